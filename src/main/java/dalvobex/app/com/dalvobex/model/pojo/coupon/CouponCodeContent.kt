/*
 * Coupon details: title, description, and an integer discount with type and unit.
 */
package dalvobex.app.com.dalvobex.model.pojo.coupon

data class CouponCodeContent(
    val description: String,
    val discount: Int,
    val discountType: String,
    val discountUnit: String,
    val id: Int,
    val title: String
)
