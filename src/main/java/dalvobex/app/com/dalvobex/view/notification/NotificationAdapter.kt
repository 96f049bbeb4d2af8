/*
 * Feeds a list of notification Content items into a RecyclerView, with each row bound through
 * BaseRecyclerAdapter's bind. onCreateViewHolder inflates the row and gives it the NotificationVM
 * and the activity context. onBindViewHolder then fills the title, description and image from the
 * Content at that position. The list is only read by position and is never changed here.
 */
package dalvobex.app.com.dalvobex.view.notification

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemNotificationBinding
import dalvobex.app.com.dalvobex.model.pojo.notification.Content
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.notification.NotificationVM

class NotificationAdapter(
    private val activity: DashboardActivity,
    private val returnNotification: ArrayList<Content>,
    private val notificationVM: NotificationVM
) : BaseRecyclerAdapter<ItemNotificationBinding>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = bind(parent, R.layout.item_notification)
        binding.notificationVM = notificationVM
        // Kept for the placeholder lookup in onBindViewHolder; RecyclerView binds a row only after
        // creating its holder, so this lateinit field is set by then.
        context = activity

        return holder
    }

    override fun getItemCount(): Int {
        return returnNotification.size
    }

    override fun getItemId(position: Int): Long = returnNotification[position].id

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val notification = returnNotification[position]
        // Attaches the row's Content as the layout's tag, so code given that view can tell which
        // notification it shows.
        binding.clNotificationLayout.tag = notification
        binding.tvNotificationTitle.text = notification.title
        binding.tvNotificationDesc.text = notification.description

        val image = notification.image
        // Null and empty image strings both take the placeholder branch.
        if (!image.isNullOrEmpty()) {
            loadImage(
                image,
                holder.itemView.findViewById<RoundedImageView>(R.id.iv_notification_image)
            )
        } else {
            // No image: show the food placeholder
            binding.ivNotificationImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_placeholder_food,
                    null
                )
            )
        }
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position and calls onCreateViewHolder for each new position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
