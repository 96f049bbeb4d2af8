/*
 * Hosts a two-page pager of current and past orders and passes dashboard requests on to both
 * pages. The page fragments are built once with this fragment, and the same instances go to the
 * adapter, so refresh, hideDisabledNotif and disposeApi act on the pages shown. Each of these
 * wraps its calls in try/catch and ignores failures.
 */
package dalvobex.app.com.dalvobex.view.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentOrdersBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment

class OrdersFragment: BaseFragment<FragmentOrdersBinding>() {

    private lateinit var viewHolder: FragmentOrdersBinding
    private lateinit var dashboardActivity: DashboardActivity

    var orderOngoingFragment = OrderOngoingFragment()
    var orderHistoryFragment = OrderHistoryFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewHolder = bind(inflater, R.layout.fragment_orders, container!!)
        // The host must be a DashboardActivity, or the cast throws; refresh later reads its
        // ongoingRedirect flag.
        dashboardActivity = activity as DashboardActivity
        setupVP()
        return viewHolder.root
    }

    private fun setupVP() {
        binding.vpOrders.adapter = OrdersFragmentPagerAdapter(activity!!, childFragmentManager, orderOngoingFragment, orderHistoryFragment)

        val tabLayout = binding.tlOrders
        // Tabs exist only after this call, so setupTab must follow it or getTabAt returns null and
        // the !! throws.
        tabLayout.setupWithViewPager(binding.vpOrders)
        setupTab(tabLayout)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    try {
                        // Re-runs onResume on the selected page so it reloads when shown; an
                        // UninitializedPropertyAccessException from a page not yet set up is
                        // ignored.
                        when (tab!!.position) {
                            0 -> orderOngoingFragment.onResume()
                            1 -> orderHistoryFragment.onResume()
                        }
                    } catch (e: UninitializedPropertyAccessException) {
                    }
                }

            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // Linking again rebuilds the tabs from the adapter titles and drops their custom views, so
        // setupTab is applied once more.
        binding.tlOrders.setupWithViewPager(binding.vpOrders)
        setupTab(tabLayout)
    }

    private fun setupTab(tabLayout: TabLayout) {
        for (i in 0..1) {
            val tab = tabLayout.getTabAt(i)!!
            tab.setCustomView(R.layout.tab_item_dashboard)
            val tvTabName = tab.customView!!.findViewById<TextView>(R.id.tv_tab_name)
            when (i) {
                0 -> { tvTabName.text = getString(R.string.label_orders_current) }
                1 -> { tvTabName.text = getString(R.string.label_orders_history) }
            }
        }
    }

    fun refresh() {
        try {
            orderOngoingFragment.onRefresh()
            orderHistoryFragment.onRefresh()

            // One-shot flag: cleared before switching, so only the first refresh after it is set
            // jumps to the current-orders page.
            if (dashboardActivity.ongoingRedirect) {
                dashboardActivity.ongoingRedirect = false
                binding.vpOrders.setCurrentItem(0)
            }
        } catch (e: Exception) {
            //Do nothing
        }
    }

    fun hideDisabledNotif() {
        try {
            orderOngoingFragment.hideDisabledNotif()
            orderHistoryFragment.hideDisabledNotif()

            // Reached only when both pages handled the call without throwing; otherwise the flag
            // keeps its value.
            Configurator.NOTIF_ORDER_INIT = false
        } catch (e: Exception) {
            //Do nothing
        }
    }

    fun disposeApi() {
        try {
            orderOngoingFragment.onStop()
            orderHistoryFragment.onStop()
        } catch (e: UninitializedPropertyAccessException) {
        }

    }
}
