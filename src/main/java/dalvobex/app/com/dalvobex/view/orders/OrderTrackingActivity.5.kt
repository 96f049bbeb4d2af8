package dalvobex.app.com.dalvobex.view.orders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.disposables.Disposable
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityOrderTrackingBinding
import dalvobex.app.com.dalvobex.model.definition.OrderStatus
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.utils.MapPulse
import dalvobex.app.com.dalvobex.view.genericview.BaseMapActivity

/**
 * Screen that follows one order's status on a map, with order details in a sliding bottom sheet.
 */
class OrderTrackingActivity : BaseMapActivity<ActivityOrderTrackingBinding>() {

    var allocationTimer: Disposable? = null
    /**
     * Set by the first ARRIVED_AT_DELIVERY update so the arrival view is shown only once, even if
     * that status is delivered again.
     */
    private var driverArrived = false
    private var mapRipple: MapPulse? = null
    lateinit var orderDetails: ReturnOrder
    var update = false
    /**
     * Starts in the searching state, which is what the first render in initListeners shows.
     */
    private var status = "CREATED"

    private fun initListeners() {
        binding.supOrderTracking.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {

            }

            override fun onPanelStateChanged(
                panel: View?,
                previousState: SlidingUpPanelLayout.PanelState?,
                newState: SlidingUpPanelLayout.PanelState?
            ) {
                // Only the settled states change the layout. DRAGGING, ANCHORED and HIDDEN leave
                // it as it is.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    implementCollapsedLayout()
                } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    implementExpandedLayout()
                }
            }

        })

        val scrollView: NestedScrollView =
            findViewById(R.id.nsv_sheet_order_tracking)
        // While the sheet content is scrolled, drag only by the handle and disable the close button
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY != 0) {
                binding.supOrderTracking.setDragView(
                    findViewById<ImageView>(R.id.iv_sheet_order_tracking_drag)
                )
                binding.supOrderTracking.isTouchEnabled = false

                val closeBtn: ImageView = findViewById(R.id.iv_sheet_order_tracking_close)
                closeBtn.alpha = 0.5f
                closeBtn.isEnabled = false
            } else {
                // Back at the top of the content, the whole sheet can be dragged again and the
                // close button is restored.
                binding.supOrderTracking.setDragView(
                    findViewById<NestedScrollView>(R.id.nsv_sheet_order_tracking)
                )
                binding.supOrderTracking.isTouchEnabled = true

                val closeBtn: ImageView = findViewById(R.id.iv_sheet_order_tracking_close)
                closeBtn.alpha = 1f
                closeBtn.isEnabled = true
            }
        })

        val closeBtn: ImageView = findViewById(R.id.iv_sheet_order_tracking_close)
        closeBtn.setOnClickListener {
            binding.supOrderTracking.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }

        val clHeader: ConstraintLayout =
            findViewById(R.id.cl_sheet_order_tracking_header)
        clHeader.setOnClickListener {
            binding.supOrderTracking.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        }
        // Draws the current status once the listeners are attached. orderDetails must already be
        // set, or the lateinit access throws.
        updateUIState(status, orderDetails.id.toString())
    }

    /**
     * Applies a status update to the screen. Updates for any other order id are ignored. Every
     * branch that reads vendors.first() or vendors[0] needs at least one vendor, or it throws.
     */
    fun updateUIState(@OrderStatus status: String, id: String, dismissDialog: Boolean = true) {
        // Ids are compared as strings because updates arrive with the id as a String.
        if (orderDetails.id.toString() != id) return
        if (dismissDialog) dismissDialogView()
        // Stored before drawing so later redraws and the order object agree on the latest status.
        this.status = status
        orderDetails.status = status

        // Any status other than these two means allocation is over. The timer, driver dialogs and
        // ripple are stopped, and the initial markers are drawn in place of the search animation.
        if (status != "CREATED" && status != "PENDING_ONLINE_PAYMENT") {
            allocationTimer?.dispose()
            dismissDriverDialog()
            dismissDialogs()
            mapRipple?.stopRippleMapAnimation()
            addInitialMarkers()
        }

        when (status) {
            "CANCELED", "CANCELED_BY_USER" -> {
                setData(getString(R.string.label_order_detail_cancelled), 0)

                val tvStateInfo: TextView = findViewById(R.id.tv_sheet_order_tracking_state_info)
                tvStateInfo.visibility = View.GONE
            }
            "EXPIRED_FOR_PARTNER", "EXPIRED_FOR_VENDOR", "FAILED" -> {

                val tvStateInfo: TextView = findViewById(R.id.tv_sheet_order_tracking_state_info)
                tvStateInfo.visibility = View.GONE

                when (status) {
                    "EXPIRED_FOR_PARTNER" -> setData(
                        getString(R.string.label_order_no_rider),
                        0
                    )

                    "EXPIRED_FOR_VENDOR" -> setData(
                        getString(R.string.label_order_vendor_failed),
                        0
                    )
                    "FAILED" -> setData(
                        getString(R.string.label_order_expired),
                        0
                    )
                    else -> setData(
                        getString(R.string.label_order_expired),
                        0
                    )
                }
                // Status verification runs only when update is set. The same terminal status can
                // also be drawn without it.
                if (update)
                    verifyUpdateStatus(status)
            }

            "COMPLETED" -> {
                if ("DRIVER_PURCHASE" == orderDetails.vendors.first().operationMode)
                    setData(getString(R.string.label_order_complete), 3)
                else
                    setData(getString(R.string.label_order_complete), 5)
            }

            "ARRIVED_AT_DELIVERY" -> {
                // The arrival view is built only on the first ARRIVED_AT_DELIVERY. The flag is set
                // afterwards either way.
                if (!driverArrived) {
                    if ("DRIVER_PURCHASE" == orderDetails.vendors.first().operationMode) {
                        setData(getString(R.string.label_order_otw), 2)
                        showArrivedSchema(2)
                    } else {
                        setData(getString(R.string.label_order_otw), 5)
                        showArrivedSchema(5)
                    }
                }
                driverArrived = true
            }

            "ORDER_PLACED" ->
                setData(getString(R.string.label_order_being_prepared), 2)

            "ACCEPTED_BY_PARTNER" -> partnerAccepted()

            "ACCEPTED_BY_VENDOR" -> merchantAccepted()

            "READY_FOR_PICKUP" -> {
                if ("DRIVER_PURCHASE" == orderDetails.vendors.first().operationMode) {
                    setData(getString(R.string.label_otw_driver), 2)
                } else {
                    setData(getString(R.string.label_order_ready), 3)
                }
            }

            "ARRIVED_AT_VENDOR" -> {
                if ("DRIVER_PURCHASE" == orderDetails.vendors.first().operationMode) {
                    setData(getString(R.string.label_order_driver_in_restau), 1)
                } else {
                    setData(getString(R.string.label_order_driver_in_restau), 4)
                }
                // The time to the vendor is recomputed only when update is set, using the first
                // vendor's coordinates.
                if (update) getTimeRemaining(
                    orderDetails.vendors[0].latitude,
                    orderDetails.vendors[0].longitude
                )
            }

            "CREATED", "PENDING_ONLINE_PAYMENT" -> {
                if ("DRIVER_PURCHASE" == orderDetails.vendors.first().operationMode) {
                    if (checkNotificationService())
                        setData(
                            getString(R.string.label_lfd_waiting),
                            1,
                            getString(R.string.label_searching)
                        )
                    else
                        setData(
                            getString(R.string.label_lf_driver2),
                            1,
                            getString(R.string.label_searching)
                        )
                    // While a driver is being searched for, the info text replaces the ETA and the
                    // progress row.
                    hideProgressLayout()
                } else {
                    if (checkNotificationService())
                        setData(
                            getString(R.string.label_lfd_waiting),
                            1,
                            getString(R.string.label_searching)
                        )
                    else
                        setData(
                            getString(R.string.label_lf_driver2),
                            1,
                            getString(R.string.label_searching)
                        )
                    hideProgressLayout()
                }
            }
            "PICKED_UP" ->
                if ("DRIVER_PURCHASE" == orderDetails.vendors.first().operationMode) {
                    setData(getString(R.string.label_order_otw), 2)
                } else {
                    setData(getString(R.string.label_order_otw), 5)
                }

            "REJECTED_BY_PARTNER", "REJECTED_BY_VENDOR" -> {
                val text: String = when (status) {
                    "REJECTED_BY_PARTNER" -> getString(R.string.label_order_detail_rejected)
                    else -> getString(R.string.label_order_detail_rejected_vendor)
                }

                setData(text, 0)

                if (update)
                    verifyUpdateStatus(status)
            }
        }
        // Checked after the per-status branch, so a terminal status still gets its label before
        // the map is disabled.
        if (COMPLETE_STATUSES.contains(status)) {
            disableMapView()
        }
    }

    /**
     * Shows the state info text and hides the ETA label, its value and the progress container.
     */
    private fun hideProgressLayout() {
        val tvStateInfo: TextView = findViewById(R.id.tv_sheet_order_tracking_state_info)
        tvStateInfo.visibility = View.VISIBLE

        val etaLabel: TextView = findViewById(R.id.tv_sheet_order_tracking_eta)
        etaLabel.visibility = View.GONE

        val etaValue: TextView = findViewById(R.id.tv_sheet_order_tracking_eta_value)
        etaValue.visibility = View.GONE

        val containerPb: LinearLayout = findViewById(
            R.id.ll_sheet_order_trackin_container
        )
        containerPb.visibility = View.GONE
    }

    /**
     * Inverse of hideProgressLayout: hides the state info and shows the ETA views and progress
     * container.
     */
    private fun showProgressLayout() {
        val tvStateInfo: TextView = findViewById(R.id.tv_sheet_order_tracking_state_info)
        tvStateInfo.visibility = View.GONE

        val etaLabel: TextView = findViewById(R.id.tv_sheet_order_tracking_eta)
        etaLabel.visibility = View.VISIBLE

        val etaValue: TextView = findViewById(R.id.tv_sheet_order_tracking_eta_value)
        etaValue.visibility = View.VISIBLE

        val containerPb: LinearLayout = findViewById(
            R.id.ll_sheet_order_trackin_container
        )
        containerPb.visibility = View.VISIBLE
    }
}
