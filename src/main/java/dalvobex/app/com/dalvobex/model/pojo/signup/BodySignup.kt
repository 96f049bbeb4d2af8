/*
 * Groups the five signup values: password, name, phone, email and platform, all non-null strings.
 */
package dalvobex.app.com.dalvobex.model.pojo.signup

data class BodySignup(
    val password: String,
    val name: String,
    val phone: String,
    val email: String,
    val platform: String
)
