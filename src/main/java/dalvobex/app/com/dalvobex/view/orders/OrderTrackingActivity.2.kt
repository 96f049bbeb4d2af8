package dalvobex.app.com.dalvobex.view.orders

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityOrderTrackingBinding
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.view.genericview.BaseMapActivity

class OrderTrackingActivity : BaseMapActivity<ActivityOrderTrackingBinding>() {

    /**
     * This must be set before checkState or updatePanel runs, or lateinit access throws.
     */
    private lateinit var orderDetails: ReturnOrder
    private var update = false
    private var status: String = "CREATED"

    private fun checkState() {
        if (binding.supOrderTracking.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            if (orderDetails.status == "CREATED" || orderDetails.status == "PENDING_ONLINE_PAYMENT") {
                findViewById<Button>(R.id.b_sheet_order_tracking_cancel).apply {
                    setOnClickListener {
                        cancelDialogView.show()
                    }
                    setTextColor(ResourcesCompat.getColor(resources, R.color.colorTextError, null))
                    text = context.getString(R.string.label_cancel_order)
                    background = ResourcesCompat.getDrawable(resources, R.drawable.button_cancel, null)
                    visibility = View.VISIBLE
                }
                hideDriverUI()
                findViewById<ConstraintLayout>(R.id.cl_sheet_order_tracking_header).layoutParams =
                    ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelSize(R.dimen._130sdp))
            } else {
                // Complete statuses keep whatever header height was last set.
                if (!COMPLETE_STATUSES.contains(orderDetails.status)) {
                    findViewById<ConstraintLayout>(R.id.cl_sheet_order_tracking_header).layoutParams =
                        ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT)
                }
                // This reads the activity's own status field, not orderDetails.status.
                if (status != "EXPIRED_FOR_PARTNER") {
                    showDriverUI()
                }
            }
        }
        // The cancel button is hidden for every other status. This runs whether or not the panel
        // is collapsed, while the header and driver rows change only when it is collapsed.
        if (orderDetails.status == "CREATED" || orderDetails.status == "PENDING_ONLINE_PAYMENT" ||
            COMPLETE_STATUSES.contains(orderDetails.status)) {
            return
        }
        findViewById<Button>(R.id.b_sheet_order_tracking_cancel).visibility = View.GONE
    }

    private fun showDriverUI() {
        findViewById<View>(R.id.v_order_tracking_state_divider).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_order_tracking_driver).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_order_tracking_driver_value).visibility = View.VISIBLE
    }

    private fun hideDriverUI() {
        findViewById<View>(R.id.v_order_tracking_state_divider).visibility = View.GONE
        findViewById<TextView>(R.id.tv_order_tracking_driver).visibility = View.GONE
        findViewById<TextView>(R.id.tv_order_tracking_driver_value).visibility = View.GONE
    }

    private fun updatePanel(completed: Boolean = false) {
        checkState()
        // With update set, the height change waits 500 ms. Otherwise it still runs on a later turn
        // of the current thread's looper, after checkState has run.
        Handler().postDelayed({
            findViewById<SlidingUpPanelLayout>(R.id.sup_order_tracking).panelHeight =
                if (completed) {
                    // completed takes priority over the order status.
                    resources.getDimensionPixelSize(R.dimen._170sdp)
                } else {
                    when {
                        // Any status other than the two cancellable ones gets the taller panel,
                        // including complete statuses.
                        orderDetails.status != "CREATED" && orderDetails.status != "PENDING_ONLINE_PAYMENT" ->
                            resources.getDimensionPixelSize(R.dimen._210sdp)

                        else -> resources.getDimensionPixelSize(R.dimen._130sdp)
                    }
                }
        }, if (update) 500 else 0)
    }
}
