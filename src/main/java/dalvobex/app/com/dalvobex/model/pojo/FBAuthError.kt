/*
 * Groups five non-null string fields describing an error with a Context value.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class FBAuthError(
        val time: String,
        val code: String,
        val error: String,
        val message: String,
        val path: String,
        val context: Context)
