/*
 * Carries one page of results plus its paging counters and flags.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing

/**
 * content is nullable, so callers must null-check it before reading items.
 */
data class ReturnOngoing(
    val content: List<Content>?,
    val pageable: Pageable,
    val last: Boolean,
    val totalPages: Int,
    val totalElements: Int,
    val first: Boolean,
    val sort: Sort,
    val numberOfElements: Int,
    val size: Int,
    val number: Int
)
