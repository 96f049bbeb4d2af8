/*
 * Page position, size and sort, with separate paged and unpaged flags.
 */
package dalvobex.app.com.dalvobex.model.pojo.coupon

data class Pageable(
    val offset: Int,
    val pageNumber: Int,
    val pageSize: Int,
    val paged: Boolean,
    val sort: Sort,
    val unpaged: Boolean
)
