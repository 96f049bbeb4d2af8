/*
 * Describes paging state: sort, page size and number, offset, and separate paged and unpaged
 * flags.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing

data class Pageable(
    val sort: Sort,
    val pageSize: Int,
    val pageNumber: Int,
    val offset: Int,
    val unpaged: Boolean,
    val paged: Boolean

)
