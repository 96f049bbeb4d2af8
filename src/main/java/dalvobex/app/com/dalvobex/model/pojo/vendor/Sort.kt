/*
 * Sort flags of a vendor page, carried by ReturnVendor and PromoVendor.
 */
package dalvobex.app.com.dalvobex.model.pojo.vendor

data class Sort(
    val sorted: Boolean,
    val unsorted: Boolean
)
