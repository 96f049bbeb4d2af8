/*
 * Supplies one LalamartVendorSetFragment per menu, titled with the menu's name. Each fragment
 * receives that menu's sets as JSON under the "vender_menu_sets" argument. getItem must call init
 * before prepareData, because prepareData writes into the fragment and bundle that init has just
 * created.
 */
package dalvobex.app.com.dalvobex.view.lalamart

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu

class LalamartSetFragmentPagerAdapter(
    private val activity: LalamartVendorActivity,
    fm: FragmentManager,
    private val menu: ArrayList<Menu>
) : FragmentPagerAdapter(fm) {

    /**
     * These fields hold only the page most recently created by getItem.
     */
    private lateinit var bundle: Bundle

    private lateinit var fragment: Fragment

    override fun getItem(position: Int): Fragment {
        init()
        prepareData(position)
        return fragment
    }

    override fun getCount(): Int {
        return menu.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return menu[position].name
    }

    private fun init() {
        fragment = LalamartVendorSetFragment()
        bundle = Bundle()
    }

    private fun prepareData(position: Int) {
        bundle.putString("vender_menu_sets", activity.gson.toJson(menu[position].sets))
        fragment.arguments = bundle
    }
}
