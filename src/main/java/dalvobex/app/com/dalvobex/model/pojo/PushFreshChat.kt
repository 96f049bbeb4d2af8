/*
 * Carries one nullable id string; data class supplies equality and copy.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class PushFreshChat (
    val freshchatId: String?
)
