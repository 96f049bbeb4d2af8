/*
 * Keeps email and name mutable; changing either also changes equals and hashCode.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class User (
    var email: String,
    var name: String
)
