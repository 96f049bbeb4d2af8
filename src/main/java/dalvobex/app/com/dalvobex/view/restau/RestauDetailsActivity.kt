/*
 * Shows one vendor's menu screen and builds orders that are stored in Hawk under "user_cart". The
 * vendor id comes in the "vendor_details" extra and is passed to the injected view model. The
 * fetched Content then goes through initFirstData, subscribeObserver, setupContent and
 * setupSubContent, in that order, because the later steps read vendorItems, addressList and the
 * filtered menus set by the earlier ones. Taps on menu rows come back from the view model as row
 * views whose tag holds a JSON Set; a set either opens the sliding option panel or is added right
 * away. Pricing lives in shared fields (unitPrice, orderCount, additionalPrices, totalPrice) that
 * updatePrice recombines, and adding runs checkSelectedOptions, checkLimit, processItem,
 * saveToCart and then saveData, after which showCartItems rebuilds the cart button from storage.
 */
package dalvobex.app.com.dalvobex.view.restau

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.freshchat.consumer.sdk.Freshchat
import com.github.florent37.fiftyshadesof.FiftyShadesOf
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.makeramen.roundedimageview.RoundedImageView
import com.orhanobut.hawk.Hawk
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.thecodeyard.ellipsizedtextview.EllipsizedTextView
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityRestauDetailsBinding
import dalvobex.app.com.dalvobex.extension.isDaysAfter
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.config.FirebaseAnalyticsLogger
import dalvobex.app.com.dalvobex.model.pojo.Announcement
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu
import dalvobex.app.com.dalvobex.model.pojo.order.response.Option
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.utils.RoundedBackgroundSpan
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.viewmodel.restau.RestauDetailsAdapterVM
import me.didik.component.StickyNestedScrollView
import timber.log.Timber

/**
 * Also listens to app bar offset changes so the toolbar title, icon tint and favourite icon alpha
 * follow the collapse state.
 */
class RestauDetailsActivity : BaseActivity<ActivityRestauDetailsBinding>(), AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var restauDetailsAdapterVM: RestauDetailsAdapterVM

    @Inject
    lateinit var bodyOrder: BodyOrder

    private var vendorID: String? = null
    /**
     * Total of the stored cart, rebuilt from zero by showCartItems; verifyLimit adds it to
     * totalPrice when the new item goes into the same vendor's cart.
     */
    private var cartTotal = 0.0
    private lateinit var cacheBodyOrder: BodyOrder
    private lateinit var vendorItems: Vendor
    private lateinit var menusItem: Menu
    private lateinit var setsItem: Set
    private lateinit var choicesItem: Choice
    private lateinit var optionsItem: Option
    private lateinit var content: Content

    private var orderType = 0
    /**
     * Holds at most one vendor, because setupOrderDetails adds vendorItems only while the list is
     * empty; bodyOrder.vendors is set to this list.
     */
    private val vendorLists = ArrayList<Vendor>()
    /**
     * menuLists and setLists gather the item being added in processItem and are emptied by
     * clearSelection after each save or cancel.
     */
    private val menuLists = ArrayList<Menu>()
    private val setLists = ArrayList<Set>()

    /**
     * Price of the panel's current configuration: unit price plus option prices, times orderCount,
     * as computed by updatePrice.
     */
    private var totalPrice = 0.0
    /**
     * Set price with vendor markup but without options, fixed by updateSet for the open set.
     */
    private var unitPrice = 0.0

    private lateinit var additionalPricesOptions: HashMap<Int, Double>
    /**
     * Choice id mapped to (option id mapped to option price with markup); updatePrice sums every
     * inner value, and updateSet and setFinalPrice clear it.
     */
    private val additionalPrices = HashMap<Int, HashMap<Int, Double>>()
    /**
     * Choices of the open set, each holding the options the user has ticked; it becomes
     * setsItem.choices and is checked against each choice's minimumQuantity.
     */
    private var choicesList = ArrayList<Choice>()
    /**
     * Quantity shown in the panel stepper, reset to 1 by updateSet and bounded by maxOrderCount in
     * addClickListener.
     */
    private var orderCount = 1
    /**
     * Shimmer placeholder started in setupSkeleton and stopped once the menus arrive.
     */
    private val listSkeleton = FiftyShadesOf.with(this)
    private var cartItem = 0
    val choiceRequiredQuantity = HashMap<Int, Int>()
    val cbList = ArrayList<CheckBox>()
    private lateinit var availableChoices: ArrayList<Choice>
    private lateinit var addressList: AddressList
    private var eta: Int = 0
    /**
     * Starts true, so item taps are not blocked by radius before setupContent has worked out the
     * distance.
     */
    private var withinRadius: Boolean = true
    /**
     * Upper bound for the panel's add button; the itemClicked observer sets it from checkSetLimit,
     * with 1 as the floor when that returns zero.
     */
    private var maxOrderCount = 99

    private lateinit var restauSetFragmentPagerAdapter: RestauSetFragmentPagerAdapter

    /**
     * Property names for the add-to-cart events; logCartData pairs them by index with its values,
     * so both lists must keep the same order and length.
     */
    private val keys: ArrayList<String> = arrayListOf("item_id", "content_type", "quantity", "item_value", "currency", "item_name")
    private lateinit var orderClickListener: View.OnClickListener
    private lateinit var hideClickListener: View.OnClickListener
    private lateinit var addClickListener: View.OnClickListener
    private lateinit var minusClickListener: View.OnClickListener
    private lateinit var gotoCartClickListener: View.OnClickListener
    private lateinit var menuFetchedObserver: Observer<Content>

    /**
     * Set in setupMenus; showCartItems expands it whenever a stored cart exists.
     */
    internal lateinit var cartSheetBehavior: BottomSheetBehavior<View>
    /**
     * Menu row view last tapped or subtracted; its order counter and stepper are updated by
     * processItem, subtractItem, confirmReplace and the stepper helpers.
     */
    internal lateinit var itemClickedLayout: ConstraintLayout
    /**
     * Choice id mapped to the options ticked for that choice, in tick order; addConstraint uses it
     * to drop the oldest once the choice's quantity is reached, and each item tap starts it fresh.
     */
    private lateinit var optionsLimitMap: HashMap<Int, ArrayList<Option>>

    /**
     * setupListeners must run before getVendorDetails, because getVendorDetails observes
     * menuFetchedObserver, a lateinit field that setupListeners assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_restau_details)
        binding.restauDetailsAdapterVM = restauDetailsAdapterVM

        setupSkeleton()
        setupToolbar()
        setupListeners()

        if (intent.hasExtra("vendor_details")) {
            val vendor_details = intent.getStringExtra("vendor_details")!!
            getVendorDetails(vendor_details)
            // Once a vendor id has been received, any stored "deep_link" entry is removed so it is
            // not acted on again.
            Hawk.delete("deep_link")
        }
    }

    /**
     * Animates the network banner away only while it is visible, so repeated "connected" events do
     * not replay the animation; any exception is ignored.
     */
    private fun hideConnectionIssues() {
        try {
            if (binding.llNetworkConnection.visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(
                    this,
                    R.anim.list_animation_rise_up
                )
                binding.llNetworkConnection.startAnimation(animation)
                binding.llNetworkConnection.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Looks up the banner by id inside the bound view and shows it with the warning text and icon
     * only when it is hidden, so repeated "disconnected" events do not restart the animation.
     */
    private fun showConnectionIssues() {
        try {
            binding.llNetworkConnection.findViewById<LinearLayout>(com.dalvobex.user.R.id.ll_network_connection)!!.apply {
                if (this.visibility == View.GONE) {
                    val animation = AnimationUtils.loadAnimation(
                        this@RestauDetailsActivity,
                        R.anim.list_animation_fall_down
                    )
                    this.visibility = View.VISIBLE
                    this.startAnimation(animation)
                    this.findViewById<TextView>(R.id.tv_toolbar_connection_desc).text = getString(R.string.label_no_connection)
                    this.findViewById<ImageView>(R.id.iv_toolbar_connection_icon).setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_network_warning, null))
                }
            }
        } catch (e: Exception) {
            Timber.d("IGNORED: ${e.message}")
        }
    }

    /**
     * Keeps the id for announcements and the view model, starts the menu request, then observes
     * the LiveData that carries the result to menuFetchedObserver.
     */
    private fun getVendorDetails(vendor_details: String) {
        vendorID = vendor_details
        restauDetailsAdapterVM.getMenus(vendor_details)
        restauDetailsAdapterVM.returnMenus.observe(this, menuFetchedObserver)
    }

    /**
     * Shows the skeleton container and shimmers the placeholder views until menuFetchedObserver
     * hides it.
     */
    private fun setupSkeleton() {
        val cl_skeleton_rdi = findViewById<ConstraintLayout>(R.id.cl_skeleton_rdi)
        cl_skeleton_rdi!!.visibility = View.VISIBLE
        listSkeleton.on(
            R.id.skeleton_rdi_menu_name,
            R.id.skeleton_rdi_menu_desc,
            R.id.skeleton_rdi_menu_price,
            R.id.skeleton_rdi_menu_image,
            R.id.skeleton_rdi_tb,
            com.dalvobex.user.R.id.tv_restau_item_name
        ).start()
    }

    private fun setupListeners() {
        val nsv_restau_item_details = findViewById<StickyNestedScrollView>(R.id.nsv_restau_item_details)
        // Away from the top, only the item photo drags the sliding panel, leaving the scroll view
        // free to scroll; at the top, the whole scroll view can drag the panel.
        nsv_restau_item_details.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            when {
                scrollY != 0 -> {
                    binding.supBottomSheet.setDragView(com.dalvobex.user.R.id.iv_restau_item_photo)
                }
                else -> {
                    binding.supBottomSheet.setDragView(com.dalvobex.user.R.id.nsv_restau_item_details)
                }
            }
        })

        hideClickListener = View.OnClickListener {
            binding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        }

        // Raises the panel quantity while it is below maxOrderCount and reprices; at the limit it
        // shows the cart limit message instead, for example maxOrderCount 3 with 3 already chosen.
        addClickListener = View.OnClickListener {
            if (orderCount < maxOrderCount) {
                orderCount += 1
                val tv_order_count = findViewById<TextView>(R.id.tv_order_count)
                tv_order_count!!.text = "$orderCount"
                updatePrice()
                updateMinusButton(orderCount > 1)
            } else {
                // Uses the open set's maximumQuantity for the message text.
                maxCartLimit(this, setsItem.maximumQuantity!!)
            }
        }

        // Lowers the quantity but never below 1, disabling the minus button when 1 is reached.
        minusClickListener = View.OnClickListener {
            if (orderCount > 1) {
                orderCount -= 1
                updateMinusButton(orderCount != 1)
            }
            val tv_order_count = findViewById<TextView>(R.id.tv_order_count)
            tv_order_count!!.text = "$orderCount"

            // Reprices only when the total is above one bare unit; for example, unit 100 at
            // quantity 2 gives total 200, so after one tap updatePrice sets it to 100.
            if (totalPrice > unitPrice) {
                updatePrice()
            }
        }

        orderClickListener = View.OnClickListener {
            checkSelectedOptions()
        }

        // Stores this vendor in Configurator.LAST_MERCHANT and returns RESULT_OK to the caller
        // with a Uri built from the number 3 as the result data.
        gotoCartClickListener = View.OnClickListener {
            Configurator.LAST_MERCHANT = content
            setResult(Activity.RESULT_OK, Intent().setData(Uri.parse(3.toString())))
            finish()
        }

        restauDetailsAdapterVM.onBack.observe(this, Observer { back ->
            if (back != null && back) { onBackPressed() }
        })

        // A non-null response hides the skeleton and runs the setup steps in the order the later
        // ones depend on; a null response ends the screen with result -2.
        menuFetchedObserver = Observer { menusResponse ->
            if (menusResponse != null) {
                content = menusResponse
                val cl_skeleton_rdi = findViewById<ConstraintLayout>(R.id.cl_skeleton_rdi)
                cl_skeleton_rdi!!.visibility = View.GONE
                listSkeleton.stop()
                initFirstData()
                subscribeObserver()
                setupContent()
                setupSubContent()
            } else {
                setResult(-2)
                finish()
            }
        }

        binding.ivLiveChat.setOnClickListener {
            Freshchat.showConversations(applicationContext)
        }

        // Follows the app-wide connectivity LiveData for the life of the activity and toggles the
        // connection banner.
        app.networkListener.observe(this, Observer { connected ->
            if (connected)
                hideConnectionIssues()
            else
                showConnectionIssues()
        })
    }

    /**
     * Checks the set's cart limit and the required option counts before the item can go on to the
     * order-limit check.
     */
    private fun checkSelectedOptions() {
        // Uses the stored cart when there is one, otherwise the new order, so the limit counts
        // units already in the cart.
        val order: BodyOrder = if (Hawk.contains("user_cart")) Hawk.get("user_cart") else bodyOrder
        // A nonzero result from checkSetLimit means more of this set may be added; zero shows the
        // maximum-quantity message.
        if (checkSetLimit(setsItem, order) != 0) {
            setsItem.choices = choicesList
            // A choice blocks adding when it has a nonzero minimum and its ticked option count
            // differs from it, for example a minimum of 2 with 1 ticked; choices with a minimum of
            // 0 never block.
            val choicesFiltered = choicesList.filter { choice ->
                choice.minimumQuantity != 0 && choice.options.size != choice.minimumQuantity
            }
            // For the first blocking choice whose row can be found, the panel scrolls to that row,
            // marks it in error colours, logs and returns; if every row lookup throws, the item
            // proceeds to checkLimit.
            for (choice in choicesFiltered) {
                try {
                    val rv_restau_item_choices = findViewById<RecyclerView>(R.id.rv_restau_item_choices)
                    val y = rv_restau_item_choices!!.y +
                            rv_restau_item_choices.getChildAt(choicesList.indexOf(choice)).y
                    val nsv_restau_item_details = findViewById<StickyNestedScrollView>(R.id.nsv_restau_item_details)
                    nsv_restau_item_details!!.smoothScrollTo(0, y.toInt())
                    rv_restau_item_choices.getChildAt(choicesList.indexOf(choice)).findViewById<TextView>(R.id.tv_choice_quantity)!!.setTextColor(ResourcesCompat.getColor(rv_restau_item_choices.resources, R.color.colorTextError, null))
                    rv_restau_item_choices.getChildAt(choicesList.indexOf(choice)).findViewById<LinearLayout>(R.id.ll_choice_container)!!.setBackgroundColor(ResourcesCompat.getColor(rv_restau_item_choices.resources, R.color.colorPrimary, null))

                    generalEventLog(app, "select_option_error", null)
                    return
                } catch (e: Exception) {
                }
            }
            // Reached only when no blocking choice could be shown.
            checkLimit()
        } else {
            maxCartLimit(this, setsItem.maximumQuantity!!)
        }
    }

    /**
     * Restores normal text colour on every required choice whose ticked count now equals its
     * minimum; it runs after each option change, so error marks clear as soon as the choice is
     * met.
     */
    private fun verifyCorrectedOptions() {
        val choicesFiltered = choicesList.filter { choice ->
            choice.minimumQuantity != 0 && choice.options.size == choice.minimumQuantity
        }
        for (choice in choicesFiltered) {
            try {
                val rv_restau_item_choices = findViewById<RecyclerView>(R.id.rv_restau_item_choices)
                rv_restau_item_choices.getChildAt(choicesList.indexOf(choice)).findViewById<TextView>(R.id.tv_choice_quantity)!!.setTextColor(
                    ResourcesCompat.getColor(rv_restau_item_choices.resources, R.color.colorTextPrimarySemiDark, null))
                rv_restau_item_choices.getChildAt(choicesList.indexOf(choice)).findViewById<LinearLayout>(R.id.ll_choice_container)!!.setBackgroundColor(
                    ResourcesCompat.getColor(rv_restau_item_choices.resources, R.color.colorPrimary, null))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * setFinalPrice first writes remarks and quantity into setsItem; then a same-vendor cart is
     * checked against the limit together with its total, an other-vendor cart against the new item
     * alone, since it would replace that cart.
     */
    private fun checkLimit() {
        setFinalPrice()
        // With no stored cart the new order is checked on its own; cartTotal is zero then because
        // showCartItems resets it.
        if (Hawk.contains("user_cart") && Hawk.get<BodyOrder>("user_cart") != null) {
            val cart = Hawk.get<BodyOrder>("user_cart")
            Timber.d("Total Price: $totalPrice - ${Configurator.CART_ORDER_LIMIT}")

            try {
                // A NullPointerException from missing vendors in either order ends the add
                // silently.
                if (cart.vendors[0].id == bodyOrder.vendors[0].id)
                    verifyLimit(cart)
                else if (totalPrice > Configurator.CART_ORDER_LIMIT) limitReached(cart, totalPrice)
                else processItem()
            } catch (e: NullPointerException) {
            }
        } else verifyLimit(bodyOrder)
    }

    private fun verifyLimit(cart: BodyOrder) {
        Timber.d("Total Price: " + (totalPrice+cartTotal) + " - " + Configurator.CART_ORDER_LIMIT)
        // For example, with a limit of 1000, a same-vendor cart of 800 and an item of 250, 1050
        // exceeds the limit and the dialog is shown instead of adding.
        if (totalPrice+cartTotal > Configurator.CART_ORDER_LIMIT) limitReached(cart)
        else processItem()
    }

    /**
     * The amount logged defaults to the cart plus the new item; the other-vendor path passes only
     * the item total.
     */
    private fun limitReached(cart: BodyOrder, orderLimit: Double = totalPrice + cartTotal) {
        showLimitDialog()
        recordLimit(cart, orderLimit)
    }

    /**
     * Dialog text ends with a currency sign followed by Configurator.CART_ORDER_LIMIT and " per
     * order.".
     */
    private fun showLimitDialog() {
        app.showGeneralDialog(
            this,
            getString(R.string.label_price_limite),
            "${getString(R.string.label_price_limit_desc)} ${String.format("\u20b1")}${Configurator.CART_ORDER_LIMIT} per order."
        )
    }

    /**
     * Builds one property set from the index-matched key and value lists and sends it both to
     * Firebase Analytics and to the Appboy custom event with the same event name.
     */
    private fun recordLimit(cart: BodyOrder, orderLimit: Double) {
        val properties_keys = ArrayList<String>(listOf("MERCHANT_ID", "value", "currency"))
        val properties_values = ArrayList<String>(listOf(
            cart.vendors[0].id.toString(),
            orderLimit.toString(),
            "PHP"))

        val properties = HashMap<String, String>()
        val brazeProperties = AppboyProperties()

        for (param in properties_keys.indices) {
            properties[properties_keys[param]] = properties_values[param]
            brazeProperties.addProperty(properties_keys[param], properties_values[param])
        }
        app.firebaseAnalytics.logEvent("OVER_DELIVERY_LIMIT",
            FirebaseAnalyticsLogger.logEvents(properties))
        Appboy.getInstance(this).logCustomEvent("OVER_DELIVERY_LIMIT", brazeProperties)
    }

    /**
     * Raises the tapped row's counter by one, builds the cart entry for the current pager page
     * with setsItem, logs it and passes it to saveToCart.
     */
    private fun processItem() {
        val tv_order_count = itemClickedLayout.findViewById<TextView>(R.id.tv_menu_item_order_count)
        // The row counter text must hold a plain integer, otherwise toInt throws.
        val orderCountPerItem = tv_order_count!!.text.toString().toInt() + 1
        tv_order_count.text = "$orderCountPerItem"

        // binding.vpMenus.currentItem indexes content.menus directly, which works because
        // setupTabsVP built the pager from the filtered and sorted content.menus in the same
        // order.
        val menuFetch = content.menus
        menusItem = Menu(
            menuFetch[binding.vpMenus.currentItem].id, menuFetch[binding.vpMenus.currentItem].name,
            menuFetch[binding.vpMenus.currentItem].image, menuFetch[binding.vpMenus.currentItem].sortOrder,
            menuFetch[binding.vpMenus.currentItem].description, menuFetch[binding.vpMenus.currentItem].available,
            menuFetch[binding.vpMenus.currentItem].sets
        )

        // The new Menu copy keeps only the set being added, so the order holds just the selected
        // item rather than the whole menu.
        setLists.add(setsItem)
        menusItem.sets = setLists
        menuLists.add(menusItem)

        logCartData(setsItem)
        saveToCart()
    }

    /**
     * Registers this activity so onOffsetChanged runs as the header scrolls.
     */
    private fun setupToolbar() {
        findViewById<AppBarLayout>(R.id.abl).addOnOffsetChangedListener(this)
    }

    /**
     * Fills the header from content and the selected delivery address, then prepares the cart
     * sheet and the order details.
     */
    private fun setupContent() {
        // A ClassCastException means the stored address is a FinalAddress and is converted by
        // addressCatch; an IllegalStateException leads to the session-expired dialog and stops
        // setup.
        try {
            addressList = Hawk.get<AddressList>("delivery_address_selected_details")
        } catch (e: ClassCastException) {
            addressCatch()
        } catch (e: IllegalStateException) {
            sessionExpired()
            return
        }

        // Runs after addressList is set because the announcement request sends its coordinates.
        getAnnouncement()

        // PERCENTAGE shows a whole-number percent and FIXED a currency sign with a whole amount;
        // any other unit still makes the view visible with its text unchanged.
        if (content.discountUnit != null && content.discountAmount != null) {
            with(binding.tvHomePageDeliveringDiscount) {
                visibility = View.VISIBLE
                when (content.discountUnit) {
                    "PERCENTAGE" -> {
                        text = "${content.discountAmount!!.toInt()}% OFF"
                    }
                    "FIXED" -> {
                        text = String.format("\u20b1") + "${content.discountAmount!!.toInt()} OFF"
                    }
                }
            }
        }

        val locationMerchant = Location("").apply {
            latitude = content.latitude
            longitude = content.longitude
        }

        val locationUser = Location("").apply {
            latitude = addressList.latitude!!
            longitude = addressList.longitude!!
        }

        // Location.distanceTo gives the distance in metres, used for the ETA, the radius check and
        // the km label.
        val distanceToMerchant = locationUser.distanceTo(locationMerchant)

        // The vendor counts as open only when content.open is true and no "configuration_platform"
        // key is stored, the same test as vendorOpen.
        if (content.open && !Hawk.contains("configuration_platform")) {
            // Prefers estimatedPreparationTime and falls back to preparationTime.
            val prepTime = if (content.estimatedPreparationTime != null)
                content.estimatedPreparationTime!! else content.preparationTime!!
            val mathUtils = dalvobex.app.com.dalvobex.model.utils.Math(app, distanceToMerchant, prepTime)
            eta = mathUtils.getETA(content.bufferTime)

            // ETAs above 45 get the accent background.
            if (eta > 45)
                binding.tvRestauDeliveringEta.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_delivery_time_accent, null)

            // A false result blocks item taps in the itemClicked observer and replaces the ETA
            // with the outside-radius message.
            withinRadius = withinDeliveryRadius(distanceToMerchant, content.deliverRadius)

            if (withinRadius) {
                // Shows a ten-minute window: an ETA of 30 gives "30 - 40" followed by the plural
                // "mins" string for 30.
                binding.tvRestauDetailsCategories.text = "$eta" + " - " +
                        "${eta + 10} ${resources.getQuantityString(R.plurals.mins, eta)}"
                binding.clCloseOpen.visibility = View.GONE
            } else updateOutsideDeliveryRadius(content)
        } else {

            // Closed path: hides the ETA and discount and shows the closed banner with the next
            // opening time parsed from content.openAt.
            val startDay = Calendar.getInstance()
            val openDay = Calendar.getInstance()
            binding.tvRestauDeliveringEta.visibility = View.GONE
            binding.tvHomePageDeliveringDiscount.visibility = View.GONE
            binding.clCloseOpen.visibility = View.VISIBLE

            try {
                // A NullPointerException from this parse falls back to the plain closed label.
                openDay.time = app.sdf.parse(content.openAt)
                val sdf = SimpleDateFormat("h:mm a")
                when {
                    // The calendar day is compared. The same day means opening today, and the
                    // "closed" text is set but hidden. The next day, also across a month end,
                    // gives the time-only message. Every other day gets the weekday form.
                    openDay.isDaysAfter(startDay, 0) -> {
                        binding.tvOpenAt.text = getString(R.string.label_closed)
                        binding.tvOpenAt.visibility = View.GONE
                    }
                    openDay.isDaysAfter(startDay, 1) -> {
                        var openMessage =
                            "Delivery starts at ${sdf.format(openDay.time)}"

                        // Uppercases the lower-case am and pm markers, so "9:00 am" becomes "9:00
                        // AM".
                        openMessage = openMessage.replace("am", "AM", false)
                        openMessage = openMessage.replace("pm", "PM", false)
                        binding.tvOpenAt.text = openMessage
                        binding.tvOpenAt.visibility = View.VISIBLE
                    }
                    else -> {
                        var openMessage = "Delivery starts on ${openDay.getDisplayName(
                            Calendar.DAY_OF_WEEK,
                            Calendar.LONG,
                            Locale.getDefault())} at ${sdf.format(openDay.time)}"
                        openMessage = openMessage.replace("am", "AM", false)
                        openMessage = openMessage.replace("pm", "PM", false)
                        binding.tvOpenAt.text = openMessage
                    }
                }
                // The header status line repeats the opening message, or the closed label on the
                // same-day branch.
                binding.tvRestauDetailsCategories.text = binding.tvOpenAt.text
            } catch (n: NullPointerException) {
                binding.tvOpenAt.visibility = View.GONE
                binding.tvRestauDetailsCategories.text = getString(R.string.label_closed)
            }
        }

        // A branch, when set, is added in brackets after the vendor name.
        val vendorName = if (content.branch != null) "${content.name} (${content.branch})" else content.name

        // Loads the cover image and its overlay when the image string is non-empty; otherwise the
        // placeholder is shown without the overlay.
        if (content.image.isNullOrEmpty().not() && content.image != null && content.image?.isNotEmpty() == true) {
            loadImage(content.image!!, binding.ivHomePageDeliveringFood)
            binding.ivHomePageDeliveringFoodOverlay.visibility = View.VISIBLE
        } else {
            binding.ivHomePageDeliveringFoodOverlay.visibility = View.GONE
            binding.ivHomePageDeliveringFood.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_placeholder_food, null))
        }

        // Blank or whitespace-only descriptions keep the description and dropdown hidden and the
        // header not clickable.
        if (content.description.trim().isBlank().not() && content.description.isNotEmpty()) {
            if (content.description.isNotEmpty()) {
                binding.etvDescription.visibility = View.VISIBLE
                binding.ivDropdown.visibility = View.VISIBLE
                binding.clRestauDetailsHeader.setOnClickListener { manageDD() }
                binding.etvDescription.text = content.description
            }
        }

        // Keeps the ETA or status text before the distance is appended, so the rounded span can
        // cover that part alone.
        val distanceText = binding.tvRestauDetailsCategories.text.toString()
        // Distance in km to one decimal, for example 2345 m becomes "2.3 km", joined with a
        // bullet.
        binding.tvRestauDetailsCategories.text = "${binding.tvRestauDetailsCategories.text} \u2022 ${String.format("%.1f", (distanceToMerchant / 1000))} km"

        if (content.categories.isNotEmpty()) {
            // Categories are sorted by name and only the first is shown, so the label is the
            // alphabetically first category.
            if (content.categories.size > 1) content.categories.sortBy { it.name }
            binding.tvRestauDetailsCategories.text = "${binding.tvRestauDetailsCategories.text} \u2022 " +
                    "${content.categories.first().name}"
        }

        try {
            val span = SpannableString(binding.tvRestauDetailsCategories.text)
            // The span runs from the start to the end of the first occurrence of the saved status
            // text; any failure leaves the plain text.
            span.setSpan(RoundedBackgroundSpan(this), 0,
                binding.tvRestauDetailsCategories.text.indexOf(distanceText)+distanceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvRestauDetailsCategories.text = span

        } catch (e: Exception) {
        }
        binding.tvRestauDetailsItem.text = vendorName
        binding.tvRestauName.text = vendorName

        try {
            // Three trailing spaces are appended and the last is replaced by the verified icon;
            // the icon is used only when partnershipMode equals one of the three signed-mode
            // strings.
            val spanItem = SpannableString("${binding.tvRestauDetailsItem.text}   ")
            spanItem.setSpan(ImageSpan(this, R.drawable.ic_verified), spanItem.length - 1, spanItem.length, ImageSpan.ALIGN_BOTTOM)
            when (content.partnershipMode) {
                getString(R.string.label_partnership_mode_signed),
                getString(R.string.label_partnership_mode_signed_1),
                getString(R.string.label_partnership_mode_signed_2) -> {
                    binding.tvRestauDetailsItem.text = spanItem
                }
            }
        } catch (e: Exception) {
        }

        try {
            val span = SpannableString("${binding.tvRestauName.text}   ")
            span.setSpan(ImageSpan(this, R.drawable.ic_verified), span.length - 1, span.length,ImageSpan.ALIGN_BOTTOM)
            when (content.partnershipMode) {
                getString(R.string.label_partnership_mode_signed),
                getString(R.string.label_partnership_mode_signed_1),
                getString(R.string.label_partnership_mode_signed_2) -> {
                    binding.tvRestauName.text = span
                }
            }
        } catch (e: Exception) {
        }

        // Logged after eta is known, so the open, closed and outside-radius paths all report the
        // value left by the branch taken.
        val merchantViewType = Configurator.MERCHANT_VIEW_TYPE
        logMerchantDetails(merchantViewType, content.id, content.open, eta)
        // setupMenus must come before setupOrderDetails only for the cart sheet; setupOrderDetails
        // needs addressList and eta from above.
        setupMenus()
        setupOrderDetails()
    }

    /**
     * Does nothing until vendorID is set; the observer hides the banner when no announcement is
     * returned.
     */
    private fun getAnnouncement() {
        vendorID?.let {
            // addressList must already be initialised here, which setupContent ensures by calling
            // this after reading the address.
            restauDetailsAdapterVM.getAnnouncement(it, addressList.latitude, addressList.longitude)
            restauDetailsAdapterVM.returnAnnouncement.observe(this, Observer { announcement ->
                if (announcement != null)
                    checkAnnoucementValidity(announcement)
                else
                    binding.rlRestauDetailsAnnouncement.visibility = View.GONE
            })
        }
    }

    /**
     * The banner shows only when the adjusted server time is strictly after startAt and strictly
     * before endAt; any exception leaves the banner as it was.
     */
    private fun checkAnnoucementValidity(announcement: Announcement) {
        try {
            // The adjusted time is formatted and parsed back with the same sdf, so all three dates
            // carry the same precision before comparing.
            val serverTimeInString = sdf.format(
                app.ntpHelper.getCurrentAdjustedTime()
            )
            val announcementExpiry= sdf.parse(announcement.endAt)
            val announcementStart = sdf.parse(announcement.startAt)
            val serverTime = sdf.parse(serverTimeInString)

            if (serverTime.after(announcementStart) && serverTime.before(announcementExpiry)) {
                binding.tvRestauDetailsAnnouncementTitle.text = announcement.title
                binding.tvRestauDetailsAnnouncementDescription.text = announcement.message
                binding.rlRestauDetailsAnnouncement.visibility = View.VISIBLE

                binding.ivRestauDetailsAnnouncement.setOnClickListener {
                    binding.rlRestauDetailsAnnouncement.visibility = View.GONE
                }
            } else {
                binding.rlRestauDetailsAnnouncement.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Logs out first, then shows a dialog that cannot be dismissed without OK, which opens
     * MainActivity and finishes every activity in the task.
     */
    private fun sessionExpired() {
        app.logout()
        try {
            val dialog = MaterialDialog.Builder(this)
            dialog.title(getString(R.string.label_err_expired))
                .content(getString(R.string.label_session_expired))
                .positiveText(getString(R.string.label_ok))
                .onPositive { _, _ ->
                    startActivity(Intent(this, MainActivity::class.java))
                    finishAffinity()
                }
                .cancelable(false)
                .theme(Theme.LIGHT)
                .show()
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the same Hawk key as a FinalAddress and copies its fields into the AddressList that
     * the rest of setupContent uses.
     */
    private fun addressCatch() {
        val finalAddress = Hawk.get<FinalAddress>("delivery_address_selected_details")
        addressList = AddressList(finalAddress.placeId, finalAddress.name, finalAddress.address,
            finalAddress.latitude, finalAddress.longitude, finalAddress.placeId,
            finalAddress.addressDetail, finalAddress.remarks)
    }

    /**
     * Toggles the description and turns the arrow by 180 degrees each time, so the arrow follows
     * the state as long as every toggle goes through here.
     */
    private fun manageDD() {
        binding.etvDescription.setAnimationDuration(100)
        if (binding.etvDescription.isExpanded) binding.etvDescription.collapse()
        else binding.etvDescription.expand()
        binding.ivDropdown.animate().rotation((binding.ivDropdown.rotation + 180.toFloat())).setDuration(100)
    }

    /**
     * Initialises cartSheetBehavior before showCartItems, which needs it; tapping the collapsed
     * name scrolls the panel to the top and expands it.
     */
    private fun setupMenus() {
        cartSheetBehavior = BottomSheetBehavior.from<View>(findViewById<ConstraintLayout>(R.id.cl_cart_sheet))
        binding.tvRestauName.setOnClickListener {
            findViewById<StickyNestedScrollView>(R.id.nsv_restau_item_details).scrollTo(0, 0)
            binding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        }
        showCartItems()
    }

    /**
     * Copies the selected address into bodyOrder, stores the ETA and attaches the single vendor
     * built by initFirstData.
     */
    private fun setupOrderDetails() {
        bodyOrder.deliverAt = FinalAddress(addressList.name, addressList.address,
            addressList.latitude, addressList.longitude, addressList.placeId,
            addressList.addressDetail, addressList.remarks)
        bodyOrder.eta = eta
        if (vendorLists.isEmpty()) vendorLists.add(vendorItems)
        bodyOrder.vendors = vendorLists
    }

    private fun setupSubContent() {
        setupTabsVP()
    }

    /**
     * Drops unavailable menus and sorts the rest by sortOrder before creating the pager, so page
     * indices match content.menus everywhere else; any exception, such as a menu with null
     * availability, shows the failed-menu dialog.
     */
    private fun setupTabsVP() {
        try {
            content.menus = removeUnavailable(ArrayList(content.menus))
            content.menus = content.menus.sortedBy { it.sortOrder }
            restauSetFragmentPagerAdapter = RestauSetFragmentPagerAdapter(
                this, supportFragmentManager, ArrayList(content.menus))
            binding.vpMenus.adapter = restauSetFragmentPagerAdapter
            // Links the tabs to the pager so each menu has a tab.
            binding.tlMenus.setupWithViewPager(binding.vpMenus)
            binding.vpMenus.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    generalEventLog(app, "view_menu", hashMapOf(Pair("menu_name", content.menus[position].name)))
                }
            })
            // Logs the first page here, since ViewPager does not call onPageSelected for the page
            // it starts on.
            generalEventLog(app, "view_menu", hashMapOf(Pair("menu_name", content.menus[binding.vpMenus.currentItem].name)))

            // Each tab is tagged with its menu id.
            for (index in 0 until content.menus.size) {
                binding.tlMenus.getTabAt(index)?.tag = content.menus[index].id
            }
            // The tutorial overlay appears only the first time, because the key is stored as soon
            // as it is shown; tapping it hides it again.
            if (!Hawk.contains("live_chat_tutorial")) {
                binding.rlTutorialOverlay.visibility = View.VISIBLE
                binding.rlTutorialOverlay.animate().alpha(1f).duration = 300L
                binding.rlTutorialOverlay.setOnClickListener {
                    binding.rlTutorialOverlay.visibility = View.GONE
                    binding.rlTutorialOverlay.alpha = 0f
                }
                Hawk.put("live_chat_tutorial", 0)
            }
        } catch (e: Exception) {
            app.showGeneralDialog(this, getString(R.string.label_ooops), getString(R.string.label_failed_menu))
        }
    }

    /**
     * Builds the vendor for the order from content and stores it under "vendor_details_list",
     * where updateSet, updateOptionPrice and calculateCartTotal read markupPercentage.
     */
    private fun initFirstData() {
        vendorItems = Vendor(
            content.id, content.name, content.branch, null,
            content.phone, content.image, content.address, content.latitude,
            content.longitude, content.placeId, content.addressDetail,
            ArrayList(content.menus), null, null, content.operationMode,
            content.partnershipMode, null, content.onlinePaymentAllowed, content.walletPaymentAllowed,
            null, null, content.minimumOrderAmount, content.minimumOrderFee,
            content.markupPercentage, content.purchaseFee,
            content.establishmentType)

        // The vendor's menus are replaced with menuLists, which processItem fills with the
        // selected item.
        vendorItems.menus = menuLists
        vendorItems.addressDetail = content.addressDetail
        vendorItems.preparationTime = content.preparationTime
        vendorItems.minimumOrderAmount = content.minimumOrderAmount
        vendorItems.minimumOrderFee = content.minimumOrderFee
        vendorItems.markupPercentage = content.markupPercentage
        vendorItems.purchaseFee = content.purchaseFee

        Hawk.put("vendor_details_list", vendorItems)
    }

    /**
     * Handles menu row taps and subtractions sent through the view model and wires the go-to-cart
     * button.
     */
    private fun subscribeObserver() {
        restauDetailsAdapterVM.itemClicked.observe(this, Observer {
            if (it != null) {
                // Taps are refused with a dialog when the vendor is closed or outside the delivery
                // radius.
                if (vendorOpen()) {
                    if (withinRadius) {
                        try {
                            // The row's tag holds the Set as JSON; a parse failure or any later
                            // exception in this block shows the unknown-error dialog.
                            val set: Set = (application as App).gson.fromJson(it.tag.toString(), Set::class.java)
                            itemClickedLayout = it as ConstraintLayout
                            optionsLimitMap = HashMap()
                            // A set with at least one available choice opens the option panel;
                            // otherwise it takes the quick-add path below.
                            if (set.choices!!.isNotEmpty() && hasAvailableChoices(set.choices!!)) {
                                // Sets marked "FTU" are refused with the ftu dialog unless
                                // Configurator.FTU is true.
                                if (set.applicableTo != null && set.applicableTo == "FTU") {
                                    if (!Configurator.FTU) {
                                        ftu()
                                        return@Observer
                                    }
                                }
                                maxOrderCount = set.maximumQuantity ?: 99

                                val cart: BodyOrder = if (Hawk.contains("user_cart")) Hawk.get("user_cart") else bodyOrder
                                val check = checkSetLimit(set, cart)
                                // The nonzero result of checkSetLimit replaces the set's own
                                // maximum; zero leaves a limit of 1.
                                maxOrderCount = if (check != 0) check else 1
                                orderType = 0
                                findViewById<StickyNestedScrollView>(R.id.nsv_restau_item_details).scrollTo(0, 0)
                                binding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
                                // Order type 0 means panel mode: choices are reset and priced in
                                // updateSet.
                                updateSet(set, 0)
                            } else {
                                // Quick-add for sets without available choices: the FTU rule is
                                // applied first, then the set and row limits, and then the item
                                // goes to checkLimit with order type 1.
                                if (set.applicableTo != null && set.applicableTo == "FTU") {
                                    if (!Configurator.FTU) {
                                        ftu()
                                    } else {
                                        val cart: BodyOrder = if (Hawk.contains("user_cart")) Hawk.get("user_cart") else bodyOrder
                                        val check = checkSetLimit(set, cart)
                                        if (check != 0) {
                                            val counter =
                                                itemClickedLayout.findViewById<TextView>(R.id.tv_menu_item_order_count).text.toString()
                                            // The quick-add path compares the row counter with
                                            // this set's maximum quantity, or 99 if it has none.
                                            if (counter.toInt() < (set.maximumQuantity ?: 99)) {
                                                orderType = 1
                                                updateSet(set, orderType)
                                                checkLimit()
                                            } else {
                                                maxCartLimit(this, set.maximumQuantity!!)
                                            }
                                        } else {
                                            maxCartLimit(this, set.maximumQuantity!!)
                                        }
                                    }
                                } else {
                                    // Same quick-add checks as the FTU branch, without the FTU
                                    // gate.
                                    val cart: BodyOrder = if (Hawk.contains("user_cart")) Hawk.get("user_cart") else bodyOrder
                                    val check = checkSetLimit(set, cart)
                                    if (check != 0) {
                                        val counter =
                                            itemClickedLayout.findViewById<TextView>(R.id.tv_menu_item_order_count).text.toString()
                                        if (counter.toInt() < (set.maximumQuantity ?: 99)) {
                                            orderType = 1
                                            updateSet(set, orderType)
                                            checkLimit()
                                        } else {
                                            maxCartLimit(this, set.maximumQuantity!!)
                                        }
                                    } else {
                                        maxCartLimit(this, set.maximumQuantity!!)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            app.showGeneralDialog(this, getString(
                                R.string.app_name), getString(R.string.label_unknown_error))
                        }
                    } else app.showGeneralDialog(this,
                        getString(R.string.label_osa_delivery_radius),
                        getString(R.string.label_delivery_radius_not_delivering))
                } else app.showGeneralDialog(this,
                    getString(R.string.label_closed), getString(R.string.label_restaurant_closed))
            }
        })

        // Subtraction edits the stored cart directly, so it expects "user_cart" to exist.
        restauDetailsAdapterVM.itemSubtracted.observe(this, Observer { view ->
            if (view != null) {
                val set: Set = (application as App).gson.fromJson(view.tag.toString(), Set::class.java)
                itemClickedLayout = view as ConstraintLayout
                val cart: BodyOrder = Hawk.get("user_cart")
                // Lowers one matching set, drops menus left with no sets, then stores the cart
                // before the row and totals are refreshed.
                verifyOrderSets(cart, set)
                verifyOrderMenus(cart)
                Hawk.put("user_cart", cart)
                // Runs after the cart is saved, so showCartItems inside it reads the updated
                // totals.
                subtractItem()
            }
        })

        // The button must be present in the layout; the listener sends the user to the cart
        // through the activity result.
        val gotoCart = findViewById<Button>(R.id.b_goto_cart)!!
        gotoCart.setOnClickListener(gotoCartClickListener)
    }

    /**
     * Shown when a set marked "FTU" is tapped while Configurator.FTU is false; any exception is
     * ignored.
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
        }
    }

    private fun updateAddButton(enable: Boolean = false) {
        val iv_order_add = findViewById<ImageView>(R.id.iv_order_add)!!
        iv_order_add.alpha = if (enable) 1.0F else 0.5F
        iv_order_add.isEnabled = enable
    }

    /**
     * A disabled button is drawn at half opacity.
     */
    private fun updateMinusButton(enable: Boolean = false) {
        val iv_order_minus = findViewById<ImageView>(R.id.iv_order_minus)!!
        iv_order_minus.alpha = if (enable) 1.0F else 0.5F
        iv_order_minus.isEnabled = enable
    }

    /**
     * Returns true at the first available choice; an empty list gives false.
     */
    private fun hasAvailableChoices(choices: ArrayList<Choice>): Boolean {
        var available = false
        for (choice in choices) {
            if (choice.available) {
                available = true
                break
            }
        }
        return available
    }

    /**
     * Returns false until content has arrived, since reading an uninitialised lateinit throws
     * UninitializedPropertyAccessException.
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

    /**
     * Looks only at the cart's first vendor; a set at quantity 3 drops to 2, while a set at
     * quantity 1 is removed, which can leave a menu empty for verifyOrderMenus to drop.
     */
    internal fun verifyOrderSets(cart: BodyOrder, set: Set) {
        for (menu in cart.vendors!![0].menus) {
            // The matches are collected into a separate list first, so menu.sets can be modified
            // inside the loop. Only the first entry with this set id is lowered by one, matching
            // the single unit the row counter subtracts.
            val toRemove = menu.sets.filter { it.id == set.id }
            for (item in toRemove) {
                if (item.quantity > 1)
                    item.quantity -= 1
                else menu.sets.remove(item)
                return
            }
        }
    }

    internal fun verifyOrderMenus(cart: BodyOrder) {
        // Empty menus are gathered first and removed afterwards, so the vendor's list is not
        // changed while it is being filtered.
        val toRemove = cart.vendors!![0].menus.filter { menu -> menu.sets.isEmpty() }
        for (item in toRemove) {
            cart.vendors!![0].menus.remove(item)
        }
    }

    /**
     * Lowers the tapped row's counter by one; when it reaches zero the stepper gives way to the
     * item image, and in both cases the cart button is rebuilt from the saved cart.
     */
    internal fun subtractItem() {
        val tv_order_count = itemClickedLayout.findViewById<TextView>(R.id.tv_menu_item_order_count)!!
        val orderCountPerItem = tv_order_count.text.toString().toInt() - 1
        if (orderCountPerItem == 0) {
            hideStepper()
            showCartItems()
        } else {
            showCartItems()
        }
        // The counter is read again from the text and written back lowered by one.
        tv_order_count.text = "${tv_order_count.text.toString().toInt() - 1}"
    }

    /**
     * Only quick-add (order type 1) swaps the item image for the counter; panel adds leave the row
     * image as it is.
     */
    private fun showStepper() {
        if (orderType == 1) {
            // The swap is posted 50 ms later on the current thread's Handler; an
            // IllegalStateException at that point is ignored.
            Handler().postDelayed({
                try {
                    itemClickedLayout.findViewById<LinearLayout>(R.id.ll_menu_item_order_count).visibility = View.VISIBLE
                    itemClickedLayout.findViewById<RoundedImageView>(com.dalvobex.user.R.id.riv_menu_item_image).visibility = View.GONE
                } catch (e: IllegalStateException) {
                }
            }, 50)
        }
    }

    /**
     * Reverses showStepper for any order type, after the same 50 ms delay.
     */
    internal fun hideStepper() {
        Handler().postDelayed({
            try {
                itemClickedLayout.findViewById<LinearLayout>(R.id.ll_menu_item_order_count).visibility = View.GONE
                itemClickedLayout.findViewById<RoundedImageView>(com.dalvobex.user.R.id.riv_menu_item_image).visibility = View.VISIBLE
            } catch (e: IllegalStateException) {
            }
        }, 50)
    }

    /**
     * Loads a tapped set into the option panel or into quick-add, resetting price, quantity,
     * remarks and option state for the new set.
     */
    private fun updateSet(set: Set, type: Int) {
        logSetDetails(set.id, set.name)
        logSetDetailsFB(set, null, type)
        additionalPrices.clear()
        // totalPrice starts from the discounted price and gets the vendor markup: discounted 150
        // and markup 10 give 165. updatePrice later rebuilds totalPrice from this unit price.
        totalPrice = set.discountedPrice ?: set.price
        // The markup comes from the vendor stored by initFirstData; without it the price stays
        // unmarked.
        if (Hawk.contains("vendor_details_list")) {
            val vendorDetails: Vendor = Hawk.get("vendor_details_list")
            if (vendorDetails.markupPercentage != null) {
                totalPrice += (vendorDetails.markupPercentage!!.toDouble().div(100)
                        * totalPrice)
            }
        }
        // unitPrice keeps the marked-up base price, so updatePrice can rebuild totalPrice from
        // options and quantity.
        unitPrice = totalPrice
        orderCount = 1
        val tv_order_count =
            findViewById<TextView>(R.id.tv_order_count)!!
        tv_order_count.text = "$orderCount"

        // setsItem is a new Set built from the parsed fields; setFinalPrice later writes remarks
        // and quantity into it.
        setsItem = Set(set.id, set.name, set.price, set.discountedPrice, set.description,
            set.image, set.quantity, set.remarks, set.maximumQuantity, set.applicableTo,
            set.choices, set.available)

        // In panel mode the choices start as a fresh empty list that initAdditionalPrice fills
        // with the available choices.
        if (type == 0) {
            choicesList = ArrayList()
            setsItem.choices = choicesList
        }
        val tv_restau_item_name =
            findViewById<TextView>(R.id.tv_restau_item_name)
        tv_restau_item_name.text = set.name
        if (set.description != null) {
            if (set.description!!.trim().isNotEmpty()) {
                (findViewById<TextView>(R.id.tv_restau_item_desc)).text = set.description
                (findViewById<TextView>(R.id.tv_restau_item_desc)).visibility = View.VISIBLE
            } else (findViewById<TextView>(R.id.tv_restau_item_desc)).visibility = View.GONE
        }

        val customize =
            findViewById<AppCompatEditText>(R.id.et_restau_item_customize)
        customize.text?.clear()

        if (set.image != null) {
            if (set.image!!.isNotEmpty()) {
                (findViewById<ImageView>(R.id.iv_restau_item_photo)!!).visibility = View.VISIBLE
                loadImage(set.image!!, findViewById<ImageView>(R.id.iv_restau_item_photo))
            } else {
                (findViewById<ImageView>(R.id.iv_restau_item_photo)!!).visibility = View.GONE
                (findViewById<ImageView>(R.id.iv_restau_item_photo)!!).setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_placeholder_food, null))
            }
        } else {
            (findViewById<ImageView>(R.id.iv_restau_item_photo)!!).visibility = View.GONE
        }

        val hideArrow =
            findViewById<ImageView>(R.id.iv_restau_item_hide)!!
        hideArrow.setOnClickListener(hideClickListener)

        val orderAdd =
            findViewById<ImageView>(R.id.iv_order_add)!!
        orderAdd.setOnClickListener(addClickListener)

        val orderMinus =
            findViewById<ImageView>(R.id.iv_order_minus)!!
        orderMinus.setOnClickListener(minusClickListener)

        val rlOrderSummary =
            findViewById<Button>(R.id.rl_order_summary)!!
        rlOrderSummary.setOnClickListener(orderClickListener)

        // removeUnavailableChoices removes entries from set.choices itself and returns that same
        // list, which then feeds the adapter and initAdditionalPrice.
        availableChoices = removeUnavailableChoices(set.choices!!)
        (findViewById<Button>(R.id.rl_order_summary)).visibility = View.VISIBLE
        (findViewById<LinearLayout>(R.id.ll_order_count)).visibility = View.VISIBLE
        // A set priced 0 with no available choice hides the order button and quantity row, so
        // nothing can be added.
        if (set.price == 0.0) {
            if (availableChoices.size < 1) {
                noOptionsAvailable()
            }
        }

        // The choices adapter gets only the available choices, in the same order as choicesList,
        // which lets row indices match choicesList positions in checkSelectedOptions.
        val optionsAdapter = RestauChoicesAdapter(this@RestauDetailsActivity, 0, availableChoices, ArrayList())
        with(findViewById<RecyclerView>(R.id.rv_restau_item_choices)!!) {
            this.isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                this@RestauDetailsActivity, LinearLayoutManager.VERTICAL, false)
            adapter = optionsAdapter
        }
        (findViewById<RecyclerView>(R.id.rv_restau_item_choices)!!.adapter as RestauChoicesAdapter<*>).notifyDataSetChanged()

        // Only panel mode seeds the choice list and computes the opening price; quick-add keeps
        // the price set above.
        if (type == 0) {
            initAdditionalPrice(availableChoices)
            updatePrice()
        }
    }

    /**
     * Any nonzero type logs an add-to-cart event and type 0 a content view, with the set id and
     * base price.
     */
    private fun logSetDetailsFB(set: Set?, itemSet: Set?, type: Int) {
        val params = Bundle()
        params.putString("fb_content_type", "SET")
        params.putString("fb_currency", "PHP")
        if (set != null) {
            params.putInt("fb_content_id", set.id)
            params.putDouble("_valueToSum", set.price)
        } else {
            params.putInt("fb_content_id", itemSet!!.id)
            params.putDouble("_valueToSum", itemSet.price)
        }

        // Quick-add passes type 1, so tapping a set without choices is reported as an add-to-cart.
        if (type != 0)
            app.appLogger.logEvent("fb_mobile_add_to_cart", params)
        else app.appLogger.logEvent("fb_mobile_content_view", params)
    }

    /**
     * Gathers unavailable menus first and removes them afterwards, so the list is not changed
     * while being iterated; a menu with null availability throws a NullPointerException.
     */
    private fun removeUnavailable(menus: ArrayList<Menu>): ArrayList<Menu> {
        val menuToRemove = ArrayList<Menu>()
        for (menu in menus) {
            if (!menu.available!!) menuToRemove.add(menu)
        }
        for (menu in menuToRemove)
            menus.remove(menu)
        return menus
    }

    /**
     * Same two-pass removal for choices; the list passed in is changed and returned.
     */
    private fun removeUnavailableChoices(choices: ArrayList<Choice>): ArrayList<Choice> {
        val choiceToRemove = ArrayList<Choice>()
        for (choice in choices) {
            if (!choice.available) choiceToRemove.add(choice)
        }
        for (choice in choiceToRemove) {
            choices.remove(choice)
        }
        return choices
    }

    /**
     * Adds a copy of the choice with an empty option list, once, so ticked options can be
     * collected per choice.
     */
    private fun initChoiceItem(choice: Choice) {
        choicesItem = Choice(choice.id, choice.name, choice.description,
            choice.image, choice.available, choice.minimumQuantity, ArrayList())
        // The contains check relies on Choice equality, so a repeated call does not add the choice
        // twice.
        if (!choicesList.contains(choicesItem)) {
            choicesList.add(choicesItem)
        }
    }

    /**
     * Returns a new Option with the same fields, also kept in optionsItem, so the copy is what
     * goes into choicesList.
     */
    private fun getOptionsItem(option: Option): Option {
        optionsItem = Option(
            option.id,
            option.name,
            option.description,
            option.image,
            option.available,
            option.price
        )
        return optionsItem
    }

    /**
     * Seeds choicesList with every available choice, in the order given.
     */
    private fun initAdditionalPrice(choices: ArrayList<Choice>) {
        for (choice in choices) {
            if (choice.available) {
                initChoiceItem(choice)
            }
        }
    }

    /**
     * Called from the choices adapter when an option row is tapped; cbList, tvList and
     * optionsIDList are indexed by the same row position.
     */
    fun changeOptions(choiceID: Int, choiceQuantity: Int, option: Option,
                      cbList: ArrayList<CheckBox>, position: Int, tvList: ArrayList<TextView>, optionsIDList: ArrayList<Int>, minQuantity: Int) {
        // For a choice with minimum 1, tapping an already ticked box does nothing, so the choice
        // cannot be left empty by unticking.
        if (minQuantity == 1 && cbList[position].isChecked) return
        generalEventLog(app, "select_option", null)
        cbList[position].isChecked = !cbList[position].isChecked
        // Only choices with a quantity of at least 1 get the limit on how many options can be
        // ticked.
        if (choiceQuantity >= 1) addConstraint(choiceID, cbList, position, choiceQuantity, tvList, option)

        updateOptionPrice(choiceID, option, cbList, position, optionsIDList)
        updateList(choiceID, getOptionsItem(option), cbList, position)
        verifyCorrectedOptions()
    }

    /**
     * Keeps at most `choice` ticked options per choice by unticking the oldest when a new one is
     * ticked: with quantity 2 and A and B ticked, ticking C unticks A, leaving B and C.
     */
    private fun addConstraint(choiceID: Int, listOfCB: ArrayList<CheckBox>, position: Int, choice: Int, listOfTextView: ArrayList<TextView>, option: Option) {
        if (optionsLimitMap.containsKey(choiceID)) {
            val options = optionsLimitMap[choiceID]!!
            if (listOfCB[position].isChecked) {
                when {
                    // When the list is full, the first entry is unticked and removed before the
                    // new option is appended.
                    options.size == choice -> {
                        uncheckCB(choiceID, options[0], listOfTextView, listOfCB)
                        options.removeAt(0)
                        options.add(option)
                    }
                    else -> options.add(option)
                }
            } else {
                // Unticking removes the option from the tracked list.
                options.remove(option)
            }
        } else {
            // The first tap for a choice creates its list with this option.
            val options = ArrayList<Option>()
            options.add(option)
            optionsLimitMap[choiceID] = options
        }
    }

    /**
     * Finds the row to untick by comparing each row's displayed name with the option's name, then
     * removes the option from that choice in choicesList.
     */
    private fun uncheckCB(choiceID: Int, option: Option, listOfTextView: ArrayList<TextView>, listOfCB: ArrayList<CheckBox>) {
        for (tv in 0 until listOfTextView.size) {
            if (listOfTextView[tv].findViewById<TextView>(R.id.tv_option_name).text == option.name) {
                listOfCB[tv].isChecked = false
            }
        }
        // Only choices in choicesList with this id and at least one option are touched.
        for (items in choicesList.indices) {
            if (choicesList[items].id == choiceID && choicesList[items].options.size > 0)
                removeUnchecked(items, option.id)
        }
    }

    /**
     * Removes only the first option with this id from the choice at that index.
     */
    private fun removeUnchecked(cnt: Int, id: Int) {
        for (i in 0 until choicesList[cnt].options.size) {
            if (choicesList[cnt].options[i].id == id) {
                choicesList[cnt].options.removeAt(i)
                break
            }
        }
    }

    /**
     * Keeps choicesList in step with the boxes: a ticked option is appended unless the choice
     * already holds it, and an unticked one is removed by id.
     */
    private fun updateList(choiceID: Int, option: Option, listOfCB: ArrayList<CheckBox>, position: Int) {
        try {
            for (items in choicesList.indices) {
                if (choicesList[items].id == choiceID) {
                    if (choicesList[items].options.size > 0) {
                        if (listOfCB[position].isChecked) {
                            for (option_selected in choicesList[items].options.indices) {
                                if (choicesList[items].options[option_selected].id != option.id) {
                                    // The option is added only when the scan reaches the last
                                    // entry without matching; for [A, B], ticking C adds it, while
                                    // A stops the scan at once.
                                    if (option_selected == choicesList[items].options.size-1)
                                        choicesList[items].options.add(option)
                                } else break
                            }
                        } else {
                            // The removal is repeated once for each option the choice held before.
                            for (option_selected in 0 until choicesList[items].options.size) {
                                if (choicesList[items].id == choiceID && choicesList[items].options.size > 0) {
                                    removeUnchecked(items, option.id)
                                }
                            }
                        }
                    } else {
                        // A choice with no options yet simply gets this option.
                        choicesList[items].options.add(option)
                    }
                }
            }
        } catch (e: NullPointerException) {
        }
    }

    /**
     * Records or clears the price of the tapped option, then drops the prices of every unticked
     * box for this choice, which also covers options unticked by addConstraint, and reprices.
     */
    private fun updateOptionPrice(choiceID: Int, option: Option, listOfCB: ArrayList<CheckBox>, position: Int, optionsList: ArrayList<Int>) {
        if (listOfCB[position].isChecked) {
            if (option.price > 0) {
                // Options of one choice share an inner map, so each option's price is kept
                // separately.
                additionalPricesOptions = if (additionalPrices.containsKey(choiceID)) additionalPrices[choiceID]!! else HashMap()
                var optionPrice = option.price

                if (Hawk.contains("vendor_details_list")) {
                    Hawk.get<Vendor>("vendor_details_list").apply {
                        this.markupPercentage?.let {
                            // Markup is applied to the option price: 20 with a markup of 10
                            // becomes 22.
                            optionPrice += ((it.toDouble() / 100) * option.price)
                        }
                    }
                }
                additionalPricesOptions[option.id] = optionPrice
                additionalPrices[choiceID] = additionalPricesOptions
            } else {
                // Free options are stored as 0.
                additionalPricesOptions = if (additionalPrices.containsKey(choiceID)) additionalPrices[choiceID]!! else HashMap()
                additionalPricesOptions[option.id] = 0.toDouble()
                additionalPrices[choiceID] = additionalPricesOptions
            }
        } else {
            additionalPrices[choiceID]?.remove(option.id)
        }
        // optionsList holds the option ids in the same row order as listOfCB.
        for (cb in listOfCB.indices) {
            if (!listOfCB[cb].isChecked) {
                additionalPrices[choiceID]?.remove(optionsList[cb])
            }
        }
        updatePrice()
    }

    /**
     * Sums every stored option price, adds unitPrice and multiplies by quantity: unit 165 with
     * options 22 and 0 at quantity 2 gives 374.
     */
    private fun updatePrice() {
        var additionalPrice = 0.0
        for (value in additionalPrices) {
            for (subPrice in value.value) {
                additionalPrice += subPrice.value
            }
        }
        totalPrice = (additionalPrice + unitPrice) * orderCount.toDouble()
    }

    /**
     * Saves the remarks and quantity into setsItem and clears the option prices; totalPrice keeps
     * its value for the limit check that follows.
     */
    private fun setFinalPrice() {
        val customize =
            findViewById<AppCompatEditText>(R.id.et_restau_item_customize)
        setsItem.remarks = customize.text.toString()
        setsItem.quantity = orderCount
        // Clearing here means a later updatePrice gives just the unit price times quantity until
        // options are ticked again.
        additionalPrices.clear()
    }

    /**
     * Stores the given order as the cart and resets the screen: stepper, panel, totals, item
     * buffers and the active vendor.
     */
    private fun saveData(order: BodyOrder) {
        showStepper()
        // Choices left with no options are removed before storing, so the cart holds only choices
        // that were filled.
        verifyOptions(order.vendors!![0])
        Hawk.put("user_cart", order)
        // Tells other screens that the cart changed.
        Configurator.CART_MAP_ADDRESS_CHANGED = true
        binding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        showCartItems()
        clearSelection()
        setActiveVendor()
    }

    /**
     * Merges into a stored cart of the same vendor, asks before replacing one from another vendor,
     * and otherwise saves the new order as the cart.
     */
    private fun saveToCart() {
        if (Hawk.contains("user_cart") && Hawk.get<BodyOrder>("user_cart") != null) {
            cacheBodyOrder = Hawk.get("user_cart")
            // Only the first vendor of each order is compared.
            if (cacheBodyOrder.vendors!![0].id == bodyOrder.vendors!![0].id) {
                cacheBodyOrder.deliverAt = bodyOrder.deliverAt
                verifyMenus(cacheBodyOrder.vendors!![0].menus, bodyOrder.vendors!![0].menus)
                showStepper()
                generalEventLog(app, "add_quantity", null)
            } else confirmReplace()
        } else saveData(bodyOrder)
    }

    private fun logCartData(set: Set) {
        // The values follow the order of `keys`; item_value is the base price times quantity,
        // without options or markup, for example 150 × 2 gives "300.0".
        val properties_values = ArrayList<String>(listOf(set.id.toString(), "Set", set.quantity.toString(),
            (set.price * set.quantity).toString(), "PHP", set.name))

        val properties = HashMap<String, String>()
        val branchEvent = BranchEvent(BRANCH_STANDARD_EVENT.ADD_TO_CART)
        val brazeProperties = AppboyProperties()

        for (item in keys.indices) {
            properties[keys[item]] = properties_values[item]
            branchEvent.addCustomDataProperty(keys[item], properties_values[item])
            brazeProperties.addProperty(keys[item], properties_values[item])
        }
        branchEvent.logEvent(this)

        app.firebaseAnalytics.logEvent("add_to_cart",
            FirebaseAnalyticsLogger.logEvents(properties))

        Appboy.getInstance(this).logCustomEvent("ADD_TO_CART", brazeProperties)
    }

    //verify cacheBodyOrder.Vendors.Menu with dalvobex.app.com.dalvobex.model.pojo.order.response.Menu, if not existed, then just add menu.
    private fun verifyMenus(cachedMenu: ArrayList<Menu>, currentMenu: ArrayList<Menu>) {
        // An empty cached list takes every current menu and is saved at once.
        if (cachedMenu.isEmpty()) {
            cachedMenu.addAll(currentMenu)
            saveData(cacheBodyOrder)
            return
        }
        // Each current menu that matches a cached id has its sets merged; one with no match is
        // appended when the last cached index is reached.
        for (items in cachedMenu.indices) {
            currentMenu.toList().forEach { menu ->
                if (cachedMenu[items].id == menu.id)
                    verifySets(cachedMenu[items].sets, items, menu.sets)
                else {
                    // The none check avoids appending a menu already present in the cart.
                    if (items == cachedMenu.size - 1 && cachedMenu.none { it.id == menu.id }) {
                        cacheBodyOrder.vendors!![0].menus.add(menu)
                        saveData(cacheBodyOrder)
                    }
                }
            }
        }
    }

    //verify cacheBodyOrder.vendors.menu.sets with currentBodyOrder.vendors.menu.sets, if not similar, then just add menu.sets
    private fun verifySets(cachedSet: List<Set>, cnt: Int, currentSet: List<Set>) {
        // A cached set counts as the same item only when its id and the JSON of its choices both
        // match; then its quantity rises by orderCount, for example 1 + 2 = 3, and the search
        // stops.
        if (cachedSet.isNotEmpty()) {
            outer@ for (sets in cachedSet.indices) {
                for (set in currentSet) {
                    // The same set with different options, such as choice A against choice B, does
                    // not match and is appended as a separate cart line.
                    if (cachedSet[sets].id == set.id &&
                        gson.toJson(cachedSet[sets].choices) == gson.toJson(set.choices)) {
                        cacheBodyOrder.vendors!![0].menus[cnt].sets[sets].quantity += orderCount
                        break@outer
                    }
                    if (sets == cachedSet.size - 1) cacheBodyOrder.vendors!![0].menus[cnt].sets.add(set)
                }
            }
        } else cacheBodyOrder.vendors!![0].menus[cnt].sets.add(currentSet[0])

        // Saves after merging sets, whether or not anything matched.
        saveData(cacheBodyOrder)
    }

    //if options is empty, then remove choice
    private fun verifyOptions(vendor: Vendor) {
        try {
            val emptyChoices = ArrayList<Choice>()
            for (menu in vendor.menus) {
                for (set in menu.sets) {
                    if (set.choices != null) {
                        for (choice in set.choices!!) {
                            if (choice.options.isEmpty()) emptyChoices.add(choice)
                        }
                    }
                }
            }

            // Removal relies on Choice equality, so an empty choice also comes off any other set
            // holding an equal choice.
            for (menus in vendor.menus) {
                for (sets in menus.sets) {
                    for (choices in emptyChoices) {
                        try {
                            sets.choices!!.remove(choices)
                        } catch (e: NullPointerException) {
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Rebuilds the item count and total from the stored cart's first vendor and expands the cart
     * sheet; any failure shows a short error toast.
     */
    private fun showCartItems() {
        cartItem = 0
        cartTotal = 0.0
        try {
            if (Hawk.contains("user_cart")) {
                val order: BodyOrder = Hawk.get("user_cart")
                for (menu in order.vendors!![0].menus) {
                    for (set in menu.sets) {
                        // Counts units, not lines: two lines at quantities 2 and 3 give 5.
                        cartItem += (1 * set.quantity)
                    }
                    calculateCartTotal(menu.sets)
                    val goToCart = findViewById<Button>(R.id.b_goto_cart)!!
                    // The button is rewritten after every menu, so it ends up with the full count
                    // and total, the total formatted with two decimals.
                    goToCart.text = "${resources.getQuantityString(R.plurals.cart_item_count, cartItem, cartItem)}" +
                            String.format(" \u20b1%.2f", cartTotal)
                }
                // The sheet opens whenever the cart key exists, even if the loop found no menus.
                cartSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.err_cart_update), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Adds each set's marked-up line total to cartTotal: the discounted or regular price plus
     * markup, plus each option with markup, times the quantity.
     */
    private fun calculateCartTotal(sets: List<Set>) {
        var markup = 0
        if (Hawk.contains("vendor_details_list")) {
            val vendorDetails: Vendor = Hawk.get("vendor_details_list")
            markup = vendorDetails.markupPercentage ?: 0
        }

        for (set in sets) {
            // For example, discounted 150 with markup 10 gives 165; an option of 20 adds 22,
            // making 187, and a quantity of 2 adds 374, the same result updatePrice gives.
            var total = set.discountedPrice ?: set.price
            if (markup > 0)
                total += markup.toDouble().div(100) * total

            if (set.choices != null) {
                for (choice in set.choices!!) {
                    for (option in choice.options) {
                        if (markup > 0)
                            // Markup is an integer percent; when it is zero, options are added at
                            // face value.
                            total += (markup.toDouble().div(100) * option.price) + option.price
                        else total += option.price
                    }
                }
            }
            cartTotal += (total * set.quantity.toDouble())
        }
    }

    /**
     * Asks before replacing a cart that holds another vendor's items.
     */
    private fun confirmReplace() {
        try {
            MaterialDialog.Builder(this)
                    .title(getString(R.string.placeholder_dialog_replace_items))
                    .content(getString(R.string.placeholder_dialog_replace_items_desc))
                    .negativeText(getString(R.string.placeholder_cancel))
                    .positiveText(getString(R.string.placeholder_okay))
                    .onPositive { _, _ ->
                        generalEventLog(app, "add_quantity", null)
                        // Confirming clears the stored payment type, pending payment data and cart
                        // notes, then saves the new order as the only cart.
                        showStepper()
                        Hawk.delete("hawk_payment_type")
                        Hawk.delete("hawk_payment_pending")
                        Hawk.delete("hawk_payment_pending_data")
                        Hawk.delete("user_cart_notes")
                        saveData(bodyOrder)
                        Configurator.CART_MAP_ADDRESS_CHANGED = true
                        binding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
                        showCartItems()
                        clearSelection()
                        setActiveVendor()
                    }
                    .onNegative { _, _ ->
                        val tv_order_count = itemClickedLayout.findViewById<TextView>(R.id.tv_menu_item_order_count)
                        // Cancelling undoes the counter increase processItem made on the row, and
                        // clearSelection empties the item buffers.
                        tv_order_count.text = "${tv_order_count.text.toString().toInt() - 1}"
                        clearSelection()
                    }
                    .theme(Theme.LIGHT)
                    .show()
        } catch (e: Exception) {
        }
    }

    /**
     * Empties the buffers processItem fills, so the next add starts from a fresh menu and set
     * list.
     */
    private fun clearSelection() {
        menuLists.clear()
        setLists.clear()
    }

    /**
     * Stores the id of the vendor whose items were just saved.
     */
    private fun setActiveVendor() {
        Hawk.put("vendor_active", content.id.toString())
    }

    /**
     * Fades the favourite icon and switches the title and tint between the collapsed and expanded
     * header.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val maxScroll = -appBarLayout.getTotalScrollRange().toFloat()
        // verticalOffset runs from 0 to minus the scroll range: with a range of 300, 0 gives 255,
        // -150 gives 127 and -300 gives 0.
        findViewById<ImageView>(R.id.iv_restau_favorite).imageAlpha = ((1.0f - (verticalOffset / maxScroll)) * 255).toInt()
        // Only a fully collapsed bar shows the name and uses the accent tint; any partial offset
        // counts as expanded.
        if (Math.abs(verticalOffset) == appBarLayout.totalScrollRange) {
            //Collapsed
            findViewById<EllipsizedTextView>(R.id.tv_restau_name).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_restau_back).colorFilter = PorterDuffColorFilter(
                ResourcesCompat.getColor(resources, R.color.colorAccent, null),
                PorterDuff.Mode.SRC_ATOP)
            findViewById<ImageView>(R.id.iv_live_chat).colorFilter = PorterDuffColorFilter(
                ResourcesCompat.getColor(resources, R.color.colorAccent, null),
                PorterDuff.Mode.SRC_ATOP)
        } else {
            //Expanded
            findViewById<EllipsizedTextView>(R.id.tv_restau_name).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_restau_back).colorFilter = PorterDuffColorFilter(
                ResourcesCompat.getColor(resources, R.color.colorPrimary, null),
                PorterDuff.Mode.SRC_ATOP)
            findViewById<ImageView>(R.id.iv_live_chat).colorFilter = PorterDuffColorFilter(
                ResourcesCompat.getColor(resources, R.color.colorPrimary, null),
                PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Sends the same two properties to Firebase Analytics, the Branch view-item event and Appboy,
     * plus a view_set event when the name is not null.
     */
    private fun logSetDetails(item_id: Int, name: String?) {
        val properties_keys = ArrayList<String>(listOf("item_id", "content_type"))
        val properties_values = ArrayList<String>(listOf(item_id.toString(), "SET"))

        val properties = HashMap<String, String>()
        val branchEvent = BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM)
        val brazeProperties = AppboyProperties()

        for (index in properties_keys.indices) {
            properties[properties_keys[index]] = properties_values[index]
            branchEvent.addCustomDataProperty(properties_keys[index], properties_values[index])
            brazeProperties.addProperty(properties_keys[index], properties_values[index])
        }
        app.firebaseAnalytics.logEvent("view_item",
            FirebaseAnalyticsLogger.logEvents(properties))
        branchEvent.logEvent(this)
        Appboy.getInstance(this).logCustomEvent("VIEW_ITEM", brazeProperties)

        name?.let { generalEventLog(app, "view_set", hashMapOf(Pair("set_name", name))) }
    }

    /**
     * Hides the order button and quantity row for a free set with nothing to choose.
     */
    private fun noOptionsAvailable() {
        (findViewById<Button>(R.id.rl_order_summary)).visibility = View.GONE
        (findViewById<LinearLayout>(R.id.ll_order_count)).visibility = View.GONE
    }

    /**
     * Back closes an expanded option panel first; otherwise the screen ends with RESULT_OK.
     */
    override fun onBackPressed() {
        if (binding.supBottomSheet.panelState == SlidingUpPanelLayout.PanelState.EXPANDED)
            binding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Replaces the ETA with the outside-radius label and explains the limit in the closed banner.
     */
    private fun updateOutsideDeliveryRadius(content: Content) {
        binding.tvRestauDetailsCategories.text = getString(R.string.label_osa_delivery_radius)
        binding.clCloseOpen.visibility = View.VISIBLE
        // deliverRadius is in metres and is shown divided by 1000 as km.
        binding.tvOpenAt.text = "This merchant only delivers within a ${content.deliverRadius!!/1000}km radius"
        binding.tvCloseOpen.text = getString(R.string.label_osa_delivery_radius).toUpperCase()
        binding.tvOpenAt.visibility = View.VISIBLE
        binding.tvCloseOpen.visibility = View.VISIBLE
    }

    /**
     * The bundle is emptied after the superclass writes to it, so a recreated activity gets no
     * saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * Hides the announcement when the screen pauses; it appears again only when another
     * announcement arrives through the observer.
     */
    override fun onPause() {
        super.onPause()
        binding.rlRestauDetailsAnnouncement.visibility = View.GONE
    }
}
