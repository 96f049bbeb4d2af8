/*
 * Shows a paged list of grocery vendors for the user's stored delivery address, and keeps the
 * refresh spinner, out-of-area layouts and dashboard footer in step with that list. The address is
 * read from Hawk, its coordinates go to the shared LalamartVM for a service-area check, and the
 * returned state string decides whether to build the adapter and request page 0. Vendor pages come
 * back through vendorsObserver into updateVendors, which appends unseen items to vendorsList and
 * marks the last item on the final page. Reaching the bottom of the NestedScrollView requests the
 * next page. Configurator globals such as MART_PAGE and MAP_ADDRESS_CHANGED are read and reset
 * here, and lalamartVM exists only after onActivityCreated.
 */
package dalvobex.app.com.dalvobex.view.lalamart

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.chatsdk.core.dao.Thread
import co.chatsdk.core.interfaces.LocalNotificationHandler
import co.chatsdk.core.session.ChatSDK
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.gms.maps.model.LatLng
import com.orhanobut.hawk.Hawk
import kotlin.UninitializedPropertyAccessException
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentLalamartBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.pojo.vendor.ReturnVendor
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.view.search.SearchLalamartFragment
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVM
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVMFactory
import timber.log.Timber

/**
 * The fragment is its own SwipeRefreshLayout listener, registered on srlGroceryContent in
 * attachToFragment.
 */
class LalamartFragment : BaseFragment<FragmentLalamartBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Scoped to dashboardActivity rather than to this fragment, so other fragments that ask the
     * same activity for LalamartVM get this same instance.
     */
    lateinit var lalamartVM: LalamartVM
    private lateinit var lalamartBinding: FragmentLalamartBinding
    /**
     * Stays null until getAddress reads Hawk; most methods below call sessionExpired when it is
     * still null.
     */
    private var selectedAddress: AddressList? = null
    /**
     * Set by onRefresh so that the next updateVendors call replaces the adapter instead of only
     * notifying inserts; updateVendors clears it again.
     */
    private var refreshedVendors: Boolean = false
    private var onSearch: Boolean = false
    /**
     * While true, the next adapter replacement skips showOpenState and the scroll to the top;
     * updateVendors resets it to false right after.
     */
    private var filteredRefresh: Boolean = false
    private lateinit var dashboardActivity: DashboardActivity
    private lateinit var vendorRepository: VendorRepository
    /**
     * The same list instance is handed to LalamartVendorsAdapter, so adding or clearing items here
     * changes what the adapter shows.
     */
    var vendorsList: ArrayList<Content> = ArrayList()
    /**
     * Holds the page metadata from the latest response; the scroll listener reads it and catches
     * UninitializedPropertyAccessException if no page has arrived yet.
     */
    private lateinit var currentPage: ReturnVendor
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the host is not a DashboardActivity, so the fragment only works
        // inside that activity.
        dashboardActivity = (activity as DashboardActivity)

        // Observers are created here, before onActivityCreated and checkServiceArea register them
        // on LiveData.
        initObservers()
    }

    /**
     * Repeats the service-area check with the cached address, or reloads the address from storage
     * when none is cached yet.
     */
    override fun onRefresh() {
        try {
            if (selectedAddress != null) {
                checkServiceArea(selectedAddress!!)
            } else {
                getAddress()
            }

            // For marketplace cities it resets the paging globals and empties the list, so a later
            // NONE state rebuilds the adapter and starts again from page 0; other cities only hide
            // the search icon.
            selectedAddress?.let { address ->
                if (Configurator.MARKETPLACE_CITIES.contains(address.city)) {
                    dashboardActivity.hideConnectionIssues()
                    // Reset to 0 because getData uses any positive MART_PAGE in place of the page
                    // it is given.
                    Configurator.MART_PAGE = 0
                    Configurator.FILTER_PAGE = 0
                    Configurator.MAP_ADDRESS_CHANGED = false
                    // Stays hidden until updateVendors shows it again 500 ms after a non-empty
                    // page arrives.
                    lalamartBinding.flGroceryVendors.visibility = View.GONE

                    refreshedVendors = true
                    vendorsList.clear()
                    binding.ivLalamartSearch.visibility = View.VISIBLE
                } else {
                    refreshedVendors = true
                    binding.ivLalamartSearch.visibility = View.GONE
                    vendorsList.clear()
                }

            }
        } catch (ignored: Exception) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! throws if the fragment is inflated without a parent container.
        lalamartBinding = bind(inflater, R.layout.fragment_lalamart, container!!)

        initUI()
        return lalamartBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Order matters: the view model must exist before groceryDetails can be observed.
        initViewModel()
        lalamartVM.groceryDetails.observe(this, vendorDetailsFetched)
        setupAddress()
    }

    private fun initUI() {
        // Sets the dashboard's lalamartState to 0 before adding the search fragment.
        binding.ivLalamartSearch.setOnClickListener {
            val fragment = SearchLalamartFragment()
            dashboardActivity.lalamartState = 0
            dashboardActivity.addSearchLalamartFragment(fragment)
        }
    }

    private fun initViewModel() {
        vendorRepository = VendorRepository(dashboardActivity.app, dashboardActivity)
        // The factory runs only when the activity has no LalamartVM yet; otherwise
        // ViewModelProvider returns the existing instance.
        lalamartVM = ViewModelProvider(
            dashboardActivity,
            LalamartVMFactory((activity!!.application as App), vendorRepository)
        )
            .get(LalamartVM::class.java)

        // Until this runs, lalamartBinding.lalamartVM is null, so the safe calls in
        // checkServiceArea and in the retry do nothing.
        attachToFragment()
    }

    private lateinit var vendorsObserver: Observer<ReturnVendor>
    private lateinit var vendorDetailsFetched: Observer<Content?>

    private fun initObservers() {

        // Maps each service-area state string to a screen state.
        serviceAreaObserver = Observer<String> { serviceState ->
            when (serviceState) {
                "OUT_OF_SA" -> {
                    // Outside the service area the spinner stops and the out-of-area layout is
                    // shown.
                    lalamartBinding.srlGroceryContent.isRefreshing = false
                    showOSAState()
                }
                "NONE" -> {
                    // The spinner shows only when there is nothing to display or the address
                    // changed. A repeated NONE with a filled list and an existing adapter does not
                    // reload anything.
                    lalamartBinding.srlGroceryContent.isRefreshing =
                        vendorsList.isEmpty() || Configurator.MAP_ADDRESS_CHANGED
                    if (lalamartBinding.rvLalamartVendors.adapter == null || Configurator.MAP_ADDRESS_CHANGED
                        || vendorsList.isEmpty()
                    ) {
                        setupVendorsAdapter(lalamartBinding.rvLalamartVendors, vendorsList)
                        getData(0, true)
                    }
                }
                "CONNECTION" -> {
                    lalamartBinding.srlGroceryContent.isRefreshing = false
                    dashboardActivity.showNoNetwork()
                }
                "TIMEOUT" -> {
                    // A true network value means the device is online but the call failed, so the
                    // pull-to-refresh message is shown. False or null falls through to the
                    // no-network state.
                    lalamartBinding.srlGroceryContent.isRefreshing = false
                    if ((dashboardActivity.app.networkListener.value == true)) {
                        dashboardActivity.showConnectionIssues(
                            getString(R.string.err_pull_to_refresh),
                            ResourcesCompat.getDrawable(resources, R.drawable.ic_sync_problem, null)!!
                        )
                    } else {
                        dashboardActivity.showNoNetwork()
                    }
                }
                else -> {
                    // For any other state the check is sent again after 3000 ms, but only if both
                    // coordinates exist. The observer stays attached, so the new result comes back
                    // here. A null address does nothing.
                    if (selectedAddress != null) {
                        if (selectedAddress!!.latitude != null && selectedAddress!!.longitude != null) {
                            // Retry the service area check later
                            Handler().postDelayed({
                                // The fragment's view may be destroyed within the 3000 ms, so the
                                // retry is skipped when it is gone.
                                if (view != null) {
                                    lalamartBinding.lalamartVM?.checkServiceArea(
                                        LatLng(
                                            selectedAddress!!.latitude!!,
                                            selectedAddress!!.longitude!!
                                        )
                                    )
                                }
                            }, 3000)
                        } else {
                            sessionExpired()
                        }
                    }
                }
            }
        }


        // A null page skips the merge, but checkRedirect still runs.
        vendorsObserver = Observer {
            it?.let {
                // After an address change the old vendors are dropped first, so items from the
                // previous location are not mixed with the new page.
                if (Configurator.MAP_ADDRESS_CHANGED) {
                    vendorsList.clear()
                }
                updateVendors(it)
            }
            checkRedirect()
        }

        // A non-null vendor opens LalamartVendorActivity with the vendor id as a string. It is
        // started through dashboardActivity with request code 0, so the result goes to the
        // activity.
        vendorDetailsFetched = Observer {
            it?.let {
                dashboardActivity.startActivityForResult(
                    Intent(activity, LalamartVendorActivity::class.java)
                        .putExtra(
                            "vendor_details",
                            it.id.toString()
                        ), 0
                )
                // LiveData sends its last value to every new observer, so clearing it stops the
                // vendor screen from reopening when the fragment observes again.
                lalamartVM.groceryDetails.value = null
            }
        }
    }

    private fun setupAddress() {
        lalamartBinding.clLalamartAddress.setOnClickListener {
            manageAddress()
        }
    }

    private fun manageAddress() {
        startActivity(Intent(activity, DeliveryAddressSelectActivity::class.java))
    }

    /**
     * Loads the stored delivery address, sends it to the view model, shows its text and starts the
     * service-area check; a missing key ends the session.
     */
    private fun getAddress() {
        if (Hawk.contains("delivery_address_selected_details")) {
            selectedAddress = try {
                Hawk.get<AddressList>("delivery_address_selected_details")
            } catch (classCast: ClassCastException) {
                // Older stored addresses are FinalAddress objects
                val address: FinalAddress =
                    Hawk.get<FinalAddress>("delivery_address_selected_details")
                // placeId fills both the first and the sixth constructor arguments.
                AddressList(
                    address.placeId,
                    address.name,
                    address.address,
                    address.latitude,
                    address.longitude,
                    address.placeId,
                    address.addressDetail,
                    address.remarks
                )
            }
            // The view model receives the location before the service-area check that depends on
            // the same coordinates.
            lalamartVM.initUserLocation(selectedAddress!!)
            lalamartBinding.tvGroceryAddress.text = selectedAddress!!.address.toString()
            checkServiceArea(selectedAddress!!)
        } else {
            sessionExpired()
        }
    }

    /**
     * Both coordinates are required. Without them the spinner stops and the session is ended,
     * because there is nothing to check.
     */
    private fun checkServiceArea(selectedAddress: AddressList) {
        if (selectedAddress.latitude != null && selectedAddress.longitude != null) {
            lalamartBinding.srlGroceryContent.isRefreshing = true
            lalamartBinding.lalamartVM?.checkServiceArea(
                LatLng(
                    selectedAddress.latitude!!,
                    selectedAddress.longitude!!
                )
            )
            // This runs on every check, but LiveData ignores an observer that is already
            // registered with the same owner, so results are not delivered twice.
            lalamartBinding.lalamartVM?.getServiceArea()?.observe(this, serviceAreaObserver)
        } else {
            lalamartBinding.srlGroceryContent.isRefreshing = false
            sessionExpired()
        }
    }

    private lateinit var platformStateUpdated: Observer<Boolean>
    private lateinit var serviceAreaObserver: Observer<String>


    private fun attachToFragment() {
        lalamartBinding.lalamartVM = lalamartVM
        lalamartBinding.srlGroceryContent.setOnRefreshListener(this)
    }

    override fun onResume() {
        super.onResume()

        // After 500 ms, marks the merchant view type and reloads the address. If onResume runs
        // before lalamartVM or the binding is set, the lateinit access throws
        // UninitializedPropertyAccessException, which is caught.
        Handler().postDelayed({
            Configurator.MERCHANT_VIEW_TYPE = "homepage"

            try {
                getAddress()
            } catch (ignored: UninitializedPropertyAccessException) {
            }
        }, 500)

        // Registers a ChatSDK handler whose showLocalNotification returns true for every thread.
        ChatSDK.ui().setLocalNotificationHandler(object : LocalNotificationHandler {
            override fun showLocalNotification(thread: Thread): Boolean {
                return true
            }
        })
    }

    /**
     * Logs the stored deep-link group, then after 1000 ms checks whether the key exists. With an
     * address it sets currentNav to 1 and puts the group id into a bundle; without one the session
     * is ended. Any exception in this step is swallowed.
     */
    fun checkRedirect() {
        Timber.e(Hawk.get<String>("deep_link_group"))
        Handler().postDelayed({
            if (Hawk.contains("deep_link_group")) {
                try {
                    if (selectedAddress != null) {
                        val bundle = Bundle()
                        dashboardActivity.currentNav = 1
                        bundle.putString("groupId", Hawk.get<String>("deep_link_group"))
                    } else {
                        sessionExpired()
                    }
                } catch (ignored: Exception) {
                }
            }
        }, 1000)
    }

    /**
     * Merges one page into vendorsList for marketplace cities. Items the list already contains (by
     * equals) are skipped.
     */
    private fun updateVendors(it: ReturnVendor) {
        if (selectedAddress != null) {
            if (Configurator.MARKETPLACE_CITIES.contains(selectedAddress!!.city)) {
                binding.ivLalamartSearch.visibility = View.VISIBLE
                currentPage = it
                if (!currentPage.content.isEmpty()) {
                    for (riderGroup in currentPage.content) {
                        if (!vendorsList.contains(riderGroup)) {
                            vendorsList.add(riderGroup)

                            // Individual inserts are announced only while the current adapter
                            // stays; after an address change the adapter is replaced below
                            // instead.
                            if (!Configurator.MAP_ADDRESS_CHANGED && lalamartBinding.rvLalamartVendors.adapter != null) {
                                lalamartBinding.rvLalamartVendors.adapter?.notifyItemInserted(vendorsList.size - 1)
                            }
                        }
                    }
                    // Page numbers start at 0, so with totalPages 3 the page numbered 2 is the
                    // last, and its final list item gets lastItem set.
                    if (currentPage.number == currentPage.totalPages - 1) {
                        vendorsList[vendorsList.size - 1].lastItem = true
                    }

                    // After an address change or a pull-to-refresh, a new adapter is built over
                    // the merged list and the view scrolls to the top.
                    if (Configurator.MAP_ADDRESS_CHANGED || refreshedVendors) {
                        refreshedVendors = false
                        lalamartBinding.rvLalamartVendors.adapter = LalamartVendorsAdapter(
                            dashboardActivity,
                            vendorsList,
                            lalamartVM,
                            LatLng(selectedAddress!!.latitude!!, selectedAddress!!.longitude!!)
                        )
                        if (!filteredRefresh) {
                            showOpenState()
                            lalamartBinding.nsvGroceryContent.smoothScrollTo(0, 0)
                        }
                        filteredRefresh = false
                    }
                    // The list is shown after 500 ms, but only if the out-of-area layout is not
                    // visible.
                    if (vendorsList.isNotEmpty() && lalamartBinding.lOsa.visibility != View.VISIBLE) {
                        Handler().postDelayed({
                            lalamartBinding.flGroceryVendors.visibility = View.VISIBLE
                            lalamartBinding.rvLalamartVendors.visibility = View.VISIBLE
                            binding.ivLalamartSearch.visibility = View.VISIBLE
                        }, 500)
                    }
                }
                // The spinner and the paging indicator stop even when the page had no content.
                lalamartBinding.srlGroceryContent.isRefreshing = false
                lalamartBinding.skvHomePageLoading.visibility = View.GONE
            } else {
                // Cities outside MARKETPLACE_CITIES get the empty layout instead of a list.
                lalamartBinding.srlGroceryContent.isRefreshing = false
                lalamartBinding.rvLalamartVendors.visibility = View.GONE
                lalamartBinding.lOsaEmpty.visibility = View.VISIBLE
            }
        } else
            sessionExpired()

    }

    private fun showOpenState() {
        lalamartBinding.lOsa.visibility = View.GONE
        lalamartBinding.nsvGroceryContent.visibility = View.VISIBLE
        binding.ivLalamartSearch.visibility = View.VISIBLE
    }

    /**
     * Requests one vendor page for the "GROCERY" category. The sort is "DISTANCE" unless the Hawk
     * "vendor_filter" map has an entry for the current user's id; any failure while reading it
     * keeps "DISTANCE".
     */
    fun getData(page: Int, shouldRefresh: Boolean) {
        var sortType: String? = "DISTANCE"
        if (shouldRefresh) {
            lalamartBinding.srlGroceryContent.isRefreshing = true
        }
        var currentPage = page
        // A positive MART_PAGE takes priority: a call with page 0 while MART_PAGE is 3 requests
        // page 3.
        if (Configurator.MART_PAGE > 0) {
            currentPage = Configurator.MART_PAGE
        }
        try {

            val currentUser: ReturnSignup =
                Hawk.get("user_details_current")
            val currentUserID = currentUser.id

            if (Hawk.contains("vendor_filter")) {
                if (Hawk.get<HashMap<String, String>>("vendor_filter")
                        .containsKey(currentUserID)
                ) {
                    sortType =
                        Hawk.get<HashMap<String, String>>("vendor_filter")[currentUserID]
                }
            }
        } catch (ignored: Exception) {
        }

        lalamartVM.getVendors(currentPage, sortType, "GROCERY")

        // The observe call runs on every request; an observer already registered with the same
        // owner is ignored by LiveData.
        val eventDataRiderGroupsTmp = lalamartVM.vendorsAvailable()
        eventDataRiderGroupsTmp.observe(this, vendorsObserver)

    }


    /*START LALAMART FEED*/


    fun setupVendorsAdapter(list: RecyclerView, filterVendorCategories: ArrayList<Content>) {
        // Needs a selected address in a marketplace city, with both coordinates set, or the !!
        // inside throws. It installs the adapter and the scroll listener that drives paging and
        // the footer.
        if (selectedAddress != null) {
            if (Configurator.MARKETPLACE_CITIES.contains(selectedAddress!!.city)) {
                lalamartBinding.ivLalamartSearch.visibility = View.VISIBLE
                setupStandardList(list, RecyclerView.VERTICAL)
                list.adapter = LalamartVendorsAdapter(
                    dashboardActivity,
                    filterVendorCategories,
                    lalamartVM,
                    LatLng(selectedAddress!!.latitude!!, selectedAddress!!.longitude!!)
                )

                lalamartBinding.nsvGroceryContent.setOnScrollChangeListener(object :
                    NestedScrollView.OnScrollChangeListener {
                    override fun onScrollChange(
                        v: NestedScrollView?,
                        scrollX: Int,
                        scrollY: Int,
                        oldScrollX: Int,
                        oldScrollY: Int
                    ) {
                        // A positive difference means the user scrolled down, which hides the
                        // footer; scrolling up shows it again, with each change gated by
                        // collapsed.
                        if (scrollY - oldScrollY > 0) {
                            if (!collapsed) {
                                dashboardActivity.binding.cvFooter.hideBounds()
                                dashboardActivity.binding.cvFooterBg.hideBounds()
                                // The visibility change is posted to the main looper, so it runs
                                // after the current scroll callback.
                                Handler().post {
                                    dashboardActivity.binding.llFooterLayout.visibility = View.GONE
                                }
                            }
                        } else {
                            if (collapsed) {
                                dashboardActivity.binding.cvFooter.showBounds()
                                dashboardActivity.binding.cvFooterBg.showBounds()
                                Handler().post {
                                    dashboardActivity.binding.llFooterLayout.visibility =
                                        View.VISIBLE
                                }
                            }
                        }

                        val child = v!!.getChildAt(0)
                        // The bottom is reached when scrollY equals the content height minus the
                        // viewport height: content 3000 px in a 1000 px view gives 2000.
                        if (scrollY == (child.measuredHeight - v.measuredHeight)) {
                            // Reached the bottom: load the next page if there is one
                            try {
                                // On page number 1 of 3 pages, this requests page 2.
                                // Swipe-to-refresh stays disabled while paging and comes back when
                                // the scroll returns to 0.
                                if (currentPage.number < currentPage.totalPages - 1) {
                                    generalEventLog(dashboardActivity.app, "load_pagination",
                                        hashMapOf(
                                            "page_name" to "home"))
                                    lalamartBinding.skvHomePageLoading.visibility = View.VISIBLE
                                    Configurator.HOME_PAGE = currentPage.number + 1
                                    Configurator.MAP_ADDRESS_CHANGED = false
                                    getData(currentPage.number + 1, false)
                                    lalamartBinding.srlGroceryContent.isEnabled = false
                                }
                            } catch (ex: UninitializedPropertyAccessException) {
                            }
                        } else if (scrollY == 0) {
                            lalamartBinding.srlGroceryContent.isEnabled = true
                        }
                    }
                })
            } else {
                lalamartBinding.srlGroceryContent.isRefreshing = false
                lalamartBinding.rvLalamartVendors.visibility = View.GONE
                lalamartBinding.lOsaEmpty.visibility = View.VISIBLE
                lalamartBinding.ivLalamartSearch.visibility = View.GONE
            }
        } else
            sessionExpired()

    }

    /**
     * Nested scrolling is turned off so the RecyclerView moves with the NestedScrollView, whose
     * scroll position drives the paging check.
     */
    private fun setupStandardList(listView: RecyclerView, orientation: Int) {
        val layoutManager = LinearLayoutManager(activity, orientation, false)
        listView.layoutManager = layoutManager
        listView.isNestedScrollingEnabled = false
    }


    /**
     * Logs out first, so the logout holds even if the dialog fails. The dialog cannot be
     * dismissed; OK opens MainActivity and finishes every activity in the task.
     */
    fun sessionExpired() {
        dashboardActivity.app.logout()

        try {
            MaterialDialog.Builder(dashboardActivity)
                .title(getString(R.string.label_err_expired))
                .content(getString(R.string.label_session_expired))
                .positiveText(getString(R.string.label_ok))
                .onPositive { _: MaterialDialog, _: DialogAction ->
                    dashboardActivity.startActivity(
                        Intent(
                            dashboardActivity, MainActivity::class.java
                        )
                    )
                    dashboardActivity.finishAffinity()
                }
                .cancelable(false)
                .theme(Theme.LIGHT)
                .show()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Switches to the out-of-area layout by showing lOsa and hiding lOsaEmpty.
     */
    private fun updateCloseLayout(
        title: String,
        desc: String,
        drawable: Drawable,
        subDesc: Int,
    ) {
        lalamartBinding.lOsa.visibility = View.VISIBLE
        lalamartBinding.lOsaEmpty.visibility = View.GONE
    }

    /**
     * Uses HOME_SERVICE_HOUR_MESSAGE as the description when it is non-null, otherwise the default
     * string.
     */
    fun showOSAState() {
        updateCloseLayout(
            getString(R.string.label_osa),
            Configurator.HOME_SERVICE_HOUR_MESSAGE ?: getString(R.string.label_osa_desc),
            ResourcesCompat.getDrawable(resources, R.drawable.ic_osa, null)!!,
            0
        )
    }
}
