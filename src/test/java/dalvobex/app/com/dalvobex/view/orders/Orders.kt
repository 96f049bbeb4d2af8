package dalvobex.app.com.dalvobex.view.orders

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity

/** Orders the signed-in user holds on the stand-in server (placing one is the cart's job, not these tests'). */
object Orders {

    val gson = com.google.gson.Gson()

    /** Places a cash order of [qty] of the rice meal [set] (by default Chicken Adobo) at Kusina ni Lola for the signed-in user; returns the order. */
    fun place(qty: Int = 1, payment: String = "CASH", set: Int = 1101): JsonObject {
        val body = JsonParser.parseString("""{"vendors":[{"id":101,"menus":[{"id":11,"sets":[{"id":$set,"quantity":$qty}]}]}],
            "deliverAt":{"address":"Salcedo Village, Makati City","latitude":14.5505,"longitude":121.0313},
            "quotation":{"paymentMethod":"$payment"}}""").asJsonObject
        val total = call("POST", "/api/orders/quotation", body.toString()).get("total")
        body.getAsJsonObject("quotation").add("total", total)
        return call("POST", "/api/orders", body.toString())
    }

    fun call(method: String, path: String, body: String? = null): JsonObject =
        JsonParser.parseString(Host.api(method, path, body)).asJsonObject

    /** Taps the footer's Orders item and returns the tab. */
    fun openTab(dash: DashboardActivity): OrdersFragment {
        footerItem(dash, R.id.iv_dashboard_orders).performClick()
        var orders: OrdersFragment? = null
        Host.waitUntil { orders = dash.supportFragmentManager.fragments.filterIsInstance<OrdersFragment>().firstOrNull(); orders?.view != null }
        return orders!!
    }

    /** The order rows of an Orders page, once the first has arrived. */
    fun rows(page: Fragment): RecyclerView {
        var list: RecyclerView? = null
        Host.waitUntil {
            list = page.view?.findViewById(R.id.rv_order_list)
            list?.layout(0, 0, 1080, 1920)
            (list?.childCount ?: 0) > 0
        }
        return list!!
    }

    /** From the dashboard: Orders tab, then the first ongoing row, to its tracking screen. */
    fun track(dash: DashboardActivity): OrderTrackingActivity {
        rows(openTab(dash).orderOngoingFragment).getChildAt(0).findViewById<View>(R.id.cv_cart_address).performClick()
        return Host.next(OrderTrackingActivity::class.java)
    }
}

/** The clickable footer item holding the icon [iconId]. */
fun footerItem(dash: DashboardActivity, iconId: Int): View {
    var v = dash.findViewById<View>(iconId).parent as View
    while (!v.hasOnClickListeners()) v = v.parent as View
    return v
}

/** Runs the main looper until [block] gives a value, and returns it. */
fun <T : Any> waitFor(timeoutMs: Long = 15000, block: () -> T?): T {
    var found: T? = null
    Host.waitUntil(timeoutMs) { found = block(); found != null }
    return found!!
}
