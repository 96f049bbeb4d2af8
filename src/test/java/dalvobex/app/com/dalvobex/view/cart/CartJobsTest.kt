/*
 * Builds a cart through the real screens and places orders from it, paying by cash, card, wallet
 * or GCash, then checks each order on the server through the api helper. The companion helpers
 * build a cart, choose a payment, and perform the swipe; CardOrderTest and CouponJobsTest import
 * them. The helpers have to run in order: cartWith first, then pickPayment or payCash, then
 * swipeToOrder. Most checks wait for Hawk keys or on-screen text, because quotations and orders
 * come back asynchronously.
 */
package dalvobex.app.com.dalvobex.view.cart

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.dashboard.Ui
import dalvobex.app.com.dalvobex.view.restau.RestauDetailsActivity
import dalvobex.app.com.dalvobex.view.restau.RestauDetailsTest
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity
import dalvobex.app.com.dalvobex.view.payment.PaymentGatewayActivity
import dalvobex.app.com.dalvobex.model.pojo.order.QuotedOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The cart: an item added on the vendor's menu, the server's quotation, and the order placed by swiping. */
@RunWith(HostRunner::class)
class CartJobsTest {

    /**
     * These helpers are shared across test classes, so a change to them affects the card and
     * coupon tests as well.
     */
    companion object {
        /**
         * Robolectric does not lay out windows by itself. Measuring and laying out the decor view
         * at 1080x1920 gives views real sizes, which isShown and the swipe width depend on.
         */
        fun layout(a: Activity) = a.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }

        /** What the server holds for the signed-in user at [path]. */
        fun api(path: String) = JsonParser.parseString(Host.api("GET", path))

        /** Signs in, opens Kusina ni Lola from its news offer, [order]s (Pork Sinigang [qty] times), goes back and opens the cart tab. */
        fun cartWith(qty: Int = 1, order: (RestauDetailsActivity) -> Unit = { store -> repeat(qty) { RestauDetailsTest.tapDish(store, "Pork Sinigang") } }): DashboardActivity {
            // storeFromNews signs in and returns both the dashboard and the open vendor menu.
            val (dashboard, store) = RestauDetailsTest.storeFromNews()
            order(store)
            // The cart counts as saved only once "user_cart" is in Hawk. Leaving the store before
            // that would open an empty cart tab.
            Ui.waitUntil { Hawk.contains("user_cart") }
            store.onBackPressed()
            // The click listener is on the icon's parent, so that parent is the view that gets
            // tapped.
            Ui.tap(dashboard, dashboard.findViewById<View>(R.id.iv_dashboard_cart).parent as View)
            Host.waitUntil { dashboard.findViewById<TextView>(R.id.tv_cart_total_value)?.text?.startsWith("₱") == true }
            // The swipe control stays disabled until a quotation arrives, so ordering before this
            // point would do nothing.
            Host.waitUntil { dashboard.findViewById<View>(R.id.b_cart_swipe_place_order).isEnabled }
            return dashboard
        }

        fun swipeToOrder(dashboard: DashboardActivity) {
            // Without layout, swipe.width is 0, and the move and up events below would not travel
            // across the control.
            layout(dashboard)
            val swipe = dashboard.findViewById<View>(R.id.b_cart_swipe_place_order)
            Host.waitUntil { swipe.isEnabled }
            val t = SystemClock.uptimeMillis()
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to swipe.width.toFloat(), MotionEvent.ACTION_UP to swipe.width.toFloat()))
                // Sends a press at x=1, a move to the full width and a release there, all with one
                // timestamp and y=5, which the control takes as a full swipe.
                swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 5f, 0))
        }

        /** Once the cart has set the user's primary card as its payment, picks cash on delivery instead. */
        fun payCash(dashboard: DashboardActivity) {
            val type = dashboard.findViewById<TextView>(R.id.tv_cart_delivery_options_payment_type)
            // Waits for the cart to show its primary-card default before picking cash, so the wait
            // after the pick checks the new choice and not a stale label.
            Host.waitUntil { type.text.toString() == "**** 1111" }
            pickPayment(dashboard, dashboard.getString(R.string.label_payment_cod))
            Host.waitUntil { type.text.toString() == dashboard.getString(R.string.label_payment_cod) }
        }

        /** Picks the payment row showing [label] in the cart's payment-method sheet. */
        fun pickPayment(dashboard: DashboardActivity, label: String) {
            layout(dashboard)
            // The payment row is tappable only once the cart has finished laying out its payment
            // section.
            Host.waitUntil { dashboard.findViewById<View>(R.id.iv_cart_payment_method).isShown }
            dashboard.findViewById<View>(R.id.cl_cart_payment_type).performClick()
            // The payment sheet opens as a dialog, so the newest dialog is the sheet.
            val sheet = ShadowDialog.getLatestDialog()
            val list = sheet.findViewById<RecyclerView>(R.id.rv_cart_payment_method_list)
            // The list is measured and laid out on every poll, because RecyclerView binds rows
            // only during layout. The raw 1080 and 1920 are read as MeasureSpecs with UNSPECIFIED
            // mode.
            Host.waitUntil { list.measure(1080, 1920); list.layout(0, 0, 1080, 1920); Host.texts(list).contains(label) }
            var v: View = Host.views(list).first { it is TextView && it.text == label }
            // The label text itself has no listener, so the loop climbs the parents until it
            // reaches the clickable row.
            while (!v.hasOnClickListeners()) v = v.parent as View
            v.performClick()
        }
    }

    @Test
    fun theCartIsQuotedByTheServerAndSwipingPlacesACashOrderAndOpensItsTracking() {
        val dashboard = cartWith()
        payCash(dashboard)
        // The total is read before the swipe so it can be compared with the server's quotation.
        // For example, a total of 249.5 formats as "₱249.50".
        val shownTotal = dashboard.findViewById<TextView>(R.id.tv_cart_total_value).text.toString()
        swipeToOrder(dashboard)
        val tracking = Host.next(OrderTrackingActivity::class.java)
        // The tracking screen receives the placed order as a JSON string extra, and its id is used
        // to query the server.
        val placed = JsonParser.parseString(tracking.intent.getStringExtra("order_state_summary")).asJsonObject
        val held = api("/api/orders/${placed["id"].asInt}?version=2").asJsonObject
        assertEquals("CASH", held["quotation"].asJsonObject["paymentMethod"].asString)
        assertEquals(shownTotal, String.format("₱%.2f", held["quotation"].asJsonObject["total"].asDouble))
        // A successful order clears the saved cart.
        assertTrue(!Hawk.contains("user_cart"))
    }

    @Test
    fun anOrderRefusedWithA401EndsTheSessionWithTheForcedLogoutNotice() {
        val dashboard = cartWith()
        // The cart's opening asks for several quotations; one answered after the revoke would turn
        // the swipe into "recalculate". The token is revoked once the held quotation stays for 2 s.
        var held: String? = null
        // since and held reset whenever the quotation id changes. The wait ends once the same id,
        // null included, has lasted more than 2000 ms.
        var since = System.currentTimeMillis()
        Host.waitUntil {
            val id = Hawk.get<QuotedOrder?>("user_final_order")?.quotation?.quotationId
            if (id != held) { held = id; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 2000
        }
        // Revokes the token on the server only, so the app still holds it and the order request is
        // refused.
        Host.api("POST", "/api/oauth/token/revoke")
        swipeToOrder(dashboard)
        // The forced logout removes both the token and the user details from Hawk.
        Host.waitUntil { !Hawk.contains("user_access_token_current") && !Hawk.contains("user_details_current") }
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(dashboard.getString(R.string.label_forced_logout)))
    }

    @Test
    fun theUsersActiveCouponIsAutoSelectedIntoTheQuotation() {
        // Two Pork Sinigang at 199 each come to 398, which is above the 200 minimum for the seeded
        // coupon, so the cart can choose that coupon.
        val dashboard = cartWith(2)
        Host.waitUntil { Hawk.contains("user_cart_coupon") }
        // 9001 is the seeded coupon's id, which the CouponJobsTest tests also expect.
        assertEquals("9001", Hawk.get<String>("user_cart_coupon"))
        Host.waitUntil { dashboard.findViewById<TextView>(R.id.tv_cart_delivery_options_coupon).text.toString() == "50 off your meal" }
    }

    @Test
    fun aDeliveryNoteWrittenInTheCartGoesWithThePlacedOrder() {
        val dashboard = cartWith()
        dashboard.findViewById<View>(R.id.cl_cart_note).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.et_del_notes).setText("Leave it at the guard house")
        // Saving the note in the sheet updates the cart's note row right away, with no wait
        // needed.
        sheet.findViewById<View>(R.id.btnNoteSave).performClick()
        assertEquals("Leave it at the guard house", dashboard.findViewById<TextView>(R.id.tv_cart_delivery_options_note).text.toString())
        payCash(dashboard)
        swipeToOrder(dashboard)
        val tracking = Host.next(OrderTrackingActivity::class.java)
        val id = JsonParser.parseString(tracking.intent.getStringExtra("order_state_summary")).asJsonObject["id"].asInt
        assertEquals("Leave it at the guard house", api("/api/orders/$id?version=2").asJsonObject["remarks"].asString)
    }

    @Test
    fun payingByWalletWithinTheBalanceChargesTheWallet() {
        val dashboard = cartWith()
        pickPayment(dashboard, dashboard.getString(R.string.label_payment_wallet))
        // Hawk records the wallet choice as payment type 2.
        Host.waitUntil { Hawk.get<Int?>("hawk_payment_type") == 2 }
        swipeToOrder(dashboard)
        val tracking = Host.next(OrderTrackingActivity::class.java)
        val id = JsonParser.parseString(tracking.intent.getStringExtra("order_state_summary")).asJsonObject["id"].asInt
        assertEquals("WALLET", api("/api/orders/$id?version=2").asJsonObject["quotation"].asJsonObject["paymentMethod"].asString)
    }

    @Test
    fun payingByGCashPlacesAnOrderAwaitingPaymentAndOpensThePaymentPage() {
        val dashboard = cartWith()
        pickPayment(dashboard, dashboard.getString(R.string.label_gcash))
        Host.waitUntil { Hawk.get<String?>("hawk_payment_type_value") == dashboard.getString(R.string.label_gcash) }
        swipeToOrder(dashboard)
        val page = Host.next(PaymentGatewayActivity::class.java)
        val pending = Hawk.get<ReturnOrder>("hawk_payment_pending_data")
        assertEquals("PENDING_ONLINE_PAYMENT", api("/api/orders/${pending.id}?version=2").asJsonObject["status"].asString)
        // The page's web view is shown, which means the payment page has opened and is loading.
        assertTrue(page.findViewById<View>(R.id.l_webview).isShown)
    }

    @Test
    fun payingByWalletAboveTheBalanceOffersATopUp() {
        val dashboard = cartWith { store ->
            // the shared server's balance grows with other tests' top-ups: the items pass it even after the best coupon (50 off or 10% off)
            val above = (api("/api/users/wallet/balance").asJsonObject["balance"].asDouble + 60) / 0.9
            // The Chicken Adobo count is capped at 10. For 1177.78, ceil(5.48) gives 6, and 6 ×
            // 215 = 1290 already covers it.
            val adobo = minOf(10, Math.ceil(above / 215).toInt())     // Chicken Adobo, garlic rice, fried egg: 215 each
            RestauDetailsTest.tapDish(store, "Chicken Adobo")
            Ui.tap(store, "Garlic rice")
            Ui.tap(store, "Fried egg")
            // The add button raises the quantity from 1 to adobo before the summary row is tapped.
            repeat(adobo - 1) { Ui.tap(store, R.id.iv_order_add) }
            Ui.tap(store, R.id.rl_order_summary)
            // Any amount still short after the adobo is made up with 199 Pork Sinigang. For a need
            // of 3400, that is 10 adobo (2150) and then ceil(1250 / 199) = 7 sinigang. A negative
            // shortfall becomes 0.
            repeat(maxOf(0, Math.ceil((above - 215 * adobo) / 199).toInt())) { RestauDetailsTest.tapDish(store, "Pork Sinigang") }
        }
        pickPayment(dashboard, dashboard.getString(R.string.label_payment_wallet))
        Host.waitUntil { Host.dialogTexts()?.contains(dashboard.getString(R.string.label_insufficient_balance_header)) == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_transaction_confirm).performClick()
        // The top-up screen must be told that it was opened from the cart.
        assertTrue(Host.next(WalletDashboardActivity::class.java).intent.getBooleanExtra("cartTopUp", false))
    }
}
