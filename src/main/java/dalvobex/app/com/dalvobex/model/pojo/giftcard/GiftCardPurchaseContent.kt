/*
 * Pairs a list of recipient strings with one GiftCardPurchase order.
 */
package dalvobex.app.com.dalvobex.model.pojo.giftcard

data class GiftCardPurchaseContent(
    val recipients: List<String>,
    val giftCardPurchase: GiftCardPurchase
)
