/*
 * Pairs an action string with a list of Data entries.
 */
package dalvobex.app.com.dalvobex.model.pojo.values

data class Head(
    val action: String,
    val data: List<Data>
)
