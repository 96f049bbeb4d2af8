/*
 * Carries one secret string as an immutable value object.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class EmailVerify(val secret: String)
