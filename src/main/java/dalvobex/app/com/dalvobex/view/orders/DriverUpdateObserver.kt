/*
 * Handles a LocationUpdate for the driver like DriverLocationObserver does, but after 500 ms. A
 * marker is added only while the activity has none. The delayed block then animates it to the new
 * point, calls setTimer when it moved, stores prevLatLng, and refreshes the route and, once picked
 * up, the remaining time.
 */
package dalvobex.app.com.dalvobex.view.orders

import android.os.Handler
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import dalvobex.app.com.dalvobex.model.pojo.LocationUpdate
import dalvobex.app.com.dalvobex.model.pojo.order.response.Driver
import timber.log.Timber

class DriverUpdateObserver(private val driver: Driver, private val activity: OrderTrackingActivity): Observer<LocationUpdate> {
    override fun onChanged(driverUpdate: LocationUpdate?) {
        if (activity.driverMarker == null) activity.addDriverMarker(driverUpdate!!.latitude, driverUpdate!!.longitude)
        Handler().postDelayed({
            try {
                MarkerAnimation.animateMarkerToGB(activity.driverMarker,
                    LatLng(driverUpdate!!.latitude, driverUpdate!!.longitude),
                    LatLngInterpolator.Spherical())
                // Must run before prevLatLng is reassigned; e.g. prev (1.0, 2.0) and update (1.0,
                // 2.5) calls setTimer, while a repeat of (1.0, 2.0) does not.
                if (activity.prevLatLng != null && activity.prevLatLng!! != LatLng(
                        driverUpdate!!.latitude,
                        driverUpdate!!.longitude
                    )
                ) activity.setTimer()
                activity.prevLatLng = LatLng(
                    driverUpdate!!.latitude,
                    driverUpdate!!.longitude
                )
                if (activity.orderDetails.status == "PICKED_UP") {
                    activity.countdownType = 1
                    activity.getTimeRemaining(driverUpdate!!.latitude, driverUpdate!!.longitude, true)
                }
                activity.getRoute(driverUpdate!!.latitude, driverUpdate!!.longitude)
            } catch (e: Exception) {
                Timber.d("Driver catch: ${e.message}")
            }
        }, 500)
    }
}
