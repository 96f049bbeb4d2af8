/*
 * Groups five error strings and a Context value into one read-only record.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class UpdateMobileError (
    val code: String,
    val context: Context,
    val error: String,
    val message: String,
    val path: String,
    val time: String
)
