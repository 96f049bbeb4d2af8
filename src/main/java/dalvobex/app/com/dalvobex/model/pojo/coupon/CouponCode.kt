package dalvobex.app.com.dalvobex.model.pojo.coupon

/**
 * The outcome of redeeming a code: the redeemed coupons on success, or the error body.
 */
data class CouponCode(
    val couponCodeBody: ArrayList<CouponCodeBody>?,
    val couponCodeErr: CouponCodeErr?
)
