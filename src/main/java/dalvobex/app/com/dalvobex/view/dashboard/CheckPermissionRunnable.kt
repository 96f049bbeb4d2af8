/*
 * When run, checks the fine location permission for a DashboardActivity. If it is granted, it
 * calls verifyAddressLocation on the activity. If it is denied or just blocked, it sets the
 * activity's skip flag instead. Nothing happens until run is called, for example when the activity
 * posts this Runnable.
 */
package dalvobex.app.com.dalvobex.view.dashboard

import android.Manifest
import android.content.Context

import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

internal class CheckPermissionRunnable internal constructor(private val activity: DashboardActivity) :
    Runnable {
    override fun run() {
        Permissions.check(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION,
            null,
            object : PermissionHandler() {
                override fun onGranted() {
                    activity.verifyAddressLocation()
                }

                override fun onDenied(
                    context: Context,
                    deniedPermissions: ArrayList<String>
                ) {
                    // Denied and just-blocked both set the same flag, so the activity cannot tell
                    // these two outcomes apart.
                    activity.skip = true
                }

                override fun onJustBlocked(
                    context: Context,
                    justBlockedList: ArrayList<String>,
                    deniedPermissions: ArrayList<String>
                ) {
                    activity.skip = true
                }
            })
    }
}
