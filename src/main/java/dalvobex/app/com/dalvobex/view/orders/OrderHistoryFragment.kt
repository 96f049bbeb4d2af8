/*
 * Shows a paged list of past orders, leaving out those whose status is in ONGOING_STATUSES, with
 * data loaded through OrderVM and an OrderRepository tied to DashboardActivity. onCreate builds
 * the LiveData observer, and onActivityCreated then creates the repository, view model, list and
 * listeners. Each load goes through getData, which waits one second, asks the view model for a
 * page and attaches the observer. The observer stores the page in currentPage and hands its
 * content to processList, which appends new items. Pull-to-refresh, the "firebase_update" local
 * broadcast and the endless-scroll listener all start new loads, and the first two clear the list
 * beforehand.
 */
package dalvobex.app.com.dalvobex.view.orders

import android.app.Activity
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
import kotlin.TypeCastException
import kotlin.UninitializedPropertyAccessException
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

class OrderHistoryFragment : BaseFragment<FragmentOrderContentBinding>(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var orderVM: OrderVM

    private lateinit var orderRepository: OrderRepository

    private lateinit var historyList: ArrayList<Content>

    private lateinit var returnHistoryObserver: Observer<ReturnOngoing>

    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    /**
     * Set by refreshData and cleared by processList: while true, processList rebuilds the adapter
     * once instead of notifying per inserted item.
     */
    private var refreshList: Boolean = false

    /**
     * Counts retries after an empty first page; onRefresh resets it, and processList shows the
     * empty state once it is nonzero.
     */
    private var tries: Int = 0

    private lateinit var currentPage: ReturnOngoing

    companion object {
        /**
         * Statuses treated as in progress; processList drops orders with any of these.
         */
        val ONGOING_STATUSES = listOf(
            "CREATED",
            "ACCEPTED_BY_PARTNER",
            "ACCEPTED_BY_VENDOR",
            "ORDER_PLACED",
            "READY_FOR_PICKUP",
            "PICKED_UP",
            "ARRIVED_AT_DELIVERY",
            "ARRIVED_AT_VENDOR"
        )
    }

    init {
        // The same list instance is handed to every adapter built here, so refreshData and
        // processList change it in place with clear and add.
        historyList = arrayListOf()
    }

    override fun onStart() {
        super.onStart()
        // The receiver is kept in DashboardActivity.historyReceiver and registered with the local
        // broadcast manager for the "firebase_update" action.
        with(activity as DashboardActivity) {
            historyReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Clears the list, then requests page 0 straight away without the one-second
                    // delay; any exception is ignored.
                    try {
                        refreshData()
                        orderVM.initHistory(0)
                    } catch (e: Exception) {

                    }
                }
            }

            LocalBroadcastManager.getInstance(this).registerReceiver(
                historyReceiver!!,
                IntentFilter("firebase_update")
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.srlOrder.setOnRefreshListener(this)

        orderRepository = OrderRepository(
            (activity!!.application as App),
            (activity as DashboardActivity)
        )

        orderVM = ViewModelProvider(
            this, OrderVMFactory(
                (activity!!.application as App),
                orderRepository
            )
        ).get(OrderVM::class.java)
        initUI()
        initListeners()
        try {
            // Loads immediately only when the dashboard's currentNav is 2; a failed cast is
            // ignored.
            if ((activity as DashboardActivity).currentNav == 2) {
                onRefresh()
            }
        } catch (e: TypeCastException) {

        }
    }

    /**
     * The request starts 1000 ms after the call. For later pages the loading indicator shown by
     * onLoadMore is hidden when the request starts, while page 0 leaves it as it is.
     */
    private fun getData(page: Int) {
        Handler().postDelayed({
            if (page > 0) binding.skvOngoingOrderLoading.visibility = View.GONE
            orderVM.initHistory(page)
            processOngoing()
        }, 1000)
    }

    private fun initListeners() {
        binding.bOrderIn.setOnClickListener { (activity as DashboardActivity).setActivePage(0) }
    }

    private fun initUI() {
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView
            ) {
                try {
                    // Pages count from 0: with totalPages 5 and number 3 the difference is 2, so
                    // page 4 is requested; at number 4 the difference is 1 and nothing more loads.
                    if (currentPage.totalPages - currentPage.number > 1) {
                        binding.skvOngoingOrderLoading.visibility = View.VISIBLE
                        getData(currentPage.number + 1)
                    }
                } catch (e: UninitializedPropertyAccessException) {
                    // no page loaded yet
                }
            }
        }

        binding.tvNoOrders.text = getString(R.string.placeholder_no_orders)

        with(binding.rvOrderList) {
            layoutManager = this@OrderHistoryFragment.layoutManager
            addOnScrollListener(scrollListener)
            adapter = OrderHistoryAdapter(activity as DashboardActivity, historyList, false)
        }

        loadUnloadList()
    }

    /**
     * With shimmer true, the placeholder fields animate. With false, the animation stops and
     * ll_order_placeholder is hidden, which needs the fragment's view to exist.
     */
    private fun loadUnloadList(shimmer: Boolean = true) {
        with(FiftyShadesOf.with(context)) {
            on(R.id.iop_tv_address)
            on(R.id.iop_tv_address_desc)
            on(R.id.iop_tv_date)
            on(R.id.iop_tv_status)

            if (shimmer) start()
            else {
                stop()
                view!!.findViewById<View>(R.id.ll_order_placeholder).visibility =
                    View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every emission ends the shimmer and the refresh spinner, even a null one; only a page
        // with non-null content replaces currentPage and reaches processList.
        returnHistoryObserver = Observer {
            loadUnloadList(false)
            binding.srlOrder.isRefreshing = false
            if (it != null && it.content != null) {
                currentPage = it
                processList(it.content!!)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return bind(inflater, R.layout.fragment_order_content, container!!).root
    }

    private fun processList(list: List<Content>) {
        // History shows only orders whose status is not in ONGOING_STATUSES; a first page holding
        // only ongoing orders counts as empty here.
        val filteredList = list.filter { item -> !ONGOING_STATUSES.contains(item.status) }
        if (filteredList.isNotEmpty()) {
            binding.clEmpty.visibility = View.GONE
            binding.clOrder.visibility = View.VISIBLE

            with(binding.rvOrderList) {
                filteredList.forEach {
                    // Duplicates are detected with Content's equals and skipped, so a page
                    // delivered twice adds nothing.
                    if (!historyList.contains(it)) {
                        historyList.add(it)

                        if (!refreshList) adapter?.notifyItemInserted(historyList.size - 1)
                    }
                }

                if (refreshList) {
                    adapter = OrderHistoryAdapter(activity as DashboardActivity, historyList, false)
                    refreshList = false
                }
            }
            if (filteredList.any { (it.status == "COMPLETED") || ONGOING_STATUSES.contains(it.status) }) Configurator.FTU =
                false
        } else if (currentPage.number == 0) {
            // retry once before showing the empty state
            if (tries == 0) {
                // The retry clears the list and calls getData(0) after 1000 ms, and getData waits
                // another 1000 ms, so page 0 is requested about two seconds later; a second empty
                // page 0 then shows the empty state.
                binding.srlOrder.isRefreshing = true
                refreshData()
                Handler().postDelayed({ getData(0) }, 1000)
                tries++
            } else showEmpty()
        }
    }

    private fun showEmpty() {
        with(binding) {
            srlOrder.isRefreshing = false
            clOrder.visibility = View.GONE
            clEmpty.visibility = View.VISIBLE
        }
    }

    private fun processOngoing() {
        orderVM.getHistoryRequests().observe(this, returnHistoryObserver)
    }

    /**
     * Without a user the empty state is shown. With a user but no network nothing happens and the
     * spinner stays off. tries is reset before the delayed request runs.
     */
    override fun onRefresh() {
        try {
            if ((activity as DashboardActivity).hasUser) {
                if ((activity as DashboardActivity).app.networkAvailable) {
                    binding.srlOrder.isRefreshing = true
                    refreshData()
                    getData(0)
                    tries = 0
                }
            } else {
                showEmpty()
            }
        } catch (e: TypeCastException) {

        }
    }

    /**
     * Hides the disabled-notifications banner.
     */
    fun hideDisabledNotif() {
        binding.llSnackbarNotif.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        with(binding.llSnackbarNotif) {
            // The banner shows only when notifications are off and Configurator.NOTIF_ORDER_INIT
            // is set. Tapping it opens notification settings, and its icon hides this banner and
            // the one in the parent OrdersFragment.
            if (!context.notifEnabled() && Configurator.NOTIF_ORDER_INIT) {
                visibility = View.VISIBLE

                setOnClickListener { (activity as Activity).openNotifSettings() }
                findViewById<ImageView>(R.id.iv_toolbar_notif_icon).setOnClickListener {
                    visibility = View.GONE
                    (parentFragment as OrdersFragment).hideDisabledNotif()
                }
            } else visibility = View.GONE
        }
    }

    override fun onStop() {
        // Asks the repository to dispose its history work before the fragment stops.
        orderRepository.disposeHistory()
        super.onStop()
    }

    /**
     * Empties the shared list and redraws it, so the next processList call rebuilds the adapter
     * from the newly loaded items.
     */
    fun refreshData() {
        refreshList = true
        historyList.clear()
        binding.rvOrderList.adapter?.notifyDataSetChanged()
    }
}
