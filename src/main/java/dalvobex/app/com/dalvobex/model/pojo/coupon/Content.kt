package dalvobex.app.com.dalvobex.model.pojo.coupon

/**
 * A coupon held by the user: its own id, status and validity window, the coupon itself, and the
 * code it was redeemed from (null when none).
 */
data class Content(
    val id: Int,
    val status: String?,
    val validFrom: String?,
    val validUntil: String?,
    val coupon: CouponX,
    val couponCode: ReferralCode?
)
