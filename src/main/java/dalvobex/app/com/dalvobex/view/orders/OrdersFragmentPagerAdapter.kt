/*
 * Supplies the two order pages and their titles to the orders pager, using fragments handed in by
 * the caller rather than creating them.
 */
package dalvobex.app.com.dalvobex.view.orders

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import dalvobex.app.com.dalvobex.R

class OrdersFragmentPagerAdapter(
    private val activity: FragmentActivity,
    fm: FragmentManager,
    private val orderOngoingFragment: OrderOngoingFragment,
    private val orderHistoryFragment: OrderHistoryFragment
) : FragmentPagerAdapter(fm){

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Any position other than 0 yields the history page; getCount of 2 keeps positions to
            // 0 and 1.
            0 -> orderOngoingFragment
            else -> orderHistoryFragment
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> activity.getString(R.string.label_orders_current)
            else -> activity.getString(R.string.label_orders_history)
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
