/*
 * Goes from the profile to the saved-cards list with a second card added on the server, then
 * checks the list order, the card details, setting a card as primary, and deleting a card. Cards
 * come from the server's payments endpoint through cards(), which gives an independent view of
 * what the app changed. Each test puts the server back the way it found it: it deletes the added
 * card and makes seed card 601 primary again, because other tests expect that card to be primary.
 */
package dalvobex.app.com.dalvobex.view.cashless

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.view.profile.ProfileDetailsActivity
import dalvobex.app.com.dalvobex.view.profile.ProfileJobsTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Saved cards: the list (Profile -> My details -> Payment methods), a card's details, set primary and delete. */
@RunWith(HostRunner::class)
class CashlessJobsTest {

    /** The cards sit side by side: a wide screen shows them all. */
    private fun show(a: Activity): List<String> {
        val v = a.window.decorView
        // The list runs horizontally, so a 6000-wide layout binds every card and lets Host.texts
        // see all of them.
        v.measure(View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 6000, 1920)
        return Host.texts(a)
    }

    private fun cards() = JsonParser.parseString(Host.api("GET", "/api/users/payments")).asJsonArray.map { it.asJsonObject }

    /** Signed in with a second (Mastercard) card saved; opens the saved cards list. */
    private fun savedCards(): SavedCashlessAccountActivity {
        val d = Session.signIn()
        // Adds a card ending in 2222 on the server before the list opens, so the list loads it.
        Host.api("POST", "/api/users/payments", "{\"card\":\"5555444433332222\",\"validity\":\"12/30\",\"ccv\":\"123\",\"type\":\"CREDIT\"}")
        ProfileJobsTest.tapProfile(d)
        Host.waitUntil { d.findViewById<View>(R.id.rv_profile_my_details)?.isShown == true }
        d.findViewById<View>(R.id.rv_profile_my_details).performClick()
        val details = Host.next(ProfileDetailsActivity::class.java)
        details.findViewById<View>(R.id.ll_saved_payment_methods).performClick()
        val list = Host.next(SavedCashlessAccountActivity::class.java)
        // The new card appears only after the list's fetch and a layout pass, so show is called on
        // every poll.
        Host.waitUntil { show(list).contains("**** 2222") }
        return list
    }

    private fun open(list: SavedCashlessAccountActivity, last4: String): CashlessAccountInfoActivity {
        // Finds the card container whose text holds the masked last four digits and taps it.
        Host.views(list.window.decorView)
            .first { it.id == R.id.cv_item_card_container && Host.texts(it).contains("**** $last4") }.performClick()
        val info = Host.next(CashlessAccountInfoActivity::class.java)
        // The details screen shows the number masked in full once it has bound the tapped card.
        Host.waitUntil { info.findViewById<TextView>(R.id.tv_card_number).text == "**** **** **** $last4" }
        // the screen's own list of the user's cards comes in a second call: the primary switch asks
        // to replace the primary card only once that list holds it
        Host.waitUntil { info.cardList.any { it.primary == true } }
        return info
    }

    @Test
    fun savedCards_listsTheServersCardsPrimaryFirst() {
        val list = savedCards()
        val numbers = show(list).filter { it.startsWith("**** ") }
        // The seeded primary card ending in 1111 comes first, even though the new card was added
        // later.
        assertEquals("**** 1111", numbers.first())
        assertTrue(numbers.toString(), numbers.contains("**** 2222"))
        val newId = cards().first { it["maskedCard"].asString.endsWith("2222") }["id"].asString
        // Deletes the added card so the next savedCards starts from a single card again.
        Host.api("DELETE", "/api/users/payments/$newId")
    }

    @Test
    fun cardDetails_setAsPrimaryThenDelete() {
        val info = open(savedCards(), "2222")
        assertEquals("12/30", info.findViewById<TextView>(R.id.tv_expiry_date).text.toString())
        info.findViewById<View>(R.id.s_cai_set_as_primary).performClick()
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnReplacePrimaryCardContinue).performClick()
        // Polls the server until the new card is the primary.
        Host.waitUntil { cards().first { it["maskedCard"].asString.endsWith("2222") }["primary"].asBoolean }
        // Making one card primary removes that flag from seed card 601.
        assertFalse(cards().first { it["id"].asString == "601" }["primary"].asBoolean)

        info.findViewById<View>(R.id.tv_delete_cashless_account).performClick()
        // Advances the main looper by a second so the delete confirmation dialog has shown.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.b_reason_okay).performClick()
        Host.waitUntil { info.isFinishing }
        // Deleting returns RESULT_OK so the list can reload.
        assertEquals(Activity.RESULT_OK, shadowOf(info).resultCode)
        assertTrue(cards().none { it["maskedCard"].asString.endsWith("2222") })
        // the seeded card is the user's primary again for the other tests
        Host.api("PATCH", "/api/users/payments/601", "{\"primary\":true}")
    }
}
