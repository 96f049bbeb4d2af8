/*
 * Describes a vendor's contact, location, timing and pricing settings; all are read-only except
 * five pricing and radius fields.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing

/**
 * Nullable fields may be absent, so read them with null checks; latitude, longitude and bufferTime
 * are never null.
 */
data class Vendor(
    val operationMode: String,
    val partnershipMode: String?,
    val phone: String,
    val latitude: Double,
    val longitude: Double,
    val addressDetail: String,
    val image: String,
    val address: String,
    val name: String,
    var deliverRadius: Double?,
    val branch: String?,
    val id: Int,
    val preparationTime: Int?,
    val estimatedPreparationTime: Int?,
    val onlinePaymentAllowed: Boolean?,
    val bufferTime: Int,
    var minimumOrderAmount: Double?,
    var minimumOrderFee: Double?,
    var markupPercentage: Int?,
    var purchaseFee: Double?
)
