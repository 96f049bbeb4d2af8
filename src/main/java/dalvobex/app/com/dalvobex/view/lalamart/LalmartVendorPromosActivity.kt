/*
 * Shows a vendor's promos in a paged, pull-to-refresh list and opens a sliding bottom sheet with a
 * promo's details when one is tapped. onCreate binds the layout and sets up the list, scroll,
 * refresh and view-model observers, then requests page 0. Each onGetPromos result appends promos
 * to the shared vendors list that the adapter was built with. currentPage and isLoading, both set
 * on each response, gate the scroll listener's next-page requests, and Back collapses an open
 * sheet before leaving.
 */
package dalvobex.app.com.dalvobex.view.lalamart

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.makeramen.roundedimageview.RoundedImageView
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import javax.inject.Inject

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityVendorPromosBinding
import dalvobex.app.com.dalvobex.model.pojo.vendor.Promo
import dalvobex.app.com.dalvobex.model.pojo.vendor.promo.PromoVendor
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorPromosVM

class LalmartVendorPromosActivity : BaseActivity<ActivityVendorPromosBinding>(), SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var vm: LalamartVendorPromosVM
    /**
     * The adapter holds this same list instance, so it must be changed in place and never
     * reassigned.
     */
    private var vendors = ArrayList<Promo>()
    /**
     * Read by the scroll listener only once isLoading is false, and that happens in the same
     * callback that first assigns this.
     */
    private lateinit var currentPage: PromoVendor
    private var isLoading = false

    /**
     * Empties the list and reloads from page 0, so pages are not appended twice.
     */
    override fun onRefresh() {
        vendors.clear()
        binding.rvVendorPromos.adapter?.notifyDataSetChanged()
        getData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.bind(this, R.layout.activity_vendor_promos)
        binding.vm = vm
        setupUI()
        setupList()
        setupObserver()
        binding.srlVendorPromos.isRefreshing = true
        getData()
    }

    private fun setupUI() {
        binding.tvVendorPromoName.text = intent.getStringExtra("vendorName") + " Promos"
    }

    private fun setupList() {
        binding.rvVendorPromos.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvVendorPromos.adapter = LalamartVendorPromosAdapter(vm, vendors)
    }

    private fun setupObserver() {
        // Load the next page once the list can no longer scroll down
        binding.rvVendorPromos.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Pages count from 0: with totalPages 5 and number 3 the difference is 2, so page
                // 4 loads; at number 4 the difference is 1 and loading stops.
                if (!isLoading && !recyclerView.canScrollVertically(RecyclerView.VERTICAL) && currentPage.totalPages - currentPage.number > 1){
                    binding.mpbLoading.visibility = View.VISIBLE
                    getData(currentPage.number + 1)
                }
            }
        })
        binding.srlVendorPromos.setOnRefreshListener (this)
        vm.onBackPressed.observe(this, Observer { this.onBackPressed() })

        vm.onItemClicked.observe(this, Observer {
            val promo = it.tag as Promo
            // A promo without an image gets the food placeholder, so the sheet never shows the
            // last promo's picture.
            if (promo.image != null) loadImage(promo.image, binding.supBottomSheet.findViewById(R.id.iv_promo_details))
            else binding.supBottomSheet.findViewById<RoundedImageView>(R.id.iv_promo_details).setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_placeholder_food, null))
            binding.supBottomSheet.findViewById<TextView>(R.id.tv_promo_details_title).text = promo.title
            binding.supBottomSheet.findViewById<TextView>(R.id.tv_promo_details_desc).text = promo.description
            binding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        })
    }

    private fun getData(page: Int = 0) {
        isLoading = true
        // vendorId falls back to 0 when the extra is missing.
        vm.getPromos(page, intent.getIntExtra("vendorId", 0))
        // The observer is registered only once, so later pages and refreshes reuse it and each
        // response is handled a single time.
        if (!vm.onGetPromos.hasObservers())
        vm.onGetPromos.observe(this, Observer {
            currentPage = it
            isLoading = false
            binding.srlVendorPromos.isRefreshing = false
            binding.mpbLoading.visibility = View.GONE
            // Promos with a null or empty image are skipped, so a page can add fewer rows than it
            // returned.
            it.content.forEach { promo ->
                if (promo.image?.isNotEmpty() == true) {
                    vendors.add(promo)
                    binding.rvVendorPromos.adapter?.notifyItemInserted(vendors.size - 1)
                }
            }
        })
    }

    override fun onBackPressed() {
        // An expanded sheet is collapsed first, and only a second Back closes the screen.
        if (binding.supBottomSheet.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) binding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED else super.onBackPressed()
    }
}
