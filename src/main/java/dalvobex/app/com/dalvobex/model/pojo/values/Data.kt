/*
 * Holds one keyed entry; equality and hashCode compare all four fields.
 */
package dalvobex.app.com.dalvobex.model.pojo.values

data class Data(
    val deletable: Boolean,
    val key: String,
    val type: String,
    val value: String
)
