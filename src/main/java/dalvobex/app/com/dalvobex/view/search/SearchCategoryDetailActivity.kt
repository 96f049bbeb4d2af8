/*
 * Shows the vendors matching one category filter passed in the launching intent, loading them page
 * by page from VendorRepository into a RecyclerView inside a NestedScrollView. The delivery
 * address read from Hawk during construction supplies coordinates to both the vendor request and
 * the adapter; if that address cannot be read, the user is logged out once onCreate finishes.
 * Paging state lives in currentPage, which holds the last ReturnVendor received. Scrolling to the
 * bottom requests the next page, and pull-to-refresh requests page 0 again. The collapsing app bar
 * fades the header and moves the title, and a non-null vm.restauDetails value opens
 * LalamartVendorActivity.
 */
package dalvobex.app.com.dalvobex.view.search

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import kotlin.math.abs
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityCategoryDetailBinding
import dalvobex.app.com.dalvobex.extension.forceLayoutChanges
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.pojo.vendor.ReturnVendor
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM

class SearchCategoryDetailActivity : BaseActivity<ActivityCategoryDetailBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Accumulated result list, passed by reference to every adapter created here. Entries are
     * added only when their establishmentType is "EATERY" and an equal entry is not already
     * present.
     */
    private val vendors: ArrayList<Content> = arrayListOf()
    /**
     * Request parameters for getAllVendors. "page" is always written, and after each
     * startFilteredSearch call exactly one of "query" or "sortBy" is present.
     */
    private val mainFilter: HashMap<String, String> = hashMapOf()
    /**
     * Holds the "filter" extra. It stays empty unless initView ran, and when it is empty a
     * query-less search clears the list instead of sending a request.
     */
    private val subFilter: ArrayList<String> = arrayListOf()
    private var selectedAddress: AddressList? = null
    /**
     * Set by the init block and acted on at the end of onCreate, once a dialog can be shown.
     */
    private var addressInvalid = false

    /**
     * Last page delivered by the repository. The scroll listener checks isInitialized before
     * reading it, because no page may have arrived yet.
     */
    private lateinit var currentPage: ReturnVendor
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Assigned in initListeners. initObservers subscribes it, so initListeners must run first or
     * the lateinit read throws.
     */
    private lateinit var restauDetailsFetched: Observer<Content?>

    @Inject
    lateinit var vendorRepository: VendorRepository

    @Inject
    lateinit var vm: SearchVM

    /**
     * Runs during construction, before onCreate. A ClassCastException means the stored value is a
     * FinalAddress, which addressCatch converts. A null or unreadable entry logs the user out once
     * the activity is created.
     */
    init {
        try {
            selectedAddress = Hawk.get<AddressList>("delivery_address_selected_details")
        } catch (c: ClassCastException) {
            addressCatch()
        } catch (n: NullPointerException) {
            addressInvalid = true
        } catch (ise: IllegalStateException) {
            addressInvalid = true
        }
    }

    override fun onRefresh() {
        startFilteredSearch("0", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout into binding. Every later binding access depends on this call.
        bind(this, R.layout.activity_category_detail)
        binding.vm = vm

        // Must come before initObservers, since it creates restauDetailsFetched.
        initListeners()
        intent?.let {
            // Without all three extras, no search starts, subFilter stays empty and layoutManager
            // is never assigned.
            if (it.hasExtra("filterName") && it.hasExtra("filterType") && it.hasExtra("filter")) {
                initView()
            }
        }
        initObservers()
        if (addressInvalid) illegalAddressState()
    }

    private fun initView() {
        binding.tvCategoryDetailName.text = intent.getStringExtra("filterName")
        intent?.let {
            it.hasExtra("filterType")
            // The subtitle depends on the filter type. With filterName "Thai", "CUISINE" gives
            // "Thai-Themed Restaurants" and any other type gives "Restaurants with Thai".
            when (intent?.getStringExtra("filterType")) {
                "CUISINE" -> binding.tvCategoryDetailNameSub.text =
                    "${intent.getStringExtra("filterName")}-Themed Restaurants"

                else -> binding.tvCategoryDetailNameSub.text =
                    "Restaurants with ${intent.getStringExtra("filterName")}"
            }
        }
        intent?.let {
            it.hasExtra("filterImage")
            // A non-null "filterImage" extra is passed to loadImage. Otherwise the food
            // placeholder drawable is shown.
            if (intent?.getStringExtra("filterImage") != null) {
                loadImage(intent?.getStringExtra("filterImage")!!, binding.ivCategoryDetailBanner)
            } else {
                binding.ivCategoryDetailBanner.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_placeholder_food, null
                    )
                )
            }
        }

        subFilter.add(intent?.getStringExtra("filter").toString())
        // Starts page 0 before an adapter is attached. The result observer installs its own
        // adapter when data arrives.
        startFilteredSearch("0", "")

        layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvCategoryDetailVendors.setHasFixedSize(true)
        binding.rvCategoryDetailVendors.layoutManager = layoutManager
        // With an address, the adapter gets its coordinates, and both latitude and longitude must
        // be non-null for the !! reads.
        if (selectedAddress != null) {
            binding.rvCategoryDetailVendors.adapter = SearchCategoryDetailAdapter(
                this,
                vendors,
                vm,
                LatLng(selectedAddress!!.latitude!!, selectedAddress!!.longitude!!)
            )
        } else binding.rvCategoryDetailVendors.adapter =
            SearchCategoryDetailAdapter(this, vendors, vm, null)

        binding.nsvCategoryDetailVendors.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
            ) {
                // on scroll change we are checking when users scroll as bottom.
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // number is zero-based. With totalPages 3, pages 0 and 1 lead to a request and
                    // page 2 does not.
                    if (this@SearchCategoryDetailActivity::currentPage.isInitialized &&
                        currentPage.number < currentPage.totalPages - 1) {
                        // more pages remain, so load the next one
                        startFilteredSearch((currentPage.number + 1).toString(), "")
                        // The pagination event records "category" when a filterType extra exists
                        // and "search" otherwise.
                        if (intent != null && intent.hasExtra("filterType") == true) generalEventLog(
                            app, "load_pagination", hashMapOf("page_name" to "category")
                        )
                        else generalEventLog(
                            app,
                            "load_pagination",
                            hashMapOf("page_name" to "search")
                        )
                    }
                }
            }
        })
    }

    private fun initObservers() {
        vm.restauDetails.observe(this, restauDetailsFetched)

        // Any emission, including false or null, triggers onBackPressed.
        vm.onBackClicked.observe(this, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                onBackPressed()
            }
        })
    }

    private fun initListeners() {
        binding.clCategoryDetailSubContainer.forceLayoutChanges()
        binding.srlCategoryDetailVendors.setOnRefreshListener(this)

        binding.ablCategoryDetail.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // Alpha shrinks as the bar collapses. With totalScrollRange 400 and height 600,
                // offset 0 gives 400/600 ≈ 0.67 and offset -400 gives 0.
                val newOffset = abs(abs(verticalOffset) - binding.ablCategoryDetail.totalScrollRange)
                val alpha = newOffset / binding.ablCategoryDetail.height.toFloat()
                binding.ivCategoryDetailClose.alpha = alpha
                binding.ivCategoryDetailDesign.alpha = alpha
                binding.tvCategoryDetailName.alpha = alpha
                binding.tvCategoryDetailDesc.alpha = alpha
                // Every offset change resets the subtitle to the bare filter name. The themed
                // wording returns only in the near-expanded branch below.
                binding.tvCategoryDetailNameSub.text = intent?.getStringExtra("filterName")
                // Fully collapsed. After 100 ms the close icon is shown and the title is tied to
                // both the start and the end of its container.
                if (abs(verticalOffset) - binding.ablCategoryDetail.totalScrollRange == 0) {
                    Handler().postDelayed({
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(findViewById<ConstraintLayout>(R.id.cl_category_detail_sub_container))
                        constraintSet.setVisibility(R.id.iv_category_detail_close_sub, View.VISIBLE)
                        constraintSet.connect(
                            R.id.tv_category_detail_name_sub,
                            ConstraintSet.START,
                            com.dalvobex.user.R.id.cl_category_detail_sub_container,
                            ConstraintSet.START,
                            0
                        )
                        constraintSet.connect(
                            R.id.tv_category_detail_name_sub,
                            ConstraintSet.END,
                            com.dalvobex.user.R.id.cl_category_detail_sub_container,
                            ConstraintSet.END,
                            0
                        )
                        constraintSet.applyTo(findViewById<ConstraintLayout>(R.id.cl_category_detail_sub_container))
                    }, 100)
                } else {
                    // Distance left before full collapse. With range 400, offset -50 gives 350.
                    val subtractedOffset =
                        (abs(verticalOffset) - binding.ablCategoryDetail.totalScrollRange) * -1
                    // With height 600 the threshold is 300, so 350 passes and the expanded layout
                    // is restored.
                    if (subtractedOffset > binding.ablCategoryDetail.height / 2) {
                        intent?.let {
                            it.hasExtra("filterType")
                            when (intent?.getStringExtra("filterType")) {
                                "CUISINE" -> binding.tvCategoryDetailNameSub.text =
                                    "${intent.getStringExtra("filterName")}-Themed Restaurants"

                                else -> binding.tvCategoryDetailNameSub.text =
                                    "Restaurants with ${intent.getStringExtra("filterName")}"
                            }
                        }
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(findViewById<ConstraintLayout>(R.id.cl_category_detail_sub_container))
                        // The expanded layout hides the close icon, drops the END constraint and
                        // pins the title to the start with default_margin.
                        constraintSet.setVisibility(R.id.iv_category_detail_close_sub, View.GONE)
                        constraintSet.clear(
                            R.id.tv_category_detail_name_sub,
                            ConstraintSet.END
                        )
                        constraintSet.connect(
                            R.id.tv_category_detail_name_sub,
                            ConstraintSet.START,
                            com.dalvobex.user.R.id.cl_category_detail_sub_container,
                            ConstraintSet.START,
                            resources.getDimensionPixelSize(R.dimen.default_margin)
                        )
                        constraintSet.applyTo(findViewById<ConstraintLayout>(R.id.cl_category_detail_sub_container))
                    }
                }
            }
        })

        // Null values are ignored. For a vendor, its id is sent as "vendor_details" with request
        // code 0.
        restauDetailsFetched = Observer { merchantDetails ->
            merchantDetails?.let {
                startActivityForResult(
                    Intent(this, LalamartVendorActivity::class.java).putExtra(
                        "vendor_details", it.id.toString()
                    ), 0
                )
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_right)
                // Resetting to null keeps the same value from reopening the vendor screen when the
                // observer fires again.
                vm.restauDetails.value = null
            }
        }
    }

    private fun startFilteredSearch(page: String, query: String) {
        // The page number is sent as a string, for example "0" for the first page.
        mainFilter["page"] = page
        if (query.trim().isNotEmpty()) {
            mainFilter["query"] = query
            mainFilter.remove("sortBy")
        } else {
            // Without a query, results are sorted by "ETA" and any previous query is dropped.
            mainFilter["sortBy"] = "ETA"
            mainFilter.remove("query")
            // No query and no category: the list is emptied, no request is sent and the refresh
            // spinner is stopped.
            if (subFilter.isEmpty()) {
                binding.srlCategoryDetailVendors.isRefreshing = false
                // Global view-type flag. It is written only on the query-less path, as "search" or
                // "category".
                Configurator.MERCHANT_VIEW_TYPE = "search"
                vendors.clear()
                binding.rvCategoryDetailVendors.adapter?.notifyDataSetChanged()
                return
            } else {
                Configurator.MERCHANT_VIEW_TYPE = "category"
            }
        }
        // The spinner stays on until the observer below receives a page.
        binding.srlCategoryDetailVendors.isRefreshing = true

        // dispose() is called on the repository before every new getAllVendors call.
        vendorRepository.dispose()
        // With an address, its coordinates go into the request, and both must be non-null.
        if (selectedAddress != null)
            vendorRepository.getAllVendors(
                mainFilter,
                subFilter,
                selectedAddress!!.latitude!!,
                selectedAddress!!.longitude!!,
                null,
                null
            )
        else
            vendorRepository.getAllVendors(mainFilter, subFilter)

        // Another observer is registered on every call. Each one stops the spinner, and a null or
        // empty content list leaves vendors unchanged.
        vendorRepository.returnFilteredVendors.observe(this, object : Observer<ReturnVendor> {
            override fun onChanged(vendor: ReturnVendor?) {
                binding.srlCategoryDetailVendors.isRefreshing = false
                if (vendor?.content.isNullOrEmpty()) return
                vendor?.let { restau ->
                    binding.tvCategoryDetailDesc.text = "${vendor.totalElements} ${
                        if (vendor.totalElements > 1) "stores are" else "store is"
                    } near your location"
                    currentPage = restau
                    // Page 0 replaces the list and later pages append. Duplicates are skipped by
                    // equality through contains.
                    if (currentPage.number == 0) {
                        vendors.clear()
                        for (v in vendor.content) {
                            if (!vendors.contains(v) && v.establishmentType.equals("EATERY")) vendors.add(
                                v
                            )
                        }
                    } else {
                        for (v in vendor.content) {
                            if (!vendors.contains(v) && v.establishmentType.equals("EATERY")) vendors.add(
                                v
                            )
                        }
                    }
                    // A new adapter over the same vendors list is installed for every page
                    // received.
                    if (selectedAddress != null) {
                        binding.rvCategoryDetailVendors.adapter = SearchCategoryDetailAdapter(
                            this@SearchCategoryDetailActivity,
                            vendors,
                            vm,
                            LatLng(selectedAddress!!.latitude!!, selectedAddress!!.longitude!!)
                        )
                        binding.rvCategoryDetailVendors.adapter?.notifyItemInserted(vendors.size)
                    } else {
                        binding.rvCategoryDetailVendors.adapter = SearchCategoryDetailAdapter(
                            this@SearchCategoryDetailActivity, vendors, vm, null
                        )
                        binding.rvCategoryDetailVendors.adapter?.notifyItemInserted(vendors.size)
                    }
                }
            }
        })
    }

    /**
     * Logs out first, then shows the expiry dialog. OK starts MainActivity and finishAffinity
     * closes this task's activities, and any exception thrown while showing the dialog is caught
     * with no action.
     */
    private fun illegalAddressState() {
        app.logout()
        try {
            MaterialDialog.Builder(this).title(getString(R.string.label_err_expired))
                .content(getString(R.string.label_session_expired))
                .positiveText(getString(R.string.label_ok)).onPositive { _, _ ->
                    startActivity(Intent(this, MainActivity::class.java))
                    finishAffinity()
                }.theme(Theme.LIGHT).show()
        } catch (ex: Exception) {
        }
    }

    private fun addressCatch() {
        // Reads the same Hawk key as a FinalAddress and copies its fields into an AddressList,
        // with placeId filling both the first and the sixth arguments.
        val address = Hawk.get<FinalAddress>("delivery_address_selected_details")
        selectedAddress = AddressList(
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

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the left-slide transition, the reverse of the right-slide used when opening a
        // vendor.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_left)
    }
}
