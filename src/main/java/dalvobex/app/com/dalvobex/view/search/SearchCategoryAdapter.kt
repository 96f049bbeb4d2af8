/*
 * Shows search categories in a RecyclerView, filling each row with the category name, a
 * comma-joined tag for the click handler, and an image or a placeholder. onCreateViewHolder
 * inflates the row through the base adapter's bind, gives its binding the shared SearchVM, and
 * stores the parent context that the placeholder branch later reads.
 */
package dalvobex.app.com.dalvobex.view.search

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import kotlinx.android.synthetic.main.item_search_category.view.*
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemSearchCategoryBinding
import dalvobex.app.com.dalvobex.model.pojo.vendor.Category
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM

class SearchCategoryAdapter(
    private val categories: ArrayList<Category>,
    private val searchVM: SearchVM
) :
    BaseRecyclerAdapter<ItemSearchCategoryBinding>() {

    private lateinit var type: String
    /**
     * Set in onCreateViewHolder, which RecyclerView runs before any bind that uses it.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder = bind(parent, R.layout.item_search_category)
        binding.searchVM = searchVM
        context = parent.context
        return viewHolder
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        regulardBind(viewHolder, position)
    }

    private fun regulardBind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val category: Category = categories[position]
        // Overwritten on every bind, so it holds the type of the most recently bound row.
        this.type = category.type
        viewHolder.itemView.tv_item_search_category_name.text = category.name
        // Tag carries "id,type,name,image" for the click handler
        viewHolder.itemView.cl_search_category.tag =
            "${category.id},${type},${category.name},${category.image}"

        if (category.image != null) {
            loadImage(
                category.image,
                viewHolder.itemView.iv_item_search_category_image,
                "small"
            )
        } else {
            // Setting the placeholder here stops a recycled row from showing the previous
            // category's image.
            viewHolder.itemView.iv_item_search_category_image.setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_placeholder_food,
                    null
                )
            )
        }
    }
}
