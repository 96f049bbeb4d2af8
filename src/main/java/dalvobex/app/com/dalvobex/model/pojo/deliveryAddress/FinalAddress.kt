/*
 * Immutable address record like AddressList but without an id or city; only remarks can change
 * after construction.
 */
package dalvobex.app.com.dalvobex.model.pojo.deliveryAddress

data class FinalAddress(
    val name: String?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
    val placeId: String?,
    val addressDetail: String?,
    var remarks: String?
)
