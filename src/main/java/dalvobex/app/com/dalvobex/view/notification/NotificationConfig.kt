/*
 * Pushes a signed-in user's details to the Freshchat SDK and keeps the restore id Freshchat hands
 * back. setUserAvailable stores the user and sets user properties. It then identifies the user
 * with a restore id taken from the user or from a Hawk map keyed by user id. After that it sends
 * any saved push token and registers a one-shot local broadcast receiver. When that receiver
 * fires, the new restore id is written back into the Hawk map and a worker is enqueued.
 */
package dalvobex.app.com.dalvobex.view.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.freshchat.consumer.sdk.Freshchat
import com.orhanobut.hawk.Hawk

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.Constants
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup

class NotificationConfig(
    private val context: Context,
    private val app: App
) {
    private var userDetails: ReturnSignup? = null

    /**
     * Reads the Hawk map from user id to restore id; returns null when nothing is stored or the
     * stored value isn't a HashMap.
     */
    private fun getFreshchatUserId(): HashMap<String, String>? {
        return try {
            Hawk.get("key_freshchat_id") as HashMap<String, String>?
        } catch (e: ClassCastException) {
            null
        }
    }

    fun setUserAvailable(user: ReturnSignup) {
        // Stored first because saveFreshchatUserId, which runs later from the broadcast, saves
        // only when userDetails is set.
        userDetails = user
        setFreshchatProps(user.id, user)
        setFreshchatUser(user.id, user.freshchatId, user.email, user.name, user.phone)
    }

    private fun setFreshchatUser(
        id: String?,
        freshchatId: String?,
        email: String?,
        name: String?,
        phone: String?
    ) {
        // A null id skips identification, the token and the receiver entirely.
        if (id != null) {
            val freshchatUser = Freshchat.getInstance(context).user
            freshchatUser.firstName = name
            freshchatUser.email = email
            phone?.let {
                // Drops the first three characters and sends +63 as the country code, so a
                // 13-character value passes its last 10 characters; values of three characters or
                // fewer set no phone.
                if (it.length > 3)
                    freshchatUser.setPhone("+63", it.substring(3))
            }

            Freshchat.getInstance(context).user = freshchatUser

            // Fall back to the stored restore id when none is given
            val fcId = freshchatId ?: getFreshchatUserId()?.get(id)

            Freshchat.getInstance(context).identifyUser(id, fcId)

            setFreshchatFCMToken()
            monitorRestoreId()
        }
    }

    private fun setFreshchatFCMToken() {
        if (Hawk.contains("firebase_token")) {
            Freshchat.getInstance(context)
                .setPushRegistrationToken(Hawk.get("firebase_token") as String)
        }
    }

    private fun monitorRestoreId() {
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Unregisters on the first broadcast so the receiver acts once; each
                // setUserAvailable call registers a new one.
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
                val restoreId = Freshchat.getInstance(context).user.restoreId
                saveFreshchatUserId(restoreId)
            }
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(
            broadcastReceiver,
            Constants.FRESHCHAT_ID_FILTER
        )
    }

    private fun saveFreshchatUserId(restoreId: String) {
        userDetails?.let {
            val map = if (Hawk.contains("key_freshchat_id")) {
                Hawk.get("key_freshchat_id") as HashMap<String?, String?>
            } else {
                HashMap()
            }
            map[it.id] = restoreId
            Hawk.put("key_freshchat_id", map)
            // Marks the device as not yet registered before enqueuing the work request built by
            // app.workProvider.
            Hawk.put("device_freschat_registered", false)
            val workRequest = app.workProvider.buildRegisterFreshChatIDWorker()
            app.workManager.enqueue(workRequest)
        }
    }

    private fun setFreshchatProps(identifier: String?, user: ReturnSignup) {
        setFreshchatProps("user_id", identifier)
        setFreshchatProps("user_phone", user.phone)
        setFreshchatProps("registered_city", user.country)
    }

    /**
     * Skips null and empty values, so such fields make no setUserProperty call.
     */
    private fun setFreshchatProps(propKey: String, prop: String?) {
        if (!TextUtils.isEmpty(prop)) {
            Freshchat.getInstance(context).setUserProperty(propKey, prop)
        }
    }

}
