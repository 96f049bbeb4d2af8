/*
 * Immutable vendor group record; image is the only field allowed to be null.
 */
package dalvobex.app.com.dalvobex.model.pojo.vendor

data class Group(
    val enabled: Boolean,
    val id: Int,
    val name: String,
    val sortOrder: Int,
    val image: String?,
    val type: String
)
