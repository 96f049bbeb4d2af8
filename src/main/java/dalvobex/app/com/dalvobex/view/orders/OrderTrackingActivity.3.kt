package dalvobex.app.com.dalvobex.view.orders

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.freshchat.consumer.sdk.Freshchat
import com.github.florent37.fiftyshadesof.FiftyShadesOf
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityOrderTrackingBinding
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.view.genericview.BaseMapActivity

class OrderTrackingActivity : BaseMapActivity<ActivityOrderTrackingBinding>() {

    private lateinit var orderDetails: ReturnOrder
    /**
     * The status stays "CREATED" until it is set elsewhere, and it decides which branch initUI
     * takes.
     */
    private var status: String = "CREATED"
    private lateinit var alertDialogBuilder: AlertDialog.Builder
    private lateinit var dialogView: AlertDialog
    private lateinit var dialog: View
    private lateinit var cancelDialogBuilder: AlertDialog.Builder
    private lateinit var cancelDialog: View
    private lateinit var cancelDialogView: AlertDialog
    private lateinit var reasonDialogBuilder: AlertDialog.Builder
    private lateinit var reasonDialog: View
    private lateinit var reasonDialogView: AlertDialog
    private lateinit var skeletonView: FiftyShadesOf

    private fun initUI() {
        // Both the outer and the inner toolbar show the order id and get their own back button.
        binding.rlOrderTrackingToolbar.findViewById<TextView>(R.id.tv_toolbar_title).text =
            "Order #" + orderDetails.id

        binding.rlOrderTrackingToolbar.findViewById<ImageView>(R.id.iv_toolbar_back)
            .apply {
                setImageDrawable(ContextCompat.getDrawable(this@OrderTrackingActivity, R.drawable.ic_back))
                setOnClickListener { onBackPressed() }
            }

        binding.rlOrderTrackingToolbar.findViewById<ImageView>(R.id.iv_forum).apply {
            visibility = View.VISIBLE
            setOnClickListener { Freshchat.showConversations(this@OrderTrackingActivity) }
        }

        // The support sheet and the inner toolbar are looked up once and reused for the per-status
        // and per-mode changes below.
        val sheet = findViewById<View>(R.id.cl_sup_sheet)
        val layout = findViewById<View>(R.id.rl_order_tracking_toolbar_inside)

        layout.findViewById<ImageView>(R.id.iv_toolbar_back)
            .apply {
                setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_back,
                        null
                    )
                )
                setOnClickListener { onBackPressed() }
            }

        when {
            // Only COMPLETED stops tracking and shows the cancel/support details. Other complete
            // statuses skip both and mark the divider with the error color.
            status in COMPLETE_STATUSES -> {
                when {
                    status == "COMPLETED" -> {
                        findViewById<TextView>(R.id.tv_sheet_order_tracking_eta).text =
                            getString(R.string.label_tdt)

                        showCSDetails(layout)
                        orderRepository.disposeTracking()
                        layout.findViewById<View>(R.id.v_toolbar_divider)
                            .setBackgroundColor(
                                ResourcesCompat.getColor(
                                    layout.resources,
                                    R.color.colorPrimaryDark,
                                    null
                                )
                            )
                    }
                    else -> {
                        layout.findViewById<View>(R.id.v_toolbar_divider)
                            .setBackgroundColor(
                                ResourcesCompat.getColor(
                                    layout.resources,
                                    R.color.colorTextError,
                                    null
                                )
                            )
                    }
                }
            }
            else -> {
                showCSDetails(layout)
            }
        }

        layout.findViewById<TextView>(R.id.tv_toolbar_title).text =
            "Order# " + orderDetails.id
        // This replaces the divider's layout params outright: full width, _3sdp tall, pinned to
        // the toolbar's bottom edge. It runs after the color branch and keeps the color set there.
        layout.findViewById<View>(R.id.v_toolbar_divider).layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                layout.resources.getDimensionPixelSize(R.dimen._3sdp))
                .apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) }

        initializeSteps()

        // first() throws on an empty vendors list, so at least one vendor is required. Only the
        // first vendor's operationMode shapes the step row. A null or unlisted mode leaves the row
        // as initializeSteps set it up.
        if (orderDetails.vendors.first().operationMode != null) {
            when (orderDetails.vendors[0].operationMode) {
                "AMBASSADOR" -> {
                    findViewById<LinearLayout>(R.id.ll_sheet_order_trackin_container).apply {
                        // A weight of 6 matches six visible step icons, one weight unit each.
                        weightSum = 6f
                    }

                    sheet.findViewById<ImageView>(R.id.iv_sheet_order_trackin_step_5).apply {
                        visibility = View.VISIBLE
                    }

                    sheet.findViewById<ImageView>(R.id.iv_sheet_order_trackin_step_6).apply {
                        visibility = View.VISIBLE
                    }
                }
                "SIGNED_VENDOR" -> {
                    findViewById<LinearLayout>(R.id.ll_sheet_order_trackin_container).apply {
                        weightSum = 6f
                    }

                    sheet.findViewById<ImageView>(R.id.iv_sheet_order_trackin_step_5).apply {
                        visibility = View.VISIBLE
                    }

                    sheet.findViewById<ImageView>(R.id.iv_sheet_order_trackin_step_6).apply {
                        visibility = View.VISIBLE
                    }
                }
                "DRIVER_PURCHASE" -> {
                    findViewById<LinearLayout>(R.id.ll_sheet_order_trackin_container).apply {
                        weightSum = 3f
                    }

                    sheet.findViewById<ImageView>(R.id.iv_sheet_order_trackin_step_4).apply {
                        visibility = View.GONE
                    }

                    sheet.findViewById<ImageView>(R.id.iv_sheet_order_trackin_step_5).apply {
                        visibility = View.GONE
                    }

                    sheet.findViewById<ImageView>(R.id.iv_sheet_order_trackin_step_6).apply {
                        visibility = View.GONE
                    }
                }
            }
        }

        findViewById<LinearLayout>(R.id.ll_sheet_order_trackin_container).visibility = View.VISIBLE

        // With a branch the label reads like "Name (Branch)". Without one it is the name alone.
        val vendor = if (orderDetails.vendors[0].branch != null) {

            orderDetails.vendors[0].name +
                    " (${orderDetails.vendors[0].branch})"
        } else {
            orderDetails.vendors[0].name
        }

        findViewById<View>(R.id.cl_sup_sheet).findViewById<TextView>(R.id.tv_order_tracking_vendor_value).text =
            vendor

        // Covers the five payment fields with a loading placeholder.
        skeletonView.on(
            findViewById<TextView>(R.id.tv_order_payment_cart_placeholder),
            findViewById<TextView>(R.id.tv_order_tracking_subtotal_value),
            findViewById<TextView>(R.id.tv_order_tracking_delivery_value),
            findViewById<TextView>(R.id.tv_order_tracking_total_value),
            findViewById<TextView>(R.id.tv_order_tracking_small_order_fee_value)
        ).start()

        alertDialogBuilder = AlertDialog.Builder(this)
        // Inflated with no parent because the dialog becomes the view's parent through setView.
        dialog = LayoutInflater.from(this).inflate(R.layout.dialog_order_tracking_update, null)

        alertDialogBuilder.setView(dialog)
        dialogView = alertDialogBuilder.create()

        cancelDialogBuilder = AlertDialog.Builder(this)
        cancelDialog = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_order, null)
        cancelDialogBuilder.setView(cancelDialog)
        cancelDialogView = cancelDialogBuilder.create()

        cancelDialog.findViewById<Button>(R.id.b_cancel_order).setOnClickListener {
            cancelDialogView.dismiss()
            // reasonDialogView is only assigned further down, after this listener is set. This
            // works because a click can only arrive once initUI has returned and the field holds
            // the created dialog.
            reasonDialogView.show()
        }

        cancelDialog.findViewById<Button>(R.id.b_cancel_back).setOnClickListener {
            cancelDialogView.dismiss()
        }

        reasonDialogBuilder = AlertDialog.Builder(this)
        reasonDialog = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_reason, null)
        reasonDialogBuilder.setView(reasonDialog)

        // Only reasons of type USER_CANCELED_REASON become rows, and a null reasons list adds
        // none. Each row keeps the reason id in its tag next to the shown text.
        app.configurationHelper.reasons?.filter { it.type == "USER_CANCELED_REASON" }
            ?.forEach {
                val reason = layoutInflater.inflate(R.layout.item_reason, null)
                reason.findViewById<TextView>(R.id.tv_reason).text = it.reason
                reason.findViewById<TextView>(R.id.tv_reason).tag = it.id
                reasonDialog.findViewById<LinearLayout>(R.id.ll_reason_container).addView(reason)
            }

        reasonDialog.findViewById<Button>(R.id.b_reason_submit).setOnClickListener {
            // Any NullPointerException from processCancellation is dropped, and the dialog stays
            // as it is.
            try {
                processCancellation(it as Button)
            } catch (e: NullPointerException) {
                // a click without a view is ignored
            }
        }

        reasonDialogView = reasonDialogBuilder.create()
        // Back or an outside tap cannot close the reason dialog, so it closes only through its own
        // buttons.
        reasonDialogView.setCancelable(false)

        createDriverDialog()
    }

    @Inject
    lateinit var orderRepository: OrderRepository
}
