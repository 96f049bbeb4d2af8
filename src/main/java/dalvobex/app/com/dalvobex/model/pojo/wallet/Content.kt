package dalvobex.app.com.dalvobex.model.pojo.wallet

/**
 * One wallet transaction. type is TOP_UP, ORDER, ADJUSTMENT or GIFT_CARD; amount is negative for
 * money taken out. orderId, validUntil and redeemedBy are set only for the types they concern.
 */
data class Content(
    val id: Int,
    val userId: String,
    val amount: Double,
    val type: String,
    val status: String?,
    val orderId: Int?,
    val createdAt: String,
    val validUntil: String?,
    val redeemedBy: String?
)
