/*
 * Holds a set entry with its choices, price, quantity and remarks; equality compares all six
 * fields.
 */
package dalvobex.app.com.dalvobex.model.pojo.rating

data class Set(
    val choices: List<Choice>,
    val id: Int,
    val name: String,
    val price: Int,
    val quantity: Int,
    val remarks: String
)
