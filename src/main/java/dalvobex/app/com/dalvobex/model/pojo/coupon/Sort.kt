/*
 * Immutable value that holds two independent flags; nothing here stops both being true or both
 * false.
 */
package dalvobex.app.com.dalvobex.model.pojo.coupon

data class Sort(
    val sorted: Boolean,
    val unsorted: Boolean
)
