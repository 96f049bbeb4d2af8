package dalvobex.app.com.dalvobex.model.pojo.order.response

/**
 * The driver assigned to an order; every field may be missing while none is assigned yet.
 */
data class Driver(
    val driverId: String?,
    val partnerId: String?,
    val name: String?,
    val phone: String?,
    val image: String?,
    val rating: Double?
)
