/*
 * Displays one vendor's catalogue and turns the user's picks into a cart stored in Hawk under
 * "user_cart". onCreate reads the vendor id from the intent, and getVendorDetails asks the view
 * model for the vendor's Content. menuFetchedObserver then builds the header, the tabbed menu
 * list, the search UI and the item-tap handling. A tapped set opens a sliding detail panel, where
 * changeOptions and the counter buttons update choicesList, additionalPrices, orderCount and
 * totalPrice. The add button runs checkSelectedOptions, then checkLimit, processItem and
 * saveToCart, which merge into or replace the stored cart and refresh the cart sheet. Shown prices
 * and the cart total add the markupPercentage of the Vendor stored under "vendor_details_list",
 * and limit checks compare totalPrice, alone or plus cartTotal, against
 * Configurator.CART_ORDER_LIMIT.
 */
package dalvobex.app.com.dalvobex.view.lalamart

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.florent37.fiftyshadesof.FiftyShadesOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orhanobut.hawk.Hawk
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityLalamartVendorDetailsBinding
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu
import dalvobex.app.com.dalvobex.model.pojo.order.response.Option
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import dalvobex.app.com.dalvobex.model.config.FirebaseAnalyticsLogger
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import android.annotation.SuppressLint
import android.location.Location
import androidx.core.content.res.ResourcesCompat
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.utils.Math
import android.app.Activity
import android.net.Uri
import androidx.core.widget.NestedScrollView
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import timber.log.Timber
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_lalamart_vendor_details.*
import dalvobex.app.com.dalvobex.extension.showStrikeThrough
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import java.util.HashMap
import dalvobex.app.com.dalvobex.model.pojo.Announcement
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import android.os.Handler
import android.widget.Toast
import dalvobex.app.com.dalvobex.view.main.MainActivity

/**
 * The class-wide SetTextI18n suppression covers the many texts built in code, such as prices,
 * counts, the ETA and the search hint.
 */
@SuppressLint("SetTextI18n")
class LalamartVendorActivity : BaseActivity<ActivityLalamartVendorDetailsBinding>() {

    /**
     * The order being assembled for this vendor. setupOrderDetails fills its delivery address, eta
     * and vendors, and it is what saveData persists when no cart exists yet or when the user
     * agrees to replace a cart from another vendor.
     */
    @Inject
    lateinit var bodyOrder : BodyOrder

    /**
     * Search, back, promo, item-click, menu and announcement events and data all reach the
     * activity as LiveData exposed by this view model.
     */
    @Inject
    lateinit var lalamartVendorDetailsAdapterVM: LalamartVendorDetailsAdapterVM
    private lateinit var lalamartItemsAdapter: LalamartItemsAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var itemClickedLayout : ConstraintLayout
    private lateinit var cartSheetBehavior: BottomSheetBehavior<View>
    private lateinit var addressList: AddressList
    /**
     * Set by onTabSelected and cleared at the end of every onScrolled. While it is true,
     * onScrolled leaves tab selection alone, so the scroll started by a tab tap does not
     * immediately select a different tab.
     */
    private var clickedSelectTab: Boolean = false
    private lateinit var vendorItems: Vendor
    /**
     * Parsed from the tapped item view's tag. showStepper matches cart sets against its id to show
     * the per-item count badge.
     */
    private var clickedSet: Set? = null
    private lateinit var choicesItem: Choice
    private lateinit var optionsItem: Option
    private lateinit var menusItem: Menu
    private lateinit var setsItem: Set
    /**
     * Recomputed from the stored cart by showCartItems, including markup and option prices. The
     * limit checks add it to totalPrice to judge whether adding the current item would go over
     * CART_ORDER_LIMIT.
     */
    private var cartTotal: Double = 0.0
    private var vendorID: String? = null
    private lateinit var gotoCartClickListener: View.OnClickListener
    private lateinit var orderClickListener: View.OnClickListener
    private lateinit var menuFetchedObserver: Observer<Content>
    private lateinit var searchChangedObserver: Observer<Boolean>
    private lateinit var content : Content
    private var menuPosition : Int = 0
    private lateinit var cacheBodyOrder: BodyOrder
    /**
     * Working map of option id to marked-up price for one choice. updateOptionPrice loads it from
     * additionalPrices, or starts a new one, and writes it back.
     */
    private lateinit var additionalPricesOptions: HashMap<Int, Double>
    private lateinit var availableChoices: ArrayList<Choice>
    /**
     * Marked-up discounted unit price of the open item. A value of 0.0 means no discount, and
     * updatePrice then prices from originalPrice instead.
     */
    private var discountedPrice: Double = 0.0
    /**
     * ETA in minutes from the Math helper. It stays 0 when the vendor is closed or
     * "configuration_platform" is stored, and setupOrderDetails copies it into bodyOrder.eta.
     */
    private var eta: Int = 0
    /**
     * Choice id to the options checked for that choice, in the order they were checked. It is
     * reset on every item tap, and addConstraint relies on the order to drop the oldest pick when
     * a choice is full.
     */
    private lateinit var optionsLimitMap: HashMap<Int, ArrayList<Option>>
    private var orderType: Int = 0
    private var originalPrice: Double = 0.0
    /**
     * Before updatePrice runs, this is one marked-up unit price; afterwards it is (base + option
     * prices) × orderCount. updateCheckLimit and checkLimit read whichever value is current.
     */
    private var totalPrice: Double = 0.0

    val choiceRequiredQuantity: HashMap<Int, Int> = HashMap()
    val cbList: ArrayList<CheckBox> = ArrayList()
    /**
     * Choice id to (option id to marked-up option price). updatePrice sums every inner value into
     * the per-unit extra, and setFinalPrice clears it once an add is attempted.
     */
    private val additionalPrices: HashMap<Int, HashMap<Int, Double>> = HashMap()
    private var cartItem: Int = 0
    /**
     * Quantity on the detail panel's counter. It is reset to 1 each time a set is opened, or to
     * the quantity of an option-less copy of that set already in the cart, and it is written into
     * setsItem.quantity on add.
     */
    private var orderCount = 1
    /**
     * Upper bound for the + counter button. The item-tap handler sets it from checkSetLimit for
     * the tapped set, with 1 as the floor.
     */
    private var maxOrderCount = 99

    /**
     * Copies of the open set's available choices, each starting with an empty options list that
     * fills as the user checks boxes. The add button assigns it to setsItem.choices, so the cart
     * stores exactly the picked options.
     */
    private var choicesList: ArrayList<Choice> = ArrayList()
    /**
     * Holds at most the single vendorItems instance, because it is added only when the list is
     * empty; bodyOrder.vendors points at this list.
     */
    private val vendorLists: ArrayList<Vendor> = ArrayList()
    /**
     * vendorItems.menus is assigned this same list in initFirstData. processItem adding a menu
     * here therefore places the item inside bodyOrder's vendor, and clearSelection empties it
     * after every save or cancel.
     */
    private val menuLists: ArrayList<Menu> = ArrayList()
    private val setLists: ArrayList<Set> = ArrayList()
    /**
     * Current search hits across all menus. startFilteredSearch edits it incrementally, and
     * removeFilteredList empties it.
     */
    private var setFilteredList: ArrayList<Set> = ArrayList()
    /**
     * Set in setupContent from withinDeliveryRadius. When false, item taps show a delivery-radius
     * dialog instead of the detail panel.
     */
    private var withinRadius = true

    //Skeleton Property
    private val listSkeleton = FiftyShadesOf.with(this)

    //===================EventLogger===================
    private val keys = arrayListOf("item_id",
        "content_type",
        "quantity",
        "item_value",
        "currency",
        "item_name")
    /**
     * Turned off during each onScrolled and back on at its end. It stops a tab selected from the
     * scroll listener from scrolling the list again through onTabSelected.
     */
    private var autoSelectTab = true

    /**
     * The vendor is loaded only when the "vendor_details" extra is present; without it the
     * skeleton keeps showing and no content-dependent listener is set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view model is attached and before setupSkeleton and
        // setupListeners look up views.
        bind(this, R.layout.activity_lalamart_vendor_details)
        binding.lalamartVendorDetailsAdapterVM = lalamartVendorDetailsAdapterVM

        // SHIMMER
        setupSkeleton()

        // Must run before getVendorDetails, because it creates menuFetchedObserver, which
        // getVendorDetails registers; the lateinit would otherwise throw.
        setupListeners()
        // Tapping the faded area outside the item panel, or the panel's container, hides the panel
        // without adding anything.
        binding.lalamartDetailsBottomSheet.setFadeOnClickListener {
            binding.lalamartDetailsBottomSheet.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        }
        findViewById<RelativeLayout>(R.id.ll_details_bottom_sheet).setOnClickListener {
            binding.lalamartDetailsBottomSheet.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        }
        if(intent.hasExtra("vendor_details")){
            getVendorDetails(intent.getStringExtra("vendor_details")!!)
            // The stored "deep_link" entry is removed once a vendor id has been taken from the
            // intent.
            Hawk.delete("deep_link")
        }

    }

    lateinit var statusCode:String

    /**
     * Called from initFirstData, so vendorItems already exists when the search icon builds its
     * hint from the vendor name.
     */
    private fun setupSearchUI(){
        binding.ivLlmdSearch.setOnClickListener {
            binding.clSearchItemLalamartMainContainer.visibility = View.VISIBLE
            binding.rlDetailsTab.visibility = View.GONE
            binding.srlSearchItemLalamart.visibility = View.GONE
            showKeyboard()
            findViewById<ConstraintLayout>(R.id.b_llm_goto_cart).visibility = View.GONE
            binding.etLalamartVendorSearchItem.hint = "Search ${vendorItems.name}'s items"
        }

        // Clearing empties the text and the result list but keeps the search container open.
        lalamartVendorDetailsAdapterVM.onSearchClear.observe(this, Observer {
            binding.etLalamartVendorSearchItem.text.clear()
            binding.srlSearchItemLalamart.visibility = View.GONE
            removeFilteredList()
        })

        // Handles the emitted value only when it is non-null, passing it to hideSoftKeyboard
        // before hiding the clear icon and results.
        lalamartVendorDetailsAdapterVM.onSearchCanceled.observe(this, Observer {
            binding.clSearchItemLalamartMainContainer.requestFocus()
            it?.apply {
                hideSoftKeyboard(it)
                binding.ivLalamartVendorSearchItemClear.visibility = View.GONE
                binding.srlSearchItemLalamart.visibility = View.GONE
                removeFilteredList()
            }
        })

        // Opens the vendor's promo screen with the loaded content's id and name; content is set
        // before this observer can be reached.
        lalamartVendorDetailsAdapterVM.onPromoClicked.observe(this, Observer {
            startActivity(
                Intent(this, LalmartVendorPromosActivity::class.java)
                    .putExtra("vendorId", content.id)
                    .putExtra("vendorName", content.name)
            )
        })

        // Acts only on true. It first resets the flag to false, which the same observer then
        // ignores, so each text change triggers one search. An all-blank query hides the results
        // and clears them instead of matching every set.
        searchChangedObserver = Observer {
            if (it != null) {
                if (it != false) {
                    lalamartVendorDetailsAdapterVM.onSearchChanged.value = false

                    if (binding.etLalamartVendorSearchItem.text.trim().toString().isNotEmpty()) {
                        binding.ivLalamartVendorSearchItemClear.visibility = View.VISIBLE
                        binding.srlSearchItemLalamart.visibility = View.VISIBLE
                        startFilteredSearch(binding.etLalamartVendorSearchItem.text.trim().toString())
                    } else {
                        binding.ivLalamartVendorSearchItemClear.visibility = View.GONE
                        binding.srlSearchItemLalamart.visibility = View.GONE
                        removeFilteredList()

                    }
                }
            }
        }
        lalamartVendorDetailsAdapterVM.onSearchChanged.observe(this, searchChangedObserver)

        // Leaves search mode: the tab bar and cart button come back and the filtered results are
        // dropped.
        lalamartVendorDetailsAdapterVM.onBackClicked.observe(this, Observer {
            binding.clSearchItemLalamartMainContainer.visibility = View.GONE
            binding.rlDetailsTab.visibility = View.VISIBLE
            hideSoftKeyboard(it)
            findViewById<ConstraintLayout>(R.id.b_llm_goto_cart).visibility = View.VISIBLE
            removeFilteredList()
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_left)
        })
    }

    /**
     * Case-insensitive substring match on set names across all menus, applied to the existing
     * list: matches are added once and non-matches removed. Typing "mil" keeps "Milk" and "Fresh
     * Milk"; extending the query to "milk f" drops "Milk" and keeps "Fresh Milk".
     */
    private fun startFilteredSearch(query: String) {
        content.menus.forEach { menu ->
            menu.sets.forEach {
                if (it.name.toLowerCase().contains(query.toLowerCase())) {
                    if (!setFilteredList.contains(it))
                    setFilteredList.add(it)
                } else setFilteredList.remove(it)
            }
        }

        // A new layout manager and adapter are installed on every keystroke over the same
        // setFilteredList.
        binding.rvSearchItemLalamart.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvSearchItemLalamart.adapter =
            LalamartSearchItemsAdapter(this, lalamartVendorDetailsAdapterVM, setFilteredList)
        binding.rvSearchItemLalamart.adapter?.notifyItemInserted(setFilteredList.size)

        // An empty result swaps the list for the empty-state layout.
        if (setFilteredList.isEmpty()) {
            listEmpty()
        } else {
            listPopulated()
        }
    }

    private fun listPopulated() {
        binding.root.findViewById<ConstraintLayout>(R.id.cl_item_empty).visibility = View.GONE
        binding.rvSearchItemLalamart.visibility = View.VISIBLE
    }

    private fun listEmpty() {
        binding.root.findViewById<ConstraintLayout>(R.id.cl_item_empty).visibility = View.VISIBLE
        binding.rvSearchItemLalamart.visibility = View.GONE
    }

    /**
     * Empties the hits and rebinds a fresh adapter over the now-empty list, so stale results never
     * stay on screen.
     */
    private fun removeFilteredList() {
        setFilteredList.clear()
        if (setFilteredList.isNotEmpty()) {
            binding.tvSearchResults.visibility = View.VISIBLE
        } else {
            binding.tvSearchResults.visibility = View.GONE
        }
        binding.rvSearchItemLalamart.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvSearchItemLalamart.adapter =
            LalamartSearchItemsAdapter(
                this,
                lalamartVendorDetailsAdapterVM,
                setFilteredList
            )
        (binding.rvSearchItemLalamart.adapter as LalamartSearchItemsAdapter).notifyDataSetChanged()
    }

    /**
     * Shows the placeholder container and starts the shimmer; menuFetchedObserver hides the
     * container and stops the shimmer when content arrives.
     */
    private fun setupSkeleton() {
        val clProgress = findViewById<ConstraintLayout>(R.id.cl_skeleton_rdi)
        clProgress.visibility = View.VISIBLE

        listSkeleton
            .on(
                R.id.skeleton_rdi_menu_name,
                R.id.skeleton_rdi_menu_desc,
                R.id.skeleton_rdi_menu_price,
                R.id.skeleton_rdi_menu_image,
                R.id.skeleton_rdi_tb,
                com.dalvobex.user.R.id.tv_restau_item_name
            ).start()
    }

    /**
     * Starts the fetch first and observes afterwards. A LiveData delivers its latest value to a
     * newly added observer, so a result already posted is still handled.
     */
    private fun getVendorDetails(id: String) {
        vendorID = id
        lalamartVendorDetailsAdapterVM.getMenus(id)
        lalamartVendorDetailsAdapterVM.returnMenus.observe(this, menuFetchedObserver)

    }

    /**
     * Sends one view-item event for the set to Firebase, Branch and Appboy with the same id and
     * "SET" type. It then logs up to two "view_set" general events, skipping either when the
     * merchant type or the set name is null.
     */
    private fun logSetDetails(id: Int, name: String?) {

        //Firebase analytics
        val parameters = hashMapOf(
            "item_id" to id.toString(),
            "content_type" to "SET"
        )
        app.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, FirebaseAnalyticsLogger.logEvents(parameters))

        //Branch
        BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM)
            .addCustomDataProperty(keys[0], id.toString())
            .addCustomDataProperty(keys[1], "SET")
            .logEvent(this)

        //Braze
        val brazeProperties = AppboyProperties()
        brazeProperties.addProperty(keys[0], id.toString())
        brazeProperties.addProperty(keys[1], "SET")

        Appboy.getInstance(this).logCustomEvent("VIEW_ITEM", brazeProperties)

        vendorItems.establishmentType?.let { establishment_type ->
            generalEventLog(
                app = app,
                head = "view_set",
                params = hashMapOf("merchant_type" to establishment_type)
            )
        }

        name?.let { set_name ->
            generalEventLog(
                app = app,
                head = "view_set",
                params = hashMapOf("set_name" to set_name)
            )
        }
    }

    private fun setupSubContent() {
        setupTabsVP()
    }

    /**
     * Filters out unavailable menus, sorts the rest by sortOrder, and builds both the list adapter
     * and the tabs from that same order. Tab index therefore equals adapter position, which both
     * the tab listener and the scroll listener rely on. Any exception, including a null
     * availability flag, ends in the failed-menu dialog.
     */
    private fun setupTabsVP() {
        try {
            var isUserScrolling = false
            // removeUnavailable edits a copy of the menus list, and the filtered, sorted result
            // replaces content.menus for the rest of the activity.
            content.menus = removeUnavailable(ArrayList(content.menus))
            content.menus = content.menus.sortedBy { it.sortOrder }

            linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            lalamartItemsAdapter = LalamartItemsAdapter(this, ArrayList(content.menus))

            binding.rvVendorItems.layoutManager = linearLayoutManager
            binding.rvVendorItems.adapter = lalamartItemsAdapter

            for (menu in ArrayList(content.menus)) {
                binding.tlGroceryCategories.addTab(binding.tlGroceryCategories.newTab().setText(menu.name))
            }

            binding.tlGroceryCategories.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                // A user tap, while autoSelectTab is true, scrolls the list so that menu's header
                // sits at the top. Selections made from onScrolled happen while autoSelectTab is
                // false, so they do not move the list.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    isUserScrolling = false
                    menuPosition = tab?.position!!
                    if (autoSelectTab) {
                        linearLayoutManager.scrollToPositionWithOffset(tab?.position!!, 0)
                    }
                    // Makes the onScrolled call caused by the tab's own scroll skip its tab
                    // syncing once.
                    clickedSelectTab = true
                }
            })

            /* Keep the selected tab in step with the scrolled list position */
            binding.rvVendorItems.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                // Any scroll state change marks the scroll as user-driven, which onScrolled uses
                // to choose between its two tab-syncing rules.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    isUserScrolling = true
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isUserScrolling = true
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            isUserScrolling = true
                        }
                    }
                }

                // For a user-driven scroll, the first tab is selected when position 0 is fully
                // visible; otherwise the tab at the last visible position is selected, so with
                // menus 3–5 on screen tab 5 is chosen. Otherwise only the ends are synced: the
                // first tab at the top and the last tab when the last menu is visible.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    autoSelectTab = false
                    if (!clickedSelectTab) {
                        if (isUserScrolling) {
                            var lastItemPosition =
                                linearLayoutManager.findLastVisibleItemPosition()
                            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                                binding.tlGroceryCategories.getTabAt(0)?.select()
                            } else {
                                binding.tlGroceryCategories.getTabAt(lastItemPosition)?.select()
                            }
                        } else {
                            var firstItemPosition =
                                linearLayoutManager.findFirstVisibleItemPosition()
                            binding.tlGroceryCategories.getTabAt(firstItemPosition)
                            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                                binding.tlGroceryCategories.getTabAt(0)?.select()
                            } else if (linearLayoutManager.findLastVisibleItemPosition() == content.menus.size - 1) {
                                binding.tlGroceryCategories.getTabAt(content.menus.size - 1)
                                    ?.select()
                            }
                        }
                    }
                    // Both flags are restored at the end of every scroll callback, so a later tab
                    // tap scrolls again and the next scroll syncs tabs again.
                    autoSelectTab = true
                    clickedSelectTab = false
                }
            })

            // Each tab is tagged with its menu id, matched by index to the sorted menu list.
            for (i in 0 until content.menus.size) {
                binding.tlGroceryCategories.getTabAt(i)?.tag = content.menus[i].id
            }
        } catch (e: Exception) {
            app.showGeneralDialog(this, getString(R.string.label_ooops), getString(R.string.label_failed_menu))
        }
    }

    /* --------------------- To remove the menu items which are not available -------------------- */
    private fun removeUnavailable(menus: ArrayList<Menu>): ArrayList<Menu> {
        val toRemove = ArrayList<Menu>()
        for (menu in menus) {
            if (!menu.available!!) {
                toRemove.add(menu)
            }
        }
        for (menu in toRemove) {
            menus.remove(menu)
        }
        return menus
    }

    /**
     * Builds the Vendor that goes into the order from the fetched content. The constructor leaves
     * deliverRadius, rating, comment and the timing fields null, and the apply block then fills
     * preparationTime and points menus at menuLists. The result is persisted under
     * "vendor_details_list", where later price calculations read markupPercentage.
     */
    private fun initFirstData() {
        vendorItems = Vendor(
                id = content.id,
                name = content.name,
                branch = content.branch,
                deliverRadius = null, comment = null, rating = null, preparationTime = null, estimatedPreparationTime = null, bufferTime = null,
                phone = content.phone,
                image = content.image,
                address = content.address,
                latitude = content.latitude,
                longitude = content.longitude,
                placeId = content.placeId,
                addressDetail = content.addressDetail,
                menus = ArrayList(content.menus),
                operationMode = content.operationMode,
                partnershipMode = content.partnershipMode,
                onlinePaymentAllowed = content.onlinePaymentAllowed,
                walletPaymentAllowed = content.walletPaymentAllowed,
                minimumOrderAmount = content.minimumOrderAmount,
                minimumOrderFee = content.minimumOrderFee,
                markupPercentage = content.markupPercentage,
                purchaseFee = content.purchaseFee,
                establishmentType = content.establishmentType

        ).apply {
            // Sharing menuLists here is what lets processItem put the picked set into the order
            // without touching vendorItems directly.
            menus = menuLists
            addressDetail = content.addressDetail
            preparationTime = content.preparationTime
            minimumOrderAmount = content.minimumOrderAmount
            minimumOrderFee = content.minimumOrderFee
            markupPercentage = content.markupPercentage
            purchaseFee = content.purchaseFee
            establishmentType = content.establishmentType
            walletPaymentAllowed = content.walletPaymentAllowed
            Hawk.put("vendor_details_list", this)
        }
        setupSearchUI()
    }

    /**
     * Needs the selected delivery address from Hawk. A stored FinalAddress raises
     * ClassCastException and is converted by addressCatch. IllegalStateException is treated as an
     * expired session, and the rest of the screen is then not built.
     */
    @SuppressLint("SetTextI18n")
    private fun setupContent() {
        try {
            addressList = Hawk.get("delivery_address_selected_details")
        } catch (ce: ClassCastException) {
            addressCatch()
        }catch (se: IllegalStateException){
            sessionExpired()
            return
        }

        // Runs after addressList is set, because the announcement request sends the delivery
        // coordinates.
        getAnnouncement()
        val locationStore = Location("").apply {
            latitude = content.latitude
            longitude = content.longitude
        }

        val locationCustomer = Location("").apply {
            latitude = addressList.latitude!!
            longitude = addressList.longitude!!
        }
        // Straight-line distance in metres from the delivery address to the store, used for the
        // ETA, the radius check and the distance label.
        val userDistance = locationCustomer.distanceTo(locationStore)

        // The ETA is only computed for open stores when no platform configuration is stored
        if(content.open && !Hawk.contains("configuration_platform")) {

            // Prefers estimatedPreparationTime and falls back to preparationTime, which must then
            // be non-null.
            val math = Math(app, userDistance, if (content.estimatedPreparationTime != null) content.estimatedPreparationTime!! else content.preparationTime!!)
            eta = math.getETA(content.bufferTime)
            withinRadius = withinDeliveryRadius(userDistance,content.deliverRadius)
            // Outside the radius a fixed label replaces the range. Inside it, an eta of 25 shows
            // as "25 - 35" followed by the plural minutes word for 25.
            binding.tvLlmdEta.text  = if(withinRadius) "$eta - ${eta + 10} ${resources.getQuantityString(R.plurals.mins,eta)}" else getString(
                    R.string.label_osa)

        }

        // Only the first category is shown, with its divider; with no categories both stay as laid
        // out.
        content.categories.firstOrNull()?.let {
            binding.apply {
                tvLlmdDivider2.visibility = View.VISIBLE
                tvLlmdCategory.text = it.name
                tvLlmdCategory.visibility = View.VISIBLE
            }
        }

        // A vendor "Corner Store" with branch "Main St" shows as "Corner Store (Main St)".
        var name = if(content.branch != null) "${content.name} (${content.branch})" else content.name
        binding.tvLlmdVendor.text = name

        // A verified icon is added when the partnership mode equals any of three string resources.
        // A failure here is ignored so the rest of the header still renders.
        try {
            when(content.partnershipMode) {
                getString(R.string.label_partnership_mode_signed),
                getString(R.string.label_partnership_mode_signed_1),
                getString(R.string.label_partnership_mode_signed_2) -> {
                    binding.tvLlmdVendor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified, 0)
                }
            }
        } catch (e:Exception) {}

        // The promo label and icon appear when at least one promo has an image; the tap is handled
        // by onPromoClicked.
        val promo = content.promos?.find { it.image != null}
        promo?.apply {
            binding.tvLlmdPromo.visibility = View.VISIBLE
            binding.ivLlmdPromo.visibility = View.VISIBLE
        }

        // Metres to kilometres with one decimal in the default locale, so 2345 m shows as "2.3
        // km".
        binding.tvLlmdDistance.text = String.format("%.1f", userDistance / 1000) + " km"
        binding.tvLlmdVendorAddress.text = content.addressDetail

        if(content.establishmentType == "GROCERY") {
            binding.llAdBox.visibility = View.VISIBLE
            binding.ivShopper.visibility = View.VISIBLE
        }else {
            binding.llAdBox.visibility = View.GONE
            binding.ivShopper.visibility = View.GONE
        }

        if(content.image.isNullOrEmpty()) {
            binding.ivLlmdVendor.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_placeholder_food, null))
        }else {
            loadImage(content.image!!,binding.ivLlmdVendor)
        }
        // setupOrderDetails runs after the ETA and address are known, because it copies both into
        // bodyOrder.
        logMerchantDetails(Configurator.MERCHANT_VIEW_TYPE,content.id,content.open,eta)
        setupMenus()
        setupOrderDetails()
    }

    /**
     * Rebuilds an AddressList from the stored FinalAddress; placeId fills both the first and the
     * sixth constructor parameters.
     */
    private fun addressCatch() {
        val selectedAddress = Hawk.get<FinalAddress>("delivery_address_selected_details")
        addressList = AddressList(selectedAddress.placeId, selectedAddress.name, selectedAddress.address, selectedAddress.latitude, selectedAddress.longitude, selectedAddress.placeId,
                selectedAddress.addressDetail, selectedAddress.remarks)
    }

    /**
     * The cart sheet cannot be hidden by dragging, and it is filled from any stored cart straight
     * away.
     */
    private fun setupMenus() {
        cartSheetBehavior = BottomSheetBehavior.from<View>(findViewById<ConstraintLayout>(R.id.cl_cart_sheet))
        cartSheetBehavior.isHideable = false
        showCartItems()
    }

    /**
     * Copies the delivery address and ETA into the injected order and attaches vendorItems as its
     * only vendor.
     */
    private fun setupOrderDetails() {
        bodyOrder.deliverAt = FinalAddress(addressList.name,
                addressList.address,
                addressList.latitude,
                addressList.longitude,
                addressList.placeId,
                addressList.addressDetail,
                addressList.remarks)
        bodyOrder.eta = eta

        if (vendorLists.isEmpty())
            vendorLists.add(vendorItems)

        bodyOrder.vendors = vendorLists
    }

    /**
     * Returns false rather than throwing when content has not been loaded yet or a null slips
     * through.
     */
    private fun vendorOpen(): Boolean {
        return try {
            content.open && !Hawk.contains("configuration_platform")
        } catch (e: NullPointerException) {
            false
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
    }

    private fun setupListeners() {
        findViewById<NestedScrollView>(R.id.nsv_llm_item_details).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (scrollY != 0)
                    binding.lalamartDetailsBottomSheet.setDragView(R.id.nsv_llm_item_details)
                else
                    binding.lalamartDetailsBottomSheet.setDragView(R.id.nsv_llm_item_details)
            }
        })

        // Leaves with RESULT_OK and a data Uri built from the number 3, after saving the loaded
        // content in Configurator.LAST_MERCHANT for the caller.
        gotoCartClickListener = View.OnClickListener {
            Configurator.LAST_MERCHANT = content
            setResult(Activity.RESULT_OK, Intent().setData(Uri.parse(3.toString())))
            finish()
        }

        orderClickListener = View.OnClickListener {
            checkSelectedOptions()
        }

        // The order matters. content is assigned first because every later step reads it.
        // initFirstData creates vendorItems, which subscribeObserver and setupContent need, and
        // setupSubContent then builds the menu list. A null result cancels and closes the screen.
        menuFetchedObserver = Observer { contents ->
            if (contents != null) {
                content = contents
                val layout = findViewById<ConstraintLayout>(R.id.cl_skeleton_rdi)
                layout.visibility = View.GONE
                listSkeleton.stop()
                initFirstData()
                subscribeObserver()
                setupContent()
                setupSubContent()
            } else {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }

        lalamartVendorDetailsAdapterVM.onBack.observe(this, Observer {
            if (it != null && it) {
                onBackPressed()
            }
        })
    }

    /**
     * Item taps go through a fixed sequence: vendor open, then within radius, then the set is
     * parsed from the view tag, then the "FTU" gate, then the quantity cap, then the detail panel.
     * Any exception while opening shows a generic error dialog and logs it.
     */
    private fun subscribeObserver() {
        lalamartVendorDetailsAdapterVM.itemClicked.observe(this, Observer { view ->
            hideSoftKeyboard(view)
            if (view != null) {
                if(vendorOpen()) {
                    if (withinRadius) {
                        try {
                            // The tapped view's tag carries the set as JSON text, parsed with the
                            // app's Gson into a new Set.
                            clickedSet = (application as App).gson.fromJson(view.tag.toString(), Set::class.java)
                            itemClickedLayout = view as ConstraintLayout
                            choicesList.clear()
                            optionsLimitMap = HashMap()
                            // Sets marked applicableTo "FTU" are blocked with an informational
                            // dialog while Configurator.FTU is false.
                            if (clickedSet!!.applicableTo != null && clickedSet!!.applicableTo.equals("FTU") && !Configurator.FTU) {
                                ftu()
                                return@Observer
                            }
                            maxOrderCount = clickedSet!!.maximumQuantity ?: 99
                            // checkSetLimit is checked against the stored cart when one exists,
                            // otherwise against the current order. A result of 0 still allows a
                            // counter value of 1, because the add button's own check refuses the
                            // add later.
                            val orderLimit = checkSetLimit(clickedSet!!, if(Hawk.contains("user_cart")) Hawk.get<BodyOrder>("user_cart") else bodyOrder)
                            maxOrderCount = if(orderLimit == 0) 1 else orderLimit
                            // Caller 1 means the set has no choices or none available; caller 0
                            // means options must be shown, and the options scroll view is reset to
                            // the top first.
                            if (clickedSet!!.choices!!.isEmpty() || !hasAvailableChoices(clickedSet!!.choices!!))
                                itemDetailsBottomSheet(clickedSet!!, 1)
                            else
                            {
                                findViewById<NestedScrollView>(R.id.nsv_llm_item_details).scrollTo(0, 0)
                                itemDetailsBottomSheet(clickedSet!!, 0)
                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                            app.showGeneralDialog(this@LalamartVendorActivity, getString(R.string.app_name), getString(R.string.label_unknown_error))
                        }
                    }
                    else
                    {
                        if(vendorItems.establishmentType == "GROCERY")
                            app.showGeneralDialog(this@LalamartVendorActivity, getString(R.string.label_osa_delivery_radius), getString(R.string.label_delivery_radius_not_delivering_marketplace))
                        else
                            app.showGeneralDialog(this@LalamartVendorActivity, getString(R.string.label_osa_delivery_radius), getString(R.string.label_delivery_radius_not_delivering))
                    }
                }
                else
                {
                    if(vendorItems.establishmentType == "GROCERY")
                        app.showGeneralDialog(this@LalamartVendorActivity, getString(R.string.label_closed), getString(R.string.label_marketplace_closed))
                    else
                        app.showGeneralDialog(this@LalamartVendorActivity, getString(R.string.label_closed), getString(R.string.label_restaurant_closed))
                }

            }
        })

        // The go-to-cart button is wired only after content is loaded, because its listener reads
        // content.
        findViewById<ConstraintLayout>(R.id.b_llm_goto_cart).setOnClickListener(gotoCartClickListener)
    }

    /**
     * Fills the sliding detail panel for one set and resets its price state. totalPrice starts as
     * the discounted price when present, else the price, and is then marked up. With price 200,
     * discounted 180 and markup 10, originalPrice becomes 220 and discountedPrice and totalPrice
     * become 198.
     */
    private fun itemDetailsBottomSheet(item: Set, caller: Int){

        logSetDetails(item.id, item.name)

        orderCount = 1

        binding.lalamartDetailsBottomSheet.panelState = SlidingUpPanelLayout.PanelState.EXPANDED

        totalPrice = item.discountedPrice?.toDouble() ?: item.price
        originalPrice = item.price
        discountedPrice = item.discountedPrice?.toDouble()?: 0.0

        if (Hawk.contains("vendor_details_list")) {
            val vendor = Hawk.get<Vendor>("vendor_details_list")

            // Each price is raised by the vendor's markup percentage
            vendor.markupPercentage?.let { markupPercentage ->
                val markup: Double = markupPercentage.toDouble() / 100.0
                totalPrice += markup * totalPrice
                originalPrice += markup * originalPrice
                discountedPrice += markup * discountedPrice
            }
        }

        if (Hawk.contains("user_cart")) {
            val bodyOrder = Hawk.get<BodyOrder>("user_cart")

            // Assumes the cart holds at least one vendor and every cart set has non-null choices.
            // The first menu with a matching set decides: that set's quantity, otherwise 1.
            for (menu in bodyOrder.vendors[0].menus) {
                // Only cart entries of this set with no chosen options count, so a set with picked
                // options always opens at quantity 1.
                val choicesItemList = menu.sets.firstOrNull {
                    (it.id == item.id && it.choices!!.isEmpty())
                }
                orderCount = choicesItemList?.quantity ?: 1
                if (choicesItemList != null) break
            }
        }

        tv_lalamart_item_counter_value.text = orderCount.toString()

        // Increments up to maxOrderCount and refreshes the price. If a limit notice had disabled
        // the add button, it is re-enabled before updateCheckLimit checks the new total again.
        tv_lalamart_item_counter_add.setOnClickListener {
            if (orderCount < maxOrderCount) {
                orderCount++
                tv_lalamart_item_counter_value.text = orderCount.toString()
                updatePrice()

                if (!rl_lalamart_order_summary.isEnabled){
                    tv_basket_add_error?.visibility = View.GONE
                    rl_lalamart_order_summary.alpha = 255.0f
                    rl_lalamart_order_summary.isEnabled = true
                }
            }
            updateCheckLimit()
        }

        // The count never drops below 1; pressing minus at 1 only refreshes the price and limit
        // state.
        tv_lalamart_item_counter_minus.setOnClickListener {
            if (orderCount > 0) {
                if (orderCount > 1){
                    orderCount--

                    if (!rl_lalamart_order_summary.isEnabled){
                        tv_basket_add_error?.visibility = View.GONE
                        rl_lalamart_order_summary.alpha = 255.0f
                        rl_lalamart_order_summary.isEnabled = true
                    }
                }
                tv_lalamart_item_counter_value.text = orderCount.toString()
                updatePrice()
            }
            updateCheckLimit()
        }

        // The first button label uses the undiscounted price times the count. When a discount
        // exists it is rebuilt from totalPrice, so two items at a discounted 198 show "₱396.00".
        var buttonText = getString(R.string.label_lalamart_add_to_cart)
        val total = String.format("₱%.2f", originalPrice * orderCount)
        buttonText += " - $total"

        tv_lalamart_item_price.apply {
            showStrikeThrough(false)
            setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.colorTextPrimaryDark, null
                )
            )
        }

        tv_lalamart_item_price.text = String.format("₱%.2f", originalPrice)
        tv_lalamart_item_discounted_price.visibility = View.GONE

        // A discount shows the marked-up original struck through and dimmed, with the discounted
        // price beside it.
        if (item.discountedPrice != null) {

            tv_lalamart_item_price.apply {
                showStrikeThrough(true)
                setTextColor(
                    ResourcesCompat.getColor(
                        resources, R.color.colorTextPrimarySemiDark, null
                    )
                )
            }

            tv_lalamart_item_discounted_price.visibility = View.VISIBLE
            tv_lalamart_item_discounted_price.text = String.format("₱%.2f", totalPrice)
            buttonText = getString(R.string.label_lalamart_add_to_cart)
            buttonText += " - ${String.format("₱%.2f", totalPrice * orderCount)}"
        }

        rl_lalamart_order_summary.text = buttonText

        tv_lalamart_item_name.text = item.name
        if (item.description != null) {
            when {
                item.description.trim().isNotEmpty() -> tv_lalamart_item_details.text =
                    item.description
                else -> tv_lalamart_item_details.visibility = View.GONE
            }
        }

        when {
            // A non-empty image is loaded. A null image hides the photo. An empty string also
            // hides it but sets the placeholder drawable.
            item.image != null && item.image!!.isNotEmpty() -> {
                iv_lalamart_item_photo.visibility = View.VISIBLE
                loadImage(item.image!!, iv_lalamart_item_photo)
            }
            item.image == null -> iv_lalamart_item_photo.visibility = View.GONE
            else -> {
                iv_lalamart_item_photo.visibility = View.GONE
                iv_lalamart_item_photo.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_placeholder_food, null
                    )
                )
            }
        }

        // setsItem is the entry that will go into the cart; its quantity and choices are
        // overwritten later by setFinalPrice and checkSelectedOptions.
        setsItem =
            Set(item.id, item.name, item.price, item.discountedPrice, item.description, item.image, item.quantity, item.remarks, item.maximumQuantity, item.applicableTo, item.choices, item.available)

        // For sets without usable choices the cart entry gets an empty choices list, and
        // choicesList is replaced with that same new list.
        if (caller == 1) {
            choicesList = ArrayList()
            setsItem.choices = choicesList
        }

        // removeUnavailableChoices edits item.choices in place and returns that same list to the
        // choices adapter.
        availableChoices = removeUnavailableChoices(item.choices!!)

        // A free set with no available choices has nothing to buy, so the add button and counter
        // are hidden.
        if (item.price == 0.0 && availableChoices.size < 1)
        {
            noOptionsAvailable()
        }

        rv_llm_item_choices.isNestedScrollingEnabled = false
        rv_llm_item_choices.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_llm_item_choices.adapter = LalamartChoicesAdapter(this,0, availableChoices, ArrayList())
        (rv_llm_item_choices.adapter as LalamartChoicesAdapter<*>).notifyDataSetChanged()

        rl_lalamart_order_summary.setOnClickListener(orderClickListener)

        // Only sets with options seed choicesList and recompute totalPrice here. Option-less sets
        // keep the unit price set above until the counter changes it.
        if( caller == 0 ){
            initAdditionalPrice(availableChoices)
            updatePrice()
        }
        // Run on every panel open, so a cart already near the limit shows the notice and disables
        // the button immediately.
        updateCheckLimit()
    }

    private fun noOptionsAvailable() {
        rl_lalamart_order_summary.visibility = View.GONE
        ll_order_count.visibility = View.GONE
    }

    /**
     * True as soon as any one choice is available; an empty list gives false.
     */
    private fun hasAvailableChoices(choices: ArrayList<Choice>): Boolean {
        for (choice in choices){
            if (choice.available){
                return true
            }
        }
        return false
    }

    /**
     * Sums every selected option's marked-up price into a per-unit extra and multiplies by the
     * count. With a discounted 198, options worth 22 and a count of 2, totalPrice is (198 + 22) ×
     * 2 = 440.
     */
    private fun updatePrice() {
        var updatedPrice = 0.0
        additionalPrices.values.forEach { hash ->
            hash.values.forEach { price ->
                updatedPrice += price
            }
        }
        totalPrice = if (discountedPrice != 0.0) (discountedPrice + updatedPrice) * orderCount.toDouble() else (originalPrice + updatedPrice) * orderCount.toDouble()
        findViewById<Button>(R.id.rl_lalamart_order_summary).text =
            "${getString(R.string.label_lalamart_add_to_cart)} - ₱${
                String.format(
                    "%.2f",
                    totalPrice
                )
            }"
    }

    /**
     * Requested only after a vendor id was taken from the intent. A null announcement hides all
     * three announcement views.
     */
    private fun getAnnouncement() {
        vendorID?.let {
            lalamartVendorDetailsAdapterVM.getAnnouncement(
                it,
                addressList.latitude,
                addressList.longitude
            )
            lalamartVendorDetailsAdapterVM.returnAnnouncement.observe(this, Observer { announcement ->
                announcement?.let { checkAnnoucementValidity(it) } ?: run {
                    binding.rlLlmDetailsAnnouncement.visibility = View.GONE
                    binding.ivAnnouncement.visibility = View.GONE
                    binding.llLlmDetailsAnnouncement.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Formats the NTP-adjusted current time and parses it back with the same sdf, so all three
     * times are compared in one format. The announcement shows only strictly between startAt and
     * endAt, and a parse failure leaves the views unchanged.
     */
    private fun checkAnnoucementValidity(it: Announcement) {
        try {
            val currentTime = sdf.format(app.ntpHelper.getCurrentAdjustedTime())
            val endTime = sdf.parse(it.endAt)
            val startTime = sdf.parse(it.startAt)
            val currentDateTime = sdf.parse(currentTime)
            if (currentDateTime.after(startTime) && currentDateTime.before(endTime)) {
                binding.llLlmDetailsAnnouncement.visibility = View.VISIBLE
                binding.tvLlmDetailsAnnouncementTitle.text = it.title
                binding.tvLlmDetailsAnnouncementDescription.text = it.message
                // For "GROCERY" vendors the ad box and shopper image give way to the announcement.
                if (content.establishmentType == "GROCERY") {
                    binding.llAdBox.visibility = View.GONE
                    binding.ivShopper.visibility = View.GONE
                    binding.llLlmDetailsAnnouncement.visibility = View.VISIBLE
                    binding.rlLlmDetailsAnnouncement.visibility = View.VISIBLE
                    binding.ivAnnouncement.visibility = View.VISIBLE
                } else {
                    binding.rlLlmDetailsAnnouncement.visibility = View.VISIBLE
                    binding.ivAnnouncement.visibility = View.VISIBLE
                    binding.llLlmDetailsAnnouncement.visibility = View.VISIBLE
                }
            } else {
                binding.rlLlmDetailsAnnouncement.visibility = View.GONE
                binding.ivAnnouncement.visibility = View.GONE
                binding.llLlmDetailsAnnouncement.visibility = View.GONE
            }
        } catch (e: Exception) {}
    }

    /**
     * Dims the minus button to half opacity and disables it, unless it is passed true.
     */
    private fun updateMinusButton(enabled: Boolean = false) {
        findViewById<TextView>(R.id.tv_lalamart_item_counter_minus).apply {
            alpha = if (enabled) 1f else 0.5f
            isEnabled = enabled
        }
    }

    private fun updateAddButton(enabled: Boolean) {
        findViewById<TextView>(R.id.tv_lalamart_item_counter_add).apply {
            alpha = if (enabled) 1f else 0.5f
            isEnabled = enabled
        }
    }

    /**
     * Collects first and removes afterwards, so the list is not changed while it is being
     * iterated; it returns the same list it was given.
     */
    private fun removeUnavailableChoices(choices: ArrayList<Choice>): ArrayList<Choice> {
        val choicesToRemove = ArrayList<Choice>()
        choices.forEach { value -> if (value.available.not()) choicesToRemove.add(value) }
        for (value in choicesToRemove) {
            choices.remove(value)
        }
        return choices
    }

    /**
     * Called with the tapped option's position in cbList, tvList and optionsIDList. The box is
     * toggled here, the per-choice cap is applied, and the price, the picked options and the
     * highlight are then updated, in that order, from the new checked state.
     */
    fun changeOptions(choiceID: Int, choiceQuantity: Int, option: Option, cbList: ArrayList<CheckBox>, position: Int, tvList: ArrayList<TextView>, optionsIDList: ArrayList<Int>, minQuantity: Int) {
        // A checked option of a single-pick choice cannot be unchecked
        if (minQuantity == 1 && cbList[position].isChecked)
            return
        vendorItems.establishmentType?.let {
            generalEventLog(app, "select_option", hashMapOf("merchant_type" to it))
        }

        cbList[position].isChecked = cbList[position].isChecked.not()
        if (choiceQuantity >= 1) {
            addConstraint(choiceID, cbList, position, choiceQuantity, tvList, option)
        }
        updateOptionPrice(choiceID, option, cbList, position, optionsIDList)
        updateList(choiceID, getOptionsItem(option), cbList, position)
        verifyCorrectedOptions()
    }

    /**
     * Returns a fresh Option built from the tapped one, so the object stored in choicesList and
     * sent to the cart is separate from the adapter's option.
     */
    private fun getOptionsItem(option: Option): Option {
        optionsItem = with(option) {
            Option(id, name, description, image, available, price)
        }
        return optionsItem
    }

    /**
     * Choices whose picked count exactly equals a non-zero minimum get their normal colours back.
     * A choice's index in choicesList is used as the RecyclerView child index, and a missing
     * child's exception is ignored.
     */
    private fun verifyCorrectedOptions() {
        val choicesPassMinimum = ArrayList<Choice>()
        choicesList.filter { it.minimumQuantity != 0 && it.options.size == it.minimumQuantity }.forEach {
            choicesPassMinimum.add(it)
        }
        choicesPassMinimum.forEach { choice ->
            try {
                val choicesRv = findViewById<RecyclerView>(R.id.rv_llm_item_choices)
                choicesRv.getChildAt(choicesList.indexOf(choice)).findViewById<TextView>(R.id.tv_llm_choice_quantity).setTextColor(ResourcesCompat.getColor(choicesRv.resources, R.color.colorTextPrimarySemiDark, null))
                choicesRv.getChildAt(choicesList.indexOf(choice)).findViewById<LinearLayout>(R.id.ll_llm_choice_container).setBackgroundColor(ResourcesCompat.getColor(choicesRv.resources, R.color.colorPrimary, null))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Adds a blank copy of each available choice to choicesList so that changeOptions has a target
     * to fill.
     */
    private fun initAdditionalPrice(choices: ArrayList<Choice>) {
        choices.filter { it.available }.forEach {
            initChoiceItem(it)
        }
    }

    /**
     * The copy keeps the choice's id, name and minimum but starts with no options. It is skipped
     * when choicesList already contains an equal choice.
     */
    private fun initChoiceItem(choice: Choice) {
        choicesItem = with(choice) {
            Choice(id, name, description, image, available, minimumQuantity, ArrayList())
        }
        if (choicesList.contains(choicesItem).not()) {
            choicesList.add(choicesItem)
        }
    }

    /**
     * Keeps at most choiceQuantity checked options per choice by dropping the oldest. With a cap
     * of 2 and A, then B checked, checking C unchecks A and leaves [B, C]. The first option
     * checked for a choice only creates its entry.
     */
    private fun addConstraint(choiceID: Int, cbList: ArrayList<CheckBox>, position: Int, choiceQuantity: Int, tvList: ArrayList<TextView>, option: Option) {
        if (optionsLimitMap.containsKey(choiceID)) {
            val optionsList = optionsLimitMap[choiceID] as ArrayList<Option>
            when {
                cbList[position].isChecked -> {
                    if (optionsList.size == choiceQuantity) {
                        uncheckCB(choiceID, optionsList[0], tvList, cbList)
                        optionsList.removeAt(0)
                        optionsList.add(option)
                    } else {
                        optionsList.add(option)
                    }
                }
                else -> optionsList.remove(option)
            }
        } else {
            val optionsList = ArrayList<Option>()
            optionsList.add(option)
            optionsLimitMap[choiceID] = optionsList
        }
    }

    /**
     * Finds the box to uncheck by comparing each row's displayed name with the option's name, then
     * removes that option from the matching choice in choicesList.
     */
    private fun uncheckCB(choiceID: Int, option: Option, tvList: ArrayList<TextView>, cbList: ArrayList<CheckBox>) {
        for (i in tvList.indices) {
            val tvName = tvList[i].findViewById<TextView>(R.id.tv_llm_option_name)
            if (tvName.text == option.name) {
                cbList[i].isChecked = false
            }
        }
        for (i in choicesList.indices) {
            if (choicesList[i].id == choiceID && choicesList[i].options.size > 0) {
                removeUnchecked(i, option.id)
            }
        }
    }

    /**
     * Removes only the first option with that id from the choice at index cnt.
     */
    private fun removeUnchecked(cnt: Int, id: Int) {
        for (optList in choicesList[cnt].options.indices) {
            if (choicesList[cnt].options[optList].id == id) {
                choicesList[cnt].options.removeAt(optList)
                break
            }
        }
    }

    /**
     * A checked option is stored under its choice with markup, so 20 at a 10% markup becomes 22;
     * free options are stored as 0.0. Every unchecked box, including one unchecked by
     * addConstraint, is then removed by the id at its position before the price is recomputed.
     */
    private fun updateOptionPrice(choiceID: Int, option: Option, cbList: ArrayList<CheckBox>, position: Int, optionsIDList: ArrayList<Int>) {
        if (cbList[position].isChecked) {
            if (option.price > 0) {
                additionalPricesOptions = if (additionalPrices.containsKey(choiceID)) {
                    additionalPrices[choiceID]!!
                } else {
                    HashMap()
                }
                var tempPrice = option.price
                if (Hawk.contains("vendor_details_list")) {
                    val vendor: Vendor = Hawk.get("vendor_details_list")
                    if (vendor.markupPercentage != null) {
                        tempPrice = (vendor.markupPercentage!!.toDouble() / 100 * option.price) + option.price
                    }
                }
                additionalPricesOptions[option.id] = tempPrice
                additionalPrices[choiceID] = additionalPricesOptions
            } else {
                additionalPricesOptions = if (additionalPrices.containsKey(choiceID)) {
                    additionalPrices[choiceID]!!
                } else {
                    HashMap()
                }
                additionalPricesOptions[option.id] = 0.0
                additionalPrices[choiceID] = additionalPricesOptions
            }
        } else {
            additionalPrices[choiceID]?.remove(option.id)
        }
        for (i in cbList.indices) {
            if (!cbList[i].isChecked) {
                additionalPrices[choiceID]?.remove(optionsIDList[i])
            }
        }

        updatePrice()
    }

    /**
     * Adds the option to its choice when checked and not already present, or removes it when
     * unchecked; a choice with no options yet takes it directly.
     */
    private fun updateList(choiceID: Int, option: Option, cbList: ArrayList<CheckBox>, position: Int) {
        try {
            for (ch in choicesList.indices) {
                if (choicesList[ch].id == choiceID) {
                    if (choicesList[ch].options.size > 0) {
                        if (cbList[position].isChecked) {
                            for (i in choicesList[ch].options.indices) {
                                if (choicesList[ch].options[i].id == option.id) {
                                    break
                                } else if (i == choicesList[ch].options.size - 1) {
                                    choicesList[ch].options.add(option)
                                }
                            }
                        } else {
                            for (i in choicesList[ch].options.indices) {
                                if (choicesList[ch].id == choiceID && choicesList[ch].options.size > 0) {
                                    removeUnchecked(ch, option.id)
                                }
                            }
                        }
                    } else {
                        choicesList[ch].options.add(option)
                    }
                }
            }
        } catch (e: NullPointerException) {
        }
    }

    /**
     * verify ordered sets, subtracting quantities
     */
    private fun verifyOrderSets(cart: BodyOrder, set: Set) {
        for (menu in cart.vendors[0].menus) {
            menu.sets.filter { it.id == set.id }.forEach {
                if (it.quantity > 1) {
                    it.quantity -= 1
                } else {
                    menu.sets.remove(it)
                }
            }
        }
    }

    /**
     * verify ordered menus, removing menus without sets
     */
    private fun verifyOrderMenus(cart: BodyOrder) {
        // The filtered copy is iterated while empty menus are removed from the original list.
        cart.vendors[0].menus.filter { it.sets.isEmpty() }.forEach { cart.vendors[0].menus.remove(it) }
    }

    /**
     * check limit + show basket size notice
     */
    private fun updateCheckLimit() {
        if (Hawk.contains("user_cart") && Hawk.get<Any>("user_cart") != null) {
            val cart: BodyOrder = Hawk.get("user_cart")
            try {
                val cartVendorID = cart.vendors[0].id
                val vendorID = bodyOrder.vendors[0].id
                if (cartVendorID == vendorID) {
                    if (totalPrice + cartTotal > Configurator.CART_ORDER_LIMIT) {
                        limitReached(cart, totalPrice + cartTotal, -1)
                    } else if (totalPrice > Configurator.CART_ORDER_LIMIT) {
                        limitReached(cart, totalPrice, -1)
                    }
                }
            } catch (npe: NullPointerException) {
            }
        } else {
            if (totalPrice + cartTotal > Configurator.CART_ORDER_LIMIT) {
                limitReached(bodyOrder, totalPrice + cartTotal, -1)
            }
        }
    }

    /**
     * check limit + show alert dialog
     */
    private fun checkLimit() {
        setFinalPrice()
        if (Hawk.contains("user_cart") && Hawk.get<Any>("user_cart") != null) {
            val cart: BodyOrder = Hawk.get("user_cart")
            try {
                val cartVendorID = cart.vendors[0].id
                val vendorID = bodyOrder.vendors[0].id
                if (cartVendorID == vendorID) {
                    verifyLimit(cart)
                } else if (totalPrice > Configurator.CART_ORDER_LIMIT) {
                    limitReached(cart, totalPrice, 0)
                } else {
                    processItem()
                }
            } catch (npe: NullPointerException) {
            }
        } else {
            verifyLimit(bodyOrder)
        }
    }

    /**
     * set final price
     */
    private fun setFinalPrice() {
        setsItem.quantity = orderCount
        additionalPrices.clear()
    }

    private fun verifyLimit(cart: BodyOrder) {
        Timber.d("Total Price: " + (totalPrice + cartTotal) + " - " + Configurator.CART_ORDER_LIMIT)
        if (totalPrice + cartTotal > Configurator.CART_ORDER_LIMIT) {
            limitReached(cart, totalPrice + cartTotal)
        } else {
            processItem()
        }
    }

    /**
     * Type 0, the default, also shows the dialog. The notice's "%s" is replaced with the limit in
     * pesos, the add button is disabled, and the over-limit event is recorded.
     */
    private fun limitReached(cart: BodyOrder, price: Double = totalPrice + cartTotal, type: Int = 0) {
        if (type == 0) showLimitDialog()
        val cartLimit = "₱" + Configurator.CART_ORDER_LIMIT
        findViewById<TextView>(R.id.tv_basket_add_error)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_basket_add_error).text = getString(R.string.label_basket_size_notice).replace("%s", cartLimit)
        findViewById<Button>(R.id.rl_lalamart_order_summary).alpha = 0.5f
        findViewById<Button>(R.id.rl_lalamart_order_summary).isEnabled = false
        recordLimit(cart, price)
    }

    /**
     * process and add item
     */
    private fun processItem() {
        //selected menu
        var selected: Menu? = null
        for (menu in content.menus) {
            for (currentSet in menu.sets) {
                if (currentSet.id == setsItem.id) {
                    selected = menu
                    break
                }
            }
        }

        menusItem = Menu(selected!!.id, selected.name, selected.image, selected.sortOrder, selected.description, selected.available, selected.sets)
        setLists.add(setsItem)
        menusItem.sets = setLists
        menuLists.add(menusItem)

        logCartData(setsItem)
        saveToCart()
        generalEventLog(app, "view_menu", hashMapOf("menu_name" to menusItem.name))

        vendorItems.establishmentType?.let {
            generalEventLog(app, "view_menu", hashMapOf("merchant_type" to it))
        }
    }

    /**
     * A stored cart from the same vendor is merged through verifyMenus and marked edited. A cart
     * from another vendor asks for replacement. With no stored cart, the current order is saved as
     * the new cart.
     */
    private fun saveToCart() {

        if (Hawk.contains("user_cart") && Hawk.get<Any>("user_cart") != null) {
            cacheBodyOrder = Hawk.get<BodyOrder>("user_cart")
            if (cacheBodyOrder.vendors[0].id == bodyOrder.vendors[0].id) {

                cacheBodyOrder.deliverAt = bodyOrder.deliverAt

                val cachedMenu = cacheBodyOrder.vendors[0].menus
                val currentMenu = bodyOrder.vendors[0].menus

                verifyMenus(cachedMenu, currentMenu)

                showStepper()
                vendorItems.establishmentType?.let {
                    generalEventLog(app,
                        "add_quantity",
                        hashMapOf("merchant_type" to it)
                    )
                }
                // Marks the stored cart as edited.
                Hawk.put("user_cart_edited", 1)

            } else {
                confirmReplace()
            }
        } else {
            saveData(bodyOrder)
        }
    }

    /**
     * A set already at its limit shows the max-quantity dialog. Otherwise the picks are attached
     * to setsItem, and the first choice still short of its minimum is scrolled to and highlighted.
     * The return inside forEach ends the whole method, so checkLimit runs only when every choice
     * is satisfied.
     */
    private fun checkSelectedOptions() {

        val currentCart: BodyOrder = if (Hawk.contains("user_cart"))
            Hawk.get("user_cart")
        else
            bodyOrder

        if (checkSetLimit(setsItem, currentCart) == 0) {
            maxCartLimit(this, (setsItem.maximumQuantity)!!)
        } else {

            Timber.e(choicesList.toString())
            setsItem.choices = choicesList

            // Scroll to and highlight the first choice that still lacks its required options
            choicesList.filter { it.minimumQuantity != 0 && it.options.size != it.minimumQuantity }
                .forEach {
                    try {
                        findViewById<RecyclerView>(R.id.rv_llm_item_choices).run {
                            this@LalamartVendorActivity.findViewById<NestedScrollView>(R.id.nsv_llm_item_details)
                                .smoothScrollTo(
                                    0,
                                    (y + getChildAt(choicesList.indexOf(it)).y).toInt()
                                )
                            getChildAt(choicesList.indexOf(it)).findViewById<TextView>(R.id.tv_llm_choice_quantity)
                                .setTextColor(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.colorTextError,
                                        null
                                    )
                                )
                            getChildAt(choicesList.indexOf(it)).findViewById<LinearLayout>(R.id.ll_llm_choice_container)
                                .setBackgroundColor(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.colorPrimary,
                                        null
                                    )
                                )
                        }


                        vendorItems.establishmentType?.let {
                            generalEventLog(app,
                                "select_option_error",
                                hashMapOf("merchant_type" to it)
                            )
                        }
                        return

                    } catch (e: Exception) {
                    }
                }

            checkLimit()
        }
    }

    /**
     * Builds the dialog text from a string resource and the limit, for example "... ₱5000 per
     * order." with a 5000 limit.
     */
    private fun showLimitDialog() =
        app.showGeneralDialog(
            this,
            getString(R.string.label_price_limite),
            getString(R.string.label_price_limit_desc) + " ${String.format("₱")}${Configurator.CART_ORDER_LIMIT} per order."
        )


    /**
     * The item value is the base price times the quantity, without markup or options, so price 100
     * at quantity 3 logs "300.0". The same six key-value pairs go to Firebase, Branch and Appboy.
     */
    private fun logCartData(set: Set) {
        val logEvent: HashMap<String, String> = HashMap()
        val branchEvent = BranchEvent(BRANCH_STANDARD_EVENT.ADD_TO_CART)
        val properties = AppboyProperties()
        val yourReferenceId = arrayListOf(
            set.id.toString(),
            "Set",
            set.quantity.toString(),
            (set.price * set.quantity).toString(),
            "PHP",
            set.name
        )
        for (i in 0 until keys.size) {
            logEvent[keys[i]] = yourReferenceId[i]
            branchEvent.addCustomDataProperty(keys[i], yourReferenceId[i])
            properties.addProperty(keys[i], yourReferenceId[i])
        }
        branchEvent.logEvent(this)
        app.firebaseAnalytics
            .logEvent(
                "add_to_cart"
                , FirebaseAnalyticsLogger.logEvents(logEvent)
            )

        //use this to create event
        Appboy.getInstance(this).logCustomEvent("ADD_TO_CART", properties)
    }

    /**
     * Logs the vendor id, the total that went over the limit and "PHP" to Firebase and Appboy.
     */
    private fun recordLimit(cart: BodyOrder, totalPrice: Double) {

        val logEvent: HashMap<String, String> = HashMap()
        val properties = AppboyProperties()
        val keys = arrayListOf(
            "MERCHANT_ID", "value", "currency"
        )
        val yourReferenceId = arrayListOf(
            cart.vendors[0].id.toString(), totalPrice.toString(), "PHP"
        )
        for (i in 0 until keys.size) {
            logEvent[keys[i]] = yourReferenceId[i]
            properties.addProperty(keys[i], yourReferenceId[i])
        }
        app.firebaseAnalytics
            .logEvent(
                "OVER_DELIVERY_LIMIT"
                , FirebaseAnalyticsLogger.logEvents(logEvent)
            )
        //use this to create event
        Appboy.getInstance(this).logCustomEvent("OVER_DELIVERY_LIMIT", properties)
    }

    /**
     * Each cached menu that matches a current menu id goes to verifySets. With a cached [A, B] and
     * a current [C], the pass over A adds nothing. The pass over B is the last index, so C is
     * appended to the stored cart and saved.
     */
    private fun verifyMenus(cachedMenu: ArrayList<Menu>, currentMenu: ArrayList<Menu>) {
        // Each cached menu is compared against every current menu by id. A current menu is
        // appended only while the last cached index is being compared and no cached menu has its
        // id.
        for (i in 0 until cachedMenu.size) {
            for (menu in currentMenu.toList()) {
                if (cachedMenu[i].id == menu.id) {
                    verifySets(cachedMenu[i].sets, i, menu.sets)
                    continue
                } else {
                    if (i == cachedMenu.size - 1 && cachedMenu.none { it.id == menu.id }) {
                        cacheBodyOrder.vendors[0].menus.add(menu)
                        saveData(cacheBodyOrder)
                    }
                }
            }

        }
    }

    /**
     * A cached set with the same id and identical choices JSON gets its quantity replaced by
     * orderCount, and the loop stops. Otherwise each non-matching current set is appended while
     * the last cached set is compared. An empty cached list takes the first current set. The cart
     * is saved on every call.
     */
    private fun verifySets(cachedSet: List<Set>, cnt: Int, currentSet: List<Set>) {
        if (cachedSet.isNotEmpty()) {
            outer@ for (i in cachedSet.indices) {
                for (set in currentSet) {
                    if (cachedSet[i].id == set.id && gson.toJson(cachedSet[i].choices) == gson.toJson(set.choices)) {
                        cacheBodyOrder.vendors[0].menus[cnt].sets[i].quantity = orderCount
                        break@outer
                    } else {
                        if (i == cachedSet.size - 1) {
                            cacheBodyOrder.vendors[0].menus[cnt].sets.add(set)
                        }
                    }
                }
            }
        } else {
            cacheBodyOrder.vendors[0].menus[cnt].sets.add(currentSet[0])
        }

        saveData(cacheBodyOrder)
    }

    /**
     * Strips empty choices, persists the order as "user_cart", hides the detail panel, refreshes
     * the cart sheet, clears the working lists and records the active vendor. showStepper reads
     * the cart 50 ms later, after it has been saved.
     */
    private fun saveData(order: BodyOrder) {
        showStepper()
        verifyOptions(order.vendors[0])
        Hawk.put("user_cart", order)

        Configurator.CART_MAP_ADDRESS_CHANGED = true
        binding.lalamartDetailsBottomSheet.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        showCartItems()
        clearSelection()
        setActiveVendor()
    }

    /**
     * Confirming deletes the stored payment, notes, edit-flag and coupon entries before saving the
     * new order over the old cart. Cancelling only clears the working selection.
     */
    private fun confirmReplace() {
        try {
            MaterialDialog.Builder(this)
                .title(getString(R.string.placeholder_dialog_replace_items))
                .content(getString(R.string.placeholder_dialog_replace_items_desc))
                .negativeText(getString(R.string.placeholder_cancel))
                .positiveText(getString(R.string.placeholder_okay))
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        vendorItems.establishmentType?.let {
                            generalEventLog(app,
                                "add_quantity",
                                hashMapOf("merchant_type" to it)
                            )
                        }


                        showStepper()

                        Hawk.delete("hawk_payment_type")
                        Hawk.delete("hawk_payment_pending")
                        Hawk.delete("hawk_payment_pending_data")
                        Hawk.delete("user_cart_notes")
                        Hawk.delete("user_cart_coupon_deactivate")
                        Hawk.delete("user_cart_edited")
                        Hawk.delete("user_cart_coupon")
                        Hawk.delete("user_cart_coupon_name")
                        Hawk.delete("user_cart_coupon_discount_display")
                        Hawk.delete("user_cart_coupon_until")
                        Hawk.delete("user_cart_coupon_type")
                        Hawk.delete("user_cart_coupon_discount")

                        saveData(bodyOrder)
                        Configurator.CART_MAP_ADDRESS_CHANGED = true
                        binding.lalamartDetailsBottomSheet.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
                        showCartItems()
                        clearSelection()
                        setActiveVendor()
                    }
                })
                .onNegative(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        clearSelection()
                    }
                })
                .theme(Theme.LIGHT)
                .show()
        } catch (e: Exception) {
        }
    }

    /**
     * Remove choices without assigned options.
     */
    private fun verifyOptions(vendor: Vendor) {
        try {

            // Remove choices without assigned options.
            val emptyChoiceLists = ArrayList<Choice>()
            for (menu in vendor.menus) {
                for (set in menu.sets) {
                    val choices = set.choices
                    if (choices != null) {
                        for (choice in choices) {
                            if (choice.options.isEmpty()) {
                                emptyChoiceLists.add(choice)
                            }
                        }
                    }
                }
            }

            for (menu in vendor.menus) {
                for (set in menu.sets) {
                    for (refEmpty in emptyChoiceLists) {
                        try {
                            val choices = set.choices
                            choices!!.remove(refEmpty)
                        } catch (e: NullPointerException) {
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Updates cart UI from local memory.
     */
    private fun showCartItems() {

        cartItem = 0
        cartTotal = 0.0

        try {

            if (Hawk.contains("user_cart")) {

                var totalAmount = 0
                val body: BodyOrder = Hawk.get("user_cart")

                // Only the first vendor in the cart is read.
                for (menu in body.vendors[0].menus) {
                    for (set in menu.sets) {
                        cartItem += (set.quantity * 1)
                        totalAmount += set.quantity
                    }

                    // Adds into cartTotal, which this method reset to 0.0 above, so repeated
                    // refreshes do not double count.
                    calculateCartTotal(menu.sets)

                    // Show cart count indicator
                    findViewById<TextView>(R.id.tv_lalamart_notification_count).visibility = View.VISIBLE
                }

                // Set price
                findViewById<TextView>(R.id.tv_view_cart_price).text = String.format(" ₱%.2f", cartTotal)

                // Set cart count total
                findViewById<TextView>(R.id.tv_lalamart_notification_count).text = totalAmount.toString()

                // Expand cart sheet
                cartSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                // Wait for layout to read the sheet height
                findViewById<ConstraintLayout>(R.id.cl_cart_sheet).post {

                    // Peek at the full sheet height
                    cartSheetBehavior.peekHeight = findViewById<ConstraintLayout>(R.id.cl_cart_sheet).height
                }

                cartSheetBehavior.isHideable = false
            }

        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.err_cart_update), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Calculates cart total price.
     */
    private fun calculateCartTotal(sets: List<Set>) {

        // Default total price
        var totalAmount: Double

        val markupPercentage = if (Hawk.contains("vendor_details_list")) {
            val vendor: Vendor = Hawk.get("vendor_details_list")
            vendor.markupPercentage ?: 0
        } else {
            0
        }

        for (set in sets) {

            totalAmount = 0.0

            // Set price
            val setPrice = set.discountedPrice ?: set.price

            if (markupPercentage > 0) {
                totalAmount += setPrice + ((markupPercentage / 100.0) * setPrice)
            } else {
                totalAmount += setPrice
            }

            // check for choices
            if (set.choices != null) {
                for (choice in set.choices!!) {
                    for (option in choice.options) {
                        if (markupPercentage > 0) {
                            totalAmount += option.price + ((markupPercentage / 100.0) * option.price)
                        } else {
                            totalAmount += option.price
                        }
                    }
                }
            }

            cartTotal += totalAmount * set.quantity
        }
    }

    /**
     * Empties the working lists behind vendorItems.menus, so the next add starts from a clean
     * order.
     */
    private fun clearSelection() {
        menuLists.clear()
        setLists.clear()
    }

    private fun subtractItem() {
    }

    /**
     * Back first collapses an open item panel; only when the panel is not expanded does it leave
     * with RESULT_CANCELED.
     */
    override fun onBackPressed() {
        this.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_left)

        if (binding.lalamartDetailsBottomSheet.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            binding.lalamartDetailsBottomSheet.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Saves active vendor id.
     */
    private fun setActiveVendor() {
        Hawk.put("vendor_active", "${content.id}")
    }

    /**
     * Show Stepper.
     * This should display the current set added to cart
     * based in user's request.
     */
    private fun showStepper() {

        Handler().postDelayed({
            try {

                if (Hawk.contains("user_cart")) {

                    var itemCount = 0
                    val cartBody = Hawk.get<BodyOrder>("user_cart")
                        ?: throw NullPointerException()

                    for (menu in cartBody.vendors[0].menus) {
                        for (set in menu.sets) {
                            if (set.id == clickedSet!!.id) {
                                itemCount += set.quantity
                            }
                        }
                    }

                    if (itemCount > 0) {
                        itemClickedLayout.findViewById<TextView>(R.id.tv_lalamart_vendor_item_count).visibility = View.VISIBLE
                        itemClickedLayout.findViewById<TextView>(R.id.tv_lalamart_vendor_item_count).text = "$itemCount"
                    }
                }
            } catch (e: IllegalStateException) {
                // ignored
            }

        }, 50)
    }

    /**
     * Hide Stepper.
     */
    private fun hideStepper() {

        Handler().postDelayed({
            try {
                itemClickedLayout.findViewById<TextView>(R.id.tv_lalamart_vendor_item_count).visibility = View.GONE
            } catch (e: IllegalStateException) {
                // ignored
            }

        }, 50)
    }

    /**
     * Notifies user when user is logged out and previous
     * session has expired.
     */
    private fun sessionExpired() {

        // Log out, so user data is empty.
        app.logout()

        try {
            MaterialDialog.Builder(this)
                .title(getString(R.string.label_err_expired))
                .content(getString(R.string.label_session_expired))
                .positiveText(getString(R.string.label_ok))
                .onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                    startActivity(Intent(this@LalamartVendorActivity, MainActivity::class.java))
                    finishAffinity()
                })
                .cancelable(false)
                .theme(Theme.LIGHT)
                .show()

        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Shows an informational dialog.
     */
    private fun ftu() {
        try {
            MaterialDialog.Builder(this)
                .title(getString(R.string.label_fop))
                .content(getString(R.string.label_fop_desc))
                .positiveText(getString(R.string.label_ok))
                .theme(Theme.LIGHT)
                .show()

        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Clears the saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }
}
