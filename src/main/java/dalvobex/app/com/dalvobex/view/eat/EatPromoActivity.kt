/*
 * Shows a paged list of vendors for one promo category, picked by the "type" intent extra, under a
 * collapsing header styled for that category. onCreate calls initView, initListeners, initData,
 * initList and callPromos in that order. initData must fill selectedAddress before initList and
 * callPromos read its coordinates with !!. Each page arrives through eatVM.specificPromoAvailable,
 * is kept as currentPage and is merged into the items list passed to the adapter. Scrolling to the
 * bottom asks for the next page, pull-to-refresh clears items and asks for page 0 again, and a
 * RESULT_OK from the vendor screen is passed upward before this screen finishes.
 */
package dalvobex.app.com.dalvobex.view.eat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityEatPromoBinding
import dalvobex.app.com.dalvobex.extension.forceLayoutChanges
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.model.pojo.vendor.ReturnVendor
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM

class EatPromoActivity : BaseActivity<ActivityEatPromoBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var eatVM: EatVM
    /**
     * Assigned when the first page arrives in callPromos; the bottom-scroll listener reads its
     * number and totalPages.
     */
    private lateinit var currentPage: ReturnVendor
    /**
     * Vendors gathered across pages, with no repeated id; the same list object goes to the adapter
     * in initList, so it is only changed in place.
     */
    private var items = arrayListOf<Content>()
    /**
     * Stays null when no address is stored; later code unwraps its latitude and longitude with !!.
     */
    private var selectedAddress: AddressList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any of the init methods below touch it.
        bind(this, R.layout.activity_eat_promo)
        binding.setEatVM(eatVM)
        initView()
        initListeners()
        initData()
        initList()
        callPromos()
    }

    private fun initData() {
        if (Hawk.contains("delivery_address_selected_details")) {
            selectedAddress = try {
                Hawk.get<AddressList>("delivery_address_selected_details")
            } catch (cce: ClassCastException) {
                // Older installs stored the selected address as a FinalAddress
                Hawk.get<FinalAddress>("delivery_address_selected_details").run {
                    // placeId fills both the first and the sixth constructor arguments.
                    AddressList(this.placeId, this.name, this.address, this.latitude, this.longitude, this.placeId, this.addressDetail, this.remarks)
                }
            }
        }
    }

    private fun callPromos() {

        // A missing "type" extra defaults to 0, the free delivery category.
        eatVM.getSpecificPromo(0, intent.getIntExtra("type", 0), LatLng(selectedAddress?.latitude!!, selectedAddress?.longitude!!))
        // The same observer handles page 0, refreshes and every later page; null values are
        // ignored.
        eatVM.specificPromoAvailable.observe(this, Observer<ReturnVendor?> { t ->
            t?.let {
                currentPage = t
                binding.srlEatPromoVendors.isRefreshing = false
                binding.mpbLoading.visibility = View.GONE
                initAdapter(t.content)
            }
        })
    }

    private fun initView() {
        binding.srlEatPromoVendors.isRefreshing = true

        // The count picks the plural form of the subtitle text; it defaults to 0.
        val elements = intent.getIntExtra("elements", 0)
        // 0 and 1 pick their own styles; any other value falls through to the discount style.
        when (intent.getIntExtra("type", 0)) {

            // Free delivery
            0 -> {
                binding.ivEatPromoBanner.background = ResourcesCompat.getDrawable(resources, R.color.colorPromo1, null)
                binding.ivEatPromoDesign.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.img_delivery_full, null))
                binding.tvEatPromoName.text = getString(R.string.label_free_delivery)
                binding.tvEatPromoNameSub.text = resources.getQuantityString(R.plurals.label_stores_free_delivery, elements)

                generalEventLog(app, "view_promo_freedel", null)
            }

            // Promo / exclusive offers
            1 -> {
                binding.ivEatPromoBanner.background = ResourcesCompat.getDrawable(resources, R.color.colorPromo2, null)
                binding.ivEatPromoDesign.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.img_exclusive_offers_full, null))
                binding.tvEatPromoName.text = getString(R.string.label_promo_offers)
                binding.tvEatPromoNameSub.text = resources.getQuantityString(R.plurals.label_stores_offers, elements)

                generalEventLog(app, "view_promo_exclusive", null)
            }

            // Discounts
            else -> {
                binding.ivEatPromoBanner.background = ResourcesCompat.getDrawable(resources, R.color.colorPromo3, null)
                binding.ivEatPromoDesign.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.img_discounts_full, null))
                binding.tvEatPromoName.text = getString(R.string.label_discount)
                binding.tvEatPromoNameSub.text = resources.getQuantityString(R.plurals.label_stores_discount, elements)

                generalEventLog(app, "view_promo_discount", null)
            }
        }
    }

    /**
     * items must be emptied first, because initAdapter skips ids it already holds; otherwise the
     * refreshed page 0 would add nothing.
     */
    override fun onRefresh() {
        binding.srlEatPromoVendors.isRefreshing = true
        items.clear()
        binding.rvEatPromoVendors.adapter?.notifyDataSetChanged()
        eatVM.getSpecificPromo(0, intent.getIntExtra("type", 0), LatLng(selectedAddress?.latitude!!, selectedAddress?.longitude!!))
    }

    private fun initListeners() {

        binding.clEatPromoSubContainer.forceLayoutChanges()

        binding.srlEatPromoVendors.setOnRefreshListener(this@EatPromoActivity)

        binding.ablEatPromo.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // Fade the header content out as the app bar collapses
                val alpha = Math.abs(Math.abs(verticalOffset) - binding.ablEatPromo.totalScrollRange).toFloat() / binding.ablEatPromo.height
                binding.ivEatPromoClose.alpha = alpha
                binding.ivEatPromoDesign.alpha = alpha
                binding.tvEatPromoName.alpha = alpha
                binding.tvEatPromoDesc.alpha = alpha

                // The offset equals the scroll range only when the bar is fully collapsed.
                if (Math.abs(verticalOffset) - binding.ablEatPromo.totalScrollRange == 0) {
                    // Fully collapsed: show the small close button and center the subtitle
                    ConstraintSet().also {
                        it.clone(findViewById<ConstraintLayout>(R.id.cl_eat_promo_sub_container))
                        it.setVisibility(R.id.iv_eat_promo_close_sub, View.VISIBLE)
                        it.connect(R.id.tv_eat_promo_name_sub, ConstraintSet.START, com.dalvobex.user.R.id.cl_eat_promo_sub_container, ConstraintSet.START, 0)
                        it.connect(R.id.tv_eat_promo_name_sub, ConstraintSet.END, com.dalvobex.user.R.id.cl_eat_promo_sub_container, ConstraintSet.END, 0)
                        it.applyTo(findViewById<ConstraintLayout>(R.id.cl_eat_promo_sub_container))
                    }
                } else if ((Math.abs(verticalOffset) - binding.ablEatPromo.totalScrollRange) * -1 > binding.ablEatPromo.height / 2) {
                    // Mostly expanded: hide the small close button and align the subtitle to the start
                    ConstraintSet().also {
                        it.clone(findViewById<ConstraintLayout>(R.id.cl_eat_promo_sub_container))
                        it.setVisibility(R.id.iv_eat_promo_close_sub, View.GONE)
                        it.clear(R.id.tv_eat_promo_name_sub, ConstraintSet.END)
                        it.connect(R.id.tv_eat_promo_name_sub, ConstraintSet.START, com.dalvobex.user.R.id.cl_eat_promo_sub_container, ConstraintSet.START, resources.getDimensionPixelSize(R.dimen.default_margin))
                        it.applyTo(findViewById<ConstraintLayout>(R.id.cl_eat_promo_sub_container))
                    }
                }
            }
        })
        // The back action in the view model closes this screen through onBackPressed, so
        // RESULT_CANCELED is set.
        eatVM.onPromoBackClicked.observe(this@EatPromoActivity, Observer<Boolean> { t -> onBackPressed() })

        // Tapping the title opens the header fully and scrolls the list back to the top.
        eatVM.onPromoTitleClicked.observe(this@EatPromoActivity, Observer<Boolean> { t ->
            binding.ablEatPromo.setExpanded(true)
            binding.nsvEatPromoVendors.smoothScrollTo(0, 0)
        })

        // Load the next page when scrolled to the bottom
        binding.nsvEatPromoVendors.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val view = v!!.getChildAt(0)
            when {
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height; only an exact match counts.
                scrollY == (view!!.measuredHeight - v.measuredHeight) -> {
                    // number is zero-based: with totalPages 3, pages 0 and 1 ask for more, and
                    // page 2 stops.
                    if (currentPage.number < currentPage.totalPages - 1) {
                        binding.mpbLoading.visibility = View.VISIBLE
                        eatVM.getSpecificPromo(currentPage.number + 1, intent.getIntExtra("type", 0), LatLng(selectedAddress?.latitude!!, selectedAddress?.longitude!!))
                    }

                }
            }
        })

        // The request code 0 used here is the one onActivityResult checks for.
        eatVM.restauDetails.observe(this@EatPromoActivity, Observer<Content> { t ->
            t?.let{
                startActivityForResult(Intent(this@EatPromoActivity, LalamartVendorActivity::class.java).putExtra("vendor_details", it.id.toString()), 0)
            }
        })
    }

    private fun initList() {
        binding.rvEatPromoVendors.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter gets the shared items list and the selected coordinates.
        binding.rvEatPromoVendors.adapter = EatVendorsAdapter(DashboardActivity(), items, eatVM,
                LatLng(selectedAddress?.latitude!!, selectedAddress?.longitude!!), this)
    }

    private fun initAdapter(content: List<Content>) {
        // Without a selected address the page is not merged and the description is left as it was.
        selectedAddress?.let {
            content.forEach {
                // A vendor is added only if no held item has its id; each insert is announced at
                // the end of the list.
                if (items.all { _it -> _it.id != it.id }) {
                    items.add(it)
                    binding.rvEatPromoVendors.adapter?.notifyItemInserted(items.size - 1)
                }
            }
            // Only a count above 1 uses "stores are", so 0 reads "0 store is".
            binding.tvEatPromoDesc.text = "${items.size} ${if (items.size > 1) "stores are" else "store is"} near your location"
        }
    }

    override fun onBackPressed() {
        // The result is set before the default back handling finishes the activity, so the caller
        // receives a cancel.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This handles only a successful return from the vendor screen started with request code
        // 0; other results are ignored.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // The result is passed on with data parsed from the string "3", and this screen then
            // closes.
            setResult(resultCode, Intent().setData(Uri.parse(3.toString())))
            finish()
        }
    }
}
