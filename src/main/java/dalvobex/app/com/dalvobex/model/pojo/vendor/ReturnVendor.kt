package dalvobex.app.com.dalvobex.model.pojo.vendor

/**
 * One page of vendors; number is zero-based and totalElements counts every page.
 */
data class ReturnVendor(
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
