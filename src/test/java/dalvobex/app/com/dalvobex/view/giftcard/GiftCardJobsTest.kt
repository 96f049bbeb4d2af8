/*
 * Robolectric tests, with the PostingWebView shadow installed, run the wallet's gift card flows
 * against the Host server. buy() walks the purchase wizard, completes payment on the server's page
 * through PayPage in the gateway's WebView, and hands the gateway's result back to the gift card
 * screen itself. The other tests build on a purchase to check the sent e-mail, the history rows,
 * the success list, the card info screen and redeeming. Redeem checks compare balance() before and
 * after. wallet, show and balance are shared from WalletJobsTest's companion.
 */
package dalvobex.app.com.dalvobex.view.giftcard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.view.SplashActivity
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.view.wallet.PayPage
import dalvobex.app.com.dalvobex.view.wallet.PostingWebView
import dalvobex.app.com.dalvobex.view.wallet.WalletCreateTransactionGatewayActivity
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity
import dalvobex.app.com.dalvobex.view.wallet.WalletJobsTest.Companion.balance
import dalvobex.app.com.dalvobex.view.wallet.WalletJobsTest.Companion.show
import dalvobex.app.com.dalvobex.view.wallet.WalletJobsTest.Companion.wallet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/** Gift cards: the purchase wizard paid on the server's page, the history, the success list, info and redeem. */
@RunWith(HostRunner::class)
@Config(shadows = [PostingWebView::class])
class GiftCardJobsTest {

    /** Wallet -> Gift cards: value, quantity, recipient, review, buy, then the server's payment page. */
    private fun buy(w: WalletDashboardActivity, email: String, quantity: Int): GiftCardDashboardActivity {
        // The gift card tile on the wallet dashboard is the wizard's entry.
        w.findViewById<View>(R.id.rl_mw_gc).performClick()
        val gc = Host.next(GiftCardDashboardActivity::class.java)
        val grid = gc.findViewById<GridView>(R.id.gv_egc_denomination)
        // show(gc) runs before grid.getChildAt(0), which returns null when the grid has no child
        // at that index; its result is not used here.
        show(gc)
        // Picks the first denomination; later tests expect it to be worth PHP 500.
        grid.performItemClick(grid.getChildAt(0), 0, 0)
        // Taps add quantity times; with quantity 2, the success list later holds 2 cards.
        repeat(quantity) { gc.findViewById<View>(R.id.tv_egc_add).performClick() }
        gc.findViewById<EditText>(R.id.tv_egc_email_val).setText(email)
        // Checkout only enables once the form is valid, so the click waits for it.
        Host.waitUntil { gc.findViewById<View>(R.id.btn_egc_transact).isEnabled }
        gc.findViewById<View>(R.id.btn_egc_transact).performClick()
        Host.waitUntil { gc.findViewById<View>(R.id.btn_egc_buy_now).isShown }
        // The review step shows the recipient's e-mail before Buy now.
        assertTrue(show(gc).contains(email))
        gc.findViewById<View>(R.id.btn_egc_buy_now).performClick()
        val gateway = Host.next(WalletCreateTransactionGatewayActivity::class.java)
        PayPage.open(gateway.findViewById<WebView>(R.id.wv_wallet_gateway))
        // Each poll idles the main looper for up to one second, so work posted by the payment page
        // runs until the gateway finishes.
        Host.waitUntil { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); gateway.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(gateway).resultCode)
        // Robolectric does not deliver an activity result to the caller, so the gateway's
        // RESULT_OK is handed to the gift card screen here.
        shadowOf(gc).receiveResult(gateway.intent, Activity.RESULT_OK, null)
        return gc
    }

    @Test
    fun giftCardPurchase_paidOnTheServersPage_isSentAndListedInTheHistory() {
        val gc = buy(wallet(), "ana@example.com", 1)
        // The server's outbox records the e-mail to the recipient, with a code starting GC-.
        assertTrue(Host.server.outbox().any { it.startsWith("E-mail to ana@example.com: you received gift card GC-") })
        assertEquals(gc.getString(R.string.label_gift_card_purchase_history), gc.findViewById<TextView>(R.id.tv_tb_egc_title).text.toString())
        // Reads the newest gift card from the API, page 0 with size 1, to learn the id shown in
        // the history.
        val id = JsonParser.parseString(Host.api("GET", "/api/giftcard?page=0&size=1")).asJsonObject["content"].asJsonArray[0].asJsonObject["id"].asInt
        // The id is zero-padded to five digits, so id 42 must appear as TRANS ID: #00042, beside
        // the -PHP 500.00 charge.
        Host.waitUntil { show(gc).containsAll(listOf("-PHP 500.00", "TRANS ID: #" + DecimalFormat("00000").format(id))) }
    }

    @Test
    fun giftCardSuccessList_showsEveryCardOfAPurchaseAndOpensItsCode() {
        val gc = buy(wallet(), "jose@example.com", 2)
        // show(gc) runs on every poll until a history row is present in the view tree.
        Host.waitUntil { show(gc); Host.views(gc.window.decorView).any { it.id == R.id.rl_gc_history } }
        Host.views(gc.window.decorView).first { it.id == R.id.rl_gc_history }.performClick()
        val success = Host.next(GiftCardSuccessScreenActivity::class.java)
        // Idles the main looper for up to three seconds so the success screen can load its cards
        // before they are counted.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        show(success)
        val list = success.findViewById<RecyclerView>(R.id.rv_gc_success)
        // A purchase of quantity 2 yields two cards in the list.
        assertEquals(2, list.adapter!!.itemCount)
        Host.views(list).first { it.id == R.id.cv_gci }.performClick()
        val info = Host.next(GiftCardInfoActivity::class.java)
        // The first card opens its info screen, whose coupon code has the same GC- prefix as the
        // e-mail.
        assertTrue(info.findViewById<TextView>(R.id.tv_gci_coupon_code).text.startsWith("GC-"))
        assertTrue(show(info).contains("jose@example.com"))
    }

    @Test
    fun giftCardRedeem_fromTheWalletHistory_addsItsValueToTheBalance() {
        val d = Session.signIn()
        // Buys from the signed-in user's own wallet, then opens a fresh wallet to see the new
        // history row.
        buy(wallet(d), "maria@example.com", 1)
        val w = wallet(d)
        val before = balance()
        // Only a clickable rl_mw_history row is taken.
        Host.waitUntil { show(w); Host.views(w.window.decorView).any { it.id == R.id.rl_mw_history && it.isClickable } }
        Host.views(w.window.decorView).first { it.id == R.id.rl_mw_history && it.isClickable }.performClick()
        val info = Host.next(GiftCardInfoActivity::class.java)
        Host.waitUntil { info.findViewById<TextView>(R.id.tv_gci_coupon_code).text.isNotEmpty() }
        // The card's message names the buyer, Maria Santos.
        assertTrue(show(info).contains("Seasons greetings from Maria Santos!"))
        info.findViewById<View>(R.id.btn_redeem_now).performClick()
        Host.waitUntil { info.isFinishing }
        // The info screen finishes with result code 19, which is then passed on to the wallet
        // below; the balance has already grown by 500, within 0.001.
        assertEquals(19, shadowOf(info).resultCode)
        assertEquals(before + 500, balance(), 0.001)
        shadowOf(w).receiveResult(info.intent, 19, null)
        assertTrue(w.findViewById<View>(R.id.fl_redeem_success).isShown)
        // the card is spent: opened again, it can't be redeemed twice
        val again = Host.launch(GiftCardInfoActivity::class.java, info.intent)
        // Relaunching with the same intent reloads the card; once it is spent, the button reads
        // the redeemed label and stays disabled.
        Host.waitUntil { again.findViewById<TextView>(R.id.btn_redeem_now).text == again.getString(R.string.label_redeemed) }
        assertFalse(again.findViewById<View>(R.id.btn_redeem_now).isEnabled)
    }

    @Test
    fun giftCardRedeem_fromASharedLink_onceItsCodeIsTyped() {
        Session.signIn()
        val before = balance()
        // The shared link carries the recipient and the card code as query parameters.
        val link = "https://dalvobex.example/giftcard?recipient=ana@example.com&code=GIFT-ANA-500"
        // Opened through ACTION_VIEW on the splash screen, the link routes through MainActivity
        // and DashboardActivity to the card's info screen.
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        Host.next(MainActivity::class.java)
        Host.next(DashboardActivity::class.java)
        val info = Host.next(GiftCardInfoActivity::class.java)
        Host.waitUntil { show(info).contains("Seasons greetings from Jose Reyes!") }
        val redeem = info.findViewById<View>(R.id.btn_redeem_now)
        // A code one character short shows the iv_referral_state marker and keeps Redeem disabled;
        // only the full code enables it.
        info.findViewById<EditText>(R.id.tv_enter_code).setText("GIFT-ANA-50")
        Host.waitUntil { info.findViewById<View>(R.id.iv_referral_state).isShown }
        assertFalse(redeem.isEnabled)
        info.findViewById<EditText>(R.id.tv_enter_code).setText("GIFT-ANA-500")
        Host.waitUntil { redeem.isEnabled }
        redeem.performClick()
        // Redeeming from a link lands on the wallet dashboard with the success panel shown and 500
        // added.
        val w = Host.next(WalletDashboardActivity::class.java)
        assertTrue(w.findViewById<View>(R.id.fl_redeem_success).isShown)
        assertEquals(before + 500, balance(), 0.001)
    }

    @Test
    fun giftCardForm_anInvalidEmailShowsTheErrorAndKeepsCheckoutOff() {
        // Repeats the wizard's first steps without buying, so only the form's validation is under
        // test.
        wallet().findViewById<View>(R.id.rl_mw_gc).performClick()
        val gc = Host.next(GiftCardDashboardActivity::class.java)
        val grid = gc.findViewById<GridView>(R.id.gv_egc_denomination)
        show(gc)
        grid.performItemClick(grid.getChildAt(0), 0, 0)
        gc.findViewById<View>(R.id.tv_egc_add).performClick()
        val email = gc.findViewById<EditText>(R.id.tv_egc_email_val)
        val checkout = gc.findViewById<View>(R.id.btn_egc_transact)
        // An address with nothing after @ shows the error and keeps checkout off; a full address
        // hides the error and enables checkout.
        email.setText("ana@")
        Host.waitUntil { gc.findViewById<View>(R.id.tv_egc_email_error).isShown }
        assertFalse(checkout.isEnabled)
        email.setText("ana@example.com")
        Host.waitUntil { checkout.isEnabled }
        assertFalse(gc.findViewById<View>(R.id.tv_egc_email_error).isShown)
    }
}
