/*
 * Runs the vendor search screen: the category fragment fills fl_sd_fragment, and when SearchVM
 * reports a changed query, startFilteredSearch builds the request maps, reads the current user's
 * saved sort choices from Hawk and asks VendorRepository for page 0. One observer, registered
 * once, receives every result page and merges EATERY vendors into vendors, which
 * SearchResultAdapter shows; scrolling to the bottom asks for the next page. The sort panel
 * toggles two flags on SearchObservable, and Show results stores them per user and reruns the
 * search. onCreate must run initListeners before initObservers and getRecentSearch, because those
 * register the lateinit observers that initListeners creates.
 */
package dalvobex.app.com.dalvobex.view.search

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.gms.maps.model.LatLng
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivitySearchDashboardBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.observable.SearchObservable
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.model.pojo.search.RecentSearch
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.pojo.vendor.ReturnVendor
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM

class SearchDashboardActivity : BaseActivity<ActivitySearchDashboardBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Publishes the screen events (search changed, back, clear, recent search tapped, vendor
     * chosen) that the observers below react to, and is also bound into the layout as vm.
     */
    @Inject lateinit var vm: SearchVM
    /**
     * Holds the two sort flags (distance, delivery time). The layout reads it as ob, and the sort
     * panel and checkFilter write it.
     */
    @Inject lateinit var searchObservable: SearchObservable
    /**
     * Sends vendor requests through getAllVendors and returns each result page through
     * returnFilteredVendors.
     */
    @Inject lateinit var vendorRepository: VendorRepository

    /**
     * fm and ft are assigned again on every replaceFragment call; ft holds only the most recent
     * transaction.
     */
    private lateinit var fm: FragmentManager
    private lateinit var ft: FragmentTransaction
    /**
     * initUI first gives this instance to rvSearchResult, and recentSearchPopulated later puts a
     * new instance here for rvRecentSearches, because a RecyclerView needs its own layout manager.
     */
    private lateinit var layoutManager : LinearLayoutManager

    private lateinit var searchChangedObserver : Observer<Boolean>
    private lateinit var recentSearchObserver : Observer<ArrayList<RecentSearch>>
    private lateinit var recentSearchClickFetched : Observer<String>
    private lateinit var restauDetailsFetched : Observer<Content>

    /**
     * Last non-empty page returned by the repository, set only inside the vendor observer. number
     * is zero-based: with number 2 and totalPages 3 the check number < totalPages - 1 fails, so
     * the scroll listener asks for no more pages.
     */
    private lateinit var currentPage : ReturnVendor

    var searchFragmentState = 0
    private var recentSearchTapped = false
    private var filteredRecentSearch = false

    /**
     * Results gathered across pages. Each SearchResultAdapter is built over this same list, so
     * clearing it here also empties what the adapter shows.
     */
    private var vendors = ArrayList<Content>()
    /**
     * Request parameters that carry over between calls; startFilteredSearch sets page every time
     * and removes whichever of query or sortBy does not apply.
     */
    private val mainFilter = HashMap<String, String>()
    /**
     * While the query is blank, an empty subFilter makes startFilteredSearch clear the list and
     * send no request; a non-empty one sets the merchant view type to "category".
     */
    private val subFilter = ArrayList<String>()
    /**
     * Full list last sent by the view model; filterRecentSearch always filters from this list,
     * never from an earlier filtered one.
     */
    private var mRecentSearches = ArrayList<RecentSearch>()
    /**
     * Makes sure the repository's result LiveData gets only one observer, however many searches
     * run.
     */
    private var vendorsObserved = false
    /**
     * Source of the latitude and longitude sent with requests and handed to the result adapter;
     * when it is null, requests go out without coordinates or sort values.
     */
    private var selectedAddress : AddressList? = null
    /**
     * Set only by the init block; it cannot act there because the activity has no window yet, so
     * onCreate checks it.
     */
    private var addressStateInvalid = false

    /**
     * Runs during construction, before onCreate. A ClassCastException means the stored address is
     * a FinalAddress, which addressCatch converts into an AddressList. A NullPointerException or
     * IllegalStateException marks the address as invalid, and onCreate then ends the session
     * through illegalAddressState.
     */
    init {
        try{
            selectedAddress = Hawk.get("delivery_address_selected_details")
        }catch (e : ClassCastException){
            addressCatch()
        }catch (e : NullPointerException){
            addressStateInvalid = true
        }catch (e : IllegalStateException){
            addressStateInvalid = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind must run before any use of binding; the two assignments below let layout
        // expressions call vm and read the sort flags.
        bind(this, R.layout.activity_search_dashboard)
        binding.vm = vm
        binding.ob = searchObservable

        // Shows the category list first; reverse defaults to false, so it slides in upward.
        replaceFragment(CategorySearchFragment())

        // Order matters: initListeners creates the observer objects that initObservers and
        // getRecentSearch register, and reading a lateinit field before it is set throws.
        initUI()
        initListeners()
        initObservers()
        getRecentSearch()

        // Restores the sort flags saved for the current user, so the panel opens showing the
        // choices already in use.
        checkFilter()

        // Checked last, after the layout is bound, so the session-expired dialog appears over a
        // screen that has been built.
        if(addressStateInvalid){
            illegalAddressState()
        }
    }

    /**
     * reverse picks the downward slide animations; without it the new fragment slides up.
     */
    private fun replaceFragment(fragment: BaseFragment<*>, reverse: Boolean = false) {
        fm = supportFragmentManager

        ft = supportFragmentManager.beginTransaction()

        if(reverse){
            ft.setCustomAnimations(R.anim.slide_in_down, R.anim.slide_out_down)
        }else{
            ft.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up)
        }

        ft.replace(R.id.fl_sd_fragment, fragment)
        // Runs the transaction at once rather than later, and does not throw if the activity state
        // has already been saved.
        ft.commitNowAllowingStateLoss()
    }

    private fun initUI(){
        // The search field takes focus and the keyboard opens as soon as the screen appears.
        binding.etVendorSearchAll.requestFocus()
        showKeyboard()

        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.rvSearchResult.setHasFixedSize(true)
        binding.rvSearchResult.layoutManager = layoutManager
        binding.nsvSearchResult.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Any scroll of the results hides the keyboard before the paging check.
                hideSoftKeyboard(window.decorView.rootView)

                // Load the next page once scrolled to the bottom
                val view = nestedScrollView.getChildAt(0)
                // diff is the largest scrollY the view can reach. With a 2400 px child in an 1800
                // px viewport, diff is 600, so the next page loads only when scrollY is exactly 600.
                val diff = view.measuredHeight - nestedScrollView.measuredHeight
                if(scrollY == diff){
                    // Asks for the next page only when the last one received was not the final
                    // page; a second request for the same page is harmless, because the observer
                    // skips vendors it already holds.
                    if(currentPage.number < currentPage.totalPages - 1){
                        startFilteredSearch((currentPage.number + 1).toString(), binding.etVendorSearchAll.text.trim().toString())
                    }
                }
            }
        })

        // Scrolling the category list also closes the keyboard but loads nothing.
        binding.nsvSdCategories.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                hideSoftKeyboard(window.decorView.rootView)
            }
        })

    }

    private fun initListeners(){

        binding.srlSearchResult.setOnRefreshListener(this)

        // Handles a query change: it sets the flag back to false so the event is used once (that
        // false value comes back here and fails the check), switches between results and category
        // layouts, logs the term, searches page 0 and filters the recent list. Text made only of
        // spaces is not empty, so the results layout shows, yet startFilteredSearch trims it and
        // treats it as a blank query.
        searchChangedObserver = object : Observer<Boolean>{
            override fun onChanged(searchChanged: Boolean?) {
                if(searchChanged != null && searchChanged){
                    vm.onSearchChanged.value = false

                    if(binding.etVendorSearchAll.text.toString().isNotEmpty()){
                        onSearch()
                    }else{
                        onCategorySelection()
                    }

                    // Logs two separate "search" events, one with the trimmed term and one with a
                    // fixed merchant type.
                    generalEventLog(app, "search", hashMapOf(Pair("search_term", binding.etVendorSearchAll.text.trim().toString())))
                    generalEventLog(app, "search", hashMapOf(Pair("merchant_type", "EATERY")))
                    // Passes the untrimmed text, so a non-blank query is sent with any surrounding
                    // spaces still in it.
                    startFilteredSearch("0", binding.etVendorSearchAll.text.toString())
                    filterRecentSearch(binding.etVendorSearchAll.text.toString())
                }
            }
        }

        // Keeps the list it receives as the new source for filterRecentSearch and shows it in
        // full.
        recentSearchObserver = object : Observer<ArrayList<RecentSearch>>{
            override fun onChanged(recentSearches: ArrayList<RecentSearch>?) {
                if(recentSearches != null){
                    mRecentSearches.clear()
                    mRecentSearches = recentSearches
                    recentSearchPopulated(recentSearches)
                }
            }
        }

        recentSearchClickFetched = object : Observer<String>{
            override fun onChanged(recentSearch: String?) {
                binding.etVendorSearchAll.setText(recentSearch)
                // The non-null assertion throws if the event carries null; setSelection puts the
                // cursor at the end of the inserted text.
                binding.etVendorSearchAll.setSelection(recentSearch!!.length)
                recentSearchTapped = true
                hideSoftKeyboard(currentFocus)
            }
        }

        // Opens the chosen vendor with its id as a string and request code 0. It then sets the
        // LiveData to null so that a later registration does not receive the same vendor again;
        // the null check ignores that null value.
        restauDetailsFetched = object : Observer<Content>{
            override fun onChanged(restauDetails: Content?) {
                if(restauDetails != null){
                    startActivityForResult(
                        Intent(this@SearchDashboardActivity, LalamartVendorActivity::class.java)
                            .putExtra(
                                "vendor_details",
                                restauDetails.id.toString()
                            ), 0
                    )

                    overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_right)
                    vm.restauDetails.value = null
                }
            }
        }

        binding.ivSdFilter.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Checks contains before get so the sort-by event is logged only when a user is
                // stored; the panel opens either way.
                if(Hawk.contains("user_details_current")){
                    val user = Hawk.get<ReturnSignup?>("user_details_current")
                    if(user != null){
                        generalEventLog(app, "click_merchants_sort_by", hashMapOf(Pair("user_id", user.id)))
                    }
                }

                // The sort panel takes the place of the search bar and the recent-search list
                // until Show results or back closes it.
                binding.clSearchSortingContainer.visibility = View.VISIBLE
                binding.rlSdBar.visibility = View.GONE
                binding.llRecentSearches.visibility = View.GONE
            }
        })

        binding.tvSearchSortingDistance.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Toggles the distance flag; the else-if branch is reached exactly when the flag
                // is false, so it works as a plain else.
                if(searchObservable.distanceSelected){
                    searchObservable.distanceSelected = false
                }else if(!searchObservable.distanceSelected){
                    searchObservable.distanceSelected = true
                }
            }
        })

        binding.tvSearchSortingDeliveryTime.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(searchObservable.deliveryTimeSelected){
                    searchObservable.deliveryTimeSelected = false
                }else if(!searchObservable.deliveryTimeSelected){
                    searchObservable.deliveryTimeSelected = true
                }
            }
        })

        binding.tvSearchShowResults.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Maps the flag pair to stored values: both set stores DISTANCE as the main value
                // and ETA as the additional one; distance alone stores DISTANCE; time alone stores
                // ETA as the main value; neither set passes two nulls, which remove the user's
                // entries from both maps.
                if(searchObservable.deliveryTimeSelected && searchObservable.distanceSelected){
                    updateFilter("DISTANCE", "ETA")

                    val user = Hawk.get<ReturnSignup?>("user_details_current")
                    if(user != null){
                        generalEventLog(app, "click_merchants_sort_by_distance_ETA", hashMapOf(
                            Pair("user_id", user.id)))
                    }
                }else if(searchObservable.distanceSelected){
                    updateFilter("DISTANCE", null)

                    val user = Hawk.get<ReturnSignup?>("user_details_current")
                    if(user != null){
                        generalEventLog(app, "click_merchants_sort_by_distance", hashMapOf(
                            Pair("user_id", user.id)))
                    }
                }else if(searchObservable.deliveryTimeSelected){
                    updateFilter("ETA", null)

                    val user = Hawk.get<ReturnSignup?>("user_details_current")
                    if(user != null){
                        generalEventLog(app, "click_merchants_sort_by_eta", hashMapOf(
                            Pair("user_id", user.id)))
                    }
                }else{
                    updateFilter(null, null)
                }

                binding.clSearchSortingContainer.visibility = View.GONE
                binding.rlSdBar.visibility = View.VISIBLE

                // Reloads from page 0 so the new sort order applies to the whole list.
                refreshFilter()
            }
        })

        // Clears only the flags on screen; the stored sort values stay until Show results writes
        // them again.
        binding.tvSearchClearAll.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                searchObservable.deliveryTimeSelected = false
                searchObservable.distanceSelected = false
            }
        })
    }

    private fun initObservers(){
        // All registrations are tied to this activity's lifecycle, so events arrive only while it
        // is started and stop on destroy.
        vm.onRecentSearchClicked.observe(this, recentSearchClickFetched)
        vm.onSearchChanged.observe(this, searchChangedObserver)
        vm.restauDetails.observe(this, restauDetailsFetched)

        // Every value sent, including false or null, runs the back logic.
        vm.onBackClicked.observe(this, object : Observer<Boolean>{
            override fun onChanged(backClicked: Boolean?) {
                onBackPressed()
            }
        })

        vm.onSearchClear.observe(this, object : Observer<Boolean>{
            override fun onChanged(searchCleared: Boolean?) {
                binding.etVendorSearchAll.text.clear()
            }
        })
    }

    /**
     * Shows the spinner and empties the list at once, then reloads page 0 with the trimmed query.
     */
    fun refreshFilter(){
        binding.srlSearchResult.isRefreshing = true
        vendors.clear()

        startFilteredSearch("0", binding.etVendorSearchAll.text.trim().toString())
    }

    /**
     * An empty source list hides the panel. Otherwise entries are kept by case-sensitive substring
     * match, so "piz" keeps "pizza" but not "Pizza", and an empty query keeps every entry.
     */
    private fun filterRecentSearch(query : String){
        if(mRecentSearches.isEmpty() || mRecentSearches.size == 0){
            filteredRecentSearch = true
            binding.llRecentSearches.visibility = View.GONE
        }else{
            val filteredList = ArrayList<RecentSearch>()

            for(search in mRecentSearches){
                if(search.searchText.contains(query)){
                    filteredList.add(search)
                }
            }

            recentSearchPopulated(filteredList)
        }
    }

    /**
     * The main value "ETA" selects delivery time only, and any other stored value selects distance
     * only. An entry in the additional map then sets both flags, so DISTANCE plus ETA shows both
     * as selected. Any failure, such as no stored user, is caught, and the flags stay as they
     * were.
     */
    private fun checkFilter() {
        try{
            val user = Hawk.get<ReturnSignup>("user_details_current")
            val currentUser = user.id

            if(Hawk.contains("search_vendor_filter") && Hawk.get<HashMap<String, String>>("search_vendor_filter")
                    .containsKey(currentUser)){
                if(Hawk.get<HashMap<String, String>>("search_vendor_filter")[currentUser] == "ETA"){
                    showEta()
                }else{
                    showDistance()
                }
            }

            if(Hawk.contains("search_vendor_additional_filter") && Hawk.get<HashMap<String, String>>("search_vendor_additional_filter")
                    .containsKey(currentUser)){
                showDistanceEta()
            }
        }catch (e : Exception){
            // Do nothing
        }
    }

    /**
     * The badge shows how many sort options are active (1 or 2) and is hidden at 0.
     */
    private fun setSortCount(sorts : Int){
        if(sorts > 0){
            binding.tvSearchSortCount.visibility = View.VISIBLE
            binding.tvSearchSortCount.text = sorts.toString()
        }else{
            binding.tvSearchSortCount.visibility = View.GONE
        }
    }

    /**
     * Each helper sets both flags, so a choice restored earlier cannot remain set by mistake.
     */
    private fun showDistance(){
        searchObservable.distanceSelected = true
        searchObservable.deliveryTimeSelected = false
    }

    private fun showEta(){
        searchObservable.deliveryTimeSelected = true
        searchObservable.distanceSelected = false
    }

    private fun showDistanceEta(){
        searchObservable.deliveryTimeSelected = true
        searchObservable.distanceSelected = true
    }

    /**
     * Stores one sort value per user id in two shared maps. A null or empty value removes only the
     * current user's entry. Nothing is stored when no user is saved.
     */
    private fun updateFilter(filter : String?, filter2 : String?){
        if(Hawk.contains("user_details_current")){
            val user = Hawk.get<ReturnSignup>("user_details_current")
            val currentUserId = user.id

            // isNullOrEmpty means an empty string also removes the entry. The callers here pass
            // only null or non-empty values, so this remove and the put below never both run in
            // one call.
            if(filter.isNullOrEmpty() && Hawk.contains("search_vendor_filter")){
                val filterMap = Hawk.get<HashMap<String, String>>("search_vendor_filter")
                filterMap.remove(currentUserId)
                Hawk.put("search_vendor_filter", filterMap)
            }

            if(filter != null){
                var filterMap : HashMap<String, String>

                // The stored map is read, changed and written back whole, which keeps other users'
                // entries; a new map is made only when the key is missing.
                filterMap = if(Hawk.contains("search_vendor_filter")){
                    Hawk.get("search_vendor_filter")
                }else{
                    hashMapOf()
                }

                filterMap[currentUserId] = filter

                Hawk.put("search_vendor_filter", filterMap)
            }

            // Same remove-then-put steps as above, for the second map.
            if(filter2.isNullOrEmpty() && Hawk.contains("search_vendor_additional_filter")){
                val filterMap = Hawk.get<HashMap<String, String>>("search_vendor_additional_filter")
                filterMap.remove(currentUserId)
                Hawk.put("search_vendor_additional_filter", filterMap)
            }

            if(filter2 != null){
                var filterMap : HashMap<String, String>

                filterMap = if(Hawk.contains("search_vendor_additional_filter")){
                    Hawk.get("search_vendor_additional_filter")
                }else{
                    hashMapOf()
                }

                filterMap[currentUserId] = filter2

                Hawk.put("search_vendor_additional_filter", filterMap)
            }
        }
    }

    /**
     * page is zero-based and sent as text. A non-blank query is sent as query with no sortBy. A
     * blank query is sent with sortBy ETA and no query, and if subFilter is empty the list is
     * cleared and the method returns before any request.
     */
    private fun startFilteredSearch(page: String, query: String) {
        binding.llRecentSearches.visibility = View.GONE

        mainFilter["page"] = page

        if(query.trim().isNotEmpty()){
            mainFilter["query"] = query
            mainFilter.remove("sortBy")
        }else{
            mainFilter["sortBy"] = "ETA"
            mainFilter.remove("query")

            // Both checks test the same list, since subFilter is never null, so the "search" view
            // type goes with the early return below.
            if(subFilter.isEmpty()){
                Configurator.MERCHANT_VIEW_TYPE = "search"
            }else{
                Configurator.MERCHANT_VIEW_TYPE = "category"
            }

            if(subFilter.isNullOrEmpty()){
                vendors.clear()
                binding.rvSearchResult.adapter?.notifyDataSetChanged()
                binding.srlSearchResult.isRefreshing = false
                return
            }
        }

        // Both stay null when no user is stored, because the catch blocks swallow the failed
        // lookup; they are then sent as null and the badge count is 0.
        var filterMain : String? = null
        var filterAdditional : String? = null

        try{
            val user = Hawk.get<ReturnSignup>("user_details_current")
            val currentUserId = user.id
            filterMain = if(Hawk.contains("search_vendor_filter") && Hawk.get<HashMap<String, String>>("search_vendor_filter").containsKey(currentUserId)){
                Hawk.get<HashMap<String, String>>("search_vendor_filter")[currentUserId]
            }else{
                null
            }
        }catch (e : Exception){
            // If user is not logged in
        }

        try{
            val user = Hawk.get<ReturnSignup>("user_details_current")
            val currentUserId = user.id
            filterAdditional = if(Hawk.contains("search_vendor_additional_filter") && Hawk.get<HashMap<String, String>>("search_vendor_additional_filter").containsKey(currentUserId)){
                Hawk.get<HashMap<String, String>>("search_vendor_additional_filter")[currentUserId]
            }else{
                null
            }
        }catch (e : Exception){
            // If user is not logged in
        }

        // For example, DISTANCE stored as main and ETA as additional gives a count of 2; ETA alone
        // gives 1.
        if(!filterMain.isNullOrEmpty() && !filterAdditional.isNullOrEmpty()){
            setSortCount(2)
        }else if(!filterMain.isNullOrEmpty()){
            setSortCount(1)
        }else if(!filterAdditional.isNullOrEmpty()){
            setSortCount(1)
        }else{
            setSortCount(0)
        }

        binding.srlSearchResult.isRefreshing = true

        // Called before every getAllVendors call made here.
        vendorRepository.dispose()

        // Only requests that carry coordinates also carry the two sort values; without an address,
        // only the page, query or sortBy, and subFilter are sent. The non-null assertions throw if
        // the stored address has no coordinates.
        if(selectedAddress != null){
            vendorRepository.getAllVendors(
                mainFilter, subFilter, selectedAddress!!.latitude!!, selectedAddress!!.longitude!!, filterMain, filterAdditional
            )
        }else{
            vendorRepository.getAllVendors(mainFilter, subFilter)
        }

        // Registers the observer only once. Later calls just start new requests whose results
        // reach this same observer; registering again would handle each result once per observer.
        if(!vendorsObserved){
        vendorsObserved = true
        vendorRepository.returnFilteredVendors.observe(this, object: Observer<ReturnVendor>{
            override fun onChanged(filteredVendor: ReturnVendor?) {
                // The spinner stops on any result, even a null one.
                binding.srlSearchResult.isRefreshing = false

                if(filteredVendor != null){
                    // An empty page shows the empty-state layout but leaves vendors and
                    // currentPage unchanged.
                    if(filteredVendor.content.isNotEmpty()){
                        listPopulated()
                        currentPage = filteredVendor

                        // Page 0 replaces the list and later pages append to it. Both paths skip
                        // vendors already present and any vendor that is not EATERY, so a first
                        // page of 10 with 7 eateries leaves 7 rows.
                        if(currentPage.number == 0){
                            vendors.clear()
                            for(vendor in filteredVendor.content){
                                if(!vendors.contains(vendor)){
                                    if(vendor.establishmentType == "EATERY"){
                                        vendors.add(vendor)
                                    }
                                }
                            }
                        }else{
                            for(vendor in filteredVendor.content){
                                if(!vendors.contains(vendor)){
                                    if(vendor.establishmentType == "EATERY"){
                                        vendors.add(vendor)
                                    }
                                }
                            }
                        }

                        // A new adapter is built over the same vendors list after every page, with
                        // the address as a LatLng when one is set.
                        if(selectedAddress != null){
                            binding.rvSearchResult.adapter = SearchResultAdapter(this@SearchDashboardActivity, vendors, vm, LatLng(
                                selectedAddress!!.latitude!!, selectedAddress!!.longitude!!
                            ))
                            binding.rvSearchResult.adapter?.notifyItemInserted(vendors.size)
                        }else{
                            binding.rvSearchResult.adapter = SearchResultAdapter(this@SearchDashboardActivity, vendors, vm, null)
                            binding.rvSearchResult.adapter?.notifyItemInserted(vendors.size)
                        }
                    }else{
                        listEmpty()
                    }
                }
            }
        })
        }
    }

    /**
     * vm.getRecentSearch is called before observe is registered; LiveData keeps its latest value,
     * so a list posted earlier still reaches recentSearchObserver once the activity starts.
     */
    private fun getRecentSearch(){
        vm.getRecentSearch()
        vm.recentSearches.observe(this@SearchDashboardActivity, recentSearchObserver)
    }

    /**
     * An empty list hides the panel; otherwise the panel is shown with a new layout manager and a
     * new adapter built from the given list.
     */
    private fun recentSearchPopulated(recentSearchList : ArrayList<RecentSearch>){
        if(recentSearchList.size == 0){
            binding.llRecentSearches.visibility = View.GONE
        }else{
            binding.llRecentSearches.visibility = View.VISIBLE

            layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            binding.rvRecentSearches.setHasFixedSize(true)
            binding.rvRecentSearches.layoutManager = layoutManager
            binding.rvRecentSearches.adapter = RecentSearchAdapter(this, recentSearchList, vm)
            binding.rvRecentSearches.adapter?.notifyItemInserted(recentSearchList.size)
        }
    }

    /**
     * listPopulated and listEmpty switch between the results list and the empty-state layout,
     * looking that layout up by id on each call.
     */
    private fun listPopulated(){
        val clSearchEmpty : ConstraintLayout = binding.root.findViewById(R.id.cl_search_result_empty)
        clSearchEmpty.visibility = View.GONE
        binding.rvSearchResult.visibility = View.VISIBLE
    }

    private fun listEmpty(){
        val clSearchEmpty : ConstraintLayout = binding.root.findViewById(R.id.cl_search_result_empty)
        clSearchEmpty.visibility = View.VISIBLE
        binding.rvSearchResult.visibility = View.GONE
    }

    /**
     * onSearch and onCategorySelection swap the results area for the category list and show or
     * hide the clear and filter icons; only the category view also hides the sort badge.
     */
    private fun onSearch(){
        binding.srlSearchResult.visibility = View.VISIBLE
        binding.ivSearchClear.visibility = View.VISIBLE
        binding.nsvSdCategories.visibility = View.GONE
        binding.ivSdFilter.visibility = View.VISIBLE
    }

    private fun onCategorySelection(){
        binding.srlSearchResult.visibility = View.GONE
        binding.ivSearchClear.visibility = View.GONE
        binding.nsvSdCategories.visibility = View.VISIBLE
        binding.ivSdFilter.visibility = View.GONE
        binding.tvSearchSortCount.visibility = View.GONE
    }

    /**
     * Logs the user out first, then shows the dialog. OK restarts MainActivity and finishAffinity
     * closes this task's activities below it. Any failure while showing the dialog is ignored.
     */
    private fun illegalAddressState(){
        app.logout()
        try {
            MaterialDialog.Builder(this)
                .title(getString(R.string.label_err_expired))
                .content(getString(R.string.label_session_expired))
                .positiveText(getString(R.string.label_ok))
                .onPositive(object: MaterialDialog.SingleButtonCallback{
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        startActivity(Intent(this@SearchDashboardActivity, MainActivity::class.java))
                        finishAffinity()
                    }
                })
                .theme(Theme.LIGHT)
                .show()
        }catch (e : Exception){
            // Do nothing
        }
    }

    /**
     * Rebuilds an AddressList from the stored FinalAddress, passing placeId in both the first and
     * sixth positions.
     */
    private fun addressCatch(){
        val smallAddress = Hawk.get<FinalAddress>("delivery_address_selected_details")
        selectedAddress = AddressList(
            smallAddress.placeId, smallAddress.name, smallAddress.address, smallAddress.latitude, smallAddress.longitude,
            smallAddress.placeId, smallAddress.addressDetail, smallAddress.remarks
        )
    }

    private fun checkKeyboard(){
        val rootView = window.decorView.rootView
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val r = Rect()
                rootView.getWindowVisibleDisplayFrame(r)
                val screenHeight = rootView.rootView.height

                val keypadHeight = screenHeight - r.height()
                if(keypadHeight > screenHeight * 0.15){

                }else{

                }
            }

        })
    }

    /**
     * Unlike refreshFilter it does not empty the list first; a page 0 result still replaces the
     * list in the observer.
     */
    override fun onRefresh() {
        startFilteredSearch("0", binding.etVendorSearchAll.text.trim().toString())
    }

    /**
     * onDestroy and onPause both close the keyboard for whichever view holds focus.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideSoftKeyboard(currentFocus)
    }

    override fun onPause() {
        super.onPause()
        hideSoftKeyboard(currentFocus)
    }

    /**
     * Always closes the sort panel first. The screen is left only when there are no results and
     * the empty-state layout is hidden. Otherwise the search is cleared, the empty layout is
     * hidden and the field takes focus with the keyboard open. So after a search with no matches,
     * the first back clears it, and a second back leaves unless something has shown the empty
     * layout again.
     */
    override fun onBackPressed() {
        binding.clSearchSortingContainer.visibility = View.GONE
        binding.rlSdBar.visibility = View.VISIBLE

        if(vendors.isEmpty()){
            val emptyLayout = binding.root.findViewById<ConstraintLayout>(R.id.cl_search_result_empty)
            if(emptyLayout.visibility != View.VISIBLE){
                super.onBackPressed()
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_left)
            }else{
                hideSoftKeyboard(currentFocus)
                vm.clearSearch()

                val clSearchEmpty : ConstraintLayout = binding.root.findViewById(R.id.cl_search_result_empty)
                clSearchEmpty.visibility = View.GONE
                binding.etVendorSearchAll.requestFocus()
                showKeyboard()
            }
        }else{
            hideSoftKeyboard(currentFocus)
            vm.clearSearch()

            val clSearchEmpty : ConstraintLayout = binding.root.findViewById(R.id.cl_search_result_empty)
            clSearchEmpty.visibility = View.GONE
            binding.etVendorSearchAll.requestFocus()
            showKeyboard()
        }
    }
}
