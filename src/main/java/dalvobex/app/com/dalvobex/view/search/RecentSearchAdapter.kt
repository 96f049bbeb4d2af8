/*
 * Shows recent search texts in a RecyclerView, one row per RecentSearch in the given list. Each
 * newly created row binding gets the shared SearchVM. Binding a position writes that entry's
 * searchText into the row's text view and into its container's tag, so the tag carries the row's
 * text.
 */
package dalvobex.app.com.dalvobex.view.search

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ItemRecentSearchBinding
import dalvobex.app.com.dalvobex.model.pojo.search.RecentSearch
import dalvobex.app.com.dalvobex.view.genericview.BaseRecyclerAdapter
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM

class RecentSearchAdapter(
    private val activity: SearchDashboardActivity, private val recentSearches: ArrayList<RecentSearch>,
    private val searchVM: SearchVM
) : BaseRecyclerAdapter<ItemRecentSearchBinding>() {

    private lateinit var context: Context
    //region regularViewOverrideMethods

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = bind(parent, R.layout.item_recent_search)
        binding.vm = searchVM
        context = parent.context
        return viewHolder
    }

    override fun getItemCount(): Int {
        return recentSearches.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recentSearch = recentSearches[position]
        // Uses the binding attached to this row's view, and falls back to the adapter's own
        // binding field if none is found.
        val rowBinding = DataBindingUtil.getBinding<ItemRecentSearchBinding>(holder.itemView) ?: binding
        rowBinding.tvItemRecentSearch.text = recentSearch.searchText
        rowBinding.llItemRecentSearch.tag = recentSearch.searchText
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView creates a separate
     * holder for each position instead of reusing one row's holder for another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    //endregion
}
