package dalvobex.app.com.dalvobex.view.orders

import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import co.chatsdk.core.session.ChatSDK
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.gms.maps.model.LatLng
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.text.ParseException
import java.util.Calendar
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityOrderTrackingBinding
import dalvobex.app.com.dalvobex.extension.Pusher
import dalvobex.app.com.dalvobex.extension.toDateDefault
import dalvobex.app.com.dalvobex.extension.toDateTime
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.order.response.Quotation
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.model.utils.MapPulse
import dalvobex.app.com.dalvobex.view.genericview.BaseMapActivity
import org.joda.time.DateTime
import org.joda.time.Days

class OrderTrackingActivity : BaseMapActivity<ActivityOrderTrackingBinding>(){

    private var allocationTimer: Disposable? = null

    private var countdownTimer: CountDownTimer? = null

    private var mapRipple: MapPulse? = null

    private lateinit var orderDetails: ReturnOrder

    @Inject
    lateinit var orderRepository: OrderRepository

    @Inject
    lateinit var pusher: Pusher

    private var statusChecker: Boolean = false

    private var update: Boolean = false

    private var status = "CREATED"

    private var allowUpdate: Boolean = true

    private val handler = Handler()

    private var allowRating: Boolean = true

    private fun showCSDetails(toolbar: View) {
        toolbar.findViewById<ImageView>(com.dalvobex.user.R.id.iv_forum).apply {
            setOnClickListener {
                Freshchat.showConversations(this@OrderTrackingActivity)
            }
            visibility = View.VISIBLE
        }
    }


    private fun hideContactDetails() {
        findViewById<ImageView>(R.id.iv_order_tracking_driver_call).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_order_tracking_driver_chat).visibility = View.GONE
        allowUpdate = false
    }

    private fun disableMapView() {
        when(binding.supOrderTracking.getPanelState()) {
            SlidingUpPanelLayout.PanelState.COLLAPSED -> binding.supOrderTracking.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)

            else -> { expandIfCompleted() }
        }
        // The panel is locked after being expanded, so the user cannot drag it back down.
        binding.supOrderTracking.setTouchEnabled(false)
        // An empty listener replaces any earlier scroll listener, so scrolling the sheet no longer
        // triggers anything.
        findViewById<NestedScrollView>(R.id.nsv_sheet_order_tracking).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> }
        )
    }

    @Suppress("DEPRECATION")
    private fun expandIfCompleted() {
        dismissDialogs()
        dismissDriverDialog()
        // Cancelling must not be possible once the order has reached a final state.
        findViewById<Button>(R.id.b_sheet_order_tracking_cancel).apply {
            visibility = View.INVISIBLE
            isEnabled = false
            isClickable = false
        }
        findViewById<Button>(R.id.b_sheet_order_tracking_reorder_floating).apply{
            setOnClickListener {
                reOrder(orderDetails.id.toString(), status)
            }
            setTextColor(ResourcesCompat.getColor(resources, R.color.colorTextAccent, null))
            setText(R.string.label_reorder)
            background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.button_primary,
                null
            )
            visibility = View.VISIBLE
        }
        when (status) {
            "COMPLETED" -> {
                // Completed orders get a fixed-height header. Every other status wraps the header
                // and hides the ETA.
                findViewById<ConstraintLayout>(R.id.cl_sheet_order_tracking_header).apply {
                    layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen._170sdp))
                }
                findViewById<View>(R.id.rl_order_tracking_toolbar_inside).apply {
                    findViewById<View>(com.dalvobex.user.R.id.v_toolbar_divider).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorPrimaryDark, null))
                }

            }

            else -> {
                findViewById<TextView>(R.id.tv_sheet_order_tracking_eta).visibility = View.GONE
                findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_sheet_order_tracking_header).apply {
                    layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.big_padding))
                }
                findViewById<View>(R.id.rl_order_tracking_toolbar_inside).apply {
                    findViewById<View>(com.dalvobex.user.R.id.v_toolbar_divider).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTextError, null))
                }
            }
        }
        updateSheetSubLayout(View.GONE, View.GONE, View.VISIBLE)
        // Pins the header to the top of the container, which replaces its previous top constraint.
        val set = ConstraintSet()
        set.clone(findViewById<ConstraintLayout>(R.id.cl_order_tracking_container))
        set.connect(com.dalvobex.user.R.id.cl_sheet_order_tracking_header, ConstraintSet.TOP, com.dalvobex.user.R.id.cl_order_tracking_container, ConstraintSet.TOP, 0)
        set.applyTo(findViewById(R.id.cl_order_tracking_container))
        binding.clOrderTracking.visibility = View.GONE
        // This also clears allowUpdate, so later status updates are treated as disallowed.
        hideContactDetails()
    }

    // True once at least one hour has passed since the order time, measured against NTP-adjusted time.
    private val timePassed: Boolean
        @Throws(ParseException::class)
        get() {
            val orderDateCal = Calendar.getInstance()
            orderDateCal.time = app.sdf.parse(orderDetails.time)
            val currentDateCal = Calendar.getInstance()
            // Formatting and re-parsing the adjusted time trims it to the same precision as the
            // parsed order time.
            currentDateCal.time = app.sdf.parse(app.sdf.format(app.ntpHelper.currentAdjustedTime))
            // Integer division drops partial hours. A gap of 3,599,999 ms gives 0 (false), and a
            // gap of 3,600,000 ms gives 1 (true).
            return (currentDateCal.timeInMillis - orderDateCal.timeInMillis) / 3600000 >= 1L
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning with request code 11 shows the e-receipt and keeps the screen open. Any other
        // result closes the screen with RESULT_OK.
        if (requestCode == 11) {
            // This makes the next onResume skip one order reload, so the reload does not replace
            // the receipt that is about to be shown.
            allowRating = false
            showEreceipt()
        } else {
            setResult(RESULT_OK)
            pusher.unsubscribe()
            finish()
        }
    }

    private fun showEreceipt() {
        app.configurationHelper.getProfile(
            Consumer { user ->
                ShowReceipt.showEreceipt(this@OrderTrackingActivity, this@OrderTrackingActivity, binding.supOrderTracking, status, orderDetails, user)
            },
            Consumer { }
        )
    }

    private fun showRatingsPanel(orderCompletionDate: String): Boolean {
        val expirationValue = app.configurationHelper.getConfigurationValue("USER_RATING_EXPIRATION_IN_DAYS")
        // A missing config value falls back to "0", so ratings stay open only for zero whole days.
        // A non-numeric value falls back to 7 days instead.
        val expirationDays = (expirationValue ?: "0").toIntOrNull() ?: 7
        val days = Days.daysBetween(orderCompletionDate.toDateDefault().toDateTime(), DateTime.now())
        // daysBetween counts whole days only, so with a limit of 7 an order completed 7 days and
        // 23 hours ago still qualifies.
        return days.days <= expirationDays
    }

    private fun handleFoodDiscountLabels(quotation: Quotation) {
        val itemsDiscount = quotation.itemsDiscount
        val discountedPriceHolder = binding.clSupSheet.findViewById<LinearLayout>(R.id.llFoodDiscountHolder)
        val discountPriceTV = binding.clSupSheet.findViewById<TextView>(R.id.tvFoodDiscountValue)
        // The symbol is placed before the amount with two decimals. For example, with symbol "$"
        // and 12.5, the label reads "-$12.50".
        val txtPrice =
            String.format("-" + quotation.currencySymbol + "%.2f", itemsDiscount)
        discountPriceTV.text = txtPrice


        // A zero or negative discount hides the holder, but its text is still set.
        val showDiscount = itemsDiscount > 0

        discountedPriceHolder.visibility = if (showDiscount) View.VISIBLE else View.GONE

    }

    override fun onResume() {
        super.onResume()
        // orderDetails may not be assigned yet on the first resume. In that case the reload is
        // skipped instead of crashing.
        try {
            if (allowRating) {
                update = false
                getOrderDetails(status, orderDetails.id.toString())
            }
            // The skip lasts for only one resume.
            allowRating = true
        }catch (e: UninitializedPropertyAccessException) { }
        ChatSDK.ui().setLocalNotificationHandler { false }
    }


    override fun onBackPressed() {
        // Drops pending callbacks so none of them run after the activity finishes.
        handler.removeCallbacksAndMessages(null)
        setResult(RESULT_OK)
        pusher.unsubscribe()
        finish()
    }

    override fun onPause() {
        // Dialogs are closed and the order streams are disposed while the screen is not visible.
        // onResume fetches the order again.
        dismissUpdateDialog()
        dismissDialogs()
        dismissDriverDialog()
        dismissDialogView()
        orderRepository.disposeTracking()
        orderRepository.disposeGetOrder()
        super.onPause()
    }

    override fun onStop() {
        // Stops every timer and the map animation, so nothing keeps ticking while the screen is
        // stopped.
        allocationTimer?.dispose()
        statusChecker = false
        countdownTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
        mapRipple?.stopRippleMapAnimation()
        super.onStop()
    }

    override fun getCurrentLocationAddress(address: String, location: LatLng) {
    }

    override fun onCameraIdle() {
    }

    override fun onCameraMove() {
    }

    companion object {
        val COMPLETE_STATUSES = listOf("COMPLETED")

        val FAILED_STATUSES = listOf(
            "REJECTED_BY_PARTNER",
            "REJECTED_BY_VENDOR",
            "EXPIRED_FOR_VENDOR",
            "EXPIRED_FOR_PARTNER",
            "CANCELED",
            "CANCELED_BY_USER"
        )

        /**
         * These are mutable and start from Configurator, so other code may replace the allocation
         * timing.
         */
        var ALLOCATED_TIME: Long? = Configurator.ORDER_ALLOCATION_EXPIRATION_TIME_IN_MINUTES

        var ALLOCATED_INTERVAL: Long? = Configurator.ORDER_ALLOCATION_INTERVAL_IN_MINUTES
    }
}
