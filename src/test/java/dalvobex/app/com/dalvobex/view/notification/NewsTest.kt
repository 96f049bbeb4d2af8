/*
 * Robolectric tests for the news list under Profile > Notifications and for
 * NotificationDetailActivity. The detail screen is reached from a list row, or launched directly
 * with a newsId extra. footerItem and waitFor come from the orders tests. Outcomes are checked
 * through the next started activity, values in Hawk and the screen's result code.
 */
package dalvobex.app.com.dalvobex.view.notification

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.orders.footerItem
import dalvobex.app.com.dalvobex.view.orders.waitFor
import dalvobex.app.com.dalvobex.view.restau.RestauDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The news list (Profile > Notifications) and a news item's page. */
@RunWith(HostRunner::class)
class NewsTest {

    @Test
    fun newsListOpensAnItemWhoseButtonOpensTheStore() {
        // A stored unread count of 2 is set before sign-in; opening the list removes the key.
        Hawk.put("news_notification_count_unread", 2)
        val dash = Session.signIn()
        footerItem(dash, R.id.iv_dashboard_profile).performClick()
        waitFor { dash.findViewById<View>(R.id.rv_profile_notification) }.performClick()
        // The block yields null until the notification fragment's list has exactly two rows;
        // layout with a 1080x1920 box makes the RecyclerView place its rows before childCount is
        // read.
        val list = waitFor {
            dash.supportFragmentManager.fragments.firstOrNull { it is NotificationFragment }?.view
                ?.findViewById<RecyclerView>(R.id.rv_notification)?.takeIf { it.layout(0, 0, 1080, 1920); it.childCount == 2 }
        }
        // Rows appear in this order: the store promo, then Welcome.
        assertEquals(listOf("Free delivery at Kusina ni Lola", "Welcome"),
            (0 until 2).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_notification_title).text.toString() })
        assertFalse(Hawk.contains("news_notification_count_unread"))
        list.getChildAt(0).findViewById<View>(R.id.cl_notification_layout).performClick()
        val detail = Host.next(NotificationDetailActivity::class.java)
        assertTrue(Host.texts(detail).containsAll(listOf("Free delivery at Kusina ni Lola", "View store")))
        detail.findViewById<View>(R.id.b_notification_order_now).performClick()
        // The store screen is read from the application's started activities, not from the detail
        // activity's own shadow.
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RestauDetailsActivity::class.java.name, store.component!!.className)
        // The button opens RestauDetailsActivity for vendor "101", passed as a String extra.
        assertEquals("101", store.getStringExtra("vendor_details"))
    }

    @Test
    fun newsLinkFetchesTheItemAndItsButtonGoesHome_fromItsIntent() {
        Session.signIn()
        // With only a newsId extra, the screen fetches item 1 itself before showing it.
        val detail = Host.launch(NotificationDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NotificationDetailActivity::class.java).putExtra("newsId", "1"))
        Host.waitUntil { Host.texts(detail).contains("Order now") }
        assertTrue(Host.texts(detail).contains("Welcome"))
        detail.findViewById<View>(R.id.b_notification_order_now).performClick()
        // For this item, the button stores home under deep_link_goto and starts the dashboard.
        assertEquals("home", Hawk.get<String>("deep_link_goto"))
        assertEquals(DashboardActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun unknownNewsLinkClosesTheScreenAsCancelled_fromItsIntent() {
        Session.signIn()
        // Id 99 has no news item, so the screen finishes with RESULT_CANCELED.
        val detail = Host.launch(NotificationDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NotificationDetailActivity::class.java).putExtra("newsId", "99"))
        Host.waitUntil { detail.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).resultCode)
    }
}
