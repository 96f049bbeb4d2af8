package dalvobex.app.com.dalvobex.view.lalamart

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityLalamartVendorDetailsBinding
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM
import javax.inject.Inject

class LalamartVendorActivity : BaseActivity<ActivityLalamartVendorDetailsBinding>() {
    lateinit var statusCode:String
    private lateinit var vendorItems:Vendor
    private lateinit var content: Content
    @Inject
    lateinit var lalamartVendorDetailsAdapterVM: LalamartVendorDetailsAdapterVM
    private lateinit var searchChangedObserver: Observer<Boolean>
    private val setFilteredList = ArrayList<Set>()

    private fun setupSearchUI(){
        binding.ivLlmdSearch.setOnClickListener {
            binding.clSearchItemLalamartMainContainer.visibility = View.VISIBLE
            binding.rlDetailsTab.visibility = View.GONE
            binding.srlSearchItemLalamart.visibility = View.GONE
            showKeyboard()
            findViewById<ConstraintLayout>(R.id.b_llm_goto_cart).visibility = View.GONE
            // vendorItems must be initialized before the search icon is tapped, or this throws
            // UninitializedPropertyAccessException.
            binding.etLalamartVendorSearchItem.hint = "Search ${vendorItems.name}'s items"
        }

        lalamartVendorDetailsAdapterVM.onSearchClear.observe(this, Observer {
            binding.etLalamartVendorSearchItem.text.clear()
            binding.srlSearchItemLalamart.visibility = View.GONE
            removeFilteredList()
        })

        lalamartVendorDetailsAdapterVM.onSearchCanceled.observe(this, Observer {
            binding.clSearchItemLalamartMainContainer.requestFocus()
            // Focus moves to the container even when no view is passed; the keyboard is hidden and
            // results cleared only for a non-null value.
            it?.apply {
                hideSoftKeyboard(it)
                binding.ivLalamartVendorSearchItemClear.visibility = View.GONE
                binding.srlSearchItemLalamart.visibility = View.GONE
                removeFilteredList()
            }
        })

        lalamartVendorDetailsAdapterVM.onPromoClicked.observe(this, Observer {
            startActivity(
                Intent(this, LalmartVendorPromosActivity::class.java)
                    .putExtra("vendorId", content.id)
                    .putExtra("vendorName", content.name)
            )
        })

        searchChangedObserver = Observer {
            if (it != null) {
                if (it != false) {
                    // Consumes the trigger so it fires once per change; only a true value runs the
                    // search, while false and null are ignored.
                    lalamartVendorDetailsAdapterVM.onSearchChanged.value = false

                    // Trimmed text, so a whitespace-only query is treated as empty and clears the
                    // results.
                    if (binding.etLalamartVendorSearchItem.text.trim().toString().isNotEmpty()) {
                        binding.ivLalamartVendorSearchItemClear.visibility = View.VISIBLE
                        binding.srlSearchItemLalamart.visibility = View.VISIBLE
                        startFilteredSearch(binding.etLalamartVendorSearchItem.text.trim().toString())
                    } else {
                        binding.ivLalamartVendorSearchItemClear.visibility = View.GONE
                        binding.srlSearchItemLalamart.visibility = View.GONE
                        removeFilteredList()

                    }
                }
            }
        }
        lalamartVendorDetailsAdapterVM.onSearchChanged.observe(this, searchChangedObserver)

        lalamartVendorDetailsAdapterVM.onBackClicked.observe(this, Observer {
            binding.clSearchItemLalamartMainContainer.visibility = View.GONE
            binding.rlDetailsTab.visibility = View.VISIBLE
            hideSoftKeyboard(it)
            findViewById<ConstraintLayout>(R.id.b_llm_goto_cart).visibility = View.VISIBLE
            removeFilteredList()
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_left)
        })
    }

    private fun startFilteredSearch(query: String) {
        // Requires content to be initialized; the promo click also reads its id and name.
        content.menus.forEach { menu ->
            menu.sets.forEach {
                // Case-insensitive substring match on the set name, using the default locale for
                // lowercasing.
                if (it.name.toLowerCase().contains(query.toLowerCase())) {
                    // The list persists across queries: matches are appended only if absent and
                    // non-matches removed, so kept items hold their earlier position and new
                    // matches go to the end.
                    if (!setFilteredList.contains(it))
                    setFilteredList.add(it)
                } else setFilteredList.remove(it)
            }
        }

        binding.rvSearchItemLalamart.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // A new adapter is built on each search, over the same shared list.
        binding.rvSearchItemLalamart.adapter =
            LalamartSearchItemsAdapter(this, lalamartVendorDetailsAdapterVM, setFilteredList)
        binding.rvSearchItemLalamart.adapter?.notifyItemInserted(setFilteredList.size)

        // Shows the empty-state view instead of the list when nothing matched.
        if (setFilteredList.isEmpty()) {
            listEmpty()
        } else {
            listPopulated()
        }
    }

    private fun listPopulated() {
        binding.root.findViewById<ConstraintLayout>(R.id.cl_item_empty).visibility = View.GONE
        binding.rvSearchItemLalamart.visibility = View.VISIBLE
    }

    private fun listEmpty() {
        binding.root.findViewById<ConstraintLayout>(R.id.cl_item_empty).visibility = View.VISIBLE
        binding.rvSearchItemLalamart.visibility = View.GONE
    }

}
