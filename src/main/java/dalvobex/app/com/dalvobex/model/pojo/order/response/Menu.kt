/*
 * Holds one menu entry with its sort position and the sets it contains.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response

import java.util.ArrayList

/**
 * Only sortOrder is read-only, and available, image and description may be null.
 */
data class Menu(
        var id: Int,
        var name: String,
        var image: String?,
        val sortOrder: Int,
        var description: String?,
        var available: Boolean?,
        var sets: ArrayList<Set>
)
