/*
 * Describes a delivery location as an address with latitude, longitude, place id and remarks.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing

data class DeliverAt(
    val id: Int,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val placeId: String,
    val addressDetail: String,
    val remarks: String

)
