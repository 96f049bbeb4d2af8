/*
 * Drives a vendor search screen inside DashboardActivity: the user types a keyword, or the
 * arguments supply a category filter, and matching vendors are fetched page by page through the
 * activity's VendorRepository and SearchVM. Only vendors whose establishmentType is "EATERY" reach
 * the list. onCreate fetches the shared repository and view model, reads the delivery address from
 * Hawk and builds the observers. onActivityCreated registers those observers, runs any keyword
 * search passed in the arguments, then calls checkFilter, which ends in initUI. Every query goes
 * through startFilteredSearch, which rewrites the shared mainFilter and subFilter; currentPage
 * keeps the last page returned so that scrolling can load the next one.
 */
package dalvobex.app.com.dalvobex.view.search

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.google.android.gms.maps.model.LatLng
import com.orhanobut.hawk.Hawk

import es.dmoral.toasty.Toasty

import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentSearchAllBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.config.FirebaseAnalyticsLogger
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.pojo.vendor.ReturnVendor
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.eat.EatSuggestRestauActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM

/**
 * Acts as its own pull-to-refresh listener, so a swipe reruns the current search from page 0.
 */
@Suppress("UNCHECKED_CAST")
class SearchAllFragment : BaseFragment<FragmentSearchAllBinding>(), SwipeRefreshLayout.OnRefreshListener {


    /**
     * Set by a cast in onCreate, so this fragment throws ClassCastException if it is hosted by any
     * other activity.
     */
    private lateinit var dashboardActivity: DashboardActivity
    /**
     * Taken from the activity in onCreate rather than created here, so the activity and its other
     * users share the same repository and view model.
     */
    lateinit var vendorRepository: VendorRepository
    lateinit var searchVM: SearchVM
    private lateinit var layoutManager: LinearLayoutManager


    /**
     * Assigned in onCreateView only to return its root; the rest of the code reads the view
     * through binding.
     */
    private lateinit var searchAllBinding: FragmentSearchAllBinding
    /**
     * One list backs every SearchAllAdapter built here, and it grows across pages. It is cleared
     * when page 0 arrives or when a search with an empty query and no category runs.
     */
    private var vendors = ArrayList<Content>()
    /**
     * Stays uninitialized until the first non-empty response arrives, which is why the paging
     * listener checks isInitialized first.
     */
    private lateinit var currentPage: ReturnVendor

    /**
     * Request parameters sent with each query. "page" is always set, and "query" and "sortBy" are
     * never present together.
     */
    private val mainFilter = HashMap<String, String>()
    /**
     * Holds at most the one category value from the "filter" argument; while it is empty, a blank
     * query sends no request.
     */
    private val subFilter = ArrayList<String>()
    /**
     * When null, requests carry no coordinates and the adapter gets no LatLng.
     */
    private var selectedAddress: AddressList? = null
    /**
     * Assigned in initUI and called from the scroll listener set in onActivityCreated, which
     * forwards scroll events to it.
     */
    private var pagingScrollListener: NestedScrollView.OnScrollChangeListener? = null


    /**
     * These observers are built once in onCreate and kept as fields, so initObserver registers
     * these same instances.
     */
    private lateinit var searchChangedObserver: Observer<Boolean>
    private lateinit var restauDetailsFetched: Observer<Content>
    private lateinit var platformStateUpdated: Observer<Boolean>

    /**
     * A ClassCastException means the stored value has the FinalAddress shape and is converted by
     * addressCatch. A NullPointerException or IllegalStateException ends the session through
     * illegalAddressState.
     */
    private fun loadSelectedAddress() {
        try {
            selectedAddress = Hawk.get<AddressList?>("delivery_address_selected_details")
        } catch (e: java.lang.ClassCastException) {
            addressCatch()
        } catch (nu: NullPointerException) {
            illegalAddressState()
        } catch (ise: IllegalStateException) {
            illegalAddressState()
        }
    }

    /**
     * Restarts at page "0" with the trimmed text. With empty text and no category filter, this
     * only clears the list.
     */
    override fun onRefresh() {
        startFilteredSearch("0", binding.etVendorSearchAll.text.trim().toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dashboardActivity = activity as DashboardActivity
        searchVM = dashboardActivity.searchVM
        vendorRepository = dashboardActivity.vendorRepository
        loadSelectedAddress()

        // Acts only on true and first resets the flag to false. LiveData hands its latest value to
        // newly attached observers, so the reset stops a stale true from starting a search again;
        // the false that follows is ignored by the guard.
        searchChangedObserver = Observer {
            if (it != null && it != false) {
                searchVM.onSearchChanged.value = false
                if (binding.etVendorSearchAll.text.toString().isNotEmpty()) binding.ivHomePageClear.visibility =
                    View.VISIBLE
                else binding.ivHomePageClear.visibility = View.GONE

                // Logs two separate "search" events, one carrying the term and one carrying the
                // merchant type.
                generalEventLog(
                        dashboardActivity.app,
                        "search",
                        hashMapOf<String, String>().apply { put("search_term", binding.etVendorSearchAll.text.trim().toString()) })
                generalEventLog(
                        dashboardActivity.app,
                        "search",
                        hashMapOf<String, String>().apply {
                            put("merchant_type", "EATERY")
                        })
                // Passes the untrimmed text, so surrounding spaces stay in the query;
                // startFilteredSearch trims only for its emptiness test.
                startFilteredSearch("0", binding.etVendorSearchAll.text.toString())
            }
        }
        // Opens the vendor screen with the id as a string under request code 0, which
        // onActivityResult handles. Resetting the value to null keeps a redelivered value from
        // opening the screen again.
        restauDetailsFetched = Observer {
            if (it != null) {
                startActivityForResult(Intent(activity, LalamartVendorActivity::class.java).putExtra("vendor_details", it.id.toString()), 0)
                searchVM.restauDetails.value = null
            }
        }
        // Any change to the platform state reruns the search from page 0; the emitted value itself
        // is not read.
        platformStateUpdated = Observer {
            onRefresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container!! throws if the fragment is inflated without a parent view.
        searchAllBinding = this.bind(inflater, R.layout.fragment_search_all, container!!)
        // Gives the layout's data binding access to the view model.
        binding.searchVM = searchVM
        return searchAllBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers the observers before any argument-driven search starts.
        initObserver()

        val arg = arguments
        if (arg != null) {
            // A keyword argument fills the field and searches at once, logging the same two events
            // as a typed search.
            if (arg.containsKey("argument_keyword")) {
                binding.etVendorSearchAll.setText(arg.getString("argument_keyword"))
                generalEventLog(
                        dashboardActivity.app,
                        "search",
                        hashMapOf<String, String>().apply { put("search_term", binding.etVendorSearchAll.text.trim().toString()) })
                generalEventLog(
                        dashboardActivity.app,
                        "search",
                        hashMapOf<String, String>().apply {
                            put("merchant_type", "EATERY")
                        })
                startFilteredSearch("0", binding.etVendorSearchAll.text.trim().toString())
            }
        }

        // checkFilter always ends with initUI, so the adapter and the paging listener are set up
        // even when no search ran here.
        checkFilter()

        binding.nsvSearchAll.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (v != null) pagingScrollListener?.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
                // A positive scrollY delta means scrolling down, which hides the footer only while
                // collapsed is false. Any other delta shows it again only while collapsed is true.
                if (scrollY - oldScrollY > 0) {
                    //Scrolling Down
                    if (collapsed.not()) {
                        dashboardActivity.binding.cvFooter.hideBounds()
                        dashboardActivity.binding.cvFooterBg.hideBounds()
                        // The visibility change is posted, so it runs after the current scroll
                        // callback and the hideBounds calls have returned.
                        Handler().post {
                            dashboardActivity.binding.llFooterLayout.visibility = View.GONE
                        }
                    }
                } else if (collapsed) {
                    // Scrolling Up
                    dashboardActivity.binding.cvFooter.showBounds()
                    dashboardActivity.binding.cvFooterBg.showBounds()
                    Handler().post {
                        dashboardActivity.binding.llFooterLayout.visibility = View.VISIBLE
                    }
                }
            }

        })
    }


    /**
     * Uses request code 12 and sends the current keyword plus the given data string;
     * onActivityResult reacts to that code.
     */
    private fun startSuggestionPage(data: String) {
        startActivityForResult(Intent(activity, EatSuggestRestauActivity::class.java)
                .putExtra("search_keyword", "${binding.etVendorSearchAll.text}")
                .putExtra("search_result", data), 12)
    }

    private fun initObserver() {
        // The button in the empty-results view opens the suggestion page with "nonempty".
        binding.root.findViewById<Button>(R.id.b_search_list_empty).setOnClickListener {
            startSuggestionPage("nonempty")
        }
        // Animates visibility changes of this container's children, such as the list and
        // empty-state toggles.
        binding.clSearchAllContainer.layoutTransition = LayoutTransition()

        // Focus always moves to the main container. The emitted value is used as the view for
        // hiding the keyboard, and the clear icon is hidden only when that value is non-null.
        searchVM.onSearchCanceled.observe(lifeCycleOwner, Observer { it ->
            binding.clSearchAllMainContainer.requestFocus()
            if (it != null) {
                dashboardActivity.hideSoftKeyboard(it)
                binding.ivHomePageClear.visibility = View.GONE
            }
        })

        searchVM.onBackClicked.observe(lifeCycleOwner, Observer {
            dashboardActivity.onBackPressed()
        })

        searchVM.onSearchClear.observe(lifeCycleOwner, Observer {
            binding.etVendorSearchAll.text.clear()
        })

        searchVM.onSearchChanged.observe(lifeCycleOwner, searchChangedObserver)

        searchVM.restauDetails.observe(lifeCycleOwner, restauDetailsFetched)

        binding.srlSearchAll.setOnRefreshListener(this)

        // Gaining focus with text present shows the clear icon; losing focus never hides it.
        binding.etVendorSearchAll.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    if (binding.etVendorSearchAll.text.isNotEmpty()) binding.ivHomePageClear.visibility = View.VISIBLE
                }
            }
        }

        dashboardActivity.app.platformStateListener.observe(lifeCycleOwner, platformStateUpdated)
    }


    private fun initUI() {
        // Sets up a vertical, non-reversed list.
        this.layoutManager = LinearLayoutManager(this@SearchAllFragment.dashboardActivity, RecyclerView.VERTICAL, false)
        binding.rvSearchAll.setHasFixedSize(true)
        binding.rvSearchAll.layoutManager = layoutManager

        // The !! on latitude and longitude throws if a stored address lacks coordinates.
        if (selectedAddress != null) {
            binding.rvSearchAll.adapter = SearchAllAdapter(this.dashboardActivity, vendors, searchVM,
                    LatLng(selectedAddress!!.latitude!!, selectedAddress!!.longitude!!))

        } else {
            binding.rvSearchAll.adapter = SearchAllAdapter(this.dashboardActivity, vendors, searchVM,
                    null)

        }

        pagingScrollListener = NestedScrollView.OnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            // Load the next page once the bottom of the list is reached
            if (::currentPage.isInitialized && (v!!.getChildAt(0).measuredHeight.minus(v.measuredHeight) == scrollY) && (currentPage.number < (currentPage.totalPages - 1))) {

                // Uses the field's current trimmed text, so editing the field between pages
                // changes the query of the next page.
                startFilteredSearch((currentPage.number + 1).toString(), binding.etVendorSearchAll.text.trim().toString())

                // Pagination is logged as "category" only when a filterType argument exists,
                // otherwise as "search".
                if (arguments != null) {
                    if (arguments!!.containsKey("filterType"))
                        generalEventLog(
                                dashboardActivity.app,
                                "load_pagination",
                                hashMapOf<String, String>().apply { put("page_name", "category") })
                    else
                        generalEventLog(
                                dashboardActivity.app,
                                "load_pagination",
                                hashMapOf<String, String>().apply { put("page_name", "search") })
                } else
                    generalEventLog(
                            dashboardActivity.app,
                            "load_pagination",
                            hashMapOf<String, String>().apply { put("page_name", "search") })

            }
        }

        // In category mode the search list view is hidden and filterName is shown as a title. With
        // arguments but no filterType, the results list is made visible instead.
        if (arguments != null) {
            val args = arguments
            if (args!!.containsKey("filterType")) {
                binding.rvSearchAllSearch.visibility = View.GONE
                binding.tvSearchAllCategory.text = args["filterName"].toString()
                binding.tvSearchAllCategory.visibility = View.VISIBLE
            } else {
                binding.rvSearchAll.visibility = View.VISIBLE
                binding.tvSearchAllCategory.visibility = View.GONE
            }
        }

    }

    /**
     * A filterType argument replaces subFilter with the single "filter" value and searches page 0.
     * No arguments at all focuses the field and opens the keyboard. Arguments without filterType
     * do neither.
     */
    private fun checkFilter() {
        if (arguments != null) {
            val args = arguments
            if (args!!.containsKey("filterType")) {
                subFilter.clear()
                // The cast throws if "filter" is missing or is not a String.
                subFilter.add(args["filter"] as String)
                startFilteredSearch("0", binding.etVendorSearchAll.text.trim().toString())
            }
        } else {
            binding.etVendorSearchAll.requestFocus()
            dashboardActivity.showKeyboard()
        }
        initUI()
    }

    private fun startFilteredSearch(page: String, key: String) {
        mainFilter["page"] = page
        // Key "pizza" gives page, query=pizza and no sortBy. An empty key with subFilter ["x"]
        // gives page and sortBy=ETA under the "category" view type.
        if (key.trim().isNotEmpty()) {
            mainFilter["query"] = key
            mainFilter.remove("sortBy")
        } else {
            mainFilter["sortBy"] = "ETA"
            mainFilter.remove("query")

            // An empty key with no category sends no request; it empties the list, stops the
            // spinner and returns.
            if (subFilter.isEmpty()) {
                Configurator.MERCHANT_VIEW_TYPE = "search"
                vendors.clear()
                binding.rvSearchAll.adapter?.notifyDataSetChanged()
                binding.srlSearchAll.isRefreshing = false
                return
            }
            Configurator.MERCHANT_VIEW_TYPE = "category"
        }

        binding.srlSearchAll.isRefreshing = true
        vendorRepository.dispose()
        if (selectedAddress != null) vendorRepository.getAllVendors(mainFilter, subFilter, selectedAddress!!.latitude!!, selectedAddress!!.longitude!!, null, null)
        else vendorRepository.getAllVendors(mainFilter, subFilter)
        // A fresh anonymous observer is attached to returnFilteredVendors on each call, tied to
        // lifeCycleOwner.
        vendorRepository.returnFilteredVendors.observe(lifeCycleOwner, object : Observer<ReturnVendor> {
            override fun onChanged(t: ReturnVendor?) {
                // The spinner stops on every delivery. A null result changes nothing else, and an
                // empty page shows the empty state.
                binding.srlSearchAll.isRefreshing = false
                if (t != null) {
                    if (t.content.isNotEmpty()) {
                        listPopulated()
                        currentPage = t
                        // Page 0 replaces the list and later pages append to it. Entries already
                        // present by equals are skipped, and non-EATERY vendors are dropped, so a
                        // page can add fewer items than its content holds.
                        if (currentPage.number == 0) {
                            vendors.clear()
                            t.content.forEach {
                                if (!vendors.contains(it))
                                    if (it.establishmentType == "EATERY") vendors.add(it)
                            }

                        } else {
                            t.content.forEach {
                                if (!vendors.contains(it))
                                    if (it.establishmentType == "EATERY") vendors.add(it)
                            }
                        }

                        if (selectedAddress != null) {
                            // A new adapter wrapping the same vendors list is set after each
                            // response, again with or without the address coordinates.
                            binding.rvSearchAll.adapter = SearchAllAdapter(this@SearchAllFragment.dashboardActivity, vendors, searchVM,
                                    LatLng(selectedAddress!!.latitude!!, selectedAddress!!.longitude!!))
                            binding.rvSearchAll.adapter?.notifyItemInserted(vendors.size)
                        } else {
                            binding.rvSearchAll.adapter = SearchAllAdapter(this@SearchAllFragment.dashboardActivity, vendors, searchVM,
                                    null)
                            binding.rvSearchAll.adapter?.notifyItemInserted(vendors.size)
                        }

                    } else listEmpty()

                }

            }
        })

    }


    /**
     * listPopulated and listEmpty switch between the results list and the cl_empty view.
     */
    private fun listPopulated() {
        binding.root.findViewById<ConstraintLayout>(R.id.cl_empty).visibility = View.GONE
        binding.rvSearchAll.visibility = View.VISIBLE
    }

    private fun listEmpty() {
        binding.root.findViewById<ConstraintLayout>(R.id.cl_empty).visibility = View.VISIBLE
        binding.rvSearchAll.visibility = View.GONE
    }

    /**
     * Logs out before showing the dialog. Pressing OK starts MainActivity and finishAffinity
     * closes this task's activities, and any exception while building or showing the dialog is
     * swallowed.
     */
    private fun illegalAddressState() {
        dashboardActivity.app.logout()
        try {
            MaterialDialog.Builder(dashboardActivity)
                    .title(getString(R.string.label_err_expired))
                    .content(getString(R.string.label_session_expired))
                    .positiveText(getString(R.string.label_ok))
                    .onPositive { dialog, which ->
                        dashboardActivity.startActivity(Intent(dashboardActivity, MainActivity::class.java))
                        dashboardActivity.finishAffinity()
                    }.theme(Theme.LIGHT).show()
        } catch (e: Exception) {
        }
    }

    /**
     * Rereads the same Hawk key as FinalAddress and maps it into AddressList, passing placeId as
     * both the first and sixth arguments.
     */
    private fun addressCatch() {
        Hawk.get<FinalAddress>("delivery_address_selected_details").apply {
            selectedAddress = AddressList(this.placeId, this.name,
                    this.address, this.latitude,
                    this.longitude, this.placeId,
                    this.addressDetail, this.remarks)
        }

    }


    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment pauses, so it does not stay open over the next
        // screen.
        dashboardActivity.hideSoftKeyboard(binding.clSearchAllContainer)
    }

    /**
     * Sends the term to Firebase, Branch, the app logger (with status as fb_success) and Appboy,
     * each with its own event format.
     */
    private fun logSearch(query: String, status: Int) {
        val payload = HashMap<String, String>()
        payload["search_term"] = query
        dashboardActivity.app.firebaseAnalytics.logEvent("search", FirebaseAnalyticsLogger.logEvents(payload))

        val branchSearch = BranchEvent(BRANCH_STANDARD_EVENT.SEARCH)
                .addCustomDataProperty("search_term", query)
        branchSearch.logEvent(dashboardActivity.app)

        val fbSearch = Bundle()
        fbSearch.putString("fb_content_type", "Search")
        fbSearch.putString("fb_search_string", query)
        fbSearch.putInt("fb_success", status)
        dashboardActivity.app.appLogger.logEvent("fb_mobile_search", fbSearch)

        val appSearch = AppboyProperties().addProperty("search_term", query)
        Appboy.getInstance(dashboardActivity).logCustomEvent("search", appSearch)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // A result from the vendor screen carries a page index as its data URI string. toInt
            // throws if that string is not an integer.
            if (data != null) dashboardActivity.setActivePage(data.data.toString().toInt())
        } else if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            // A result from the suggestion screen clears the field, goes back and shows a
            // confirmation toast.
            binding.etVendorSearchAll.text.clear()
            dashboardActivity.onBackPressed()
            Toasty.success(dashboardActivity, getString(R.string.label_suggestion_sent)).show()
        }
    }

    override fun onDestroyView() {

        // Detaching the adapter before super lets the adapter, and the vendors list it holds, be
        // released along with the view.
        binding.rvSearchAll.adapter = null
        super.onDestroyView()
    }

}
