package dalvobex.app.com.dalvobex.model.pojo.notification

/**
 * One news item. content is the address of the page to show; action is a deep link URI and
 * actionText the label of its button.
 */
data class Content(
    val id: Long,
    val title: String,
    val description: String?,
    val image: String?,
    val content: String?,
    val action: String?,
    val actionText: String?
)
