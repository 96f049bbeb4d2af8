/*
 * Shows a vendor's menu grouped by category. Each row shows a Menu's name and nests a vertical
 * list of that menu's sets, built by LalamartVendorDetailsAdapter with the activity's
 * lalamartVendorDetailsAdapterVM. A new layout manager and a new nested adapter are created on
 * every bind, so the nested list is rebuilt from menu.sets each time its row is bound.
 */
package dalvobex.app.com.dalvobex.view.lalamart

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentLalamartSetBinding
import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter

class LalamartItemsAdapter(private val activity: LalamartVendorActivity, private val menu: ArrayList<Menu>)
   : BaseRecyclerAdapter<FragmentLalamartSetBinding>() {

   private lateinit var context:Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = bind(parent,R.layout.fragment_lalamart_set)
        context = parent.context
        return holder
    }

    override fun getItemCount(): Int {
        return menu.size
    }

    /**
     * Each position gets its own view type, so a row's view is reused only for that same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemId(position: Int) = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
          // This local shadows the constructor list, so the list itself has to be reached as
          // this.menu.
          val menu = this.menu[position]

        binding.tvCategoryName.text = menu.name

            binding.rvLalamartMenuItems.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // The activity serves both as the layout manager's context and as the source of the
            // view model passed to every nested adapter.
            binding.rvLalamartMenuItems.adapter = LalamartVendorDetailsAdapter(activity,activity.lalamartVendorDetailsAdapterVM,menu.sets)

            (binding.rvLalamartMenuItems.adapter as LalamartVendorDetailsAdapter).notifyDataSetChanged()

    }

}
