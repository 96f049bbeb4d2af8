/*
 * Holds one coupon's content with its id, status and validity strings.
 */
package dalvobex.app.com.dalvobex.model.pojo.coupon

data class CouponCodeBody(
    val coupon: CouponCodeContent,
    val id: Int,
    val status: String,
    val validFrom: String,
    val validUntil: String
)
