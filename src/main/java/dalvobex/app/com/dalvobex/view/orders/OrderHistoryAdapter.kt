/*
 * Lists orders one row at a time, showing each order's number, first vendor, status, delivery
 * address and formatted date. The status string sets both the row's label and its footer colour
 * through the two companion lookups, which other code can also call directly. Tapping the address
 * card turns the order into JSON and starts OrderTrackingActivity for a result with request code
 * 11. onCreateViewHolder stores the parent's context, which binding needs to resolve status
 * labels, so a row can be bound only after a holder has been created.
 */
package dalvobex.app.com.dalvobex.view.orders

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.ArrayList
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemOrderBinding
import dalvobex.app.com.dalvobex.model.definition.OrderStatus
import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.Content
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter

class OrderHistoryAdapter(
    private val activity: DashboardActivity,
    private val orders: ArrayList<Content>,
    private val clickable: Boolean
) : BaseRecyclerAdapter<ItemOrderBinding>() {

    /**
     * Set on each holder creation and read by onBindViewHolder; because it is lateinit, reading it
     * before any creation throws.
     */
    private lateinit var context: Context

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val order = orders[position]
        binding.tvCartOrderNo.text = "Order# ${order.id}"
        // Needs at least one vendor; the branch goes in parentheses only when present, so vendor
        // Alpha with branch Main shows as Alpha (Main).
        order.vendors.get(0).branch?.let {
            binding.tvCartAddressFrom.text = "${order.vendors.get(0).name} (${order.vendors.get(0).branch})"
        }?: run {
            binding.tvCartAddressFrom.text = order.vendors.get(0).name
        }
        binding.tvCartStatus.apply {
            text = getStatusString(this@OrderHistoryAdapter.context, order.status)
        }

        binding.flOrderFooter.setBackgroundColor(
            ResourcesCompat.getColor(activity.resources,
                getTextColor(order.status), null)
        )
        binding.tvCartAddressDesc.text = order.deliverAt.address
        binding.cvCartAddress.setOnClickListener { checkState(order) }
        order.time?.let { time->
            binding.tvCartDate.text = SimpleDateFormat(activity.getString(R.string.label_date_format_mmdy)).format(activity.sdf.parse(time))
        }?: run {
            binding.tvCartDate.visibility = View.INVISIBLE
        }
        setAnimation(holder.itemView, position)

    }

    private fun checkState(order: Content) {
        // The order reaches the tracking screen as JSON under the order_state_summary extra.
        activity.startActivityForResult(
            Intent(activity, OrderTrackingActivity::class.java)
            .putExtra("order_state_summary", activity.gson.toJson(order)), 11)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerAdapter<ItemOrderBinding>.ViewHolder {
        context = parent.context
        return bind(parent, R.layout.item_order)
    }

    companion object {
        fun getStatusString(
            context: Context,
            @OrderStatus status: String
        ): String {
            // Turns the label resource chosen by the other overload into text.
            return context.getString(getStatusString(status))
        }

        fun getStatusString(@OrderStatus status: String): Int {
            // Several states share a label: CANCELED, CANCELED_BY_USER and FAILED all show the
            // cancelled label, and any status not listed gets label_nothing.
            return when (status) {
                "CREATED" -> R.string.label_state_processing
                "ORDER_PLACED" -> R.string.label_state_ongoing
                "ACCEPTED_BY_VENDOR" -> R.string.label_state_ongoing
                "REJECTED_BY_VENDOR" -> R.string.label_state_rejected
                "ACCEPTED_BY_PARTNER" -> R.string.label_state_processing
                "REJECTED_BY_PARTNER" -> R.string.label_state_rejected
                "ARRIVED_AT_DELIVERY" -> R.string.label_state_arrived
                "PICKED_UP" -> R.string.label_state_otw
                "READY_FOR_PICKUP" -> R.string.label_state_ongoing
                "COMPLETED" -> R.string.label_status_completed
                "CANCELED" -> R.string.label_status_cancelled
                "CANCELED_BY_USER" -> R.string.label_status_cancelled
                "EXPIRED_FOR_VENDOR" -> R.string.label_state_expired
                "EXPIRED_FOR_PARTNER" -> R.string.label_order_no_rider
                "FAILED" -> R.string.label_status_cancelled
                else -> R.string.label_nothing
            }
        }

        fun getTextColor(@OrderStatus status: String): Int {
            // In-progress states use colorAccent; rejections, cancellations, expiries and failures
            // use colorTextError; COMPLETED uses colorCouponAdded; and unknown statuses fall back
            // to colorPrimaryDark.
            return when (status) {
                "CREATED" -> R.color.colorAccent
                "ORDER_PLACED" -> R.color.colorAccent
                "ACCEPTED_BY_VENDOR" -> R.color.colorAccent
                "REJECTED_BY_VENDOR" -> R.color.colorTextError
                "ACCEPTED_BY_PARTNER" -> R.color.colorAccent
                "REJECTED_BY_PARTNER" -> R.color.colorTextError
                "ARRIVED_AT_DELIVERY" -> R.color.colorAccent
                "PICKED_UP" -> R.color.colorAccent
                "READY_FOR_PICKUP" -> R.color.colorAccent
                "COMPLETED" -> R.color.colorCouponAdded
                "CANCELED" -> R.color.colorTextError
                "CANCELED_BY_USER" -> R.color.colorTextError
                "EXPIRED_FOR_VENDOR" -> R.color.colorTextError
                "EXPIRED_FOR_PARTNER" -> R.color.colorTextError
                "FAILED" -> R.color.colorTextError
                else -> R.color.colorPrimaryDark
            }
        }

    }

    override fun getItemCount(): Int = orders.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * One view type per position keeps each holder tied to a single row.
     */
    override fun getItemViewType(position: Int): Int = position
}
