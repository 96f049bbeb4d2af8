/*
 * Runs the cart screen: it loads the cart saved under the Hawk key "user_cart" into bodyOrder,
 * lists its sets, checks the address against the service area, requests a quotation and places
 * finalOrder once the swipe button completes. The payment choice is kept in Hawk keys such as
 * "hawk_payment_type" and becomes a payment method each time getQuotation builds a request, using
 * bodyOrder without a coupon or quotationOrder with one. Observers made in onCreate and
 * subscribeListeners carry results back: quotations update prices or handle errors, order results
 * open tracking or the payment gateway, and ongoing-order counts drive the banner and the
 * pending-payment check. subscribeListeners must run before initView, whose wallet request uses an
 * observer it assigns.
 */
package dalvobex.app.com.dalvobex.view.cart

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk
import com.tooltip.Tooltip
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.R.dimen
import dalvobex.app.com.dalvobex.databinding.FragmentCartBinding
import dalvobex.app.com.dalvobex.model.observable.CartObservable
import dalvobex.app.com.dalvobex.model.pojo.cart.Cart
import dalvobex.app.com.dalvobex.model.pojo.coupon.Content
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.QuotationOrder
import dalvobex.app.com.dalvobex.model.pojo.order.QuotationReturn
import dalvobex.app.com.dalvobex.model.pojo.order.QuotedOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.ReturnOngoing
import dalvobex.app.com.dalvobex.model.pojo.payment.ReturnPaymentDetail
import dalvobex.app.com.dalvobex.model.pojo.wallet.Balance
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVMFactory
import java.util.ArrayList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import dalvobex.app.com.dalvobex.model.pojo.ReturnError
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import retrofit2.HttpException
import timber.log.Timber
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import dalvobex.app.com.dalvobex.databinding.DialogPaymentMethodBinding
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.view.payment.AddPaymentMethodActivity
import com.chauthai.swipereveallayout.SwipeRevealLayout
import dalvobex.app.com.dalvobex.model.definition.PaymentMethod
import dalvobex.app.com.dalvobex.model.pojo.payment.Payment
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dalvobex.app.com.dalvobex.model.pojo.order.Quotation
import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.QuotationPromo
import android.widget.Button
import android.widget.LinearLayout
import android.webkit.WebView
import androidx.cardview.widget.CardView
import com.ebanx.swipebtn.OnStateChangeListener
import com.google.android.material.textfield.TextInputLayout
import kotlin.TypeCastException
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.view.coupon.CouponActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity
import android.animation.ArgbEvaluator
import android.app.Activity
import androidx.appcompat.widget.AppCompatEditText
import com.afollestad.materialdialogs.Theme
import dalvobex.app.com.dalvobex.model.pojo.order.response.Option
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity
import androidx.recyclerview.widget.RecyclerView
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.Content as OngoingContent
import dalvobex.app.com.dalvobex.model.utils.notifEnabled
import dalvobex.app.com.dalvobex.model.utils.openNotifSettings
import android.os.Build
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import io.branch.referral.util.BranchEvent
import java.math.BigDecimal
import dalvobex.app.com.dalvobex.model.config.FirebaseAnalyticsLogger
import android.graphics.drawable.ColorDrawable
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import kotlin.UninitializedPropertyAccessException
import dalvobex.app.com.dalvobex.extension.setTextColor

/**
 * Cart page. Where the final list of items to be ordered will be located.
 */
class CartFragment : BaseFragment<FragmentCartBinding>() {

    /**
     * Rebuilt from scratch on every paymentDialog call, so it never carries a view over from an
     * earlier dialog.
     */
    private lateinit var alertDialogBuilder: AlertDialog.Builder
    /**
     * Fragment-scoped view model made in onActivityCreated. Quotation and coupon requests go
     * through dashboardActivity.cartVM instead, so their LiveData belongs to the activity's
     * instance, not this one.
     */
    lateinit var cartVM: CartVM
    private lateinit var mainLayout: RelativeLayout
    lateinit var cartBinding: FragmentCartBinding
    /**
     * Variables
     */
    lateinit var dashboardActivity: DashboardActivity
    /**
     * Bottom sheet that hosts the payment method list. It is created once in subscribeListeners,
     * and cartPaymentMethod replaces its content view each time it opens.
     */
    private var pDialog: BottomSheetDialog? = null
    private lateinit var dialog: View
    /**
     * Guard for verifyCheckAddress: while true a new address check is skipped. It is cleared when
     * any quotation result arrives and again in onStop.
     */
    var checking = false
    /**
     * Built in setupTooltip for the promo row and dismissed in onStop.
     */
    var couponToolTip: Tooltip? = null
    /**
     * Written as false by getFreshData when the cart tab refreshes.
     */
    private var dialogShowing = false
    /**
     * Sent as a string flag with each quotation request; getQuotation recomputes it from the
     * coupon keys every time.
     */
    private var isAutoCoupon = false
    private var isEdited = false
    /**
     * Set only by the "error.order.vendor.open" quotation error. While true, enableButton leaves
     * the swipe button disabled; the next successful quotation clears it.
     */
    private var isErrorQuotation = false
    /**
     * Read from the stored user details; only when true are wallet rows added to the payment
     * lists, and then only if the first vendor allows wallet payment.
     */
    private var isWalletActive = false
    /**
     * Counts retries after the repository reports a price mismatch. While above zero, updatePrices
     * places the order straight after the new quotation, and enableViews keeps the screen locked.
     */
    var mismatchCounter = 0
    /**
     * True while cart rows are swiped open for editing; processInitCartUI reopens them after the
     * list is rebuilt.
     */
    private var onEditMode = false
    /**
     * Repositories
     */
    private lateinit var orderRepository: OrderRepository
    private lateinit var osaDialog: MaterialDialog
    private lateinit var paymentDetailListFetchedObserver: Observer<List<ReturnPaymentDetail>>
    /**
     * Shared by paymentDialog and showInsufficientBalanceDialog, so only one of them shows at a
     * time. The first read before any assignment throws, and both callers catch that and show a
     * new dialog.
     */
    private lateinit var paymentErrDialog: AlertDialog
    /**
     * Set half a second after showExistingOrderDialog shows its dialog.
     */
    private var paymentSuccess = false
    private lateinit var returnCouponDetails: Observer<Content>
    private lateinit var returnOrderCount: Observer<ReturnOngoing>
    /**
     * Observers
     */
    private lateinit var returnQuotation: Observer<QuotationReturn>
    private lateinit var serviceAreaObserver: Observer<String>
    /**
     * Read by the panel listener: while false, collapsing the bottom sheet requests a new
     * quotation and rechecks the cart data.
     */
    private var success2c2p = false
    /**
     * 0 means cash and 1 means an online method, as set in checkPaymentType and onActivityResult.
     * It picks the swipe button's completion text and its label after a mismatch.
     */
    private var transactionType = 0
    /**
     * Set by the broadcast receiver so the order-count result that follows skips the pending
     * online payment check, then reset by that observer.
     */
    private var update = false
    private lateinit var walletBalanceFetchedObserver: Observer<Balance>
    /**
     * Bound to the layout and handed to the view model in onActivityCreated.
     */
    private var cartObservable = CartObservable()
    private val orderedItems = ArrayList<Cart>()
    /**
     * The cart as stored under "user_cart"; populateCart replaces it on each reload, and edits
     * change it in place before it is saved again.
     */
    private var bodyOrder = BodyOrder()
    /**
     * Request body used instead of bodyOrder when a coupon is stored; setupQuotation copies the
     * address, time and vendors into it before each request.
     */
    private var quotationOrder = QuotationOrder()

    /**
     * The order that placeOrder sends. setQuotation and setFinalOrder refill it from the latest
     * quotation and from bodyOrder, and a copy is saved under "user_final_order".
     */
    private var finalOrder = QuotedOrder()

    /**
     * Flat list of every set in the cart, in menu order, shown by CartAdapter. itemEdit finds the
     * tapped set by comparing its Gson JSON with the string it receives.
     */
    private var set = ArrayList<Set>()
    /**
     * Holds the old address's remarks while checkAddress swaps in a new address, so the remarks
     * carry over.
     */
    private var deliveryNotes = ""
    /**
     * Copied into finalOrder.remarks by setFinalOrder; an empty string when no note is stored.
     */
    private var orderNotes = ""
    private var placeOrderTextAnimation = ValueAnimator()
    /**
     * Runs the delayed UI steps (button reset, row opening, page switch). onStop removes all its
     * pending callbacks.
     */
    var handler = Handler()
    /**
     * Set to false whenever the bottom sheet panel is collapsed from this class.
     */
    private var listenTo2c2p = true
    /**
     * Payment entries used to match a tapped value back to a saved method. Unlike
     * paymentMethodList it has no cash row, so its indices are one lower.
     */
    private var paymentDetailList = ArrayList<ReturnPaymentDetail>()
    /**
     * Rows shown in the payment dialog, in this order: cash, the label_gcash row, saved cards,
     * then wallet when allowed. "hawk_payment_position" stores an index into this list.
     */
    var paymentMethodList = ArrayList<ReturnPaymentDetail>()
    /**
     * Lets the network observer ignore its first emission, so only a later reconnect triggers a
     * new quotation.
     */
    private var init = true
    private var webChromeClient = object : WebChromeClient() {}
    private var orderID = -1
    private var itemSize = 1
    /**
     * Display text of the last chosen payment, such as "**** 1234"; checkPaymentType falls back to
     * it when no stored label exists.
     */
    private var paymentValue = ""

    /**
     * Builds the repository and view model, binds them, then wires observers before initView;
     * initView's wallet request uses walletBalanceFetchedObserver, which subscribeListeners
     * assigns.
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dashboardActivity = activity as DashboardActivity
        // Resize mode lets the layout shrink above the keyboard instead of being covered by it.
        dashboardActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        orderRepository =
            OrderRepository(
                activity!!.application as App,
                activity as DashboardActivity
            )
        // The factory supplies the repository, so the view model is kept with this fragment rather
        // than created again on each call.
        cartVM = ViewModelProvider(
            this, CartVMFactory(
                activity!!.application as App, orderRepository
            )
        )
            .get(CartVM::class.java)

        binding.viewModel = cartVM
        binding.obs = cartObservable

        //init cart observable
        cartVM.initObservable(cartObservable)

        //init viewmodel live data
        subscribeListeners()
        initView()

        //init tooltip
        setupTooltip()

    }

    /**
     * Registers a receiver for the local "firebase_update" broadcast each time the fragment
     * starts; it is stored on the activity as cartReceiver.
     */
    override fun onStart() {
        super.onStart()

        val dashboard = activity as DashboardActivity

        //refresh the order count whenever a firebase update is broadcast
        dashboard.cartReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Marks the coming count result as a refresh so returnOrderCount skips the pending
                // online payment check.
                update = true
                getOrderCount()
            }

        }

        LocalBroadcastManager.getInstance(dashboard).registerReceiver(
            dashboard.cartReceiver!!,
            IntentFilter("firebase_update")
        )
    }

    /**
     * Filled when the repository returns a set for editing: the set's choices with unavailable
     * ones removed, and the set that was tapped.
     */
    private lateinit var availableChoices: ArrayList<Choice>
    private lateinit var selectedSet: Set

    var tooltip: Tooltip? = null

    /**
     * Builds both tooltips. The address text depends on the stored address, e.g. "to 12 Main St?"
     * when one is saved and "here?" when none is. The same Hawk key can hold an AddressList or a
     * FinalAddress, so a ClassCastException sends the read through addressCatch.
     */
    private fun setupTooltip() {

        val text =
            if (Hawk.contains("delivery_address_selected_details"))
                try {
                    val get: AddressList = Hawk.get("delivery_address_selected_details")

                    "to ${get.address}?"
                } catch (e: ClassCastException) {
                    "${addressCatch().address}?"
                }
            else "here?"

        val addressTooltip =
            Tooltip.Builder(binding.llCartDeliveryTo)
                .setPadding(25f)
                .setText(
                    "${getString(R.string.tooltip_address)} $text"
                )
                .setCornerRadius(dimen.cardview_radius)
                .setBackgroundColor(
                    ResourcesCompat.getColor(dashboardActivity.resources, R.color.colorTooltipBG, null)
                )
                .setTextColor(
                    ResourcesCompat.getColor(dashboardActivity.resources, R.color.colorPrimary, null)
                )
                .setTextSize(dimen.font_default)
                .setCancelable(true)
                .build()

        // Kept in a field so onStop can dismiss it.
        tooltip = addressTooltip

        val couponTooltip =
            Tooltip.Builder(binding.clCartPromo)
                .setPadding(25f)
                .setText(
                    "You have coupons in your account. Tap here to select one for your order."
                )
                .setCornerRadius(dimen.cardview_radius)
                .setBackgroundColor(
                    ResourcesCompat.getColor(dashboardActivity.resources, R.color.colorTooltipBG, null)
                )
                .setTextColor(
                    ResourcesCompat.getColor(dashboardActivity.resources, R.color.colorPrimary, null)
                )
                .setTextSize(dimen.font_default)
                .setCancelable(true)
                .build()

        couponToolTip = couponTooltip

    }

    /**
     * Creates the two observers here so they exist before getQuotation or getOrderCount registers
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handles each quotation result: a quotation updates prices, and a missing one is treated
        // as an error.
        returnQuotation = object : Observer<QuotationReturn> {
            override fun onChanged(qr: QuotationReturn) {
                // Releases the address-check guard, since the check's chain ends in this
                // quotation.
                checking = false
                qr.let { quotationReturnIt ->
                    quotationReturnIt.quotation?.let { rQ ->
                        isErrorQuotation = false
                        // A user coupon id on the quotation means the server attached a coupon;
                        // its details are fetched so returnCouponDetails can store and show it.
                        rQ.userCouponId?.toLong()?.let { userCouponIt ->
                            getCouponDetails(userCouponIt.toString())
                        }
                        updatePrices(rQ)
                    } ?: kotlin.run {
                        //Error
                        try {
                            // Only HttpException errors are parsed: their body is read as
                            // ReturnError JSON. Other errors skip to the button handling below.
                            quotationReturnIt.error?.let { error ->
                                if (error is HttpException) {
                                    val body = (error as HttpException).response()?.errorBody()
                                    val errorMsg = dashboardActivity.gson.fromJson<ReturnError>(
                                        body?.string().toString(),
                                        ReturnError::class.java
                                    )
                                    // Coupon errors drop the applied coupon and request a fresh
                                    // quotation; delivery errors requote only if a coupon was applied.
                                    if (errorMsg.code.contains("coupon")) {
                                        invalidateCoupon()
                                        getQuotation()
                                    } else if (errorMsg.code.contains("delivery")) {
                                        val hadCoupon = Hawk.contains("user_cart_coupon")
                                        invalidateCoupon()
                                        if (hadCoupon) getQuotation()
                                    }
                                    // Runs after the coupon and delivery checks above, not instead
                                    // of them. A code such as "error.coupon.expired" clears the
                                    // coupon, requests a new quote and also falls into the else
                                    // branch, showing the server message.
                                    when (errorMsg.code) {
                                        "error.order.vendor.open" -> {
                                            // Blocks ordering until a later quotation succeeds:
                                            // enableButton checks this flag.
                                            isErrorQuotation = true
                                            disableButton()
                                            cartBinding.bCartSwipePlaceOrder.text =
                                                getString(R.string.placeholder_calculating)
                                        }
                                        "error.service.area.outofservicearea" -> {
                                            dashboardActivity.app.showGeneralDialog(dashboardActivity,
                                                getString(R.string.label_osa_plain),
                                                getString(R.string.label_osa_desc)
                                            )
                                        }
                                        else -> {
                                            dashboardActivity.app.showGeneralDialog(
                                                dashboardActivity,
                                                getString(R.string.label_ooops),
                                                errorMsg.message
                                            )
                                        }
                                    }
                                }
                            }
                            // After any failed quotation, a valid promo flag turns the button into
                            // "recalculate", which the swipe listener treats as a request for a
                            // new quote. If the vendor-open error set isErrorQuotation, the label
                            // still changes but the button stays disabled.
                            if (dashboardActivity.validPromoCode) {
                                enableButton()
                                cartBinding.bCartSwipePlaceOrder.text =
                                    getString(R.string.label_recalculate)
                            } else {
                                // Otherwise the promo row is reset to its placeholder and the flag
                                // is set back to true before the coupon data is cleared.
                                binding.ivCartDeliveryOptionsCoupon.setColorFilter(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.colorTextPrimary,
                                        null
                                    )
                                )
                                binding.tvCartDeliveryOptionsCoupon.text =
                                    getString(R.string.placeholder_promo_code)
                                dashboardActivity.validPromoCode = true
                                invalidateCoupon()
                            }
                        } catch (e: Exception) {
                            // Any failure while parsing or handling the error is shown as a short
                            // toast with the exception message.
                            Toast.makeText(
                                dashboardActivity,
                                "Error: " + e.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }

        // Handles the ongoing-order count: it enables the swipe button, updates the order banner,
        // checks any pending online payment unless a broadcast triggered the count, and settles
        // the payment type when the payment selector is hidden.
        returnOrderCount = object : Observer<ReturnOngoing> {
            override fun onChanged(ongoing: ReturnOngoing) {
                enableButton()
                ongoing.let { ongoingIt ->
                    checkSnackbar(
                        ongoingIt.totalElements, ongoingIt.content?.firstOrNull()
                    )
                    if (!update) checkPendingOnlineOrder(ongoingIt)
                    update = false
                }
                // A hidden payment icon means checkPaymentMethod did not offer online payment, so
                // the payment type is resolved here.
                if (binding.ivCartPaymentMethod.visibility == View.GONE) checkPaymentType()
            }
        }
    }

    /**Checks a stored pending online payment order against the user's ongoing orders*/
    private fun checkPendingOnlineOrder(ongoingIt: ReturnOngoing) {
        // Runs only when a pending online order was saved under "hawk_payment_pending_data". The
        // order is fetched again, and if its id appears in the ongoing list it is treated as paid;
        // otherwise its status is checked by expiredChecker.
        if (Hawk.contains("hawk_payment_pending_data")) {
            val pendingData = Hawk.get<ReturnOrder>("hawk_payment_pending_data")
            dashboardActivity.app.apiService.getOrder(pendingData.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<ReturnOrder> {
                    override fun accept(ro: ReturnOrder) {
                        ongoingIt.let {
                            it.content?.let { content ->
                                if (content.isNotEmpty()) {
                                    val cToCheck =
                                        content.filter { cIt -> pendingData.id == cIt.id }
                                    // Filtering by id and reading the first match gives a yes or
                                    // no on whether the pending order is still ongoing.
                                    if (cToCheck.firstOrNull()?.id == pendingData.id) showExistingOrderDialog(
                                        ro
                                    ) else expiredChecker(ro)
                                } else {
                                    expiredChecker(ro)
                                }
                            } ?: kotlin.run {
                                expiredChecker(ro)
                            }
                        }
                    }
                }, object : io.reactivex.functions.Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        // Failures of this check are only logged; the stored pending data stays
                        // for the next count.
                        Timber.d("Payment, Error: ${dashboardActivity.gson.toJson(e)}")
                    }
                })
        }
    }

    /**
     * Fetches through the activity's view model and observes its result. Registering the same
     * observer again for the same owner adds no second delivery.
     */
    private fun getCouponDetails(id: String) {
        dashboardActivity.cartVM.getCouponDetails(id)
        dashboardActivity.cartVM.returnCouponDetails.observe(this, returnCouponDetails)
    }

    /**
     * Applies a coupon the server attached automatically, but only when no coupon is stored and
     * the user has not switched coupons off.
     */
    private fun showPromoSnackbar(data: Content) {
        if (!Hawk.contains("user_cart_coupon") && !Hawk.contains("user_cart_coupon_deactivate")) {
            binding.flPromoSnackbar.visibility = View.VISIBLE
            binding.tvSnackbarPromoDesc.text = "${data.coupon.title} is automatically applied!"
            binding.ivSnackbarPromoClose.setOnClickListener {
                binding.flPromoSnackbar.visibility = View.GONE
            }
            Hawk.put("user_cart_coupon", "${data.id}")
            // Whole-number display, e.g. a discount of 25.75 becomes "₱26 off".
            val discount: String = String.format("%.0f", data.coupon.discount)
            Hawk.put("user_cart_coupon_name", data.coupon.title)
            Hawk.put(
                "user_cart_coupon_until", data.coupon.validUntil
            )
            Hawk.put("user_cart_coupon_type", data.coupon.discountType)
            Hawk.put(
                "user_cart_coupon_discount", "${data.coupon.discount}"
            )
            Hawk.put("user_cart_coupon_discount_display", "₱$discount off")
            // Updates the promo row from the keys just written.
            checkCoupon()
        } else {
            // After a cart edit, a stored coupon that differs from the server's is wiped and the
            // method runs again. With the coupon key gone, that second run stores the new coupon,
            // unless the off switch is set, in which case nothing more happens.
            if (Hawk.contains("user_cart_coupon") && Hawk.contains("user_cart_edited")) {
                if (Hawk.get<String>("user_cart_coupon") != "${data.id}") {
                    Hawk.delete("user_cart_edited")
                    Hawk.delete("user_cart_coupon")
                    Hawk.delete("user_cart_coupon_name")
                    Hawk.delete("user_cart_coupon_discount_display")
                    Hawk.delete("user_cart_coupon_until")
                    Hawk.delete("user_cart_coupon_type")
                    Hawk.delete("user_cart_coupon_discount")
                    showPromoSnackbar(data)
                }
            }
        }
    }

    /**
     * EXPIRED_FOR_PARTNER is treated like a placed order and gets the success dialog. The listed
     * cancel and reject statuses go to checkCanceledType, and any other status does nothing.
     */
    private fun expiredChecker(first: ReturnOrder) {
        when (first.status) {
            "EXPIRED_FOR_PARTNER" -> {
                showExistingOrderDialog(first)
            }
            "EXPIRED_FOR_VENDOR", "CANCELED", "REJECTED_BY_PARTNER", "REJECTED_BY_VENDOR", "CANCELED_BY_USER" -> {
                checkCanceledType()
            }
        }
    }

    /**
     * A stored value of 1, written by showPaymentFailed(true), leads to the failure dialog; 0
     * leads to the canceled dialog. Both first clear the web view and the pending payment keys.
     */
    private fun checkCanceledType() {
        if (Hawk.get<Int>("hawk_payment_pending") == 0) {
            unloadData()
            flushPaymentData()
            paymentCanceled()
        } else if (Hawk.get<Int>("hawk_payment_pending") == 1) {
            unloadData()
            flushPaymentData()
            showPaymentFailed(false)
        }
    }

    /**
     * Switches to the empty-cart view at once, then shows the success dialog half a second later.
     * Its "view order" button opens tracking for this order, because paymentDialog checks that
     * label.
     */
    private fun showExistingOrderDialog(first: ReturnOrder) {
        cartEmpty()
        Handler().postDelayed(Runnable {
            paymentDialog(
                null,
                "Payment was successful! Order #${first.id} was placed.",
                getString(R.string.label_view_order),
                first,
                true
            )
            paymentSuccess = true
        }, 500)
    }

    /**
     * Expects a non-null container; the binding is kept in cartBinding for the rest of the class.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        cartBinding = bind(
            inflater,
            R.layout.fragment_cart,
            container!!
        )
        return cartBinding.root
    }

    /**
     * Sets up the toolbar, the edit toggle and the clear-list link. Signed-in users also get their
     * wallet flag and balance loaded.
     */
    private fun initView() {
        mainLayout = cartBinding.rlCartToolbar as RelativeLayout
        mainLayout.findViewById<ImageView>(com.dalvobex.user.R.id.iv_toolbar_back).visibility = View.GONE
        mainLayout.findViewById<TextView>(com.dalvobex.user.R.id.tv_toolbar_title)!!.text = getString(R.string.label_cart)
        binding.tvEditCart.text = getString(R.string.label_edit)

        binding.tvEditCart.setOnClickListener {
            // The same link toggles edit mode; opening uses no delay because the rows are already
            // laid out.
            if (!onEditMode) editItems(0) else uneditItems()
        }

        if (Hawk.contains("user_details_current")) {
            // Assumes stored user details always carry the wallet flag; the !! throws if it is
            // null.
            isWalletActive = (Hawk.get<Any>("user_details_current") as ReturnSignup).userDetail?.walletActive!!
            getWalletBalance()
        }

        requireView().findViewById<TextView>(R.id.tv_clear_list).setOnClickListener {
            // Type 1 tells showConfirmation to clear the whole cart rather than one item.
            showConfirmation("", 1)
        }
    }

    /**
     * The balance ends up under "hawk_wallet_balance", which the wallet checks in
     * checkPaymentType, the dialog dismiss listener and onActivityResult read.
     */
    private fun getWalletBalance() {
        cartVM.getWalletBalance()
        cartVM.returnWalletBalance.observe(viewLifecycleOwner, walletBalanceFetchedObserver)
    }

    /**
     * Both lists are emptied before the request so paymentDetailListFetchedObserver rebuilds them
     * from the response.
     */
    private fun fetchPaymentMethodList() {
        paymentMethodList.clear()
        paymentDetailList.clear()
        cartVM.getPaymentDetailsList()
        cartVM.returnPaymentDetailsList.observe(viewLifecycleOwner, paymentDetailListFetchedObserver)
    }

    /**
     * Offers the payment selector only when the remote config value ONLINE_PAYMENT_ENABLED is
     * "TRUE" and the first vendor allows online payment. A null allowance goes straight to
     * checkPaymentType. An empty vendor list makes first() throw, and the catch leaves the screen
     * as it is.
     */
    private fun checkPaymentMethod() {
        try {
            if (bodyOrder.vendors.first().onlinePaymentAllowed != null) {
                if (dashboardActivity.app.configurationHelper.getConfigurationValue("ONLINE_PAYMENT_ENABLED") == "TRUE" && bodyOrder.vendors.first().onlinePaymentAllowed!!) {
                    binding.ivCartPaymentMethod.visibility = View.VISIBLE
                    binding.clCartPaymentType.isClickable = true
                    if (Hawk.contains("user_details_current")) {
                        isWalletActive = (Hawk.get<Any>("user_details_current") as ReturnSignup).userDetail?.walletActive!!
                        getWalletBalance()
                    }
                    fetchPaymentMethodList()
                    binding.clCartPaymentType.setOnClickListener {
                        cartPaymentMethod(true)
                    }
                } else {
                    binding.clCartPaymentType.isClickable = false
                    binding.ivCartPaymentMethod.visibility = View.GONE
                }
            } else {
                checkPaymentType()
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * Fills the shared bottom sheet with the payment list. The debit flag matters only together
     * with the online payment config.
     */
    private fun cartPaymentMethod(debit: Boolean) {
        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dialog_payment_method, null, false) as DialogPaymentMethodBinding

        pDialog?.setContentView(dialogBinding.root)
        dialogBinding.cartVM = cartVM
        if (dashboardActivity.app.configurationHelper.getConfigurationValue("ONLINE_PAYMENT_ENABLED") == "TRUE" && debit) {
            itemSize = 2
        }

        dialogBinding.rvCartPaymentMethodList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dialogBinding.rvCartPaymentMethodList.adapter = CartPaymentAdapter(cartVM, paymentMethodList)

        val intent = Intent(dashboardActivity, AddPaymentMethodActivity::class.java)
        dialogBinding.btnAddPaymentMethod.setOnClickListener {
            // Uses request code 14, the same code that onActivityResult reads for payment gateway
            // results, so the returned intent's "cart_intent_type" decides what happens.
            startActivityForResult(intent, 14)
            pDialog?.dismiss()
        }

        // Keeps the check mark only on the selected payment type and stores the selection
        cartVM.itemPosition.removeObservers(this)
        // Positions come from rows currently attached to the RecyclerView; a tap on a position
        // with no attached child is ignored.
        cartVM.itemPosition.observe(this, Observer { p ->
            if (dialogBinding.rvCartPaymentMethodList.getChildAt(p as Int) != null) {
                // If the tapped row is already checked, only the other rows are cleared. Otherwise
                // the others are cleared, this row is checked, the position is saved and the view
                // model is told.
                if (dialogBinding.rvCartPaymentMethodList.getChildAt(p).findViewById<ImageView>(R.id.iv_payment_type).visibility == View.VISIBLE) {
                    for (i in 0 until dialogBinding.rvCartPaymentMethodList.childCount) {
                        if (p == null || i != p) {
                            dialogBinding.rvCartPaymentMethodList.getChildAt(i).findViewById<ImageView>(R.id.iv_payment_type).visibility = View.GONE
                        }
                    }
                } else {
                    for (i in 0 until dialogBinding.rvCartPaymentMethodList.childCount) {
                        if (p == null || i != p) {
                            dialogBinding.rvCartPaymentMethodList.getChildAt(i).findViewById<ImageView>(R.id.iv_payment_type).visibility = View.GONE
                        }
                    }
                    dialogBinding.rvCartPaymentMethodList.getChildAt(p).findViewById<ImageView>(R.id.iv_payment_type).visibility = View.VISIBLE
                    // Stored before the view model is told: its paymentType observer runs
                    // checkPaymentType, which reads it; it also outlives the dialog.
                    Hawk.put("hawk_payment_position", p)
                    cartVM.onItemClick(dialogBinding.rvCartPaymentMethodList.getChildAt(p).findViewById<View>(R.id.ll_payment_type))
                }
            }
        })

        // The sheet is shown before the view model's click flag is reset, so the next tap is
        // treated as a new one.
        pDialog?.show()
        cartVM.clicked = false

        // Wallet payment chosen: warn when the balance does not cover the quoted total
        pDialog?.setOnDismissListener {
            if (Hawk.contains("hawk_payment_type")) {
                (Hawk.get<Any>("hawk_payment_type") as Int?)?.let { type ->
                    if (type == 2) {
                        if (Hawk.contains("hawk_wallet_balance")) {
                            // Example: a balance of 150.0 against a quoted total of 200.0 shows
                            // the insufficient-balance dialog when the sheet closes. Nothing is
                            // checked while finalOrder has no quotation.
                            val balance = Hawk.get<Any>("hawk_wallet_balance") as Double
                            finalOrder.quotation?.run {
                                if (balance < this.total) {
                                    showInsufficientBalanceDialog()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //******************* PAYMENT DETAILS ******************//
    private fun checkPaymentType() {
        //get the primary payment details from the payment method list
        val primaryPayment = paymentMethodList.filter { it.primary == true }
        when {

            //will automatically set the payment type to cod if there is no primary payment and hawk_payment_primary_updated is set
            primaryPayment.isEmpty() && Hawk.contains("hawk_payment_primary_updated") -> {
                // Resolves the payment label and method in priority order: a lost primary card
                // forces cash, then any stored "hawk_payment_type", then the vendor and
                // primary-card rules. Each branch ends in a set…AsPayment call, which requests a
                // new quotation, so every call to this method also requotes.
                binding.tvCartDeliveryOptionsPaymentType.text = getString(R.string.label_payment_cod)
                transactionType = 0
                setCodAsPayment()
                Hawk.delete("hawk_payment_primary_updated")

            }


            //a payment type was already selected
            Hawk.contains("hawk_payment_type") -> {


                // Type 2 is the wallet; any other stored type is checked against the saved payment
                // record below.
                when (Hawk.get<Int>("hawk_payment_type")) {

                    //hawkTransactionType value reference as wallet payment
                    2-> {
                        setWalletAsPayment()


                        if (Hawk.contains("hawk_wallet_balance")) {
                            val walletPhp = Hawk.get<Double>("hawk_wallet_balance")

                            // The label and the balance check read finalOrder.quotation half a
                            // second later. If no quotation is set by then, neither the label nor
                            // the dialog appears.
                            Handler().postDelayed({


                                val quotation = finalOrder.quotation
                               quotation?.let { it ->
                                    binding.tvCartDeliveryOptionsPaymentType.text = getString(R.string.label_payment_wallet) + " " + "₱" + String.format("%.2f", walletPhp)
                                    // Example: a balance of 80.0 against a total of 120.5 shows
                                    // the insufficient-balance dialog.
                                    val totalAmount : Double = it.total

                                   if (walletPhp < totalAmount){

                                       showInsufficientBalanceDialog()
                                   }

                                }


                            }, 500)
                        }
                    }


                    else -> {

                        // The record saved when the method was picked carries the status and
                        // failure count that decide whether it may still be used.
                        if (Hawk.contains("hawk_payment_type_value_status")) {
                            val paymentDetail = Hawk.get<ReturnPaymentDetail>("hawk_payment_type_value_status")
                            val status = paymentDetail.status
                            val count = paymentDetail.count

                            when {

                                //fall back to COD if the saved payment is not ENABLED
                                (status != null && status != "ENABLED")

                                ||
                                //or if it has reached 4 failed transactions
                                (count != null && count >= 4)

                                -> {
                                    setCodAsPayment()
                                    binding.tvCartDeliveryOptionsPaymentType.text = getString(R.string.label_payment_cod)

                                }


                                //use the saved payment option
                                else -> {
                                    // Prefers the stored label and falls back to paymentValue from
                                    // this session.
                                    binding.tvCartDeliveryOptionsPaymentType.text = if (Hawk.contains("hawk_payment_type_value")) Hawk.get<String>("hawk_payment_type_value") else paymentValue
                                    // This payment id lasts only until the next setFinalOrder,
                                    // which rebuilds finalOrder.payment from
                                    // "hawk_payment_type_online_id".
                                    finalOrder.payment = Payment(paymentDetail.id)

                                    setCardAsPayment()

                                    // The primary flag is mirrored into Hawk for other screens.
                                    if (paymentDetail.primary == true) {
                                        Hawk.put("hawk_payment_primary", true)
                                    }


                                    else {
                                        Hawk.delete("hawk_payment_primary")
                                    }
                                }
                            }
                        }

                        else {
                            // With a type stored but no saved record, cash is used.
                            setCodAsPayment()
                            binding.tvCartDeliveryOptionsPaymentType.text = getString(R.string.label_payment_cod)
                        }
                    }
                }
            }



            //no saved payment type: pick from the payment method list
            else -> {

                try {

                    // Check first the vendor payment allowance
                    val onlinePayment: Boolean? = bodyOrder.vendors.firstOrNull()?.onlinePaymentAllowed

                    // Index 0 of paymentMethodList is the cash row, so a stored position other
                    // than 0 means cash was not chosen. The primary card is used only if the
                    // vendor also allows online payment.
                    if (primaryPayment.isNotEmpty() && Hawk.get<Int>("hawk_payment_position") != 0
                        && onlinePayment == true)  {

                        val status = primaryPayment.first().status
                        val count = primaryPayment.first().count

                        if (status != null && status != "ENABLED"){

                            binding.tvCartDeliveryOptionsPaymentType.text = getString(R.string.label_payment_cod)
                            transactionType = 0
                            setCodAsPayment()
                        }

                        else if (count != null && count >= 4){

                            binding.tvCartDeliveryOptionsPaymentType.text = getString(R.string.label_payment_cod)
                            transactionType = 0
                            setCodAsPayment()
                        }

                        else {

                            binding.clCartPaymentType.isClickable = true
                            // Shows the last four characters, e.g. a masked card ending "1234"
                            // becomes "**** 1234". A value shorter than four characters throws,
                            // and the outer catch falls back to cash.
                            binding.tvCartDeliveryOptionsPaymentType.text = "**** ${primaryPayment.first().maskedCard.toString().substring(primaryPayment.first().maskedCard.toString().length - 4)}"
                            transactionType = 1

                            finalOrder.payment = Payment(primaryPayment.first().id)


                            setCardAsPayment()
                            Hawk.put("hawk_payment_primary", true)
                        }

                    }

                    else if (Hawk.get<Int>("hawk_payment_position") == 1  && onlinePayment == true) {
                        binding.clCartPaymentType.isClickable = true
                        // first() throws when no row has that label, and the catch below falls
                        // back to cash.
                        binding.tvCartDeliveryOptionsPaymentType.text = paymentMethodList.filter{it.maskedCard == getString(R.string.label_gcash)}.first().maskedCard.toString()

                        transactionType = 1

                        finalOrder.payment = null

                        setCardAsPayment()
                        Hawk.put("hawk_payment_primary", true)

                    }

                    else {


                        binding.tvCartDeliveryOptionsPaymentType.text = getString(R.string.label_payment_cod)
                        transactionType = 0
                        setCodAsPayment()



                    }

                } catch (e: Exception) {

                    // Any failure in the rules above, such as a missing vendor or a short card
                    // string, ends in cash.
                    binding.tvCartDeliveryOptionsPaymentType.text = getString(R.string.label_payment_cod)
                    transactionType = 0
                    setCodAsPayment()



                }




            }
        }

        // Reset after every branch, including those that only scheduled delayed work.
        binding.bCartSwipePlaceOrder.text = getString(R.string.label_slide_to_order)

    }

    /**
     * Makes cash the payment: it removes every stored online-payment key, reports -2 as the
     * activity result and requests a new quotation. -2 is also the code onActivityResult treats as
     * a switch to cash for request 13.
     */
    private fun setCodAsPayment()
    {
        Hawk.delete("hawk_payment_type_online_id")
        Hawk.delete("hawk_payment_type_value_status")
        Hawk.delete("hawk_payment_type_value")
        Hawk.delete("hawk_payment_type")


        dashboardActivity.setResult(-2)
        finalOrder.payment = null

        try {
            if(!Hawk.contains("user_cart_coupon")) {
                // Either way the method set here is CASH. getQuotation then builds a new Quotation
                // and picks the method again from "hawk_payment_type", which was just deleted.
                bodyOrder.quotation.paymentMethod = PaymentMethod.CASH
            }
            else {
                bodyOrder.quotation.paymentMethod = PaymentMethod.CASH
            }


        }
        catch (e: Exception) {
        }

        // The try above keeps a failure to set the method from stopping this new quote.
        getQuotation()
    }

    /**
     * Marks the cart as paid online and requotes. It writes no Hawk keys; callers store the card
     * id and label before calling it.
     */
    private fun setCardAsPayment()
    {

        try {
            if(!Hawk.contains("user_cart_coupon")) {
                bodyOrder.quotation.paymentMethod = PaymentMethod.ONLINE
            }
            else {
                bodyOrder.quotation.paymentMethod = PaymentMethod.ONLINE
            }


        }
        catch (e: Exception) {
        }

        // getQuotation sends ONLINE only while "hawk_payment_type" holds a value other than 2, so
        // callers store that key first.
        getQuotation()
    }

    /**
     * Switches to wallet payment: it removes any stored card id, clears finalOrder.payment and
     * requotes.
     */
    private fun setWalletAsPayment()
    {
        Hawk.delete("hawk_payment_type_online_id")

        finalOrder.payment = null
        try {
            if(!Hawk.contains("user_cart_coupon")) {
                bodyOrder.quotation.paymentMethod = PaymentMethod.WALLET
            }
            else {
                bodyOrder.quotation.paymentMethod = PaymentMethod.WALLET
            }

        }
        catch (e: Exception) {
        }

        // getQuotation sends WALLET only when "hawk_payment_type" is 2, which the caller stores.
        getQuotation()

    }


    /**
     * Removes the pending-payment record and its type flag. It runs before every order is placed,
     * so a previous attempt's pending order is never mistaken for the new one.
     */
    private fun flushPaymentData()
    {
        Hawk.delete("hawk_payment_pending")
        Hawk.delete("hawk_payment_pending_data")
        Hawk.delete("hawk_card_payment_method")

    }
    //******************* PAYMENT DETAILS ******************//







       private fun editItems(swipeDelay : Long) {

        // Opens every attached row after swipeDelay milliseconds. The toggle passes 0;
        // processInitCartUI passes 50 so the rows of a new adapter have time to attach.
        binding.tvEditCart.text = getString(R.string.label_edit_done)


        onEditMode = true



           handler.postDelayed({


               // RecyclerView children are only the rows currently attached, so rows scrolled out
               // of view are not opened.
               for (i in 0..cartBinding.rvCartItems.childCount-1){ // Assuming all items are visible at once
                   val view = cartBinding.rvCartItems.getChildAt(i)
                   val swipeUserCartItem = view.findViewById<SwipeRevealLayout>(R.id.srl_item_container)

                       swipeUserCartItem.open(true) // Open with animation


               }
           }, swipeDelay)

        // The address and vendor rows are locked while editing, so the cart cannot be changed from
        // two places at once.
        cartBinding.llCartDeliveryTo.isEnabled = false
        cartBinding.llCartOrderFrom.isEnabled = false

    }

    /**
     * Leaves edit mode: it closes the rows, hides the clear-list link, disposes the repository's
     * edit work and unlocks the address and vendor rows.
     */
    private fun uneditItems() {
        binding.tvEditCart.text = getString(R.string.label_edit)
        onEditMode = false

        // Close every swiped-open cart row
        for (num: Int in 0..cartBinding.rvCartItems.childCount - 1) {
            val currentItem: View = cartBinding.rvCartItems.getChildAt(num)
            val srlItem: SwipeRevealLayout =
                currentItem.findViewById<SwipeRevealLayout>(R.id.srl_item_container)
            srlItem.close(true)
        }

        // Uses the fragment's view, so this must run while the view exists; onStop calls it at
        // that point.
        val clearList: TextView = view!!.findViewById<TextView>(R.id.tv_clear_list)
        clearList.visibility = View.GONE
        orderRepository.disposeEdit()

        cartBinding.llCartDeliveryTo.isEnabled = true
        cartBinding.llCartOrderFrom.isEnabled = true
    }

    /**
     * Functions
     */
    private fun getCart() {
        // A stored cart fills the screen; no cart shows the empty view.
        if (Hawk.contains("user_cart"))
            populateCart()
        else {
            cartEmpty()
        }
    }

    /**
     * Requests a quotation: it collapses the payment panel, resets the swipe button after 500 ms,
     * decides the auto-coupon flag and sends the order through the activity's view model. Nothing
     * is sent while bodyOrder has no vendors.
     */
    private fun getQuotation() {
        binding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        binding.supBottomSheet.setPadding(0,0,0,resources.getDimension(R.dimen._55sdp).toInt())
        listenTo2c2p = false

        handler.postDelayed({
            cartBinding.bCartSwipePlaceOrder.moveButtonBack()
        },500)

        // True when no coupon is stored and coupons are not switched off, or when the cart was
        // edited and coupons are not switched off. Example: a stored coupon with no edit gives
        // false, so the server does not pick one.
        isAutoCoupon = (!Hawk.contains("user_cart_coupon") && !Hawk.contains("user_cart_coupon_deactivate")) || (Hawk.contains("user_cart_edited") && !Hawk.contains("user_cart_coupon_deactivate"))

        if (bodyOrder.vendors != null) {
            // The button stays disabled and shows "calculating" until returnQuotation handles the
            // result.
            disableButton()
            cartBinding.bCartSwipePlaceOrder.text = getString(R.string.placeholder_calculating)

            dashboardActivity.cartVM.disposeCart()

            // Copies the address, time and vendors into quotationOrder, so the coupon branch sends
            // the same cart.
            setupQuotation()

            val paymentType: Int?

            if (!Hawk.contains("user_cart_coupon")) {
                // A fresh Quotation replaces whatever set…AsPayment wrote earlier, so the method
                // sent comes only from "hawk_payment_type" at this point.
                bodyOrder.quotation = Quotation()

                // Payment type 2 is the wallet; any other stored type pays online, none stored pays cash
                if (Hawk.contains("hawk_payment_type")) {
                    paymentType = Hawk.get("hawk_payment_type")
                    if (paymentType == 2)
                        bodyOrder.quotation.paymentMethod =
                            PaymentMethod.WALLET
                    else
                        bodyOrder.quotation.paymentMethod = PaymentMethod.ONLINE
                } else {
                    bodyOrder.quotation.paymentMethod = PaymentMethod.CASH
                }

                // An empty first menu list means nothing is sent, and the button stays disabled.
                if (bodyOrder.vendors.first().menus.isNotEmpty())
                    dashboardActivity.cartVM.getQuotation(bodyOrder, isAutoCoupon.toString())

            } else {
                // With a coupon stored, the request carries its code as the promo and uses the
                // same payment rule as above.
                quotationOrder.quotation = QuotationPromo()

                if (Hawk.contains("user_cart_coupon"))
                    quotationOrder.quotation.promo = Hawk.get("user_cart_coupon")

                if (Hawk.contains("hawk_payment_type")) {
                    paymentType = Hawk.get("hawk_payment_type")
                    if (paymentType == 2)
                        quotationOrder.quotation.paymentMethod =
                            PaymentMethod.WALLET
                    else
                        quotationOrder.quotation.paymentMethod =
                            PaymentMethod.ONLINE
                } else
                    quotationOrder.quotation.paymentMethod = PaymentMethod.CASH


                if (quotationOrder.vendors.first().menus.isNotEmpty())
                    dashboardActivity.cartVM.getQuotation(quotationOrder, isAutoCoupon.toString())
            }
            // Registered after each request; the same observer for the same owner is not added
            // twice.
            dashboardActivity.cartVM.returnQuotation.observe(this, returnQuotation)
        }
    }

    /**
     * Shares the current cart's address, time and vendors with the coupon request body.
     */
    private fun setupQuotation() {
        quotationOrder.deliverAt = bodyOrder.deliverAt
        quotationOrder.time = bodyOrder.time
        quotationOrder.vendors = bodyOrder.vendors
    }

    /**
     * Stores the quotation into finalOrder, then either places the order again (during a mismatch
     * retry) or redraws the price rows, fee rows and their info sheets.
     */
    private fun updatePrices(quotation: Quotation) {
        setQuotation(quotation)
        // A mismatch retry means the user already swiped, so the fresh quote is sent straight back
        // as an order.
        if (mismatchCounter > 0) {
            placeOrder()
        } else {
            try {
                cartBinding.bCartSwipePlaceOrder.text = if (transactionType != 0)
                    getString(R.string.label_slide_to_order) else getString(R.string.label_slide_to_order)
                enableViews()
                // With no item amount the price rows keep their old values.
                if (finalOrder.quotation.items > 0.0) {
                    timber.log.Timber.e(Hawk.get<String>("user_cart_coupon_type"))
                    timber.log.Timber.e(Hawk.get<String>("user_cart_coupon_discount"))
                    // Negative subtotals are shown as zero
                    if (finalOrder.quotation.totalMarkup > 0.0) {
                        // Example: items 300.0, markup 30.0 and item discount 50.0 give 280.00. A
                        // negative result shows as 0.00.
                        val subtotal = finalOrder.quotation.items + finalOrder.quotation.totalMarkup - finalOrder.quotation.itemsDiscount
                        val cartSubtotal = String.format("${finalOrder.quotation.currencySymbol}%.2f", if (subtotal < 0) 0.0f else subtotal)
                        requireView().findViewById<TextView>(R.id.tv_cart_subtotal_value).text = cartSubtotal
                    } else {
                        val subtotal = finalOrder.quotation.items - finalOrder.quotation.itemsDiscount
                        val cartSubtotal = String.format("${finalOrder.quotation.currencySymbol}%.2f", if (subtotal < 0) 0.0f else subtotal)
                        requireView().findViewById<TextView>(R.id.tv_cart_subtotal_value).text = cartSubtotal
                    }

                    // The total is shown as quoted, with no clamping.
                    val cartTotal = String.format("${finalOrder.quotation.currencySymbol}%.2f", finalOrder.quotation.total)
                    requireView().findViewById<TextView>(R.id.tv_cart_total_value).text = cartTotal

                    handleDeliveryDiscountLabels(finalOrder.quotation)
                    handleFoodDiscountLabels(finalOrder.quotation)
                    // The activity keeps the total for other screens.
                    dashboardActivity.setTotalPrice = finalOrder.quotation.total
                    cartBinding.bCartSwipePlaceOrder.isEnabled = true
                    requireView().findViewById<ImageView>(R.id.iv_delivery_fee_info).setOnClickListener {
                        val bottomSheetView = layoutInflater.inflate(R.layout.dialog_delivery_fee_info, null)
                        val bottomSheetDialog = BottomSheetDialog(dashboardActivity, R.style.AppBottomSheetDialogTheme)
                        bottomSheetDialog.setContentView(bottomSheetView)
                        bottomSheetDialog.show()

                        bottomSheetDialog.findViewById<Button>(R.id.btnDeliveryFeeOkay)?.setOnClickListener { bottomSheetDialog.dismiss() }
                    }

                    // The info sheet quotes the first vendor's minimum order amount, formatted
                    // with the quotation's currency symbol.
                    if (finalOrder.quotation.minimumCharge > 0.0) {
                        requireView().findViewById<LinearLayout>(R.id.rl_cart_small_order_fee).visibility = View.VISIBLE

                        val smallOrderFee = String.format("${finalOrder.quotation.currencySymbol}%.2f", finalOrder.quotation.minimumCharge)
                        requireView().findViewById<TextView>(R.id.tv_cart_small_order_fee_value).text = smallOrderFee

                        val minimumSubtotal = String.format("${finalOrder.quotation.currencySymbol}%.2f", finalOrder.vendors.first().minimumOrderAmount)
                        requireView().findViewById<ImageView>(R.id.iv_small_order_fee_info).setOnClickListener {
                            val bottomSheetView = layoutInflater.inflate(R.layout.dialog_small_order_fee_info, null)
                            val bottomSheetDialog = BottomSheetDialog(dashboardActivity, R.style.AppBottomSheetDialogTheme)
                            bottomSheetDialog.setContentView(bottomSheetView)
                            bottomSheetView.findViewById<TextView>(R.id.tv_small_order_fee_description).apply {
                                text = getString(R.string.label_cart_item_small_order_fee_info, minimumSubtotal)
                            }
                            bottomSheetDialog.show()

                            bottomSheetDialog.findViewById<Button>(R.id.btnSmallOrderFeeOkay)?.setOnClickListener { bottomSheetDialog.dismiss() }
                        }
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.rl_cart_small_order_fee).visibility = View.GONE
                    }

                    // The fee row appears only for a positive purchase fee.
                    if (finalOrder.quotation.purchaseFee > 0.0) {
                        requireView().findViewById<LinearLayout>(R.id.rl_cart_purchase_fee).visibility = View.VISIBLE

                        val fee = String.format("${finalOrder.quotation.currencySymbol}%.2f", finalOrder.quotation.purchaseFee)
                        requireView().findViewById<TextView>(R.id.tv_cart_purchase_fee_value).text = fee
                        requireView().findViewById<ImageView>(R.id.iv_purchase_fee_info).setOnClickListener {
                            val bottomSheetView = layoutInflater.inflate(R.layout.dialog_purchase_fee_info, null)
                            val bottomSheetDialog = BottomSheetDialog(dashboardActivity, R.style.AppBottomSheetDialogTheme)
                            bottomSheetDialog.setContentView(bottomSheetView)
                            bottomSheetView.findViewById<TextView>(R.id.tv_purchase_fee_description).apply {
                                text = getString(R.string.label_cart_item_purchase_fee_info)
                            }
                            bottomSheetDialog.show()

                            bottomSheetDialog.findViewById<Button>(R.id.btnPurchaseFeeOkay)?.setOnClickListener { bottomSheetDialog.dismiss() }
                        }
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.rl_cart_purchase_fee).visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                // A failure while drawing is only logged, and the screen keeps what it had already
                // drawn.
                timber.log.Timber.e("COMPLETE: $e")
            }
        }
    }

    /**
     * Overrides the method on the returned quotation from the stored type: 1 means ONLINE and 2
     * means WALLET, any other stored value keeps the server's method, and no stored type means
     * CASH. It then rebuilds finalOrder.
     */
    private fun setQuotation(quotation: Quotation) {
        if (Hawk.contains("hawk_payment_type")) {
            when (Hawk.get<Int>("hawk_payment_type")) {
                1 -> quotation.paymentMethod = PaymentMethod.ONLINE
                2 -> quotation.paymentMethod = PaymentMethod.WALLET
                else -> {
                }
            }
        } else {
            quotation.paymentMethod = PaymentMethod.CASH
        }

        finalOrder.quotation = quotation
        setFinalOrder()
    }

    /**
     * Rebuilds finalOrder from bodyOrder and the notes, sets its payment from
     * "hawk_payment_type_online_id" (or null when that key is missing) and saves it under
     * "user_final_order". It is called after each quotation, address change and note update.
     */
    private fun setFinalOrder() {
        finalOrder.vendors = bodyOrder.vendors
        finalOrder.deliverAt = bodyOrder.deliverAt
        finalOrder.remarks = if (orderNotes.isNotEmpty()) orderNotes else ""
        if (Hawk.contains("hawk_payment_type_online_id")) {
            finalOrder.payment = Payment(Hawk.get<String>("hawk_payment_type_online_id"))
        } else {
            finalOrder.payment = null
        }

        Hawk.put("user_final_order", finalOrder)
    }

    // Wires up the listeners and observers that keep the cart screen, its payment choices
    // and its bottom sheet in step with the view model and the order repository.
    private fun subscribeListeners() {
        // Created once here; cartPaymentMethod only swaps its content.
        pDialog = BottomSheetDialog(dashboardActivity, R.style.AppBottomSheetDialogTheme)

        // Acts only on a tap in the payment dialog, since itemClicked is cleared straight away;
        // other emissions are ignored. The map carries "type" (WALLET, CASH or ONLINE) and
        // "value", the row label.
        cartVM.paymentType.observe(dashboardActivity, { map ->
            Timber.d("Payment: Tine check")
            if (cartVM.itemClicked) {
                cartVM.itemClicked = false
                dashboardActivity.getString(R.string.label_checking)

                // Finds the saved entry whose label matches the tap. Only card rows keep an online
                // id; the label_gcash and wallet rows clear it. Each match is saved as the status
                // record that checkPaymentType checks.
                paymentDetailList.forEach {
                    if (map["value"].toString() == it.maskedCard) {
                        if (map["value"].toString() == getString(R.string.label_gcash)) {
                            finalOrder.payment = null
                            Hawk.delete("hawk_payment_type_online_id")
                            Hawk.put("hawk_payment_type_value_status", it)
                        } else if (map["value"].toString() == getString(R.string.label_payment_wallet)) {
                            finalOrder.payment = null
                            Hawk.delete("hawk_payment_type_online_id")
                            Hawk.put("hawk_payment_type_value_status", it)
                        } else {
                            finalOrder.payment = Payment(it.id)
                            Hawk.put("hawk_payment_type_online_id", it.id)
                            Hawk.put("hawk_payment_type_value_status", it)
                        }
                    }
                }

                // Stores the type (2 for wallet, 1 for online), the label and -3 as the activity
                // result, then switches the payment, which requotes.
                when (map["type"]) {
                    "WALLET" -> {
                        if (map["value"].toString() == getString(R.string.label_payment_wallet)) {
                            finalOrder.payment = null
                            Hawk.delete("hawk_payment_type_online_id")
                            paymentValue = map["value"].toString()
                            Hawk.put("hawk_payment_type_value", paymentValue)
                            Hawk.put("hawk_payment_type", 2)
                            dashboardActivity.setResult(-3)
                            setWalletAsPayment()
                        }
                    }
                    "CASH" -> {
                        Hawk.put(
                                "hawk_payment_type_value",
                                map["value"].toString()
                        )
                        paymentValue = map["value"].toString()
                        setCodAsPayment()
                    }
                    "ONLINE" -> {
                        if (map["value"].toString() == getString(R.string.label_gcash)) {
                            finalOrder.payment = null
                            Hawk.delete("hawk_payment_type_online_id")
                            paymentValue = map["value"].toString()
                            Hawk.put("hawk_payment_type_value", paymentValue)
                            Hawk.put("hawk_payment_type", 1)
                            dashboardActivity.setResult(-3)
                            setCardAsPayment()

                        } else {
                            // Keeps the last four characters of the tapped label, e.g. "****
                            // 1234".
                            paymentValue = "**** ${map["value"].toString().substring(map["value"].toString().length - 4)}"
                            Hawk.put("hawk_payment_type_value", paymentValue)
                            Hawk.put("hawk_payment_type", 1)
                            dashboardActivity.setResult(-3)
                            setCardAsPayment()

                        }
                    }
                }
                pDialog?.dismiss()
                // The sheet closes and the label is worked out again from the stored keys. The
                // set…AsPayment call that ends checkPaymentType sends another quotation.
                checkPaymentType()
            }
        })
        // A reconnect requotes a stored cart; the first emission only clears init.
        dashboardActivity.app.networkListener.observe(this, { state ->
            if (state) {
                if (Hawk.contains("user_cart") && !init)
                    getQuotation()
            }
            init = false
        })

        // Shows or clears the CVV length error on the input inside the bottom sheet.
        cartVM.cvvValid.observe(dashboardActivity, { status ->
            val binding = binding.supBottomSheet.findViewById<TextInputLayout>(
                R.id.til_cvv_validation_container
            )
            if (status) {
                binding.isErrorEnabled = false
            } else {
                binding.error = binding.context.getString(R.string.error_cvv_limit)
                binding.isErrorEnabled = true
            }
        })

        // When the server's coupon differs from the stored one, the stored coupon keys are wiped
        // first; showPromoSnackbar then stores and shows the server's coupon unless coupons are
        // switched off.
        returnCouponDetails = Observer {
            try {
                if (Hawk.contains("user_cart_coupon")) {
                    if (Hawk.get<String>("user_cart_coupon") != it.id.toString()) {
                        Hawk.delete("user_cart_edited")
                        Hawk.delete("user_cart_coupon")
                        Hawk.delete("user_cart_coupon_name")
                        Hawk.delete("user_cart_coupon_discount_display")
                        Hawk.delete("user_cart_coupon_until")
                        Hawk.delete("user_cart_coupon_type")
                        Hawk.delete(
                                "user_cart_coupon_discount"
                        )
                    }
                }
            } catch (e: Exception) {

            }
            showPromoSnackbar(it)
        }

        // An address inside the service area re-quotes the cart, which brings the swipe button
        // back; outside it ("OUT_OF_SA") or on a failed check, the order stays blocked.
        serviceAreaObserver = Observer { if (it == "NONE") getQuotation() }

        // Runs when the swipe completes. A "recalculate" label only requests a new quote;
        // otherwise the order is placed if the user is signed in and the app reports a network.
        // The completion text depends on transactionType.
        cartBinding.bCartSwipePlaceOrder.setOnStateChangeListener(OnStateChangeListener {
            if (it) {
                if (cartBinding.bCartSwipePlaceOrder.text == getString(R.string.label_recalculate)) {
                    cartBinding.bCartSwipePlaceOrder.setCompleteText("")
                    getQuotation()
                } else {
                    if (transactionType != 0) {
                        cartBinding.bCartSwipePlaceOrder.setCompleteText(getString(R.string.label_state_processing))
                    } else {
                        cartBinding.bCartSwipePlaceOrder.setCompleteText(getString(R.string.label_order_placed))
                    }
                    if (Hawk.contains("user_details_current")) {
                        if (dashboardActivity.app?.networkAvailable == true) {
                            placeOrder()
                        } else {
                            dashboardActivity.app?.showGeneralDialog(
                                    dashboardActivity,
                                    getString(R.string.label_network),
                                    getString(R.string.label_network_error)
                            )
                        }
                    } else {
                        dashboardActivity.app?.showGeneralDialog(
                                dashboardActivity,
                                getString(R.string.placeholder_info),
                                getString(R.string.label_need_logged_in_desc)
                        )
                    }
                }
            }
        })
        // Opens page 0 of the dashboard from the empty-cart view.
        cartBinding.bGotoEat.setOnClickListener {
            dashboardActivity.setActivePage(0)
        }
        cartBinding.llCartOrderFrom.setOnClickListener {
            // Opens the stored vendor page; request code 0 reloads the cart when it returns
            // RESULT_OK.
            if (Hawk.contains("vendor_active")) {
                startActivityForResult(
                        Intent(activity as Context, LalamartVendorActivity::class.java).putExtra(
                                "vendor_details",
                                Hawk.get<String>("vendor_active")
                        ), 0
                )
            }
        }
        cartBinding.llCartDeliveryTo.setOnClickListener {
            // Request code 8: a RESULT_OK return refreshes the cart through getFreshData.
            startActivityForResult(Intent(activity as Context, DeliveryAddressSelectActivity::class.java).putExtra("cart_update", true), 8)
        }
        cartBinding.clCartNote.setOnClickListener {
            if (Hawk.contains("delivery_address_selected_details")) {
                // Sets the flag that returnNotes reads to report RESULT_OK to the activity.
                Hawk.put("cart_update", true)
                addDeliveryNotes(0)
            } else {
                setDeliveryAddress()
            }
        }

        cartBinding.clCartPromo.setOnClickListener {
            if (Hawk.contains("delivery_address_selected_details")) {
                // Request code 10: a RESULT_OK return from the coupon screen refreshes the cart.
                startActivityForResult(Intent(activity as Context, CouponActivity::class.java).putExtra("cart_update", true), 10)
            } else {
                setDeliveryAddress()
            }
        }
        // The placed order opens its tracking page; an order awaiting online payment opens the payment page.
        val orderResult = Observer<ReturnOrder> { order ->
            if (order != null) {
                // Any returned order ends a mismatch retry, so enableViews can unlock the screen
                // again.
                mismatchCounter = 0
                enableButton()
            }
            if (order == null) enableViews()
            else if (order.status == "PENDING_ONLINE_PAYMENT") {
                // Saved so checkPendingOnlineOrder and onActivityResult type 1 can find this order
                // after the payment screen returns with code 14.
                Hawk.put("hawk_payment_pending_data", order)
                startActivityForResult(Intent(activity, dalvobex.app.com.dalvobex.view.payment.PaymentGatewayActivity::class.java), 14)
            } else openTrackingPage(order)
        }
        // Only after an order is placed is the order result observed, so the observer is added on
        // each placement.
        cartVM.orderPlaced.observe(this, Observer { cartVM.returnOrder.observe(this, orderResult) })

        // Receives a set's full details for editing; an empty result shows an error dialog
        // instead.
        orderRepository.returnSet.observe(this, {
            enableViews()
            if (it != null) {
                availableChoices = removeUnavailableChoices(it.choices as ArrayList<Choice>)
                // The limit comes from the fetched set, and the activity's bottom sheet shows only
                // available choices.
                selectedSet.maximumQuantity = it.maximumQuantity
                dashboardActivity.showBottomSheet(selectedSet, availableChoices)
            } else {
                dashboardActivity.app?.showGeneralDialog(
                        dashboardActivity,
                        dashboardActivity.getString(R.string.label_cart),
                        dashboardActivity.getString(R.string.err_failed_to_get_edit_cart_details)
                )
            }
        })

        cartVM.itemRemoved.observe(this, {
            if (it != null) {
                // Type 0 makes the confirmation remove just this item, identified by its JSON.
                showConfirmation(it, 0)
            }
        })

        // The string is a set's Gson JSON; the matching set is loaded into the activity's edit
        // state and its full details are requested.
        cartVM.itemEdit.observe(this, {
            if (it != null) {
                for (set in set) {
                    val nameStringConverter = dashboardActivity.gson.toJson(set).toString()
                    if (nameStringConverter.trim() == it.trim()) {
                        selectedSet = set
                        dashboardActivity.choicesList.clear()
                        dashboardActivity.optionsLimitMap = HashMap()
                        dashboardActivity.additionalPrices.clear()
                        dashboardActivity.orderCount = 1
                        var price = set.price
                        // A missing discounted price falls back to the plain price.
                        var withoutDiscountPrice = set.discountedPrice ?: price


                        if (Hawk.contains("vendor_details_list")) {

                            val vendorPricingMarkUpPercentage =
                                    Hawk.get<Vendor>("vendor_details_list").markupPercentage

                            vendorPricingMarkUpPercentage?.let { _markUpPercentage ->

                                val vendorCommissionPercentage = _markUpPercentage.toDouble() / 100

                                // Adds the vendor markup, e.g. price 100.0 with markupPercentage
                                // 12 becomes 100.0 + 0.12 × 100.0 = 112.0. The undiscounted price
                                // gets the same rate.
                                price += (vendorCommissionPercentage * price)


                                withoutDiscountPrice += (vendorCommissionPercentage * withoutDiscountPrice)

                            }

                        }

                        dashboardActivity.totalPrice = price
                        dashboardActivity.originalPrice = withoutDiscountPrice
                        try {
                            dashboardActivity.choicesList.addAll(
                                    set.choices!!
                            )
                        } catch (e: TypeCastException) {

                        }


                        dashboardActivity.updatePrice()
                        // The request always names the first vendor and its first menu, whichever
                        // menu holds the set.
                        orderRepository.getSet(
                                bodyOrder.vendors[0].id,
                                bodyOrder.vendors[0].menus[0].id,
                                set.id
                        )
                        break
                    }
                }
            }
        })

        // First mismatch: the counter goes from 0 to 1 and a new quote is requested, which
        // updatePrices turns straight into a new order. A second mismatch finds 1, shows the retry
        // dialog, resets the counter and unlocks the screen.
        orderRepository.returnMismatch.observe(this, {
            if (mismatchCounter != 0) {
                cartBinding.bCartSwipePlaceOrder.text =
                        if (transactionType != 0) getString(R.string.label_slide_checkout) else getString(
                                R.string.label_slide_to_order
                        )
                dashboardActivity.app?.showGeneralDialog(
                        dashboardActivity,
                        getString(R.string.label_ooops),
                        getString(R.string.label_mismatch_try_again)
                )
                mismatchCounter = 0
                enableViews()
            } else {
                mismatchCounter++
                getQuotation()
            }
        })

        // The repository's expired-coupon signal clears the stored coupon and its row.
        orderRepository.returnExpiredCoupon.observe(this, {
            invalidateCoupon()
        })
        // Closing the panel collapses it and restores the bottom padding that the collapsed state
        // needs.
        view!!.findViewById<ImageView>(R.id.iv_bottom_sheet_close).setOnClickListener {
            binding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            binding.supBottomSheet.setPadding(
                    0,
                    0,
                    0,
                    resources.getDimension(R.dimen._55sdp).toInt()
            )
            listenTo2c2p = false
        }
        view!!.findViewById<ImageView>(R.id.iv_bottom_sheet_back).setOnClickListener {
            // Back and forward move through the bottom sheet's web page history.
            binding.supBottomSheet.findViewById<WebView>(R.id.wv_bottom_sheet).goBack()
        }
        view!!.findViewById<ImageView>(R.id.iv_bottom_sheet_forward)
                .setOnClickListener {
                    binding.supBottomSheet.findViewById<WebView>(R.id.wv_bottom_sheet)
                            .goForward()
                }

        binding.supBottomSheet.addPanelSlideListener(object :
                SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {}
            override fun onPanelStateChanged(
                    panel: View,
                    previousState: SlidingUpPanelLayout.PanelState,
                    newState: SlidingUpPanelLayout.PanelState
            ) {
                // On collapse the CVV, loading and card views are hidden. Unless success2c2p is
                // true, a new quote is requested and the cart data rechecked. Hiding the panel
                // blanks its web view.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    binding.supBottomSheet.setPadding(
                            0,
                            0,
                            0,
                            resources.getDimension(R.dimen._55sdp).toInt()
                    )
                    binding.supBottomSheet.findViewById<View>(R.id.i_cvv_validation).visibility =
                            View.GONE
                    binding.supBottomSheet.findViewById<View>(R.id.i_loading_payment_gateway).visibility =
                            View.GONE
                    binding.supBottomSheet.findViewById<CardView>(R.id.cv_cvv_bottom_sheet).visibility =
                            View.GONE
                    if (!success2c2p) {
                        getQuotation()
                        checkData()
                    }
                } else if (newState == SlidingUpPanelLayout.PanelState.HIDDEN)
                    unloadData()
            }
        })
        // Each change the activity reports on its address observable runs verifyCheckAddress.
        checkAddressValidity()

        // Losing the network while the payment panel is open shows the connection dialog.
        dashboardActivity.app.networkListener.observe(this, { status ->
            if ((binding.supBottomSheet.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) && !status) {
                paymentNoNetwork()
            }
        })

        // Only a non-null balance is stored.
        walletBalanceFetchedObserver = Observer { it?.let { b -> Hawk.put("hawk_wallet_balance", b.balance) } }

        // Rebuilds both lists from the saved payments: cash and the label_gcash row first, then
        // saved cards, then wallet when the user and the first vendor allow it. A primary card
        // also becomes the stored payment, with its position in paymentMethodList. Example: the
        // first saved card sits at index 2.
        paymentDetailListFetchedObserver = Observer {

            if (it != null) {
                if (it.isEmpty()) {
                    if (paymentMethodList.isNotEmpty()) {
                        paymentMethodList.clear()
                        paymentDetailList.clear()

                    }


                    paymentMethodList.add(
                        ReturnPaymentDetail(
                            maskedCard = getString(R.string.label_payment_cod),
                            country = null,
                            validity = null,
                            brand = null,
                            status = null,
                            count = null,
                            belowThresholdCountToday = null,
                            primary = null,
                            id = null,
                            type = null
                       )
                    )
                    paymentMethodList.add(
                        ReturnPaymentDetail(
                        maskedCard = getString(R.string.label_gcash),
                        country = null,
                        validity = null,
                        brand = null,
                        status = null,
                        count = null,
                        belowThresholdCountToday = null,
                        primary = null,
                        id = null,
                        type = null)
                    )
                    paymentDetailList.add(ReturnPaymentDetail(
                            maskedCard = getString(R.string.label_gcash),
                            country = null,
                            validity = null,
                            brand = null,
                            status = null,
                            count = null,
                            belowThresholdCountToday = null,
                            primary = null,
                            id = null,
                            type = null))
                    if (isWalletActive) {
                        // The !! throws if there is no first vendor or its wallet flag is null.
                        if (bodyOrder.vendors.firstOrNull()?.walletPaymentAllowed!!) {
                            paymentMethodList.add(
                                ReturnPaymentDetail(
                                    maskedCard = getString(R.string.label_payment_wallet),
                                    country = null,
                                    validity = null,
                                    brand = null,
                                    status = null,
                                    count = null,
                                    belowThresholdCountToday = null,
                                    primary = null,
                                    id = null,
                                    type = null
                                )
                            )
                            paymentDetailList.add(ReturnPaymentDetail(
                                    maskedCard = getString(R.string.label_payment_wallet),
                                    country = null,
                                    validity = null,
                                    brand = null,
                                    status = null,
                                    count = null,
                                    belowThresholdCountToday = null,
                                    primary = null,
                                    id = null,
                                    type = null))
                        }
                    }
                } else {
                    if (paymentMethodList.isNotEmpty()) {
                        paymentMethodList.clear()
                        paymentDetailList.clear()

                    }
                    paymentMethodList.add(ReturnPaymentDetail(
                            maskedCard = getString(R.string.label_payment_cod),
                            country = null,
                            validity = null,
                            brand = null,
                            status = null,
                            count = null,
                            belowThresholdCountToday = null,
                            primary = null,
                            id = null,
                            type = null))
                    paymentMethodList.add(ReturnPaymentDetail(maskedCard = getString(R.string.label_gcash),
                            country = null,
                            validity = null,
                            brand = null,
                            status = null,
                            count = null,
                            belowThresholdCountToday = null,
                            primary = null,
                            id = null,
                            type = null))
                    paymentDetailList.add(ReturnPaymentDetail(maskedCard = getString(R.string.label_gcash),
                            country = null,
                            validity = null,
                            brand = null,
                            status = null,
                            count = null,
                            belowThresholdCountToday = null,
                            primary = null,
                            id = null,
                            type = null))
                    it.forEach { paymentDetail ->
                        paymentMethodList.add(paymentDetail)
                        paymentDetailList.add(paymentDetail)

                        // Each saved payment must carry a primary flag; a null one throws.
                        if (paymentDetail.primary!!) {
                            finalOrder.payment = Payment(paymentDetail.id)
                            paymentValue =
                                    "**** ${paymentDetail.maskedCard.toString().substring(paymentDetail.maskedCard.toString().length - 4)}"
                            dashboardActivity.setResult(-3)
                            Hawk.put("hawk_payment_type_value_status", paymentDetail)
                            Hawk.put("hawk_payment_type_value", paymentValue)
                            Hawk.put("hawk_payment_type_online_id", paymentDetail.id)
                            Hawk.put("hawk_payment_type", 1)
                            Hawk.put("hawk_payment_position", paymentMethodList.indexOf(paymentDetail))
                        }
                    }
                    if (isWalletActive) {
                        if (bodyOrder.vendors.firstOrNull()?.walletPaymentAllowed!!) {
                            paymentMethodList.add(ReturnPaymentDetail(maskedCard = getString(R.string.label_payment_wallet),
                                    country = null,
                                    validity = null,
                                    brand = null,
                                    status = null,
                                    count = null,
                                    belowThresholdCountToday = null,
                                    primary = null,
                                    id = null,
                                    type = null))
                            paymentDetailList.add(ReturnPaymentDetail(maskedCard = getString(R.string.label_payment_wallet),
                                    country = null,
                                    validity = null,
                                    brand = null,
                                    status = null,
                                    count = null,
                                    belowThresholdCountToday = null,
                                    primary = null,
                                    id = null,
                                    type = null))
                        }
                    }
                }
            }
            // The label is only worked out again when the selector is visible; otherwise
            // returnOrderCount does it.
            if (binding.ivCartPaymentMethod.visibility == View.VISIBLE) {
                checkPaymentType()
            }
        }
    }

    /**
     * Returns a newly inflated binding, separate from the cartBinding built in onCreateView, and
     * sets dashboardActivity as a side effect.
     */
    fun setBinding(): FragmentCartBinding {
        dashboardActivity = requireActivity() as DashboardActivity
        return (FragmentCartBinding.inflate(layoutInflater))
    }

    fun setVM() {

    }

    fun setListeners() {

    }

    fun setColorTint() {

    }

    /**
     * Shows the note sheet, filled with any saved note. Saving stores the note, closes the sheet
     * and redraws the note row. Opening logs "view_deliverynote" with the vendor's establishment
     * type; a missing type is swallowed.
     */
    private fun addDeliveryNotes(cartOptionType: Int) {
        val view = layoutInflater.inflate(R.layout.dialog_add_a_note, null)
        val dialog = BottomSheetDialog(dashboardActivity, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(view)
        when (cartOptionType) {
            0 -> {
                dialog.findViewById<AppCompatEditText>(R.id.et_del_notes)?.hint =
                    getString(R.string.hint_delivery_add_notes)
                if (Hawk.contains("user_cart_notes")) {
                    dialog.findViewById<AppCompatEditText>(R.id.et_del_notes)
                        ?.setText(Hawk.get<String>("user_cart_notes"))
                }
                dialog.findViewById<Button>(R.id.btnNoteSave)?.setOnClickListener {
                    returnNotes(dialog)
                    dialog.dismiss()
                    checkNotes()
                }
            }
        }

        dialog.show()
        try {
            val vendor = bodyOrder.vendors[0]
            val establishmentType = vendor?.establishmentType
            val params = hashMapOf<String, String>()
            params["merchant_type"] = establishmentType!!
            generalEventLog(dashboardActivity.app, "view_deliverynote", params)
        } catch (e: Exception) {

        }
    }

    /**
     * An empty field removes the saved note; text is saved and logged as "add_deliverynote". When
     * "cart_update" is true the activity result becomes RESULT_OK.
     */
    private fun returnNotes(dialog: BottomSheetDialog) {
        val notes = dialog.findViewById<AppCompatEditText>(R.id.et_del_notes)
        if (notes?.text == null || notes.text?.isEmpty()!!)
            Hawk.delete("user_cart_notes")
        else {
            try {
                Hawk.put("user_cart_notes", (dialog.findViewById<AppCompatEditText>(
                    R.id.et_del_notes
                )?.text.toString()))
                val vendor = finalOrder.vendors[0]
                val establishmentType = vendor?.establishmentType
                val params = hashMapOf<String, String>()
                params["merchant_type"] = establishmentType!!
                generalEventLog(dashboardActivity.app, "add_deliverynote", params)
            } catch (e: Exception) {

            }

        }
        // "cart_update" is stored as true by the note row's click handler before the sheet opens.
        if (Hawk.get<Boolean>("cart_update"))
            dashboardActivity.setResult(Activity.RESULT_OK)
    }

    /**
     * Removes the cart, note, coupon, payment choice, final order and wallet balance keys. The
     * pending-payment keys are left to flushPaymentData.
     */
    private fun flushCart() {
        Hawk.delete("user_cart")
        Hawk.delete("user_cart_notes")
        Hawk.delete("user_cart_coupon_deactivate")
        Hawk.delete("user_cart_edited")
        Hawk.delete("user_cart_coupon")
        Hawk.delete("user_cart_coupon_name")
        Hawk.delete("user_cart_coupon_discount_display")
        Hawk.delete("user_cart_coupon_until")
        Hawk.delete("user_cart_coupon_type")
        Hawk.delete("user_cart_coupon_discount")
        Hawk.delete("hawk_payment_type")
        Hawk.delete("hawk_payment_type_online_id")
        Hawk.delete("hawk_payment_type_value")
        Hawk.delete("hawk_payment_type_value_status")
        Hawk.delete("hawk_payment_position")
        Hawk.delete("user_final_order")
        Hawk.delete("hawk_card_payment_method")
        Hawk.delete("hawk_wallet_balance")
    }

    /**
     * Clears the cart and pending payment, opens tracking for the order from the activity with
     * request code 11, and switches the dashboard to page 2 after 500 ms.
     */
    private fun openTrackingPage(summary: ReturnOrder, online: Boolean = false) {
        flushCart()
        flushPaymentData()
        activity!!.startActivityForResult(
            Intent(activity, OrderTrackingActivity::class.java).putExtra(
                "order_state_summary", dashboardActivity.gson.toJson(summary)
            ), 11
        )
        handler.postDelayed({ dashboardActivity.setActivePage(2) }, 500)

    }

    /**
     * Any button on this dialog opens the address picker with request code 8.
     */
    private fun setDeliveryAddress() {
        try {
            MaterialDialog.Builder(dashboardActivity)
                .title(getString(R.string.label_ooops))
                .content(getString(R.string.label_delivery_address_must_be_set))
                .positiveText(getString(R.string.label_ok))
                .theme(Theme.LIGHT)
                .onAny { _, _ ->
                    startActivityForResult(
                        Intent(
                            activity,
                            DeliveryAddressSelectActivity::class.java
                        ).putExtra("cart_update", true),
                        8
                    )
                }.show()
        } catch (e: Exception) {

        }
    }

    /**
     * Copies each choice and option, keeping a description only when that entry has an image, then
     * drops unavailable choices. Unavailable options stay, with their flag. Example: a choice with
     * no image keeps its name but loses its description.
     */
    private fun removeUnavailableChoices(choices: ArrayList<Choice>): ArrayList<Choice> {
        val choiceList = ArrayList<Choice>()
        val unavailableList = ArrayList<Choice>()
        choices.forEach {
            val options = it.options.map { option ->
                Option(
                    option.id,
                    option.name,
                    when {
                        option.image.isNullOrEmpty() -> null
                        else -> option.description
                    },
                    when {
                        option.image.isNullOrEmpty() -> null
                        else -> option.image
                    },
                    option.available,
                    option.price
                )
            } as ArrayList<Option>
            val choice = Choice(
                it.id,
                it.name,
                when {
                    it.image.isNullOrEmpty() -> null
                    else -> it.image
                },
                when {
                    it.image.isNullOrEmpty() -> null
                    else -> it.description
                },
                it.available,
                it.minimumQuantity,
                options
            )
            choiceList.add(choice)
        }
        choiceList.forEach {
            if (!it.available)
                unavailableList.add(it)
        }
        unavailableList.forEach {
            choiceList.remove(it)
        }
        return choiceList
    }


    /**
     * Views are disabled before the request and the swipe button stays disabled until the order
     * result arrives.
     */
    private fun placeOrder() {
        // Views are locked until orderResult or a mismatch unlocks them.
        flushPaymentData()
        disableViews()
        cartVM.placeOrder(finalOrder)
        // Analytics are logged from the same finalOrder that was sent.
        logCartData(finalOrder)
    }

    /**
     * Fades the place-order text from the primary color to the dark text color over 5 seconds.
     * Each call adds one more update listener to the shared animator.
     */
    private fun animateTextColor() {
        placeOrderTextAnimation.setIntValues(
            ResourcesCompat.getColor(
                dashboardActivity.resources,
                R.color.colorPrimary,
                null
            ),
            ResourcesCompat.getColor(
                dashboardActivity.resources,
                R.color.colorTextPrimaryDark,
                null
            )
        )
        placeOrderTextAnimation.setEvaluator(ArgbEvaluator())
        placeOrderTextAnimation.addUpdateListener { animator -> binding.bCartPlaceOrder.setTextColor((animator.animatedValue) as Int) }
        placeOrderTextAnimation.duration = 5000
        placeOrderTextAnimation.start()
    }

    /**
     * Half opacity shows the disabled state.
     */
    private fun disableButton() {
        cartBinding.bCartSwipePlaceOrder.isEnabled = false
        cartBinding.bCartSwipePlaceOrder.alpha = 0.5f;
        cartBinding.bCartSwipePlaceOrder.alpha = 0.5f;

    }

    /**
     * Does nothing while a vendor-open error is in force, so a closed vendor cannot be ordered
     * from until a new quote succeeds.
     */
    internal fun enableButton() {
        if (!isErrorQuotation) {
            cartBinding.bCartSwipePlaceOrder.isEnabled = true
            cartBinding.bCartSwipePlaceOrder.alpha = 1f;
            cartBinding.bCartSwipePlaceOrder.alpha = 1f;
        }
    }

    /**
     * Locks the list, address and vendor rows and the button, and shows the spinner while an order
     * is sent.
     */
    private fun disableViews() {
        cartBinding.tvClearList.isEnabled = false
        cartBinding.llCartDeliveryTo.isEnabled = false
        cartBinding.llCartOrderFrom.isEnabled = false
        disableButton()
        cartBinding.spinKit.visibility = View.VISIBLE
    }

    /**
     * Does nothing during a mismatch retry, so the retry's own order is not interrupted. Otherwise
     * it unlocks everything and returns the swipe thumb to its start.
     */
    internal fun enableViews() {
        if (mismatchCounter < 1) {
            cartBinding.tvClearList.isEnabled = true
            cartBinding.llCartDeliveryTo.isEnabled = true
            cartBinding.llCartOrderFrom.isEnabled = true
            enableButton()
            cartBinding.spinKit.visibility = View.GONE
            binding.bCartSwipePlaceOrder.moveButtonBack()
        }
    }

    /**
     * Fills the screen from bodyOrder: the address check (when signed in with a cart and an
     * address), the delivery time, the vendor header and the item list. Edit mode is reopened if
     * it was active.
     */
    @SuppressLint("SetTextI18n")
    private fun processInitCartUI() {
        //UPDATE TIME AND ADDRESS//

        if (Hawk.contains("user_access_token_current")
            && bodyOrder.deliverAt != null
            && Hawk.contains("user_cart")) {
            verifyCheckAddress()
        }

        try {
            val v = bodyOrder.vendors[0]
            val eta = bodyOrder.eta
            // Example: an eta of 30 shows "30 - 40" followed by the plural minutes word chosen for
            // 30.
            cartBinding.tvDeliveryTime.text = eta.toString() +
                    " - " +
                    (eta + 10).toString() +
                    resources.getQuantityString(R.plurals.mins, eta)


            // A branch name is added in brackets, e.g. "Vendor (Branch)".
            var addDescription = if (v.branch != null)
                v.name.toString() + " (" + v.branch.toString() + ")" else v.name
            cartBinding.tvCartAddressFrom.text = addDescription
            cartBinding.tvCartAddressFromDesc.text = v.addressDetail

            if (v.establishmentType == "GROCERY") {
                binding.tvLabelOrderingFrom.text = getString(R.string.label_shopping_from)
            } else binding.tvLabelOrderingFrom.text = getString(R.string.label_ordering_from)
            //UPDATE CART//
            set.clear()
            set.addAll(getSets(v.menus))

            //SHOW Lists//
            cartBinding.rvCartItems.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            cartBinding.rvCartItems.adapter = CartAdapter(activity as DashboardActivity, set, cartVM)
            cartBinding.rvCartItems.scheduleLayoutAnimation()

            // Reads the price text of the second-last attached row. If fewer than two rows are
            // attached yet, getChildAt returns null and the NullPointerException catch skips the
            // rest of this block.
            var cartSetTotalPrice = cartBinding
                .rvCartItems.getChildAt(cartBinding.rvCartItems.childCount -2).findViewById<TextView>(R.id.tv_cart_item_price)
                .text.toString()

            cartSetTotalPrice.toDoubleOrNull()?.let { dashboardActivity.setTotalPrice = it }
        } catch (e: NullPointerException) {
        }

        if (onEditMode) {
            editItems(50)
        }
    }

    /**
     * Applies a cart edit: type 0 removes the set whose JSON equals item, and type 1 replaces it
     * with editedSet. A quantity of 0 on type 1 first asks for confirmation: continue removes the
     * set, cancel restores quantity 1.
     */
    fun updateItem(item: String, type: Int, editedSet: Set?) {
        if (editedSet != null && editedSet.quantity == 0 && type == 1) {
            try {
                MaterialDialog.Builder(dashboardActivity)
                    .content(getString(R.string.placeholder_remove_item_desc))
                    .negativeText(getString(R.string.placeholder_cancel))
                    .positiveText(getString(R.string.label_continue))
                    .negativeColor(ResourcesCompat.getColor(resources, R.color.colorTextPrimarySemiDark, null))
                    .positiveColor(ResourcesCompat.getColor(resources, R.color.colorPrimaryDark, null))
                    .onPositive(MaterialDialog.SingleButtonCallback { dialog, which -> updateItem(item, 0, editedSet) })
                    .onNegative(MaterialDialog.SingleButtonCallback { dialog, which ->
                        uneditItems()
                        editedSet.quantity = 1
                        updateItem(item, 1, editedSet)
                        populateCart()
                    })
                    .theme(Theme.LIGHT)
                    .show()
            } catch (e: Exception) {
            }

        } else {
            // Marks the cart as edited and clears the coupon off switch, so getQuotation lets the
            // server pick a coupon again.
            Hawk.delete("user_cart_coupon_deactivate")
            Hawk.put("user_cart_edited", 1)
            dashboardActivity.hideBottomSheet()
            var cart = bodyOrder
            var searchItem: Set
            var vendor = cart.vendors[0]
            if (vendor != null) {
                var menu: Menu
                for (i in 0 until vendor.menus.size) {
                    menu = vendor.menus.get(i)
                    for (ii in 0 until menu.sets.size) {
                        searchItem = menu.sets.get(ii)
                        // Sets are found by Gson JSON equality, so the string must match the set
                        // exactly as it is stored.
                        if (dashboardActivity.gson.toJson(searchItem).toString().trim() == item.toString().trim()) {
                            if (type == 0) {
                                menu.sets.removeAt(ii)
                                // Removing a set's last item removes its menu; removing the last
                                // menu clears the whole cart and shows the empty view.
                                if (menu.sets.isEmpty()) vendor.menus.removeAt(i)
                                if (vendor.menus.isEmpty()) {
                                    flushCart()
                                    flushPaymentData()
                                    getCart()
                                    return
                                }
                            } else {
                                // The old set is removed first. An existing set with the same id
                                // and the same choices JSON takes the edited quantity; otherwise
                                // the edited set is added at the end. Example: quantity 2 plus an
                                // edited quantity 3 gives 5.
                                menu.sets.removeAt(ii)
                                if (menu.sets.size > 0) {
                                    for (iii in 0 until menu.sets.size) {
                                        if (menu.sets.get(iii).id == editedSet!!.id) {
                                            var setCurrent = dashboardActivity.gson.toJson(menu.sets.get(iii).choices)
                                            var setNew = dashboardActivity.gson.toJson(editedSet.choices)
                                            if (setCurrent == setNew) {
                                                menu.sets.get(iii).quantity += editedSet.quantity
                                                vendor.menus.set(i, menu)
                                                break
                                            }
                                        }
                                        if (iii == menu.sets.size - 1) {
                                            vendor.menus[i].sets.add(editedSet)
                                        }
                                    }
                                } else {
                                    vendor.menus[i].sets.add(editedSet!!)
                                }
                                onEditMode = true
                            }
                            // Only the first matching set is handled; the cart is cleaned and
                            // saved again.
                            verifyOptions(cart.vendors[0] as Vendor)
                            return
                        }

                    }
                }
            }
        }
    }

    /**
     * Collects every choice whose options list is empty and removes equal choices from every set,
     * then saves and redraws the cart.
     */
    private fun verifyOptions(vendor: Vendor) {
        var optionList = ArrayList<Choice>()
        for (m in vendor.menus) {
            for (s in m.sets) {
                if (s.choices != null) {
                    for (ch in s.choices!!) {
                        if (ch.options.isEmpty()) {
                            optionList.add(ch)
                        }
                    }
                }
            }
        }

        for (m in vendor.menus) {
            for (s in m.sets) {
                for (ch in optionList) {
                    try {
                        s.choices!!.remove(ch)
                    } catch (e: NullPointerException) {
                    }
                }
            }
        }

        reinitCart(bodyOrder)
    }

    /**
     * Saves the cart and raises the address-changed flag so checkData refreshes it on the cart
     * tab.
     */
    private fun reinitCart(bodyOrder: BodyOrder) {
        Hawk.put("user_cart", bodyOrder)
        Configurator.CART_MAP_ADDRESS_CHANGED = true
        validateCart()
        getCart()
    }

    /**
     * A cart with at least one set is redrawn through reprocessUI. A missing vendor throws, and
     * the catch clears the stored cart and payment data. In both of the other cases getCart runs.
     */
    private fun validateCart() {
        try {
            val vendor = bodyOrder.vendors[0]
            if (vendor.menus.isNotEmpty()) {
                for (i in vendor.menus.indices) {
                    for (ii in vendor.menus[i].sets.indices) {
                        if (vendor.menus[i].sets.isNotEmpty()) {
                            reprocessUI()
                            return
                        }
                    }
                }
            }
        } catch (e: Exception) {
            flushCart()
            flushPaymentData()
        }
        getCart()
    }

    /**
     * Redraws 50 ms later so the layout is ready; the delayed step is dropped if onStop clears the
     * handler first.
     */
    private fun reprocessUI() {
        if (Hawk.contains("user_cart")) {
            dashboardActivity.runOnUiThread { }
            handler.postDelayed({
                binding.tvEditCart.visibility = View.VISIBLE
                processInitCartUI()
            }, 50)
        }
    }

    /**
     * Starts at most one address check at a time; checking is released when a quotation result
     * arrives or in onStop.
     */
    internal fun verifyCheckAddress() {
        if (!checking) {
            checking = true
            var addressList: AddressList
            try {
                addressList = Hawk.get("delivery_address_selected_details")
            } catch (e: ClassCastException) {
                addressList = addressCatch()
            }
            checkAddress(addressList)
        }
    }

    /**
     * Converts a FinalAddress saved under the address key into an AddressList. placeId fills both
     * the first and the sixth argument.
     */
    private fun addressCatch(): AddressList {
        val fd: FinalAddress = Hawk.get("delivery_address_selected_details")
        return AddressList(
            fd.placeId,
            fd.name,
            fd.address,
            fd.latitude,
            fd.longitude,
            fd.placeId,
            fd.addressDetail,
            fd.remarks)
    }

    /**
     * With a cart stored, the selected address replaces bodyOrder's, keeping the old remarks; the
     * final order is refreshed and the cart saved for signed-in users before the service area
     * check. A null address shows the "not set" labels.
     */
    private fun checkAddress(addressList: AddressList?) {
        if (addressList != null) {
            if (Hawk.contains("user_cart")) {
                val selectedAddress = FinalAddress(addressList.name,
                    addressList.address,
                    addressList.latitude,
                    addressList.longitude,
                    (addressList.placeId),
                    addressList.addressDetail,
                    addressList.remarks
                )
                deliveryNotes = try {
                    bodyOrder.deliverAt.remarks!!
                }catch (e: Exception){
                    ""
                }
                bodyOrder.deliverAt = selectedAddress
                bodyOrder.deliverAt.remarks = deliveryNotes
                setFinalOrder()
                cartBinding.tvCartAddressTo.text = bodyOrder.deliverAt.name
                cartBinding.tvCartAddressToDesc.text = bodyOrder.deliverAt.address
                if (Hawk.contains("user_access_token_current")) {
                    Hawk.put("user_cart", bodyOrder)
                    Configurator.CART_MAP_ADDRESS_CHANGED = true
                }
                checkServiceArea(addressList)
            }
        }else {
            cartBinding.tvCartAddressTo.text = getString(R.string.label_not_set)
            cartBinding.tvCartAddressToDesc.hint = getString(R.string.label_not_set_desc)
        }
    }

    /**
     * Flattens all menus' sets in menu order; adapter positions follow this order.
     */
    private fun getSets(menuList: List<Menu>): ArrayList<Set> {
        val sets: ArrayList<Set> = arrayListOf()
        for (menu in menuList) {
            sets.addAll(menu.sets)
        }
        return sets
    }

    /**
     * With coordinates, the button is locked and the service area checked; serviceAreaObserver
     * requests a quote when the result is "NONE". Missing coordinates open the address dialog.
     */
    private fun checkServiceArea(selectedAddress: AddressList) {
        if (selectedAddress.latitude != null && selectedAddress.longitude != null){
            disableButton()
            cartBinding.bCartSwipePlaceOrder.text = getString(R.string.placeholder_calculating)
            cartVM.checkServiceArea(LatLng(selectedAddress.latitude, selectedAddress.longitude))
            cartVM.getServiceArea().observe(this, serviceAreaObserver)
        }else {
            setDeliveryAddress()
        }
    }

    /**
     * Registered once from subscribeListeners, with this fragment as the owner.
     */
    private fun checkAddressValidity() {
        dashboardActivity.addressObservable.observe(this, Observer { verifyCheckAddress() })
    }

    /**
     * Redraws the note row, then for a stored cart fetches the ongoing-order count when signed in,
     * or shows a sign-in dialog whose OK opens page 3.
     */
    fun checkCartDetails() {
        checkNotes()
        if (Hawk.contains("user_cart")) {
            if (Hawk.contains("user_details_current")) {
                getOrderCount(0)
            } else {
                try {
                    MaterialDialog.Builder(dashboardActivity)
                        .title(getString(R.string.placeholder_info))
                        .content(getString(R.string.label_need_logged_in_desc))
                        .positiveText(getString(R.string.label_ok))
                        .onPositive { _, _ ->
                            dashboardActivity.setActivePage(3)
                        }
                        .theme(Theme.LIGHT)
                        .show()
                }catch (e: Exception){

                }

            }
        }
    }

    /**
     * Refreshes only when dashboardActivity.currentNav is 3. A refresh before the lateinit views
     * are ready throws UninitializedPropertyAccessException, which is ignored.
     */
    private fun getFreshData() {
        try {
            if (dashboardActivity.currentNav == 3) {
                dialogShowing = false
                getCart()
                dashboardActivity.hideBottomSheet()
                dashboardActivity.hideSoftKeyboard(cartBinding.clContent)
                if (Hawk.contains("delivery_address_selected_details")) {
                    verifyCheckAddress()
                    setupTooltip()
                } else {
                    cartBinding.tvCartAddressTo.text = getString(R.string.label_not_set)
                    cartBinding.tvCartAddressToDesc.hint = getString(R.string.label_not_set_desc)
                }
            }
        } catch (e:UninitializedPropertyAccessException){

        }
    }


    /**
     * Scrolls to the top and checks the coupon, fetching the order count when there is no cart. A
     * pending address change is applied once and the flag cleared, but only while currentNav is 3;
     * otherwise the flag waits for a later call.
     */
    fun checkData() {
        smoothScrollPage()
        checkCoupon()
        if (!Hawk.contains("user_cart")) {
            getOrderCount()
        }
        if(Configurator.CART_MAP_ADDRESS_CHANGED) {
            if (dashboardActivity.currentNav == 3) {
                getFreshData()
                Configurator.CART_MAP_ADDRESS_CHANGED = false
                dashboardActivity.checkPermissionRequested(500)
            }
        }
    }

    /**
     * With ongoing orders and the order-banner flag on, the banner shows the count and bolds the
     * tap hint. Tapping opens page 2 for several orders or tracking for the only one. Otherwise
     * the notification banner logic decides.
     */
    private fun checkSnackbar(count: Int, latestData: OngoingContent?) {
        val snackbar = binding.llSnackbarNotif
        if (count > 0 && Configurator.NOTIF_CART_ORDER_INIT) {
            val formattedTxt = resources.getQuantityString(R.plurals.ongoing_order, count, count)
            val string = SpannableString(formattedTxt)
            val boldSpan = StyleSpan(Typeface.BOLD)
            string.setSpan(boldSpan, formattedTxt.indexOf("Tap here to track."), formattedTxt.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            snackbar.findViewById<TextView>(R.id.tv_toolbar_notif_desc).text = string
            snackbar.setOnClickListener {
                if (count > 1){
                    dashboardActivity.setActivePage(2)
                    dashboardActivity.ongoingRedirect = true
                } else if (latestData != null){
                    activity!!.startActivityForResult(Intent(activity, OrderTrackingActivity::class.java)
                        .putExtra("order_state_summary", dashboardActivity.gson.toJson(latestData)), 11)
                }
            }
            snackbar.visibility = View.VISIBLE
        } else {
            checkNotifSnackbar()
        }

        val btnClose = snackbar.findViewById<ImageView>(R.id.iv_toolbar_notif_icon)
        btnClose.setOnClickListener {
            // The first close turns off the order banner and redraws with a count of 0, which may
            // show the notification banner; closing that turns off NOTIF_CART_INIT.
            if (count > 0 && Configurator.NOTIF_CART_ORDER_INIT) {
                Configurator.NOTIF_CART_ORDER_INIT = false
            } else {
                Configurator.NOTIF_CART_INIT = false
            }
            checkSnackbar(0, latestData)
        }
    }

    /**
     * Shown only while notifications are off and NOTIF_CART_INIT is set; tapping opens the
     * notification settings.
     */
    fun checkNotifSnackbar(){
        val snackbar = binding.llSnackbarNotif
        if (!snackbar.context.notifEnabled() && Configurator.NOTIF_CART_INIT){
            snackbar.setOnClickListener {
                activity.openNotifSettings()
            }
            snackbar.findViewById<TextView>(R.id.tv_toolbar_notif_desc).text = getString(R.string.label_snackbar_notif)
            snackbar.visibility = View.VISIBLE
        }else{
            snackbar.visibility = View.GONE
        }
    }

    /**
     * A stored note fills orderNotes and the row and refreshes finalOrder; no note resets the row
     * and orderNotes to empty.
     */
    private fun checkNotes() {
        if (Hawk.contains("user_cart_notes")) {
            binding.ivCartDeliveryOptionsNote.setColorFilter(ResourcesCompat.getColor(resources, R.color.colorPrimaryDark, null))
            orderNotes = Hawk.get("user_cart_notes") as String
            binding.tvCartDeliveryOptionsNote.text = orderNotes
            binding.tvCartDeliveryOptionsNote.setTextColor(ResourcesCompat.getColor(resources, R.color.colorTextPrimaryDark, null))
            setFinalOrder()
        } else {
            orderNotes = ""
            binding.ivCartDeliveryOptionsNote.setColorFilter(ResourcesCompat.getColor(resources, R.color.colorTextPrimary, null))
            binding.tvCartDeliveryOptionsNote.text = getString(R.string.hint_delivery_notes)
            binding.tvCartDeliveryOptionsNote.setTextColor(ResourcesCompat.getColor(resources, R.color.colorTextPrimarySemiDark, null))
        }
    }

    /**
     * Compares the NTP-adjusted current time with "user_cart_coupon_until", both passed through
     * the same sdf. A later current time clears the coupon; otherwise, or with no end date, the
     * coupon is shown as applied.
     */
    private fun checkCoupon() {
        if (Hawk.contains("user_cart_coupon")) {
            val currentTime: String = dashboardActivity.sdf.format((activity as DashboardActivity).app.ntpHelper.getCurrentAdjustedTime())
            if (Hawk.contains("user_cart_coupon_until")) {
                val validUntil: Date? = dashboardActivity.sdf.parse(Hawk.get("user_cart_coupon_until"))
                if (dashboardActivity.sdf.parse(currentTime).after(validUntil)) {
                    invalidateCoupon()
                } else {
                    autoSelectCoupon()
                }
            } else {
                autoSelectCoupon()
            }
        }else{
            restartCouponUIState()
        }
    }

    /**
     * Puts the stored coupon into quotationOrder and shows its name with any discount text, or the
     * raw coupon value when no name is stored.
     */
    private fun autoSelectCoupon() {
        binding.ivCartDeliveryOptionsCoupon.setColorFilter(ResourcesCompat.getColor(resources, R.color.colorPrimaryDark, null))

        try {
            quotationOrder.quotation = QuotationPromo()
            quotationOrder.quotation.promo = Hawk.get("user_cart_coupon")

            //if name is available, then put it, otherwise show the coupon code itself
            if (Hawk.contains("user_cart_coupon_name")) {
                binding.tvCartDeliveryOptionsCoupon.text = Hawk.get("user_cart_coupon_name")
                if (Hawk.contains("user_cart_coupon_discount_display")) {
                    Timber.e(Hawk.get<String>("user_cart_coupon_discount_display"))
                    binding.tvCartDeliveryOptionsCouponAmount.visibility = View.VISIBLE
                    binding.tvCartDeliveryOptionsCouponAmount.text = Hawk.get<String>("user_cart_coupon_discount_display")
                }
            } else {
                binding.tvCartDeliveryOptionsCoupon.text = Hawk.get("user_cart_coupon")
            }

            binding.tvCartDeliveryOptionsCoupon.setTextColor(ResourcesCompat.getColor(resources, R.color.colorTextPrimaryDark, null))
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Deletes the coupon keys and resets the row. "user_cart_edited" and the off switch are left
     * as they are.
     */
    private fun invalidateCoupon() {
        binding.ivCartDeliveryOptionsCoupon.setColorFilter(ResourcesCompat.getColor(resources, R.color.colorTextPrimary, null))
        binding.tvCartDeliveryOptionsCoupon.text = getString(R.string.placeholder_promo_code)

        dashboardActivity.validPromoCode = true

        //Remove all coupon related data
        Hawk.delete("user_cart_coupon")
        Hawk.delete("user_cart_coupon_name")
        Hawk.delete("user_cart_coupon_until")
        Hawk.delete("user_cart_coupon_type")
        Hawk.delete("user_cart_coupon_discount")
        Hawk.delete("user_cart_coupon_discount_display")

        restartCouponUIState()
    }

    /**
     * Shows the default coupon label with muted colors and hides the amount line.
     */
    private fun restartCouponUIState() {
        binding.ivCartDeliveryOptionsCoupon.setColorFilter(ResourcesCompat.getColor(resources, R.color.colorTextPrimary, null))
        binding.tvCartDeliveryOptionsCoupon.setTextColor(ResourcesCompat.getColor(resources, R.color.colorTextPrimarySemiDark, null))

        //Reinitialize button
        binding.tvCartDeliveryOptionsCoupon.text = getString(R.string.label_cart_coupon)
        binding.tvCartDeliveryOptionsCouponAmount.visibility = View.GONE
    }

    /**
     * On continue, type 0 removes one item through updateItem; any other type removes the cart,
     * note, payment choice and pending data and shows the empty view. Cancel leaves edit mode.
     */
    private fun showConfirmation(item: String, type: Int) {
        try {
            MaterialDialog.Builder(dashboardActivity)
                    .content(getString(R.string.placeholder_remove_item_desc))
                    .negativeText(getString(R.string.placeholder_cancel))
                    .positiveText(getString(R.string.label_continue))
                    .negativeColor(ResourcesCompat.getColor(resources, R.color.colorTextPrimarySemiDark, null))
                    .positiveColor(ResourcesCompat.getColor(resources, R.color.colorPrimaryDark, null))
                    .onPositive { dialog, _ ->
                        if (type != 0) {
                            Hawk.delete("user_cart")
                            Hawk.delete("user_cart_notes")
                            //Reset payment method
                            Hawk.delete("hawk_payment_type")
                            Hawk.delete("hawk_payment_type_online_id")
                            Hawk.delete("hawk_payment_type_value")
                            Hawk.delete("hawk_payment_type_value_status")

                            flushPaymentData()

                            getCart()
                        } else {
                            updateItem(item, 0, null)
                        }
                    }
                    .onNegative { dialog, _ ->
                        uneditItems()
                    }
                    .theme(Theme.LIGHT)
                    .show()
        } catch (e: Exception) {
        }

    }

    /**
     * Shows the content view, reloads bodyOrder from storage, sets up the payment selector and
     * validates the cart, which redraws it.
     */
    private fun populateCart() {
        cartBinding.clEmpty.visibility = View.GONE
        cartBinding.clContent.visibility = View.VISIBLE

        bodyOrder = Hawk.get<BodyOrder>("user_cart")

        checkPaymentMethod()

        validateCart()
    }

    /**
     * With a quotation, logs a GENERATE_LEAD event with the vendor id, total and "PHP" to Branch,
     * Firebase and Appboy, then each set as an Appboy purchase. On a first-time use it also logs
     * FIRST_GENERATE_LEAD.
     */
    private fun logCartData(body: QuotedOrder) {
        if (body.quotation != null) {
            val branch = BranchEvent("GENERATE_LEAD")
            val appBoy = AppboyProperties()
            val params = HashMap<String, String>()
            val value = arrayListOf("MERCHANT_ID", "item_value", "currency")
            val valueDate = arrayListOf(
                    body.vendors[0].id.toString(),
                    body.quotation.total.toDouble().toString(),
                    "PHP"
            )
            // The key and value lists pair up by index, so both must keep the same order and
            // length.
            for ((index, some) in value.withIndex()) {
                params[some] = valueDate[index]!!
                branch.addCustomDataProperty(value[index], valueDate[index])
                appBoy.addProperty(value[index], valueDate[index])
            }
            branch.logEvent(dashboardActivity)
            dashboardActivity.app.firebaseAnalytics.logEvent("generate_lead", FirebaseAnalyticsLogger.logEvents(params))
            Appboy.getInstance(dashboardActivity).logCustomEvent("GENERATE_LEAD", appBoy)
            body.quotation?.currencyCode?.let {
                logProductsToBrace(body.vendors[0].menus, it)
            }
        }

        //Track first cart
        if (Configurator.FTU) {
            val branch = BranchEvent("FIRST_GENERATE_LEAD")
            branch.logEvent(dashboardActivity)
            dashboardActivity.app.firebaseAnalytics.logEvent("FIRST_GENERATE_LEAD", null)
            Appboy.getInstance(dashboardActivity).logCustomEvent("FIRST_GENERATE_LEAD", null)
            dashboardActivity.app.appLogger.logEvent("FIRST_GENERATE_LEAD", null)
        }
    }

    /**
     * Logs each set once, with its id, price and quantity, in menu order.
     */
    private fun logProductsToBrace(menu: ArrayList<Menu>, currencyCode: String) {
        val value = ArrayList<Set>()
        for (item in menu) {
            value.addAll(item.sets)
        }

        for (item in value) {
            Appboy.getInstance(dashboardActivity).logPurchase(
                    item.id.toString(),
                    currencyCode,
                    BigDecimal(item.price),
                    item.quantity
            )
        }
    }

    /**
     * Also resets the edit link, so a new cart starts outside edit mode; failures are ignored.
     */
    private fun cartEmpty() {
        try {
            cartBinding.clContent.visibility = View.GONE
            cartBinding.clEmpty.visibility = View.VISIBLE

            binding.tvEditCart.visibility = View.GONE
            binding.tvEditCart.text = getString(R.string.label_edit)
        } catch (e: Exception) {
        }
    }

    /**
     * When reshow is true, the order stays pending with type 1 so checkCanceledType later shows
     * the failure again. Otherwise the pending data is cleared. The banner hides after 10 seconds.
     */
    private fun showPaymentFailed(reshow: Boolean) {
        if (reshow) {
            Hawk.put("hawk_payment_pending", 1)
        } else {
            this.flushPaymentData()
        }

        paymentDialog(getString(R.string.err_payment), getString(R.string.error_card_validation))
        binding.llPaymentError.visibility = View.VISIBLE

        hidePaymentFailed()
    }

    // Hides the payment error banner after 10 seconds
    private fun hidePaymentFailed() {
        Handler().postDelayed({ binding.llPaymentError.visibility = View.GONE }, 10000)
    }

    /**
     * Blanks the payment web view, using clearView below API 18 and loading "about:blank" above.
     */
    private fun unloadData() {
        val wv = binding.supBottomSheet.findViewById<WebView>(R.id.wv_bottom_sheet)
        if (Build.VERSION.SDK_INT < 18) {
            wv.clearView()
        } else {
            wv.loadUrl("about:blank")
        }
    }

    private fun paymentCanceled() {
        paymentDialog(getString(R.string.err_payment), getString(R.string.err_payment_canceled))
    }

    private fun paymentNoNetwork() {
        paymentDialog(getString(R.string.err_payment_connection), getString(R.string.err_payment_connection_desc))
    }

    private fun paymentHTTPError(message: String){
        paymentDialog(getString(R.string.err_something_went_wrong), message)
    }

    /**
     * Shows the shared payment dialog. A null title hides the title view. Only the
     * label_view_order text turns the button into a tracking link, so summary must be non-null
     * then.
     */
    private fun paymentDialog(title: String?, message: String?, redirect: String=getString(R.string.placeholder_okay), summary: ReturnOrder? = null, online:Boolean = false) {
        alertDialogBuilder = AlertDialog.Builder(dashboardActivity)
        dialog = LayoutInflater.from(dashboardActivity).inflate(
            R.layout.dialog_payment_err,
            null
        )

        if (title != null) {
            dialog.findViewById<TextView>(R.id.tv_payment_err_title).text = title
        } else {
            dialog.findViewById<TextView>(R.id.tv_payment_err_title).visibility = View.GONE
        }

        dialog.findViewById<TextView>(R.id.tv_payment_err_desc).text = message
        dialog.findViewById<Button>(R.id.b_reason_okay).text = redirect
        dialog.findViewById<Button>(R.id.b_reason_okay).setOnClickListener {
            if (redirect == getString(R.string.label_view_order)) {
                openTrackingPage(summary!!, online)
                paymentErrDialog.dismiss()
            } else {
                paymentErrDialog.dismiss()
            }
        }

        alertDialogBuilder.setView(dialog)
        try {
            // The catch covers the first call, when paymentErrDialog is not yet assigned.
            if (!paymentErrDialog.isShowing) {
                paymentErrDialog = alertDialogBuilder.show()
            }
        } catch (e: Exception) {
            paymentErrDialog = alertDialogBuilder.show()
        }

    }

    /**
     * Maps results: request codes 0, 8, 9 and 10 with RESULT_OK reload the cart. Request 13 with
     * -2 switches to cash and with -3 applies the chosen card or wallet, then requotes. Request 14
     * reads "cart_intent_type": 1 opens tracking, 2 shows an error, 3 marks the payment failed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 0 && resultCode == Activity.RESULT_OK) {
            getCart()
        } else if(requestCode == 9 && resultCode == Activity.RESULT_OK){
            getFreshData()
        } else if(requestCode == 8 && resultCode == Activity.RESULT_OK){
            getFreshData()
        } else if(requestCode == 10 && resultCode == Activity.RESULT_OK){
            getFreshData()
        }
        else if(requestCode == 13){

            if(resultCode == -2){
                Hawk.delete("hawk_payment_type")
                Hawk.delete("hawk_payment_type_online_id")
                Hawk.delete("hawk_payment_type_value")
                Hawk.delete("hawk_payment_type_value_status")
                val paymentMethod = getString(R.string.label_payment_cod)
                binding.tvCartDeliveryOptionsPaymentType.text = paymentMethod
                val initialButtonLabel = getString(R.string.label_slide_to_order)
                binding.bCartSwipePlaceOrder.text =
                    initialButtonLabel
                transactionType = 0
            } else if(resultCode == -3){
                // A wallet choice stores type 2 and shows the balance, e.g. "₱150.00"; a balance
                // below the quoted total shows the top-up dialog.
                if(paymentValue == getString(R.string.label_payment_wallet)){
                    Hawk.put("hawk_payment_type", 2)
                    if(Hawk.contains("hawk_wallet_balance")){
                        Hawk.delete("hawk_payment_type_online_id")
                        val value = Hawk.get<Double>("hawk_wallet_balance")

                        binding.tvCartDeliveryOptionsPaymentType.text =
                            getString(R.string.label_payment_wallet) + " ₱" + String.format(
                                "%.2f",
                                value
                            )

                        if (value < finalOrder.quotation.total) {
                            showInsufficientBalanceDialog()
                        }
                    }
                } else {
                    Hawk.put("hawk_payment_type", 1)
                    binding.tvCartDeliveryOptionsPaymentType.text = paymentValue
                }

                try {
                    Hawk.put("hawk_payment_type_value", paymentValue)
                    // Stores the card id for the matching saved card; the label_gcash row stores
                    // none.
                    for (b in paymentDetailList) {
                        if (paymentValue == b.maskedCard) {
                            if (b.maskedCard == getString(R.string.label_gcash)) {
                                Hawk.delete("hawk_payment_type_online_id")
                            } else {
                                Hawk.put("hawk_payment_type_online_id", b.id)
                            }
                        }
                    }
                } catch (e: Exception) {

                }

                val initialButtonLabel = getString(R.string.label_slide_to_order)
                binding.bCartSwipePlaceOrder.text =
                    initialButtonLabel
                transactionType = 1
            }
            // Runs for every request-13 result, including codes other than -2 and -3.
            getQuotation()
        } else if(requestCode == 14){
            val intentType = data?.extras?.get("cart_intent_type")
            if(intentType != null){
                when(intentType as Int){
                    1 -> {
                        val transaction = Hawk.get<ReturnOrder>("hawk_payment_pending_data")
                        openTrackingPage(transaction, true)
                    }

                    2 -> {

                        val errorText: String = getString(R.string.error_2c2p)
                        paymentHTTPError(errorText)
                    }
                    3 -> {
                        showPaymentFailed(true)
                    }
                }

            }
        }
    }


    /**
     * Offers a top-up, which opens the wallet screen with "cartTopUp", or another payment method,
     * which reopens the selector. It cannot be dismissed by tapping outside and shares
     * paymentErrDialog, so it never shows alongside the payment dialog.
     */
    private fun showInsufficientBalanceDialog(){
        val dialogBuilder = AlertDialog.Builder(dashboardActivity)

        val dialog = LayoutInflater.from(dashboardActivity).inflate(R.layout.dialog_transaction_failed, null)
        dialog.findViewById<TextView>(R.id.tv_transaction_err_title).text=getString(R.string.label_insufficient_balance_header)
        dialog.findViewById<TextView>(R.id.tv_transaction_err_desc).text=getString(R.string.label_insufficient_balance_desc)
        dialog.findViewById<Button>(R.id.btn_transaction_confirm).text = getString(R.string.label_top_up)
        dialog.findViewById<TextView>(R.id.tv_transaction_deny).text=getString(R.string.label_choose_other_payment_method)

        dialog.findViewById<Button>(R.id.btn_transaction_confirm).setOnClickListener{
            paymentErrDialog.dismiss()
            startActivity(Intent(activity as Context, WalletDashboardActivity::class.java).putExtra("cartTopUp",true))
        }

        dialog.findViewById<TextView>(R.id.tv_transaction_deny).setOnClickListener{
            paymentErrDialog.dismiss()
            cartPaymentMethod(true)
        }

        dialogBuilder.setView(dialog)
        dialogBuilder.setCancelable(false)
        try {
            if (!paymentErrDialog.isShowing) {
                paymentErrDialog = dialogBuilder.show()
                paymentErrDialog.window?.setBackgroundDrawable(ColorDrawable(ResourcesCompat.getColor(dashboardActivity.resources, R.color.transparent, null)))
            }
        } catch (e: Exception) {
            paymentErrDialog = dialogBuilder.show()
            paymentErrDialog.window?.setBackgroundDrawable(ColorDrawable(ResourcesCompat.getColor(dashboardActivity.resources, R.color.transparent, null)))
        }

    }

    /**
     * Inflates a separate binding each call; it is not the one this fragment shows.
     */
    fun getViewBindings(): FragmentCartBinding = FragmentCartBinding.inflate(layoutInflater)


    /**
     * Locks the button while counting; returnOrderCount unlocks it when the count arrives.
     */
    private fun getOrderCount(delay: Long = 0) {
        cartBinding.bCartSwipePlaceOrder.text = getString(R.string.placeholder_calculating)
        disableButton()
        cartVM.getOngoingCount(delay)
        cartVM.returnOngoingCount.observe(this, returnOrderCount)
    }

    /**
     * Shows the empty view without a cart, restores the dashboard footer, then checks data, the
     * payment selector and the payment type. The last step requests a new quotation.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (!Hawk.contains("user_cart"))
                cartEmpty()
            showBounds(dashboardActivity.binding.cvFooter)
            showBounds(dashboardActivity.binding.cvFooterBg)
        } catch (exc: Exception) {
        }

        binding.tvCartDeliveryOptionsPaymentType.text =
            dashboardActivity.getString(R.string.label_checking)
        checkData()
        checkPaymentMethod()
        checkPaymentType()

    }



    private fun smoothScrollPage() {
        try {
            cartBinding.svHomePageContent.scrollTo(
                0,
                0
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Only acts when the panel is not collapsed; an uninitialized binding is ignored.
     */
    fun collapsePanelSwitch() {
        try {
            if (binding.supBottomSheet.panelState != SlidingUpPanelLayout.PanelState.COLLAPSED) {
                binding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                binding.supBottomSheet.setPadding(
                    0, 0, 0, resources.getDimension(R.dimen._55sdp).toInt()
                )
                listenTo2c2p = false
            }
        } catch (exc: UninitializedPropertyAccessException) {
        }
    }

    /**
     * Cancels delayed steps, dismisses the tooltips, hides the promo banner, leaves edit mode and
     * releases the address-check guard.
     */
    override fun onStop() {
        handler.removeCallbacksAndMessages(null)
        tooltip?.dismiss()
        couponToolTip?.dismiss()
        val layout = view?.findViewById<FrameLayout?>(R.id.fl_promo_snackbar)
        if (layout != null) {
            if (layout.isVisible)
                requireView().findViewById<FrameLayout?>(R.id.fl_promo_snackbar)?.isVisible = false
        }


        try {
            uneditItems()
            checking = false
            orderRepository.disposeEdit()
            super.onStop()
        } catch (exc: UninitializedPropertyAccessException) {
        }
    }

    /**
     * Shows the delivery fee, striking through the undiscounted amount when there is a discount.
     * It fills the coupon amount line with the delivery discounts from the user coupon and the
     * promo.
     */
    @SuppressLint("SetTextI18n")
    private fun handleDeliveryDiscountLabels(quotation: Quotation) {
        val deliveryFee = quotation.delivery ?: 0.0
        val deliveryDiscount = quotation.deliveryDiscount ?: 0.0
        // Example: a fee of 40.0 with a discount of 20.0 shows "₱60.00" struck through in grey,
        // then "₱40.00".
        val deliveryFeeOriginal = deliveryFee + deliveryDiscount
        binding.tvCartDeliveryFee.text = if (deliveryDiscount > 0) {
            getString(R.string.label_cart_item_delivery_fee_with_discount)
        } else {
            getString(R.string.label_cart_item_delivery_fee)

        }
        var totalDeliveryDiscount = 0.0
        if (quotation.userCoupon?.coupon?.discountType == "DELIVERY") {
            totalDeliveryDiscount += quotation.userCoupon?.coupon?.discount ?: 0.0
        }
        if (quotation.promo?.discountType == "DELIVERY") {
            totalDeliveryDiscount += quotation.promo?.data?.discountAmount ?: 0.0
        }
        // handleFoodDiscountLabels runs after this and replaces this text whenever there is a food
        // discount.
        binding.tvCartDeliveryOptionsCouponAmount.text = String.format(
            getString(R.string.label_cart_item_delivery_discount_with_amount),
            String.format("${quotation.currencySymbol}%.2f", (totalDeliveryDiscount))
        )
        if (deliveryDiscount == 0.0)
            binding.tvCartDeliveryFeeValue.text =
                "${quotation.currencySymbol}%.2f".format(deliveryFee)
                    .setTextColor(ContextCompat.getColor(requireContext(),R.color.colorTextCartHeader))
        else {
            val spannable = SpannableString(
                " ${quotation.currencySymbol}%.2f".format(deliveryFeeOriginal) +
                        " ${quotation.currencySymbol}%.2f".format(deliveryFee)
            )
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.discount_label_light
                    )
                ),
                0,
                " ${quotation.currencySymbol}%.2f".format(deliveryFeeOriginal).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannable.setSpan(
                StrikethroughSpan(), 0, " ${quotation.currencySymbol}%.2f".format(
                    deliveryFeeOriginal
                ).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTextCartHeader
                    )
                ), " ${quotation.currencySymbol}%.2f".format(deliveryFeeOriginal).length,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            binding.tvCartDeliveryFeeValue.text = spannable
        }
    }


    /**
     * Adds the FOOD discounts from the user coupon and the promo, e.g. 50.0 + 25.0 gives
     * "-₱75.00". The row shows only when the sum is above zero.
     */
    @SuppressLint("SetTextI18n")
    private fun handleFoodDiscountLabels(quotation: Quotation) {
        var totalFoodDiscount = 0.0
        if (quotation.userCoupon?.coupon?.discountType == "FOOD") {
            totalFoodDiscount += quotation.userCoupon?.coupon?.discount ?: 0.0
        }
        if (quotation.promo?.discountType == "FOOD") {
            totalFoodDiscount += quotation.promo?.data?.discountAmount ?: 0.0
        }
        binding.tvFoodDiscountValue.text =
            "-${quotation.currencySymbol}%.2f".format(totalFoodDiscount)
        binding.llFoodDiscountHolder.isVisible = totalFoodDiscount > 0

        if (totalFoodDiscount > 0)
            binding.tvCartDeliveryOptionsCouponAmount.text = String.format(
                getString(R.string.label_cart_item_food_discount_with_amount),
                "${quotation.currencySymbol}%.2f".format(totalFoodDiscount)
            )

    }
}
