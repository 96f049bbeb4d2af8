package dalvobex.app.com.dalvobex.view.eat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Nullable
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.chatsdk.core.session.ChatSDK

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.github.florent37.fiftyshadesof.FiftyShadesOf
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import com.tooltip.Tooltip

import java.util.Date

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentEatBinding
import dalvobex.app.com.dalvobex.extension.forceLayoutChanges
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.definition.PromoType
import dalvobex.app.com.dalvobex.model.observable.EatObservable
import dalvobex.app.com.dalvobex.model.pojo.Announcement
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.pojo.vendor.Groups
import dalvobex.app.com.dalvobex.model.pojo.vendor.Promo
import dalvobex.app.com.dalvobex.model.pojo.vendor.ReturnVendor
import dalvobex.app.com.dalvobex.model.pojo.wallet.WalletTransaction
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardDashboardActivity
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.view.orders.AlwaysShowNotificationHandler
import dalvobex.app.com.dalvobex.view.profile.ShareActivity
import dalvobex.app.com.dalvobex.view.search.SearchDashboardActivity
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVMFactory

import me.didik.component.StickyNestedScrollView

import timber.log.Timber

/**
 * The fragment is its own SwipeRefreshLayout listener, registered in attachToFragment, so a
 * pull-to-refresh runs onRefresh.
 */
class EatFragment : BaseFragment<FragmentEatBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException, which
     * the delayed getAddress call in onResume catches.
     */
    internal lateinit var eatBinding: FragmentEatBinding
    lateinit var eatVM: EatVM
    internal lateinit var dashboardActivity: DashboardActivity
    /**
     * Holds the two sort toggles, distanceSelected and deliveryTimeSelected. It is bound to the
     * layout in attachToFragment and filled from Hawk by checkFilter in onCreate.
     */
    private var eatObservable = EatObservable()
    private lateinit var vendorRepository: VendorRepository
    private lateinit var listSkeleton: FiftyShadesOf
    internal var tooltip: Tooltip? = null
    /**
     * Created in onCreate. dismissToolTip clears everything pending on it.
     */
    internal var tooltipTimer: Handler? = null
    /**
     * Dismisses the tooltip through a non-null assertion, so it may only run after setupTooltip
     * has built one.
     */
    internal var tooltipRunnable: Runnable? = null

    private lateinit var vendorsObserver: Observer<ReturnVendor>
    private lateinit var groupsObserver: Observer<List<Groups>>
    /**
     * True while a reload started by refreshFilter is pending. updateVendors then installs the new
     * adapter without calling showOpenState or scrolling to the top, and resets the flag.
     */
    private var filteredRefresh = false

    /**
     * The last vendor page received; updateVendors assigns it before it reads number and
     * totalPages.
     */
    internal lateinit var currentPage: ReturnVendor
    private lateinit var serviceAreaObserver: Observer<String>

    private lateinit var vendorDetailsFetched: Observer<Content>
    private lateinit var featuredVendorsFetched: Observer<HashMap<String, String>>
    private lateinit var itemClicked: Observer<Pair<Int, Int>>

    /**
     * Filled with the latest groups only when featuredContainerList ends up non-empty;
     * groupsObserver clears it on every result.
     */
    internal var groupsList = arrayListOf<Groups>()
    /**
     * Backs the featured adapter. It only grows with groups it does not already contain (checked
     * with contains), until a map address change or onRefresh clears it.
     */
    internal var featuredContainerList = arrayListOf<Groups>()
    /**
     * Default true; nothing in this class reads or changes it.
     */
    internal var shouldBeExpanded = true
    /**
     * Backs the vendor adapter; updateVendors adds only EATERY entries that are not already in it.
     */
    internal var vendorsList = arrayListOf<Content>()
    /**
     * When set, the next onResume scrolls the content to the top and clears the flag.
     */
    var scrollToTop = false
    /**
     * Null until getAddress reads it. Most loaders call sessionExpired when it is null, and every
     * adapter is built from its latitude and longitude with non-null assertions.
     */
    internal var selectedAddress: AddressList? = null
    /**
     * Starts true. Tapping the announcement icon sets it false, and after that neither
     * checkAnnoucementValidity nor updateAnnouncementContainer shows the banner again for this
     * fragment instance.
     */
    private var init = true
    private lateinit var pendingGCFetched: Observer<WalletTransaction>
    private lateinit var platformStateUpdated: Observer<Boolean>

    /**
     * Set by onRefresh so the next groups result replaces the featured adapter instead of
     * inserting into it; groupsObserver clears it.
     */
    private var refreshedFeatured = false
    /**
     * Set by onRefresh and refreshFilter so the next vendor page replaces the vendor adapter;
     * updateVendors clears it.
     */
    private var refreshedVendors = false

    /**
     * Builds every observer once per fragment instance. They are subscribed later, in
     * onActivityCreated and in the loader methods.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assumes the host is DashboardActivity; any other host throws ClassCastException here.
        dashboardActivity = (activity as DashboardActivity)
        listSkeleton = FiftyShadesOf.with(dashboardActivity)
        tooltipTimer = Handler()
        tooltipRunnable = Runnable {
            tooltip!!.dismiss()
        }
        // Fills the sort toggles from storage before attachToFragment binds eatObservable, so the
        // sort panel shows the saved choice when it first opens.
        checkFilter()

        serviceAreaObserver = ServiceAreaObserver(this@EatFragment)

        vendorsObserver = object : Observer<ReturnVendor> {
            // A null page only skips the merge. checkRedirect still runs, so a pending deep-link
            // group opens either way.
            override fun onChanged(vendor: ReturnVendor?) {
                vendor?.let {
                    // After a map address change, the old address's vendors are dropped so this
                    // page replaces them instead of being appended.
                    if (Configurator.MAP_ADDRESS_CHANGED) {
                        vendorsList.clear()
                    }
                    updateVendors(it)
                }
                checkRedirect()
            }
        }

        vendorDetailsFetched = object : Observer<Content> {
            override fun onChanged(content: Content?) {
                content?.let {
                    // Started through the activity with request code 0, so the result is delivered
                    // to DashboardActivity's onActivityResult, not to this fragment's.
                    dashboardActivity.startActivityForResult(
                        Intent(activity, LalamartVendorActivity::class.java)
                            .putExtra("vendor_details", it.id.toString()), 0
                    )
                }
            }
        }

        itemClicked = object : Observer<Pair<Int, Int>> {
            @SuppressLint("RestrictedApi")
            override fun onChanged(p: Pair<Int, Int>?) {
                // p.first selects the action. 0, 1 and 2 open EatPromoActivity with p.first as
                // type and p.second as elements. 3 opens sharing with the stored referral code. 4
                // handles gift cards. Any other value does nothing.
                when (p!!.first) {
                    0, 1, 2 -> {
                        // Started from the fragment, so onActivityResult below receives request
                        // code 0 and, on RESULT_OK, switches the dashboard page.
                        startActivityForResult(
                            Intent(dashboardActivity, EatPromoActivity::class.java)
                                .putExtra("type", p.first)
                                .putExtra("elements", p.second), 0
                        )
                    }
                    3 -> {
                        startActivity(
                            Intent(dashboardActivity, ShareActivity::class.java)
                                .putExtra(
                                    "referral_code",
                                    Hawk.get<ReturnSignup>("user_details_current").referral.code
                                )
                        )
                    }
                    4 -> {
                        generalEventLog(dashboardActivity.app, "view_gift_cards", null)
                        val signup = Hawk.get<ReturnSignup>("user_details_current")
                        if (signup != null) {
                            val walletActive = signup.userDetail?.walletActive
                            // Only walletActive == false together with a stored tapped_do_it_later
                            // toggles the wallet bottom sheet. A null or true walletActive opens
                            // the gift card screen. The overlay is visible only while the sheet is
                            // expanded.
                            if (walletActive == false && Hawk.contains("tapped_do_it_later")) {
                                val walletBehavior =
                                    (activity as DashboardActivity).walletBehavior
                                if (walletBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                                    walletBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                                    (activity as DashboardActivity).binding.vOverlay.visibility =
                                        View.VISIBLE
                                } else {
                                    walletBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                                    (activity as DashboardActivity).binding.vOverlay.visibility =
                                        View.GONE
                                }
                            } else {
                                startActivity(
                                    Intent(
                                        dashboardActivity,
                                        GiftCardDashboardActivity::class.java
                                    )
                                )
                                dashboardActivity.overridePendingTransition(
                                    R.anim.slide_in_from_right,
                                    R.anim.slide_out_from_right
                                )
                            }
                        }
                    }
                }
            }
        }

        // Expects the map keys data (a JSON list of Content), vendor (a JSON ReturnVendor), image,
        // id and category. The JSON is parsed with the activity's Gson and serialised again into
        // the sub-fragment's arguments.
        featuredVendorsFetched = object : Observer<HashMap<String, String>> {
            override fun onChanged(p: HashMap<String, String>?) {
                p?.let {
                    if (selectedAddress != null) {
                        val subFragment = EatFragmentFeatured()
                        val args = Bundle()

                        val returnVendors = ArrayList<Content>(
                            dashboardActivity.gson.fromJson<List<Content>>(
                                it["data"].toString(),
                                object : TypeToken<List<Content>>() {}.type
                            )
                        )
                        val vendor = dashboardActivity.gson.fromJson<ReturnVendor>(
                            it["vendor"].toString(),
                            object : TypeToken<ReturnVendor>() {}.type
                        )

                        args.putString("featured_group_image", it["image"])
                        args.putString("featured_group_id", it["id"])
                        args.putString("featured_category", it["category"])
                        args.putString("featured_vendor", dashboardActivity.gson.toJson(vendor))
                        args.putString(
                            "featured_vendors",
                            dashboardActivity.gson.toJson(returnVendors)
                        )
                        subFragment.arguments = args
                        // initSubData gives the sub-fragment this view model and the current
                        // address before the activity adds it.
                        subFragment.initSubData(eatVM, selectedAddress!!)

                        dashboardActivity.addSubFeaturedFragment(subFragment)
                    } else sessionExpired()
                } ?: run {
                    // A null map counts as a failed fetch, so only a toast is shown.
                    Toast.makeText(dashboardActivity, "Failed to get details.", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        groupsObserver = object : Observer<List<Groups>> {
            override fun onChanged(t: List<Groups>?) {
                // Each branch needs the address, because the adapters are built from its
                // coordinates.
                if (selectedAddress != null) {
                    if (Configurator.MAP_ADDRESS_CHANGED) {
                        featuredContainerList.clear()
                    }
                    // groupsList is rebuilt on every result, while featuredContainerList keeps
                    // earlier groups unless the address changed.
                    groupsList.clear()
                    t?.let {
                        if (!it.isNullOrEmpty()) {
                            for (i in 0..it.size - 1) {
                                if (!featuredContainerList.contains(it[i])) {
                                    featuredContainerList.add(it[i])
                                    // During a normal update the existing adapter is told about
                                    // each insert. After an address change the adapter is replaced
                                    // below, so these notifications are skipped.
                                    if (!Configurator.MAP_ADDRESS_CHANGED) eatBinding.rvEatFeatured.adapter?.notifyItemInserted(
                                        featuredContainerList.size - 1
                                    )
                                }
                            }

                            // Example: after onRefresh, refreshedFeatured is true, so the first
                            // result builds a new EatFeaturedContainerAdapter over the full list
                            // and scrolls to the top. Later results only insert.
                            if (Configurator.MAP_ADDRESS_CHANGED || refreshedFeatured) {
                                refreshedFeatured = false
                                eatBinding.rvEatFeatured.adapter = EatFeaturedContainerAdapter(
                                    dashboardActivity,
                                    featuredContainerList, eatVM,
                                    LatLng(selectedAddress!!.latitude!!, selectedAddress!!.longitude!!)
                                )
                                eatBinding.nsvEatContent.smoothScrollTo(0, 0)
                            }
                            if (featuredContainerList.isNotEmpty()) {
                                groupsList.addAll(it)
                                eatBinding.rvEatFeatured.visibility = View.VISIBLE
                            }
                        }
                    }
                    // Set adapter on first initialisation
                    if (eatBinding.rvEatVendors.adapter == null || Configurator.MAP_ADDRESS_CHANGED || vendorsList.isEmpty()) {
                        // Building the vendor adapter and requesting page zero here is what starts
                        // vendor loading after a groups result. The adapter is empty until
                        // updateVendors fills vendorsList.
                        setupEatAdapter(eatBinding.rvEatVendors, vendorsList)
                        setupEatAdapter(eatBinding.rvEatVendors, vendorsList)
                        getData(0, true)
                    }
                } else sessionExpired()
            }
        }

        pendingGCFetched = object : Observer<WalletTransaction> {
            override fun onChanged(p: WalletTransaction?) {
                p?.let {
                    // Any pending gift card transaction shows the wallet badge. With none, or with
                    // a null result, the badge shows only when the stored user's walletActive is
                    // false, hides when it is true, and stays unchanged when it is unknown.
                    if (p.content == null || p.content.isEmpty()) {
                        val signup = Hawk.get<ReturnSignup>("user_details_current")
                        if (signup?.userDetail != null) {
                            val walletActive = signup.userDetail.walletActive
                            if (walletActive != null) {
                                if (!walletActive) binding.vWalletBadge.visibility =
                                    View.VISIBLE
                                else binding.vWalletBadge.visibility = View.GONE
                            }
                        }
                    } else binding.vWalletBadge.visibility = View.VISIBLE
                } ?: run {
                    val signup = Hawk.get<ReturnSignup>("user_details_current")
                    if (signup?.userDetail != null) {
                        val walletActive = signup.userDetail.walletActive
                        if (walletActive != null) {
                            if (!walletActive) binding.vWalletBadge.visibility = View.VISIBLE
                            else binding.vWalletBadge.visibility = View.GONE
                        }
                    }
                }
            }
        }

        platformStateUpdated = object : Observer<Boolean> {
            override fun onChanged(p: Boolean?) {
                // Any change of platform state, whatever its value, runs a full refresh.
                onRefresh()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dashboardActivity = (activity as DashboardActivity)
        // A new NotifDismissedReceiver is stored on the activity on every start and registered
        // with the local broadcast manager for the firebase_update action.
        dashboardActivity.notifDismissedReceiver = NotifDismissedReceiver()
        LocalBroadcastManager.getInstance(dashboardActivity).registerReceiver(
            dashboardActivity.notifDismissedReceiver!!,
            IntentFilter("firebase_update")
        )
    }

    /**
     * Resets paging and the address-changed flag, clears all three lists and marks both adapters
     * for replacement. It then checks the service area again for the known address, or reads the
     * address from storage if none is known yet.
     */
    override fun onRefresh() {
        // Any exception, including an uninitialised binding or view model, is swallowed.
        try {
            dashboardActivity.hideConnectionIssues()
            Configurator.HOME_PAGE = 0
            Configurator.FILTER_PAGE = 0
            Configurator.MAP_ADDRESS_CHANGED = false
            // The vendor section stays hidden until updateVendors reveals it after new vendors
            // arrive.
            eatBinding.flEatVendor.visibility = View.GONE
            refreshedFeatured = true
            refreshedVendors = true
            groupsList.clear()
            vendorsList.clear()
            featuredContainerList.clear()
            getPendingGC()
            selectedAddress?.let {
                checkServiceArea(it)
            } ?: getAddress()
        } catch (e: Exception) {
        }
    }

    /**
     * Reloads vendors from page zero with the stored sort and leaves featured groups in place.
     * HOME_PAGE is reset so getData uses the page argument 0.
     */
    fun refreshFilter() {
        Configurator.HOME_PAGE = 0
        refreshedVendors = true
        filteredRefresh = true
        vendorsList.clear()
        getData(0, true)
        eatBinding.skvHomePageLoading.visibility = View.VISIBLE
    }

    /**
     * Merges one page into vendorsList, then decides whether to notify the current adapter or
     * replace it, and finally loads announcements.
     */
    private fun updateVendors(currentPage: ReturnVendor) {
        if (selectedAddress != null) {
            this.currentPage = currentPage
            if (currentPage.content.isNotEmpty()) {
                for (content in this.currentPage.content) {
                    // Duplicates are found with contains, so equality of Content decides what
                    // counts as already listed.
                    if (!vendorsList.contains(content) && content.establishmentType == "EATERY") {
                        vendorsList.add(content)
                        if (!Configurator.MAP_ADDRESS_CHANGED) eatBinding.rvEatVendors.adapter?.notifyItemInserted(
                            vendorsList.size - 1
                        )
                    }
                }
                // Flag the last vendor once the final page has been loaded
                if (this.currentPage.number == this.currentPage.totalPages - 1) {
                    // Page numbers are zero-based, so the last page is totalPages - 1. With
                    // totalPages = 3, the flag is set when number == 2, on whatever vendor ended
                    // up last in the list, if any.
                    vendorsList.lastOrNull()?.lastItem = true
                }
                // When either flag is set, the adapter is replaced by one over the whole list;
                // otherwise the inserts above have already notified the existing adapter.
                if (Configurator.MAP_ADDRESS_CHANGED || refreshedVendors) {
                    refreshedVendors = false
                    eatBinding.rvEatVendors.adapter = EatVendorsAdapter(
                        dashboardActivity, vendorsList, eatVM, LatLng(
                            selectedAddress!!.latitude!!, selectedAddress!!.longitude!!
                        )
                    )
                    if (!filteredRefresh) {
                        showOpenState()
                        eatBinding.nsvEatContent.smoothScrollTo(0, 0)
                    }
                    filteredRefresh = false
                }
                // The list is revealed 500 ms later, and only when the out-of-service-area layout
                // is not showing.
                if (vendorsList.isNotEmpty() && eatBinding.lOsaEat.visibility != View.VISIBLE) {
                    Handler().postDelayed({
                        eatBinding.flEatVendor.visibility = View.VISIBLE
                        eatBinding.rvEatVendors.visibility = View.VISIBLE
                    }, 500)
                }
            }
            // The spinner and the loading view are cleared even when the page had no content.
            eatBinding.srlEatContent.isRefreshing = false
            eatBinding.skvHomePageLoading.visibility = View.GONE
            // Runs after every vendor page, later pages included.
            getAnnouncements()
        } else sessionExpired()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // container!! requires the fragment to be placed in a container view; adding it without
        // one throws.
        eatBinding = bind(inflater, R.layout.fragment_eat, container!!)
        return eatBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run first: the subscriptions below read eatVM, and initViewModel also binds it to
        // the layout.
        initViewModel()
        // Observed with the fragment as owner rather than the view lifecycle, so it stays
        // subscribed across view recreation.
        eatVM.itemClicked.observe(this, itemClicked)
        eatVM.restauDetails.observe(viewLifecycleOwner, vendorDetailsFetched)
        eatVM.featuredDetails.observe(viewLifecycleOwner, featuredVendorsFetched)
        getPendingGC()
        dashboardActivity.app.platformStateListener.observe(viewLifecycleOwner, platformStateUpdated)
        // Address changes from the activity go to AddressObserver for as long as this view exists.
        dashboardActivity.addressObservable.observe(viewLifecycleOwner, AddressObserver(this))
        // This path only ever turns the badge on; hiding it is left to pendingGCFetched.
        if (Hawk.contains("user_details_current")) {
            val signup = Hawk.get<ReturnSignup>("user_details_current")
            if (signup.userDetail != null) {
                val walletActive = signup.userDetail.walletActive
                if (walletActive != null) {
                    if (!walletActive) binding.vWalletBadge.visibility = View.VISIBLE
                }
            }
        }
        setupToolbar()
        setupInitState()
        setupClickListeners()
    }

    /**
     * Builds the address tooltip without showing it. The stored address is read as AddressList; if
     * it was saved as FinalAddress, the ClassCastException path converts it through addressCatch.
     * The text ends with "to <address>?" or, when nothing is stored, "here?".
     */
    private fun setupTooltip(view: TextView) {
        val address: String
        address = if (Hawk.contains("delivery_address_selected_details")) {
            try {
                "to ${Hawk.get<AddressList>("delivery_address_selected_details").address}?"
            } catch (e: ClassCastException) {
                "${addressCatch().address}?"
            }
        } else "here?"
        tooltip = Tooltip.Builder(view)
            .setPadding(25f)
            .setText("${context?.getString(R.string.tooltip_address)} $address")
            .setCornerRadius(R.dimen.cardview_radius)
            .setBackgroundColor(
                ResourcesCompat.getColor(
                    dashboardActivity.resources,
                    R.color.colorTooltipBG,
                    null
                )
            )
            .setTextColor(
                ResourcesCompat.getColor(
                    dashboardActivity.resources,
                    R.color.colorPrimary,
                    null
                )
            )
            .setTextSize(R.dimen.font_default)
            .setCancelable(true)
            .build()
    }

    /**
     * Greets the user by the first word of the stored name. A name without a space makes indexOf
     * return -1, so substring throws and the catch shows the full name. Example: "Ana Cruz" gives
     * "Hello, Ana" and "Ana" gives "Hello, Ana" through the catch.
     */
    private fun setupInitState() {
        try {
            if (Hawk.contains("user_details_current")) binding.tvEatGreeting.text =
                "Hello, ${Hawk.get<ReturnSignup>("user_details_current").name!!.substring(
                    0,
                    Hawk.get<ReturnSignup>("user_details_current").name!!.indexOf(" ")
                )}"
            else binding.tvEatGreeting.visibility = View.GONE
        } catch (e: Exception) {
            if (Hawk.contains("user_details_current")) binding.tvEatGreeting.text =
                "Hello, ${Hawk.get<ReturnSignup>("user_details_current").name}"
            else binding.tvEatGreeting.visibility = View.GONE
        }
    }

    /**
     * i is the delay in milliseconds: 500 by default, 3000 from onResume.
     */
    fun checkFilterTooltip(i: Long = 500) {
        Handler().postDelayed({
            try {
                if (dashboardActivity.app.sortTooltipAllowed) {
                    if (eatBinding.lOsaEat.visibility != View.VISIBLE) {
                        if (Hawk.contains("filter_init") && Hawk.get<ArrayList<String>>("filter_init")
                                .contains(Hawk.get<ReturnSignup>("user_details_current").id)
                        ) return@postDelayed
                    }
                }
            } catch (e: Exception) {
            }
        }, i)
    }

    @SuppressLint("RestrictedApi")
    private fun setupToolbar() {
        // Tapping the address opens DeliveryAddressSelectActivity; getAddress rebuilds the tooltip
        // once an address is known.
        eatBinding.tvEatAddress.setOnClickListener {
            manageAddress()
        }
        setupTooltip(binding.tvEatAddress)
    }

    private fun setupClickListeners() {

        binding.tvEatSearch.setOnClickListener {
            startActivity(Intent(dashboardActivity, SearchDashboardActivity::class.java))
            dashboardActivity.overridePendingTransition(
                R.anim.slide_in_from_right,
                R.anim.slide_out_from_right
            )
        }

        binding.ivEatAnnouncement.setOnClickListener {
            init = false
            binding.rvEatAnnouncement.visibility = View.GONE
        }

        // Opening the sort panel logs an event, turns off the sort tooltip for the app, and
        // appends the user id to the filter_init list.
        binding.ivEatFilter.setOnClickListener {
            if (Hawk.contains("user_details_current")) {
                val signup = Hawk.get<ReturnSignup>("user_details_current")
                if (signup != null) {
                    generalEventLog(
                        dashboardActivity.app,
                        "click_merchants_sort_by",
                        hashMapOf("user_id" to signup.id)
                    )
                }
            }
            dashboardActivity.app.sortTooltipAllowed = false
            try {
                if (Hawk.contains("filter_init")) {
                    val currentInitList = Hawk.get<ArrayList<String>>("filter_init")
                    currentInitList.add(Hawk.get<ReturnSignup>("user_details_current").id)
                    Hawk.put("filter_init", currentInitList)
                } else {
                    if (Hawk.contains("user_details_current")) {
                        val signup = Hawk.get<ReturnSignup>("user_details_current")
                        if (signup != null) Hawk.put("filter_init", listOf(signup.id))
                    }
                }
            } catch (e: TypeCastException) {
            }

            binding.clSortingContainer.visibility = View.VISIBLE
            binding.rlSearchContainer.visibility = View.GONE
        }

        binding.tvSortingDistance.setOnClickListener {
            // Each tap flips the toggle; data binding on eatObservable reflects the new state.
            if (eatObservable.distanceSelected) {
                eatObservable.distanceSelected = false
            } else if (!eatObservable.distanceSelected) {
                eatObservable.distanceSelected = true
            }
        }
        binding.tvSortingDeliveryTime.setOnClickListener {
            if (eatObservable.deliveryTimeSelected) {
                eatObservable.deliveryTimeSelected = false
            } else if (!eatObservable.deliveryTimeSelected) {
                eatObservable.deliveryTimeSelected = true
            }
        }

        binding.tvShowResults.setOnClickListener {
            // The four toggle combinations map to (DISTANCE, ETA), (DISTANCE, null), (ETA, null)
            // and (null, null). The choice is saved per user, then refreshFilter reloads page zero
            // with it.
            if (eatObservable.deliveryTimeSelected && eatObservable.distanceSelected) {
                updateFilter("DISTANCE", "ETA")
                with(dashboardActivity) {
                    generalEventLog(
                        app,
                        "click_merchants_sort_by_distance_ETA",
                        hashMapOf("user_id" to Hawk.get<ReturnSignup>("user_details_current").id)
                    )
                }
            } else if (eatObservable.distanceSelected) {
                updateFilter("DISTANCE", null)
                with(dashboardActivity) {
                    generalEventLog(
                        app,
                        "click_merchants_sort_by_distance",
                        hashMapOf("user_id" to Hawk.get<ReturnSignup>("user_details_current").id)
                    )
                }
            } else if (eatObservable.deliveryTimeSelected) {
                updateFilter("ETA", null)
                with(dashboardActivity) {
                    generalEventLog(
                        app,
                        "click_merchants_sort_by_eta",
                        hashMapOf("user_id" to Hawk.get<ReturnSignup>("user_details_current").id)
                    )
                }
            } else {
                updateFilter(null, null)
                with(dashboardActivity) {
                    generalEventLog(
                        app,
                        "click_merchants_sort_by_eta",
                        hashMapOf("user_id" to Hawk.get<ReturnSignup>("user_details_current").id)
                    )
                }
            }
            binding.clSortingContainer.visibility = View.GONE
            binding.rlSearchContainer.visibility = View.VISIBLE
            refreshFilter()
        }

        binding.tvClearAll.setOnClickListener {
            // Clearing only resets the toggles; nothing is saved until Show results is tapped.
            eatObservable.deliveryTimeSelected = false
            eatObservable.distanceSelected = false
        }

        binding.flWallet.setOnClickListener {
            // Same wallet rule as the gift card action: an inactive wallet plus tapped_do_it_later
            // toggles the bottom sheet, anything else opens WalletDashboardActivity. With no
            // stored user, nothing happens.
            val signup = Hawk.get<ReturnSignup>("user_details_current")
            if (signup != null) {
                val walletActive = signup.userDetail?.walletActive
                if (walletActive == false && Hawk.contains(
                        "tapped_do_it_later"
                    )
                ) {
                    val walletBehavior = (activity as DashboardActivity).walletBehavior
                    if (walletBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                        walletBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        (activity as DashboardActivity).binding.vOverlay.visibility =
                            View.VISIBLE
                    } else {
                        walletBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        (activity as DashboardActivity).binding.vOverlay.visibility = View.GONE
                    }

                } else startActivity(Intent(activity, WalletDashboardActivity::class.java))
            }
        }
        (activity as DashboardActivity).binding.vOverlay.setOnClickListener {
            // Tapping the dimmed overlay hides the sort sheet only when it is expanded.
            val sortBehavior = (activity as DashboardActivity).sortBehavior
            if (sortBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                sortBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                (activity as DashboardActivity).binding.vOverlay.visibility = View.GONE
            }
        }
    }

    private fun setSortCount(count: Int) {
        // Shows how many sort criteria are active; a count of 0 hides the badge.
        if (count > 0) {
            binding.tvSortCount.visibility = View.VISIBLE
            binding.tvSortCount.text = count.toString()
        } else binding.tvSortCount.visibility = View.GONE
    }

    /**
     * This user's vendor_filter value ETA turns on delivery time only, and any other value turns
     * on distance only. A vendor_additional_filter entry then turns both on. Errors, such as no
     * stored user, leave the toggles as they were.
     */
    private fun checkFilter() {
        try {
            val id = Hawk.get<ReturnSignup>("user_details_current").id
            if (Hawk.contains("vendor_filter") && Hawk.get<HashMap<String, String>>("vendor_filter")
                    .containsKey(id)
            ) {
                if (Hawk.get<HashMap<String, String>>("vendor_filter")[id] == "ETA") showEta()
                else showDistance()
            }

            if (Hawk.contains("vendor_additional_filter") && Hawk.get<HashMap<String, String>>("vendor_additional_filter")
                    .containsKey(
                        id
                    )
            ) {
                showDistanceEta()
            }
        } catch (e: Exception) {
        }

    }

    private fun showDistance() {
        eatObservable.distanceSelected = true
        eatObservable.deliveryTimeSelected = false
    }

    private fun showEta() {
        eatObservable.deliveryTimeSelected = true
        eatObservable.distanceSelected = false
    }

    private fun showDistanceEta() {
        eatObservable.deliveryTimeSelected = true
        eatObservable.distanceSelected = true
    }

    /**
     * Saves the sort choice into maps keyed by user id. A null or empty type deletes the whole
     * map, not just this user's entry. Example: updateFilter("ETA", null) writes ETA into
     * vendor_filter and deletes vendor_additional_filter.
     */
    private fun updateFilter(type: String?, type2: String?) {
        if (Hawk.contains("user_details_current")) {
            val id = Hawk.get<ReturnSignup>("user_details_current").id
            if (type.isNullOrEmpty()) Hawk.delete("vendor_filter")
            if (type != null) {
                Hawk.put("vendor_filter", if (Hawk.contains("vendor_filter")) {
                    val filterMap = Hawk.get<HashMap<String, String>>("vendor_filter")
                    filterMap[id] = type
                    filterMap
                } else hashMapOf(id to type))
            }

            if (type2.isNullOrEmpty()) Hawk.delete("vendor_additional_filter")
            if (type2 != null) {
                Hawk.put("vendor_additional_filter", if (Hawk.contains("vendor_additional_filter")) {
                    val filterMap = Hawk.get<HashMap<String, String>>("vendor_additional_filter")
                    filterMap[id] = type2
                    filterMap
                } else hashMapOf(id to type2))
            }
        }
    }

    private fun initViewModel() {
        vendorRepository = VendorRepository(
            dashboardActivity.app, dashboardActivity
        )
        // A provider scoped to this fragment returns the EatVM already in the fragment's
        // ViewModelStore if there is one; the factory is used only when a new one is created.
        eatVM = ViewModelProvider(
            this,
            EatVMFactory(dashboardActivity.app, vendorRepository)
        ).get(EatVM::class.java)
        attachToFragment()
    }

    private fun attachToFragment() {
        // Binds the view model and the sort toggles to the layout variables.
        eatBinding.eatVM = eatVM
        eatBinding.eatObservable = eatObservable
        eatBinding.srlEatContent.setOnRefreshListener(this)
    }

    /**
     * Reads the stored address, rebuilds the tooltip, passes the address to the view model, shows
     * it in the toolbar, then checks the service area. With nothing stored, the session is treated
     * as expired.
     */
    private fun getAddress() {
        if (Hawk.contains("delivery_address_selected_details")) {
            selectedAddress = try {
                Hawk.get("delivery_address_selected_details")
            } catch (e: ClassCastException) {
                addressCatch()
            }
            setupTooltip(binding.tvEatAddress)
            eatVM.initUserLocation(selectedAddress!!)
            eatBinding.tvEatAddress.text = selectedAddress!!.address.toString()
            checkServiceArea(selectedAddress!!)
        } else sessionExpired()
    }

    fun checkRedirect() {
        // One second after each vendor result, a stored deep_link_group opens that group in a
        // featured sub-fragment and sets currentNav to 0. The key is only read here, not removed.
        Handler().postDelayed({
            if (Hawk.contains("deep_link_group")) {
                try {
                    if (selectedAddress != null) {
                        val subFragment = EatFragmentFeatured()
                        val args = Bundle()
                        dashboardActivity.currentNav = 0
                        args.putString("groupId", Hawk.get<String>("deep_link_group"))
                        subFragment.arguments = args
                        subFragment.initSubData(eatVM, selectedAddress!!)

                        dashboardActivity.addSubFeaturedFragment(subFragment)
                    } else sessionExpired()
                } catch (e: Exception) {
                }
            }
        }, 1000)
    }

    /**
     * Asks the view model to check for an announcement, then observes it; a null announcement
     * hides the banner.
     */
    private fun getAnnouncements() {
        try {
            eatVM.checkAnnouncement()
            eatVM.getAnnouncement().observe(viewLifecycleOwner, object : Observer<Announcement> {
                override fun onChanged(announcement: Announcement?) {
                    if (announcement != null) checkAnnoucementValidity(announcement)
                    else binding.rvEatAnnouncement.visibility = View.GONE
                }
            })
        } catch (e: Exception) {
            binding.rvEatAnnouncement.visibility = View.GONE
        }

        // The platform-off banner is applied right after subscribing and again after each
        // announcement is checked, so while configuration_platform is stored it replaces a valid
        // announcement.
        updateAnnouncementContainer()
    }

    /**
     * The current time comes from the NTP-adjusted clock. It is formatted and parsed back with the
     * same formatter, so it has the same precision as startAt and endAt.
     */
    private fun checkAnnoucementValidity(announcement: Announcement) {
        try {
            val formatter = dashboardActivity.sdf
            val strDate: String =
                formatter.format((activity as DashboardActivity).app.ntpHelper.getCurrentAdjustedTime())
            val endAt: Date = formatter.parse(announcement.endAt)
            val startAt: Date = formatter.parse(announcement.startAt)
            val currentTime = formatter.parse(strDate)

            // The banner shows only strictly between start and end; a time equal to either bound
            // hides it. A parse failure goes to the catch and leaves the visibility unchanged.
            if (currentTime.after(startAt) && currentTime.before(endAt) && init) {
                binding.ivEatAnnouncementPlatformOff.visibility = View.GONE
                binding.ivEatAnnouncement.visibility = View.VISIBLE
                binding.rvEatAnnouncementContainer.background = ResourcesCompat.getDrawable(
                    dashboardActivity.resources,
                    R.drawable.bg_announcement, null
                )
                binding.tvAnnouncementTitle.text = announcement.title
                binding.tvAnnouncementDescription.text = announcement.message
                binding.rvEatAnnouncement.visibility = View.VISIBLE
                Timber.d("Announcement: 0")
            } else {
                Timber.d("Announcement: 1")
                binding.rvEatAnnouncement.visibility = View.GONE
            }
            updateAnnouncementContainer()
        } catch (e: Exception) {
            Timber.d("Announcement: 2")
        }
    }

    private fun updateAnnouncementContainer() {
        try {
            // Shows the platform-off banner when configuration_platform is stored, the
            // out-of-service-area layout is hidden and the user has not closed the banner. Titles
            // fall back to string resources when Configurator has no text.
            if (Hawk.contains("configuration_platform") && eatBinding.lOsaEat.visibility != View.VISIBLE && init) {
                Timber.d("Announcement: 3")
                binding.ivEatAnnouncementPlatformOff.visibility = View.VISIBLE
                binding.ivEatAnnouncement.visibility = View.GONE
                binding.tvAnnouncementTitle.text =
                    if (Configurator.PLATFORM_CLOSED_TITLE != null) Configurator.PLATFORM_CLOSED_TITLE!!
                    else getString(R.string.label_annoucement_platform_off)
                binding.tvAnnouncementDescription.text =
                    if (Configurator.PLATFORM_CLOSED_MESSAGE != null) Configurator.PLATFORM_CLOSED_MESSAGE!!
                    else getString(R.string.label_announcement_platform_off_desc)
                binding.rvEatAnnouncementContainer.background = ResourcesCompat.getDrawable(
                    dashboardActivity.resources,
                    R.drawable.bg_announcement_off, null
                )
                binding.rvEatAnnouncement.visibility = View.VISIBLE
            }
        } catch (e: IllegalStateException) {
            Timber.d("Announcement: 4")
        }
    }

    /**
     * Copies a stored FinalAddress into an AddressList; placeId fills both the first and the sixth
     * constructor argument.
     */
    private fun addressCatch(): AddressList {
        val catchException = Hawk.get<FinalAddress>("delivery_address_selected_details")
        return AddressList(
            catchException.placeId,
            catchException.name,
            catchException.address,
            catchException.latitude,
            catchException.longitude,
            catchException.placeId,
            catchException.addressDetail,
            catchException.remarks
        )
    }

    /**
     * Starts the spinner, asks the view model to check the coordinates, and observes its service
     * area result with serviceAreaObserver bound to the fragment lifecycle. A missing latitude or
     * longitude stops the spinner and ends the session.
     */
    private fun checkServiceArea(selectedAddress: AddressList) {
        if (selectedAddress.latitude != null && selectedAddress.longitude != null) {
            eatBinding.srlEatContent.isRefreshing = true
            eatBinding.eatVM?.let { model ->
                model.checkServiceArea(
                    LatLng(
                        selectedAddress.latitude!!,
                        selectedAddress.longitude!!
                    )
                )
            }
            eatBinding.eatVM?.let { model ->
                model.getServiceArea()?.let {
                    it.observe(this, serviceAreaObserver)
                }
            }
        } else {
            eatBinding.srlEatContent.isRefreshing = false
            sessionExpired()
        }
    }

    @SuppressLint("RestrictedApi")
    internal fun getData(page: Int, refresh: Boolean) {
        if (refresh) eatBinding.srlEatContent.isRefreshing = true
        // A positive HOME_PAGE overrides the argument. Example: getData(0, true) with HOME_PAGE 3
        // requests page 3.
        val pageNumber = if (Configurator.HOME_PAGE > 0) Configurator.HOME_PAGE else page
        val amountFilter: String?
        val deliveryTimeFilter: String?
        amountFilter = try {
            val id = Hawk.get<ReturnSignup>("user_details_current").id
            if (Hawk.contains("vendor_filter") && Hawk.get<HashMap<String, String>>("vendor_filter")
                    .containsKey(id)
            ) {
                Hawk.get<HashMap<String, String>>("vendor_filter")[id]
            } else null
        } catch (e: Exception) {
            null
        }
        deliveryTimeFilter = try {
            val id = Hawk.get<ReturnSignup>("user_details_current").id
            if (Hawk.contains("vendor_additional_filter") && Hawk.get<HashMap<String, String>>("vendor_additional_filter")
                    .containsKey(id)
            ) {
                Hawk.get<HashMap<String, String>>("vendor_additional_filter")[id]
            } else null
        } catch (e: Exception) {
            null
        }

        // Both values set gives a sort count of 2, neither gives 0, and exactly one gives 1. With
        // vendor_filter DISTANCE and no additional entry, the badge shows 1.
        if (!amountFilter.isNullOrEmpty() && !deliveryTimeFilter.isNullOrEmpty()) setSortCount(2) else if (amountFilter.isNullOrEmpty() && deliveryTimeFilter.isNullOrEmpty()) setSortCount(
            0
        ) else setSortCount(1)

        eatVM.getVendors(pageNumber, amountFilter, deliveryTimeFilter)
        // Registering the same observer with the same owner again is ignored by LiveData, so
        // repeated calls do not add listeners.
        eatVM.vendorsAvailable().observe(viewLifecycleOwner, vendorsObserver)

        getPendingGC()
    }

    /**
     * Requests promos with the arguments 0 and 1 and builds one list from every result. A
     * DISCOUNTS-group promo is added only while no promo with one of the three discount formats is
     * in the list, and any other promo only when its group id is new.
     */
    internal fun getPromos() {
        eatVM.onPromosFetched(0, 1)
        eatVM.promosAvailable().observe(this, object : Observer<ArrayList<ReturnVendor>> {
            override fun onChanged(p: ArrayList<ReturnVendor>?) {
                val returnList = arrayListOf<Promo?>()
                p?.let {
                    for (vendorResult in it) {
                        try {
                            // Only the first vendor of each result is read. An empty content list
                            // makes first() throw, and the catch skips that result.
                            vendorResult.content.first().promos?.let { list ->
                                for (item in list) {
                                    item.totalElements = vendorResult.totalElements
                                    // Keep a single discount promo and one promo per other group
                                    if (item.group.id == PromoType.DISCOUNTS) {
                                        if (returnList.none {
                                                it!!.format == PromoType.DISCOUNT_ON_DELIVERY ||
                                                    it.format == PromoType.DISCOUNT_ON_SELECTED_ITEMS ||
                                                    it.format == PromoType.PERCENTAGE_DISCOUNT_ON_ITEMS
                                            }) {
                                            returnList.add(item)
                                        }
                                    } else if (!returnList.any {
                                            item.group.id == it!!.group.id
                                        }) returnList.add(item)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                // Null entries are added at both ends, so the adapter gets two more items than
                // there are promos; three promos give a list of five.
                returnList.add(0, null)
                returnList.add(null)
                binding.vEatPromoGroupsDivider.visibility = View.VISIBLE
                setupPromoGroups(returnList)
                // Groups load only after promos arrive, and the groups result in turn starts
                // vendor loading.
                getGroups()
            }
        })
    }

    private fun setupPromoGroups(promoGroups: ArrayList<Promo?>) {
        binding.clEatMainContainer.forceLayoutChanges()
        binding.rvEatPromoGroups.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvEatPromoGroups.adapter = EatPromoGroupAdapter(promoGroups, eatVM)
    }

    internal fun getGroups() {
        eatVM.getGroups()
        eatVM.groupsAvailable().observe(viewLifecycleOwner, groupsObserver)
    }

    private fun getPendingGC() {
        eatVM.getPendingGCHistory()
        eatVM.pendingGC.observe(viewLifecycleOwner, pendingGCFetched)
    }

    private fun manageAddress() {
        startActivity(Intent(activity, DeliveryAddressSelectActivity::class.java))
    }

    /**
     * Installs a vertical vendor adapter, and on the outer scroll view a listener built by
     * EatScrollChangeListener from this fragment.
     */
    private fun setupEatAdapter(list: RecyclerView, content: ArrayList<Content>) {
        if (selectedAddress != null) {
            setupStandardList(list, RecyclerView.VERTICAL)
            list.adapter = EatVendorsAdapter(
                dashboardActivity, content, eatVM, LatLng(
                    selectedAddress!!.latitude!!, selectedAddress!!.longitude!!
                )
            )
            eatBinding.nsvEatContent.setOnScrollChangeListener(EatScrollChangeListener(this))
        } else sessionExpired()
    }

    /**
     * Unlike setupEatAdapter, a missing address does nothing here instead of ending the session.
     */
    internal fun setupFeaturedContainerAdapter(list: RecyclerView, content: ArrayList<Groups>) {
        if (selectedAddress != null) {
            setupStandardList(list, RecyclerView.VERTICAL)
            list.adapter = EatFeaturedContainerAdapter(
                dashboardActivity,
                content, eatVM, LatLng(selectedAddress!!.latitude!!, selectedAddress!!.longitude!!)
            )
        }
    }

    private fun setupStandardList(list: RecyclerView, orientation: Int) {
        list.layoutManager = LinearLayoutManager(activity, orientation, false)
        // Nested scrolling is off, so the list moves with the outer StickyNestedScrollView.
        list.isNestedScrollingEnabled = false
    }

    /**
     * Logs out first, then shows a dialog that cannot be cancelled; OK starts MainActivity and
     * closes the dashboard with finishAffinity. If the dialog cannot be shown, the error is
     * swallowed and the logout still stands.
     */
    internal fun sessionExpired() {
        dashboardActivity.app.logout()
        try {
            MaterialDialog.Builder(dashboardActivity)
                .title(getString(R.string.label_err_expired))
                .content(getString(R.string.label_session_expired))
                .positiveText(getString(R.string.label_ok))
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
                        dashboardActivity.startActivity(
                            Intent(
                                dashboardActivity,
                                MainActivity::class.java
                            )
                        )
                        dashboardActivity.finishAffinity()
                    }
                })
                .cancelable(false)
                .theme(Theme.LIGHT)
                .show()
        } catch (e: Exception) {
        }
    }

    /**
     * Hides the out-of-service-area layout and shows the scroll view and the main container.
     */
    private fun showOpenState() {
        eatBinding.lOsaEat.visibility = View.GONE
        eatBinding.nsvEatContent.visibility = View.VISIBLE
        eatBinding.clEatMainContainer.visibility = View.VISIBLE
    }

    /**
     * Passes a title, a message (Configurator's service hour text, or a fallback string) and an
     * icon to updateCloseLayout, which shows lOsaEat and hides the main container.
     */
    internal fun showOSAState() {
        updateCloseLayout(
            getString(R.string.label_osa),
            if (Configurator.HOME_SERVICE_HOUR_MESSAGE != null) Configurator.HOME_SERVICE_HOUR_MESSAGE!!
            else getString(R.string.label_osa_desc), ResourcesCompat.getDrawable(
                resources, R.drawable.ic_osa, null
            )!!, 0
        )
    }

    @SuppressLint("SetTextI18n")
    private fun updateCloseLayout(title: String, desc: String, image: Drawable, button: Int) {
        eatBinding.lOsaEat.visibility = View.VISIBLE
        eatBinding.clEatMainContainer.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, @Nullable intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Expects the result intent's data to hold the page index as text; for example, 2 selects
        // dashboard page 2.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            dashboardActivity.setActivePage(intent?.data.toString().toInt())
        }
    }

    override fun onResume() {
        super.onResume()
        if (scrollToTop) {
            view!!.findViewById<StickyNestedScrollView>(R.id.nsv_eat_content).smoothScrollTo(0, 0)
            scrollToTop = false
        }

        // Address loading waits 500 ms and first sets MERCHANT_VIEW_TYPE. An uninitialised
        // lateinit at that point is caught, so an early resume skips the load.
        checkFilterTooltip(3000)
        Handler().postDelayed({
            Configurator.MERCHANT_VIEW_TYPE = "homepage"
            try {
                getAddress()
            } catch (e: UninitializedPropertyAccessException) {
            }
        }, 500)

        // Every resume sets the chat SDK to always show local notifications.
        ChatSDK.ui().setLocalNotificationHandler(AlwaysShowNotificationHandler.INSTANCE)
    }

    private fun dismissToolTip() {
        // Drops anything pending on tooltipTimer before dismissing the tooltip, so the delayed
        // dismissal cannot run later.
        tooltipTimer?.removeCallbacksAndMessages(null)
        tooltip?.dismiss()
    }

    override fun onPause() {
        dismissToolTip()
        super.onPause()
    }

    override fun onStop() {
        try {
            // Stops the view model's network work; any exception, such as eatVM not yet being
            // initialised, is ignored.
            eatVM.disposeApiNetwork()
        } catch (e: Exception) {
        }
        dismissToolTip()
        super.onStop()
    }

    override fun onDestroyView() {
        // Detaching the adapters before the view is destroyed lets the old RecyclerViews release
        // them, and with them the activity and the lists they hold.
        binding.rvEatPromoGroups.adapter = null
        binding.rvEatFeatured.adapter = null
        binding.rvEatVendors.adapter = null
        super.onDestroyView()
    }
}
