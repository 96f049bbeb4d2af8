/*
 * Groups a named menu with its list of Set entries.
 */
package dalvobex.app.com.dalvobex.model.pojo.rating

data class Menu (
        val id: Int,
        val name: String,
        val sets: List<Set>
)
