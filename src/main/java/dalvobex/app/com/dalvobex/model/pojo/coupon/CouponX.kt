/*
 * Full coupon definition that, unlike CouponCodeContent, stores the discount as a Double and adds
 * minimum purchase, validity and applicability fields.
 */
package dalvobex.app.com.dalvobex.model.pojo.coupon

data class CouponX(
    val applicableTo: List<ApplicableTo>,
    val applicableType: String,
    val description: String,
    val discount: Double,
    val discountType: String,
    val discountUnit: String,
    val id: Int,
    val minPurchase: Int,
    val title: String,
    val validDuration: Int,
    val validFrom: String,
    val validUntil: String,
    val validityType: String
)
