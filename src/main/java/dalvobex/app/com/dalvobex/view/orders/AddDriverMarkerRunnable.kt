/*
 * Runnable that, when run, has the tracking activity compute map bounds over its current markers.
 */
package dalvobex.app.com.dalvobex.view.orders

internal class AddDriverMarkerRunnable(
    private val delay: Long,
    private val activity: OrderTrackingActivity,
    private val lat: Double,
    private val lng: Double
) : Runnable {
    override fun run() {
        activity.getBounds(activity.markers)
    }
}
