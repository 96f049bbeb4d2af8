/*
 * Holds one stored purchase with amounts, status, timestamps and issued GiftCards.
 */
package dalvobex.app.com.dalvobex.model.pojo.giftcard

/**
 * Unlike its siblings this is a plain class, so equality is by reference.
 */
class ReturnGiftCardPurchase(
    val id: Int,
    val userId: String,
    val amount: Double,
    val quantity: Int,
    val message: String?,
    val total: Double,
    val validUntil: String,
    val status: String,
    val createdAt: String,
    val updatedAt: String,
    val giftCards: List<GiftCard>
)
