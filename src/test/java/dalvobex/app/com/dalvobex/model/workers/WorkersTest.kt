package dalvobex.app.com.dalvobex.model.workers

import android.os.Bundle
import androidx.work.WorkInfo
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.network.FcmMessagingService
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.view.SplashActivity
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The background workers, enqueued where the app enqueues them, run by WorkManager against the stand-in backend. */
@RunWith(HostRunner::class)
class WorkersTest {

    /**
     * The running application as App, whose workManager the waits query by tag.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /** Waits until WorkManager reports a run of [worker] in [state]. */
    private fun waitFor(worker: Class<*>, state: WorkInfo.State = WorkInfo.State.SUCCEEDED) =
        Host.waitUntil(20000) { app.workManager.getWorkInfosByTag(worker.name).get().any { it.state == state } }

    /** The signed-in user as the server holds it. */
    private fun serverUser(): JsonObject = call("GET", "/api/users/me", null)

    private fun call(method: String, path: String, body: String?): JsonObject =
        JsonParser.parseString(Host.api(method, path, body)).asJsonObject

    private fun fcm() = Robolectric.buildService(FcmMessagingService::class.java).create().get()

    @Test
    fun dashboardRegistersPushTokenDeviceIdAndFreshchatId_andReadsTheFirstTimeFlag() {
        fcm().onNewToken("fcm-token-41")          // Firebase hands the app its token
        // Set to false first, so a true value afterwards can only come from the app's own run.
        Configurator.FTU = false
        Session.signIn()

        waitFor(PushRegistrationWorker::class.java)
        waitFor(PushDeviceIDWorker::class.java)
        waitFor(MetaDataWorker::class.java)
        val user = serverUser()
        assertEquals("fcm-token-41", user.get("pushToken").asString)
        // This is the ANDROID_ID that HostEnvironment writes to the device's secure settings
        // before the app starts.
        assertEquals("5ca1ab1e0dd5eed5", user.get("deviceId").asString)
        assertEquals("ANDROID", user.get("platform").asString)
        assertTrue(Hawk.get<Boolean>("firebase_token_registered") && Hawk.get<Boolean>("device_id_registered"))
        assertTrue(Configurator.FTU)              // the seeded user has no completed order

        // Freshchat gives the user a restore id; the app keeps it per user and registers it
        Host.waitUntil(20000) { !serverUser().get("freshchatId")?.takeIf { !it.isJsonNull }?.asString.isNullOrEmpty() }
        // The app keeps Freshchat ids in a map keyed by user id, here the seeded u1.
        assertEquals(Hawk.get<HashMap<String, String>>("key_freshchat_id")["u1"], serverUser().get("freshchatId").asString)
    }

    @Test
    fun reopeningTheAppRefreshesTheStoredProfile() {
        Session.signIn()
        call("PATCH", "/api/users/u1", "{\"name\":\"Maria Reyes\"}")   // changed on another device
        try {
            // Starting again from the launcher while still signed in is what the test expects to
            // run ProfileWorker.
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            Host.next(MainActivity::class.java)
            Host.next(DashboardActivity::class.java)
            waitFor(ProfileWorker::class.java)
            Host.waitUntil { Hawk.get<ReturnSignup>("user_details_current").name == "Maria Reyes" }
        } finally {
            // One backend serves the whole test JVM, so the seeded name is restored even when the
            // test fails.
            call("PATCH", "/api/users/u1", "{\"name\":\"Maria Santos\"}")
        }
    }

    @Test
    fun configurationPushFetchesTheConfigurationAgain() {
        Session.signIn()
        // Removed first, so its return proves the configuration was fetched again.
        Hawk.delete("configuration_cache")
        fcm().onMessageReceived(RemoteMessage.Builder("app").addData("data", "[{\"key\":\"DELIVERY_BUFFER\",\"value\":\"5\"}]").build())
        waitFor(PeriodicConfigWorker::class.java)
        assertTrue(Hawk.contains("configuration_cache"))
    }

    @Test
    fun configurationTopicPushAsksTheOpenScreenToRelaunch() {
        Session.signIn()
        // A message from the configuration topic with no data payload, unlike the message in the
        // previous test.
        fcm().onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "/topics/config-update") }))
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog draws in its own window, so its texts are read from that window's decor view.
        assertTrue(Host.texts(dialog.window!!.decorView).contains("RELAUNCH NOW"))
    }
}
