/*
 * Moves the tracking screen's driver marker to each non-null location and refreshes timer,
 * countdown and route from it. The marker is placed at once; 1100 ms later it is animated,
 * compared with the activity's prevLatLng, and remaining time and route are fetched, with any
 * error in that delayed work only logged.
 */
package dalvobex.app.com.dalvobex.view.orders

import android.os.Handler
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import dalvobex.app.com.dalvobex.model.pojo.order.DriverLocation
import dalvobex.app.com.dalvobex.model.pojo.order.response.Driver
import timber.log.Timber

class DriverLocationObserver(private val driver: Driver, private val activity: OrderTrackingActivity): Observer<DriverLocation> {
    override fun onChanged(l: DriverLocation?) {
        if (l == null) return
        activity.addDriverMarker(l.latitude, l.longitude)
        Handler().postDelayed({
            try {
                MarkerAnimation.animateMarkerToGB(activity.driverMarker, LatLng(l.latitude, l.longitude),
                    LatLngInterpolator.Spherical())
                // Compared before prevLatLng is overwritten below, so the first update (prevLatLng
                // null) and an unchanged position never call setTimer.
                if (activity.prevLatLng != null && activity.prevLatLng!! != LatLng(l.latitude, l.longitude)) activity.setTimer()
                activity.prevLatLng = LatLng(l.latitude, l.longitude)
                if (activity.orderDetails.status == "PICKED_UP") {
                    activity.countdownType = 1
                    activity.getTimeRemaining(l.latitude, l.longitude)
                }
                activity.getRoute(l.latitude, l.longitude)
            } catch (e: Exception) {
                Timber.d("Driver catch: ${e.message}")
            }
        }, 1100)
    }
}
