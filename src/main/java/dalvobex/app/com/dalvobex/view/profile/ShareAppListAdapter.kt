/*
 * Renders one row per share app, followed by a final "More" row. Each row's tag holds a JSON map
 * of clip, appId and appName. The host activity is chosen by from: a non-zero value means
 * OrderPlacedActivity and zero means ShareActivity. onCreateViewHolder takes Gson and the package
 * manager from that host, and onBindViewHolder then uses them to fill each row.
 */
package dalvobex.app.com.dalvobex.view.profile

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import java.util.ArrayList

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemShareAppListBinding
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.view.orders.OrderPlacedActivity
import dalvobex.app.com.dalvobex.viewmodel.profile.ShareListVM

class ShareAppListAdapter<T>(
    private val activity: T,
    private val shareListVM: ShareListVM,
    private val apps: ArrayList<ResolveInfo>,
    private val clip: String,
    private val from: Int = 0
) : BaseRecyclerAdapter<ItemShareAppListBinding>() {

    private lateinit var updatedActivity: Activity
    private lateinit var context: Context
    private lateinit var pm: PackageManager
    private lateinit var gson: Gson

    /**
     * Every position gets its own view type, so the viewType passed to onCreateViewHolder equals
     * the position.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemId(position: Int) = position.toLong()

    /**
     * The extra slot is the "More" row, which sits at index apps.size. With 2 apps, the count is 3
     * and the "More" row is at position 2.
     */
    override fun getItemCount(): Int = apps.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder = bind(parent, R.layout.item_share_app_list)
        binding.shareListVM = this.shareListVM
        context = parent.context
        when {
            // The host must match from. A non-zero value is cast to OrderPlacedActivity, and zero
            // is cast to ShareActivity.
            from != 0 -> {
                gson = (activity as OrderPlacedActivity).gson
                updatedActivity = (activity as OrderPlacedActivity)
            }
            else -> {
                gson = (activity as ShareActivity).gson
                updatedActivity = (activity as ShareActivity)
            }
        }
        pm = updatedActivity.packageManager
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For an app row, the tag looks like {"clip": <clip>, "appId": <package name>, "appName":
        // <label>}, which identifies the chosen app.
        if (position != apps.size) {
            val appInfo = apps[position].activityInfo.applicationInfo
            binding.tvShareAppName.text = appInfo.loadLabel(pm).toString()
            binding.ivShareAppIcon.setImageDrawable(appInfo.loadIcon(pm))
            binding.clShareItem.tag = gson.toJson(
                hashMapOf(
                    "clip" to clip,
                    "appId" to appInfo.packageName,
                    "appName" to appInfo.loadLabel(pm).toString()
                )
            )
        } else {
            binding.tvShareAppName.text = context.getString(R.string.label_more)
            binding.ivShareAppIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_share_more,
                    null
                )
            )
            // The "More" row is last, so its divider is hidden. Its tag carries null appId and
            // appName so it can be told apart from an app row.
            binding.vShareItemDivider.visibility = View.GONE

            binding.clShareItem.tag = gson.toJson(
                hashMapOf(
                    "clip" to clip,
                    "appId" to null,
                    "appName" to null
                )
            )
        }


    }

}
