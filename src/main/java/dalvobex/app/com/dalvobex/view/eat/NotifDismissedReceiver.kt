package dalvobex.app.com.dalvobex.view.eat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

/**
 * Receives the "firebase_update" broadcasts while the home feed is shown.
 */
class NotifDismissedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("Home update: ${intent.getStringExtra("firebase_details")}")
    }
}
