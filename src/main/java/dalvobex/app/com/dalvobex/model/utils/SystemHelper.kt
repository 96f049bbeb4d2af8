/*
 * Opens a package's store page. It uses an installed store app when either store package is
 * present and some activity can handle the intent. Otherwise it opens the store page in a browser.
 * Every intent carries FLAG_ACTIVITY_NEW_TASK, which Android requires when startActivity is called
 * on a Context that is not an Activity.
 */
package dalvobex.app.com.dalvobex.model.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import javax.inject.Inject

class SystemHelper @Inject constructor(private val context : Context) {

    fun isPackageInstalled(packageName: String): Boolean {
        // getApplicationInfo throws NameNotFoundException for a package that is not installed,
        // which maps to false.
        return try {
            context.packageManager.getApplicationInfo(packageName, 0) != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun navigateToGooglePlay(packageName: String) {
        if (isPackageInstalled(MARKET_PACKAGE) || isPackageInstalled(PLAY_STORE_PACKAGE)) {
            navigateToInstalledGooglePlay(packageName)
        } else {
            openGooglePlayInBrowser(packageName)
        }
    }

    fun navigateToInstalledGooglePlay(packageName: String) {
        val intent = getGooglePlayIntent(packageName)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A store package can be present while no activity resolves the intent; that case falls
        // back to the browser.
        val list = context.packageManager.queryIntentActivities(intent, 0)
        if (list.isEmpty()) {
            openGooglePlayInBrowser(packageName)
        } else {
            context.startActivity(intent)
        }
    }

    fun getGooglePlayIntent(packageName: String): Intent {
        return Intent(Intent.ACTION_VIEW,
            Uri.parse("$URI_APP_PLAY_STORE$packageName"))
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun openGooglePlayInBrowser(packageName: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("$URI_BROWSER_PLAY_STORE$packageName"))
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

}
