/*
 * Groups an integer id with reason and type strings, all read-only.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class Reasons (
    val id: Int,
    val reason: String,
    val type: String
)
