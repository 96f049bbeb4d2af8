/*
 * Holds one vendor from an order response as a data class of identity, location, menus, payment
 * and fee values.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response

import java.util.ArrayList

/**
 * Only district and city default to null, so callers must pass every other argument;
 * partnershipMode is the only read-only property, and all the rest can be reassigned.
 */
data class Vendor(
    var id: Int,
    var name: String,
    var branch: String?,
    var deliverRadius: Double?,
    var phone: String?,
    var image: String?,
    var address: String?,
    var latitude: Double,
    var longitude: Double,
    var placeId: String,
    var addressDetail: String?,
    var menus: ArrayList<Menu>,
    var comment: String?,
    var rating: Double?,
    var operationMode: String?,
    val partnershipMode: String?,
    var preparationTime: Int?,
    var onlinePaymentAllowed:Boolean?,
    var walletPaymentAllowed:Boolean?,
    var estimatedPreparationTime:Int?,
    var bufferTime:Int?,
    var minimumOrderAmount: Double?,
    var minimumOrderFee:Double?,
    var markupPercentage:Int?,
    var purchaseFee:Double?,
    var establishmentType:String?,
    var district:String? = null,
    var city:String? = null) {



}
