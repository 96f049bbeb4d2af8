/*
 * Describes one page of wallet transactions: its content, plus paging, sorting and total count
 * fields.
 */
package dalvobex.app.com.dalvobex.model.pojo.wallet

data class WalletTransaction(
    val content: List<Content>,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val pageable: Pageable,
    val size: Int,
    val sort: Sort,
    val totalElements: Int,
    val totalPages: Int
)
