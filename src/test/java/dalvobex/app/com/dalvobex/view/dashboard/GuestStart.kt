package dalvobex.app.com.dalvobex.view.dashboard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.view.SplashActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A guest's way in from the launcher (opened with [link], if any): Splash -> Main "skip" -> the
 * map, which finds the device at [lat],[lng] -> "confirm" -> the dashboard the app then asks for.
 */
object GuestStart {
    fun dashboard(link: Uri? = null, lat: Double = 14.5605, lng: Double = 121.0213): DashboardActivity {
        val main = launcher(link, lat, lng)
        main.findViewById<View>(R.id.tv_main_skip).performClick()
        return confirmOnMap()
    }

    fun launcher(link: Uri? = null, lat: Double = 14.5605, lng: Double = 121.0213): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
        Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java).setData(link)).setup()
        return Ui.next(MainActivity::class.java)
    }

    /** On the map the app opened: waits for the device's place, confirms it, and returns the dashboard. */
    fun confirmOnMap(): DashboardActivity {
        val map = Ui.next(DeliveryAddressMapActivity::class.java)
        val confirm = map.findViewById<View>(R.id.b_confirm)
        Ui.waitUntil { confirm.isEnabled }
        confirm.performClick()
        return Ui.next(DashboardActivity::class.java)
    }
}
