/*
 * Drives DashboardActivity under Robolectric as a user would, using the shared Ui helpers and
 * GuestStart, and checks which screens the app then starts and what it keeps in Hawk storage. Most
 * tests begin as a guest through GuestStart.dashboard(), which walks the splash, main and map
 * screens. The notification tests instead sign in with Session.signIn() and launch the dashboard
 * with extras built by fromNotification. Screen starts are read from the shadow application's
 * queue of started Intents, which the helpers drain in order. Hawk storage can carry over between
 * tests when the class runs whole, so some tests clear a key before relying on it.
 */
package dalvobex.app.com.dalvobex.view.dashboard

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.view.SplashActivity
import dalvobex.app.com.dalvobex.view.cart.CartJobsTest
import dalvobex.app.com.dalvobex.view.eat.EatPromoActivity
import dalvobex.app.com.dalvobex.view.lalamart.LalamartFragment
import dalvobex.app.com.dalvobex.view.login.LoginActivity
import dalvobex.app.com.dalvobex.view.login.LoginInitActivity
import dalvobex.app.com.dalvobex.view.notification.NotificationDetailActivity
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity
import dalvobex.app.com.dalvobex.view.search.SearchAllFragment
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(HostRunner::class)
class DashboardTest {

    /**
     * Builds a dashboard Intent with the integer extra "notification" set to 1, plus each pair as
     * a string extra. For example, ("order_state_type" to "TOP_UP") becomes
     * putExtra("order_state_type", "TOP_UP"). A repeated key overwrites the earlier value.
     */
    private fun fromNotification(vararg extras: Pair<String, String>) =
        Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java).putExtra("notification", 1).apply {
            extras.forEach { putExtra(it.first, it.second) }
        }

    /** The Intent of the next [cls] screen the app starts (not started here: a push carries more of the order). */
    private fun started(cls: Class<*>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        // Each poll drains queued Intents until one names cls. Intents for other screens taken off
        // the queue during the search are discarded, so a later lookup cannot find them. found is
        // assigned inside the lambda because the condition itself must return a Boolean, and
        // waitUntil keeps polling so that a start posted later on the looper is still caught.
        Ui.waitUntil { found = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == cls.name }; found != null }
        // The non-null assertion holds here because waitUntil returns only once the condition was
        // true, and signals a timeout by throwing AssertionError, which Ui.waitFor relies on.
        return found!!
    }

    @Test
    fun guestReachesTheDashboardAndSeesTheRestaurantFeed() {
        val dash = GuestStart.dashboard()
        val feed = dash.findViewById<android.view.View>(R.id.rv_eat_vendors)
        // Lays the window out on every poll so the RecyclerView binds its rows. The feed passes
        // only once both vendor names appear among its texts.
        Ui.waitUntil { Ui.layout(dash); Host.texts(feed).let { t -> t.any { "Kusina ni Lola" in it } && t.any { "Burger Corner" in it } } }
    }

    @Test
    fun tabsSwitchPagesAndAGuestsCartAsksForLogInThenReturnsToTheCartSignedIn() {
        val dash = GuestStart.dashboard()
        Ui.tap(dash, R.id.iv_dashboard_mart)
        // Requires the mart fragment to be visible, not just present in the fragment list.
        Ui.waitUntil { dash.supportFragmentManager.fragments.any { it is LalamartFragment && it.isVisible } }
        Ui.tap(dash, R.id.iv_dashboard_cart)
        // A guest's tap on the cart leads to the log-in chooser rather than to the cart itself.
        val chooser = Ui.next(LoginInitActivity::class.java)
        assertEquals(1, chooser.intent.getIntExtra("active_page", -1))
        chooser.findViewById<View>(R.id.b_login_init_login).performClick()
        val login = Ui.next(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.til_login_email).setText("maria@example.com")
        login.findViewById<EditText>(R.id.til_login_password).setText("secret123")
        // The log-in button stays disabled until both fields are accepted, and a click on it
        // before then does nothing.
        Ui.waitUntil { login.findViewById<View>(R.id.b_login_login).isEnabled }
        login.findViewById<View>(R.id.b_login_login).performClick()
        // After log-in a new dashboard is started with active_page 3. An access token is stored as
        // well, which makes later screens treat the user as signed in.
        assertEquals(3, Ui.next(DashboardActivity::class.java).intent.getIntExtra("active_page", 0))
        assertTrue(Hawk.contains("user_access_token_current"))
    }

    @Test
    fun theProfileTabShowsTheLogInButtonsToAGuestAndTheNameOnceSignedIn() {
        val guestButtons = listOf(R.id.b_profile_empty_login, R.id.b_profile_empty_signup, R.id.b_profile_empty_fb)
        val dash = GuestStart.dashboard()
        Ui.waitFor(dash, "Kusina ni Lola")
        Hawk.delete("user_details_current") // an earlier test's user can still be stored here when the class runs whole
        Ui.tap(dash, R.id.iv_dashboard_profile)
        // Guest state means all three empty-profile buttons are shown. The next line also requires
        // the user-name view to be hidden.
        Ui.waitUntil { Ui.layout(dash); guestButtons.all { dash.findViewById<View>(it).isShown } }
        assertTrue(!dash.findViewById<View>(R.id.tv_profile_user_name).isShown)
        Ui.tap(dash, R.id.b_profile_empty_login)
        val login = Ui.next(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.til_login_email).setText("maria@example.com")
        login.findViewById<EditText>(R.id.til_login_password).setText("secret123")
        Ui.waitUntil { login.findViewById<View>(R.id.b_login_login).isEnabled }
        login.findViewById<View>(R.id.b_login_login).performClick()
        val user = Ui.next(DashboardActivity::class.java)
        // Log-in starts a new DashboardActivity. The safe call yields false while the profile view
        // is not yet inflated, so the wait keeps polling instead of throwing.
        Ui.waitUntil { Ui.layout(user); user.findViewById<View>(R.id.tv_profile_user_name)?.isShown == true }
        assertTrue(guestButtons.none { user.findViewById<View>(it).isShown })
    }

    @Test
    fun walletNotificationOpensTheWalletScreen() {
        Session.signIn()
        // An empty summary with type TOP_UP routes to the wallet. Ui.next fails the test if that
        // screen is never started.
        Host.launch(DashboardActivity::class.java, fromNotification("order_state_summary" to "{}", "order_state_type" to "TOP_UP"))
        Ui.next(WalletDashboardActivity::class.java)
    }

    @Test
    fun orderNotificationOpensTrackingForAUserAndTheSplashForAGuest() {
        Session.signIn()
        Host.launch(DashboardActivity::class.java, fromNotification("order_state_summary" to "{\"id\":5}", "order_state_status" to "ACCEPTED_BY_VENDOR", "order_state_type" to "ORDER"))
        // Signed in, an ORDER notification starts order tracking and passes the status extra on
        // unchanged.
        val tracking = started(OrderTrackingActivity::class.java)
        assertEquals("ACCEPTED_BY_VENDOR", tracking.getStringExtra("order_state_status"))
        // Deleting the access token makes the next launch a guest's. The same summary, now without
        // status or type, then leads to the splash screen.
        Hawk.delete("user_access_token_current")
        Host.launch(DashboardActivity::class.java, fromNotification("order_state_summary" to "{\"id\":5}"))
        started(SplashActivity::class.java)
    }

    @Test
    fun promoDeepLinkOpensThePromoListOfThatGroup() {
        // The link enters as the splash screen's data Uri and is acted on once the dashboard
        // opens.
        GuestStart.dashboard(Uri.parse("app://open?goTo=promodelivery"))
        val promos = Ui.next(EatPromoActivity::class.java)
        assertEquals(0, promos.intent.getIntExtra("type", -1))
        Ui.waitFor(promos, "Kusina ni Lola")
        // One vendor is listed and the other is absent, which shows the promo list is limited to
        // the linked group.
        assertTrue(!Ui.shows(promos, "Kape Tayo"))
    }

    @Test
    fun keywordInANotificationShowsSearchResultsInTheDashboard() {
        GuestStart.dashboard()
        // The second dashboard is launched directly, carrying the link in an "action" extra whose
        // keyword parameter is Burger.
        val dash = Host.launch(DashboardActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java)
            .putExtra("action", "app://open?keyword=Burger"))
        Ui.waitUntil { dash.supportFragmentManager.fragments.any { it is SearchAllFragment } }
        Ui.waitFor(dash, "Burger Corner")
        // The results show the matching vendor and leave out a non-matching one.
        assertTrue(!Ui.shows(dash, "Kusina ni Lola"))
    }

    @Test
    fun newsNotificationOpensTheNewsItCarries() {
        GuestStart.dashboard()
        // The "news" extra holds a JSON object, and NotificationDetailActivity shows its title.
        Host.launch(DashboardActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java)
            .putExtra("action", "app://open").putExtra("news", "{\"id\":7,\"title\":\"Rainy day treats\",\"description\":\"Hot soup\"}"))
        val news = Ui.next(NotificationDetailActivity::class.java)
        Ui.waitFor(news, "Rainy day treats")
    }

    /** A cart of one Pork Sinigang in edit mode, its row's [icon] tapped. */
    private fun cartRowIcon(icon: Int): DashboardActivity {
        val dash = CartJobsTest.cartWith(1)
        Ui.tap(dash, R.id.tv_edit_cart)
        // The row icons exist only in edit mode and only once the row is bound, so findViewById
        // returns null until then.
        Ui.waitUntil { Ui.layout(dash); dash.findViewById<View>(icon) != null }
        Ui.tap(dash, icon)
        return dash
    }

    @Test
    fun aCartItemsEditSheetUpdatesItsQuantityInTheCart() {
        val dash = cartRowIcon(R.id.riv_cart_item_edit)
        // The edit sheet is open once its name field shows the item.
        Ui.waitUntil { dash.findViewById<TextView>(R.id.tv_lalamart_item_name).text == "Pork Sinigang" }
        Ui.tap(dash, R.id.tv_lalamart_item_counter_add)
        Ui.tap(dash, R.id.rl_lalamart_order_summary)
        // One tap on add raises the quantity from 1 to 2, and the order summary commits it to the
        // cart row.
        Ui.waitUntil { Ui.layout(dash); dash.findViewById<TextView>(R.id.tv_cart_item_count)?.text == "2" }
        // Turns whatever Hawk holds under user_cart back into JSON, so the check proves the new
        // quantity reached storage and not only the screen.
        assertTrue(Gson().toJson(Hawk.get<Any>("user_cart")).contains("\"quantity\":2"))
    }

    @Test
    fun aCartItemsRemoveIconAsksAndThenEmptiesTheCart() {
        val dash = cartRowIcon(R.id.riv_cart_item_remove)
        // Waits for the confirmation dialog, so the cast below does not act on a missing or
        // earlier dialog.
        Ui.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // Host.views walks the whole window, so the empty-cart view is found wherever it sits.
        Ui.waitUntil { Ui.layout(dash); Host.views(dash.window.decorView).any { it.id == R.id.cl_empty && it.isShown } }
        // Confirming removes the user_cart key entirely rather than storing an empty cart.
        assertTrue(!Hawk.contains("user_cart"))
    }
}
