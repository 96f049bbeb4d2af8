package dalvobex.app.com.dalvobex.model.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

/**
 * Target of a push notification's delete intent: records which notification (its extractedType
 * and status extras) the user swiped away.
 */
class NotificationDismissedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("Notification dismissed: ${intent.getStringExtra("extractedType")} - ${intent.getStringExtra("status")}")
    }
}
