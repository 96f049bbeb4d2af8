/*
 * Holds one priced option, the element type of Choice.options.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response

/**
 * All fields are mutable, and only description and image may be null.
 */
data class Option(
        var id: Int,
        var name: String,
        var description: String?,
        var image: String?,
        var available: Boolean,
        var price: Double
)
