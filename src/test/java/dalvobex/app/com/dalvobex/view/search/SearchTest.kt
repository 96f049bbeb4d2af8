/*
 * Drives the restaurant and grocery search from the dashboard and checks results by the texts
 * shown, the vendor screen opened and the fragments on the dashboard. Most tests go through
 * searchScreen, which opens the guest dashboard and taps its search field to reach
 * SearchDashboardActivity. The recent-search and grocery tests sign in with Session.signIn
 * instead, and the last test shows the search by calling the dashboard's view model directly.
 */
package dalvobex.app.com.dalvobex.view.search

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.view.dashboard.GuestStart
import dalvobex.app.com.dalvobex.view.dashboard.Ui
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class SearchTest {

    private fun searchScreen(): SearchDashboardActivity {
        val dash = GuestStart.dashboard()
        Ui.tap(dash, R.id.tv_eat_search)
        return Ui.next(SearchDashboardActivity::class.java)
    }

    @Test
    fun searchScreenFindsARestaurantByName() {
        val search = searchScreen()
        search.findViewById<EditText>(R.id.et_vendor_search_all).setText("Burger")
        Ui.waitFor(search, "Burger Corner")
        assertTrue(!Ui.shows(search, "Kusina ni Lola"))
        Ui.tap(search, "Burger Corner")
        // The vendor screen receives the tapped result as the "vendor_details" string extra, and
        // "102" is the value expected for Burger Corner.
        assertEquals("102", Ui.next(LalamartVendorActivity::class.java).intent.getStringExtra("vendor_details"))
    }

    @Test
    fun aGuestSortsTheResultsByDistance() {
        val search = searchScreen()
        search.findViewById<EditText>(R.id.et_vendor_search_all).setText("Burger")
        Ui.waitFor(search, "Burger Corner")
        // Opens the filter, picks distance sorting and applies it; the test asserts only that the
        // result is still listed afterwards, not its position.
        Ui.tap(search, R.id.iv_sd_filter)
        Ui.tap(search, R.id.tv_search_sorting_distance)
        Ui.tap(search, R.id.tv_search_show_results)
        Ui.waitFor(search, "Burger Corner")
    }

    @Test
    fun aSearchIsListedUnderRecentSearchesAndTappingItFillsTheField() {
        val dash = Session.signIn()
        Ui.tap(dash, R.id.tv_eat_search)
        val first = Ui.next(SearchDashboardActivity::class.java)
        first.findViewById<EditText>(R.id.et_vendor_search_all).setText("Corner")
        Ui.waitFor(first, "Burger Corner")
        // The first screen is closed so that the second open starts a new SearchDashboardActivity,
        // whose recent list has to come from the earlier search.
        first.finish()
        Ui.tap(dash, R.id.tv_eat_search)
        val again = Ui.next(SearchDashboardActivity::class.java)
        val recent = again.findViewById<RecyclerView>(R.id.rv_recent_searches)
        // Passes only when the recent-searches block is shown and the recent list holds a row
        // reading "Corner".
        Ui.waitUntil { Ui.layout(again); again.findViewById<View>(R.id.ll_recent_searches).isShown && Ui.find(recent, "Corner") != null }
        // Looks only at the rows currently attached to the RecyclerView; first throws
        // NoSuchElementException if none of them holds "Corner".
        val row = (0 until recent.childCount).map { recent.getChildAt(it) }.first { Ui.find(it, "Corner") != null }
        Ui.tap(again, row.findViewById<View>(R.id.ll_item_recent_search))
        // Tapping the recent row must put its query back into the search field.
        Ui.waitUntil { again.findViewById<EditText>(R.id.et_vendor_search_all).text.toString() == "Corner" }
    }

    @Test
    fun aSearchForAGroceryNameListsNoRestaurant() {
        val search = searchScreen()
        search.findViewById<EditText>(R.id.et_vendor_search_all).setText("Lalamart")
        // A grocery store's name must bring up the empty-results panel, and the grocery store must
        // not be listed among restaurant results.
        Ui.waitUntil { Ui.layout(search); search.findViewById<android.view.View>(R.id.cl_search_result_empty).isShown }
        assertTrue(!Ui.shows(search, "Lalamart Makati"))
    }

    @Test
    fun aCategoryListsItsRestaurants() {
        val search = searchScreen()
        // A category tile opens SearchCategoryDetailActivity, which must list only that category's
        // vendors, so the coffee shop stays absent.
        Ui.tap(search, "Burgers")
        val detail = Ui.next(SearchCategoryDetailActivity::class.java)
        Ui.waitFor(detail, "Burger Corner")
        assertTrue(!Ui.shows(detail, "Kape Tayo"))
    }

    @Test
    fun seeAllCuisinesListsThemAndOpensOne() {
        val search = searchScreen()
        // "Coffee" must be on screen before "see all" is tapped, so the cuisine list has loaded.
        Ui.waitFor(search, "Coffee")
        Ui.tap(search, R.id.tv_search_cuisine_see_all)
        val list = Ui.next(SearchCategoryListActivity::class.java)
        Ui.tap(list, "Coffee")
        val detail = Ui.next(SearchCategoryDetailActivity::class.java)
        Ui.waitFor(detail, "Kape Tayo")
    }

    @Test
    fun grocerySearchFindsAStore() {
        val dash = Session.signIn()
        Ui.tap(dash, R.id.iv_dashboard_mart)
        Ui.waitFor(dash, "Lalamart Makati")
        Ui.tap(dash, R.id.iv_lalamart_search)
        // Grocery search opens as a fragment inside the dashboard rather than as an activity, so
        // the wait checks the dashboard's fragment manager.
        Ui.waitUntil { dash.supportFragmentManager.fragments.any { it is SearchLalamartFragment && it.isVisible } }
        dash.findViewById<EditText>(R.id.et_lalamart_vendor_search).setText("Pasig")
        Ui.waitUntil { Ui.layout(dash); Ui.find(dash.findViewById(R.id.rv_search_lalamart), "Lalamart Pasig") != null }
        // The "Pasig" query must keep the Makati store out of the grocery result list.
        assertTrue(Ui.find(dash.findViewById(R.id.rv_search_lalamart), "Lalamart Makati") == null)
    }

    @Test
    fun searchTabIsNotReachable_itsViewModelEntryShowsTheCategories() {
        val dash = GuestStart.dashboard()
        // No tab leads to SearchFragment, so the view model's onSearchClicked is called to show
        // it; tapping a category then replaces it with SearchAllFragment in the same activity.
        dash.dashboardActivityVM.onSearchClicked()
        Ui.waitUntil { dash.supportFragmentManager.fragments.any { it is SearchFragment && it.isVisible } }
        Ui.tap(dash, "Burgers")
        Ui.waitUntil { dash.supportFragmentManager.fragments.any { it is SearchAllFragment && it.isVisible } }
        Ui.waitFor(dash, "Burger Corner")
    }
}
