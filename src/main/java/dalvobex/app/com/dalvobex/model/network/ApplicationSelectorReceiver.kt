/*
 * Records the app label of each ComponentName found in the received intent's extras. Every extra
 * key is visited in turn, and its value is cast and resolved through PackageManager. The label is
 * then logged and sent to Firebase Analytics as channel_name of a referral_share_channel event.
 */
package dalvobex.app.com.dalvobex.model.network

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import com.google.firebase.analytics.FirebaseAnalytics

import dalvobex.app.com.dalvobex.model.config.FirebaseAnalyticsLogger

import timber.log.Timber

class ApplicationSelectorReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        for (key in intent.extras!!.keySet()) {

            try {
                // A value that is not a ComponentName throws ClassCastException here, and an
                // uninstalled package throws NameNotFoundException below. The catch wraps each key
                // separately, so the loop moves on to the next extra.
                val clickedComponent = intent.extras!!.get(key) as ComponentName
                val pm = context.packageManager
                val clickedAppInfo = pm.getApplicationInfo(
                    clickedComponent.packageName,
                    PackageManager.GET_META_DATA
                )

                //Get event parameters
                val selectedAppName = pm.getApplicationLabel(clickedAppInfo).toString()
                Timber.d("Selected Application Name $selectedAppName")

                // track event with firebase
                FirebaseAnalytics.getInstance(context).logEvent(
                    "referral_share_channel",
                    FirebaseAnalyticsLogger.logEvents(hashMapOf("channel_name" to selectedAppName))
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
