/*
 * Hosts the main screen, which shows seven page fragments by hiding and showing them. It also
 * hosts bottom sheets for wallet setup, sort order and gift-card purchase results, and an item
 * editor that changes a cart line's quantity and options. Top-level page changes go from
 * setActivePage through dashboardActivityVM.activePageSelected to transactFragment.
 * transactFragment guards the cart against logged-out users, posts a fragment transaction, then
 * updates currentNav and calls the page lifecycle methods. Notification extras, deep-link URIs and
 * one-shot Hawk keys are read at creation, on new intents and on resume, and most act after a
 * short Handler delay. The item editor shares choicesList, additionalPrices, optionsLimitMap,
 * orderCount and editedSet between changeOptions, updatePrice and checkLimit, which hands the
 * edited set to CartFragment.updateItem.
 */
package dalvobex.app.com.dalvobex.view.dashboard

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.view.View
import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import dalvobex.app.com.dalvobex.databinding.ActivityDashboardBinding
import dalvobex.app.com.dalvobex.model.definition.LoginFrom
import dalvobex.app.com.dalvobex.model.definition.SearchFragmentState
import dalvobex.app.com.dalvobex.model.observable.DashboardObservable
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Option
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.model.utils.SystemHelper
import dalvobex.app.com.dalvobex.view.cart.CartFragment
import dalvobex.app.com.dalvobex.view.eat.EatFragment
import dalvobex.app.com.dalvobex.view.eat.EatFragmentFeatured
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.view.lalamart.LalamartFragment
import dalvobex.app.com.dalvobex.view.notification.NotificationFragment
import dalvobex.app.com.dalvobex.view.orders.OrdersFragment
import dalvobex.app.com.dalvobex.view.profile.ProfileFragment
import dalvobex.app.com.dalvobex.view.search.SearchAllFragment
import dalvobex.app.com.dalvobex.view.search.SearchFragment
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartSearchVM
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.orhanobut.hawk.Hawk
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.util.Locale
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.extension.observe
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.view.SplashActivity
import dalvobex.app.com.dalvobex.view.coupon.CouponActivity
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardDashboardActivity
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardInfoActivity
import dalvobex.app.com.dalvobex.view.notification.NotificationDetailActivity
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity
import timber.log.Timber
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.makeramen.roundedimageview.RoundedImageView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.login.LoginInitActivity
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.view.lalamart.LalamartChoicesAdapter
import android.widget.LinearLayout
import dalvobex.app.com.dalvobex.view.wallet.WalletCreationLoadingActivity
import android.content.Context
import android.widget.Toast
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.databinding.FragmentCartBinding
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity
import dalvobex.app.com.dalvobex.view.search.SearchLalamartFragment
import android.net.Uri
import com.appboy.Appboy
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import dalvobex.app.com.dalvobex.model.utils.CustomInAppMessageManagerListener
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.view.eat.EatPromoActivity
import dalvobex.app.com.dalvobex.view.profile.ProfileDetailsActivity

/**
 * The injected fields below must be set before onCreate runs, because onCreate reads
 * dashboardObservable and dashboardActivityVM straight away. Every method that touches views also
 * relies on bind having run first in onCreate.
 */
class DashboardActivity : BaseActivity<ActivityDashboardBinding>() {

    @Inject
    lateinit var dashboardObservable: DashboardObservable

    @Inject
    lateinit var dashboardActivityVM: DashboardActivityVM

    @Inject
    lateinit var searchVM: SearchVM

    @Inject
    lateinit var lalamartSearchVM: LalamartSearchVM

    @Inject
    lateinit var vendorRepository: VendorRepository

    @Inject
    lateinit var systemHelper: SystemHelper

    @Inject
    lateinit var cartVM: CartVM

    /**
     * The list position is the page index used everywhere in this class: 0 Eat, 1 Lalamart, 2
     * Orders, 3 Cart, 4 Profile, 5 Notification, 6 Search. The casts such as pages[3] as
     * CartFragment depend on this order. Each instance is created once with the activity and is
     * reused: it is added to the container on its first visit and only shown or hidden after that.
     */
    val pages: ArrayList<BaseFragment<out ViewDataBinding>> = arrayListOf(
        EatFragment(),
        LalamartFragment(),
        OrdersFragment(),
        CartFragment(),
        ProfileFragment(),
        NotificationFragment(),
        SearchFragment()
    )

    internal var betaDialog: MaterialDialog? = null
    /**
     * When true, the delayed block in onResume skips the notification badge refresh, the deep-link
     * check and the invoice or failed-order redirects.
     */
    internal var skip = false
    /**
     * Of these receivers, onStop unregisters ongoingReceiver, historyReceiver and cartReceiver
     * from LocalBroadcastManager whenever they are non-null.
     */
    var historyReceiver: BroadcastReceiver? = null
    var cartReceiver: BroadcastReceiver? = null
    var ongoingReceiver: BroadcastReceiver? = null
    var notifDismissedReceiver: BroadcastReceiver? = null
    var ongoingRedirect = false
    /**
     * Set to true only after a successful login result (request code 4). It lets the next
     * navigation to the cart skip the logged-out guard once. blockedUnauthorizedUser resets it to
     * false on every call that it does not block.
     */
    private var disableBlock = false
    /**
     * Index into pages of the page currently shown. updateNavState writes it after each top-level
     * transaction, and onBackPressed and checkOrderRefresh branch on it.
     */
    var currentNav = 0
    /**
     * Holds 4 while the featured sub-fragment has replaced the Eat page (set by
     * addSubFeaturedFragment). Back then removes the featured fragment and resets this to 0; any
     * other value lets back leave the activity.
     */
    private var eatFragmentState = 0
    /**
     * Drives back handling on the search page. CATEGORY means the sub layout is visible, DETAILS
     * and DETAILS_EXPANDED mean a SearchAllFragment is on top, and BASE means the main search
     * layout.
     */
    var searchFragmentState = SearchFragmentState.BASE
    /**
     * onBackPressed on page 1 removes the Lalamart search fragment only while this is 0; for any
     * other value back does nothing on that page.
     */
    var lalamartState = 0
    lateinit var walletBehavior: BottomSheetBehavior<View>
    lateinit var sortBehavior: BottomSheetBehavior<View>
    /**
     * successPurchaseBehavior and failedPurchaseBehavior are assigned in checkGiftCardClicked,
     * which initInitialData calls. onCreate therefore reads failedPurchaseBehavior only after
     * initInitialData.
     */
    private lateinit var successPurchaseBehavior: BottomSheetBehavior<View>
    private lateinit var failedPurchaseBehavior: BottomSheetBehavior<View>
    private lateinit var fm: FragmentManager
    /**
     * Reassigned to a fresh transaction each time beginTransaction or removeDetailsFragment runs,
     * and committed straight away.
     */
    private lateinit var ft: FragmentTransaction
    /**
     * eatFragmentFeatured and searchAllFragment stay unassigned until the first
     * addSubFeaturedFragment or addSubSearchFragment call. beginTransaction catches the
     * UninitializedPropertyAccessException that reading them earlier throws.
     */
    private lateinit var eatFragmentFeatured: EatFragmentFeatured
    private lateinit var searchAllFragment: SearchAllFragment
    /**
     * Stays unassigned until the wallet failure dialog is first shown. showWalletFailedDialog's
     * first isShowing check throws, and its catch block shows the dialog instead.
     */
    private lateinit var paymentDialog: AlertDialog
    /**
     * Gates the same delayed onResume checks as skip: while it is true, the badge, deep-link and
     * redirect checks do not run.
     */
    var brazeAnnouncementShowing = false
    /**
     * Choices and options the user has selected for the set open in the item editor. updateList
     * and removeUnchecked edit it as boxes toggle, and the choices adapter receives the same list
     * instance. checkLimit copies it into editedSet.choices when it is non-empty.
     */
    var choicesList = ArrayList<Choice>()
    /**
     * Keyed by choice id, then by option id, with the option's marked-up extra price as the value.
     * Free options are stored as 0.0. updatePrice sums every inner value, and checkLimit clears
     * the whole map once an item is committed to the cart.
     */
    val additionalPrices = HashMap<Int, HashMap<Int, Double>>()
    /**
     * Working reference to the inner map of the choice being updated. It is always read from or
     * put back into additionalPrices, so both names point to the same inner map.
     */
    private lateinit var additionalPricesOptions: HashMap<Int, Double>
    /**
     * Unlike the maps above, this one starts unassigned, so reading it before assignment throws.
     *
     * Must be assigned before addConstraint runs, or reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var optionsLimitMap: HashMap<Int, ArrayList<Option>>

    /**
     * Per-set accumulator used only in setDetails: it collects one set's option prices and is
     * reset to 0.0 after each set is added to checkerTotal.
     */
    private var optionsTotal = 0.0

    /**
     * The cart set being edited in the item sheet, assigned in showBottomSheet. checkLimit writes
     * the new quantity and choices into it and compares its old quantity with orderCount.
     */
    private lateinit var editedSet: Set
    val choiceRequiredQuantity = HashMap<Int, Int>()
    val cbList = ArrayList<CheckBox>()

    /**
     * addClickListener, minusClickListener and orderClickListener are assigned in setupListeners.
     * assignListeners, which showBottomSheet calls, reads them, so setupListeners must run first
     * (onCreate does this).
     */
    private lateinit var addClickListener: View.OnClickListener
    private lateinit var minusClickListener: View.OnClickListener
    private var hideClickListener: View.OnClickListener? = null
    private lateinit var orderClickListener: View.OnClickListener

    /**
     * Starts at 1 rather than 0.
     *
     * The count starts at 1 and is capped at maxOrderCount (99).
     */
    var orderCount = 1
    /**
     * Upper bound for orderCount. showBottomSheet sets it from the set's maximumQuantity, falling
     * back to 99 when that is null or 0.
     */
    private var maxOrderCount = 99
    /**
     * updatePrice sets totalPrice to (originalPrice + sum of additionalPrices) × orderCount.
     * setDetails sets it to getSetTotal(set) × quantity. originalPrice is the per-unit base price
     * that updatePrice starts from.
     */
    var totalPrice = 0.0
    var originalPrice = 0.0
    var setTotalPrice = 0.0
    /**
     * Holds two different things depending on the last writer. showCartItems resets it and sums
     * the whole stored cart. setDetails and updatePrice overwrite it with the edited item's total,
     * and that is the value updateCheckLimit and checkLimit compare against the limit.
     */
    private var cartTotal = 0.0
    /**
     * Whole-cart total minus the edited item's starting total, worked out in setDetails.
     * updateCheckLimit adds the item's current cartTotal back to get the cart total as it would be
     * after the edit.
     */
    private var checkerTotal = 0.0
    private var cartItem = 0
    var validPromoCode = true
    /**
     * verifyAddressLocation posts true when the device's last known location is farther than
     * Configurator.MAP_CURRENT_LOCATION_RADIUS metres from the saved delivery address, and false
     * when it is within that radius.
     */
    var addressObservable = MutableLiveData<Boolean>()

    /**
     * The last page a logged-out user opened other than the cart. The login screen receives it as
     * active_page when the cart guard fires.
     */
    private var emptyUserNav = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved bundle is not passed to the superclass, so FragmentActivity does not recreate
        // fragments from saved state. The pages list instances are then the only page fragments;
        // onSaveInstanceState also clears what it writes.
        super.onCreate(null)
        bind(this, R.layout.activity_dashboard)
        binding.dashboardObservable = dashboardObservable
        binding.dashboardVM = dashboardActivityVM

        // The VM receives the observable before subscribeDataListener starts observing
        // activePageSelected and before any redirect calls setActivePage.
        dashboardActivityVM.initObservable(dashboardObservable)

        initWorkManager()
        initFragmentTransactor()
        initInitialData()
        subscribeDataListener()
        setupListeners()
        checkFilter()

        // sortBehavior and walletBehavior are assigned only here, after initInitialData. Code
        // paths that use walletBehavior during initialisation defer that use with Handler posts.
        sortBehavior = BottomSheetBehavior.from(findViewById<ConstraintLayout>(R.id.cl_sort_sheet))
        walletBehavior = BottomSheetBehavior.from(findViewById<CardView>(R.id.cl_sheet_wallet))
        sortBehavior.isDraggable = false
        walletBehavior.isDraggable = false
        walletBehavior.isHideable = false
        failedPurchaseBehavior.isDraggable = false
        // Tapping the item-details header hides the item panel and sets RESULT_OK as this
        // activity's result.
        findViewById<RelativeLayout>(R.id.ll_details_bottom_sheet).setOnClickListener {
            binding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
            setResult(Activity.RESULT_OK)
        }
    }

    /**
     * Enqueues five independent one-off work requests each time the activity is created. Nothing
     * here chains them, so no order between them is enforced.
     */
    private fun initWorkManager() {
        app.workManager.enqueue(app.workProvider.buildRegisterFreshChatIDWorker())
        app.workManager.enqueue(app.workProvider.buildPushRegistrationWorker())
        app.workManager.enqueue(app.workProvider.buildPushDeviceIDWorker())
        app.workManager.enqueue(app.workProvider.buildProfileWorker())
        app.workManager.enqueue(app.workProvider.buildMetadataWorker())

    }

    /**
     * Handles at most one stored redirect per call, with deep_link_goto taking priority over
     * deep_link_news, which takes priority over deep_link_gift_card. Each action runs 300 ms later
     * on the main thread.
     */
    private fun checkRedirectLinks() {
        if (Hawk.contains("deep_link_goto")) {
            // The goto key is lowercased and deleted before the delay, so a later
            // checkGroupRedirect in the same pass no longer sees it. For example, "CartPage"
            // becomes "cartpage" and opens page 3. Unknown values do nothing.
            val gotoLink = Hawk.get<String>("deep_link_goto").lowercase(Locale.getDefault())
            Hawk.delete("deep_link_goto")

            val timer = Handler()
            timer.postDelayed({
                when (gotoLink) {
                    "cartpage" -> setActivePage(3)
                    "couponpage" -> startActivityForResult(
                        Intent(this, CouponActivity::class.java)
                            .putExtra("coupon_redirect", true),
                        6
                    )
                    "homepage" -> setActivePage(0)
                    "marketplace" -> setActivePage(0)
                    "promodelivery" -> openPromoGroupsPage(0)
                    "promodiscounts" -> openPromoGroupsPage(2)
                    "promoexclusiveoffer" -> openPromoGroupsPage(1)
                }
                Hawk.delete("deep_link_goto")
            }, 300)
        } else if (Hawk.contains("deep_link_news")) {
            // Unlike goto, the news id is read inside the delayed runnable, so its key can only be
            // deleted after that read.
            val timer = Handler()
            timer.postDelayed({
                startActivityForResult(
                    Intent(this, NotificationDetailActivity::class.java)
                        .putExtra(
                            "newsId",
                            Hawk.get<String>("deep_link_news")
                        ),
                    5
                )
                Hawk.delete("deep_link_news")
            }, 300)
        } else if (Hawk.contains("deep_link_gift_card")) {
            //redeem gift card
            val gc = Hawk.get<String>("deep_link_gift_card")

            val timer = Handler()
            timer.postDelayed({
                if (Hawk.contains("user_details_current")) {
                    val email = Hawk.get<ReturnSignup>("user_details_current").email
                    val me = Hawk.get<ReturnSignup>("user_details_current").userDetail
                    val walletActive = me?.walletActive!!

                    // The choice between self-redeem and gift depends only on whether the link
                    // text contains the stored user's email. With an active wallet it opens the
                    // wallet dashboard with initGC=1 (self) or GiftCardInfoActivity for request 20
                    // (gift).
                    if (walletActive) {
                        //check if redeem for self or give as gift
                        if (gc.contains(email)) {
                            //sending to self
                            startActivity(
                                Intent(this, WalletDashboardActivity::class.java).putExtra(
                                    "initGC",
                                    1
                                )
                            )
                        } else {
                            //sending as a gift
                            startActivityForResult(
                                Intent(this, GiftCardInfoActivity::class.java)
                                    .putExtra(
                                        "redeem_gc",
                                        Hawk.get<String>("deep_link_gift_card")
                                    ),
                                20
                            )
                        }
                    } else {
                        //send to wallet sign up
                        startActivity(Intent(this, DashboardActivity::class.java))
                        // Toggles the wallet setup sheet: it expands with the overlay when not
                        // already expanded, and collapses and hides the overlay otherwise.
                        if (walletBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                            walletBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                            binding.vOverlay.visibility = View.VISIBLE
                        } else {
                            walletBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            binding.vOverlay.visibility = View.GONE
                        }
                    }
                }
                Hawk.delete("deep_link_gift_card")
            }, 300)
        }
    }

    /**
     * fm must be assigned before beginTransaction runs; onCreate calls this before
     * initInitialData, which can trigger navigation.
     */
    private fun initFragmentTransactor() {
        fm = supportFragmentManager
    }


    /**
     * Sets up the first-screen state in a fixed order. The gift-card sheets come first, then the
     * stored-user chat and wallet prompt, then notification routing, and last the announcement,
     * group, redirect and active-page checks.
     */
    private fun initInitialData() {
        checkGiftCardClicked()
        // Writes new_account = true on every creation of this activity.
        Hawk.put("new_account", true)
        betaDialog = MaterialDialog.Builder(this)
            .customView(R.layout.dialog_beta, false)
            .build()

        when {
            Hawk.contains("user_details_current") -> {
                setupLiveChatUser(Hawk.get("user_details_current"))
                initChat(Hawk.get("user_details_current"))
                //check if user has wallet active
                if (Hawk.get<ReturnSignup>("user_details_current").userDetail?.walletActive == false) {
                    if (!Hawk.contains("tapped_do_it_later")) {
                        showWalletSheet()
                    }
                }
            }
        }

        when {
            // Runs only when the launch intent carries order_state_summary. order_state_type then
            // selects the destination screen.
            intent != null && intent.hasExtra("order_state_summary") -> {
                // For gift-card received or adjustment notifications with a stored user, the
                // wallet state chooses the result. An inactive wallet plus an earlier "do it
                // later" toggles the wallet sheet; every other combination opens the wallet
                // dashboard with initGC=1.
                if (intent.getStringExtra("order_state_type") == "GIFT_CARD_RECEIVED" || intent.getStringExtra(
                        "order_state_type"
                    ) == "ADJUSTMENT"
                ) {

                    //from notification received, check if user has wallet
                    val signup = Hawk.get<ReturnSignup>("user_details_current")
                    if (signup != null) {
                        if (!signup.userDetail?.walletActive!! && Hawk.contains(
                                "tapped_do_it_later"
                            )
                        ) {
                            startActivity(Intent(this, DashboardActivity::class.java))
                            Handler().post {
                                if (walletBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                                    walletBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                                    binding.vOverlay.visibility = View.VISIBLE
                                } else {
                                    walletBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                                    binding.vOverlay.visibility = View.GONE
                                }
                            }
                        } else {
                            startActivity(
                                Intent(
                                    this,
                                    WalletDashboardActivity::class.java
                                ).putExtra("initGC", 1)
                            )
                        }
                    }
                } else {
                    // Builds the target intent: TOP_UP and WALLET_TRANSACTION_UPDATE go to the
                    // wallet dashboard, GIFT_CARD_UPDATE goes to the gift card dashboard with its
                    // status and summary, and every other type goes to order tracking.
                    val i = Intent()
                    when {
                        intent.getStringExtra("order_state_type") == "TOP_UP" || intent.getStringExtra(
                            "order_state_type"
                        ) == "WALLET_TRANSACTION_UPDATE" -> {
                            i.setClass(this, WalletDashboardActivity::class.java)
                        }
                        intent.getStringExtra("order_state_type") == "GIFT_CARD_UPDATE" -> {
                            deleteGiftCard()
                            i.setClass(this, GiftCardDashboardActivity::class.java)

                            if (intent.hasExtra("order_state_status")) {
                                i.putExtra(
                                    "gift_card_update",
                                    intent.getStringExtra("order_state_status")
                                )
                            }

                            if (intent.hasExtra("order_state_summary")) {
                                i.putExtra(
                                    "order_state_summary",
                                    intent.getStringExtra("order_state_summary")
                                )
                            }
                        }
                        else -> {
                            i.setClass(this, OrderTrackingActivity::class.java)

                            // The summary is copied even when getStringExtra returns null, in
                            // which case the extra is put with a null value.
                            intent.getStringExtra("order_state_summary").apply {
                                i.putExtra("order_state_summary", this)
                            }

                            // Status and type are forwarded to order tracking only when both
                            // extras are present; a lone status is dropped.
                            if (intent.hasExtra("order_state_status") && intent.hasExtra(
                                    "order_state_type"
                                )
                            ) {
                                i.putExtra(
                                    "order_state_status",
                                    intent.getStringExtra("order_state_status")
                                )
                                i.putExtra(
                                    "order_state_type",
                                    intent.getStringExtra("order_state_type")
                                )
                            }

                            if (intent.hasExtra("order_lfd")) {
                                Timber.e("hasExtra")
                                i.putExtra(
                                    "order_lfd",
                                    intent.getStringExtra("order_lfd")
                                )
                            }

                            Timber.d("Order Details: 0 -> " + gson.toJson(intent.getStringExtra("order_state_summary")))
                        }
                    }

                    // With a stored access token the target opens at once. Without one, the splash
                    // screen opens after 3000 ms and the built intent is not used.
                    if (Hawk.contains("user_access_token_current")) {
                        startActivity(i)
                    } else {
                        val timer = Handler()
                        timer.postDelayed({
                            startActivity(Intent(this, SplashActivity::class.java))
                        }, 3000)
                    }
                }

            }

        }

        checkAnnouncementRedirect()
        checkGroupRedirect()
        checkRedirectLinks()
        checkActivePage()
    }

    /**
     * Expands the wallet sheet and overlay after 3000 ms. The delay also ensures walletBehavior is
     * assigned when this is called from initInitialData.
     */
    private fun showWalletSheet() {
        val timer = Handler()
        timer.postDelayed(
            {
                walletBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                binding.vOverlay.visibility = View.VISIBLE
            }, 3000)
    }

    /**
     * Starts the chat SDK sign-in through the VM and observes authenticateChatResult with this
     * activity as lifecycle owner.
     */
    private fun initChat(me: ReturnSignup) {
        dashboardActivityVM.authenticateChatSdkAccount(me)
        observe(dashboardActivityVM.authenticateChatResult, this::handleChatSdkAuthentication)
    }

    private fun handleChatSdkAuthentication(value: Boolean?) {
        if (value == null) return
    }

    /**
     * Posts an InfoDialogRunnable for this activity after ms milliseconds.
     */
    public fun showInfoDialog(ms: Long, requestPermission: Boolean) {
        val mHandler = Handler()
        mHandler?.postDelayed(InfoDialogRunnable(this, requestPermission), ms)
    }

    /**
     * Does not switch fragments itself: it calls the VM click handler for the index, and the
     * switch happens when activePageSelected reaches the observer set in subscribeDataListener.
     * Index 6 and any out-of-range value match no branch and do nothing.
     */
    fun setActivePage(activePage: Int) {

        when (activePage) {
            0 -> dashboardActivityVM.onEatClicked()
            1 -> dashboardActivityVM.onMartClicked()
            2 -> dashboardActivityVM.onOrdersClicked()
            3 -> dashboardActivityVM.onCartClicked()
            4 -> dashboardActivityVM.onProfileClicked()
            5 -> dashboardActivityVM.onNotificationClicked()
        }
    }

    /**
     * A blocked request returns before any transaction, so neither currentNav nor the visible page
     * changes.
     */
    private fun transactFragment(activePage: Int) {

        if (blockedUnauthorizedUser(activePage)) return

        beginTransaction(pages[activePage])
        updateNavState(activePage)
    }

    /**
     * Delivers the transaction through Rx on the Android main-thread scheduler, so it is committed
     * after the current code returns. The footer is made visible synchronously before that.
     */
    private fun beginTransaction(fragment: Fragment) {

        binding.llFooterLayout.visibility = View.VISIBLE

        Observable.fromCallable { }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Unit> {
                override fun accept(t: Unit?) {

                    var subFragment = fragment

                    // If the search page is requested while a SearchAllFragment is attached, that
                    // sub page is shown instead, and the Eat page likewise prefers an attached
                    // EatFragmentFeatured. The catch covers the case where the sub fragment field
                    // has never been assigned.
                    if (subFragment is SearchFragment) {
                        try {
                            if (fm.fragments.contains(searchAllFragment)) {
                                subFragment = searchAllFragment
                            }
                        } catch (e: UninitializedPropertyAccessException) {
                            // no sub fragment created yet
                        }
                    } else if (subFragment is EatFragment) {
                        try {
                            if (fm.fragments.contains(eatFragmentFeatured)) {
                                subFragment = eatFragmentFeatured
                            }
                        } catch (e: UninitializedPropertyAccessException) {
                            // no sub fragment created yet
                        }
                    }

                    ft = fm.beginTransaction()
                    ft.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)

                    // Every attached fragment is hidden first, so exactly the chosen fragment is
                    // visible after the commit.
                    fm.fragments.forEach {
                        ft.hide(it)
                    }

                    // An already attached fragment is only shown, which keeps its views and state.
                    // A new one is added to fl_dashboard_container once.
                    if (fm.fragments.contains(subFragment)
                        || subFragment.isAdded
                    ) {

                        ft.show(subFragment)
                    } else {
                        ft.add(R.id.fl_dashboard_container, subFragment)
                    }

                    // Runs the transaction synchronously, without queueing, and does not throw if
                    // the activity state has already been saved.
                    ft.commitNowAllowingStateLoss()
                }
            })
    }

    /**
     * Only the cart (index 3) is guarded, and only when no user is stored and disableBlock is
     * false. The login screen gets the last guest page and LoginFrom.SKIP_CART; its result under
     * request code 4 navigates to the page it returns.
     */
    private fun blockedUnauthorizedUser(activePage: Int): Boolean {

        if (!Hawk.contains("user_details_current") && activePage == 3 && !disableBlock) {

            startActivityForResult(
                Intent(this, LoginInitActivity::class.java)
                    .putExtra("active_page", emptyUserNav)
                    .putExtra("login_from", LoginFrom.SKIP_CART),
                4
            )
            return true
        }

        disableBlock = false
        return false
    }

    private fun updateNavState(activePage: Int) {

        // When leaving the cart, the cart fragment is stopped and its panel collapsed. The
        // collapse may throw before the panel exists, which is ignored.
        if (activePage != 3) {
            (pages[3] as CartFragment).onStop()

            try {
                (pages[3] as CartFragment).collapsePanelSwitch()
            } catch (e: Exception) {
                // panel may not be ready yet
            }
        }
        if (activePage != 2) {
            (pages[2] as OrdersFragment).disposeApi()
        }

        // Remembers a logged-out user's page so the login flow can return there; visits to the
        // cart are not recorded.
        if (!Hawk.contains("user_details_current") && activePage != 3) {
            emptyUserNav = activePage
        }

        var establishmentType: String? = null

        // The merchant type comes from the first vendor in the stored cart. Analytics receives the
        // string "null" when there is no cart or no type.
        if (Hawk.contains("user_cart")) {
            establishmentType =
                (Hawk.get<BodyOrder>("user_cart")).vendors[0].establishmentType
        }

        when (activePage) {
            0 -> generalEventLog(app, "view_home", null)
            3 -> generalEventLog(
                app,
                "view_cart",
                hashMapOf("merchant_type" to (establishmentType ?: "null"))
            )
            6 -> generalEventLog(app, "view_search", null)
        }

        val pastPage = currentNav

        currentNav = activePage

        // The posted transaction from beginTransaction has normally not committed yet on a first
        // visit, so this check is false and the page runs its own first lifecycle. On later visits
        // the page is attached and callFragmentResume refreshes it.
        if (fm.fragments.contains(pages[activePage])) {
            callFragmentResume(pastPage, activePage)
        }
    }

    /**
     * Refresh hook for a page that is shown again. Switching pages calls that page's resume or
     * refresh method and then stops Eat or Profile if they are no longer shown. Reselecting the
     * same page acts only for Eat: it scrolls to top and resumes. Coming from search (6) to Eat
     * (0) also sets scrollToTop.
     */
    private fun callFragmentResume(
        previousNav: Int,
        activePage: Int
    ) {
        if (previousNav != activePage) {
            when (activePage) {

                0 -> {
                    if (previousNav == 6) {
                        (pages[activePage] as EatFragment).scrollToTop = true
                    }
                    (pages[activePage] as EatFragment).onResume()
                }
                1 -> (pages[activePage] as LalamartFragment).onResume()
                2 -> (pages[activePage] as OrdersFragment).refresh()
                3 -> (pages[activePage] as CartFragment).checkData()
                4 -> (pages[activePage] as ProfileFragment).onResume()
                5 -> (pages[activePage] as NotificationFragment).onResume()
                // Entering the search page only records the merchant view type as "search"; no
                // fragment method is called.
                6 -> Configurator.MERCHANT_VIEW_TYPE = "search"
            }
            disposeApiCall(activePage)
        } else {
            if (activePage == 0) {
                (pages[activePage] as EatFragment).scrollToTop = true
                (pages[activePage] as EatFragment).onResume()
                disposeApiCall(activePage)
            }
        }
    }

    /**
     * Stops the Eat page unless it is the target, and the Profile page unless it is the target, so
     * at most the active one of the two keeps running.
     */
    private fun disposeApiCall(activePage: Int) {

        if (activePage != 0) {
            (pages[0] as EatFragment).onStop()
        }

        if (activePage != 4) {
            (pages[4] as ProfileFragment).onStop()
        }
    }

    /**
     * The fragment is cast to SearchAllFragment after the transaction is posted, so callers must
     * pass that type or the cast throws. The stored field is what beginTransaction later prefers
     * over the plain SearchFragment.
     */
    fun addSubSearchFragment(fragment: Fragment) {

        beginTransaction(fragment)

        // searchFragmentState moves from CATEGORY to DETAILS_EXPANDED once the search-all page is
        // added.
        if (searchFragmentState == SearchFragmentState.CATEGORY
            && fragment is SearchAllFragment
        ) {
            searchFragmentState = SearchFragmentState.DETAILS_EXPANDED
        }

        this.searchAllFragment = fragment as SearchAllFragment
    }

    /**
     * Shows the featured list over the Eat page and records state 4, so back removes it and
     * returns to the Eat page.
     */
    fun addSubFeaturedFragment(fragment: Fragment) {

        beginTransaction(fragment)
        this.eatFragmentFeatured = fragment as EatFragmentFeatured

        eatFragmentState = 4
    }

    /**
     * The single path from the VM's page index to a fragment switch. Null values are ignored.
     */
    private fun subscribeDataListener() {

        dashboardActivityVM.activePageSelected.observe(this, Observer {
            it?.let { index ->
                transactFragment(index)
            }
        })
    }

    /**
     * Shown without being stored in a field. removeDetailsFragment with type 1 removes it by
     * class.
     */
    fun addSearchLalamartFragment(
    fragment: Fragment
    ) {
        beginTransaction(fragment)
    }

    /**
     * Opens the item editor for a cart set. setItemList posts setDetails 50 ms later, so
     * showCartItems runs first, and setDetails then overwrites cartTotal with the item's own total
     * and recomputes checkerTotal.
     */
    fun showBottomSheet(
        setItem: Set,
        availableChoices: ArrayList<Choice>
    ) {

        // A set with zero price and no choices has its order button and counter hidden.
        if (setItem.price == 0.0 && availableChoices.size < 1) {
            noOptionsAvailable()
        }

        findViewById<NestedScrollView>(
            R.id.nsv_llm_item_details
        ).scrollTo(0, 0)

        binding.supBottomSheet.panelState =
            SlidingUpPanelLayout.PanelState.EXPANDED

        this.editedSet = setItem

        assignListeners()

        // A null image hides the photo. An empty string also hides it but loads the placeholder.
        // Any other value shows the photo and loads that image.
        if (setItem.image != null) {
            if (setItem.image.isNullOrEmpty()) {
                findViewById<RoundedImageView>(
                    R.id.iv_lalamart_item_photo
                ).visibility = View.GONE

                findViewById<RoundedImageView>(
                    R.id.iv_lalamart_item_photo
                ).setImageDrawable(ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.ic_placeholder_food,
                    null
                )
                )
            } else {
                findViewById<RoundedImageView>(
                    R.id.iv_lalamart_item_photo
                ).visibility = View.VISIBLE

                loadImage(
                    setItem.image!!,
                    findViewById(R.id.iv_lalamart_item_photo)
                )
            }
        } else {
            findViewById<RoundedImageView>(
                R.id.iv_lalamart_item_photo
            ).visibility = View.GONE
        }

        setItemList(setItem, availableChoices)

        // Example: maximumQuantity 5 gives 5, while null or 0 gives 99.
        maxOrderCount = if (setItem.maximumQuantity == null
            || setItem.maximumQuantity != 0
        ) {
            setItem.maximumQuantity ?: 99
        } else {
            99
        }


        // The add button is enabled when checkSetLimit on the stored cart returns non-zero, and
        // the minus button when the set's quantity is above 0. Any exception, such as no stored
        // cart, leaves both buttons as they were.
        try {
            updateAddButton(
                checkSetLimit(
                    editedSet, Hawk.get<BodyOrder>("user_cart")
                ) != 0
            )
            updateMinusButton(
                setItem.quantity > 0
            )
        } catch (e: Exception) {
            // cart may be missing; buttons keep their state
        }

        showCartItems()
    }

    /**
     * Enabled buttons are fully opaque; disabled ones are drawn at half alpha and ignore clicks.
     */
    private fun updateAddButton(enable: Boolean) {

        findViewById<TextView>(
            R.id.tv_lalamart_item_counter_add
        ).apply {
            this.alpha = if (enable) 1F else 0.5F
            this.isEnabled = enable
        }
    }

    private fun updateMinusButton(enable: Boolean) {

        findViewById<TextView>(
            R.id.tv_lalamart_item_counter_minus
        ).apply {
            this.alpha = if (enable) 1F else 0.5F
            this.isEnabled = enable
        }
    }

    fun hideBottomSheet() {
        binding.supBottomSheet.panelState =
            SlidingUpPanelLayout.PanelState.HIDDEN
    }

    /**
     * Hides the order button and counter; nothing in showBottomSheet makes them visible again for
     * a later item.
     */
    private fun noOptionsAvailable() {

        findViewById<Button>(
            R.id.rl_lalamart_order_summary
        ).visibility = View.GONE
        findViewById<ConstraintLayout>(
            R.id.cl_item_counter
        ).visibility = View.GONE

    }

    /**
     * Reattaches the three editor listeners each time the sheet opens; all three must already be
     * assigned.
     */
    private fun assignListeners() {
        findViewById<TextView>(R.id.tv_lalamart_item_counter_add).setOnClickListener(addClickListener)
        findViewById<TextView>(R.id.tv_lalamart_item_counter_minus).setOnClickListener(minusClickListener)
        findViewById<Button>(R.id.rl_lalamart_order_summary).setOnClickListener(orderClickListener)
    }

    /**
     * Example with markup 10%: set price 100 and one option at 20 give getSetTotal = 110 + 22 =
     * 132, so quantity 2 gives totalPrice 264. checkerTotal then sums every set in the first cart
     * vendor as (price + raw option prices) × quantity, without markup, and subtracts that 264.
     */
    private fun setDetails(set: Set) {
        checkerTotal = 0.0
        orderCount = set.quantity

        val tvCounter = findViewById<TextView>(R.id.tv_lalamart_item_counter_value)
        val details = findViewById<TextView>(R.id.tv_lalamart_item_details)
        val tvPrice = findViewById<TextView>(R.id.tv_lalamart_item_price)
        val tvPriceBtn = findViewById<Button>(R.id.rl_lalamart_order_summary)

        tvCounter.text = set.quantity.toString()
        val setPrice = getSetTotal(set)
        totalPrice = setPrice * set.quantity.toDouble()

        findViewById<TextView>(R.id.tv_lalamart_item_name).text = set.name
        details.text = set.description
        tvPrice.text = String.format(" ₱%.2f", totalPrice)
        updateSelectedOptions()

        tvPriceBtn.text = "Update • ${String.format(" ₱%.2f", totalPrice)}"

        cartTotal = totalPrice
        if (Hawk.contains("user_cart")) {
            val cart: BodyOrder = Hawk.get("user_cart")
            // Only the first vendor in the stored cart is counted.
            for (m in cart.vendors.first().menus) {
                for (s in m.sets) {
                    // map is used only for its side effect of adding each option price to
                    // optionsTotal; the mapped results are discarded.
                    s.choices?.map { choice ->
                        choice.options.map { option ->
                            optionsTotal += option.price
                        }
                    }
                    checkerTotal += ((s.price + optionsTotal) * s.quantity.toDouble())
                    optionsTotal = 0.0
                }
            }
        }
        checkerTotal -= cartTotal
    }

    /**
     * Re-applies the current selections to the visible rows. For each selected option it scans
     * every laid-out choice row and option row and matches the option id against the tag on
     * tv_llm_option_name. On a match it checks the box, records a positive price with markup in
     * additionalPrices and appends a copy to optionsLimitMap. Rows that are not laid out are not
     * visited.
     */
    private fun updateSelectedOptions() {
        val listItems = findViewById<RecyclerView>(R.id.rv_llm_item_choices)
        Timber.d("Choices: ${gson.toJson(choicesList)}")
        choicesList.map { choice ->
            choice.options.map { option ->
                for (i in 0 until listItems.childCount) {
                    val llChoices = listItems.getChildAt(i)
                    val llOptions = llChoices.findViewById<RecyclerView>(R.id.rv_llm_options)
                    for (j in 0 until llOptions.childCount) {
                        val optionsLimit: ArrayList<Option> =
                            if (optionsLimitMap.containsKey(choice.id)) {
                                optionsLimitMap[choice.id]!!
                            } else {
                                arrayListOf()
                            }
                        val optionView: View = llOptions
                            .getChildAt(j)

                        // The tag must hold an integer id string; a missing tag or a non-numeric
                        // tag throws here.
                        if (option.id == optionView.findViewById<TextView>(R.id.tv_llm_option_name).tag.toString().toInt()
                        ) {
                            optionView.findViewById<CheckBox>(R.id.cb_llm_option).isChecked =
                                true
                            if (option.price > 0.0) {
                                additionalPricesOptions =
                                    if (additionalPrices.containsKey(choice.id)) {
                                        additionalPrices[choice.id]!!
                                    } else {
                                        hashMapOf()
                                    }
                                var price = option.price
                                if (Hawk.contains("vendor_details_list")) {
                                    val vendorDetailsResponse: Vendor =
                                        Hawk.get("vendor_details_list")
                                    vendorDetailsResponse.markupPercentage?.let {
                                        // Example: option price 20 with markupPercentage 10 gives
                                        // 20 + 0.1 × 20 = 22.
                                        price = option.price + ((it.toDouble() / 100) * option.price)
                                    }
                                }
                                additionalPricesOptions[option.id] = price
                                additionalPrices[choice.id] = additionalPricesOptions
                            }
                            optionsLimit.add(
                                Option(
                                    option.id,
                                    option.name,
                                    if (option.description.isNullOrEmpty()) null else option.description,
                                    if (option.image.isNullOrEmpty()) null else option.image,
                                    option.available,
                                    option.price
                                )
                            )
                            optionsLimitMap[choice.id] = optionsLimit
                        }
                    }
                }
            }
        }
    }

    /**
     * Per-unit price of a set: the discounted price if present, otherwise the regular price, plus
     * its options. The markup applies to the set price whenever markupPercentage is non-null, but
     * to options only when it is above 0. Any exception while reading options skips that choice's
     * remaining options.
     */
    private fun getSetTotal(set: Set): Double {
        var total = 0.0
        // Option prices are only counted when vendor details are stored; a positive markup is applied to each
        set.choices?.forEach { choice ->
            try {
                for (option in choice.options) {
                    if (Hawk.contains("vendor_details_list")) {
                        val vendorDetailsResponse: Vendor =
                            Hawk.get("vendor_details_list")
                        if (vendorDetailsResponse.markupPercentage != null &&
                            vendorDetailsResponse.markupPercentage!! > 0
                        ) {
                            val priceMarkup = vendorDetailsResponse.markupPercentage!!
                            total += (priceMarkup.toDouble() / 100) * option.price + option.price
                        } else {
                            total += option.price
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        set.also {
            var setPrice: Double = it.discountedPrice?.let { discountedPrice ->
                discountedPrice
            } ?: it.price
            if (Hawk.contains("vendor_details_list")) {
                val vendorDetailsResponse: Vendor =
                    Hawk.get("vendor_details_list")
                vendorDetailsResponse.markupPercentage?.let { percentage ->
                    setPrice += ((percentage.toDouble() / 100) * setPrice)
                }
            }

            // Returns from inside also, so the whole function's result is setPrice + total.
            return setPrice + total
        }
    }

    /**
     * The adapter receives both the available choices and the shared choicesList, so selections
     * made in the rows land in the same list this activity reads. setDetails is posted 50 ms later
     * so the rows have had time to lay out before updateSelectedOptions walks the child views.
     */
    private fun setItemList(
        selectedSet: Set,
        choices: java.util.ArrayList<Choice>
    ) {
        val list = findViewById<RecyclerView>(R.id.rv_llm_item_choices)
        list.isNestedScrollingEnabled = false
        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        list.adapter = LalamartChoicesAdapter(this, 1, choices, choicesList)
        (list.adapter as LalamartChoicesAdapter<*>).notifyDataSetChanged()
        Handler().postDelayed({
            setDetails(selectedSet)
        }, 50)
    }

    /**
     * Shows distance as the default sort, then switches to ETA when the stored per-user filter for
     * this user id is "ETA". Any exception, such as no stored user, leaves the distance default.
     */
    private fun checkFilter() {
        showDistance()
        try {
            val user: ReturnSignup = Hawk.get("user_details_current")
            val id = user.id
            if (Hawk.contains("vendor_filter")) {
                val filter: HashMap<String, String> = Hawk.get("vendor_filter")

                if (filter.containsKey(id) && filter[id] == "ETA") {
                    showEta()
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * The visibility of iv_sort_distance also serves as the selected sort: b_sort_apply reads it
     * to choose between DISTANCE and ETA.
     */
    private fun showDistance() {
        val ivDistance = findViewById<ImageView>(R.id.iv_sort_distance)
        val ivDelivery = findViewById<ImageView>(R.id.iv_sort_delivery)

        ivDistance.visibility = View.VISIBLE
        ivDelivery.visibility = View.INVISIBLE
    }

    private fun showEta() {
        val ivDistance = findViewById<ImageView>(R.id.iv_sort_distance)
        val ivDelivery = findViewById<ImageView>(R.id.iv_sort_delivery)

        ivDelivery.visibility = View.VISIBLE
        ivDistance.visibility = View.INVISIBLE
    }

    //objects

    private fun updateFilter(criteria: String) {
        if (Hawk.contains("user_details_current")) {
            val user = Hawk.get<ReturnSignup>("user_details_current")
            val id = user.id

            val vendorFilter = if (Hawk.contains("vendor_filter")) {
                Hawk.get<HashMap<String?, String>>("vendor_filter").apply {
                    this[id] = criteria
                }
            } else {
                hashMapOf(id to criteria)
            }

            Hawk.put("vendor_filter", vendorFilter)
        }
    }

    /**
     * Wires every static listener once during onCreate and builds the three item-editor listeners
     * that assignListeners attaches later.
     */
    private fun setupListeners() {
        //sort options
        findViewById<LinearLayout>(R.id.ll_sort_distance).setOnClickListener {
            showDistance()
        }
        findViewById<LinearLayout>(R.id.ll_sort_delivery).setOnClickListener {
            showEta()
        }

        //wallet
        findViewById<Button>(R.id.btn_create_my_wallet).setOnClickListener {
            generalEventLog(app, "set_up_wallet", null)
            walletBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.vOverlay.visibility = View.GONE
            findViewById<View>(R.id.v_wallet_badge)?.visibility = View.GONE
            Hawk.delete("tapped_do_it_later")
            startActivityForResult(
                Intent(
                    this@DashboardActivity,
                    WalletCreationLoadingActivity::class.java
                ), 15
            )
        }

        //gift card bottom sheet
        findViewById<Button>(R.id.btn_view_gc).setOnClickListener {
            startActivity(Intent(this, GiftCardDashboardActivity::class.java))
            successPurchaseBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.vOverlay.visibility = View.GONE
        }

        findViewById<Button>(R.id.btn_purchase_again).setOnClickListener {
            startActivity(Intent(this, GiftCardDashboardActivity::class.java))
            failedPurchaseBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.vOverlay.visibility = View.GONE
        }

        // Storing tapped_do_it_later stops initInitialData from auto-opening the wallet sheet on
        // later launches; the badge stays visible as a reminder.
        findViewById<TextView>(R.id.tv_do_it_later).setOnClickListener {
            binding.vOverlay.visibility = View.GONE
            walletBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            findViewById<View>(R.id.v_wallet_badge)?.visibility = View.VISIBLE
            Hawk.put("tapped_do_it_later", 1)
        }

        //sort filter
        findViewById<ImageView>(R.id.iv_restau_sorting_back).setOnClickListener {
            sortBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Saves DISTANCE or ETA for the current user, logs the matching event with the stored user
        // id, hides the sheet and makes the Eat page reload with the new filter.
        findViewById<Button>(R.id.b_sort_apply).setOnClickListener {
            if (findViewById<ImageView>(R.id.iv_sort_distance).visibility == View.VISIBLE) {
                updateFilter("DISTANCE")
                val network = hashMapOf(
                    "user_id" to (Hawk.get<ReturnSignup>("user_details_current")).id
                )
                generalEventLog(app, "click_merchants_sort_by_distance", network)
            } else {
                updateFilter("ETA")
                val network = hashMapOf(
                    "user_id" to (Hawk.get<ReturnSignup>("user_details_current")).id
                )
                generalEventLog(app, "click_merchants_sort_by_eta", network)
            }
            sortBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            binding.vOverlay.visibility = View.GONE

            (pages[0] as EatFragment).refreshFilter()
        }

        // While the details are scrolled away from the top, only the item photo drags the panel.
        // At scroll position 0 the whole scroll view becomes the drag handle, so a downward swipe
        // closes the panel only from the top.
        findViewById<NestedScrollView>(R.id.nsv_llm_item_details).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                if(scrollY != 0) binding.supBottomSheet.setDragView(com.dalvobex.user.R.id.iv_restau_item_photo)
                else binding.supBottomSheet.setDragView(com.dalvobex.user.R.id.nsv_llm_item_details)
            }
        })

        //cart sliding panel
        binding.supBottomSheet.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelStateChanged(
                panel: View?, previousState: SlidingUpPanelLayout.PanelState?,
                newState: SlidingUpPanelLayout.PanelState
            ) {
                if (newState === SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    try {
                        val cartFrag = pages[3] as CartFragment
                        cartFrag.binding.supBottomSheet.setDragView(R.id.cl_bottom_sheet_toolbar)
                    }catch (e:java.lang.Exception){

                    }
                }
            }

            override fun onPanelSlide(panel: View?, slideOffset: Float) {}
        })

        hideClickListener = View.OnClickListener { hideBottomSheet() }

        // Example with maxOrderCount 3: count 2 becomes 3, and the add button is disabled because
        // the count now equals the maximum. The order button is re-enabled here, and
        // updateCheckLimit then decides whether the new total is still within the cart limit.
        addClickListener = View.OnClickListener {
            if (orderCount < maxOrderCount) {
                orderCount++
                findViewById<TextView>(R.id.tv_lalamart_item_counter_value).text = orderCount.toString()
                updatePrice()

                //update add button
                updateAddButton(maxOrderCount == 0 || orderCount != maxOrderCount)

                //update subtract button
                updateMinusButton(orderCount > 0)

                if (!findViewById<Button>(R.id.rl_lalamart_order_summary).isEnabled) {
                    findViewById<TextView>(R.id.tv_basket_add_error)?.visibility = View.GONE
                    findViewById<Button>(R.id.rl_lalamart_order_summary).alpha = 255f
                    findViewById<Button>(R.id.rl_lalamart_order_summary).isEnabled = true
                }
            }
            updateCheckLimit()
        }

        // Example: count 1 becomes 0, and checkLimit runs at once, committing quantity 0 to the
        // cart through CartFragment.updateItem. Because checkLimit may clear additionalPrices
        // first, the price that updatePrice then shows uses only originalPrice × 0.
        minusClickListener = View.OnClickListener {
            if (orderCount > 0) {
                orderCount--

                updateMinusButton(orderCount != 0)

                if (!findViewById<Button>(R.id.rl_lalamart_order_summary).isEnabled) {
                    findViewById<TextView>(R.id.tv_basket_add_error)?.visibility = View.GONE
                    findViewById<Button>(R.id.rl_lalamart_order_summary).alpha = 255f
                    findViewById<Button>(R.id.rl_lalamart_order_summary).isEnabled = true
                }
            }
            if (orderCount == 0) checkLimit()
            if (orderCount < maxOrderCount) {
                updateAddButton(true)
            }
            findViewById<TextView>(R.id.tv_lalamart_item_counter_value).text = orderCount.toString()
            updatePrice()

            updateCheckLimit()
        }

        // The order button first checks that every choice meets its minimum; checkLimit runs only
        // when all of them do.
        orderClickListener = View.OnClickListener {
            checkSelectedOptions()
        }
    }

    /**
     * Handles one option tap in a choice group. The checkbox is toggled here rather than by the
     * view itself. The method then enforces the per-choice cap, updates extra prices and the
     * total, records the selection in choicesList, and restores the error highlight for groups
     * that now meet their minimum. cbList, tvList and optionsIDList must share the same indexing
     * as position.
     */
    fun changeOptions(
        choice: Choice,
        option: Option,
        cbList: ArrayList<CheckBox>,
        position: Int,
        tvList: ArrayList<TextView>,
        optionsIDList: ArrayList<Int>,
        minQuantity: Int
    ) {
        // a checked option of a single-choice group cannot be unchecked
        if (minQuantity == 1 && cbList[position].isChecked) return
        cbList[position].isChecked = !cbList[position].isChecked

        //update number constraint
        if (choice.minimumQuantity >= 1) {
            addConstraint(
                choice.id,
                cbList,
                position,
                choice.minimumQuantity,
                tvList,
                option
            )
        }

        //update price
        updateOptionPrice(choice.id, option, cbList, position, optionsIDList)

        // Stores a copy so choicesList does not share the Option instance passed in.
        val optionResponse = getOptionsItem(option)
        //add or remove to selected options
        updateList(
            choice,
            optionResponse,
            cbList,
            position
        )

        verifyCorrectedOptions()
    }

    /**
     * Example: originalPrice 100 and selected extras 22 and 5 give (100 + 27) × 2 = 254 for
     * orderCount 2. The button text and cartTotal are updated to match.
     */
    fun updatePrice() {
        var additionalTotal = 0.0
        for (map in additionalPrices) {
            for (pricePair in map.value) {
                additionalTotal += pricePair.value
            }
        }
        totalPrice = (originalPrice + additionalTotal) * orderCount
        findViewById<Button>(R.id.rl_lalamart_order_summary).text = "Update • " + String.format(" ₱%.2f", totalPrice)
        cartTotal = totalPrice
    }

    // Keeps at most choiceQuantity options checked per choice; the oldest one is unchecked first.
    private fun addConstraint(
        choiceID: Int,
        cbList: ArrayList<CheckBox>,
        position: Int,
        choiceQuantity: Int,
        tvList: ArrayList<TextView>,
        option: Option
    ) {
        // Example with a cap of 2: the list holds [A, B] and C is checked, so A is unchecked in
        // the views and in choicesList, leaving [B, C]. An unchecked option is removed by
        // equality. The first tap on a choice without a list creates it with that option whatever
        // the box state.
        if (optionsLimitMap.containsKey(choiceID)) {
            val optionsList: ArrayList<Option> = optionsLimitMap[choiceID]!!
            if (cbList[position].isChecked) {
                if (optionsList.size != choiceQuantity) {
                    optionsList.add(option)
                } else {
                    val tempOption: Option = optionsList[0]
                    uncheckCB(choiceID, tempOption, tvList, cbList)
                    optionsList.removeAt(0)
                    optionsList.add(option)
                }
            } else {
                optionsList.remove(option)
            }
        } else {
            val optionsList: ArrayList<Option> = ArrayList()
            optionsList.add(option)
            optionsLimitMap[choiceID] = optionsList
        }
    }

    /**
     * Rows are matched by displayed name, not id, so every row whose name equals the option's name
     * is unchecked. The choicesList entry is then removed by id.
     */
    private fun uncheckCB(
        choiceID: Int,
        option: Option,
        tvList: ArrayList<TextView>,
        cbList: ArrayList<CheckBox>
    ) {
        tvList.forEachIndexed { i, _ ->
            val tvOptionName = tvList[i].findViewById<TextView>(R.id.tv_llm_option_name)
            val newOptionName = tvOptionName.text
            if (newOptionName == option.name) {
                cbList[i].isChecked = false
            }
        }
        choicesList.forEachIndexed { cnt, choice ->
            if (choice.id == choiceID) {
                if (choice.options.size > 0) {
                    removeUnchecked(cnt, option.id)
                }
            }
        }
    }


    /**
     * The return inside the inline lambda leaves the whole function right after the first match is
     * removed. Iteration therefore stops before the list changed under it is read again, and only
     * one entry per call is removed.
     */
    private fun removeUnchecked(cnt: Int, id: Int) {
        choicesList[cnt].options.forEachIndexed { j, options ->
            if (options.id == id) {
                choicesList[cnt].options.removeAt(j)
                return
            }
        }
    }

    /**
     * A checked option stores its marked-up price, or 0.0 when free, so that it is still keyed. An
     * unchecked option is removed. The sweep then removes the id of every unchecked row, using
     * optionsIDList in the same order as cbList, so entries left behind by constraint unchecks are
     * dropped before the total is recomputed.
     */
    private fun updateOptionPrice(
        choiceID: Int,
        option: Option,
        cbList: ArrayList<CheckBox>,
        position: Int,
        optionsIDList: ArrayList<Int>
    ) {
        if (cbList[position].isChecked) {
            if (option.price > 0) {
                additionalPricesOptions = if (additionalPrices.containsKey(choiceID)) {
                    additionalPrices[choiceID]!!
                } else {
                    HashMap()
                }
                var price: Double = option.price
                if (Hawk.contains("vendor_details_list")) {
                    val vendor: Vendor = Hawk.get("vendor_details_list")
                    vendor.markupPercentage?.let {
                        price = (option.price + ((it.toDouble() / 100.0) * option.price))
                    }
                }
                additionalPricesOptions[option.id] = price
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
        cbList.forEachIndexed { k, cb ->
            if (!cb.isChecked) {
                additionalPrices[choiceID]?.remove(optionsIDList[k])
            }
        }
        updatePrice()
    }

    /**
     * The first selection creates a new choice entry holding the option. Otherwise the matching
     * entry is updated, or a new entry is appended when the walk reaches the last element without
     * a match. The none checks keep one entry per choice id, and any exception ends the update
     * silently.
     */
    private fun updateList(choice: Choice, option: Option, cbList: ArrayList<CheckBox>, position: Int) {
        try {
            if (choicesList.isEmpty()) {
                val selectedChoiceOptions = Choice(
                    choice.id,
                    choice.name,
                    choice.image,
                    choice.description,
                    choice.available,
                    choice.minimumQuantity,
                    arrayListOf(option)
                )
                if (choicesList.none { it.id == choice.id }) {
                    choicesList.add(selectedChoiceOptions)
                }
            } else {
                choicesList.forEachIndexed { cnt, selectedChoice ->
                    if (selectedChoice.id == choice.id) {
                        updateOption(cnt, position, option, choice, cbList)
                    } else {
                        if (cnt == choicesList.size - 1) {
                            val selectedChoiceOptions = Choice(
                                choice.id,
                                choice.name,
                                choice.image,
                                choice.description,
                                choice.available,
                                choice.minimumQuantity,
                                arrayListOf(option)
                            )
                            if (choicesList.none { it.id == choice.id }) {
                                choicesList.add(selectedChoiceOptions)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A checked option is added if its id is not already present. An unchecked one is removed by
     * id once per existing option, which clears duplicates of that id. An entry with no options
     * gets the option added whatever the box state.
     */
    private fun updateOption(
        cnt: Int,
        position: Int,
        option: Option,
        choice: Choice,
        cbList: ArrayList<CheckBox>
    ) {
        if (choicesList[cnt].options.size > 0) {
            if (cbList[position].isChecked) {
                if (choicesList[cnt].options.none { it.id == option.id }) {
                    choicesList[cnt].options.add(option)
                }
            } else {
                repeat(choicesList[cnt].options.size) {
                    if (choicesList[cnt].id == choice.id) {
                        if (choicesList[cnt].options.size > 0) {
                            removeUnchecked(cnt, option.id)
                        }
                    }
                }
            }
        } else {
            if (choicesList[cnt].options.none { it.id == option.id }) {
                choicesList[cnt].options.add(option)
            }
        }
    }

    /**
     * Field-by-field copy of the option with the same six values.
     */
    private fun getOptionsItem(option: Option): Option {
        return Option(
            option.id,
            option.name,
            option.description,
            option.image,
            option.available,
            option.price
        )
    }

    /**
     * Stops at the first choice with fewer selected options than its minimum. Example: minimum 2
     * with 1 selected shows the incomplete-item dialog and colours row i as an error. Row i of the
     * RecyclerView is taken to correspond to choicesList index i; view lookup failures are
     * ignored.
     */
    private fun checkSelectedOptions() {
        for (i: Int in choicesList.indices) {
            val selectedChoice = choicesList[i]
            if (selectedChoice.minimumQuantity != 0) {
                if (selectedChoice.options.size < selectedChoice.minimumQuantity) {
                    app.showGeneralDialog(
                        this@DashboardActivity,
                        getString(R.string.label_incomplete_item),
                        getString(R.string.label_incomplete_item_desc)
                    )
                    try {
                        val rvChoices: RecyclerView = findViewById(R.id.rv_llm_item_choices)
                        rvChoices.scrollToPosition(rvChoices.getChildAdapterPosition(rvChoices.getChildAt(i)))
                        rvChoices.getChildAt(i).findViewById<TextView>(R.id.tv_llm_choice_quantity).setTextColor(
                            ResourcesCompat.getColor(resources, R.color.colorTextError, null)
                        )
                        rvChoices.getChildAt(i).findViewById<LinearLayout>(R.id.ll_llm_choice_container).setBackgroundColor(
                            ResourcesCompat.getColor(resources, R.color.colorErrorBG, null)
                        )
                    } catch (e: Exception) {
                    }
                    return
                }
            }
        }
        checkLimit()
    }

    /**
     * Restores normal colours on rows whose choice now has exactly its minimum number of options;
     * a count above the minimum does not restore them.
     */
    private fun verifyCorrectedOptions() {
        for (i: Int in choicesList.indices) {
            try {
                val selectedChoice = choicesList[i]
                if (selectedChoice.minimumQuantity != 0) {
                    if (selectedChoice.options.size == selectedChoice.minimumQuantity) {
                        val rvChoices: RecyclerView = findViewById(R.id.rv_llm_item_choices)
                        rvChoices.getChildAt(i).findViewById<TextView>(R.id.tv_llm_choice_quantity).setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.colorTextPrimarySemiDark,
                                null
                            )
                        )
                        rvChoices.getChildAt(i).findViewById<LinearLayout>(R.id.ll_llm_choice_container).setBackgroundColor(
                            ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
                        )
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Counts item units and recomputes cartTotal across every menu of the first cart vendor. A
     * malformed or empty cart that throws shows a toast instead.
     */
    private fun showCartItems() {
        cartItem = 0
        cartTotal = 0.0
        try {
            if (Hawk.contains("user_cart")) {
                val order: BodyOrder = Hawk.get("user_cart")
                val vendor: Vendor = order.vendors[0]
                for (restaurantMenu in vendor.menus) {
                    for (sets in restaurantMenu.sets) {
                        cartItem += 1 * sets.quantity
                    }
                    calculateCartTotal(sets = restaurantMenu.sets)
                }
            }
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.err_cart_update), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Example with markup 10%: discounted price 80 becomes 88, an option at 20 adds 22, giving
     * 110, and quantity 2 adds 220 to cartTotal. With no markup or a non-positive one, raw prices
     * are used.
     */
    private fun calculateCartTotal(sets: List<Set>) {
        var markupPercentage = 0
        if (Hawk.contains("vendor_details_list")) {
            val vendor: Vendor = Hawk.get("vendor_details_list")
            vendor.markupPercentage?.let { markupPercentage = it }
        }
        for (set in sets) {
            /* Calculate set price */
            var productPrice: Double = set.discountedPrice ?: set.price
            if (markupPercentage > 0) {
                productPrice += ((markupPercentage.toDouble() / 100.0) * productPrice)
            }
            /* Calculate Option-Price */
            set.choices?.forEach {
                it.options.forEach { option ->
                    if (markupPercentage > 0) {
                        productPrice += (option.price + (markupPercentage.toDouble() / 100.0) * option.price)
                    } else {
                        productPrice += option.price
                    }
                }
            }
            cartTotal += (productPrice * set.quantity)
        }
    }

    /**
     * checkerTotal + cartTotal is the cart total as it would be with the edited item at its
     * current quantity. Over Configurator.CART_ORDER_LIMIT, the notice shows the limit and the
     * order button is disabled; otherwise both are restored.
     */
    private fun updateCheckLimit() {
        Timber.d("Check: $checkerTotal - $cartTotal")
        if (checkerTotal + cartTotal.toDouble() > Configurator.CART_ORDER_LIMIT){
            val priceLimit = "\u20b1" + Configurator.CART_ORDER_LIMIT
            findViewById<TextView>(R.id.tv_basket_add_error)?.visibility = View.VISIBLE
            val priceOverLimit = getString(R.string.label_basket_size_notice)
            findViewById<TextView>(R.id.tv_basket_add_error).text = priceOverLimit.replace("%s",priceLimit)
            findViewById<Button>(R.id.rl_lalamart_order_summary).apply {
                alpha = 0.5f
                isEnabled = false
            }
        }else{
            findViewById<TextView>(R.id.tv_basket_add_error)?.visibility = View.GONE
            findViewById<Button>(R.id.rl_lalamart_order_summary).apply {
                alpha =1f
                isEnabled = true
            }
        }
    }

    /**
     * Commits the edited item unless cartTotal alone exceeds the limit, in which case it shows the
     * limit dialog and disables the order button. tv_cart_total_value is blanked on every call.
     */
    private fun checkLimit() {
        findViewById<TextView>(R.id.tv_cart_total_value).text =""
        if (cartTotal.toDouble()>Configurator.CART_ORDER_LIMIT){
            val priceLimit = "\u20b1" + Configurator.CART_ORDER_LIMIT
            findViewById<TextView>(R.id.tv_basket_add_error)?.visibility = View.VISIBLE
            val priceOverLimit = getString(R.string.label_basket_size_notice)
            findViewById<TextView>(R.id.tv_basket_add_error).text = priceOverLimit.replace("%s",priceLimit)
            findViewById<Button>(R.id.rl_lalamart_order_summary).apply {
                alpha = 0.5f
                isEnabled = false
            }
            app.showGeneralDialog(this, getString(R.string.label_price_limite), getString(R.string.label_price_limit_desc)+" \u20b1${Configurator.CART_ORDER_LIMIT} per order.")
        }else{
            // Compares the pre-edit quantity with orderCount before it is overwritten, to log
            // add_quantity or decrease_quantity for the first cart vendor's merchant type.
            if (editedSet.quantity < orderCount) {
                if(Hawk.contains("user_cart")) {
                    val merchantType =
                        (Hawk.get<Any>("user_cart") as BodyOrder).vendors[0].establishmentType
                    if (merchantType != null)
                        generalEventLog(app, "add_quantity", hashMapOf("merchant_type" to merchantType))
                }
            }else if (orderCount < editedSet.quantity){
                if(Hawk.contains("user_cart")){
                    val merchantType = (Hawk.get<Any>("user_cart") as BodyOrder).vendors[0].establishmentType
                    if (merchantType != null)
                        generalEventLog(app, "decrease_quantity", hashMapOf("merchant_type" to merchantType))
                 }
            }
            // The set is serialised with its new quantity and, when any were chosen, the selected
            // choices, and handed to the cart page. additionalPrices is then cleared for the next
            // item.
            editedSet.quantity = orderCount
            if (choicesList.isNotEmpty()){
                editedSet.choices = choicesList
            }

            (pages[3] as CartFragment).updateItem(gson.toJson(editedSet).toString(),1, editedSet)

            additionalPrices.clear()

        }
    }

    /**
     * Back closes layers in priority order: an expanded sort sheet first, then an expanded item
     * panel, then page-specific steps chosen by currentNav.
     */
    override fun onBackPressed() {
        if (sortBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            sortBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            binding.vOverlay.visibility = View.GONE
        }else if (binding.supBottomSheet.panelState == SlidingUpPanelLayout.PanelState.EXPANDED){
            binding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        } else {
            Timber.d("Test: Current nav ${currentNav}")
            Timber.d("Test: Search fragment state ${searchFragmentState}")
            when (currentNav) {
                // Eat page (pages[0])
                0 -> {
                    // With the featured sub page open, back removes it, shows the Eat page again
                    // and lets it re-check its filter tooltip.
                    if (eatFragmentState == 4){
                        eatFragmentState = 0
                        removeDetailsFragment(3, pages[0])
                        (pages[0] as EatFragment).checkFilterTooltip()
                    }else {
                        super.onBackPressed()
                    }
                }
                1 -> {
                    if (lalamartState == 0) {
                        removeDetailsFragment(1, pages[1])
                    }
                }
                // Cart page (pages[3])
                3 -> {
                    // If a merchant was recorded, back reopens that vendor screen (request code 0)
                    // and clears the record; otherwise back collapses an expanded cart panel or
                    // leaves the activity.
                    if (Configurator.LAST_MERCHANT != null){
                        val intent = Intent(this, LalamartVendorActivity::class.java)
                        startActivityForResult(intent.putExtra("vendor_details", Configurator.LAST_MERCHANT!!.id.toString()), 0)
                        Configurator.LAST_MERCHANT = null
                    }else {
                        val cartFragmentBinding = (pages[3].binding as FragmentCartBinding)
                        when (cartFragmentBinding.supBottomSheet.panelState) {
                            SlidingUpPanelLayout.PanelState.EXPANDED -> {
                                cartFragmentBinding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                            }
                            else -> {
                                super.onBackPressed()
                            }
                        }
                    }
                }
                // Profile goes back to Eat, and Notifications (5) go back to Profile.
                4 -> {
                    setActivePage(0)
                }
                5 -> {
                    setActivePage(4)
                }
                // Search page (pages[6])
                6 -> {
                    // Example: in CATEGORY the sub layout hides and the main layout shows, giving
                    // BASE; in DETAILS the SearchAllFragment is removed, giving BASE; from BASE
                    // back switches to Eat.
                    when(searchFragmentState){
                        SearchFragmentState.CATEGORY -> {
                            (pages[6] as SearchFragment).binding.clSubLayout.visibility = View.GONE
                            (pages[6] as SearchFragment).binding.clMainLayout.visibility = View.VISIBLE
                            searchFragmentState = SearchFragmentState.BASE

                        }
                        SearchFragmentState.DETAILS -> {
                            searchFragmentState = SearchFragmentState.BASE
                            removeDetailsFragment(0, pages[6])
                        }
                        // Leaving a detail opened from the sub layout removes the detail and shows
                        // the sub layout again, back in state CATEGORY.
                        SearchFragmentState.DETAILS_EXPANDED -> {
                            removeDetailsFragment(0, pages[6])
                            (pages[6] as SearchFragment).binding.clSubLayout.visibility = View.VISIBLE
                            (pages[6] as SearchFragment).binding.clMainLayout.visibility = View.GONE
                            searchFragmentState = SearchFragmentState.CATEGORY
                        }
                        else -> {
                            setActivePage(0)
                        }
                    }
                }
                else -> super.onBackPressed()
            }
        }
    }

    // type 0 removes SearchAllFragment, 1 removes SearchLalamartFragment, anything else EatFragmentFeatured
    private fun removeDetailsFragment(type: Int, fragment: Fragment){
        // The removal and the following beginTransaction are both delivered through the
        // main-thread scheduler in call order, so the sub fragment is detached before the host is
        // re-shown. beginTransaction then no longer finds the sub fragment and shows the host page
        // itself.
        Observable.fromCallable { }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Unit> {
                override fun accept(t: Unit?) {
                    ft = fm.beginTransaction()
                    ft.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                    fm.fragments.forEach {
                        when(type) {
                            0 -> if (it is SearchAllFragment) ft.remove(it)
                            1 -> if (it is SearchLalamartFragment) ft.remove(it)
                            else -> if (it is EatFragmentFeatured) ft.remove(it)
                        } }
                    ft.commitNowAllowingStateLoss()}

            })

        beginTransaction(fragment)
    }

    /**
     * The delayed checks run 500 ms after each resume unless an in-app announcement is showing or
     * skip is set. VIEW_INVOICE opens Orders and ORDER_FAILED opens Eat, and each flag is reset
     * after use.
     */
    override fun onResume() {
        super.onResume()
        AppboyInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(CustomInAppMessageManagerListener(this))
        AppboyInAppMessageManager.getInstance().registerInAppMessageManager(this)

        Handler().postDelayed(object : Runnable{
            override fun run() {
                if(!brazeAnnouncementShowing)
                    if(!skip){
                        checkNotification()
                        checkDeepLink()

                        if(Configurator.VIEW_INVOICE) {
                            Timber.d("Order Action: 3")
                            setActivePage(2)
                            Configurator.VIEW_INVOICE = false
                        }else if (Configurator.ORDER_FAILED){
                            setActivePage(0)
                            Configurator.ORDER_FAILED = false
                        }
                    }
            }
        }, 500)



        // Both observers are added on every resume and removed in onPause, so only one of each is
        // active while resumed.
        app.notificationReceivedListener.observe(this, Observer {
            checkNotification()
        })

        app.networkListener.observe(this, Observer {
            if (it) {
                hideConnectionIssues()
            } else {
                showNoNetwork()
            }
        })

    }

    override fun onPause() {
        app.notificationReceivedListener.removeObservers(this)
        app.networkListener.removeObservers(this)
        try{
            // Unregistering may throw a NullPointerException, which is ignored so onPause still
            // reaches super.onPause.
            AppboyInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
        }catch(np :NullPointerException){

        }
        super.onPause()
    }

    /**
     * The badge shows whenever the unread-count key exists, regardless of its stored value.
     */
    private fun checkNotification(){
        if(Hawk.contains("news_notification_count_unread"))
            binding.ivDashboardNotification.visibility = View.VISIBLE
        else
            binding.ivDashboardNotification.visibility = View.GONE
    }

    /**
     * Opens the vendor screen for the stored deep-link vendor id under request code 0. The key is
     * left in Hawk here.
     */
    private fun checkDeepLink(){
        if(Hawk.contains("deep_link")){
            startActivityForResult(
                Intent(this, LalamartVendorActivity::class.java)
                    .putExtra("vendor_details", Hawk.get<String>("deep_link")), 0)

        }


    }

    /**
     * setIntent comes first so checkActivePage and checkNews read the new extras. Routing mirrors
     * initInitialData, except that without an access token the splash opens at once.
     * walletBehavior can be toggled directly here because onCreate has finished.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        if(intent != null)
            if(intent.hasExtra("order_state_summary")) {

                if(intent.getStringExtra("order_state_type") != "GIFT_CARD_RECEIVED" &&
                    intent.getStringExtra("order_state_type") != "ADJUSTMENT") {

                    val intent1 =
                        if (intent.getStringExtra("order_state_type") == "WALLET_TRANSACTION_UPDATE" || intent.getStringExtra("order_state_type") == "TOP_UP") {
                            Intent(this, WalletDashboardActivity::class.java)
                        } else if(intent.getStringExtra("order_state_type") == "GIFT_CARD_UPDATE"){
                            deleteGiftCard()
                            Intent(this, GiftCardDashboardActivity::class.java).apply {
                                if(intent.hasExtra("order_state_status"))
                                    putExtra("gift_card_update", intent.getStringExtra("order_state_status"))
                                if(intent.hasExtra("order_state_summary"))
                                    putExtra("order_state_summary", intent.getStringExtra("order_state_summary"))
                            }
                        }
                        else {
                            Intent(this, OrderTrackingActivity::class.java).apply {
                                putExtra("order_state_summary", intent.getStringExtra("order_state_summary"))
                                if (intent.hasExtra("order_state_status") && intent.hasExtra("order_state_type")) {
                                    putExtra("order_state_status", intent.getStringExtra("order_state_status"))
                                    putExtra("order_state_type", intent.getStringExtra("order_state_type"))
                                }
                                if (intent.hasExtra("order_lfd")) {
                                    putExtra("order_lfd", intent.getStringExtra("order_lfd"))
                                }
                            }
                        }

                    if (Hawk.contains("user_access_token_current"))
                        startActivity(intent1)
                    else {
                        startActivity(Intent(this, SplashActivity::class.java))
                    }
                }else{
                    val wd = Hawk.get<ReturnSignup>("user_details_current")
                    if(wd != null){
                        if(!wd.userDetail?.walletActive!! && Hawk.contains("tapped_do_it_later")){
                            startActivity(Intent(this, DashboardActivity::class.java))
                            walletBehavior.apply {
                                if(state != BottomSheetBehavior.STATE_EXPANDED) {
                                    state = BottomSheetBehavior.STATE_EXPANDED
                                    binding.vOverlay.visibility = View.VISIBLE
                                }
                                else{
                                    state = BottomSheetBehavior.STATE_COLLAPSED
                                    binding.vOverlay.visibility = View.GONE
                                }
                            }
                        }else
                            startActivity(Intent(this, WalletDashboardActivity::class.java)
                            .putExtra("initGC",1))
                    }
                }
            }


        // checkRedirectLinks deletes deep_link_goto immediately, so in this order the goto branch
        // of checkGroupRedirect below does not see it.
        checkRedirectLinks()
        checkActivePage()
        checkAnnouncementRedirect()
        checkGroupRedirect()

        checkOrderRefresh()

    }

    /**
     * Refreshes the Orders page 300 ms later, only if it is still the current page then.
     */
    private fun checkOrderRefresh(){
        Handler().postDelayed(object : Runnable{
            override fun run() {
                if (currentNav == 2){
                    val o = pages[2] as OrdersFragment
                    o.refresh()
                }
            }
        }, 300)
    }

    /**
     * A stored group id is handed to the Eat page. Otherwise a stored goto value switches pages
     * with case-sensitive matching; only couponpage deletes the key. In initInitialData this runs
     * before checkRedirectLinks, so a homepage or cartpage value switches pages here and again 300
     * ms later.
     */
    fun checkGroupRedirect(){
        if(Hawk.contains("deep_link_group")){
            val o = pages[0] as EatFragment
            o.checkRedirect()
        } else if (Hawk.contains("deep_link_goto")) {
            val gt = Hawk.get<String>("deep_link_goto")
            when (gt) {

                "homepage" -> {
                    setActivePage(0)
                }
                "cartpage" -> {
                    setActivePage(3)
                }
                "marketplace" -> {
                    setActivePage(0)
                }
                "couponpage" -> {
                    startActivityForResult(Intent(
                        this,
                        CouponActivity::class.java
                    ).putExtra("coupon_redirect", true), 6)
                    Hawk.delete("deep_link_goto")
                }

                else -> {

                }
            }
        }
    }

    /**
     * Consumes the stored keyword once: it opens the keyword search and then deletes the key.
     */
    private fun checkAnnouncementRedirect(){
        if(Hawk.contains("deep_link_keyword")){
            validateKeyword(Hawk.get("deep_link_keyword"))
            Hawk.delete("deep_link_keyword")
        }
    }

    /**
     * The action URI is checked for vendorId, groupId, newsId, keyword and goTo in that order, and
     * only the first one present is used. The news extra is used only when an action exists and
     * none of those parameters matched. Braze push-open logging runs independently of the action
     * extra.
     */
    private fun checkNews(){
        if(intent.hasExtra("action")) {
            val uri = Uri.parse(intent.getStringExtra("action"))
            if(uri.getQueryParameter("vendorId") != null ){

                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        startActivityForResult(
                            Intent(
                                this@DashboardActivity,
                                LalamartVendorActivity::class.java
                            ).putExtra("vendor_details", uri.getQueryParameter("vendorId")), 0)
                    }
                }, 300)


            }else if (uri.getQueryParameter("groupId") != null) {

                // Only stores the group id; the next checkGroupRedirect call hands it to the Eat
                // page.
                Hawk.put("deep_link_group", uri.getQueryParameter("groupId")!!)
            }else if (uri.getQueryParameter("newsId") != null){ // newsId: open the notification detail
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        startActivityForResult(Intent(this@DashboardActivity, NotificationDetailActivity::class.java).putExtra(
                            "newsId", uri.getQueryParameter("newsId")!!),5)
                    }
                }, 300)

            }
            //keyword
            else if(uri.getQueryParameter("keyword") != null ){

                validateKeyword(uri.getQueryParameter("keyword")!!)
            }
            //goTo
            else if(uri.getQueryParameter("goTo") != null){

                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        Toast.makeText(this@DashboardActivity, uri.getQueryParameter("goTo")!!, Toast.LENGTH_SHORT).show()
                        // The toast shows the raw value, while matching uses its lowercase form,
                        // so "CartPage" still opens page 3.
                        when (uri.getQueryParameter("goTo")!!.toLowerCase()) {

                            "homepage" -> setActivePage(0)
                            "cartpage" -> setActivePage(3)
                            "marketplace" -> setActivePage(0)
                            "couponpage" ->{
                                startActivityForResult(Intent(
                                    this@DashboardActivity,
                                    CouponActivity::class.java
                                ).putExtra("coupon_redirect", true),6)
                            }

                            else -> {

                            }
                        }
                    }
                }, 300)


            }else if(intent.hasExtra("news") && intent.getStringExtra("news") != null){

                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        startActivity(Intent(this@DashboardActivity,NotificationDetailActivity::class.java).putExtra("notif_content", intent.getStringExtra("news")))
                    }
                }, 300)
            }
        }
        if (intent.hasExtra(getString(R.string.APPBOY_CAMPAIGN_ID_KEY))) {
            val appboy = Appboy.getInstance(this)
            appboy.logPushNotificationOpened(intent.getStringExtra(getString(R.string.APPBOY_CAMPAIGN_ID_KEY)))
            Timber.d("Appboy campaign ID logged.")
        }
    }

    /**
     * Switches to page 1 and, 300 ms later, adds a SearchAllFragment carrying the keyword. The
     * state is set to DETAILS before that delayed add runs, so addSubSearchFragment finds DETAILS
     * rather than CATEGORY and keeps it.
     */
    fun validateKeyword(param : String){
            setActivePage(1)

            Handler().postDelayed(object : Runnable {
                override fun run() {
                    addSubSearchFragment(SearchAllFragment().apply {
                        arguments = Bundle().apply {
                            putString("argument_keyword", param)
                        }
                    })
                }
            }, 300)

        searchFragmentState = SearchFragmentState.DETAILS

    }

    /**
     * A notification launch opens Eat for gift-card update or received types, clearing the pending
     * gift-card flag, and opens Orders for every other case. Otherwise an integer active_page
     * extra selects the page. checkNews runs in all cases.
     */
    private fun checkActivePage(){
        if(intent.hasExtra("notification")){
            if(intent.hasExtra("order_state_type")){
                if(intent.getStringExtra("order_state_type") == "GIFT_CARD_UPDATE" ||
                    intent.getStringExtra("order_state_type") == "GIFT_CARD_RECEIVED"){
                    deleteGiftCard()
                    Hawk.delete("pending_success_gift_card")
                    setActivePage(0)
                }
                else setActivePage(2)
            }else
                setActivePage(2)
        }
        else if(intent.hasExtra("active_page"))
            setActivePage(intent.extras!!.get("active_page") as Int)

        checkNews()
    }

    /**
     * Must run before anything that reads the gift-card behaviors. A stored pending flag of true
     * expands the success sheet and false expands the failed sheet; the flag is then deleted, so
     * each result shows once.
     */
    private fun checkGiftCardClicked() {
        successPurchaseBehavior = BottomSheetBehavior.from<View>(findViewById<CardView>(R.id.cl_sheet_gc_success))
        failedPurchaseBehavior = BottomSheetBehavior.from<View>(findViewById<CardView>(R.id.cl_sheet_gc_failed))

        successPurchaseBehavior.isDraggable = true
        failedPurchaseBehavior.isDraggable = true

        if(Hawk.contains("pending_success_gift_card")){
            if(Hawk.get<Boolean>("pending_success_gift_card"))
                successPurchaseBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            else failedPurchaseBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            Hawk.delete("pending_success_gift_card")
        }

    }


    /**
     * Removes the pending gift-card flag; if that throws, both gift-card sheets are collapsed
     * instead.
     */
    private fun deleteGiftCard(){
        try{
            Hawk.delete("pending_success_gift_card")
        }catch (e: Exception){
            successPurchaseBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            failedPurchaseBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Request codes match the launches in this class: 4 login, 6 coupons, 5 news detail, 0 vendor
     * or promo screens, 15 wallet creation. 11 is handled here as well. Result codes -2 and -3 are
     * custom values returned by the launched screens.
     */
    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            11 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    android.os.Handler().postDelayed({
                        if (currentNav == 2) {
                            (pages[2] as OrdersFragment).refresh()
                        }
                    }, 300)
                }
                -2 -> {
                    // A -2 result opens Profile and, 300 ms later, the profile details screen with
                    // pending_verify set.
                    setActivePage(4)
                    android.os.Handler().postDelayed({
                        startActivity(
                                Intent(
                                        this,
                                        ProfileDetailsActivity::class.java
                                )
                                        .putExtra(
                                                "pending_verify",
                                                true
                                        )
                        )
                    }, 300)
                }
                -3 -> {
                    try {
                        Timber.d("Order Action: 2")
                        setActivePage(2)
                        // Switches the Orders pager to its second tab and refreshes 500 ms later.
                        // A null fragment view or missing pager throws and is ignored.
                        val pager = (pages[2] as OrdersFragment).view!!.findViewById<ViewPager>(R.id.vp_orders)
                        pager.currentItem = 1
                        android.os.Handler().postDelayed({
                            (pages[2] as OrdersFragment).refresh()
                        }, 500)

                    } catch (e: Exception) {

                    }
                }
            }
            4 -> if (resultCode == Activity.RESULT_OK) {
                    disableBlock = true
                    // The returned data URI's string form is parsed as a page index, so "3" opens
                    // the cart. disableBlock lets that one cart visit pass the logged-out guard.
                    setActivePage(data?.data.toString().toInt())
                }
            6 -> {
                if (resultCode == Activity.RESULT_OK) {
                    (pages[0] as EatFragment).onRefresh()
                }
            }
            5 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    (pages[0] as EatFragment).onRefresh()
                }
                Activity.RESULT_CANCELED -> {
                    app.showGeneralDialog(
                            this,
                            getString(R.string.label_failed_title),
                            getString(R.string.error_failed_load_notification)
                    )
                }
            }
            0 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            setActivePage(data.data.toString().toInt())
                        }
                    }

                    -2 -> {
                        app.showGeneralDialog(
                                this,
                                getString(R.string.label_failed_title),
                                getString(R.string.err_vendor_details)
                        )
                    }
                }
            }
            15 -> {

                // A cancelled wallet creation brings back the badge and offers retry or "do it
                // later" in showWalletFailedDialog.
                if (resultCode == Activity.RESULT_CANCELED) {
                    findViewById<View>(R.id.v_wallet_badge)?.visibility = View.VISIBLE
                    showWalletFailedDialog()
                }
            }
        }
    }

    /**
     * Try again repeats the create-wallet flow (request code 15). Do it later stores the flag and
     * re-opens the wallet sheet after 3 s. A new dialog is shown only when none is showing. The
     * first call throws on the unassigned paymentDialog, and the catch shows the dialog.
     */
    private fun showWalletFailedDialog(){

        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_transaction_failed, null)

        view.findViewById<TextView>(R.id.tv_transaction_err_title).text = getString(R.string.label_wallet_status_fail_header)
        view.findViewById<TextView>(R.id.tv_transaction_err_desc).text = getString(R.string.label_wallet_status_fail_desc)

        view.findViewById<Button>(R.id.btn_transaction_confirm).text = getString(R.string.label_try_again)
        view.findViewById<TextView>(R.id.tv_transaction_deny).text = getString(R.string.label_wallet_do_it_later)

        view.findViewById<Button>(R.id.btn_transaction_confirm).setOnClickListener {
            paymentDialog.dismiss()
            walletBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.vOverlay.visibility = View.GONE
            findViewById<View>(R.id.v_wallet_badge)?.visibility = View.GONE
            Hawk.delete("tapped_do_it_later")
            startActivityForResult(
                Intent(
                    this,
                    WalletCreationLoadingActivity::class.java
                ), 15
            )
        }

        view.findViewById<TextView>(R.id.tv_transaction_deny).setOnClickListener {
            paymentDialog.dismiss()
            Hawk.put("tapped_do_it_later", 1)
            showWalletSheet()
        }

        builder.setView(view)
        builder.setCancelable(false)
        try {
            if (!paymentDialog.isShowing) {
                paymentDialog = builder.show()
                paymentDialog.window?.setBackgroundDrawable(
                    ColorDrawable(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.transparent,
                            null
                        )
                    )
                )
            }
        } catch (e: Exception) {
            paymentDialog = builder.show()
            paymentDialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.transparent,
                        null
                    )
                )
            )
        }

    }

    /**
     * Posts the permission check after ms milliseconds, only when the "init" key is stored.
     */
    fun checkPermissionRequested(ms: Long) {
        Timber.d("LONGLONG: $ms")
        if (Hawk.contains("init")) {
            Handler().postDelayed(CheckPermissionRunnable(this), ms)
        }
    }

    /**
     * The saved address may be stored as AddressList or as FinalAddress; the cast failure falls
     * back to converting the latter. Distance in metres is computed with SphericalUtil. Example: a
     * result above MAP_CURRENT_LOCATION_RADIUS posts true. A missing location or coordinate posts
     * nothing, and exceptions are ignored.
     */
    fun verifyAddressLocation() {
        if (Hawk.contains("delivery_address_selected_details")) {
            val savedLocation: AddressList = try {
                Hawk.get<AddressList>("delivery_address_selected_details")
            } catch (e: ClassCastException) {
                addressCatch()
            }
            try {
                LocationServices
                        .getFusedLocationProviderClient(this)
                        .lastLocation
                        .addOnCompleteListener { location ->
                            if (location.isSuccessful && location.result != null && savedLocation.latitude != null && savedLocation.longitude != null) {
                                addressObservable.value = SphericalUtil.computeDistanceBetween(
                                        LatLng(
                                                savedLocation.latitude!!,
                                                savedLocation.longitude!!
                                        ),
                                        LatLng(
                                                location.result!!.latitude,
                                                location.result!!.longitude
                                        )
                                ) > Configurator.MAP_CURRENT_LOCATION_RADIUS
                            }
                        }

            } catch (e: Exception) {
            }
        }
    }

    // Builds an AddressList when the stored selection is a FinalAddress
    private fun addressCatch(): AddressList {
        val address = Hawk.get<FinalAddress>("delivery_address_selected_details")
        return AddressList(
            address.placeId, address.name, address.address, address.latitude,
            address.longitude, address.placeId, address.addressDetail, address.remarks
        )
    }

    /**
     * Animates the connection banner up and hides it, only when it is currently visible.
     */
    fun hideConnectionIssues() {

        try {
            if (findViewById<LinearLayout>(R.id.ll_network_connection).visibility == View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(this, R.anim.list_animation_rise_up)
                findViewById<LinearLayout>(R.id.ll_network_connection).startAnimation(animation)
                findViewById<LinearLayout>(R.id.ll_network_connection).visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Acts only while the banner is hidden, so repeated calls do not restart the animation or
     * replace the message already shown.
     */
    fun showConnectionIssues(errorMsg: String, icon: Drawable) {
        try {
            if (binding.llNetworkConnection.visibility == View.GONE) {
                val animation = AnimationUtils.loadAnimation(this,R.anim.list_animation_fall_down)
                binding.llNetworkConnection.visibility = View.VISIBLE
                binding.llNetworkConnection.startAnimation(animation)
                binding.llNetworkConnection.findViewById<TextView>(R.id.tv_toolbar_connection_desc).text = errorMsg
                binding.llNetworkConnection.findViewById<ImageView>(R.id.iv_toolbar_connection_icon).setImageDrawable(icon)
            }
        } catch (e: Exception) {
            Timber.d("IGNORED: ${e.message}")
        }
    }

    /**
     * A missing warning drawable makes the !! throw a NullPointerException, which this catch does
     * not handle.
     */
    fun showNoNetwork(){
        try {
            showConnectionIssues(
                    getString(R.string.label_no_connection),
                    ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_network_warning,
                            null
                    )!!
            )
        } catch (e: IllegalStateException){

        }
    }

    /**
     * The bundle is cleared after the superclass writes to it, so no fragment or view state is
     * kept. This pairs with onCreate passing null to the superclass.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * Unregisters only the ongoing, history and cart receivers, skipping any that are null.
     */
    override fun onStop() {
        val broadcast = ongoingReceiver
        val receiver = historyReceiver
        val cartReceiver2 = cartReceiver
        val broadcastInstance = LocalBroadcastManager.getInstance(this)

        if (broadcast != null) {
            broadcastInstance.unregisterReceiver(broadcast)
        }
        if (receiver != null) {
            broadcastInstance.unregisterReceiver(receiver)
        }
        if (cartReceiver2 != null) {
            broadcastInstance.unregisterReceiver(cartReceiver2)
        }
        super.onStop()
    }

    /**
     * Asks the VM for promo groups with arguments 0 and 1 and looks for the pair whose first value
     * equals pageType. If found, EatPromoActivity opens with that type and the pair's second value
     * under request code 0; if not, the Eat page opens.
     */
    private fun openPromoGroupsPage(pageType: Int) {
        dashboardActivityVM.getPromoList(0, 1) {
            if (it.find { promoGroup -> promoGroup.first == pageType } != null) {
                it.first { promoGroup -> promoGroup.first == pageType }.let { promoGroup ->
                    Intent(this, EatPromoActivity::class.java).apply {
                        putExtra("type", pageType)
                        putExtra("elements", promoGroup.second)
                    }.also { intent -> startActivityForResult(intent, 0) }
                }
            } else {
                setActivePage(0)
            }
        }
    }
}
