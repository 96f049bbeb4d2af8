/*
 * Paging details of a wallet page: offset, page number, size and sort.
 */
package dalvobex.app.com.dalvobex.model.pojo.wallet

data class Pageable(
    val offset: Int,
    val pageNumber: Int,
    val pageSize: Int,
    val paged: Boolean,
    val sort: Sort,
    val unpaged: Boolean
)
