/*
 * Shows a grocery-vendor search screen inside DashboardActivity. Typed text, a keyword passed as
 * an argument, pull-to-refresh or a platform-state change each lead to startFilteredSearch, which
 * builds page, query and sort filters and asks VendorRepository for marketplace vendors. Results
 * arrive through the repository's LiveData, which is observed again for each request, and are
 * added to the vendors list that backs SearchLalamartAdapter. The saved delivery address is read
 * at construction, before onCreate, and decides whether requests carry a position and whether the
 * city may be searched at all. Observers are built in onCreate but attached in onActivityCreated,
 * once the binding exists.
 */
package dalvobex.app.com.dalvobex.view.search

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.github.florent37.fiftyshadesof.FiftyShadesOf
import com.google.android.gms.maps.model.LatLng
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentSearchLalamartBinding
import dalvobex.app.com.dalvobex.model.definition.SearchFragmentState
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.pojo.vendor.ReturnVendor
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartSearchVM

/**
 * The fragment is its own swipe-refresh listener, so a pull always reruns page 0 with the current
 * trimmed search text.
 */
class SearchLalamartFragment : BaseFragment<FragmentSearchLalamartBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Backs every SearchLalamartAdapter created here: page 0 clears it, later pages append to it,
     * and a vendor already contained (by equals) is skipped.
     */
    private var vendors = ArrayList<Content>()
    private lateinit var dashboardActivity: DashboardActivity
    private var osaLayout: ConstraintLayout? = null
    private lateinit var searchVM: LalamartSearchVM
    private lateinit var searchLalamartBinding: FragmentSearchLalamartBinding
    /**
     * Request parameters reused across calls; after any call that sends a request it holds "page"
     * plus exactly one of "query" or "sortBy".
     */
    private val mainFilter = HashMap<String, String>()
    /**
     * Nothing in this fragment adds to it, so a blank search term takes the branch that clears the
     * list and sends no request.
     */
    private val subFilter = ArrayList<String>()
    private var selectedAddress: AddressList? = null
    private lateinit var searchChangedObserver: Observer<Boolean>
    private lateinit var restauDetailsFetched: Observer<Content>
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var platformStateUpdated: Observer<Boolean>
    /**
     * Holds the last non-empty result page; it stays unset until the first results arrive, which
     * is why the pagination listener checks isInitialized first.
     */
    private lateinit var currentPage: ReturnVendor
    private lateinit var vendorRepository: VendorRepository
    private lateinit var skeleton: FiftyShadesOf
    /**
     * Set in the init block when reading the address fails, and acted on in onCreate once the
     * activity is available to show a dialog.
     */
    private var addressStateIllegal = false
    /**
     * Kept in a field because the listener set in onActivityCreated replaces the one set in initUI
     * and must forward scroll events to it.
     */
    private var paginationListener: NestedScrollView.OnScrollChangeListener? = null

    /**
     * Runs at construction, before any lifecycle call, so later code already sees selectedAddress
     * or the illegal-state flag.
     */
    init {
        try {
            selectedAddress = Hawk.get<AddressList>("delivery_address_selected_details")
        } catch (e: ClassCastException) {
            // A ClassCastException means the stored value is of another type, so the read is
            // retried as FinalAddress.
            addressCatch()
        } catch (e: NullPointerException) {
            addressStateIllegal = true
        } catch (e: IllegalStateException) {
            addressStateIllegal = true
        }
    }

    override fun onRefresh() {
        startFilteredSearch("0", binding.etLalamartVendorSearch.text.trim().toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dashboardActivity = activity as DashboardActivity
        if (addressStateIllegal) illegalAddressState()
        skeleton = FiftyShadesOf(dashboardActivity)
        searchVM = dashboardActivity.lalamartSearchVM
        vendorRepository = dashboardActivity.vendorRepository
        // Only a true value starts work. Writing false back makes this observer fire again with
        // false, which is ignored, so one change triggers one search.
        searchChangedObserver = Observer {
            if (it != null && it != false) {
                searchVM.onSearchChanged.value = false
                when {
                    binding.etLalamartVendorSearch.text.toString().isNotEmpty() -> binding.ivLalamartVendorSearchClear.visibility = VISIBLE
                    else -> {
                        binding.clSearchListEnd.visibility = GONE
                        binding.ivLalamartVendorSearchClear.visibility = GONE
                    }
                }
                generalEventLog(
                    dashboardActivity.app, "search", hashMapOf(
                        Pair(
                            "search_term",
                            binding.etLalamartVendorSearch.text.trim().toString()
                        )
                    )
                )
                generalEventLog(
                    dashboardActivity.app, "search",
                    hashMapOf(Pair("merchant_type", "GROCERY"))
                )
                // Unlike the other callers, this passes the untrimmed text: for "  rice " the
                // blank check sees "rice", but the query sent is "  rice ".
                startFilteredSearch("0", binding.etLalamartVendorSearch.text.toString())
            }
        }
        // The vendor id is passed as a string extra. Clearing restauDetails afterwards stops
        // LiveData from delivering the same vendor again to a re-attached observer and reopening
        // it.
        restauDetailsFetched = Observer {
            it?.apply {
                startActivityForResult(Intent(activity, LalamartVendorActivity::class.java).putExtra("vendor_details", id.toString()), 0)
                searchVM.restauDetails.value = null
            }
        }

        // Every emission, whatever its value, reruns page 0. LiveData also delivers any value it
        // already holds when the observer is attached.
        platformStateUpdated = Observer {
            onRefresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container must not be null; a fragment inflated without a parent throws here.
        searchLalamartBinding = bind(inflater, R.layout.fragment_search_lalamart, container!!)
        binding.searchVM = searchVM
        dashboardActivity.searchFragmentState = SearchFragmentState.BASE
        return searchLalamartBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers go on here because they touch the binding, which exists only after
        // onCreateView.
        initObservers()
        val bundle = arguments
        if (bundle != null) {
            // A keyword argument fills the field, logs the search and runs page 0 straight away.
            if (bundle.containsKey("argument_keyword")) {
                binding.etLalamartVendorSearch.setText(bundle.getString("argument_keyword"))
                generalEventLog(
                    dashboardActivity.app, "search", hashMapOf(
                        Pair(
                            "search_term",
                            binding.etLalamartVendorSearch.text.trim().toString()
                        )
                    )
                )
                generalEventLog(
                    dashboardActivity.app,
                    "search", hashMapOf(Pair("merchant_type", "GROCERY"))
                )
                startFilteredSearch("0", binding.etLalamartVendorSearch.text.trim().toString())
            }
        }
        // Order matters: initUI inside checkFilter sets the pagination-only scroll listener, and
        // the call just below replaces it with one that forwards to paginationListener. Swapping
        // the two would drop the footer handling.
        checkFilter()

        // Hides the dashboard footer while scrolling down and shows it again when scrolling up
        binding.nsvSearchLalamart.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            paginationListener?.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
            when {
                // A positive delta means the content moved down; zero or a negative delta counts
                // as scrolling up.
                scrollY - oldScrollY > 0 -> {
                    if (!collapsed) {
                        hideBounds(dashboardActivity.binding.cvFooter)
                        hideBounds(dashboardActivity.binding.cvFooterBg)
                        // The footer layout's visibility changes on a later main-thread message,
                        // not inside this scroll callback.
                        Handler().post {
                            dashboardActivity.binding.llFooterLayout.visibility = GONE
                        }
                    }
                }
                else -> {
                    if (collapsed) {
                        showBounds(dashboardActivity.binding.cvFooter)
                        showBounds(dashboardActivity.binding.cvFooterBg)
                        Handler().post {
                            dashboardActivity.binding.llFooterLayout.visibility = VISIBLE
                        }
                    }
                }
            }
        })
    }

    private fun initObservers() {
        val layoutTransition = LayoutTransition()
        // Animates the layout changes caused by the visibility toggles inside this container.
        binding.clSearchLalamartContainer.layoutTransition = layoutTransition
        searchVM.onSearchCanceled.observe(lifeCycleOwner, Observer {
            // Focus moves off the search field on every emission; the keyboard and clear icon are
            // touched only for a non-null value, which is passed as the view to hideSoftKeyboard.
            binding.clSearchLalamartMainContainer.requestFocus()
            if (it != null) {
                dashboardActivity.hideSoftKeyboard(it)
                binding.ivLalamartVendorSearchClear.visibility = GONE
            }
        })
        searchVM.onBackClicked.observe(lifeCycleOwner, Observer {
            dashboardActivity.onBackPressed()
            // After back is delegated to the activity, the field is emptied.
            binding.etLalamartVendorSearch.text.clear()
        })
        searchVM.onSearchClear.observe(lifeCycleOwner, Observer {
            binding.etLalamartVendorSearch.text.clear()
        })
        searchVM.onSearchChanged.observe(lifeCycleOwner, searchChangedObserver)
        searchVM.restauDetails.observe(lifeCycleOwner, restauDetailsFetched)
        binding.srlSearchLalamart.setOnRefreshListener(this)
        // Focus only shows the clear icon when there is text; it is hidden by the search-changed
        // and search-canceled handlers.
        binding.etLalamartVendorSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (binding.etLalamartVendorSearch.text.isNotEmpty()) {
                    binding.ivLalamartVendorSearchClear.visibility = VISIBLE
                }
            }
        }
        dashboardActivity.app.platformStateListener.observe(lifeCycleOwner, platformStateUpdated)
    }

    private fun checkFilter() {
        // Focuses the field and opens the keyboard before the list is set up.
        binding.etLalamartVendorSearch.requestFocus()
        dashboardActivity.showKeyboard()
        initUI()
    }

    private fun startFilteredSearch(pageNo: String, searchString: String) {
        // Without a loaded address the search runs without a position. A city
        // outside MARKETPLACE_CITIES never sends a request and shows the empty-OSA layout instead.
        if (selectedAddress == null || Configurator.MARKETPLACE_CITIES.contains(selectedAddress!!.city)) {
            // pageNo is a string: "0" for a fresh search, or the next page number from the
            // pagination listener.
            mainFilter["page"] = pageNo
            // Example: "milk" sets query=milk and drops sortBy; a blank term sets sortBy=ETA and
            // drops query.
            if (searchString.trim().isNotEmpty()) {
                mainFilter["query"] = searchString
                mainFilter.remove("sortBy")
            } else {
                mainFilter["sortBy"] = "ETA"
                mainFilter.remove("query")
                if (subFilter.isEmpty()) {
                    // With a blank term and no sub-filters, the shared view type becomes "search",
                    // the list empties, and the refresh spinner stops without a request.
                    Configurator.MERCHANT_VIEW_TYPE = "search"
                    vendors.clear()
                    binding.rvSearchLalamart.adapter?.notifyDataSetChanged()
                    binding.srlSearchLalamart.isRefreshing = false
                    return
                } else {
                    Configurator.MERCHANT_VIEW_TYPE = "category"
                }
            }
            binding.srlSearchLalamart.isRefreshing = true
            // Only one observer is kept, and the value already held before this request is skipped.
            vendorRepository.returnFilteredVendors.removeObservers(lifeCycleOwner)
            // Captured before the new request is made, so the identity check in the new observer
            // compares against the old result.
            val previousResult = vendorRepository.returnFilteredVendors.value
            vendorRepository.dispose()
            when {
                selectedAddress != null -> {
                    // A saved address without latitude or longitude throws on these non-null
                    // assertions.
                    vendorRepository.getAllMarketplaceVendors(
                        mainFilter, subFilter, selectedAddress!!.latitude!!.toDouble(),
                        selectedAddress!!.longitude!!.toDouble(), "GROCERY"
                    )
                }
                else -> vendorRepository.getAllMarketplaceVendors(mainFilter, subFilter, "GROCERY")
            }
            vendorRepository.returnFilteredVendors.observe(lifeCycleOwner, Observer {
                // The check uses identity (===): a new object equal to the old one still passes,
                // and a null result still stops the spinner.
                if (it != null && it === previousResult) return@Observer
                binding.srlSearchLalamart.isRefreshing = false
                it?.apply {
                    // An empty result on any page, including a later one, shows the empty layout
                    // and hides the list.
                    if (content.isNotEmpty()) {
                        listPopulated()
                        currentPage = this
                        if (selectedAddress != null) {
                            val userPosition = LatLng(selectedAddress!!.latitude!!, selectedAddress!!.longitude!!)
                            // A new adapter over the same vendors list is set for every non-empty
                            // result; the insert notifications below go to it.
                            binding.rvSearchLalamart.adapter = SearchLalamartAdapter(dashboardActivity, vendors, searchVM, userPosition)
                        } else {
                            binding.rvSearchLalamart.adapter = SearchLalamartAdapter(dashboardActivity, vendors, searchVM, null)
                        }
                        // Page 0 replaces the list and later pages append; both add only GROCERY
                        // vendors not already present. Example: A, B(RESTAURANT), A on page 0
                        // gives [A].
                        when (currentPage.number) {
                            0 -> {
                                vendors.clear()
                                content.forEach {
                                    if (!vendors.contains(it) && it.establishmentType == "GROCERY") {
                                        vendors.add(it)
                                        binding.rvSearchLalamart.adapter?.notifyItemInserted(vendors.size - 1)
                                    }
                                }
                            }
                            else -> {
                                content.forEach {
                                    if (!vendors.contains(it) && it.establishmentType == "GROCERY") {
                                        vendors.add(it)
                                        binding.rvSearchLalamart.adapter?.notifyItemInserted(vendors.size - 1)
                                    }
                                }
                            }
                        }
                    } else {
                        listEmpty()
                    }
                }
            })
        } else {
            // Shows the out-of-area layout and hides the list; the refresh spinner is not changed
            // on this path.
            searchLalamartBinding.lOsaEmptySearch.visibility = VISIBLE
            searchLalamartBinding.rvSearchLalamart.visibility = GONE
        }
    }

    private fun initUI() {
        layoutManager = LinearLayoutManager(dashboardActivity, LinearLayoutManager.VERTICAL, false)
        // Fixed size lets the RecyclerView skip re-measuring itself when items are inserted.
        binding.rvSearchLalamart.setHasFixedSize(true)
        binding.rvSearchLalamart.layoutManager = layoutManager
        if (selectedAddress != null) {
            val userPosition = LatLng(selectedAddress!!.latitude!!, selectedAddress!!.longitude!!)
            binding.rvSearchLalamart.adapter = SearchLalamartAdapter(dashboardActivity, vendors, searchVM, userPosition)
        } else {
            binding.rvSearchLalamart.adapter = SearchLalamartAdapter(dashboardActivity, vendors, searchVM, null)
        }
        paginationListener = NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val view = v!!.getChildAt(0)
            // Scroll range: a 3000px child in an 1800px viewport gives 1200, and the next page
            // loads only when scrollY equals it exactly.
            val diff: Int = view.measuredHeight - v.measuredHeight

            /*Load the next page when scrolled to the bottom and more pages are left*/
            if (scrollY == diff) {
                // Page numbers start at 0: with totalPages 3, pages 0 and 1 request the next one
                // and page 2 stops.
                if (::currentPage.isInitialized && currentPage.number < currentPage.totalPages - 1) {
                    startFilteredSearch(
                        (currentPage.number + 1).toString(),
                        binding.etLalamartVendorSearch.text.trim().toString()
                    )
                    // Event for Category
                    if (arguments != null && arguments?.containsKey("filterType")!!)
                        generalEventLog(
                            dashboardActivity.app, "load_pagination",
                            hashMapOf(Pair("page_name", "category"))
                        )
                    else
                    // Event for Search
                        generalEventLog(
                            dashboardActivity.app, "load_pagination",
                            hashMapOf(Pair("page_name", "search"))
                        )
                }
            }
        }
        binding.nsvSearchLalamart.setOnScrollChangeListener(paginationListener)
    }

    private fun listPopulated() {
        // cl_empty is looked up on the root view on each call rather than through a binding field.
        binding.root.findViewById<ConstraintLayout>(R.id.cl_empty).visibility = GONE
        binding.rvSearchLalamart.visibility = VISIBLE
    }

    private fun listEmpty() {
        binding.root.findViewById<ConstraintLayout>(R.id.cl_empty).visibility = VISIBLE
        binding.rvSearchLalamart.visibility = GONE
    }

    private fun illegalAddressState() {
        // Logout happens before the dialog, so the user is logged out even if the dialog fails; OK
        // then restarts MainActivity and finishes every activity in the task.
        dashboardActivity.app.logout()
        try {
            MaterialDialog.Builder(dashboardActivity)
                .title(getString(R.string.label_err_expired))
                .content(getString(R.string.label_session_expired))
                .positiveText(getString(R.string.label_ok))
                .onPositive { _, _ ->
                    dashboardActivity.startActivity(Intent(dashboardActivity, MainActivity::class.java))
                    dashboardActivity.finishAffinity()
                }
                .theme(Theme.LIGHT).show()
        } catch (e: Exception) {
        }
    }

    // The stored address may still be in the older FinalAddress format
    private fun addressCatch() {
        // Runs from the init block's catch clause, so anything thrown here escapes the
        // constructor. The FinalAddress fields are copied in constructor order, with placeId
        // filling both the first and sixth arguments.
        val savedAddress = Hawk.get<FinalAddress>("delivery_address_selected_details")
        selectedAddress = AddressList(
            savedAddress.placeId, savedAddress.name, savedAddress.address, savedAddress.latitude,
            savedAddress.longitude, savedAddress.placeId, savedAddress.addressDetail, savedAddress.remarks
        )
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden each time the fragment pauses, using the container view.
        dashboardActivity.hideSoftKeyboard(binding.clSearchLalamartContainer)
    }

    override fun onDestroyView() {
        // The adapter is detached before super.onDestroyView so the RecyclerView stops referencing
        // it when the view is destroyed.
        binding.rvSearchLalamart.adapter = null
        super.onDestroyView()
    }
}
