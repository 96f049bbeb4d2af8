/*
 * Records one order adjustment as an id, an amount and a proof string.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing

data class OrderAdjustment(
    val amount: Double,
    val id: Int,
    val proof: String
)
