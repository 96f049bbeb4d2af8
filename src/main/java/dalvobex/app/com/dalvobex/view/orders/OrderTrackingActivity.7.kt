package dalvobex.app.com.dalvobex.view.orders

import android.content.Intent
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import com.orhanobut.hawk.Hawk
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dalvobex.app.com.dalvobex.R
import com.dalvobex.user.R as UserR
import dalvobex.app.com.dalvobex.databinding.ActivityOrderTrackingBinding
import dalvobex.app.com.dalvobex.features.ratings.RatingsActivity
import dalvobex.app.com.dalvobex.model.definition.OrderStatus
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.view.genericview.BaseMapActivity
import timber.log.Timber

class OrderTrackingActivity : BaseMapActivity<ActivityOrderTrackingBinding>() {

    internal var cancelErrorDialog: View? = null
    private lateinit var orderDetails: ReturnOrder
    private var rating : Double = 0.0
    private lateinit var runnable: Runnable
    private var status = "CREATED"
    private var initialStatus = "CREATED"
    /**
     * Stays true until cleared elsewhere, and while true the driver rating dialog is suppressed.
     */
    private var init = true
    private var stepItems = ArrayList<ImageView>()
    /**
     * Created with the activity, so posted runnables run on the main thread.
     */
    private var handler = Handler()

    /**
     * Maps a failed, expired or rejected status to its dialog; any other status, or an operation
     * mode other than the two listed, shows nothing. vendors.first() throws if the order has no
     * vendors.
     */
    private fun verifyUpdateStatus(@OrderStatus status: String) {
        when (status) {
            "FAILED", "EXPIRED_FOR_VENDOR" -> when (orderDetails.vendors.first().operationMode) {
                "AMBASSADOR" -> showExpiredDialog(
                    getString(R.string.label_no_ambassadors),
                    getString(R.string.label_no_ambassadors_msg),
                    getString(R.string.label_go_back_to_cart),
                    0
                )
                "SIGNED_VENDOR" -> showExpiredDialog(
                    getString(R.string.label_unable_to_place_order),
                    getString(R.string.label_unable_to_place_order_msg),
                    getString(R.string.label_search_for_a_diff_restau),
                    2
                )
            }
            "REJECTED_BY_VENDOR" -> when (orderDetails.vendors.first().operationMode) {
                "SIGNED_VENDOR" -> showRejectedDialog(getString(R.string.label_unable_to_place_order_msg))
                "AMBASSADOR" -> showRejectedDialog(getString(R.string.label_order_rejected_ambassador_msg))
            }
            "EXPIRED_FOR_PARTNER" -> showDriverBusyDialog()
            "REJECTED_BY_PARTNER" -> showDriverBusyDialog()
        }
    }

    /**
     * Skipped on the first pass and while cancelErrorDialog is shown. initialStatus is updated
     * either way, so a later status comparison starts from this one.
     */
    private fun showDriverRatingSpiel() {
        if (!init && cancelErrorDialog == null) {
            try {
                val driver = orderDetails.driver
                driver?.let {
                    val name = it.name ?: getString(R.string.label_name_not_specified)
                    rating = it.rating ?: 0.0
                    binding.supOrderTracking.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                    val title = getString(R.string.label_driver_found_with_rating)
                    showUpdateDialog(title, name, 3)
                }
            } catch (e: Exception) {
                Timber.d("Driver Rating Spiel " + e.message)
            }
        }
        // Sits outside the try block, so it throws if orderDetails is not yet initialised.
        initialStatus = orderDetails.status
    }

    private fun showExpiredDialog(title: String, msg: String, b1msg: String, b1Action: Int) {
        val btnOkText = getString(R.string.label_ok)
        showUpdateDialog(title, msg, 0, b1msg, btnOkText, b1Action, 1)
    }

    private fun showDriverBusyDialog() {
        val title = getString(R.string.label_drivers_busy)
        val message = getString(R.string.label_drivers_busy_msg)
        val setButton1Text = getString(R.string.label_go_back_to_cart)
        val btnOkText = getString(R.string.label_ok)
        showUpdateDialog(title, message, 0, setButton1Text, btnOkText, 0, 1)
    }

    private fun showRejectedDialog(msg: String) {
        val title = getString(R.string.label_order_rejected)
        val setButton1Text = getString(R.string.label_search_for_a_diff_restau)
        val btnOkText = getString(R.string.label_ok)
        showUpdateDialog(title, msg, 0, setButton1Text, btnOkText, 2, 1)
    }

    internal fun setData(state: String, step: Int, driver: String? = null) {
        var driver = driver
        if (driver == null) {
            val name: String?
            name = try {
                if (orderDetails.driver != null) {
                    orderDetails.driver!!.name
                } else {
                    getString(R.string.label_searching)
                }
            } catch (e: Exception) {
                getString(R.string.label_checking_driver_info)
            }
            driver = name
        }

        // A driver with no name falls back to the no-driver label.
        findViewById<TextView>(R.id.tv_order_tracking_driver_value).text = driver ?: getString(R.string.label_no_driver)
        findViewById<TextView>(R.id.tv_sheet_order_tracking_state).text = state

        // In DRIVER_PURCHASE mode the waiting label always ends up shown, because the nested call
        // writes its texts after this call has written its own.
        if (intent.hasExtra("firebase_details_mode") && intent.getStringExtra("firebase_details_mode") == "DRIVER_PURCHASE") {
            val _state = getString(R.string.label_lfd_waiting)
            // The nested call sees the same intent, so only re-enter once
            if (state != _state) {
                setData(_state, 1, getString(R.string.label_searching))
            }
        }

        if (step > 0) {
            // Steps 1..step colour indicators 0..step-1, so step must not exceed stepItems.size.
            // Indicators are only coloured here, never cleared, so a smaller step leaves earlier
            // colouring in place.
            for (i in 1..step) {
                stepItems[i - 1].setColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorPrimaryDark,
                        null
                    )
                )
            }
        }

    }

    private fun implementCollapsedLayout() {
        checkState()
        updateSheetLayout(
            resources.getDimensionPixelSize(R.dimen._5sdp),
            resources.getDimensionPixelSize(R.dimen.font_default).toFloat(),
            View.VISIBLE,
            resources.getDimension(R.dimen._10sdp)
        )
        updateSheetSubLayout(View.VISIBLE, View.GONE, View.GONE)

        val set = ConstraintSet()
        // clone copies the header's current constraints, so each connect only replaces the named
        // anchor.
        set.clone(findViewById<ConstraintLayout>(R.id.cl_sheet_order_tracking_header))
        set.connect(
            UserR.id.ll_sheet_order_trackin_container,
            ConstraintSet.TOP,
            UserR.id.tv_order_tracking_driver_value,
            ConstraintSet.BOTTOM,
            resources.getDimensionPixelSize(R.dimen.big_margin)
        )
        set.connect(
            UserR.id.ll_sheet_order_trackin_container,
            ConstraintSet.START,
            UserR.id.cl_sheet_order_tracking_header,
            ConstraintSet.START,
            resources.getDimensionPixelSize(R.dimen.big_margin)
        )
        set.connect(
            UserR.id.ll_sheet_order_trackin_container,
            ConstraintSet.END,
            UserR.id.cl_sheet_order_tracking_header,
            ConstraintSet.END,
            resources.getDimensionPixelSize(R.dimen.big_margin)
        )
        // Collapsed keeps the ETA directly under the state text. Expanded moves it below the step
        // container.
        set.connect(
            UserR.id.tv_sheet_order_tracking_eta,
            ConstraintSet.TOP,
            UserR.id.tv_sheet_order_tracking_state,
            ConstraintSet.BOTTOM,
            resources.getDimensionPixelSize(R.dimen.big_margin)
        )
        set.applyTo(findViewById<ConstraintLayout>(R.id.cl_sheet_order_tracking_header))

        // The driver slot shows the searching label for these statuses. The state text depends on
        // checkNotificationService, and the collapsed layout uses label_lf_driver2 where the
        // expanded one uses label_lf_driver.
        if (status == "CREATED" || status == "PENDING_ONLINE_PAYMENT") {
            if (checkNotificationService()) {
                setData(getString(R.string.label_lfd_waiting), 1, getString(R.string.label_searching))
            } else {
                setData(getString(R.string.label_lf_driver2), 1, getString(R.string.label_searching))
            }
            findViewById<TextView>(R.id.tv_sheet_order_tracking_state_info).visibility = View.VISIBLE
        }
    }

    private fun implementExpandedLayout() {
        if (status == "CREATED" || status == "PENDING_ONLINE_PAYMENT") {
            if (checkNotificationService()) {
                setData(getString(R.string.label_lfd_waiting), 1, getString(R.string.label_searching))
            } else {
                setData(getString(R.string.label_lf_driver), 1, getString(R.string.label_searching))
            }
            findViewById<TextView>(R.id.tv_sheet_order_tracking_state_info).visibility = View.GONE
        }
        if (status != "EXPIRED_FOR_PARTNER") {
            showDriverUI()
        } else {
            hideDriverUI()
        }
        updateSheetLayout(
            0,
            resources.getDimensionPixelSize(R.dimen.font_big).toFloat(),
            View.GONE,
            0f
        )
        // Completed orders keep their constraints and are handled by expandIfCompleted.
        if (COMPLETE_STATUSES.contains(status)) {
            expandIfCompleted()
        } else {
            updateSheetSubLayout(View.VISIBLE, View.VISIBLE, View.GONE)
            // Replacing the layout params drops any margins set earlier on the header.
            findViewById<ConstraintLayout>(R.id.cl_sheet_order_tracking_header).layoutParams =
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

            val set = ConstraintSet()
            set.clone(findViewById<ConstraintLayout>(R.id.cl_sheet_order_tracking_header))
            set.connect(
                UserR.id.ll_sheet_order_trackin_container,
                ConstraintSet.TOP,
                UserR.id.tv_sheet_order_tracking_state,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelSize(R.dimen.xxx_big_margin)
            )
            set.connect(
                UserR.id.ll_sheet_order_trackin_container,
                ConstraintSet.START,
                UserR.id.cl_sheet_order_tracking_header,
                ConstraintSet.START,
                0
            )
            set.connect(
                UserR.id.ll_sheet_order_trackin_container,
                ConstraintSet.END,
                UserR.id.cl_sheet_order_tracking_header,
                ConstraintSet.END,
                0
            )
            set.connect(
                UserR.id.tv_sheet_order_tracking_eta,
                ConstraintSet.TOP,
                UserR.id.ll_sheet_order_trackin_container,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelSize(R.dimen.big_margin)
            )
            set.applyTo(findViewById<ConstraintLayout>(R.id.cl_sheet_order_tracking_header))
        }
    }

    /**
     * Waits 1000 ms, or 5000 ms when update is true, before deciding between the e-receipt and the
     * ratings screen.
     */
    private fun gotoRating(update: Boolean = false) {
        var delay: Long = 1000
        if (update) delay = 5000
        // Each call replaces the field, so only the most recently posted runnable stays reachable
        // through it.
        runnable = object : Runnable {
            override fun run() {
                try {
                    // The Hawk key is the order id as a string. A stored 1 means the receipt is
                    // shown instead of the ratings screen.
                    if (Hawk.contains("${orderDetails.id}")) {
                        val value: Int? = Hawk.get("${orderDetails.id}")
                        if (value != null && value == 1) {
                            showEreceipt()
                            return
                        }
                    } else {
                        // With no Hawk entry, a non-null vendor rating is treated as already
                        // rated.
                        if (orderDetails.vendors.first().rating != null) {
                            showEreceipt()
                            return
                        }
                    }

                    if (showRatingsPanel(orderDetails.timeline.COMPLETED)) {
                        val intent = Intent(this@OrderTrackingActivity, RatingsActivity::class.java)
                        intent.putExtra("ORDER_DETAILS", gson.toJson(orderDetails))
                        startActivityForResult(intent, 11)
                    }
                } catch (ignored: Exception) {
                }
            }
        }
        handler.postDelayed(runnable, delay)
    }

    /**
     * Collapsed passes a _5sdp top margin, a _10sdp radius and a visible drag handle. Expanded
     * passes 0, 0f and GONE.
     */
    private fun updateSheetLayout(topMargin: Int, stateFontSize: Float, visibility: Int, radius: Float) {
        val paramld = findViewById<CardView>(R.id.cv_sheet_order_tracking).layoutParams as ConstraintLayout.LayoutParams
        // Only the top margin is taken from the argument. Start, end and bottom are always reset
        // to 0.
        paramld.setMargins(0, topMargin, 0, 0)
        findViewById<CardView>(R.id.cv_sheet_order_tracking).layoutParams = paramld
        findViewById<CardView>(R.id.cv_sheet_order_tracking).radius = radius
        // Uses pixel units because the sizes come from getDimensionPixelSize, which already scales
        // them.
        findViewById<TextView>(R.id.tv_sheet_order_tracking_state).setTextSize(TypedValue.COMPLEX_UNIT_PX, stateFontSize)
        findViewById<ImageView>(R.id.iv_sheet_order_tracking_drag).visibility = visibility
    }

}
