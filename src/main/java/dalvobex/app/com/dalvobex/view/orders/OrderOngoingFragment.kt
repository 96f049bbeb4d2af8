/*
 * Shows the user's ongoing orders as a paged, swipe-to-refresh list inside DashboardActivity. Each
 * page is requested from OrderVM after a one-second delay. The shared observer merges the
 * delivered page into orderList, skipping duplicates and any order whose status is in
 * HISTORY_STATUSES. refreshData empties the list and sets refreshList, so the next delivered page
 * rebuilds the adapter instead of inserting rows one by one. The swipe gesture and the local
 * "firebase_update" broadcast both restart from page 0, and the scroll listener asks for further
 * pages while currentPage reports that more remain.
 */
package dalvobex.app.com.dalvobex.view.orders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.florent37.fiftyshadesof.FiftyShadesOf
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentOrderContentBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.Content
import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.ReturnOngoing
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.model.utils.EndlessRecyclerViewScrollListener
import dalvobex.app.com.dalvobex.model.utils.notifEnabled
import dalvobex.app.com.dalvobex.model.utils.openNotifSettings
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.viewmodel.orders.OrderVM
import dalvobex.app.com.dalvobex.viewmodel.orders.OrderVMFactory

class OrderOngoingFragment : BaseFragment<FragmentOrderContentBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Last page delivered by the observer, read by onLoadMore to decide whether another page
     * exists; before the first delivery that read throws, which onLoadMore catches.
     */
    private lateinit var currentPage: ReturnOngoing
    private lateinit var orderRepository: OrderRepository
    private lateinit var orderVM: OrderVM

    private lateinit var returnOngoingObserver: Observer<ReturnOngoing>

    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Shared by reference with the adapter: processList appends to it and refreshData clears it.
     */
    private var orderList: ArrayList<Content> = ArrayList()

    /**
     * Counts automatic retries after an empty result: the first empty load retries once, the next
     * shows the empty state, and onRefresh resets it to 0.
     */
    private var tries = 0
    /**
     * While true, processList adds orders without per-item notifications and then replaces the
     * adapter once.
     */
    private var refreshList = false

    private var owner: BaseFragment.ViewLifecycleOwner? = null

    override fun onStart() {
        super.onStart()
        val activity = activity as DashboardActivity
        // Each onStart assigns and registers a new receiver on the activity; exceptions during the
        // reload are swallowed.
        activity.ongoingReceiver = object: BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                try {
                    refreshData()
                    // Requests page 0 without calling processOngoing, so results reach the list
                    // only through an observer attached earlier.
                    orderVM.initOngoing(0)
                } catch (e: Exception) {
                }
            }
        }

        LocalBroadcastManager.getInstance(activity).registerReceiver(
            activity.ongoingReceiver!!,
            IntentFilter("firebase_update")
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.srlOrder.setOnRefreshListener(this)

        orderRepository = OrderRepository(requireActivity().application as App, activity as DashboardActivity)
        orderVM = ViewModelProvider(this, OrderVMFactory(requireActivity().application as App, orderRepository)).get(OrderVM::class.java)

        initUI()
        initListeners()

        try {
            // An initial load starts only when the dashboard's currentNav equals 2.
            if ((activity as DashboardActivity?)!!.currentNav == 2) {
                onRefresh()
            }
        } catch (e: TypeCastException) { }
    }

    /**
     * After 1000 ms, requests the given page and reattaches the observer; for pages above 0 it
     * first hides the bottom loader that onLoadMore showed.
     */
    private fun getData(page: Int) {
        Handler().postDelayed({
            if (page > 0) {
                binding.skvOngoingOrderLoading.visibility = View.GONE
            }
            orderVM.initOngoing(page)
            processOngoing()
        }, 1000)
    }

    private fun initListeners() {
        binding.bOrderIn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                (activity as DashboardActivity?)!!.setActivePage(0)
            }
        })
    }

    private fun initUI() {
        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                try {
                    // Example: totalPages 3 and number 1 give 2, so page 2 is requested; at number
                    // 2 the difference is 1 and loading stops.
                    if ((currentPage.totalPages - currentPage.number) > 1) {
                        binding.skvOngoingOrderLoading.visibility = View.VISIBLE
                        getData(currentPage.number + 1)
                    }
                } catch (e: UninitializedPropertyAccessException) { }
            }
        }

        binding.tvNoOrders.text = getString(R.string.placeholder_no_ongoing_orders)

        binding.rvOrderList.layoutManager = layoutManager
        binding.rvOrderList.addOnScrollListener(scrollListener)
        binding.rvOrderList.adapter = OrderOngoingAdapter(
            activity as DashboardActivity, orderList, true
        )

        loadUnloadList()
    }

    /**
     * Applies shimmer placeholders to the four item views; true starts them, while false stops
     * them and hides ll_order_placeholder.
     */
    private fun loadUnloadList(load: Boolean = true) {
        val shades = FiftyShadesOf.with(context)
        shades.on(R.id.iop_tv_address)
        shades.on(R.id.iop_tv_address_desc)
        shades.on(R.id.iop_tv_date)
        shades.on(R.id.iop_tv_status)

        if (load) shades.start() else {
            shades.stop()
            requireView().findViewById<View>(R.id.ll_order_placeholder).visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every delivery ends the placeholder and the refresh spinner, even a null or content-less
        // one; only results with content update currentPage and the list.
        returnOngoingObserver = Observer {
            loadUnloadList(false)
            binding.srlOrder.isRefreshing = false
            if (it != null && it.content != null) {
                currentPage = it
                processList(it.content)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container must be non-null here, or the !! throws.
        return bind(inflater, R.layout.fragment_order_content, container!!).root
    }

    private fun processList(list: List<Content>) {
        // This local list shadows the field, which is reached below as this.orderList.
        val orderList = list.filter {
            !HISTORY_STATUSES.contains(it.status)
        }

        if (orderList.isNotEmpty()) {
            binding.clEmpty.visibility = View.GONE
            binding.clOrder.visibility = View.VISIBLE

            for (order in orderList) {
                // Relies on Content equality, so an order delivered again, for example in a
                // repeated page 0, is not added twice.
                if (!this.orderList.contains(order)) {
                    this.orderList.add(order)
                    if (!this.refreshList) {
                        binding.rvOrderList.adapter?.notifyItemInserted(this.orderList.size - 1)
                    }
                }
            }
            if (this.refreshList) {
                binding.rvOrderList.adapter = OrderOngoingAdapter(
                    activity as DashboardActivity,
                    this.orderList, true
                )
                this.refreshList = false
            }
        } else if (this.orderList.isEmpty()) {
            // The first empty result triggers a retry: it clears the list, shows the spinner and
            // fetches page 0 after 1000 ms plus getData's own 1000 ms. With tries now 1, a second
            // empty result shows the empty state.
            if (tries != 0) {
                showEmpty()
            } else {
                binding.srlOrder.isRefreshing = true
                refreshData()
                Handler().postDelayed({
                    getData(0)
                }, 1000)
                tries++
            }
        }
    }

    private fun showEmpty() {
        binding.srlOrder.isRefreshing = false
        binding.clOrder.visibility = View.GONE
        binding.clEmpty.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.ll_order_placeholder).visibility = View.GONE
    }

    /**
     * Exceptions from observe are swallowed, for example when viewLifecycleOwner is unavailable
     * because the view no longer exists.
     */
    private fun processOngoing() {
        try {
            // The observer is tied to the fragment view's lifecycle. Calling this for every page
            // re-registers the same observer with the same owner.
            orderVM.getOngoingRequests().observe(viewLifecycleOwner, returnOngoingObserver)
        } catch (e: Exception) { }
    }

    /**
     * Without a user, the empty state is shown. With a user but no network, nothing is requested
     * and tries is not reset.
     */
    override fun onRefresh() {
        try {
            if ((activity as DashboardActivity?)!!.hasUser) {
                if ((activity as DashboardActivity?)!!.app.networkAvailable) {
                    binding.srlOrder.isRefreshing = true
                    refreshData()
                    getData(0)
                    tries = 0
                }
            } else {
                showEmpty()
            }
        } catch (e: TypeCastException) { }
    }

    fun hideDisabledNotif() {
        binding.llSnackbarNotif.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()

        // The banner appears only when notifications are disabled and
        // Configurator.NOTIF_ORDER_INIT is true.
        val notifEnabled = binding.llSnackbarNotif.context.notifEnabled() || !Configurator.NOTIF_ORDER_INIT
        if (!notifEnabled) {
            binding.llSnackbarNotif.visibility = View.VISIBLE
            binding.llSnackbarNotif.setOnClickListener { activity!!.openNotifSettings() }
            // The close icon hides this banner and tells the parent to hide its own;
            // parentFragment must be an OrdersFragment, or the cast throws.
            binding.llSnackbarNotif.findViewById<ImageView>(R.id.iv_toolbar_notif_icon).setOnClickListener {
                binding.llSnackbarNotif.visibility = View.GONE
                ((parentFragment as OrdersFragment).hideDisabledNotif())
            }
        } else binding.llSnackbarNotif.visibility = View.GONE
    }

    override fun onStop() {
        orderRepository.disposeOngoing()
        super.onStop()
    }

    /**
     * Notifying the adapter removes the rows at once, and refreshList makes the next processList
     * rebuild the adapter.
     */
    private fun refreshData() {
        refreshList = true
        orderList.clear()
        binding.rvOrderList.adapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Statuses treated as finished, so their orders are filtered out of the ongoing list.
         */
        val HISTORY_STATUSES = listOf(
            "COMPLETED", "CANCELED_BY_USER", "CANCELED",
            "REJECTED_BY_PARTNER", "REJECTED_BY_VENDOR",
            "EXPIRED_FOR_VENDOR", "EXPIRED_FOR_PARTNER",
            "CANCELED"
        )
    }
}
