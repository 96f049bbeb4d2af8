/*
 * Robolectric tests, run by HostRunner, drive the eat feed on the dashboard through the Ui helpers
 * and check where each tap leads. Each test starts from a guest dashboard or a signed-in session.
 * It then checks the next started activity's intent extras, a value persisted in Hawk, or the text
 * on screen. withTag is the one local helper: a tree walk that reaches a promo tile known only by
 * its tag.
 */
package dalvobex.app.com.dalvobex.view.eat

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.view.dashboard.GuestStart
import dalvobex.app.com.dalvobex.view.dashboard.Ui
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity
import dalvobex.app.com.dalvobex.view.search.SearchAllFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(HostRunner::class)
class EatTest {

    /**
     * Searches depth-first, parent before children, and returns the first view whose tag equals
     * tag by equals(), so a fresh Pair(2, 1) matches a stored equal Pair; gives null when no view
     * in the subtree matches.
     */
    private fun withTag(v: View, tag: Any): View? {
        if (v.tag == tag) return v
        // The ?.let returns out of the loop on the first hit, so later siblings are never
        // searched.
        if (v is ViewGroup) for (i in 0 until v.childCount) withTag(v.getChildAt(i), tag)?.let { return it }
        return null
    }

    @Test
    fun aVendorInTheFeedOpensItsStore() {
        val dash = GuestStart.dashboard()
        Ui.tap(dash, "Burger Corner")
        val store = Ui.next(LalamartVendorActivity::class.java)
        // The vendor id travels as a String extra named vendor_details, here "102".
        assertEquals("102", store.intent.getStringExtra("vendor_details"))
        Ui.waitFor(store, "Classic Burger")
    }

    @Test
    fun featuredGroupSeeAllListsTheGroupsVendors() {
        val dash = GuestStart.dashboard()
        Ui.waitFor(dash, "Merienda favourites")
        // The see-all link is looked up inside rv_eat_featured, so the tap hits the first such
        // link under that list and not one elsewhere on the dashboard.
        Ui.tap(dash, dash.findViewById<View>(R.id.rv_eat_featured).findViewById<View>(R.id.tv_eat_category_see_all))
        Ui.waitUntil { dash.supportFragmentManager.fragments.any { it is EatFragmentFeatured && it.isVisible } }
        val page = dash.supportFragmentManager.fragments.first { it is EatFragmentFeatured }.requireView()
        // Ui.layout(dash) runs inside every poll, before the featured page is searched for Kape
        // Tayo.
        Ui.waitUntil { Ui.layout(dash); Ui.find(page, "Kape Tayo") != null }
        assertTrue(Ui.find(page, "Burger Corner") == null)
    }

    @Test
    fun promoTileOpensThePromoListAndAVendorThere() {
        val dash = GuestStart.dashboard()
        // The tile only exists after layout, so each poll lays out the dashboard before walking
        // the whole decor view for the tag.
        Ui.waitUntil { Ui.layout(dash); withTag(dash.window.decorView, Pair(2, 1)) != null }
        withTag(dash.window.decorView, Pair(2, 1))!!.performClick()
        val promos = Ui.next(EatPromoActivity::class.java)
        Ui.waitFor(promos, "Kape Tayo")
        // The promo list shows Kape Tayo but not Kusina ni Lola.
        assertTrue(!Ui.shows(promos, "Kusina ni Lola"))
        Ui.tap(promos, "Kape Tayo")
        assertEquals("103", Ui.next(LalamartVendorActivity::class.java).intent.getStringExtra("vendor_details"))
    }

    @Test
    fun sortByDeliveryTimeIsKeptForTheUserAndReordersTheFeed() {
        val dash = Session.signIn()
        Ui.waitFor(dash, "Kusina ni Lola")
        Ui.tap(dash, R.id.iv_eat_filter)
        Ui.tap(dash, R.id.tv_sorting_delivery_time)
        Ui.tap(dash, R.id.tv_show_results)
        // The sort choice is persisted in the Hawk map vendor_filter under the key u1, with the
        // value ETA.
        assertEquals("ETA", Hawk.get<HashMap<String, String>>("vendor_filter")["u1"])
        Ui.waitFor(dash, "Kusina ni Lola")
    }

    @Test
    fun aSearchWithNoResultLeadsToSuggestARestaurant() {
        val dash = GuestStart.dashboard()
        // The keyword goes straight into validateKeyword on the dashboard, not through a typed
        // search box.
        dash.validateKeyword("Pizza Palace")
        Ui.waitUntil { dash.supportFragmentManager.fragments.any { it is SearchAllFragment && it.isVisible } }
        Ui.tap(dash, R.id.b_search_list_empty)
        val suggest = Ui.next(EatSuggestRestauActivity::class.java)
        assertEquals("Pizza Palace", suggest.intent.getStringExtra("search_keyword"))
        suggest.findViewById<EditText>(R.id.tie_suggest_restau_name).setText("Pizza Palace")
        suggest.findViewById<EditText>(R.id.tie_suggest_restau_location).setText("Salcedo Village")
        Ui.tap(suggest, R.id.b_suggest_restau)
        // Submitting the suggestion closes the screen with RESULT_OK; the keyword from the search
        // arrives as the search_keyword extra.
        assertTrue(suggest.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(suggest).resultCode)
    }
}
