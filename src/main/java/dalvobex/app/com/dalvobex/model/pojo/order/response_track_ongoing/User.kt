/*
 * Holds a user's id, name and phone as read-only strings.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing

/**
 * All three fields are non-null.
 */
data class User(
    val id: String,
    val name: String,
    val phone: String
)
