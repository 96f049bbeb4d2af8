/*
 * Holds one user's coupon record, with its nested Coupon and CouponCode, validity strings, status
 * and auto-redeem flag, all nullable.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.quotation

data class QuotationUserCoupon(
    var createdAt: String? = null,
    var coupon: Coupon? = null,
    var validUntil: String? = null,
    var autoRedeem: Boolean? = null,
    var id: Int? = null,
    var validFrom: String? = null,
    var couponCode: CouponCode? = null,
    var status: String? = null
)
