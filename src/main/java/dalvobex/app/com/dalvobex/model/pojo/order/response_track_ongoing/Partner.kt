/*
 * Holds the Driver, so Content reaches the driver's name through this object.
 */
package dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing

data class Partner(
    val driver: Driver
)
