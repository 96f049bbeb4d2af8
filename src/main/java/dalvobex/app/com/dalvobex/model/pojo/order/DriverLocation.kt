package dalvobex.app.com.dalvobex.model.pojo.order

/**
 * The driver's last known position.
 */
data class DriverLocation(
    val latitude: Double,
    val longitude: Double
)
