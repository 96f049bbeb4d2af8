/*
 * Holds one non-null string as the only field of a value object.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class ReturnCodeVerification (
    val verifiedPhoneSecret: String
)
