/*
 * Keeps app-wide settings and session state as mutable companion-object fields, so every reader in
 * the process sees the latest assignment; each starts at the default shown here.
 */
package dalvobex.app.com.dalvobex.model.config

import dalvobex.app.com.dalvobex.model.pojo.vendor.Content

class Configurator {

    companion object {

        var ACCESS_TOKEN: String = ""

        var FTU: Boolean = true

        var MAP_CURRENT_LOCATION: String = ""

        var MAP_COMPONENT:String = "country:ph"

        var MAP_GET_SUGGESTIONS:Boolean = true

        var MAP_DISPLAY_ADDRESS:Boolean = true

        var MAP_CURRENT_LOCATION_RADIUS = 500

        var MAP_PLACES_RADIUS = 5000

        var MAP_ADDRESS_CHANGED = true

        var MAP_ADDRESS_CHANGED_DISTANCE = true

        var CART_MAP_ADDRESS_CHANGED = true

        var CART_ORDER_LIMIT = 20000

        /**
         * Both durations are Long, matching the minute unit in their names; the expiration default
         * of 15 equals three intervals of 5.
         */
        var ORDER_ALLOCATION_EXPIRATION_TIME_IN_MINUTES:Long = 15

        var ORDER_ALLOCATION_INTERVAL_IN_MINUTES:Long = 5

        var DELIVERY_BUFFER:Int = 3

        var MERCHANT_VIEW_TYPE = "homepage"

        var WELCOME_MESSAGE = ""

        var MESSAGE_FORCE_UPDATE = "You’re a few taps away from your favorite dish. Update now to continue!"

        /**
         * Starts empty, unlike the marketplace list below, which begins with two entries.
         */
        var CITIES = arrayListOf<String>()

        var MARKETPLACE_CITIES = arrayListOf("MDL","PSG")

        var NOTIF_CART_INIT = true

        var NOTIF_CART_ORDER_INIT = true

        var NOTIF_ORDER_INIT = true

        /**
         * Null until a merchant is assigned, so readers must handle the null case.
         */
        var LAST_MERCHANT: Content? = null

        var SORTBY = "DISTANCE"

        var DELIVERY_MODE:Int = 0

        var PAYMENT_METHOD_CHOICES = arrayListOf("Debit","Credit","GCash")

        var HOME_PAGE = 0

        var MART_PAGE = 0

        var FILTER_PAGE = 0

        /**
         * These four messages default to null rather than an empty string.
         */
        var PLATFORM_CLOSED_MESSAGE: String? = null

        var PLATFORM_CLOSED_TITLE: String? = null

        var CART_SERVICE_AREA_MESSAGE: String? = null

        var HOME_SERVICE_HOUR_MESSAGE: String? = null

        var VIEW_INVOICE = false

        var ORDER_FAILED = false

    }
}
