/*
 * Covers the Orders tab of a signed-in dashboard: the first ongoing row opens tracking for the
 * placed order, an order cancelled on the server shows in the history page with the cancelled
 * label, and the ongoing list loads another page when scrolled to its last loaded row.
 */
package dalvobex.app.com.dalvobex.view.orders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The Orders tab lists the user's ongoing and finished orders, a page at a time, and opens tracking. */
@RunWith(HostRunner::class)
class OrdersTabTest {

    @Test
    fun ongoingTabRowOfThePlacedOrderOpensItsTracking() {
        val dash = Session.signIn()
        val order = Orders.place()
        val tracking = Orders.track(dash)
        assertTrue(Host.texts(tracking).contains("Order #${order.get("id").asInt}"))
    }

    @Test
    fun historyTabListsACancelledOrder() {
        val dash = Session.signIn()
        val id = Orders.place().get("id").asInt
        // The cancel goes through the server API, not the app, so the history page is the only
        // place the result is read.
        Orders.call("POST", "/api/orders/$id/update-status?reason=1&status=CANCELED_BY_USER")
        val orders = Orders.openTab(dash)
        orders.requireView().findViewById<TabLayout>(R.id.tl_orders).getTabAt(1)!!.select()
        val texts = Host.texts(Orders.rows(orders.orderHistoryFragment))
        assertTrue(texts.toString(), texts.contains("Kusina ni Lola (Salcedo)"))
        assertTrue(texts.toString(), texts.contains(dash.getString(R.string.label_status_cancelled)))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val dash = Session.signIn()
        repeat(12) { Orders.place() }
        val list = Orders.rows(Orders.openTab(dash).orderOngoingFragment)
        // Twelve orders but ten rows after the first load means a page of ten; scrolling to index
        // 9, the last loaded row, must bring in the other two.
        assertEquals(10, list.adapter!!.itemCount)
        list.scrollToPosition(9)
        Host.waitUntil { list.layout(0, 0, 1080, 1920); list.adapter!!.itemCount > 10 }
    }
}
