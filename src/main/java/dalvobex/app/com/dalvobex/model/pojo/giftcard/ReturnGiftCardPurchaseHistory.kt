/*
 * Holds one page of purchases with its position, counts, Pageable and SortX.
 */
package dalvobex.app.com.dalvobex.model.pojo.giftcard

data class ReturnGiftCardPurchaseHistory(
    val content: List<ReturnGiftCardPurchase>,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val pageable: Pageable,
    val size: Int,
    val sort: SortX,
    val totalElements: Int,
    val totalPages: Int
)
