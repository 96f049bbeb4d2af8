package dalvobex.app.com.dalvobex.view.lalamart

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.florent37.fiftyshadesof.FiftyShadesOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orhanobut.hawk.Hawk
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityLalamartVendorDetailsBinding
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu
import dalvobex.app.com.dalvobex.model.pojo.order.response.Option
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor
import dalvobex.app.com.dalvobex.model.pojo.vendor.Content
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM

/**
 * Vendor details screen built on the activity_lalamart_vendor_details layout, with its binding
 * managed by BaseActivity.
 */
class LalamartVendorActivity : BaseActivity<ActivityLalamartVendorDetailsBinding>() {

    @Inject
    lateinit var bodyOrder : BodyOrder

    @Inject
    lateinit var lalamartVendorDetailsAdapterVM: LalamartVendorDetailsAdapterVM
    private var lalamartItemsAdapter: LalamartItemsAdapter? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var itemClickedLayout : ConstraintLayout
    private lateinit var cartSheetBehavior: BottomSheetBehavior<View>
    private var addressList: AddressList? = null
    private var clickedSelectTab: Boolean = false
    private lateinit var vendorItems: Vendor
    private var clickedSet: Set? = null
    private var choicesItem: Choice? = null
    private var optionsItem: Option? = null
    private var menusItem: Menu? = null
    private var setsItem: Set? = null
    private var cartTotal: Double = 0.0
    private var vendorID: String? = null
    private var gotoCartClickListener : View.OnClickListener? = null
    private var orderClickListener : View.OnClickListener? = null
    private var menuFetchedObserver : Observer<Content>? = null
    private var searchChangedObserver : Observer<Boolean>? = null
    private lateinit var content : Content
    private var menuPosition : Int = 0
    private var cacheBodyOrder: BodyOrder? = null
    private var additionalPricesOptions: HashMap<Int, Double>? = null
    private var availableChoices: ArrayList<Choice>? = null
    private var discountedPrice: Double = 0.0
    private var eta: Int = 0
    private lateinit var optionsLimitMap: HashMap<Int, ArrayList<Option>>
    private var orderType: Int = 0
    private var originalPrice: Double = 0.0
    private var totalPrice: Double = 0.0

    val choiceRequiredQuantity: HashMap<Int, Int> = HashMap()
    val cbList: ArrayList<CheckBox> = ArrayList()
    private val additionalPrices: HashMap<Int, HashMap<Int, Double>> = HashMap()
    private var cartItem: Int = 0
    private var orderCount = 1
    private var maxOrderCount = 99

    private var choicesList: ArrayList<Choice> = ArrayList()
    private val vendorLists: ArrayList<Vendor> = ArrayList()
    private val menuLists: ArrayList<Menu> = ArrayList()
    private val setLists: ArrayList<Set> = ArrayList()
    private var setFilteredList: ArrayList<Set> = ArrayList()
    private var withinRadius = true

    //Skeleton Property
    private val listSkeleton = FiftyShadesOf.with(this)

    //===================EventLogger===================
    private val keys = arrayListOf("item_id",
        "content_type",
        "quantity",
        "item_value",
        "currency",
        "item_name")
    private var autoSelectTab = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and sets up binding; binding is read on the next line and by the
        // listeners below, so this must run first.
        bind(this, R.layout.activity_lalamart_vendor_details)
        binding.lalamartVendorDetailsAdapterVM = lalamartVendorDetailsAdapterVM

        // SHIMMER
        setupSkeleton()

        setupListeners()
        // Tapping the faded area outside the sliding panel hides the panel instead of only
        // collapsing it.
        binding.lalamartDetailsBottomSheet.setFadeOnClickListener {
            binding.lalamartDetailsBottomSheet.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        }
        // A tap on the details container also hides the panel, matching the fade tap above.
        findViewById<RelativeLayout>(R.id.ll_details_bottom_sheet).setOnClickListener {
            binding.lalamartDetailsBottomSheet.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        }
        // Runs only when the launching intent carries "vendor_details"; the value is read as a
        // string and passed straight to getVendorDetails.
        if(intent.hasExtra("vendor_details")){
            getVendorDetails(intent.getStringExtra("vendor_details")!!)
            // The stored "deep_link" key is removed only on this path, so a launch without
            // "vendor_details" leaves it in place.
            Hawk.delete("deep_link")
        }

    }

}
