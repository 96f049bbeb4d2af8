package dalvobex.app.com.dalvobex.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.view.notification.NotificationDetailActivity
import dalvobex.app.com.dalvobex.view.verification.VerificationBaseActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * A person on a 360x740 dp phone, by touch only, from the launcher: log-in sheet, phone number,
 * password, saved address, then each tab, the first news of the notifications and the first store of
 * the Eat list. Each touch goes to the screen's window at the control's centre, so a control that is
 * 0 px, off the screen or under another view fails the walk.
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneWalkTest {

    private val frame by lazy { Canvas(Bitmap.createBitmap(1080, 2220, Bitmap.Config.ARGB_8888)) }

    /** Frames as a phone draws them: the looper runs and the window is drawn, which moves what slides (computeScroll). */
    private fun frames(root: View) = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); root.draw(frame) }

    private fun contains(parent: View, v: View?): Boolean = v != null && (v === parent || contains(parent, v.parent as? View))

    /** The view a finger at [x], [y] lands on: the topmost shown view there that takes touches. */
    private fun under(v: View, x: Int, y: Int): View? {
        val r = Rect().also { v.getGlobalVisibleRect(it) }
        if (!v.isShown || !r.contains(x, y)) return null
        if (v is ViewGroup) (v.childCount - 1 downTo 0).forEach { i -> under(v.getChildAt(i), x, y)?.let { return it } }
        return v.takeIf { it.isClickable }
    }

    /** [v] is shown, not 0 px, and wholly on the screen. */
    private fun whole(v: View, r: Rect = Rect()) =
        v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(r) && r.width() == v.width && r.height() == v.height && Rect(0, 0, 1080, 2220).contains(r)

    private fun tap(v: View) = tapSettled { v }

    /** Taps the view that [find] gives once the screen has settled (a list may bind its rows again meanwhile). */
    private fun tapSettled(find: () -> View) {
        val root = find().rootView
        frames(root)
        val v = find()
        val r = Rect()
        val name = v.resources.getResourceEntryName(v.id)
        assertTrue("$name is not shown", v.isShown)
        assertTrue("$name is 0 px or off the screen", whole(v, r))
        val hit = under(root, r.centerX(), r.centerY())
        assertTrue("$name is under ${hit?.let { it.javaClass.simpleName + " " + it.id }}", hit != null && (contains(v, hit) || contains(hit, v)))
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0))
        frames(root)
    }

    @Test
    fun aUserLogsInByTouchAndReachesEachTabAndAStore() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = Host.next(MainActivity::class.java)
        tap(main.findViewById(R.id.b_main_login))
        tap(main.findViewById(R.id.b_main_mobile))
        val verify = Host.next(VerificationBaseActivity::class.java)
        verify.findViewById<EditText>(R.id.et_mobile_number_verification).setText("9171234567")
        tap(verify.findViewById(R.id.btn_mobile_verification_continue))
        Host.waitUntil { verify.findViewById<View>(R.id.btn_password_verification_login)?.isShown == true }
        val password = verify.supportFragmentManager.fragments.last().requireView()
        password.findViewById<EditText>(R.id.et_mobile_number_verification).setText("secret123")
        tap(password.findViewById(R.id.btn_password_verification_login))

        val select = Host.next(DeliveryAddressSelectActivity::class.java)
        val addresses = select.findViewById<RecyclerView>(R.id.rv_addresses)
        Host.waitUntil { addresses.getChildAt(0)?.findViewById<View>(R.id.cv_item_holder)?.hasOnClickListeners() == true }
        tap(addresses.getChildAt(0).findViewById(R.id.cv_item_holder))

        val dash = Host.next(DashboardActivity::class.java)
        val vendors = dash.findViewById<RecyclerView>(R.id.rv_eat_vendors)
        for (tab in listOf(R.id.iv_dashboard_mart, R.id.iv_dashboard_cart, R.id.iv_dashboard_orders, R.id.iv_dashboard_profile)) tap(dash.findViewById(tab))
        tap(dash.findViewById(R.id.rv_profile_notification))
        val news = dash.findViewById<RecyclerView>(R.id.rv_notification)
        Host.waitUntil { news.getChildAt(0)?.findViewById<View>(R.id.cl_notification_layout)?.hasOnClickListeners() == true }
        tapSettled { news.getChildAt(0).findViewById(R.id.cl_notification_layout) }
        Host.next(NotificationDetailActivity::class.java)
        tap(dash.findViewById(R.id.iv_dashboard_eat))
        Host.waitUntil { vendors.isShown && vendors.getChildAt(0)?.findViewById<View>(R.id.cv_eat_food_container)?.isShown == true }
        // a person scrolls down to the list, and again while the feed's reload (a new list, scrolled to the top) moves it
        var since = 0L
        Host.waitUntil {
            val row = vendors.getChildAt(0)
            frames(row.rootView)
            if (!whole(row)) { row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true); since = System.currentTimeMillis() }
            whole(row) && System.currentTimeMillis() - since > 1500
        }
        tapSettled { vendors.getChildAt(0).findViewById(R.id.cv_eat_food_container) }
        Host.next(LalamartVendorActivity::class.java)
    }
}
