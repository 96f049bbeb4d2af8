/*
 * Checks that a configuration push shows a relaunch prompt on the open screen. The test starts at
 * the splash screen, waits for MainActivity, gives FcmMessagingService a RemoteMessage built from
 * a Bundle, then reads the texts of the latest dialog.
 */
package dalvobex.app.com.dalvobex.view.update

import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.messaging.RemoteMessage
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.model.network.FcmMessagingService
import dalvobex.app.com.dalvobex.view.SplashActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** A push on the configuration topic asks the open screen to relaunch the app. */
@RunWith(HostRunner::class)
class RelaunchPromptTest {

    @Test
    fun configurationPushShowsTheRelaunchPrompt() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        Host.next(MainActivity::class.java)
        // "from" names the configuration topic that triggers the prompt, and "google.message_id"
        // gives the message an id.
        val push = Bundle().apply { putString("from", "/topics/config-update"); putString("google.message_id", "m1") }
        // The push is handed straight to onMessageReceived on a service built by Robolectric,
        // without any delivery from Firebase.
        Robolectric.buildService(FcmMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        // The safe cast makes the wait keep polling, rather than fail, while no dialog exists yet
        // or the latest one is not a MaterialDialog.
        Host.waitUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        val texts = Host.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts.contains("App update!") && texts.contains("RELAUNCH NOW"))
    }
}
