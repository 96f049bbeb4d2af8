/*
 * Pairs an error string with its description; neither may be null.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class OAuthError(val error: String, val error_description: String)
