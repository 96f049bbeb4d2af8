/*
 * Names one option with an id and a whole-number price.
 */
package dalvobex.app.com.dalvobex.model.pojo.rating

data class Option(
    val id: Int,
    val name: String,
    val price: Int
)
