package dalvobex.app.com.dalvobex.view.search

import android.content.Intent
import android.widget.EditText
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.view.dashboard.GuestStart
import dalvobex.app.com.dalvobex.view.dashboard.Ui
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(HostRunner::class)
class SearchTest {

    private fun searchScreen(): SearchDashboardActivity {
        val dash = GuestStart.dashboard()
        Ui.tap(dash, R.id.tv_eat_search)
        return Ui.next(SearchDashboardActivity::class.java)
    }

    @Test
    fun aSearchForAGroceryNameListsNoRestaurant() {
        val search = searchScreen()
        search.findViewById<EditText>(R.id.et_vendor_search_all).setText("Lalamart")
        Ui.waitUntil { Ui.layout(search); search.findViewById<android.view.View>(R.id.cl_search_result_empty).isShown }
        assertTrue(!Ui.shows(search, "Lalamart Makati"))
    }
}
