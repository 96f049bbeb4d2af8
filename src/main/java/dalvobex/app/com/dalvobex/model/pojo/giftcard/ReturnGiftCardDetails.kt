/*
 * Joins a sender name, optional message and Double amount to one GiftCard.
 */
package dalvobex.app.com.dalvobex.model.pojo.giftcard

data class ReturnGiftCardDetails(
    val senderName: String,
    val message: String?,
    val amount: Double,
    val giftCard: GiftCard
)
