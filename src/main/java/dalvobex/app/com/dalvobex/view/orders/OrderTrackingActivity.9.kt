package dalvobex.app.com.dalvobex.view.orders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.fiftyshadesof.FiftyShadesOf
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityOrderTrackingBinding
import dalvobex.app.com.dalvobex.extension.Pusher
import dalvobex.app.com.dalvobex.model.definition.PaymentMethod
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.utils.logCheckoutPurchase
import dalvobex.app.com.dalvobex.view.genericview.BaseMapActivity

class OrderTrackingActivity : BaseMapActivity<ActivityOrderTrackingBinding>() {
    companion object {
        /**
         * Statuses in this list end the order without success: they get a failure message, a
         * refund check and a disabled map instead of the rating screen.
         */
        private val FAILED_STATUSES = listOf(
            "REJECTED_BY_PARTNER",
            "REJECTED_BY_VENDOR",
            "EXPIRED_FOR_VENDOR",
            "EXPIRED_FOR_PARTNER",
            "CANCELED",
            "CANCELED_BY_USER"
        )
    }

    internal lateinit var orderDetails: ReturnOrder


    private lateinit var skeletonView: FiftyShadesOf
    private var eta = 0
    private var initialMarkerAdded = false
    internal var update = false
    private var adjusted = false

    @Inject
    lateinit var pusher: Pusher


    private var status: String = "CREATED"
    private var init = true
    private var allowUpdate = true
    private var paymentType = ""


    /**
     * Renders one order snapshot into the tracking screen. It is called again on each update, and
     * the init, update and allowUpdate flags decide which steps repeat.
     */
    fun processOrderResult(orderDetails: ReturnOrder) {
        // The loading placeholder is stopped before any view is filled with order data.
        skeletonView.stop()
        this.orderDetails = orderDetails
        getVendorDetails()
        updatePanel()

        eta = checkETA().second

        findViewById<TextView>(R.id.tv_order_payment_cart_placeholder).visibility =
            View.GONE

        findViewById<RecyclerView>(R.id.rv_order_tracking_items).layoutManager =
            LinearLayoutManager(this@OrderTrackingActivity, LinearLayoutManager.VERTICAL, false)
        // vendors must hold at least one entry here and at the first() call below, or indexing
        // throws.
        Hawk.put("vendor_details_list", orderDetails.vendors[0])
        findViewById<RecyclerView>(R.id.rv_order_tracking_items).adapter =
            OrderCartAdapter(this@OrderTrackingActivity, getSets(orderDetails.vendors[0].menus))

        val quotation = orderDetails.quotation
        // With no markup the subtotal is items minus item discount. A markup of either sign is
        // added as its absolute value: items 250, discount 50, markup -20 gives 250 + 20 - 50 =
        // 220.
        var subtotal = (quotation.items - quotation.itemsDiscount)
        quotation.totalMarkup?.toDouble()?.let {
            subtotal =
                (quotation.items + Math.abs(it) - quotation.itemsDiscount)
        }
        findViewById<TextView>(R.id.tv_order_tracking_subtotal_value).text =
            "₱".plus("%.2f".format(if (subtotal < 0) 0f else subtotal))
        findViewById<TextView>(R.id.tv_order_tracking_delivery_value).text =
            "₱".plus("%.2f".format(quotation.delivery))
        findViewById<TextView>(R.id.tv_order_tracking_total_value).text =
            "₱".plus("%.2f".format(quotation.total))

        // paymentType is set only for online payment and falls back to "GCASH" when the payment or
        // its type is null.
        if (orderDetails.quotation.paymentMethod == PaymentMethod.ONLINE) {
            paymentType = this.orderDetails.payment?.type ?: "GCASH"
        }
        findViewById<View>(R.id.cl_sup_sheet)
            .findViewById<TextView>(R.id.tv_order_tracking_payment_value).text =
            when (orderDetails.quotation.paymentMethod) {
                PaymentMethod.CASH -> {
                    getString(R.string.label_payment_cod)
                }
                PaymentMethod.ONLINE -> {
                    this.orderDetails.payment?.type ?: "GCASH"
                }
                else -> {
                    orderDetails.quotation.paymentMethod
                }
            }

        handleFoodDiscountLabels(orderDetails.quotation)

        // A null fee leaves the row's visibility untouched. Only a positive value shows it.
        quotation.minimumCharge?.toDouble()?.let {
            if (it > 0) {
                findViewById<TextView>(R.id.tv_order_tracking_small_order_fee).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_order_tracking_small_order_fee_value).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_order_tracking_small_order_fee_value).text =
                    "₱".plus("%.2f".format(it))
            } else {
                findViewById<TextView>(R.id.tv_order_tracking_small_order_fee).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tv_order_tracking_small_order_fee_value).visibility =
                    View.GONE
            }
        }

        quotation.purchaseFee?.toDouble()?.let {
            if (it > 0) {
                findViewById<TextView>(R.id.tv_order_tracking_purchase_fee).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_order_tracking_purchase_fee_value).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tv_order_tracking_purchase_fee_value).text =
                    "₱".plus("%.2f".format(it))
            } else {
                findViewById<TextView>(R.id.tv_order_tracking_purchase_fee).visibility =
                    View.GONE
                findViewById<TextView>(R.id.tv_order_tracking_purchase_fee_value).visibility =
                    View.GONE
            }
        }

        // Driver call and chat buttons are wired only while the order is not COMPLETED and
        // allowUpdate holds. Any exception here is ignored so the price, status and adjustment
        // steps below still run.
        if (orderDetails.status != "COMPLETED" && allowUpdate) {
            try {
                val driverDetails = orderDetails.driver

                if (driverDetails != null) {
                    if (driverDetails.phone != null) {
                        findViewById<ImageView>(R.id.iv_order_tracking_driver_call).setOnClickListener(
                            DriverCallClickListener(
                                driverDetails,
                                orderDetails,
                                this,
                                orderDetails
                            )
                        )
                        findViewById<ImageView>(R.id.iv_order_tracking_driver_call).visibility =
                            View.VISIBLE

                        // Chat is offered only when the driver has a phone and no partnerId.
                        if (driverDetails.partnerId == null) {
                            findViewById<ImageView>(R.id.iv_order_tracking_driver_chat).setOnClickListener(
                                DriverChatClickListener(
                                    driverDetails,
                                    orderDetails,
                                    this,
                                    orderDetails
                                )
                            )
                            findViewById<ImageView>(R.id.iv_order_tracking_driver_chat).visibility =
                                View.VISIBLE
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        findViewById<TextView>(R.id.tv_order_tracking_driver_value).text =
            when (COMPLETE_STATUSES.contains(orderDetails.status)) {
                true -> orderDetails.driver?.name ?: getString(R.string.label_no_driver)
                else -> orderDetails.driver?.name ?: getString(R.string.label_searching)
            }

        findViewById<RecyclerView>(R.id.rv_order_tracking_items).scheduleLayoutAnimation()

        when {
            COMPLETE_STATUSES.contains(orderDetails.status) -> {
                // Live updates are dropped as soon as the status is terminal, before the rating or
                // failure handling.
                pusher.unsubscribe()
                setTotalDeliveryTime(orderDetails)
                // Terminal statuses outside FAILED_STATUSES go to rating. Only COMPLETED also logs
                // the purchase, with code 2.
                if (FAILED_STATUSES.contains(orderDetails.status).not()) {
                    if (orderDetails.status == "COMPLETED") {
                        logCheckoutPurchase(2, orderDetails, app)
                    }
                    gotoRating()
                } else {
                    when (orderDetails.status) {
                        "REJECTED_BY_PARTNER", "REJECTED_BY_VENDOR" -> {
                            setData(
                                when (orderDetails.status) {
                                    "REJECTED_BY_PARTNER" -> getString(R.string.label_order_detail_rejected)
                                    else -> getString(R.string.label_order_detail_rejected_vendor)
                                }, 0
                            )
                        }
                        "FAILED", "EXPIRED_FOR_VENDOR", "EXPIRED_FOR_PARTNER" -> {
                            setData(
                                when (orderDetails.status) {
                                    "EXPIRED_FOR_PARTNER" -> getString(R.string.label_order_no_rider)
                                    "EXPIRED_FOR_VENDOR" -> getString(R.string.label_order_vendor_failed)
                                    else -> getString(R.string.label_order_expired)
                                }, 0
                            )
                        }
                        "CANCELED", "CANCELED_BY_USER" -> {
                            setData(
                                getString(R.string.label_order_detail_cancelled),
                                0
                            )
                        }
                    }
                    // Refund check and map shutdown run for every failed status, after its message
                    // is set.
                    checkRefund()
                    disableMapView()
                }
            }
            else -> {
                when (orderDetails.status) {
                    "ARRIVED_AT_DELIVERY" -> {
                        subscribeToChanges()
                        logCheckoutPurchase(1, orderDetails, app)
                    }
                    "PICKED_UP" -> {
                        subscribeToChanges()
                    }
                    "CREATED", "PENDING_ONLINE_PAYMENT" -> {
                        // Zooming needs the initial marker, so it is skipped until that marker is
                        // added.
                        if (initialMarkerAdded) {
                            zoomInitialBound()
                        }
                        initCountdownSchema()
                        startTimerSchema()
                        if (orderDetails.status == "CREATED") {
                            // CREATED logs code 0, plus code 3 when payment is online.
                            logCheckoutPurchase(0, orderDetails, app)
                            if (orderDetails.quotation.paymentMethod ==
                                "ONLINE"
                            ) {
                                logCheckoutPurchase(
                                    3,
                                    orderDetails,
                                    app
                                )
                            }
                        }
                        // This local eta shadows the field. The label is rewritten only for a
                        // positive minute count.
                        val eta = checkETA()
                        if (eta.second > 0) {
                            findViewById<TextView>(R.id.tv_sheet_order_tracking_eta_value).text =
                                eta.second.toString() + resources.getQuantityString(
                                    R.plurals.mins,
                                    eta.second,
                                    eta.second
                                )
                        }
                    }
                    else -> {
                        when (orderDetails.status) {
                            "ACCEPTED_BY_VENDOR" -> {
                                merchantResultAccepted(orderDetails.vendors)
                            }
                            "ACCEPTED_BY_PARTNER" -> {
                                partnerResultAccepted(orderDetails.vendors)
                            }
                            "READY_FOR_PICKUP" -> {
                                // A driver-purchase vendor shows the driver-on-the-way text at
                                // step 1; otherwise the ready text at step 3.
                                if (("DRIVER_PURCHASE" == orderDetails.vendors.first().operationMode)) {
                                    setData(getString(R.string.label_otw_driver),
                                        1
                                    )
                                } else {
                                    setData(getString(R.string.label_order_ready),
                                        3
                                    )
                                }
                            }
                        }
                        subscribeToChanges()
                        initCountdownSchema()
                    }
                }
            }
        }

        // init stays true until the end of the first call, so updateUIState runs only on later
        // calls, and only while update is false.
        if ((!init) && (!update)) {
            updateUIState(orderDetails.status, orderDetails.id.toString())
        }

        orderDetails.adjustment?.let {
            when (orderDetails.status) {
                "PICKED_UP",
                "ARRIVED_AT_VENDOR" -> {
                    // The arrived schema is shown with -1 only while the status is PICKED_UP or
                    // ARRIVED_AT_VENDOR. The adjustment rows below show for any status.
                    showArrivedSchema(-1, it.amount)
                }
            }

            findViewById<TextView>(R.id.tv_order_tracking_adjustment).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.tv_order_tracking_adjustment_value).text =
                (if (it.amount < 0) "-₱%.2f" else "₱%.2f").format(Math.abs(it.amount))
            findViewById<TextView>(R.id.tv_order_tracking_adjustment_value).visibility =
                View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_order_payment_adjustment_details).visibility =
                View.VISIBLE
            // set reason
            val reasons = app.configurationHelper.reasons
            // sortWith reorders orderDetails.reasons in place. The lambda parameter shadows the
            // configuration list named reasons above it.
            orderDetails.reasons?.let { reasons ->
                if (reasons.size > 1) {
                    reasons.sortWith(ReasonItemComparator())
                }
            }
            // Each order reason is matched by id against the configured reasons. A reason with no
            // matching id adds nothing. Newlines in the extra detail become ", ", so a detail of
            // "a\nb" renders as "Reason (a, b)".
            orderDetails.reasons?.let {
                var allReason = ""
                for (reason in it) {
                    reasons?.let {
                        for (reasonV in it.filter { r ->
                            r.id == reason.reasonId
                        }) {
                            allReason += reason.additionalDetail?.let { additional ->
                                if (additional.isNotEmpty()) {
                                    "${reasonV.reason} (${additional.replace("\n", ", ")})\n"
                                } else {
                                    "${reasonV.reason}\n"
                                }
                            } ?: kotlin.run {
                                "${reasonV.reason}\n"
                            }
                        }
                    }

                }
                findViewById<TextView>(R.id.tv_order_payment_adjustment_reason).text =
                    (if (allReason.isEmpty()) getString(R.string.label_not_specified) else allReason.trim())
            }
        }

        // Cleared last so every step above still sees the first-call state.
        init = false
        adjusted = false
    }

}
