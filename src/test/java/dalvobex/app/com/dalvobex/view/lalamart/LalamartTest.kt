/*
 * Robolectric tests for the mart tab and for building a cart from a store screen. They read the
 * cart that the app persists in Hawk under user_cart. martTab() signs in, waits for the restaurant
 * feed, then switches to the mart tab. open() taps a store by name and returns the store screen
 * that starts. Assertions match the cart as Gson JSON text, or read it back typed as BodyOrder.
 */
package dalvobex.app.com.dalvobex.view.lalamart

import android.view.View
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.dashboard.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class LalamartTest {

    /**
     * Serializes whatever is stored under user_cart to JSON, so tests can match substrings such as
     * "id":4101; the same string doubles as the assertion's failure message.
     */
    private fun cart(): String = Gson().toJson(Hawk.get<Any>("user_cart"))

    private fun martTab(): DashboardActivity {
        val dash = Session.signIn()
        // The restaurant feed must load before the mart tab is tapped.
        Ui.waitFor(dash, "Kusina ni Lola")
        Ui.tap(dash, R.id.iv_dashboard_mart)
        return dash
    }

    /** Taps the store [name] on the dashboard and returns its screen. */
    private fun open(dash: DashboardActivity, name: String): LalamartVendorActivity {
        Ui.tap(dash, name)
        return Ui.next(LalamartVendorActivity::class.java)
    }

    @Test
    fun storeListShowsTheGroceriesThatDeliverToTheCity() {
        val dash = martTab()
        Ui.waitFor(dash, "Lalamart Makati")
        assertTrue(Ui.shows(dash, "Lalamart Pasig"))
        // The mart list holds grocery stores only, not restaurants such as Burger Corner.
        assertTrue(!Ui.shows(dash, "Burger Corner"))
    }

    @Test
    fun aStoreItemGoesToTheCartWithItsQuantity() {
        val dash = martTab()
        val store = open(dash, "Lalamart Makati")
        Ui.tap(store, "Jasmine rice 5kg")
        // Tapping the item and then add once gives quantity 2 in the cart.
        Ui.tap(store, R.id.tv_lalamart_item_counter_add)
        Ui.tap(store, R.id.rl_lalamart_order_summary)
        // Opening the order summary is what writes user_cart, so the test waits for the key before
        // reading it.
        Ui.waitUntil { Hawk.contains("user_cart") }
        assertTrue(cart(), cart().contains("\"id\":4101"))
        assertTrue(cart(), cart().contains("\"quantity\":2"))
        // The store's id is also kept as the active vendor, here "201".
        assertEquals("201", Hawk.get<String>("vendor_active"))
    }

    @Test
    fun aRestaurantItemKeepsTheChosenOption() {
        val dash = Session.signIn()
        val store = open(dash, "Kusina ni Lola")
        Ui.tap(store, "Chicken Adobo")
        // Choosing Garlic rice puts option 1112 in the cart, and 1111 is absent.
        Ui.tap(store, "Garlic rice")
        Ui.tap(store, R.id.rl_lalamart_order_summary)
        Ui.waitUntil { Hawk.contains("user_cart") }
        assertTrue(cart(), cart().contains("\"id\":1112"))
        assertTrue(cart(), !cart().contains("\"id\":1111"))
    }

    @Test
    fun twoItemsOfOneStoreEndInTheCartWithTheirQuantitiesAndOptions() {
        val dash = Session.signIn()
        val store = open(dash, "Burger Corner")
        Ui.tap(store, "Classic Burger")
        Ui.tap(store, "Double")
        Ui.tap(store, R.id.tv_lalamart_item_counter_add)
        Ui.tap(store, R.id.rl_lalamart_order_summary)
        Ui.waitUntil { Hawk.contains("user_cart") }
        // Fries is added only after the first item has been saved, so both end in one vendor
        // entry.
        Ui.tap(store, "Fries")
        Ui.tap(store, R.id.rl_lalamart_order_summary)
        // Flattens the sets of every menu under the first vendor, in cart order.
        val sets = Hawk.get<BodyOrder>("user_cart").vendors[0].menus.flatMap { it.sets }
        // Classic Burger is 2101 with quantity 2 after one add tap; Fries is 2102 with quantity 1.
        assertEquals(listOf(2101 to 2, 2102 to 1), sets.map { it.id to it.quantity })
        // The first set's choices hold the Double option, id 2112, only.
        assertEquals(listOf(2112), sets[0].choices!!.flatMap { it.options }.map { it.id })
    }

    @Test
    fun anItemOfAnotherStoreAsksBeforeReplacingTheCart() {
        val dash = martTab()
        val first = open(dash, "Lalamart Makati")
        Ui.tap(first, "Eggs (dozen)")
        Ui.tap(first, R.id.rl_lalamart_order_summary)
        Ui.waitUntil { Hawk.contains("user_cart") }
        // The first store screen is closed before the second store is opened from the dashboard.
        first.finish()
        val second = open(dash, "Lalamart Pasig")
        Ui.tap(second, "Dish soap")
        Ui.tap(second, R.id.rl_lalamart_order_summary)
        // No prompt is answered here, and the cart still holds the first store's eggs (4102) and
        // not the second store's soap (5101).
        assertTrue(cart(), cart().contains("\"id\":4102") && !cart().contains("\"id\":5101"))
    }

    @Test
    fun storePromoBannerOpensTheStoresPromos() {
        val dash = Session.signIn()
        val store = open(dash, "Kusina ni Lola")
        Ui.tap(store, R.id.tv_llmd_promo)
        val promos = Ui.next(LalmartVendorPromosActivity::class.java)
        // The promo screen gets the store id as an Int extra; the 0 default would show a missing
        // id.
        assertEquals(101, promos.intent.getIntExtra("vendorId", 0))
        Ui.waitFor(promos, "Kusina ni Lola")
        // Waits for the vendor banner image to exist before tapping it to reach the promo text.
        Ui.waitUntil { promos.findViewById<View>(R.id.riv_promo_vendor) != null }
        Ui.tap(promos, R.id.riv_promo_vendor)
        Ui.waitFor(promos, "Free delivery over 300")
    }
}
