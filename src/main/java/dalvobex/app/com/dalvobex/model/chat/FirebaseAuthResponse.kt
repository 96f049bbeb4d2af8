/*
 * Immutable data class carrying one token string, with generated equality and copy.
 */
package dalvobex.app.com.dalvobex.model.chat

data class FirebaseAuthResponse(
    val token: String
)
