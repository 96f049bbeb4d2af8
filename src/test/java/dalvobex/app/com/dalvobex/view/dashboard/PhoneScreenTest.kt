/*
 * Checks, under a 360x640 dp xxhdpi configuration (1080x1920 px), that the views a task needs lie
 * wholly on screen. onScreen compares a view's global visible rectangle with its full width and
 * height. The store and its dashboard come from RestauDetailsTest.storeFromNews(), and each screen
 * is laid out with CartJobsTest's layout helper before it is measured.
 */
package dalvobex.app.com.dalvobex.view.dashboard

import android.graphics.Rect
import android.view.View
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.view.cart.CartJobsTest.Companion.layout
import dalvobex.app.com.dalvobex.view.orders.footerItem
import dalvobex.app.com.dalvobex.view.profile.ProfileFragment
import dalvobex.app.com.dalvobex.view.restau.RestauDetailsTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The screens laid out on a 1080x1920 phone: what a job needs lies on screen. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class PhoneScreenTest {

    /** [v] is shown and wholly inside the screen. */
    private fun onScreen(v: View) = Rect().let { v.isShown && v.getGlobalVisibleRect(it) && it.height() == v.height && it.width() == v.width }

    @Test
    fun theStoresFirstDishTheTabBarAndTheProfilesLogOutRowLieOnAPhoneScreen() {
        val (dashboard, store) = RestauDetailsTest.storeFromNews()
        layout(store)
        // The first dish in the menu pager must be fully visible. onScreen is false for the
        // customize field, because that field is either hidden or clipped by the screen edge.
        assertTrue(onScreen(Ui.find(store.findViewById(R.id.vp_menus), "Chicken Adobo")!!))
        assertFalse(onScreen(store.findViewById(R.id.et_restau_item_customize)))

        layout(dashboard)
        // All five tab labels must lie wholly inside the screen.
        for (tab in listOf(R.id.tv_dashboard_eat, R.id.tv_dashboard_mart, R.id.tv_dashboard_cart, R.id.tv_dashboard_orders, R.id.tv_dashboard_profile))
            assertTrue(onScreen(dashboard.findViewById(tab)))

        footerItem(dashboard, R.id.iv_dashboard_profile).performClick()
        // Waits until the profile fragment's view exists, because the log-out row cannot be found
        // before then.
        Host.waitUntil { dashboard.supportFragmentManager.fragments.any { it is ProfileFragment && it.view != null } }
        layout(dashboard)
        val logOut = dashboard.findViewById<View>(R.id.rv_profile_log_out)
        assertTrue(onScreen(logOut))
        // The row's texts must include the localized logout label, which identifies it as the
        // log-out row.
        assertTrue(Host.texts(logOut).contains(dashboard.getString(R.string.label_logout)))
    }
}
