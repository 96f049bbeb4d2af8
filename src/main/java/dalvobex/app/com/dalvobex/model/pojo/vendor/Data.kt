/*
 * Immutable value holding a promotion's quantities, discount amounts and minimum purchase.
 */
package dalvobex.app.com.dalvobex.model.pojo.vendor

data class Data(
    val buyQuantity: Int,
    val takeQuantity: Int,
    val discountAmount: Double,
    val discountPercentage: Double,
    val minimumPurchase: Double
)
