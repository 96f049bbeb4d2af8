/*
 * Wraps a single non-null token string as a read-only value object.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class PushToken (
    val pushToken: String
)
