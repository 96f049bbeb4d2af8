/*
 * Opens the app through SplashActivity with ACTION_VIEW Intents and checks which screen the
 * dashboard then starts. It also checks that the Hawk key holding the pending link is removed once
 * the link is used. open signs in and walks splash, main and dashboard, then advances the main
 * looper 400 ms so that the dashboard's 300 ms delayed redirect runs. asked drains the shadow
 * application's started-Intent queue up to the wanted screen. The Branch test points Branch and
 * the process-wide default TLS socket factory at the test server and restores both in finally.
 */
package dalvobex.app.com.dalvobex.view.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.view.SplashActivity
import dalvobex.app.com.dalvobex.view.coupon.CouponActivity
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.dashboard.Ui
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardInfoActivity
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity
import io.branch.referral.Branch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import javax.net.ssl.HttpsURLConnection

/** Links that open the launcher, stored by SplashActivity and acted on by the dashboard. */
@RunWith(HostRunner::class)
class DeepLinkTest {

    /** A signed-in user opens [link]: launcher -> main -> dashboard. */
    private fun open(link: String): DashboardActivity {
        Session.signIn()
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        Host.next(MainActivity::class.java)
        // later() runs only after the dashboard is obtained, so the redirect it schedules is due
        // by the time the caller checks.
        return Host.next(DashboardActivity::class.java).also { later() }
    }

    /** Lets the dashboard's delayed redirect (300 ms) come due. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    /** The Intent of the next [cls] screen the app asks for, or null if it asks for none. */
    private fun asked(cls: Class<*>): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next = app.nextStartedActivity
        // Intents ahead of a match are discarded. When the queue runs out, next is null, and
        // unknownGoToIsDroppedWithoutOpeningAScreen relies on that.
        while (next != null && next.component?.className != cls.name) next = app.nextStartedActivity
        return next
    }

    @Test
    fun goToCouponPageLinkOpensMyCoupons() {
        open("dalvobex://open?goTo=CouponPage")
        val coupons = Host.next(CouponActivity::class.java)
        val list = coupons.findViewById<RecyclerView>(R.id.rv_coupon_list)
        // Lays the list out at 1080x1920 on each poll so its rows bind and their text can be read.
        Host.waitUntil { list.layout(0, 0, 1080, 1920); Host.texts(coupons).contains("50 off your meal") }
        // The pending goTo key is removed once acted on, so it is not replayed on a later start.
        assertFalse(Hawk.contains("deep_link_goto"))
    }

    @Test
    fun giftCardLinkForTheUserOpensTheWalletToRedeem_andForAnotherOpensTheGiftDetails() {
        open("https://dalvobex.example/giftcard?code=GC100&email=maria@example.com")
        // The link's email matches the signed-in account, so the wallet is asked for with initGC
        // 1.
        assertEquals(1, asked(WalletDashboardActivity::class.java)!!.getIntExtra("initGC", 0))

        val link = "https://dalvobex.example/giftcard?code=GC100&email=jose@example.com"
        // The session is still signed in, so only the link changes, now carrying a different
        // email.
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        Host.next(MainActivity::class.java)
        Host.next(DashboardActivity::class.java)
        later()
        // For another email the whole link string is forwarded as redeem_gc.
        assertEquals(link, asked(GiftCardInfoActivity::class.java)!!.getStringExtra("redeem_gc"))
        assertFalse(Hawk.contains("deep_link_gift_card"))
    }

    /**
     * The app's first start is from a Branch link: Branch's answer (the stand-in's, over https, which
     * this device trusts) holds the store, opened once signed in. Branch's singleton is made anew for
     * this app, as in a fresh process.
     */
    @Test
    fun branchLinkForAStoreOpensThatStoreOnceSignedIn() {
        // Saves the current default factory so the finally block can put it back.
        val factory = HttpsURLConnection.getDefaultSSLSocketFactory()
        // shutDown is not public, so it is called through reflection to clear Branch's singleton.
        // getAutoInstance then builds a fresh one for this app.
        Branch::class.java.getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null)
        Branch.setAPIUrl(HostRunner.server.secureUrl())
        HttpsURLConnection.setDefaultSSLSocketFactory(HostRunner.server.trust())
        try {
            val app = RuntimeEnvironment.getApplication() as App
            app.branch = Branch.getAutoInstance(app)
            val link = "https://dalvobex.app.link/kusina-ni-lola"
            Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
            // Branch answers asynchronously, so this waits until the store id is stored under
            // deep_link.
            Host.waitUntil { Hawk.contains("deep_link") }
            assertEquals("101", Hawk.get<String>("deep_link"))
            // The store screen opens only after sign-in, and the deep_link key is then cleared.
            Session.signIn()
            Ui.waitFor(Host.next(LalamartVendorActivity::class.java), "Chicken Adobo")
            assertFalse(Hawk.contains("deep_link"))
        } finally {
            // Resets the Branch API URL, which is global, so later tests do not reach this server.
            Branch.setAPIUrl(null)
            HttpsURLConnection.setDefaultSSLSocketFactory(factory)
        }
    }

    @Test
    fun unknownGoToIsDroppedWithoutOpeningAScreen() {
        open("dalvobex://open?goTo=nowhere")
        // An unknown goTo is dropped from storage, and asked then finds no coupon screen request.
        Host.waitUntil { !Hawk.contains("deep_link_goto") }
        assertNull(asked(CouponActivity::class.java))
    }
}
