/*
 * Dotted error key strings, compared by exact value to recognise specific failures such as an
 * out-of-service area, an existing or duplicate email or phone, coupon validity, cart limits,
 * quotation mismatch, card problems and too many attempts.
 */
package dalvobex.app.com.dalvobex.model.definition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ErrorCode {
    String AREA_OSA = "error.service.area.outofservicearea";
    /**
     * EMAIL_EXISTS and DUPLICATE are different strings that both concern email, so code reacting
     * to a taken email has to check each key separately.
     */
    String EMAIL_EXISTS = "error.user.email.exists";
    String TOO_MANY = "exception.validation.code.toomany";
    String DUPLICATE = "exception.email.duplicate";
    String PHONE_DUPLICATE = "exception.phone.duplicate";
    String EXPIRED_COUPON = "error.coupon.apply.validity.invalid";
    /**
     * Unlike the other keys, this value includes the surrounding braces, so a match only succeeds
     * against text that has the braces too.
     */
    String INVALID_CODE = "{exception.validation.code.nomatch}";
    String CART_LIMIT = "error.order.set.maxquantity.exceeds";
    String QUOTATION_MISMATCH = "error.order.quotation.mismatch";
    String CARD_CVV_INVALID = "error.payment.detail.ccv.invalid";
    String CARD_NOT_OF_TYPE = "error.payment.detail.brand.notsupported";
    String CARD_BLOCKED_TEMPORARILY = "error.order.paymentmethod.online.paymentdetail.blocked.temporarily";
    String CARD_VALIDITY_FORMAT = "error.payment.detail.validity.format";
    String CARD_VALIDITY_PAST = "error.payment.detail.validity.past";
    String VENDOR_OPEN = "error.order.vendor.open";
    String RESET_PASSWORD = "exception.validation.reset.password.toomany";
}
