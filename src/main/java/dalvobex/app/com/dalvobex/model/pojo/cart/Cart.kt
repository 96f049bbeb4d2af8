package dalvobex.app.com.dalvobex.model.pojo.cart

/**
 * One cart line as logged for analytics; price is the line total (unit price times quantity).
 */
data class Cart(
    val id: Int,
    val quantity: Int,
    val price: Double
)
