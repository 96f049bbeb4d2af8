package dalvobex.app.com.dalvobex.view.orders

import android.app.AlertDialog
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityOrderTrackingBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.view.genericview.BaseMapActivity
import timber.log.Timber

class OrderTrackingActivity : BaseMapActivity<ActivityOrderTrackingBinding>() {
    @Inject
    lateinit var orderRepository: OrderRepository

    internal var notifType: String? = null
    internal lateinit var orderDetails: ReturnOrder
    internal var update: Boolean = false

    private var updateDialog: View? = null
    private var updateDialogBuilder: AlertDialog.Builder? = null
    private var updateDialogView: AlertDialog? = null


    /**
     * Picks the step 1 label by the first vendor's operation mode. This does nothing when update
     * is set. The vendors list must not be empty.
     */
    private fun partnerAccepted() {
        showProgressLayout()
        if (!update) {
            when (orderDetails.vendors.first().operationMode) {
                "SIGNED_VENDOR" -> {
                    setData(getString(R.string.label_sm_otw_driver), 1)
                }
                "DRIVER_PURCHASE" -> {
                    setData(getString(R.string.label_otw_driver), 1)
                }
                else -> {
                    setData(getString(R.string.label_am_otw_driver), 1)
                }
            }


        }

    }

    /**
     * SIGNED_VENDOR and AMBASSADOR move to step 2 and, on update, show the accepted dialog with an
     * ETA. Every other mode stays at step 1.
     */
    private fun merchantAccepted() {
        showProgressLayout()
        if (orderDetails.vendors.first().operationMode == "SIGNED_VENDOR") {
            setData(getString(R.string.label_order_being_prepared), 2)
            if (update) {
                // A positive second value of checkETA gives a minute count with plural wording.
                // Zero or less falls back to the "few" message.
                val etaDetails = checkETA()
                val message = if (etaDetails.second > 0) {
                    "Your order will arrive in ${etaDetails.second}" +
                            resources.getQuantityString(R.plurals.mins,
                                    etaDetails.second, etaDetails.second)
                } else {
                    getString(R.string.label_order_will_arrive_in_few)
                }
                val label = getString(R.string.label_order_accepted_spiel)
                showUpdateDialog(label, message, 1)

            }

        } else if (orderDetails.vendors.first().operationMode == "AMBASSADOR") {
            setData(getString(R.string.label_ambassador_placing_order), 2)
            if (update) {
                val etaDetails = checkETA()
                val message = if (etaDetails.second > 0) {
                    "Your order will arrive in ${etaDetails.second}" +
                            resources.getQuantityString(R.plurals.mins,
                                    etaDetails.second, etaDetails.second)
                } else {
                    getString(R.string.label_order_will_arrive_in_few)
                }
                val label = getString(R.string.label_order_accepted_spiel)
                showUpdateDialog(label, message, 1)

            }

        } else {
            setData(getString(R.string.label_otw_driver), 1)

        }

    }

    /**
     * Step -1 shows a price-adjustment dialog for the given price. Any other step shows the
     * arrival dialog and moves tracking to that step. Dialogs appear only when update is set.
     */
    private fun showArrivedSchema(step: Int, price: Double = 0.0) {
        if (update) {
            try {
                dismissDriverDialog()
                dismissDialogs()
                dismissDialogView()
                updateDialogBuilder = AlertDialog.Builder(this@OrderTrackingActivity)
                updateDialog = LayoutInflater.from(this)
                        .inflate(R.layout.dialog_cancel_err, null)

                (updateDialog!!.findViewById<View>(R.id.tv_cancel_err_title) as TextView).text =
                        if (step == -1) {
                            getString(R.string.label_order_updated)
                        } else {
                            getString(R.string.label_notif_arrived)
                        }
                (updateDialog!!.findViewById<View>(R.id.tv_cancel_err_desc) as TextView).text =
                        if (step == -1) {
                            "A price adjustment of ${String.format(if (price < 0) "-₱%.2f" else "₱%.2f", Math.abs(price))} was recorded by your rider. You can review this on your order details."
                        } else {
                            getString(R.string.label_arrived)
                        }

                updateDialog!!.findViewById<Button>(R.id.b_cancel_err_continue)
                        .setOnClickListener {
                            dismissUpdateDialog()
                            updateDialogView = null
                        }

                updateDialogBuilder!!.setView(updateDialog)

                // The dialog is built only once per visible cycle. The continue button nulls it,
                // so the next call creates a fresh one from the new view.
                if (updateDialogView == null) {
                    updateDialogView = updateDialogBuilder!!.create()
                }
                if (!isFinishing) {
                    if (updateDialogView?.isShowing != true)
                        updateDialogView?.show()
                }

            } catch (_: Exception) {
            }
        }
        // Step -1 is a price adjustment only and leaves the tracking state alone. Any other step
        // cancels the countdown, then marks the order arrived after 500 ms.
        if (step != -1) {
            countdownTimer?.cancel()
              Handler().postDelayed(
            {
                setData(getString(R.string.label_arrived), step)
                findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).text =
                        getString(R.string.label_state_arrived)
                notifType = "CATCHER"
            }, 500)
        }
    }

    private var allocationTimer: Disposable? = null
    internal var countdownTimer: CountDownTimer? = null
    /**
     * Only one allocation timer runs: the previous one is disposed before a new one-second
     * interval starts. The first tick comes one second after subscribing. This throws if
     * ALLOCATED_INTERVAL is null.
     */
    private fun startAllocationTimer(timePassed: Long) {
        val minutes = ALLOCATED_INTERVAL!!
        Timber.d("Timer: Interval-$minutes")
        Timber.d("Timer: Passed-${timePassed / 60}")
        allocationTimer?.dispose()
        allocationTimer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribe(AllocationTimerConsumer(this@OrderTrackingActivity, timePassed),
                        AllocationTimerErrorConsumer)
    }

    /**
     * Drops this order's id from the persisted "looking_for_driver" list. The list is written back
     * only when the id was present.
     */
    internal fun removeOrderId() {
        if (Hawk.contains("looking_for_driver")) {
            val ids = Hawk.get<ArrayList<String>>("looking_for_driver")
            if (ids.contains(orderDetails.id.toString())) {
                ids.remove(orderDetails.id.toString())
                Hawk.put("looking_for_driver", ids)
            }

        } else {
            Hawk.delete("looking_for_driver")
        }
    }

    /**
     * True only when the persisted list exists and holds this order's id.
     */
    internal fun checkNotificationService(): Boolean {
        return if (Hawk.contains("looking_for_driver")) {
            val ids = Hawk.get<ArrayList<String>>("looking_for_driver")
            ids.contains(orderDetails.id.toString())
        } else {
            false
        }
    }


    private lateinit var driverDialogBuilder: AlertDialog.Builder
    private lateinit var driverDialog: View

    internal lateinit var driverDialogView: AlertDialog
    private fun createDriverDialog() {
        driverDialogBuilder = AlertDialog.Builder(this@OrderTrackingActivity)
        driverDialog = LayoutInflater.from(this)
                .inflate(R.layout.dialog_driver_err, null)


        driverDialog.findViewById<Button>(R.id.b_driver_err_cancel)
                .setOnClickListener {
                    // Cancelling stops the allocation timer, so no further ticks run while the
                    // reason dialog is open.
                    reasonDialogView.show()
                    allocationTimer?.dispose()
                   dismissDriverDialog()
                }
        driverDialog.findViewById<Button>(R.id.b_driver_err_continue)
                .setOnClickListener {
                    dismissDriverDialog()

                }
        driverDialogBuilder.setView(driverDialog)
        driverDialogView = driverDialogBuilder.create()
        Timber.d("Timer: Created")
    }

    internal fun dismissDriverDialog() {
        // The catch also covers a driver dialog that was never created, where reading the lateinit
        // field throws.
        try {
            driverDialogView.dismiss()
        } catch (_: Exception) {
        }
    }

    private fun getVendorDetails() {
        orderRepository.getVendor(orderDetails.vendors.first().id.toString())
        // The cancel and reorder buttons are enabled only once vendor content arrives. A null
        // field leaves the payment flags unchanged but still enables them.
        orderRepository.returnPayment.observe(this, Observer<Content> {
            try {
                orderDetails.vendors.first().onlinePaymentAllowed = it.onlinePaymentAllowed
                orderDetails.vendors.first().walletPaymentAllowed = it.walletPaymentAllowed
            } catch (_: NullPointerException) {
            }
            findViewById<Button>(R.id.b_sheet_order_tracking_cancel).apply {
                isEnabled = true
                alpha = 1f
            }
            findViewById<Button>(R.id.b_sheet_order_tracking_reorder_floating).apply {
                isEnabled = true
                alpha = 1f
            }
        })
    }

    companion object {
        private var ALLOCATED_INTERVAL: Long? = Configurator.ORDER_ALLOCATION_INTERVAL_IN_MINUTES

    }
}
