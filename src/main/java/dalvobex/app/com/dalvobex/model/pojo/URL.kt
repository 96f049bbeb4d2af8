/*
 * Holds a key and value string pair; equality compares both fields.
 */
package dalvobex.app.com.dalvobex.model.pojo

data class URL (
    val key: String,
    val value: String
)
