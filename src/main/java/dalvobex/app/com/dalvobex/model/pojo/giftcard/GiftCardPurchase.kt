/*
 * Holds an order request: whole-number amount, quantity and an optional message.
 */
package dalvobex.app.com.dalvobex.model.pojo.giftcard

data class GiftCardPurchase(
    val amount: Int,
    val quantity: Int,
    val message: String?
)
