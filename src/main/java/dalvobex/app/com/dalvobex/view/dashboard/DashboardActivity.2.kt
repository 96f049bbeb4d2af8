package dalvobex.app.com.dalvobex.view.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orhanobut.hawk.Hawk
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.util.Locale
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityDashboardBinding
import dalvobex.app.com.dalvobex.extension.observe
import dalvobex.app.com.dalvobex.model.observable.DashboardObservable
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.view.SplashActivity
import dalvobex.app.com.dalvobex.view.coupon.CouponActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardDashboardActivity
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardInfoActivity
import dalvobex.app.com.dalvobex.view.notification.NotificationDetailActivity
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM
import timber.log.Timber

class DashboardActivity : BaseActivity<ActivityDashboardBinding>() {
    @Inject
    lateinit var dashboardActivityVM: DashboardActivityVM

    @Inject
    lateinit var dashboardObservable: DashboardObservable

    private lateinit var fm: FragmentManager

    lateinit var sortBehavior: BottomSheetBehavior<View>
    public lateinit var walletBehavior: BottomSheetBehavior<View>

    private lateinit var failedPurchaseBehavior: BottomSheetBehavior<View>
    private lateinit var betaDialog: MaterialDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means the framework restores no fragment or
        // view state, so the dashboard is always built from scratch.
        super.onCreate(null)
        bind(this, R.layout.activity_dashboard)
        binding.dashboardObservable = dashboardObservable
        binding.dashboardVM = dashboardActivityVM

        dashboardActivityVM.initObservable(dashboardObservable)

        // Each creation enqueues a new request for each of these five workers; nothing here
        // removes duplicates from earlier launches.
        initWorkManager()
        initFragmentTransactor()
        initInitialData()
        subscribeDataListener()
        setupListeners()
        checkFilter()

        // This runs after initInitialData, so code that touches walletBehavior there must be
        // posted with a delay; the delayed callbacks run after onCreate returns, when these
        // behaviors are set.
        sortBehavior = BottomSheetBehavior.from(findViewById<ConstraintLayout>(R.id.cl_sort_sheet))
        walletBehavior = BottomSheetBehavior.from(findViewById<CardView>(R.id.cl_sheet_wallet))
        sortBehavior.isDraggable = false
        walletBehavior.isDraggable = false
        walletBehavior.isHideable = false
        failedPurchaseBehavior.isDraggable = false
        // Tapping the details area hides the sliding panel and reports RESULT_OK to the caller.
        findViewById<RelativeLayout>(R.id.ll_details_bottom_sheet).setOnClickListener {
            binding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
            setResult(Activity.RESULT_OK)
        }
    }

    private fun initWorkManager() {
        app.workManager.enqueue(app.workProvider.buildRegisterFreshChatIDWorker())
        app.workManager.enqueue(app.workProvider.buildPushRegistrationWorker())
        app.workManager.enqueue(app.workProvider.buildPushDeviceIDWorker())
        app.workManager.enqueue(app.workProvider.buildProfileWorker())
        app.workManager.enqueue(app.workProvider.buildMetadataWorker())

    }

    /**
     * Only one pending deep link is handled per call, in the order goto, news, then gift card; the
     * others stay stored for a later call.
     */
    private fun checkRedirectLinks() {
        if (Hawk.contains("deep_link_goto")) {
            // Lowercased so that "CartPage" and "cartpage" match the same branch.
            val gotoLink = Hawk.get<String>("deep_link_goto").lowercase(Locale.getDefault())

            val timer = Handler()
            // A Handler with no Looper argument posts to the main thread here. The 300 ms delay
            // lets onCreate finish before any page switch or bottom sheet change.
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
                // Deleted whether or not the value matched, so an unknown link is dropped rather
                // than retried on every launch.
                Hawk.delete("deep_link_goto")
            }, 300)
        } else if (Hawk.contains("deep_link_news")) {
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
                // With no stored user, nothing opens, but the link is still deleted below.
                if (Hawk.contains("user_details_current")) {
                    val email = Hawk.get<ReturnSignup>("user_details_current").email
                    val me = Hawk.get<ReturnSignup>("user_details_current").userDetail
                    // Requires userDetail and walletActive to be non-null; otherwise the `!!`
                    // throws a NullPointerException.
                    val walletActive = me?.walletActive!!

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
                        // Toggles the wallet sheet, and the overlay follows it: expanded shows the
                        // overlay, collapsed hides it.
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

    private fun initFragmentTransactor() {
        fm = supportFragmentManager
    }


    private fun initInitialData() {
        checkGiftCardClicked()
        // Set on every dashboard creation, not only after sign-up.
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
                    // Once the user has chosen "do it later", the sheet no longer opens by itself.
                    if (!Hawk.contains("tapped_do_it_later")) {
                        showWalletSheet()
                    }
                }
            }
        }

        when {
            // An order_state_summary extra marks a launch from a notification, which is routed to
            // a detail screen.
            intent != null && intent.hasExtra("order_state_summary") -> {
                if (intent.getStringExtra("order_state_type") == "GIFT_CARD_RECEIVED" || intent.getStringExtra(
                        "order_state_type"
                    ) == "ADJUSTMENT"
                ) {

                    //from notification received, check if user has wallet
                    val signup = Hawk.get<ReturnSignup>("user_details_current")
                    if (signup != null) {
                        // The wallet sheet opens only when the wallet is inactive and the user has
                        // deferred it. Every other case, including an inactive wallet that was
                        // never deferred, goes to the wallet dashboard.
                        if (!signup.userDetail?.walletActive!! && Hawk.contains(
                                "tapped_do_it_later"
                            )
                        ) {
                            startActivity(Intent(this, DashboardActivity::class.java))
                            if (walletBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                                walletBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                                binding.vOverlay.visibility = View.VISIBLE
                            } else {
                                walletBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                                binding.vOverlay.visibility = View.GONE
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
                    val i = Intent()
                    when {
                        // Wallet notification types are checked before gift card updates; anything
                        // else opens order tracking.
                        intent.getStringExtra("type") == "TOP_UP" || intent.getStringExtra(
                            "type"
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

                            // The summary is put even when it is null.
                            intent.getStringExtra("order_state_summary").apply {
                                i.putExtra("order_state_summary", this)
                            }

                            // Status and type are forwarded only as a pair, never alone.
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

                    // Without an access token, the intent built above is dropped and the splash
                    // screen opens after 3 s instead.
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

        // These redirect checks run after notification routing, so a notification target and a
        // stored redirect can both fire in one launch.
        checkAnnouncementRedirect()
        checkGroupRedirect()
        checkRedirectLinks()
        checkActivePage()
    }

    private fun showWalletSheet() {
        val timer = Handler()
        // The 3 s delay runs after onCreate has set walletBehavior, and gives the dashboard time
        // to appear before the sheet opens.
        timer.postDelayed(
            {
                walletBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                binding.vOverlay.visibility = View.VISIBLE
            }, 3000)
    }

    private fun initChat(me: ReturnSignup) {
        dashboardActivityVM.authenticateChatSdkAccount(me)
        observe(dashboardActivityVM.authenticateChatResult, this::handleChatSdkAuthentication)
    }

    private fun handleChatSdkAuthentication(value: Boolean?) {
        if (value == null) return
    }

    /**
     * ms is the delay in milliseconds before the dialog task runs on the main thread.
     */
    public fun showInfoDialog(ms: Long, requestPermission: Boolean) {
        val mHandler = Handler()
        mHandler?.postDelayed(ShowInfoDialogTask(this, requestPermission), ms)
    }
}
