package dalvobex.app.com.dalvobex.view.dashboard

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import dalvobex.app.com.dalvobex.host.Host
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What a person does on a screen: lays it out as a phone would, finds a shown text, taps it. */
object Ui {
    /** A tall window: what a person would scroll to is laid out too. */
    fun layout(a: Activity) {
        val d = a.window.decorView
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY))
        d.layout(0, 0, 1080, 12000)
    }

    fun shows(a: Activity, text: String): Boolean { layout(a); return Host.texts(a).any { it.contains(text) } }

    fun waitFor(a: Activity, text: String) = try { waitUntil { shows(a, text) } } catch (e: AssertionError) {
        throw AssertionError("\"$text\" not shown on ${a.javaClass.simpleName}: ${Host.texts(a)}")
    }

    fun waitUntil(timeoutMs: Long = 20000, condition: () -> Boolean) = Host.waitUntil(timeoutMs, condition)

    /** Lets [ms] of the app's time pass. */
    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun <T : Activity> next(cls: Class<T>): T = Host.next(cls)

    fun find(v: View, text: String): View? {
        if (!v.isShown) return null
        if (v is TextView && v.text.contains(text)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the shown text [text]: the nearest view from it upwards that takes clicks. */
    fun tap(a: Activity, text: String) {
        waitFor(a, text)
        tap(a, find(a.window.decorView, text)!!)
    }

    fun tap(a: Activity, id: Int) = tap(a, a.findViewById<View>(id))

    /** Taps [view]: the nearest view from it upwards that takes clicks. */
    fun tap(a: Activity, view: View) {
        layout(a)
        idle(20) // a frame: rows laid out just now get their bindings (click handlers) as on a device

        var v = view
        while (v !is CompoundButton && !v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        waitUntil { true }
    }
}
