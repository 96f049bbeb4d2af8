/*
 * Describes a rated merchant with address, coordinates, menus and contact details; its rating is a
 * Double, and only partnershipMode may be null.
 */
package dalvobex.app.com.dalvobex.model.pojo.rating

data class MerchantRating(
    val address: String,
    val addressDetail: String,
    val comment: String,
    val id: Int,
    val image: String,
    val latitude: Double,
    val longitude: Double,
    val menus: List<Menu>,
    val name: String,
    val operationMode: String,
    val partnershipMode: String?,
    val phone: String,
    val placeId: String,
    val rating: Double
)
