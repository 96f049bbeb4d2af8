/*
 * Holds one tracked order's delivery place, partner, user and vendor list; only time may be null.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing

data class Content(
    val country: String,
    val deliverAt: DeliverAt,
    val id: Int,
    val partner: Partner,
    val remarks: String,
    val status: String,
    val time: String?,
    val user: User,
    val vendors: List<Vendor>
)
