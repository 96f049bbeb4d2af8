package dalvobex.app.com.dalvobex.view.orders

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.orhanobut.hawk.Hawk
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityOrderTrackingBinding
import dalvobex.app.com.dalvobex.extension.Pusher
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.config.FirebaseAnalyticsLogger
import dalvobex.app.com.dalvobex.model.definition.OrderStatus
import dalvobex.app.com.dalvobex.model.definition.PaymentMethod
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseMapActivity
import timber.log.Timber

/**
 * Tracks one order on a map and offers reorder or dashboard actions from its dialogs. Most dialog
 * helpers swallow exceptions, including access to lateinit dialogs that were never built.
 */
class OrderTrackingActivity : BaseMapActivity<ActivityOrderTrackingBinding>() {

    @Inject
    lateinit var orderRepository: OrderRepository

    @Inject
    lateinit var pusher:Pusher
    internal var allocationTimer: Disposable? = null
    /**
     * At 0.0 the rating bar in the closing dialog stays hidden.
     */
    private var rating: Double = 0.0
    /**
     * Sent as the order status in reorder analytics. It stays "CREATED" until something else
     * assigns it.
     */
    private var status: String = "CREATED"
    internal lateinit var orderDetails: ReturnOrder
    private var handler = Handler()
    private lateinit var dialogView: AlertDialog
    private lateinit var dialog: View
    private var updateDialogView: AlertDialog? = null
    private var updateDialogBuilder: AlertDialog.Builder? = null
    private var updateDialog: View? = null
    private lateinit var alertDialogBuilder: AlertDialog.Builder
    private lateinit var cancelDialogView: AlertDialog
    private lateinit var reasonDialogView: AlertDialog
    private lateinit var paymentDialog: AlertDialog
    private lateinit var arrivedDialog: AlertDialog
    private var paymentType: String = ""

    /**
     * type 0 shows the failed container and hides OK, 1 shows only OK, and any other value shows
     * OK plus a read-only rating bar when rating is above 0.
     */
    private fun showUpdateDialog(
        title: String,
        message: String,
        type: Int,
        b1msg: String,
        b2msg: String,
        b1action: Int,
        b2action: Int
    ) {


        try {

            val view = dialog.findViewById<TextView>(R.id.tv_tracking_dialog_title)
            view.text = title

            dialog.findViewById<TextView>(R.id.tv_tracking_dialog_msg).text = message

            // Every button dismisses before acting, because an action may finish the activity.
            dialog.findViewById<ImageView>(R.id.iv_tracking_dialog_close).setOnClickListener {
                dismissDialogView()
            }
            dialog.findViewById<TextView>(R.id.tv_tracking_dialog_button_top).apply {
                text = b1msg
                setOnClickListener {
                    dismissDialogView()
                    processAction(b1action)
                }
            }
            dialog.findViewById<TextView>(R.id.tv_tracking_dialog_button_bottom).apply {
                text = b2msg
                setOnClickListener {
                    dismissDialogView()
                    processAction(b2action)
                }
            }

            when (type) {
                0 -> {
                    dialog.findViewById<LinearLayout>(R.id.ll_tracking_dialog_failed_container).visibility =
                        View.VISIBLE
                    dialog.findViewById<TextView>(R.id.tv_tracking_dialog_ok).apply {
                        visibility = View.GONE
                    }
                }

                1 -> {
                    dialog.findViewById<TextView>(R.id.tv_tracking_dialog_ok)
                        .findViewById<TextView>(R.id.tv_tracking_dialog_ok).apply {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                dismissDialogView()
                            }
                        }
                }
                else -> {
                    dialog.findViewById<TextView>(R.id.tv_tracking_dialog_ok).apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            dismissDialogView()
                        }
                    }

                    dialog.findViewById<RatingBar>(R.id.rb_tracking_dialog_rating).apply {
                        rating = this@OrderTrackingActivity.rating.toFloat()
                        if (rating > 0) {
                            visibility = View.VISIBLE
                            setIsIndicator(true)
                        }
                    }
                }
            }

            // The transparent window background lets the inflated layout's own shape show.
            dialogView.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialogView.show()

            // Only after this dialog is up are the allocation timer, cancel and reason dialogs,
            // and driver dialog cleared, so none of them stays over it.
            allocationTimer?.dispose()
            dismissDialogs()
            dismissDriverDialog()
        } catch (e: Exception) {
            Timber.d("Dialog issue: ${e.message}")
        }


    }

    /**
     * 0 reorders and 2 opens dashboard page 0. Any other value does nothing, and the dialog is
     * already closed.
     */
    private fun processAction(action: Int) {
        when (action) {
            0 -> reOrder("${orderDetails.id}", status)
            2 -> gotoDashboard(0)
        }
    }

    /**
     * Clears the previous payment and coupon state so the new cart does not inherit it.
     */
    private fun reOrder(id: String, @OrderStatus status: String) {
        Hawk.delete("hawk_payment_type")
        Hawk.delete("hawk_payment_pending")
        Hawk.delete("hawk_payment_pending_data")
        Hawk.delete("user_cart_notes")
        Hawk.delete("user_cart_coupon")
        Hawk.delete("user_cart_coupon_name")
        Hawk.delete("user_cart_coupon_until")
        Hawk.delete("user_cart_coupon_type")
        Hawk.delete("user_cart_coupon_discount")

        val newOrder: BodyOrder = BodyOrder()
        with(newOrder) {
            // The same address string fills three of the FinalAddress positions.
            deliverAt = orderDetails.deliverAt.let {
                FinalAddress(
                    it.address,
                    it.address,
                    it.latitude,
                    it.longitude,
                    it.placeId,
                    it.address,
                    it.remarks
                )
            }
            vendors = orderDetails.vendors
        }
        startReorder(id, newOrder)
    }

    private fun startReorder(id: String, newOrder: BodyOrder) {
        Hawk.delete("hawk_payment_type")
        Hawk.delete("hawk_payment_pending")
        Hawk.delete("hawk_payment_pending_data")
        newOrder.eta = checkETA().second

        // An existing cart is replaced only after the user confirms. Cancelling leaves it
        // untouched.
        when {
            Hawk.contains("user_cart") -> {
                confirmReplace(id, status, newOrder)
            }
            else -> {
                saveReorderedItems(id, status, newOrder)
            }
        }
    }

  private fun paymentDialog() {
        alertDialogBuilder = AlertDialog.Builder(this)
        dialog = LayoutInflater.from(this).inflate(R.layout.dialog_payment_err, null)

        dialog.findViewById<TextView>(R.id.tv_payment_err_title).apply {
            text = getString(R.string.label_payment_refund_title)
        }

      // Only "CREDIT" gets the credit text. Anything else, including the empty default, gets the
      // debit text.
      if (paymentType ==  "CREDIT") {
          dialog.findViewById<TextView>(R.id.tv_payment_err_desc).apply {
              text = getString(R.string.label_payment_refund_description_credit)
          }
      }else{
          dialog.findViewById<TextView>(R.id.tv_payment_err_desc).apply {
              text = getString(R.string.label_payment_refund_description_debit)
          }
      }

        dialog.findViewById<Button>(R.id.b_reason_okay).setOnClickListener {
            paymentDialog.dismiss()
        }

     alertDialogBuilder.setView(dialog)

     // This is a fresh Handler, so handler.removeCallbacksAndMessages in gotoDashboard does not
     // cancel this post. paymentDialog is assigned only once the 500 ms delay runs.
     Handler().postDelayed({
         paymentDialog = alertDialogBuilder.show()


     },500)

    }

    private fun arrivedDialog(eta : Int) {
        alertDialogBuilder = AlertDialog.Builder(this)
        dialog = LayoutInflater.from(this).inflate(R.layout.dialog_payment_err, null)

        dialog.findViewById<TextView>(R.id.tv_payment_err_title).apply {
            text = getString(R.string.label_order_driver_at_restau)
        }

        dialog.findViewById<TextView>(R.id.tv_payment_err_desc).apply {
            // For example, eta 12 gives "Your order will arrive in 12 mins", and 0 gives
            // "several".
            text = "Your order will arrive in ${if(eta != 0) eta.toString() else "several"} mins"
        }


        dialog.findViewById<Button>(R.id.b_reason_okay).setOnClickListener {
            arrivedDialog.dismiss()
        }

        alertDialogBuilder.setView(dialog)

        Handler().postDelayed({
            arrivedDialog = alertDialogBuilder.show()
        },500)

    }

    private fun confirmReplace(id: String, @OrderStatus status: String, newOrder: BodyOrder) {
        try {
            MaterialDialog.Builder(this)
                .title(getString(R.string.placeholder_dialog_replace_items))
                .content(getString(R.string.placeholder_dialog_replace_reorder_items_desc))
                .negativeText(getString(R.string.placeholder_cancel))
                .positiveText(getString(R.string.placeholder_okay))
                .onPositive { _, _ ->
                    saveReorderedItems(id, status, newOrder)
                }
                .theme(Theme.LIGHT)
                .show()

        } catch (e: Exception) {

        }


    }

    /**
     * first() throws if newOrder has no vendors.
     */
    private fun saveReorderedItems(id: String, @OrderStatus status: String, newOrder: BodyOrder) {
        val params = HashMap<String, String>()
        params["order_status"] = status
        params["order_id"] = id
        (application as App).firebaseAnalytics.logEvent("reorder",
            FirebaseAnalyticsLogger.logEvents(params))

        // For online payment, payment type 1 is stored for the checkout flow.
        if (orderDetails.quotation.paymentMethod == PaymentMethod.ONLINE)
            Hawk.put("hawk_payment_type", 1)

        Hawk.put("vendor_active", "${newOrder.vendors.first().id}")
        Hawk.put("user_cart", newOrder)
        // Flags the cart map so it treats the delivery address as changed.
        Configurator.CART_MAP_ADDRESS_CHANGED = true
        getUpdatedVendorDetails()
        gotoDashboard(3)
    }

    private fun gotoDashboard(page: Int) {
        // Drops pending posts on handler so nothing runs against this activity after it finishes.
        handler.removeCallbacksAndMessages(null)
        startActivity(
            Intent(this, DashboardActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("active_page", page)
        )
        setResult(Activity.RESULT_OK)
        pusher.unsubscribe()
        finish()
    }

    private fun getUpdatedVendorDetails() {
        orderRepository.run {
            getVendor("${orderDetails.vendors.first().id}")
            // The empty observer only keeps returnPayment active for this activity's lifecycle. It
            // is removed when the activity is destroyed.
            returnPayment.observe(this@OrderTrackingActivity, Observer { })
        }
    }

    private fun dismissDialogView() {
        try {
            dialogView.dismiss()
        } catch (e: Exception) {

        }
    }
    internal fun dismissDialogs() {
        try {
            cancelDialogView.dismiss()
        } catch (e: Exception) {

        }
        try {
            reasonDialogView.dismiss()
        } catch (e: Exception) {

        }
    }

    private fun dismissUpdateDialog() {
        try {
            updateDialogView?.dismiss()
            // Nulling the references makes the next update dialog build from scratch.
            updateDialogBuilder = null
            updateDialogView = null
            updateDialog = null
        } catch (e: Exception) {

        }
    }

}
