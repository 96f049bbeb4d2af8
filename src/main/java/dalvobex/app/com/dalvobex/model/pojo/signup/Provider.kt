/*
 * Holds a provider name string with its id; neither may be null.
 */
package dalvobex.app.com.dalvobex.model.pojo.signup

data class Provider(
    val provider: String,
    val id: String
)
