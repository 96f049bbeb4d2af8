/*
 * Launches the order-placed screen directly with an order_state_summary extra holding a placed
 * order's JSON, then checks what the user sees and does there. The first test checks that the
 * order number and the referral code are shown, that the copy button puts the code on the
 * clipboard, and that the track button starts OrderTrackingActivity with the same order while the
 * screen finishes. The second test checks that leaving through the toolbar back arrow stops any
 * tracking start that would come a minute later.
 */
package dalvobex.app.com.dalvobex.view.orders

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The order-placed screen (nothing in the app starts it) offers the referral code and hands on to tracking. */
@RunWith(HostRunner::class)
class OrderPlacedTest {

    @Test
    fun showsTheReferralCodeToCopyAndTrackOpensTracking_fromItsIntent() {
        Session.signIn()
        val order = Orders.place()
        val placed = Host.launch(OrderPlacedActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OrderPlacedActivity::class.java).putExtra("order_state_summary", order.toString()))
        val texts = Host.texts(placed)
        // texts.toString() is the failure message, so a miss lists every text the screen held.
        assertTrue(texts.toString(), texts.containsAll(listOf("Order# ${order.get("id").asInt}", "MARIA10")))
        placed.findViewById<View>(R.id.b_referral_copy_code).performClick()
        val clip = (placed.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("MARIA10", clip.getItemAt(0).text.toString())
        placed.findViewById<View>(R.id.b_track_order).performClick()
        val tracking = shadowOf(placed).nextStartedActivity
        assertEquals(OrderTrackingActivity::class.java.name, tracking.component!!.className)
        // The tracking Intent carries the order as a JSON string again; only its id is compared.
        assertEquals(order.get("id").asInt, Orders.gson.fromJson(tracking.getStringExtra("order_state_summary"), com.google.gson.JsonObject::class.java).get("id").asInt)
        assertTrue(placed.isFinishing)
    }

    @Test
    fun closingTheScreenStopsTheTrackingThatOpensByItselfAfterAMinute() {
        Session.signIn()
        val placed = Host.launch(OrderPlacedActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OrderPlacedActivity::class.java).putExtra("order_state_summary", Orders.place().toString()))
        placed.findViewById<View>(R.id.iv_toolbar_back).performClick()
        // Advancing the main looper 61 seconds runs anything posted with a delay up to a minute;
        // after back was pressed, no activity start may follow.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertNull(shadowOf(placed).nextStartedActivity)
    }
}
