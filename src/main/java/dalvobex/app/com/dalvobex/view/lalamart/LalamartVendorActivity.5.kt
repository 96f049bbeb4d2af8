package dalvobex.app.com.dalvobex.view.lalamart

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.github.florent37.fiftyshadesof.FiftyShadesOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orhanobut.hawk.Hawk

import javax.inject.Inject

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityLalamartVendorDetailsBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Option
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM

import timber.log.Timber

class LalamartVendorActivity : BaseActivity<ActivityLalamartVendorDetailsBinding>() {

    private var eta: Int = 0
    private val listSkeleton: FiftyShadesOf = FiftyShadesOf.with(this)
    private lateinit var content: Content
    private lateinit var vendorItems: Vendor
    private lateinit var addressList: AddressList
    private var clickedSet: Set? = null
    private lateinit var cartSheetBehavior: BottomSheetBehavior<View>
    private lateinit var gotoCartClickListener: View.OnClickListener
    private lateinit var orderClickListener: View.OnClickListener
    private lateinit var menuFetchedObserver: Observer<Content>
    private var optionsLimitMap: HashMap<Int, ArrayList<Option>>? = null
    private var itemClickedLayout: ConstraintLayout? = null
    private var choicesList: ArrayList<Choice> = ArrayList()
    private var maxOrderCount: Int = 99

    @Inject
    lateinit var lalamartVendorDetailsAdapterVM: LalamartVendorDetailsAdapterVM
    private val vendorLists = ArrayList<Vendor>()

    @Inject
    lateinit var bodyOrder: BodyOrder
    private var withinRadius: Boolean = true

    private fun addressCatch() {
        val selectedAddress = Hawk.get<FinalAddress>("delivery_address_selected_details")
        addressList = AddressList(selectedAddress.placeId, selectedAddress.name, selectedAddress.address, selectedAddress.latitude, selectedAddress.longitude, selectedAddress.placeId,
                selectedAddress.addressDetail, selectedAddress.remarks)
    }

    private fun setupMenus() {
        cartSheetBehavior = BottomSheetBehavior.from<View>(findViewById<ConstraintLayout>(R.id.cl_cart_sheet))
        // The cart sheet cannot be swiped away.
        cartSheetBehavior.isHideable = false
        showCartItems()
    }

    private fun setupOrderDetails() {
        bodyOrder.deliverAt = FinalAddress(addressList.name,
                addressList.address,
                addressList.latitude,
                addressList.longitude,
                addressList.placeId,
                addressList.addressDetail,
                addressList.remarks)
        bodyOrder.eta = eta

        // The vendor is added only on the first call. Later calls keep the list as it is.
        if (vendorLists.isEmpty())
            vendorLists.add(vendorItems)

        bodyOrder.vendors = vendorLists
    }

    private fun vendorOpen(): Boolean {
        return try {
            // Open only when content says so and no "configuration_platform" key is stored in
            // Hawk. Before the menu arrives, the lateinit content throws, and that counts as
            // closed.
            content.open && !Hawk.contains("configuration_platform")
        } catch (e: NullPointerException) {
            false
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
    }

    private fun setupListeners() {
        findViewById<NestedScrollView>(R.id.nsv_llm_item_details).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (scrollY != 0)
                    binding.lalamartDetailsBottomSheet.setDragView(R.id.nsv_llm_item_details)
                else
                    binding.lalamartDetailsBottomSheet.setDragView(R.id.nsv_llm_item_details)
            }
        })

        gotoCartClickListener = View.OnClickListener {
            // The current merchant is stored in Configurator before this screen finishes with
            // RESULT_OK.
            Configurator.LAST_MERCHANT = content
            setResult(Activity.RESULT_OK, Intent().setData(Uri.parse(3.toString())))
            finish()
        }

        orderClickListener = View.OnClickListener {
            checkSelectedOptions()
        }

        // A null result ends the screen with RESULT_CANCELED. Content is assigned before the setup
        // calls because they and vendorOpen() read it.
        menuFetchedObserver = Observer { contents ->
            if (contents != null) {
                content = contents
                val layout = findViewById<ConstraintLayout>(R.id.cl_skeleton_rdi)
                layout.visibility = View.GONE
                listSkeleton.stop()
                initFirstData()
                subscribeObserver()
                setupContent()
                setupSubContent()
            } else {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }

        lalamartVendorDetailsAdapterVM.onBack.observe(this, Observer {
            // onBack may hold null, and only true goes back.
            if (it != null && it) {
                onBackPressed()
            }
        })
    }

    private fun subscribeObserver() {
        lalamartVendorDetailsAdapterVM.itemClicked.observe(this, Observer { view ->
            hideSoftKeyboard(view)
            if (view != null) {
                if(vendorOpen()) {
                    if (withinRadius) {
                        try {
                            // The clicked item's Set is read from the view's tag as JSON. A parse
                            // failure, or a view that is not a ConstraintLayout, lands in the
                            // catch below and shows the generic error.
                            clickedSet = (application as App).gson.fromJson(view.tag.toString(), Set::class.java)
                            itemClickedLayout = view as ConstraintLayout
                            // Cleared on every click so choices and option limits from an earlier
                            // item do not carry over.
                            choicesList.clear()
                            optionsLimitMap = HashMap()
                            // FTU items open the ftu() flow and stop here when Configurator.FTU is
                            // false, before any limit is worked out.
                            if (clickedSet!!.applicableTo != null && clickedSet!!.applicableTo.equals("FTU") && !Configurator.FTU) {
                                ftu()
                                return@Observer
                            }
                            maxOrderCount = clickedSet!!.maximumQuantity ?: 99
                            // The limit is checked against the saved cart when one exists,
                            // otherwise against the order being built here.
                            val orderLimit = checkSetLimit(clickedSet!!, if(Hawk.contains("user_cart")) Hawk.get<BodyOrder>("user_cart") else bodyOrder)
                            // A limit of 0 is raised to 1 so the sheet still allows one unit. For
                            // example, 0 becomes 1 and 5 stays 5. This replaces the
                            // maximumQuantity value set just above.
                            maxOrderCount = if(orderLimit == 0) 1 else orderLimit
                            // Mode 1 is used when the set has no choices that can be picked.
                            // Otherwise the details are scrolled to the top and mode 0 is shown.
                            if (clickedSet!!.choices!!.isEmpty() || !hasAvailableChoices(clickedSet!!.choices!!))
                                itemDetailsBottomSheet(clickedSet!!, 1)
                            else
                            {
                                findViewById<NestedScrollView>(R.id.nsv_llm_item_details).scrollTo(0, 0)
                                itemDetailsBottomSheet(clickedSet!!, 0)
                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                            app.showGeneralDialog(this@LalamartVendorActivity, getString(R.string.app_name), getString(R.string.label_unknown_error))
                        }
                    }
                    else
                    {
                        // GROCERY vendors get marketplace wording, and all others get restaurant
                        // wording.
                        if(vendorItems.establishmentType == "GROCERY")
                            app.showGeneralDialog(this@LalamartVendorActivity, getString(R.string.label_osa_delivery_radius), getString(R.string.label_delivery_radius_not_delivering_marketplace))
                        else
                            app.showGeneralDialog(this@LalamartVendorActivity, getString(R.string.label_osa_delivery_radius), getString(R.string.label_delivery_radius_not_delivering))
                    }
                }
                else
                {
                    if(vendorItems.establishmentType == "GROCERY")
                        app.showGeneralDialog(this@LalamartVendorActivity, getString(R.string.label_closed), getString(R.string.label_marketplace_closed))
                    else
                        app.showGeneralDialog(this@LalamartVendorActivity, getString(R.string.label_closed), getString(R.string.label_restaurant_closed))
                }

            }
        })

        findViewById<ConstraintLayout>(R.id.b_llm_goto_cart).setOnClickListener(gotoCartClickListener)
    }
}
