/*
 * Exercises OrderTrackingActivity, reached either through the Orders tab via Orders.track or
 * launched directly with an order_state_summary extra, as the payment flow hands it over. Tests
 * read the activity's own fields (driverMarker, prevLatLng, pusher, cancelErrorDialog) along with
 * its views, and confirm effects on the server through Orders.call. trackingWithDriver is the
 * shared setup for tests that need the driver shown. cancelWith walks the cancel prompt and then
 * the reasons dialog, in that order, because each is fetched as the latest dialog.
 */
package dalvobex.app.com.dalvobex.view.orders

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.model.pojo.LocationUpdate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.math.abs

/** Live tracking of an order opened from the Orders tab. */
@RunWith(HostRunner::class)
class OrderTrackingTest {

    /** Signs in, places an order and opens its tracking once the server's driver and his marker show. */
    private fun trackingWithDriver(): OrderTrackingActivity {
        val dash = Session.signIn()
        Orders.place()
        val tracking = Orders.track(dash)
        // Waiting on the name and the marker together lets callers use driverMarker!! without
        // racing the marker's creation.
        Host.waitUntil {
            tracking.findViewById<TextView>(R.id.tv_order_tracking_driver_value).text == "Pedro Dela Cruz" && tracking.driverMarker != null
        }
        return tracking
    }

    @Test
    fun acceptedOrderShowsTheDriverAndHisMarkerWhereTheServerPlacesHim() {
        val tracking = trackingWithDriver()
        // until pick-up the server keeps the driver at the vendor
        assertEquals(LatLng(14.5605, 121.0213), tracking.driverMarker!!.position)
    }

    @Test
    fun aDiscountedItemShowsBothPricesForItsWholeQuantity() {
        val dash = Session.signIn()
        Orders.place(qty = 2, set = 1102)     // Pork Sinigang: 220, discounted to 199
        val items = Orders.track(dash).findViewById<RecyclerView>(R.id.rv_order_tracking_items)
        // Laying the list out at 1080x1920 on each poll makes it bind its first row, which
        // getChildAt needs before it returns anything.
        val row = waitFor { items.layout(0, 0, 1080, 1920); items.getChildAt(0) }
        // Both prices cover the quantity of 2: 220 x 2 = 440.00 before the discount and 199 x 2 =
        // 398.00 after it.
        assertEquals("440.00", row.findViewById<TextView>(R.id.tv_cart_item_price).text.toString())
        assertEquals("398.00", row.findViewById<TextView>(R.id.tv_cart_item_price_discounted).text.toString())
    }

    @Test
    fun callDriverOpensTheDialerOnHisNumber() {
        val tracking = trackingWithDriver()
        tracking.findViewById<android.view.View>(R.id.iv_order_tracking_driver_call).performClick()
        // The dial Intent is read from the application's shadow; it must be ACTION_DIAL with the
        // driver's number as a tel: URI.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+639201234567", dial.data.toString())
    }

    @Test
    fun customerServiceButtonOpensTheSupportChat() {
        val dash = Session.signIn()
        Orders.place()
        val tracking = Orders.track(dash)
        // Comparing the conversation count before and after the click keeps the check independent
        // of any earlier tests that opened the chat.
        val before = com.freshchat.consumer.sdk.Freshchat.conversationsShown
        tracking.findViewById<android.view.View>(R.id.iv_forum).performClick()
        assertEquals(before + 1, com.freshchat.consumer.sdk.Freshchat.conversationsShown)
    }

    @Test
    fun cancelWithAReasonCancelsTheOrderOnTheServer_fromItsIntent() {
        Session.signIn()
        // an order waiting for its online payment, as the payment screen hands it to tracking
        val order = Orders.place(payment = "ONLINE")
        val tracking = Host.launch(OrderTrackingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OrderTrackingActivity::class.java).putExtra("order_state_summary", order.toString()))
        // while it waits, the screen is looking for a driver (the allocation timer runs from the order's creation)
        Host.waitUntil { tracking.findViewById<TextView>(R.id.tv_sheet_order_tracking_state).text == tracking.getString(R.string.label_lf_driver2) }
        cancelWith(tracking, "Ordered by mistake")
        Host.waitUntil { tracking.isFinishing }
        // The screen must finish with result code -3 for its caller.
        assertEquals(-3, shadowOf(tracking).resultCode)
        val held = Orders.call("GET", "/api/orders/${order.get("id").asInt}")
        assertEquals("CANCELED_BY_USER", held.get("status").asString)
        // The reason tapped in the dialog reaches the server as reasonId 2, the first entry of the
        // order's reasons.
        assertEquals(2, held.getAsJsonArray("reasons")[0].asJsonObject.get("reasonId").asInt)
    }

    @Test
    fun cancellingAnOrderTheDriverTookShowsWhy_fromItsIntent() {
        Session.signIn()
        val order = Orders.place()
        Orders.call("GET", "/api/orders/${order.get("id").asInt}") // the server hands it to a driver
        val tracking = Host.launch(OrderTrackingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OrderTrackingActivity::class.java).putExtra("order_state_summary", order.toString()))
        cancelWith(tracking, "Changed my mind")
        // Here the cancel is refused: an error dialog shows the server's message and the screen
        // stays open.
        Host.waitUntil { tracking.cancelErrorDialog != null }
        assertEquals("Your order has been accepted by our rider and cannot be canceled in-app. Please contact customer service for further assistance.",
            tracking.cancelErrorDialog!!.findViewById<TextView>(R.id.tv_cancel_err_desc).text.toString())
        assertTrue(!tracking.isFinishing)
    }

    @Test
    fun aLiveLocationMovesTheDriverMarker() {
        val tracking = trackingWithDriver()
        Host.waitUntil { tracking.prevLatLng != null } // the server's fix has settled on the marker
        // what the live socket hands over for the driver's topic
        tracking.pusher.location.value = LocationUpdate(0.0, 14.5555, 121.0263, 5.0, "d1")
        // the marker slides there; its last animation frame lands within a hair of the point
        Host.waitUntil { tracking.driverMarker!!.position.let { abs(it.latitude - 14.5555) < 1e-6 && abs(it.longitude - 121.0263) < 1e-6 } }
    }

    /**
     * Both dialogs are taken as ShadowDialog's latest, so the order matters: the cancel prompt
     * must be open before its button is clicked, and the reasons dialog it opens then becomes the
     * latest.
     */
    private fun cancelWith(tracking: OrderTrackingActivity, reason: String) {
        tracking.findViewById<android.view.View>(R.id.b_sheet_order_tracking_cancel).performClick()
        val cancel = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        cancel.findViewById<android.view.View>(R.id.b_cancel_order).performClick()
        val reasons = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The reason is picked by its text, searched from the reasons dialog's decor view, so any
        // view in the window can match.
        reasons.window!!.decorView.findViewWithTextOf(reason).performClick()
        reasons.findViewById<android.view.View>(R.id.b_reason_submit).performClick()
    }

    /**
     * findViewsWithText matches views whose text contains the given text, ignoring case; first()
     * throws NoSuchElementException when nothing matches, which fails the test before any click.
     */
    private fun android.view.View.findViewWithTextOf(text: String): android.view.View {
        val found = ArrayList<android.view.View>()
        findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        return found.first()
    }
}
