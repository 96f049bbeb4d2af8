/*
 * Holds a delivery location with its address text, coordinates, place id and extra notes.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response

/**
 * Every field is read-only and non-null.
 */
data class DeliverAt(
        val id: Int,
        val address: String,
        val latitude: Double,
        val longitude: Double,
        val placeId: String,
        val addressDetail: String,
        val remarks: String
)
