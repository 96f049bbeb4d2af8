/*
 * Address record in which every field is nullable; only remarks and city can be reassigned, and
 * city defaults to null so constructor calls may leave it out.
 */
package dalvobex.app.com.dalvobex.model.pojo.deliveryAddress

data class AddressList(
    val id: String?,
    val name: String?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
    val placeId: String?,
    val addressDetail: String?,
    var remarks: String?,
    var city: String? = null
)
