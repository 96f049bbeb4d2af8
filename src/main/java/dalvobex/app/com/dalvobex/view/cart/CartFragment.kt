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

class CartFragment : BaseFragment<FragmentCartBinding>() {

    private var alertDialogBuilder: AlertDialog.Builder? = null
    private lateinit var cartVM: CartVM
    private var mainLayout: RelativeLayout? = null
    private lateinit var cartBinding: FragmentCartBinding
    private lateinit var dashboardActivity: DashboardActivity
    private var pDialog: BottomSheetDialog? = null
    private var dialog: View? = null
    private var checking = false
    private var couponToolTip: Tooltip? = null
    private var dialogShowing = false
    private var isAutoCoupon = false
    private var isEdited = false
    private var isErrorQuotation = false
    private var isWalletActive = false
    private var mismatchCounter = 0
    private var onEditMode = false
    private lateinit var orderRepository: OrderRepository
    private lateinit var osaDialog: MaterialDialog
    private lateinit var paymentDetailListFetchedObserver: Observer<List<ReturnPaymentDetail>>
    private lateinit var paymentErrDialog: AlertDialog
    private var paymentSuccess = false
    private lateinit var returnCouponDetails: Observer<Content>
    private lateinit var returnOrderCount: Observer<ReturnOngoing>
    private lateinit var returnQuotation: Observer<QuotationReturn>
    private lateinit var serviceAreaObserver: Observer<String>
    private var success2c2p = false
    private var transactionType = 0
    private var update = false
    private lateinit var walletBalanceFetchedObserver: Observer<Balance>
    private var cartObservable = CartObservable()
    private val orderedItems = ArrayList<Cart>()
    private var bodyOrder = BodyOrder()
    private var quotationOrder = QuotationOrder()

    private var finalOrder = QuotedOrder()

    private var set = ArrayList<Set>()
    private var deliveryNotes = ""
    private var orderNotes = ""
    private var placeOrderTextAnimation = ValueAnimator()
    private var handler = Handler()
    private var listenTo2c2p = true
    private var paymentDetailList = ArrayList<ReturnPaymentDetail>()
    var paymentMethodList = ArrayList<ReturnPaymentDetail>()
    private var init = true
    private var webChromeClient = object : WebChromeClient() {}
    private var orderID = -1
    private var itemSize = 1
    private var paymentValue = ""

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must be assigned before setupTooltip(), which reads colors through
        // dashboardActivity.resources. The cast throws if this fragment is hosted by any other
        // activity.
        dashboardActivity = activity as DashboardActivity
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the cart's input fields
        // stay visible.
        dashboardActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        orderRepository =
            OrderRepository(
                activity!!.application as App,
                activity as DashboardActivity
            )
        // The factory is required because CartVM takes the app and repository as constructor
        // arguments. Passing this scopes the view model to the fragment, not the activity.
        cartVM = ViewModelProvider(
            this, CartVMFactory(
                activity!!.application as App, orderRepository
            )
        )
            .get(CartVM::class.java)

        // Both variables must be set on the binding before any layout expression can read from the
        // view model or the observable.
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

    override fun onStart() {
        super.onStart()

        val dashboard = activity as DashboardActivity

        //refresh the order count whenever a firebase update is broadcast
        dashboard.cartReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Set before getOrderCount() so the refresh triggered by a broadcast is marked as
                // an update.
                update = true
                getOrderCount()
            }

        }

        // LocalBroadcastManager only delivers broadcasts sent inside this app process, and only
        // those with the "firebase_update" action reach this receiver.
        LocalBroadcastManager.getInstance(dashboard).registerReceiver(
            dashboard.cartReceiver!!,
            IntentFilter("firebase_update")
        )
    }

    private lateinit var availableChoices: ArrayList<Choice>
    private lateinit var selectedSet: Set

    private var tooltip: Tooltip? = null

    private fun setupTooltip() {

        // Picks the tooltip suffix: "to <address>?" for a stored AddressList, addressCatch()'s
        // address for an entry of another type, or "here?" when nothing is stored.
        val text =
            if (Hawk.contains("delivery_address_selected_details"))
                // Hawk.get is generic, so the cast to AddressList happens on this assignment and
                // throws ClassCastException when the stored value has another type; the catch then
                // falls back to addressCatch().
                try {
                    val get: AddressList = Hawk.get("delivery_address_selected_details")

                    "to ${get.address}?"
                } catch (e: ClassCastException) {
                    "${addressCatch().address}?"
                }
            else "here?"

        // Built here but not shown; kept in tooltip so it can be displayed later against
        // llCartDeliveryTo.
        val addressTooltip =
            Tooltip.Builder(binding.llCartDeliveryTo)
                .setPadding(25)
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

        tooltip = addressTooltip

        // Built once with fixed text and kept in couponToolTip. It is anchored to clCartPromo.
        val couponTooltip =
            Tooltip.Builder(binding.clCartPromo)
                .setPadding(25)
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

}
