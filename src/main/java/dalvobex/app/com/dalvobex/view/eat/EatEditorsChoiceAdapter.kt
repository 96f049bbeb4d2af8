/*
 * Supplies a view pager with one editor's-choice fragment per Content entry, in list order. Each
 * page gets the dashboard activity and its own entry, and the page count follows the list's
 * current size.
 */
package dalvobex.app.com.dalvobex.view.eat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity

class EatEditorsChoiceAdapter(
    fragmentManager: FragmentManager,
    private val dashboardActivity: DashboardActivity,
    private val content: ArrayList<Content>
) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        val data = content[position]
        return EatEditorsChoiceFragment.newInstance(dashboardActivity, data)
    }

    override fun getCount(): Int {
        return content.size
    }

}
