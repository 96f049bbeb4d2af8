/*
 * Opens a store's menu the way a signed-in user reaches it from a news notification, and checks
 * what tapping dishes writes to the cart kept in Hawk under "user_cart". storeFromNews launches
 * the dashboard with an "action" extra that opens news item 2, presses its order button and
 * returns the dashboard and the store once "Pork Sinigang" is listed. Both tests start there and
 * judge the result only by matching fragments of the cart JSON.
 */
package dalvobex.app.com.dalvobex.view.restau

import android.content.Intent
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.dashboard.Ui
import dalvobex.app.com.dalvobex.view.notification.NotificationDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(HostRunner::class)
class RestauDetailsTest {

    companion object {
        /** A signed-in user taps the news notification of a store's offer, then its "view store" button: the dashboard and the store. */
        fun storeFromNews(): Pair<DashboardActivity, RestauDetailsActivity> {
            Session.signIn()
            val dashboard = Host.launch(DashboardActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java)
                .putExtra("action", "app://open?newsId=2"))
            val news = Ui.next(NotificationDetailActivity::class.java)
            Ui.waitFor(news, "Free delivery at Kusina ni Lola")
            Ui.tap(news, R.id.b_notification_order_now)
            return dashboard to Ui.next(RestauDetailsActivity::class.java).also { Ui.waitFor(it, "Pork Sinigang") }
        }

        /** Taps the dish [name] in the menu list. */
        fun tapDish(store: RestauDetailsActivity, name: String) = Ui.tap(store, Ui.find(store.findViewById(R.id.vp_menus), name)!!)

        /**
         * Serialises whatever is stored under "user_cart" with the app's own Gson and strips all
         * whitespace, so a stored `"quantity": 2` still matches the fragment `"quantity":2`
         * however the JSON is formatted.
         */
        fun cart(): String = (RuntimeEnvironment.getApplication() as App).gson.toJson(Hawk.get<Any>("user_cart")).replace(Regex("\\s"), "")
    }

    @Test
    fun newsOpensTheRestaurantMenuAndEachTapOnADishAddsOneToTheCart() {
        val store = storeFromNews().second
        tapDish(store, "Pork Sinigang")
        // The second tap is made only once a cart exists, so the check below tests that a repeat
        // tap raises the quantity of the one entry to 2.
        Ui.waitUntil { Hawk.contains("user_cart") }
        tapDish(store, "Pork Sinigang")
        // The cart JSON is passed as the failure message, so a failing run prints what was
        // actually stored.
        assertTrue(cart(), cart().contains("\"id\":1102") && cart().contains("\"quantity\":2"))
    }

    @Test
    fun aSetWithARequiredChoiceIsSavedWithTheOptionPicked() {
        val store = storeFromNews().second
        tapDish(store, "Chicken Adobo")
        // The set has a required choice, so an option is picked before the order summary is
        // tapped, and the saved cart must then hold both id 1111 and the chosen option's id 1121.
        Ui.tap(store, "Plain rice")
        Ui.tap(store, "Fried egg")
        Ui.tap(store, R.id.rl_order_summary)
        Ui.waitUntil { Hawk.contains("user_cart") }
        assertTrue(cart(), cart().contains("\"id\":1111") && cart().contains("\"id\":1121"))
    }
}
