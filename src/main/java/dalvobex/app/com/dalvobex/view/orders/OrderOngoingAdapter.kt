/*
 * Shows a list of orders as cards, one per Content entry in the supplied list. onCreateViewHolder
 * stores the parent's context, and onBindViewHolder later uses it to resolve the status text, so
 * binding relies on creation having run first. Each bind fills in the order number, the first
 * vendor, the delivery address and the date. It picks the status label and footer colour through
 * the companion mappings. Tapping the address card opens OrderTrackingActivity with the whole
 * order serialized as JSON, under request code 11.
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

class OrderOngoingAdapter(private val activity: DashboardActivity, private val orders: ArrayList<Content>, private val clickable: Boolean) :
    BaseRecyclerAdapter<ItemOrderBinding>() {

    private lateinit var context: Context

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = orders[position]
        binding.tvCartOrderNo.text = "Order# ${item.id}"
        // Only the first vendor is shown, so an order with an empty vendor list throws here; a
        // branch, when present, is appended in parentheses, giving for example "Name (Branch)".
        val vendorName = if(item.vendors[0].branch != null) {
            "${item.vendors[0].name} (${item.vendors[0].branch})"
        } else {
            item.vendors[0].name
        }
        binding.tvCartAddressFrom.text = vendorName
        binding.tvCartStatus.text = getStatusString(context, item.status)
        binding.flOrderFooter.setBackgroundColor(
            ResourcesCompat.getColor(
                activity.resources, getTextColor(
                    item.status
                ), null
            )
        )
        binding.tvCartAddressDesc.text = item.deliverAt.address
        binding.cvCartAddress.setOnClickListener { checkState(item) }
        // The raw time is parsed with the activity's shared sdf parser and printed again with the
        // pattern held in label_date_format_mdy; a missing time hides the field but keeps its
        // layout space.
        if(item.time != null) {
            binding.tvCartDate.text = SimpleDateFormat(activity.getString(R.string.label_date_format_mdy)).format(activity.sdf.parse(item.time))
        } else {
            binding.tvCartDate.visibility = View.INVISIBLE
        }
        setAnimation(holder.itemView, position)
    }

    private fun checkState(item: Content) {
        // The order travels as JSON in the "order_state_summary" extra, and the result returns to
        // the DashboardActivity under request code 11.
        activity.startActivityForResult(
            Intent(activity, OrderTrackingActivity::class.java).putExtra(
                "order_state_summary",
                activity.gson.toJson(item)
            ), 11
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        this.context = parent.context
        return bind(parent, R.layout.item_order)
    }

    override fun getItemCount(): Int = orders.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Returning the position makes every row its own view type, so RecyclerView never reuses a
     * holder from one position for another.
     */
    override fun getItemViewType(position: Int): Int = position

    companion object {
        /**
         * Turns the resource id chosen by the overload below into display text.
         */
        fun getStatusString(context: Context, @OrderStatus status: String): String =
            context.getString(getStatusString(status))

        /**
         * Several statuses share one label: "ARRIVED_AT_VENDOR" and "ORDER_PLACED" both give
         * label_state_ongoing, for example. Any unlisted status falls back to label_nothing.
         */
        fun getStatusString(@OrderStatus status: String): Int {
            return when (status) {
                "ACCEPTED_BY_VENDOR", "ORDER_PLACED" -> R.string.label_state_ongoing
                "CREATED", "ACCEPTED_BY_PARTNER" -> R.string.label_state_processing
                "ARRIVED_AT_VENDOR", "READY_FOR_PICKUP" -> R.string.label_state_ongoing
                "ARRIVED_AT_DELIVERY" -> R.string.label_state_arrived
                "COMPLETED" -> R.string.label_status_completed
                "CANCELED", "FAILED", "CANCELED_BY_USER" -> R.string.label_status_cancelled
                "PICKED_UP" -> R.string.label_state_otw
                "REJECTED_BY_PARTNER", "REJECTED_BY_VENDOR" -> R.string.label_state_rejected
                "EXPIRED_FOR_PARTNER", "EXPIRED_FOR_VENDOR" -> R.string.label_state_expired
                else -> R.string.label_nothing
            }
        }

        /**
         * Maps a status to the footer colour. Every in-progress status gives colorAccent,
         * "COMPLETED" gives colorCouponAdded, and each cancelled, failed, rejected or expired
         * status gives colorTextError. Anything else gives colorPrimaryDark, so "PICKED_UP" is
         * accent while an unknown value is primary dark.
         */
        fun getTextColor(@OrderStatus status: String): Int {
            return when (status) {
                "CREATED",
                "ACCEPTED_BY_VENDOR", "ACCEPTED_BY_PARTNER",
                "ORDER_PLACED", "ARRIVED_AT_VENDOR", "ARRIVED_AT_DELIVERY", "PICKED_UP",
                "READY_FOR_PICKUP" -> R.color.colorAccent
                "COMPLETED" -> R.color.colorCouponAdded
                "CANCELED", "CANCELED_BY_USER", "FAILED" ,"EXPIRED_FOR_PARTNER","EXPIRED_FOR_VENDOR", "REJECTED_BY_VENDOR", "REJECTED_BY_PARTNER" -> R.color.colorTextError
                else -> R.color.colorPrimaryDark
            }
        }
    }
}
