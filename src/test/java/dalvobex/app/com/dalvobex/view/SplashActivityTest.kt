/*
 * Drives the splash screen against the stub backend and checks what it leaves behind: the cached
 * configuration and its parsed values, the move to the main or the update screen, deep-link
 * parameters kept in Hawk, and the retry dialog. Two tests change the server's configuration
 * through editServerConfig and then put the old text back, because other tests use the same
 * server. Each assertion comes after a Host.next or Host.waitUntil call that waits for the screen
 * or state it checks.
 */
package dalvobex.app.com.dalvobex.view

import android.content.Intent
import android.net.Uri
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.view.update.UpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer

/** The launcher: configuration fetch and storage, forced update, deep-link parameters, retry on failure. */
@RunWith(HostRunner::class)
class SplashActivityTest {

    @Test
    fun launcherFetchesTheConfigurationAndStoresItsValues() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Waiting for MainActivity means the launch has finished, so the cache and the
        // Configurator values below are already set.
        Host.next(MainActivity::class.java)
        assertTrue(Hawk.contains("configuration_cache"))
        // These values come from the stub server's seeded configuration, so changing that seed
        // means changing these expectations.
        assertEquals(5000, Configurator.CART_ORDER_LIMIT)
        assertTrue(Configurator.CITIES.contains("makati"))
        assertEquals("Please update the app to continue.", Configurator.MESSAGE_FORCE_UPDATE)
    }

    @Test
    fun minimumVersionAboveTheAppsForcesTheUpdateScreen() {
        // Raises the minimum version from 100 to 200; the test relies on 200 being above the app's
        // version and 100 being at or below it.
        editServerConfig { it.replace("\"VERSION_MIN_ANDROID\",\"value\":\"100\"", "\"VERSION_MIN_ANDROID\",\"value\":\"200\"") }
        try {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            val app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
            // Peek leaves the started intent in the queue so that the drain below still sees it.
            Host.waitUntil { app.peekNextStartedActivity() != null }
            // the update screen is the only one asked for: MainActivity stays closed
            val asked = generateSequence { app.nextStartedActivity }.toList()
            assertEquals(listOf(UpdateActivity::class.java.name), asked.map { it.component?.className })
            // Robolectric does not start the requested screen, so it is launched by hand from the
            // captured intent.
            val update = Host.launch(UpdateActivity::class.java, asked[0])
            assertTrue(Host.texts(update).contains("Please update the app to continue."))
            update.findViewById<android.view.View>(dalvobex.app.com.dalvobex.R.id.b_update).performClick()
            Host.waitUntil { org.robolectric.Shadows.shadowOf(update).peekNextStartedActivity() != null }
            // The update button must start an intent whose data URI ends with the app's store id
            // query.
            assertTrue(org.robolectric.Shadows.shadowOf(update).nextStartedActivity.data.toString().endsWith("id=com.dalvobex.user"))
        } finally {
            // Sits in finally so that the 100 comes back even when an assertion fails, because any
            // later launcher test would otherwise be sent to the update screen.
            editServerConfig { it.replace("\"VERSION_MIN_ANDROID\",\"value\":\"200\"", "\"VERSION_MIN_ANDROID\",\"value\":\"100\"") }
        }
    }

    @Test
    fun deepLinkParametersAreStoredForLater() {
        val link = Uri.parse("https://link.example/giftcard/GC-1?goTo=cartpage")
        // An ACTION_VIEW intent carrying the link, as the system would deliver it when the user
        // opens the link.
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        Host.next(MainActivity::class.java)
        assertEquals("cartpage", Hawk.get<String>("deep_link_goto"))
        // The whole link is stored, not just its path segment.
        assertEquals(link.toString(), Hawk.get<String>("deep_link_gift_card"))
    }

    @Test
    fun configurationThatCannotBeFetchedShowsTheRetryDialogAndOkRetries() {
        // Replaces the configuration with JSON null so the fetch fails, and keeps the old text so
        // it can be restored.
        val saved = editServerConfig { "null" }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
        val app = RuntimeEnvironment.getApplication()
        assertTrue(Host.texts(dialog.window!!.decorView).contains(app.getString(dalvobex.app.com.dalvobex.R.string.label_server_timeout)))
        // The server is restored before OK is pressed, so the retry fetch succeeds and the flow
        // goes on to MainActivity.
        editServerConfig { saved }
        dialog.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick()
        Host.next(MainActivity::class.java)
    }

    /** Changes the stand-in server's configuration as its operator would; returns the one it replaced. */
    private fun editServerConfig(edit: (String) -> String): String {
        // Reaches the server's private "db" field by reflection, since it has no public way to
        // change the configuration.
        val db = BackendServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(Host.server)
        val old = db.javaClass.getMethod("get", String::class.java).invoke(db, "config").toString()
        // JsonParser is loaded through db's own class loader, so the parsed element is a type that
        // db's add method accepts.
        val parsed = db.javaClass.classLoader.loadClass("com.google.gson.JsonParser")
            .getMethod("parseString", String::class.java).invoke(null, edit(old))
        // Picks the first method named add with two parameters. The new element is stored under
        // "config" and replaces the old one.
        db.javaClass.methods.first { it.name == "add" && it.parameterCount == 2 }.invoke(db, "config", parsed)
        return old
    }
}
