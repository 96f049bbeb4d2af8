/*
 * Holds one card's code, email, status, timestamps and nullable transaction id.
 */
package dalvobex.app.com.dalvobex.model.pojo.giftcard

data class GiftCard (
    val code: String,
    val email: String,
    val status: String,
    val createdAt: String,
    val updatedAt: String,
    val transactionId: Int?
)
