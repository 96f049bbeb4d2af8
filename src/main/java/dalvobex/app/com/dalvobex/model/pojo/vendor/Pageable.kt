/*
 * Immutable record of paging position and sort settings for a paged result.
 */
package dalvobex.app.com.dalvobex.model.pojo.vendor

data class Pageable(
    val sort: Sort,
    val pageSize: Int,
    val pageNumber: Int,
    val offset: Int,
    val unpaged: Boolean,
    val paged: Boolean
)
