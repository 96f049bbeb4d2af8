/*
 * Shows a vertical list of Category rows, binding each row's name and writing a comma-separated
 * tag of id, type, name and image onto the row's container. The owning SearchCategoryListActivity
 * sets the row count through its searchFragmentState: at 1 only real rows appear, otherwise a
 * trailing see-all row is added. The type and name fields carry state between binds, because the
 * trailing row reuses what the last regular bind stored.
 */
package dalvobex.app.com.dalvobex.view.search

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.UninitializedPropertyAccessException
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemSearchCategoryLinearBinding
import dalvobex.app.com.dalvobex.model.pojo.vendor.Category
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM

class SearchCategoryLinearAdapter(
    private val activity: SearchCategoryListActivity,
    private val categories: ArrayList<Category>,
    private val searchVM: SearchVM
) :
    BaseRecyclerAdapter<ItemSearchCategoryLinearBinding>() {
    /**
     * Set only by regulardBind, so they hold the type and name of the most recently bound regular
     * row, which the trailing row reads.
     */
    private lateinit var type: String
    private lateinit var name: String
    private lateinit var context: Context
    private lateinit var rowBinding: ItemSearchCategoryLinearBinding

    /**
     * The searchVM is set on binding right after bind creates the row, and the parent's context is
     * kept for the trailing row's string lookups.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = bind(parent, R.layout.item_search_category_linear)
        binding.searchVM = searchVM
        context = parent.context
        return holder
    }

    override fun getItemCount(): Int {
        // With 4 categories, state 1 gives 4 rows and any other state gives 5, the fifth being the
        // trailing see-all row.
        return if (activity.searchFragmentState == 1) categories.size else categories.size.plus(1)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The !! throws if the recycled view has no data binding attached.
        rowBinding = DataBindingUtil.getBinding<ItemSearchCategoryLinearBinding>(viewHolder.itemView)!!
        if (activity.searchFragmentState == 1) {
            regulardBind(position)
        } else {
            if (position == categories.size) {
                // Extra trailing "see all" row, tagged with id "0"
                try {
                    // If no regular row was bound yet, type is uninitialized and the catch leaves
                    // this row's text and tag unchanged.
                    when(type){
                        "TYPE" ->{
                            rowBinding.tvItemSearchCategoryName.text= context.getString(R.string.label_see_all_categories)
                        }
                        else ->{
                            rowBinding.tvItemSearchCategoryName.text= context.getString(R.string.label_see_all_cuisines)
                        }
                    }
                    rowBinding.ivItemSearchCategoryAll.visibility = View.VISIBLE

                    // The leading "0" makes the activity's selection observer rebuild the list for
                    // this type instead of opening a detail screen.
                    rowBinding.clSearchCategory.tag =
                        "0,".plus(type).plus(",").plus(name).plus(",").plus(categories[position].image)
                } catch (e: UninitializedPropertyAccessException) {
                }
                setAnimation(viewHolder.itemView, position)

            } else {
                regulardBind(position)
            }
        }
        setAnimation(viewHolder.itemView, position)
    }

    private fun regulardBind(position: Int) {
        type = categories[position].type
        name = categories[position].name
        // Hidden here because a recycled view may still show the icon from a trailing row.
        rowBinding.ivItemSearchCategoryAll.visibility= View.GONE
        rowBinding.tvItemSearchCategoryName.text = categories[position].name
        // Tag format: id,type,name,image
        rowBinding.clSearchCategory.tag =
            categories[position].id.toString() + "," + type + "," + name + "," + categories[position].image
    }


}
