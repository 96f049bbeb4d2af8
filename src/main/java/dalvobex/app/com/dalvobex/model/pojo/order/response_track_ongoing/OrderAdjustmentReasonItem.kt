/*
 * Pairs a reason id with extra detail text, which may be null.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing

data class OrderAdjustmentReasonItem(
    val additionalDetail: String?,
    val reasonId: Int
)
