/*
 * Runs a vendor search screen: a text field and a swipe-to-refresh list of vendors, filtered by
 * the typed query and an optional filter from the launching intent. onCreate binds the layout and
 * wires the SearchVM events and the focus listener. Each onResume reloads the selected delivery
 * address from Hawk. checkFilter then either starts a search for the intent's filter or focuses
 * the field and shows the keyboard, and initUI installs a new adapter. Results from
 * VendorRepository refill the shared vendors list in place, so the adapter only needs
 * notifyDataSetChanged.
 */
package dalvobex.app.com.dalvobex.view.search

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.model.LatLng
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivitySearchAllBinding
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM

class SearchAllActivity : BaseActivity<ActivitySearchAllBinding>(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var vendorRepository: VendorRepository

    private lateinit var selectedAddress: AddressList
    private var vendors: ArrayList<Content> = ArrayList()

    @Inject
    lateinit var searchVM: SearchVM

    /**
     * Query parameters passed to getAllVendors: "page" is always set, and "query" is present only
     * while the search text is non-blank.
     */
    private val mainFilter = HashMap<String, String>()
    /**
     * Holds the intent's "filter" extra after checkFilter has run, and keeps it for later searches
     * and refreshes.
     */
    private val subFilter = ArrayList<String>()

    /**
     * onCreate override will contain initialization
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_search_all)
        binding.searchVM = searchVM

        initObserver()
    }

    private fun initObserver() {
        //layout transition
        binding.clSearchAllContainer.layoutTransition = LayoutTransition()


        //drop focus and hide the keyboard when the search is canceled
        searchVM.onSearchCanceled.observe(this, Observer {
            // Moving focus to the outer container takes it off the search field, whose focus
            // listener then hides the cancel text.
            binding.clSearchAllMainContainer.requestFocus()
            it?.let { view ->
                hideSoftKeyboard(view)
            }
        })

        searchVM.onBackClicked.observe(this, Observer {
            finish()

        })

        searchVM.onSearchChanged.observe(this, Observer {
        })

        searchVM.onSearchClear.observe(this, Observer {
            binding.etVendorSearchAll.text?.clear()
        })

        binding.srlSearchAll.setOnRefreshListener(this)

        //check if focused
        binding.etVendorSearchAll.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.tvSearchAllCancel.visibility = View.VISIBLE
            else binding.tvSearchAllCancel.visibility = View.GONE
        }
    }

    private fun initUI() {
        binding.rvSearchAll.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter gets the same vendors list instance that searches refill, plus the selected
        // address's coordinates. Both latitude and longitude must be non-null here. A fresh
        // adapter is set on every resume.
        binding.rvSearchAll.adapter = SearchAllAdapter(DashboardActivity(), vendors, searchVM, LatLng(selectedAddress.latitude!!, selectedAddress.longitude!!))
    }

    private fun checkFilter() {
        // With a "filterType" extra, the screen opens already searching page "0" for the "filter"
        // extra plus whatever text is in the field. Without it, the user is put straight into
        // typing.
        if (intent.hasExtra("filterType")) {

            subFilter.clear()
            subFilter.add(intent.getStringExtra("filter"))

            startFilteredSearch("0", binding.etVendorSearchAll.text.trim().toString())
        } else {
            binding.etVendorSearchAll.requestFocus()
            showKeyboard()
        }


        initUI()
    }

    /**
     * search
     */
    private fun startFilteredSearch(page: String, query: String) {
        mainFilter["page"] = page

        if (query.trim().isNotEmpty()) mainFilter["query"] = query
        else {
            mainFilter.remove("query")

            // Blank text with no filter leaves nothing to search, so the list is emptied and no
            // request is made. Blank text with a filter still searches by the filter alone.
            if (subFilter.isEmpty()) {
                vendors.clear()
                binding.rvSearchAll.adapter?.notifyDataSetChanged()
                return
            }
        }


        binding.srlSearchAll.isRefreshing = true
        vendorRepository.dispose()
        try {
            vendorRepository.getAllVendors(mainFilter, subFilter, selectedAddress.latitude!!, selectedAddress.longitude!!, null, null)
        } catch (e: UninitializedPropertyAccessException) {
            vendorRepository.getAllVendors(mainFilter, subFilter)
        }

        // Each response stops the refresh spinner and replaces the list contents in place, so the
        // adapter's reference to vendors stays valid.
        vendorRepository.returnFilteredVendors.observe(this, Observer {
            binding.srlSearchAll.isRefreshing = false
            it?.let { vendorResponse ->
                vendors.clear()
                vendors.addAll(vendorResponse.content)
                binding.rvSearchAll.adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * get delivery addresses if present
     */
    private fun setAddress() {
        // If the stored value is not an AddressList, the assignment throws ClassCastException, and
        // addressCatch reads it as a FinalAddress and converts it instead.
        selectedAddress = try {
            Hawk.get("delivery_address_selected_details")
        } catch (e: ClassCastException) {
            addressCatch()
        }
        // Runs the filter check and adapter setup only after selectedAddress is set, since both
        // read its coordinates.
        checkFilter()
    }

    private fun addressCatch(): AddressList {
        val finalAddress = Hawk.get<FinalAddress>("delivery_address_selected_details")
        return AddressList(finalAddress.placeId, finalAddress.name, finalAddress.address, finalAddress.latitude, finalAddress.longitude,
                finalAddress.placeId, finalAddress.addressDetail, finalAddress.remarks)
    }

    override fun onRefresh() {
        // Pulling to refresh always restarts from page "0" with the current trimmed text.
        startFilteredSearch("0", binding.etVendorSearchAll.text.trim().toString())
    }

    /**
     * onResume will contain the updates that will be made when user re entered and exits from other activity
     */
    override fun onResume() {
        super.onResume()
        setAddress()
    }


    /**
     * onPause will contain the updates and the stuff that will be needed to be destructed while leaving the current activity
     */
    override fun onPause() {
        super.onPause()
        hideSoftKeyboard(binding.clSearchAllContainer)
    }
}
