/*
 * Status strings covering the order lifecycle from creation through vendor and partner steps to
 * completion, cancellation, rejection or expiry, plus gift card and top-up results.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OrderStatus {
    String EXPIRED_FOR_VENDOR = "EXPIRED_FOR_VENDOR";
    String EXPIRED_FOR_PARTNER = "EXPIRED_FOR_PARTNER";
    String CANCELED = "CANCELED";
    String COMPLETED = "COMPLETED";
    String CREATED = "CREATED";
    String ORDER_PLACED = "ORDER_PLACED";
    String ACCEPTED_BY_VENDOR = "ACCEPTED_BY_VENDOR";
    String READY_FOR_PICKUP = "READY_FOR_PICKUP";
    String ACCEPTED_BY_PARTNER = "ACCEPTED_BY_PARTNER";
    String PICKED_UP = "PICKED_UP";
    String ARRIVED_AT_VENDOR = "ARRIVED_AT_VENDOR";
    String ARRIVED_AT_DELIVERY = "ARRIVED_AT_DELIVERY";
    String FAILED = "FAILED";
    /**
     * GIFT_CARD_SUCCESS holds "SUCCESS", not its own name; FAILED, GIFT_CARD_FAILED and
     * TOP_UP_FAILED all hold "FAILED", COMPLETED and TOP_UP_COMPLETED both hold "COMPLETED", and
     * the two EXPIRED constants match, so a value cannot show which kind it came from, and two
     * equal constants cannot both be case labels in one switch.
     */
    String GIFT_CARD_SUCCESS = "SUCCESS";
    String GIFT_CARD_FAILED = "FAILED";
    String GIFT_CARD_EXPIRED = "EXPIRED";
    String TOP_UP_COMPLETED = "COMPLETED";
    String TOP_UP_FAILED = "FAILED";
    String TOP_UP_EXPIRED = "EXPIRED";
    String REJECTED_BY_VENDOR = "REJECTED_BY_VENDOR";
    String REJECTED_BY_PARTNER = "REJECTED_BY_PARTNER";
    String CANCELED_BY_USER = "CANCELED_BY_USER";
    String REASSIGNED_DRIVER = "REASSIGNED_DRIVER";
    String PENDING_ONLINE_PAYMENT = "PENDING_ONLINE_PAYMENT";
}
