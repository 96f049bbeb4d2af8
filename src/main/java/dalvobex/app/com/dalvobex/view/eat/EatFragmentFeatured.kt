/*
 * Shows the vendors of one featured group in a paged vertical list under a collapsing banner
 * toolbar. Each time it resumes, it shows either a first page passed in its arguments or a
 * page-zero request to EatVM made from a group id. A single observer turns each ReturnVendor page
 * from EatVM into list rows, using loadType to choose between rebuilding the list and appending to
 * it. Scrolling to the bottom of the scroll view asks for the next page until the page number
 * reaches totalPages minus one. initSubData must run before the view is created, because
 * onCreateView and every later step use eatVM and selectedAddress.
 */
package dalvobex.app.com.dalvobex.view.eat

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.florent37.fiftyshadesof.FiftyShadesOf
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentFeaturedVendorsBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.config.FirebaseAnalyticsLogger
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.pojo.vendor.ReturnVendor
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM
import timber.log.Timber

/**
 * Fragment that shows a featured group's vendors and reloads them from page zero on
 * swipe-to-refresh; the host activity must be a DashboardActivity.
 */
@Suppress("DEPRECATION")
class EatFragmentFeatured : BaseFragment<FragmentFeaturedVendorsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Backing list shared with the EatVendorsAdapter; rows are added here first and the adapter is
     * then notified.
     */
    private var content = arrayListOf<Content>()
    private lateinit var pageLoader: FiftyShadesOf
    private lateinit var eatVM: EatVM
    private lateinit var featuredBinding: FragmentFeaturedVendorsBinding
    private lateinit var dashboardActivity: DashboardActivity
    private lateinit var selectedAddress: AddressList
    private lateinit var currentPage: ReturnVendor
    private var banner: String? = null
    private lateinit var groupID: String
    /**
     * Selects how the observer handles a page: 1 rebuilds the adapter and sets the title, 0
     * appends only the items not already in the list.
     */
    private var loadType: Int = 0
    /**
     * Built once in onCreate so that setupData and the scroll handler can attach the same instance
     * more than once.
     */
    private lateinit var groupDetailsObserver: Observer<ReturnVendor>


    /**
     * Must be called before onCreateView, because eatVM and selectedAddress are lateinit and are
     * read there and when adapters are built.
     */
    fun initSubData(eatVM: EatVM, selectedAddressList: AddressList) {
        this.eatVM = eatVM
        this.selectedAddress = selectedAddressList
    }

    /**
     * Clears the rows and requests page 0 again, keeping the current loadType, so the reply is
     * handled the same way as the last load.
     */
    override fun onRefresh() {
        content.clear()
        featuredBinding.rvFeaturedVendors.adapter?.notifyDataSetChanged()
        eatVM.getGroupDetails(groupID.toInt(), 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dashboardActivity = activity as DashboardActivity
        pageLoader = FiftyShadesOf(dashboardActivity)
        // Every reply first stops all three loading indicators, so none of them stays visible
        // after a failed load.
        groupDetailsObserver = Observer {
            featuredBinding.mpbLoading.visibility = View.GONE
            featuredBinding.srlFeaturedVendors.isRefreshing = false
            pageLoader.stop()
            if (it != null) {
                currentPage = it
                // Full load: the page replaces the list and a new adapter is built around the
                // current address coordinates, which must not be null.
                if (loadType == 1) {
                    if (currentPage.content.isNotEmpty()) {
                        // Flags the last row of this page so the adapter can treat it as the end
                        // of the list.
                        currentPage.content[currentPage.content.size - 1].lastItem = true
                    }
                    content.addAll(currentPage.content)
                    featuredBinding.rvFeaturedVendors.layoutManager =
                        LinearLayoutManager(dashboardActivity, RecyclerView.VERTICAL, false)
                    featuredBinding.rvFeaturedVendors.adapter =
                        EatVendorsAdapter(
                            dashboardActivity,
                            content,
                            eatVM,
                            LatLng(selectedAddress.latitude!!, selectedAddress.longitude!!)
                        )
                    featuredBinding.rvFeaturedVendors.isNestedScrollingEnabled = false
                    // The title comes from the first vendor's groups, using the first group whose
                    // id equals groupID. If there is no vendor, no group or no match, the title
                    // falls back to "Featured Group".
                    if (currentPage.content.isNotEmpty() && currentPage.content[0].groups.isNotEmpty()) {
                        var groupNameAssigned = false
                        for (group in currentPage.content[0].groups) {
                            if (group.group.id == groupID.toInt()) {
                                binding.tvFeaturedVendorName.text = group.group.name
                                groupNameAssigned = true
                                if (groupNameAssigned) {
                                    break
                                }
                            }
                        }
                        if (!groupNameAssigned) {
                            binding.tvFeaturedVendorName.text = "Featured Group"
                        }
                    } else {
                        binding.tvFeaturedVendorName.text = "Featured Group"
                    }
                } else {
                    // Paging load: contains() skips rows already present, so a page that arrives
                    // twice adds nothing. For example, with 10 rows and 3 new ones, inserts are
                    // announced at positions 10, 11 and 12.
                    if (currentPage.content.isNotEmpty()) {
                        for (item in currentPage.content) {
                            if (!content.contains(item)) {
                                content.add(item)
                                featuredBinding.rvFeaturedVendors.adapter?.notifyItemInserted(
                                        content.size - 1)
                            }
                        }
                    }
                    // Page numbers start at zero, so with totalPages 3 the page numbered 2 is the
                    // last one, and its last row is flagged.
                    if (currentPage.number == currentPage.totalPages - 1) {
                        content[content.size - 1].lastItem = true
                    }
                }
            } else {
                // A null reply is treated as a failed load: the screen closes and an error dialog
                // explains why.
                dashboardActivity.onBackPressed()
                dashboardActivity.app.showGeneralDialog(
                    dashboardActivity,
                    dashboardActivity.getString(R.string.label_failed_title),
                    dashboardActivity.getString(R.string.error_failed_load_vendors)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Requires a non-null container; eatVM is given to the layout binding, so initSubData must
        // already have run.
        featuredBinding = bind(inflater, R.layout.fragment_featured_vendors, container!!)
        featuredBinding.eatVM = eatVM
        return featuredBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Closes the screen when the view model reports a back click.
        eatVM.onBackClicked.observe(this, Observer {
            dashboardActivity.onBackPressed()
        })

        featuredBinding.ablFeatured.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // AppBarLayout.y runs from 0 down to minus the scroll range as the bar collapses.
                // For example, a range of 200 and y of -100 give -0.5, which makes the background
                // alpha 127 and the title alpha 0.5.
                val percentage = appBarLayout!!.y / featuredBinding.ablFeatured.totalScrollRange
                val featuredToolbar = binding.flFeaturedToolbar
                val title = featuredToolbar.findViewById<TextView>(
                    R.id.tv_featured_vendor_name)

                // Calculations to give title fading and gradual drawer of toolbar
                featuredToolbar.background.alpha = (-255 * percentage).toInt()
                title.alpha = -1 * percentage
                // The toolbar is enabled only when the bar is fully collapsed.
                featuredToolbar.isEnabled = percentage == -1f
            }

        })

        binding.srlFeaturedVendors.setOnRefreshListener(this)
    }

    /**
     * Runs on every resume. Arguments holding "featured_vendors" show that data at once; otherwise
     * the group is loaded by "groupId".
     */
    private fun setupData() {
        if (arguments != null) {
            if (arguments!!.containsKey("featured_vendors")) {
                content.clear()
                featuredBinding.rvFeaturedVendors.adapter?.notifyDataSetChanged()
                groupID = arguments!!.get("featured_group_id").toString()
                val vendorsList = dashboardActivity.gson.fromJson<ArrayList<Content>>(
                    arguments!!.get("featured_vendors")
                        .toString(),
                    object : TypeToken<ArrayList<Content>>() {}.type
                )
                // A list of one to four vendors has its last entry flagged as the end of the list.
                if (vendorsList.isNotEmpty() && vendorsList.size < 5) {
                    vendorsList[vendorsList.size - 1].lastItem = true
                }
                content.addAll(vendorsList)
                currentPage = dashboardActivity.gson.fromJson<ReturnVendor>(
                    arguments!!.get("featured_vendor").toString(),
                    object : TypeToken<ReturnVendor>() {}.type
                )
                featuredBinding.tvFeaturedVendorName.text =
                    arguments!!.get("featured_category").toString()
                featuredBinding.rvFeaturedVendors.layoutManager =
                    LinearLayoutManager(dashboardActivity, RecyclerView.VERTICAL, false)
                featuredBinding.rvFeaturedVendors.adapter =
                    EatVendorsAdapter(
                        dashboardActivity,
                        content,
                        eatVM,
                        LatLng(selectedAddress.latitude!!, selectedAddress.longitude!!)
                    )
                featuredBinding.rvFeaturedVendors.isNestedScrollingEnabled = false

                // Banner loading errors are swallowed so that the list still shows.
                try {
                    banner = arguments!!.get("featured_group_image").toString()
                    loadBanner(banner)
                } catch (e: Exception) {

                }
            } else {
                // Deep-link path: a shimmer on the title and the refresh spinner cover the wait
                // for page 0, and the stored "deep_link_group" entry is deleted so it is handled
                // only once.
                loadType = 1
                content.clear()
                featuredBinding.rvFeaturedVendors.adapter?.notifyDataSetChanged()
                pageLoader.on(featuredBinding.tvFeaturedVendorName).start()
                binding.srlFeaturedVendors.isRefreshing = true
                groupID = arguments!!.getString("groupId")!!
                eatVM.getGroupDetails(groupID.toInt(), 0)
                Hawk.delete("deep_link_group")
            }

            logGroupClicked(groupID)
            setupPagination()
        }

        // Attaching the observer can throw UninitializedPropertyAccessException; that case is only
        // logged.
        try {
            eatVM.groupsDetailAvailable()
                .observe(lifeCycleOwner, groupDetailsObserver)
        } catch (e: UninitializedPropertyAccessException) {
            Timber.d("Group Details Observer")
        }
    }

    private fun setupPagination() {
        // On API 23 and above the platform scroll listener is used, and below that the
        // NestedScrollView one; both lead to setupScrollListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            featuredBinding.nsvFeaturedVendors.setOnScrollChangeListener(
                object : View.OnScrollChangeListener {
                    override fun onScrollChange(
                        v: View?,
                        scrollX: Int,
                        scrollY: Int,
                        oldScrollX: Int,
                        oldScrollY: Int
                    ) {
                        setupScrollListener(v as NestedScrollView)
                    }
                })
        } else {
            featuredBinding.nsvFeaturedVendors.setOnScrollChangeListener(object :
                NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    setupScrollListener(v)
                }

            })
        }
    }

    private fun setupScrollListener(nestedScrollView: NestedScrollView) {
        // canScrollVertically(1) is false once the view is scrolled to the bottom, and only then
        // is another page asked for.
        if (!nestedScrollView.canScrollVertically(1)) {
            if (currentPage.number < currentPage.totalPages - 1) {
                generalEventLog(
                    dashboardActivity.app,
                    "load_pagination",
                    hashMapOf("page_name" to "group"))
                // Switching to append mode makes the observer add rows without rebuilding the
                // adapter.
                loadType = 0
                featuredBinding.mpbLoading.visibility = View.VISIBLE
                eatVM.getGroupDetails(groupID.toInt(), currentPage.number + 1)
                // Reattaches the observer if the LiveData has lost all its observers, so the next
                // page is still received.
                if (!eatVM.groupsDetailAvailable().hasObservers())
                    eatVM.groupsDetailAvailable().observe(lifeCycleOwner, groupDetailsObserver)
            }
        }
    }

    /**
     * A null banner changes nothing, an empty one turns off nested scrolling on the scroll view,
     * and any other value is loaded into the banner image.
     */
    private fun loadBanner(banner: String?) {
        if (banner != null) {
            if (banner.isNotEmpty()) {
                loadImagePallete(banner, binding)
            } else {
                setScrollingBehaviour()
            }
        }
    }

    private fun loadImagePallete(url: String, binding: FragmentFeaturedVendorsBinding) {
        loadImage(url, binding.ivFeaturedBanner)
    }

    private fun setScrollingBehaviour() {
        ViewCompat.setNestedScrollingEnabled(binding.nsvFeaturedVendors, false)
    }

    /**
     * Marks the merchant view type as "group" before loading, then reloads the data each time the
     * fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        Configurator.MERCHANT_VIEW_TYPE = "group"

        setupData()
    }

    /**
     * Sends a "view_group" analytics event carrying the group id.
     */
    private fun logGroupClicked(id: String) {
        val items = hashMapOf<String, String>()
        items["group_id"] = id
        dashboardActivity.app.firebaseAnalytics
                .logEvent(
                    "view_group", FirebaseAnalyticsLogger.logEvents(items)
                )
    }

}
