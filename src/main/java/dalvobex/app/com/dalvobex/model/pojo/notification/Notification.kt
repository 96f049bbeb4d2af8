package dalvobex.app.com.dalvobex.model.pojo.notification

/**
 * One page of news; number is zero-based and totalElements counts every page.
 */
data class Notification(
    val content: List<Content>,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val size: Int,
    val totalElements: Int,
    val totalPages: Int
)
