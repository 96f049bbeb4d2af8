/*
 * Pager adapter with one RestauSetFragment page per menu, titled with the menu's name. For each
 * page it serializes that menu's sets to JSON with the activity's Gson and puts them in the
 * fragment's arguments.
 */
package dalvobex.app.com.dalvobex.view.restau

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu

class RestauSetFragmentPagerAdapter (private val activity: RestauDetailsActivity, fm: FragmentManager,
                                     private val menu: ArrayList<Menu>):
    FragmentPagerAdapter(fm) {

    private lateinit var fragment: Fragment
    private lateinit var bundle: Bundle

    override fun getItem(position: Int): Fragment {
        // init must come before prepareData so each page gets a new fragment and bundle, rather
        // than one shared with an earlier page.
        init()
        prepareData(position)
        return fragment
    }

    override fun getCount(): Int {
        return menu.size
    }

    override fun getPageTitle(position: Int) = menu[position].name

    private fun init() {
        fragment = RestauSetFragment()
        bundle = Bundle()
    }

    private fun prepareData(position: Int) {
        bundle.putString("vender_menu_sets", activity.gson.toJson(menu[position].sets))

        fragment.arguments = bundle
    }

}
