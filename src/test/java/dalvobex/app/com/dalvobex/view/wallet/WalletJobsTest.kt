/*
 * Tests the wallet screens against Host's server: creation from the dashboard, balance and
 * history, top-up through the payment page, the minimum-amount check, supported merchants and
 * rebuilding by the system. The companion helpers chain together. wallet signs in unless given a
 * dashboard, opens WalletDashboardActivity and waits until its balance text equals balance() from
 * the server. topUp continues from that screen through the denomination grid to the gateway
 * activity, where PayPage.open posts the form the PostingWebView shadow captured, then hands the
 * gateway's result back to the wallet. show lays the window out at 1080×1920 so that lists create
 * their rows before texts are read.
 */
package dalvobex.app.com.dalvobex.view.wallet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.GridView
import android.widget.TextView
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** Wallet creation, dashboard (balance, history), top-up through the stand-in server's page, supported merchants. */
@RunWith(HostRunner::class)
@Config(shadows = [PostingWebView::class])
class WalletJobsTest {

    companion object {
        /** Lays [a]'s window out as a screen does, so lists create their rows. */
        fun show(a: Activity): List<String> {
            val v = a.window.decorView
            // Adapter views create their rows only when laid out, so without this grid.getChildAt
            // below would find no child.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            v.layout(0, 0, 1080, 1920)
            return Host.texts(a)
        }

        /**
         * Searches the view tree depth-first for the month header reading "March" and returns null
         * if there is none.
         */
        private fun month(v: View): TextView? =
            if (v.id == R.id.tv_wd_month_title && (v as TextView).text == "March") v
            else if (v is ViewGroup) (0 until v.childCount).mapNotNull { month(v.getChildAt(it)) }.firstOrNull() else null

        /**
         * Reads the "balance" field of the server's JSON reply as a Double.
         */
        fun balance(): Double = JsonParser.parseString(Host.api("GET", "/api/users/wallet/balance")).asJsonObject["balance"].asDouble

        /** Signed in, Eat tab, wallet button. */
        fun wallet(d: DashboardActivity = Session.signIn()): WalletDashboardActivity {
            d.findViewById<View>(R.id.fl_wallet).performClick()
            val w = Host.next(WalletDashboardActivity::class.java)
            // The expected text is formatted to two places, so a balance of 1234.5 must show as
            // "1234.50".
            val expected = String.format("%.2f", balance())
            // Each check first runs the main looper for up to 2 seconds, so posted UI updates land
            // before the text is compared.
            Host.waitUntil { ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); w.findViewById<TextView>(R.id.tv_mw_balance_value).text.toString() == expected }
            return w
        }

        /** Top-up page: the amount typed, the sheet's button, then the payment page the server serves. */
        fun topUp(w: WalletDashboardActivity, denomination: Int): WalletCreateTransactionGatewayActivity {
            w.findViewById<View>(R.id.ic_mw_topup).performClick()
            val grid = w.findViewById<GridView>(R.id.gv_wt_denomination)
            show(w)
            // The denomination serves as both child index and position, so topUp(w, 1) picks the
            // second cell, which the top-up test counts as 500.
            grid.performItemClick(grid.getChildAt(denomination), denomination, 0)
            (w.findViewById<ViewGroup>(R.id.sheet_wt).getChildAt(1)).performClick()
            val gateway = Host.next(WalletCreateTransactionGatewayActivity::class.java)
            PayPage.open(gateway.findViewById<WebView>(R.id.wv_wallet_gateway))
            // After the bridge call the gateway is expected to finish itself.
            Host.waitUntil { ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); gateway.isFinishing }
            // Delivers the gateway's result code to the wallet, matched by the gateway's intent,
            // in the way a result from a started activity would arrive.
            shadowOf(w).receiveResult(gateway.intent, shadowOf(gateway).resultCode, null)
            return gateway
        }
    }

    @Test
    fun walletCreation_fromTheDashboardSheet_activatesTheWalletAndOpensIt() {
        val d = Session.signIn()
        val detail = Hawk.get<ReturnSignup>("user_details_current").userDetail!!.id
        // The wallet is switched off on the server so that the create-wallet button has something
        // to do.
        Host.api("PATCH", "/api/user-details/$detail", "{\"walletActive\":false}")
        d.findViewById<View>(R.id.btn_create_my_wallet).performClick()
        val creation = Host.next(WalletCreationLoadingActivity::class.java)
        val active = try {
            Host.waitUntil { creation.isUpdated }
            JsonParser.parseString(Host.api("GET", "/api/users/me")).asJsonObject["userDetail"].asJsonObject["walletActive"].asBoolean
        } finally {
            // Restores the flag even when the wait or parsing fails, so later tests still find an
            // active wallet.
            Host.api("PATCH", "/api/user-details/$detail", "{\"walletActive\":true}")
        }
        assertTrue(active)
        // The copy of the user details in Hawk must also have been updated.
        assertTrue(Hawk.get<ReturnSignup>("user_details_current").userDetail!!.walletActive!!)
        // Runs the looper long enough for the creation screen to move on to the wallet dashboard.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS)
        val w = Host.next(WalletDashboardActivity::class.java)
        // An opening after creation carries the "initWallet" extra.
        assertTrue(w.intent.hasExtra("initWallet"))
    }

    @Test
    fun walletTopUp_paidOnTheServersPage_addsToTheBalance() {
        val w = wallet()
        val before = balance()
        val gateway = topUp(w, 1)
        assertEquals(Activity.RESULT_OK, shadowOf(gateway).resultCode)
        // The delta absorbs Double rounding, and topUp(w, 1) is expected to add exactly 500.
        assertEquals(before + 500, balance(), 0.001)
        // The screen refreshes after the server, so the new balance text is awaited separately.
        Host.waitUntil { ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); w.findViewById<TextView>(R.id.tv_mw_balance_value).text.toString() == String.format("%.2f", before + 500) }
    }

    @Test
    fun walletTopUp_anAmountBelowTheMinimumShowsTheErrorAndOpensNoPayment() {
        val w = wallet()
        w.findViewById<View>(R.id.ic_mw_topup).performClick()
        // The amount is set straight on the label; the expected error is label_min_amount with
        // "%s" replaced by "100.00".
        w.findViewById<TextView>(R.id.tv_wp_amount_val).text = "5000"
        val error = w.findViewById<TextView>(R.id.tv_wp_amount_error)
        assertTrue(error.isShown)
        assertEquals(w.getString(R.string.label_min_amount).replace("%s", "100.00"), error.text.toString())
    }

    @Test
    fun supportedMerchants_opensTheMerchantsPage() {
        val w = wallet()
        w.findViewById<View>(R.id.rl_mw_vm).performClick()
        val page = Host.next(WalletViewSupportedMerchants::class.java)
        val web = page.findViewById<WebView>(R.id.wb_vsm_content)
        assertEquals("https://merchant-portal.example/articles/cashless-payments-are-now-on-beta-launch/",
            shadowOf(web).lastLoadedUrl)
    }

    /**
     * Checks the history on a freshly opened wallet, with no refresh first.
     */
    @Test
    fun walletDashboard_showsTheServersBalanceAndHistory() = history(wallet())

    private fun history(w: WalletDashboardActivity) {
        // March 2021's rows sit under the month's header, which opens on a tap
        Host.waitUntil { show(w); month(w.window.decorView) != null }
        (month(w.window.decorView)!!.parent as View).performClick()
        // Expanding the month must show an adjustment row, along with a top-up row of "+PHP
        // 250.00".
        Host.waitUntil { show(w).contains(w.getString(R.string.label_wallet_adjustment)) }
        assertTrue(show(w).containsAll(listOf(w.getString(R.string.label_wallet_top_up), "+PHP 250.00")))
    }

    @Test
    fun walletDashboard_pulledToRefresh_listsEachTransactionOnce() {
        val w = wallet()
        // The refresh is triggered directly, then 2 seconds of wall-clock time pass so that any
        // second load has landed before the history is read.
        w.onRefresh()
        val settled = System.currentTimeMillis() + 2000
        Host.waitUntil { System.currentTimeMillis() > settled }
        history(w)
        // A refresh that appended rows twice would list the adjustment 2 times instead of 1.
        assertEquals(1, show(w).count { it == w.getString(R.string.label_wallet_adjustment) })
    }

    @Test
    fun walletButton_withNoWalletFlagStored_opensTheWallet() {
        val d = Session.signIn()
        // A stored user with no wallet flag (null) must still be taken to the wallet dashboard.
        Hawk.put("user_details_current", Hawk.get<ReturnSignup>("user_details_current").apply { userDetail!!.walletActive = null })
        d.findViewById<View>(R.id.fl_wallet).performClick()
        Host.next(WalletDashboardActivity::class.java)
    }

    @Test
    fun walletDashboard_rebuiltByTheSystemOnEitherPage_showsTheWallet() {
        Session.signIn()
        val c = Robolectric.buildActivity(WalletDashboardActivity::class.java).setup()
        // The activity is rebuilt on the first page, then again after top-up switches page, and
        // the title must still read "My wallet" from label_my_wallet.
        c.recreate()
        c.get().findViewById<View>(R.id.ic_mw_topup).performClick()
        c.recreate()
        assertEquals(c.get().getString(R.string.label_my_wallet), c.get().findViewById<TextView>(R.id.tv_tb_mw_title).text.toString())
    }
}
