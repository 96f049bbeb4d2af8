/*
 * Distinct int request codes 0 to 20 naming flows such as vendor details, cart, search filters,
 * login, address and coupon updates, payments, wallet and gift cards.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RequestCode {

    /**
     * The values are consecutive and unique; a new code needs an unused number, because two flows
     * with the same value could not be told apart when a result comes back.
     */
    int VENDOR_DETAILS = 0;
    int CART_DETAILS = 1;
    int SEARCH_FILTERS = 2;
    int FORGOT_PASSWORD = 3;
    int LOGIN_INIT = 4;
    int NOTIFICATION_REDIRECT = 5;
    int COUPON_REDIRECT = 6;
    int ORDER_STATUS = 7;
    int UPDATE_ADDRESS = 8;
    int UPDATE_DELIVERY_INFO = 9;
    int UPDATE_COUPON = 10;
    int ORDER_UPDATE = 11;
    int SUGGEST_RESTAU = 12;
    int PAYMENT_TYPE = 13;
    int PAYMENT_METHOD = 14;
    int WALLET_STATUS = 15;
    int WALLET_TOP_UP = 16;
    int GC_PURCHASE = 17;
    int GC_INFO = 18;
    int GC_REDEEM_SUCCESS = 19;
    int GIFT_CARD_REDIRECT = 20;
}
