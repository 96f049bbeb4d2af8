package dalvobex.app.com.dalvobex.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import dalvobex.app.com.dalvobex.model.config.Configurator
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import stubs.server.BackendServer

/**
 * Drives the app as a person would: runs the main looper while the app's background calls reach
 * the stand-in server, starts the screens the app asks for, and reads what a screen shows.
 */
object Host {

    val server: BackendServer get() = HostRunner.server

    /**
     * Runs the main looper until [condition] holds: the app's calls run on real threads, and the
     * looper's clock moves with real time, so delayed posts and frames (layout) happen as on a device.
     */
    fun waitUntil(timeoutMs: Long = 30000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            HostEnvironment.CRASHES.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
            if (condition()) return
            if (System.currentTimeMillis() > end)
                throw AssertionError("timed out waiting" + (dialogTexts()?.let { "; last dialog: $it" } ?: ""))
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** Waits until the app asks for a [cls] screen, then starts it from the app's own Intent. */
    fun <T : Activity> next(cls: Class<T>, timeoutMs: Long = 30000): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitUntil(timeoutMs) {
            var i = app.nextStartedActivity
            while (i != null && i.component?.className != cls.name) i = app.nextStartedActivity
            intent = i
            i != null
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The texts a person sees on [activity]'s window. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    /** The texts of the latest dialog the app showed, or null if it showed none. */
    fun dialogTexts(): List<String>? = ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }

    /** [view] and every view inside it. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** A call to the stand-in server with the signed-in user's token, to read or set what it holds. */
    fun api(method: String, path: String, json: String? = null): String {
        val body = if (method == "GET" || method == "DELETE") null else RequestBody.create(MediaType.parse("application/json"), json ?: "")
        val request = Request.Builder().url(server.baseUrl() + path)
            .header("Authorization", Configurator.ACCESS_TOKEN).method(method, body).build()
        return OkHttpClient().newCall(request).execute().body()!!.string()
    }
}
