/*
 * Holds an error's code, message, path and time as strings, plus a nested Context object.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class ChangePasswordError(

	val code: String,

	val context: Context,

	val error: String,

	val message: String,

	val path: String,

	val time: String
)
