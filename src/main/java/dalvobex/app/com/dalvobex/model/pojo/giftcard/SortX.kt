package dalvobex.app.com.dalvobex.model.pojo.giftcard

/**
 * The page's own sort, which also says whether any sort is set (empty).
 */
data class SortX(
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean
)
