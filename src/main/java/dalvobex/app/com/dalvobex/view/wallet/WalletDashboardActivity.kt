/*
 * Hosts the wallet screen: a balance card above a fragment container that switches between the
 * wallet view (page 0) and the top-up form (page 1). Launch extras choose the opening page, the
 * back icon, a spotlight overlay and a redemption-success overlay. Scrolling the content shrinks
 * the card and cross-fades the full balance with a one-line collapsed label, using
 * updateConstraint and updateAlpha. The flag ignore stops the scroll listener from resizing the
 * card while a collapse done in code is taking effect. Balance, history and errors arrive through
 * walletObserver after getWallet asks the view model to load.
 */
package dalvobex.app.com.dalvobex.view.wallet

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_wallet_dashboard.*
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityWalletDashboardBinding
import dalvobex.app.com.dalvobex.model.definition.PaymentMethod
import dalvobex.app.com.dalvobex.model.definition.WalletTransactionType
import dalvobex.app.com.dalvobex.model.observable.WalletObservable
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.pojo.wallet.Content
import dalvobex.app.com.dalvobex.model.pojo.wallet.WalletBalance
import dalvobex.app.com.dalvobex.model.pojo.wallet.WalletTransaction
import dalvobex.app.com.dalvobex.model.pojo.wallet.WalletTransactionTopUp
import dalvobex.app.com.dalvobex.model.utils.e
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardDashboardActivity
import dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM
import me.abhinay.input.CurrencyEditText
import timber.log.Timber
import androidx.core.widget.NestedScrollView

class WalletDashboardActivity : BaseActivity<ActivityWalletDashboardBinding>(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var ob: WalletObservable

    @Inject
    lateinit var vm: WalletVM

    /**
     * Built in setupListeners; createWalletTransactionTopUp attaches it, so top-up must not be
     * triggered before setupListeners runs.
     */
    private lateinit var transactionTopUpObserver: Observer<Content>
    private lateinit var walletObserver: Observer<WalletBalance>
    /**
     * Reassigned on every replaceFragment call; a transaction is never reused.
     */
    private lateinit var fm: FragmentManager
    private lateinit var ft: FragmentTransaction

    private var user: ReturnSignup? = null
    /**
     * 0 while WalletFragment is shown and 1 while the top-up fragment is shown; onBackPressed
     * branches on it and reWallet decrements it.
     */
    private var page = 0
    var mBalance = 0.0
    var refresh = false
    /**
     * While true, the scroll listener from setScrollingBehaviour does nothing, so programmatic
     * card changes are not overwritten by scroll-driven sizing.
     */
    private var ignore = false
    /**
     * Receives the transaction list from each wallet load through postValue, so observers may get
     * it on a later main-thread pass.
     */
    var historyAvailable: SingleLiveEvent<WalletTransaction> = SingleLiveEvent()
    lateinit var sheetBehaviour: BottomSheetBehavior<View>

    override fun onRefresh() {
        getWallet()
    }

    /**
     * Reads the stored signup result at construction; the cast fails if the stored value under
     * that key is not a ReturnSignup.
     */
    init {
        if (Hawk.contains("user_details_current")) {
            user = Hawk.get<Any?>("user_details_current") as ReturnSignup
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_wallet_dashboard)
        binding.vm = vm
        binding.ob = ob
        // The spotlight overlay is shown only when launched with initWallet; both spotlight
        // buttons and back can dismiss it.
        if (intent.hasExtra("initWallet")) {
            cl_mw_spotlight.visibility = View.VISIBLE
        }
        when {
            // Opening straight into top-up collapses the card to the _50sdp height with its
            // balance views gone and sets page 1; ignore is lifted after 400 ms, once the collapse
            // has been applied.
            intent.hasExtra("cartTopUp") -> {
                cv_mw.tag = ""
                ignore = true
                updateConstraint(0, 0, resources.getDimensionPixelOffset(R.dimen._50sdp), View.GONE, true)
                replaceFragment(WalletTopUpFragment())
                page = 1
                Handler().postDelayed({
                    ignore = false
                }, 400)
            }
            else -> {
                replaceFragment(WalletFragment())
            }
        }

        // A back arrow is shown only when none of the three launch extras is present; otherwise a
        // close icon is used.
        if (!intent.hasExtra("initWallet") && !intent.hasExtra("cartTopUp") && !intent.hasExtra("initGC")) {
            iv_wallet_back.setImageResource(R.drawable.ic_arrow_back)
        } else {
            iv_wallet_back.setImageResource(R.drawable.ic_close_base)
        }

        sheetBehaviour = BottomSheetBehavior.from(sheet_wt)
        // The bottom sheet cannot be dragged by the user, so only code changes its state.
        sheetBehaviour.setDraggable(false)

        setupListeners()

        if (intent.hasExtra("redemption_success")) {
            iv_wallet_back.setImageResource(R.drawable.ic_close_base)
            showRedeemSuccess()
        }
    }

    private fun setupListeners() {
        // Tapping checkout sends the parsed amount as a TOP_UP transaction when the amount field
        // has text; an empty field shows the error label instead.
        vm.checkOutClicked.observe(this, Observer {
            findViewById<CurrencyEditText>(R.id.tv_wp_amount_val).text.toString()
            if (!findViewById<CurrencyEditText>(R.id.tv_wp_amount_val).text.isNullOrEmpty()) {
                createWalletTransactionTopUp(
                    WalletTransactionTopUp(
                        findViewById<CurrencyEditText>(R.id.tv_wp_amount_val).cleanDoubleValue,
                        WalletTransactionType.TOP_UP
                    )
                )
            } else {
                findViewById<TextView>(R.id.tv_wp_amount_error).visibility = View.VISIBLE
            }
        })

        // A non-null created transaction opens the payment gateway with request code 16; its
        // outcome comes back in onActivityResult.
        transactionTopUpObserver = Observer {
            if (it != null) {
                startActivityForResult(
                    Intent(this, WalletCreateTransactionGatewayActivity::class.java)
                        .putExtra("intent_transaction_id", it.id.toString())
                        .putExtra("intent_user_id", it.userId)
                        .putExtra("intent_payment_method", PaymentMethod.GCASH), 16)
            }
        }

        ic_mw_topup.setOnClickListener {
            cv_mw.tag = ""
            ignore = true
            updateConstraint(0, 0, resources.getDimensionPixelOffset(R.dimen._50sdp), View.GONE, true)
            // The page check stops a second tap from replacing the top-up fragment with a new
            // copy.
            if (page != 1) {
                replaceFragment(WalletTopUpFragment())
                page = 1
            }
        }

        ic_mw_spotlight_topup.setOnClickListener {
            cl_mw_spotlight.visibility = View.GONE
            cv_mw.tag = ""
            ignore = true
            // The last argument passes collapsed only when the card is still taller than _50sdp,
            // so a card that is already collapsed keeps its constraints.
            updateConstraint(
                0,
                0,
                resources.getDimensionPixelOffset(R.dimen._50sdp),
                View.GONE,
                true,
                cv_mw.height > resources.getDimensionPixelOffset(R.dimen._50sdp)
            )
            if (page != 1) {
                replaceFragment(WalletTopUpFragment())
                page = 1
            }
            Handler().postDelayed({
                ignore = false
            }, 400)
        }

        iv_redeem_success_close.setOnClickListener {
            fl_redeem_success.visibility = View.GONE
        }

        // Handles each wallet load: balance text, then a 0-to-balance count animation over the
        // same views, history forwarding, and an error dialog built from the pair that e returns.
        walletObserver = Observer {
            if (it.balance != null) {
                tv_mw_balance_value.text = String.format("%.2f", it.balance?.balance)
                val pesoUnicode = "P"
                tv_mw_balance_collapsed.text =
                    pesoUnicode.plus(String.format("%.2f", it.balance?.balance)).let { s ->
                        "Current Balance: $s"
                    }
                showCountAnimation(it.balance!!.balance)
            }

            if (it.walletTransaction != null) {
                historyAvailable.postValue(it.walletTransaction)
            }

            if (it.it != null) {
                val generalDialog = e(app, it.it!!)
                app.showGeneralDialog(this, generalDialog.first, generalDialog.second!!)
            }
        }

        // These view model events only forward to activity actions; onBackPressed keeps the
        // page-aware back handling.
        vm.backPressed.observe(this, Observer {
            onBackPressed()
        })

        ic_mw_spotlight_go_tit.setOnClickListener {
            cl_mw_spotlight.visibility = View.GONE
        }

        vm.customerSupportClicked.observe(this, Observer {
            Freshchat.showConversations(this)
        })

        vm.giftCardClicked.observe(this, Observer {
            startActivity(Intent(this, GiftCardDashboardActivity::class.java).putExtra("from_wallet", true))
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_right)
        })

        vm.viewMerchantsClicked.observe(this, Observer {
            startActivity(Intent(this, WalletViewSupportedMerchants::class.java))
            overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
        })

        // Loads the wallet once the observers above exist.
        onRefresh()
    }

    /**
     * Runs 500 ms after the call, so heights are read from the layout as drawn by then. diff is
     * how far the content is taller than the scroll view; diff of 110 or less adds no padding.
     */
    fun setScrollingBehaviour() {
        Handler().postDelayed({
            val diff: Int = nsv_mw.getChildAt(0).height - nsv_mw.getChildAt(0).top - (nsv_mw.height - nsv_mw.top)
            Timber.d("Hey: $diff")
            when {
                diff in 111..149 -> {
                    fl_mw_fragment.setPadding(0, 0, 0, (resources.getDimensionPixelOffset(R.dimen._600sdp) - fl_mw_fragment.height))
                }

                // In this range the bottom padding targets _600sdp plus one _50sdp step, minus the
                // container's current height.
                diff in 150..599 -> {
                    fl_mw_fragment.setPadding(0, 0, 0, (resources.getDimensionPixelOffset(R.dimen._600sdp) + resources.getDimensionPixelOffset(R.dimen._50sdp) - fl_mw_fragment.height))
                }

                // For example, diff 1000 gives 1000 / 250 = 4 steps of _50sdp added to _600sdp;
                // integer division drops any remainder.
                diff >= 600 -> {
                    fl_mw_fragment.setPadding(0, 0, 0, (resources.getDimensionPixelOffset(R.dimen._600sdp) + (resources.getDimensionPixelOffset(R.dimen._50sdp) * (diff / 250)) - fl_mw_fragment.height))
                }
            }

            if (cv_mw.tag != "sticky") {
                cv_mw.tag = "sticky"
            }
            // Each call installs a new listener, replacing the previous one.
            nsv_mw.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, _: Int, _: Int ->
                if (!ignore) {
                    // Scroll counts four times, so the card collapses over a quarter of the
                    // scrollable range. Example: range 1000 and scrollY 100 give offset 400 and
                    // betaValue 0.6.
                    val offset = (scrollY * 4).toDouble()
                    val contentRange: Double =
                        (v.getChildAt(0).bottom - v.height).toDouble()

                    var betaValue: Double = 1 - offset / contentRange
                    var value: Int = (resources.getDimensionPixelOffset(R.dimen._150sdp) * betaValue).toInt()
                    var sides: Int = (resources.getDimensionPixelOffset(R.dimen.x_big_margin) * betaValue).toInt()
                    var top: Int = (resources.getDimensionPixelOffset(R.dimen.xxx_big_margin) * betaValue).toInt()

                    // The height never drops below _50sdp; at that floor the corners go square,
                    // otherwise they use the _7sdp radius.
                    if (value <= resources.getDimensionPixelOffset(R.dimen._50sdp)) {
                        value = resources.getDimensionPixelOffset(R.dimen._50sdp)
                        cv_mw.radius =
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0F, resources.displayMetrics)
                    } else {
                        cv_mw.radius = resources.getDimensionPixelOffset(R.dimen._7sdp).toFloat()
                    }

                    if (sides < 0) {
                        sides = 0
                    }

                    // collapsed defaults to true here, so constraints are applied on every scroll
                    // event, while updateView false leaves visibility and the radius set above
                    // alone.
                    updateConstraint(sides, top, value, View.GONE, false)

                    (when {
                        // Alpha is damped as the card shrinks. Example: 0.6 becomes 0.4 and 0.3
                        // becomes 0.15, while 0.9 and above pass through unchanged. updateAlpha
                        // then sets the collapsed label to 1 minus that value.
                        betaValue >= 0.7 && betaValue < 0.9 -> {
                            betaValue
                        }

                        betaValue >= 0.5 && betaValue < 0.7 -> {
                            betaValue /= 1.5
                            betaValue
                        }

                        betaValue < 0.5 -> {
                            betaValue /= 2.toDouble()
                            betaValue
                        }

                        else -> {
                            betaValue
                        }
                    }).toFloat().let { b ->
                        updateAlpha(
                            b
                        )
                    }
                }
            }
        }, 500)
    }

    /**
     * collapsed false skips the constraint change. updateView true also fades the collapsed label,
     * to 0 when visibility is VISIBLE and to 1 otherwise, squares the corners when visibility is
     * GONE, and applies visibility to the balance views and top-up button.
     */
    fun updateConstraint(
        sides: Int,
        top: Int,
        height: Int,
        visibility: Int,
        updateView: Boolean = false,
        collapsed: Boolean = true
    ) {
        if (collapsed) {
            cl_mw.let {
                val set =
                    ConstraintSet()
                set.clone(it)
                set.constrainHeight(R.id.cv_mw, height)
                // Constraints are built against the cl_mw id from another R class; it must match
                // the parent layout id for the card to be constrained.
                set.connect(R.id.cv_mw, ConstraintSet.START, com.dalvobex.user.R.id.cl_mw, ConstraintSet.START, sides)
                set.connect(R.id.cv_mw, ConstraintSet.END, com.dalvobex.user.R.id.cl_mw, ConstraintSet.END, sides)
                set.connect(R.id.cv_mw, ConstraintSet.TOP, com.dalvobex.user.R.id.cl_mw, ConstraintSet.TOP, top)
                set.applyTo(it)
            }
        }


        if (updateView) {
            tv_mw_balance_collapsed.animate().alpha(
                if (visibility != View.VISIBLE) 1.0F else 0.0F
            )

            cv_mw.radius =
                if (visibility != View.GONE) resources.getDimensionPixelOffset(R.dimen.cardview_radius).toFloat() else
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0F, resources.displayMetrics)
            tv_mw_balance.visibility = visibility
            tv_mw_currency.visibility = visibility
            tv_mw_balance_value.visibility = visibility
            v_mw_divider.visibility = visibility
            ic_mw_topup.visibility = visibility
        }
    }

    /**
     * Leaves the top-up button's alpha unchanged; only visibility in updateConstraint hides it.
     */
    fun updateAlpha(alpha: Float) {
        tv_mw_balance_collapsed.alpha = 1 - alpha
        tv_mw_balance.alpha = alpha
        tv_mw_currency.alpha = alpha
        tv_mw_balance_value.alpha = alpha
        v_mw_divider.alpha = alpha
    }

    /**
     * The request is sent first, then the observer is attached, so a value the view model already
     * holds is delivered as well.
     */
    private fun createWalletTransactionTopUp(walletTransactionTopUp: WalletTransactionTopUp) {
        vm.createWalletTransactionTopUp(walletTransactionTopUp)
        vm.transactionTopUp.observe(this, transactionTopUpObserver)
    }

    private fun getWallet() {
        vm.loadWallet()
        vm.wallet.observe(this, walletObserver)
    }

    /**
     * Any showing redemption overlay is hidden first. The title shows My Wallet for WalletFragment
     * and the top-up label for every other fragment. reverse slides down, the default slides up.
     */
    private fun replaceFragment(fragment: BaseFragment<*>, reverse: Boolean = false) {
        if (fl_redeem_success.visibility == View.VISIBLE) {
            fl_redeem_success.visibility = View.GONE
        }

        tv_tb_mw_title.text = if (fragment is WalletFragment) {
            getString(R.string.label_my_wallet)
        } else {
            getString(R.string.label_wallet_top_up)
        }

        fm = supportFragmentManager
        ft = fm.beginTransaction()
        if (reverse) {
            ft.setCustomAnimations(R.anim.slide_in_down, R.anim.slide_out_down)
        } else {
            ft.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up)
        }
        ft.replace(R.id.fl_mw_fragment, fragment)
        // Runs the replacement at once and does not throw if state was already saved.
        ft.commitNowAllowingStateLoss()
    }

    override fun onBackPressed() {
        when (page) {
            //WalletFragment
            0 -> {
                // On page 0 the first back press only dismisses a visible spotlight; a later press
                // leaves the activity.
                if (cl_mw_spotlight.visibility == View.VISIBLE) {
                    cl_mw_spotlight.visibility = View.GONE
                } else if (intent.hasExtra("initWallet")) {
                    super.onBackPressed()
                } else {
                    super.onBackPressed()
                }
            }

            //WalletTopUp
            else -> {
                // When launched into top-up from a cart, back leaves the activity; otherwise it
                // returns to the wallet view.
                if (intent.hasExtra("cartTopUp")) {
                    super.onBackPressed()
                } else {
                    reWallet()
                }
            }
        }
    }

    /**
     * Reloads the balance, shows the overlay, reveals confetti after 1.2 s and hides the overlay
     * after 8 s.
     */
    private fun showRedeemSuccess() {
        getWallet()
        fl_redeem_success.visibility = View.VISIBLE
        Handler().postDelayed({
            lav_redeem_success_confetti.visibility = View.VISIBLE
        }, 1200)
        Handler().postDelayed({
            fl_redeem_success.visibility = View.GONE
        }, 8000)
    }

    /**
     * Writes both balance labels on every frame for 1000 ms, ending at the final balance.
     */
    private fun showCountAnimation(count: Double) {
        ValueAnimator().apply {
            setFloatValues(0.0f, count.toFloat())
            addUpdateListener { tv_mw_balance_value.text = String.format("%.2f", it.animatedValue) }
            addUpdateListener { tv_mw_balance_collapsed.text = String.format("Current Balance: P%.2f", it.animatedValue) }
            duration = 1000
            start()
        }
    }

    /**
     * Restores the expanded card (x_big_margin sides, huge_margin top, _150sdp height, views
     * visible), re-enables scroll sizing and slides the wallet fragment back in.
     */
    private fun reWallet() {
        refresh = true
        ignore = false
        updateConstraint(
            resources.getDimensionPixelOffset(R.dimen.x_big_margin),
            resources.getDimensionPixelOffset(R.dimen.huge_margin),
            resources.getDimensionPixelOffset(R.dimen._150sdp),
            View.VISIBLE, true
        )
        replaceFragment(WalletFragment(), true)
        page--
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Branches on resultCode, not requestCode: RESULT_OK returns to the wallet view, 16 shows
        // a generic error dialog and 19 shows redemption success. Any other result is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                reWallet()
            }
            16 -> {
                app.showGeneralDialog(
                    this,
                    getString(R.string.label_ooops),
                    getString(R.string.err_something_went_wrong)
                )
            }
            19 -> {
                refresh = true
                showRedeemSuccess()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Hides the redemption overlay when the activity is no longer visible, so it is not still
     * showing on return.
     */
    override fun onStop() {
        super.onStop()
        if (findViewById<FrameLayout>(R.id.fl_redeem_success)?.visibility == View.VISIBLE) {
            findViewById<FrameLayout>(R.id.fl_redeem_success)?.visibility = View.GONE
        }
    }
}
