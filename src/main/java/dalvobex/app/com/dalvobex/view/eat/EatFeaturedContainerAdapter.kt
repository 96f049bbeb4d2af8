/*
 * Binds one row per vendor group on the eat screen: a heading with the group name, see-all
 * controls and a horizontal list of that group's featured vendors. Each row builds a map of group
 * details and sets it as the tag of both see-all views. The same map goes to a nested
 * EatFeaturedAdapter, together with the location and the total vendor count. Margins captured from
 * the first created row are reused for every row except the first.
 */
package dalvobex.app.com.dalvobex.view.eat

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemEatFeaturedContainerBinding
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.pojo.vendor.Groups
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM

class EatFeaturedContainerAdapter(
    private val activity: DashboardActivity,
    private val groups: ArrayList<Groups>,
    private val eatVM: EatVM,
    private val latLng: LatLng
) :
    BaseRecyclerAdapter<ItemEatFeaturedContainerBinding>() {

    /**
     * Set in onCreateViewHolder, which runs before any bind, and read when the nested layout
     * manager is built.
     */
    private lateinit var context: Context
    private var defaultMargins: Rect? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = bind(parent, R.layout.item_eat_featured_container)
        binding.eatVM = eatVM
        // Captured only once, from the layout's original params, before any bind has set them to
        // zero.
        if (defaultMargins == null) {
            val p = binding.clContainer.layoutParams as RecyclerView.LayoutParams
            defaultMargins = Rect(p.leftMargin, p.topMargin, p.rightMargin, p.bottomMargin)
        }
        context = parent.context
        return holder
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemEatFeaturedContainerBinding>(holder.itemView)!!
        val featured = groups[position].vendors.content
        val param = binding.clContainer.layoutParams as RecyclerView.LayoutParams
        // Rows are recycled, so a view that was once at position 0 must have its margins restored
        // explicitly. Otherwise it would keep zero margins at a later position.
        if (position == 0) {
            param.setMargins(0, 0, 0, 0)
        } else {
            defaultMargins?.let { param.setMargins(it.left, it.top, it.right, it.bottom) }
        }
        binding.clContainer.layoutParams = param

        binding.tvEatCategoryType.text = groups[position].group.name
        val data = hashMapOf<String, Any?>()
        data["image"] = groups[position].group.image
        data["vendor"] = activity.gson.toJson(groups[position].vendors)
        data["data"] = activity.gson.toJson(featured)
        data["category"] = groups[position].group.name
        data["id"] = groups[position].group.id.toString()
        binding.tvEatCategorySeeAll.tag = data
        binding.ivEatCategorySeeAll.tag = data
        binding.rvEatFeatured.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvEatFeatured.isNestedScrollingEnabled = false
        // Mutable copy; a null entry is appended for groups with five or more vendors
        val newList: ArrayList<Content?> = ArrayList(featured)
        // The test uses totalElements rather than the fetched list size. For example, a group with
        // 7 vendors and 5 fetched gives 6 entries ending in null and a visible see-all icon, while
        // a group of 3 vendors gives 3 entries and hides the icon.
        if (groups[position].vendors.totalElements >= 5) {
            newList.add(null)
            binding.ivEatCategorySeeAll.visibility = View.VISIBLE
        } else {
            binding.ivEatCategorySeeAll.visibility = View.GONE
        }
        binding.rvEatFeatured.adapter =
            EatFeaturedAdapter(activity, newList, eatVM, latLng, groups[position].vendors.totalElements,data)
    }
}
