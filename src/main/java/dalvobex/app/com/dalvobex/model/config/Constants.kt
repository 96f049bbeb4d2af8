/*
 * Gathers the app's shared string keys and fixed settings in one companion object. These cover
 * extra names for Intents and Bundles, keys prefixed HAWK_ for stored values, Firebase preference
 * and user-property names, HTTP header names and values, location and network-timeout numbers, and
 * payment type labels. Every member except FRESHCHAT_ID_FILTER is a const val, so its value is
 * fixed at build time. That filter is an IntentFilter object created once, when the companion
 * object is initialized, and all callers share it, so a change made to it through one caller is
 * seen by all. A nested BUNDLE_KEY object holds the key for the order broadcast's Bundle.
 */
package dalvobex.app.com.dalvobex.model.config

import android.content.IntentFilter

/**
 * Holds no instance state: callers reach every value as Constants.NAME or
 * Constants.BUNDLE_KEY.NAME without creating a Constants object.
 */
class Constants {

    companion object {

        const val APP_WEBSITE = "https://www.appsite.example"

        const val CONFIGURATION_ETA = "configuration_eta"
        const val CONFIGURATION_PLATFORM = "configuration_platform"
        /**
         * A Double, unlike the Int and Long numbers further down, so any arithmetic with it is
         * done in floating point.
         */
        const val DEFAULT_SPEED_PER_METERS = 1.10

        const val ARGUMENT_KEYWORD = "argument_keyword"

        /**
         * The deep-link keys share the deep_link_ prefix, but each value is distinct, so one
         * Bundle can carry several of them at once without overwriting.
         */
        const val DEEP_LINK = "deep_link"
        const val DEEP_LINK_GOTO = "deep_link_goto"
        const val DEEP_LINK_KEYWORD = "deep_link_keyword"
        const val DEEP_LINK_GROUP = "deep_link_group"
        const val DEEP_LINK_REFERRAL = "deep_link_referral"
        const val DEEP_LINK_GIFT_CARD = "deep_link_gift_card"
        const val DEEP_LINK_NEWS = "deep_link_news"

        // Filter
        const val FILTER_INIT = "filter_init"

        // Platform
        const val PLATFORM = "ANDROID"

        // Payment
        const val PAYMENT_METHOD_CREDIT = "credit"
        const val PAYMENT_METHOD_GCASH = "gcash"
        /**
         * Upper-case, unlike the lower-case payment method names above. Kotlin string equality is
         * case-sensitive, so comparisons against these must keep the case exactly.
         */
        const val PAYMENT_ACTION_TYPE = "USER_ORDER"
        const val TOP_UP_ACTION_TYPE = "USER_TOP_UP"
        const val BRAND_MASTERCARD = "MASTERCARD"

        // Location
        const val MAP_ACCURACY_LEVEL = 100
        /**
         * MAP_FASTEST_INTERVAL is one fifth of MAP_INTERVAL (2000 against 10000). Both are plain
         * Int with no unit stated here, so any conversion to Long or to another unit happens at
         * the caller.
         */
        const val MAP_FASTEST_INTERVAL = 2000
        const val MAP_INTERVAL = 10000

        // Callback
        const val INTENT_LOGIN_FROM = "login_from"
        const val INTENT_REFERRAL_FROM = "referral_from"
        const val INTENT_REFERRAL_CODE = "referral_code"
        const val INTENT_VERSION_UPDATE = "version_update"
        const val INTENT_ORDER_STATE_SUMMARY = "order_state_summary"
        const val INTENT_ORDER_STATE_TYPE = "order_state_type"

        const val INTENT_PAYMENT_METHOD = "intent_payment_method"
        const val INTENT_CART_UPDATE = "cart_update"
        const val INTENT_CARD_DETAILS = "card_details"

        // Order Details Type
        const val INTENT_ORDER_STATE_STATUS = "order_state_status"

        // Map Intent
        const val INTENT_DELIVERY_ADDRESS = "delivery_address"
        /**
         * Extras are looked up by the string value, not the constant name. Renaming a constant is
         * harmless, but changing a value such as this one, whose spelling differs from its name,
         * loses any extra still stored under the old string.
         */
        const val INTENT_VENDOR_MENU_SETS = "vender_menu_sets"
        const val INTENT_LINK_CHECK = "vendor_link_check"
        /**
         * Its value differs from VENDOR_DETAILS further down ("vendor_details_list"), so the two
         * keys never collide even when written to the same store.
         */
        const val INTENT_VENDOR_DETAILS = "vendor_details"

        // Home Intent
        const val INTENT_COUPON_REDIRECT = "coupon_redirect"
        const val INTENT_FIREBASE_UPDATE = "firebase_update"
        const val INTENT_GIFT_CARD_UPDATE = "gift_card_update"
        const val INTENT_HOME_PAGE_TYPE = "home_page_type"
        const val INTENT_FACEBOOK_EMAIL = "facebook_email"
        const val INTENT_FACEBOOK_TOKEN = "facebook_token"
        const val INTENT_SEARCH_CATEGORY_LIST = "intent_search_category_list"
        const val INTENT_SEARCH_CATEGORY_TYPE = "intent_search_category_type"
        const val INTENT_SEARCH_CUISINE_LIST = "intent_search_cuisine_list"
        const val INTENT_TIME_PASSED = "order_time_passed"
        const val INTENT_PENDING_VERIFY = "pending_verify"
        /**
         * Its value is upper case and equal to its own name, unlike its neighbours; lookups are
         * case-sensitive, so senders and readers must use this exact string.
         */
        const val INTENT_UPDATE_PHONE = "INTENT_UPDATE_PHONE"

        const val INTENT_ADDRESS_TYPE = "address_type"
        const val INTENT_ADDRESS_CHANGE_TYPE = "address_change_type"
        const val INTENT_CURRENT_LOCATION_ADDRESS = "current_location_address"
        const val INTENT_ADDRESS_DETAILS = "address_details"

        // Firebase Intent
        const val INTENT_FIREBASE_DETAILS = "firebase_details"
        const val INTENT_FIREBASE_DETAILS_MODE = "firebase_details_mode"
        const val INTENT_FIREBASE_DETAILS_ID = "firebase_details_id"

        // Alerts Intent
        const val INTENT_DEBIT_AVAILABLE = "debit_available"
        const val INTENT_TRANSACTION_ID = "intent_transaction_id"
        const val INTENT_USER_ID = "intent_user_id"

        // Notification
        const val INTENT_NOTIFICATION = "notification"
        const val INTENT_ORDER_LFD = "order_lfd"

        // Notification Summary
        const val INTENT_NOTIF_ORDER_STATE_SUMMARY = "order_notif_state_summary"

        // Gift Card
        const val INTENT_GC_PAYMENT_METHOD = "intent_gc_payment_method"
        const val INTENT_GC_USER_ID = "intent_gc_user_id"
        const val INTENT_GIFT_CARD_HISTORY = "intent_gift_card_history"

        const val INTENT_GIFT_CARD_HISTORY_CODE = "intent_gift_card_history_code"
        const val INTENT_GIFT_CARD_RECIPIENT_REDEMPTION = "intent_gift_card_recipient_redemption"
        const val PENDING_SUCCESS_GIFT_CARD = "pending_success_gift_card"

        // Firebase Shared Preferences
        const val ENDPOINT_REFRESH = "endpoint_refresh"
        const val LIVE_CHAT_TUTORIAL = "live_chat_tutorial"
        const val VENDOR_DETAILS = "vendor_details_list"
        const val COUPON_DETAILS = "coupon_details"

        // Firebase User Property
        const val PROP_REGISTERED_CITY = "registered_city"
        const val PROP_USER_ID = "user_id"
        const val PROP_USER_PHONE = "user_phone"

        // Shared Preference
        const val HAWK_SIGNUP_PROGRESS = "signup_progress"
        /**
         * Each HAWK_ value names a separate stored entry. Two constants sharing a value would read
         * and write the same slot, so any new key needs a value not already used in this group.
         */
        const val HAWK_SIGNUP_DATA = "signup_data"
        const val HAWK_INITIAL_USER_ADDRESS = "user_initial_address"
        const val HAWK_SELECTED_ADDRESS = "delivery_address_selected"
        const val HAWK_SELECTED_ADDRESS_DETAILS = "delivery_address_selected_details"
        const val HAWK_CART = "user_cart"
        const val HAWK_CART_EDITED = "user_cart_edited"
        const val HAWK_CART_OPTION_TYPE = "user_cart_option_type"
        const val HAWK_CART_NOTES = "user_cart_notes"
        /**
         * The HAWK_CART_COUPON_ keys describe one applied coupon across eight separate entries.
         * Nothing here ties them together, so code that resets or replaces one of them has to
         * handle the other seven itself.
         */
        const val HAWK_CART_COUPON = "user_cart_coupon"
        const val HAWK_CART_COUPON_EXIST = "user_cart_coupon_exist"
        const val HAWK_CART_COUPON_DEACTIVATE = "user_cart_coupon_deactivate"
        const val HAWK_CART_COUPON_DISCOUNT = "user_cart_coupon_discount"
        const val HAWK_CART_COUPON_AMOUNT_DISPLAY = "user_cart_coupon_discount_display"
        const val HAWK_CART_COUPON_NAME = "user_cart_coupon_name"
        const val HAWK_CART_COUPON_TYPE = "user_cart_coupon_type"
        const val HAWK_CART_COUPON_UNTIL = "user_cart_coupon_until"
        const val HAWK_FINAL_ORDER = "user_final_order"
        /**
         * The stored key is "vendor_active", not a string derived from the constant name; stored
         * data is found by that value.
         */
        const val HAWK_LAST_MERCHANT = "vendor_active"
        const val HAWK_LOOKING_FOR_DRIVER = "looking_for_driver"
        /**
         * The access token and the refresh token are kept under two separate keys, so updating one
         * leaves the other as it was.
         */
        const val HAWK_CURRENT_USER_TOKEN = "user_access_token_current"
        const val HAWK_CURRENT_USER_R_TOKEN = "user_refresh_token_current"
        const val HAWK_CURRENT_USER_LOCATION = "user_location_current"
        const val HAWK_CURRENT_USER_DETAILS = "user_details_current"
        const val HAWK_ACTIVE_PAGE = "active_page"

        // Category filter
        const val HAWK_CATEGORY_FILTER = "search_category_filter"

        // Search
        const val HAWK_FILTER = "search_filter"
        /**
         * Kept apart from SEARCH_VENDOR_FILTER and SEARCH_VENDOR_ADDITIONAL_FILTER below, so the
         * two sets of filter state are stored independently.
         */
        const val VENDOR_FILTER = "vendor_filter"
        const val VENDOR_ADDITIONAL_FILTER = "vendor_additional_filter"

        // Search Vendor
        const val SEARCH_VENDOR_FILTER = "search_vendor_filter"
        const val SEARCH_VENDOR_ADDITIONAL_FILTER = "search_vendor_additional_filter"

        const val NEW_ACCOUNT = "new_account"

        /**
         * These are flags and ids for registration state, each kept under its own key, so each one
         * can be checked and cleared separately.
         */
        const val HAWK_FIREBASE_TOKEN = "firebase_token"
        const val HAWK_FIREBASE_TOKEN_REGISTERED = "firebase_token_registered"
        const val HAWK_DEVICE_ID_REGISTERED = "device_id_registered"
        const val HAWK_FRESHCHAT_ID_REGISTERED = "device_freschat_registered"

        const val TAPPED_DO_IT_LATER = "tapped_do_it_later"
        const val SESSION_BLOCKED = "session_blocked"

        // News Notification count
        const val NEWS_NOTIFICATION_COUNT = "news_notification_count"

        // Unread Notification count
        const val NEWS_NOTIFICATION_COUNT_UNREAD = "news_notification_count_unread"

        // Fresh chat
        const val KEY_FRESHCHAT_ID = "key_freshchat_id"

        // Payment
        const val HAWK_PAYMENT_PENDING = "hawk_payment_pending"
        /**
         * Payment state is spread over these separate hawk_ keys; the same string value must be
         * used for both writing and reading a given entry.
         */
        const val HAWK_PAYMENT_TYPE = "hawk_payment_type"
        const val HAWK_PAYMENT_PRIMARY = "hawk_payment_primary"
        const val HAWK_PAYMENT_PRIMARY_UPDATED = "hawk_payment_primary_updated"
        const val HAWK_PAYMENT_TYPE_VALUE = "hawk_payment_type_value"
        const val HAWK_PAYMENT_TYPE_VALUE_STATUS = "hawk_payment_type_value_status"
        const val HAWK_PAYMENT_TYPE_ONLINE_ID = "hawk_payment_type_online_id"
        const val HAWK_PAYMENT_PENDING_DATA = "hawk_payment_pending_data"
        const val HAWK_WALLET_BALANCE = "hawk_wallet_balance"
        const val HAWK_PAYMENT_POSITION = "hawk_payment_position"

        // Card Payment Method
        const val HAWK_CARD_PAYMENT_METHOD = "hawk_card_payment_method"

        // Gift Card
        const val HAWK_GIFT_CARD_RETURN = "hawk_gift_card_return"
        const val HAWK_GIFT_CARD = "hawk_gift_card"
        const val HAWK_GIFT_CARD_SUCCESS = "hawk_gift_card_success"

        // PhoneVerification
        const val HAWK_VERIFIED_NUMBER = "HAWK_VERIFIED_NUMBER"

        // Environment
        const val API_ENDPOINT_ENV = "api_environment"

        // Okhttp Cache
        const val OKHTTP_CACHE = "okhttp_cache"

        const val INIT = "init"

        // Api
        const val HEADER_X_LLF_PLATFORM = "X-LLF-Platform"
        /**
         * HTTP header field names are matched case-insensitively, so the mixed case in these names
         * does not affect matching. Header values such as HEADER_CONTENT_TYPE_VAL are sent exactly
         * as written.
         */
        const val HEADER_X_LLF_ROLE = "X-LLF-Role"
        const val HEADER_X_LLF_COUNTRY = "X-LLF-Country"
        const val HEADER_AUTHORIZATION = "Authorization"
        const val HEADER_USER_AGENT = "User-Agent"
        const val HEADER_X_LLF_DEVICE_ID = "X-LLF-DeviceId"
        const val HEADER_CONTENT_TYPE = "Content-Type"
        const val HEADER_CONTENT_TYPE_VAL = "application/json"
        /**
         * "password" is the OAuth 2.0 grant_type value for the resource-owner password credentials
         * grant.
         */
        const val LOGIN_GRANT_TYPE = "password"

        // Credentials
        const val CLIENT_ID = "YOUR_CLIENT_ID"
        const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"

        // Google Api
        const val GOOGLE_API_ENDPOINT = "https://maps.googleapis.com"

        /**
         * Typed Long so they can be passed straight to APIs that take Long durations; the time
         * unit is chosen where they are used.
         */
        const val NETWORK_TIMEOUT_SHORT: Long = 10
        const val NETWORK_TIMEOUT: Long = 30

        // Filter for the Freshchat restore id broadcast
        val FRESHCHAT_ID_FILTER = IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated")

        // Broadcast action sent when the user has cancelled an order
        const val BROADCAST_ORDER = "broadcast_order"
    }

    // Bundle keys of the order broadcast
    object BUNDLE_KEY {
        /**
         * Lives in a nested object rather than the companion, so it is referenced as
         * Constants.BUNDLE_KEY.ORDER_BUNDLE.
         */
        const val ORDER_BUNDLE = "order_bundle"
    }
}
