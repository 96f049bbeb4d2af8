package dalvobex.app.com.dalvobex.view.dashboard

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.view.View
import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import dalvobex.app.com.dalvobex.databinding.ActivityDashboardBinding
import dalvobex.app.com.dalvobex.model.observable.DashboardObservable
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Option
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.model.utils.SystemHelper
import dalvobex.app.com.dalvobex.view.cart.CartFragment
import dalvobex.app.com.dalvobex.view.eat.EatFragment
import dalvobex.app.com.dalvobex.view.eat.EatFragmentFeatured
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.view.lalamart.LalamartFragment
import dalvobex.app.com.dalvobex.view.notification.NotificationFragment
import dalvobex.app.com.dalvobex.view.orders.OrdersFragment
import dalvobex.app.com.dalvobex.view.profile.ProfileFragment
import dalvobex.app.com.dalvobex.view.search.SearchAllFragment
import dalvobex.app.com.dalvobex.view.search.SearchFragment
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartSearchVM
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM

class DashboardActivity : BaseActivity<ActivityDashboardBinding>() {

    /**
     * Injected fields are unset until injection runs; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dashboardObservable: DashboardObservable

    @Inject
    lateinit var dashboardActivityVM: DashboardActivityVM

    @Inject
    lateinit var searchVM: SearchVM

    @Inject
    lateinit var lalamartSearchVM: LalamartSearchVM

    @Inject
    lateinit var vendorRepository: VendorRepository

    @Inject
    lateinit var systemHelper: SystemHelper

    @Inject
    lateinit var cartVM: CartVM

    /**
     * The list is built with each activity instance, so a recreated activity holds new fragment
     * objects rather than reusing the old ones.
     */
    val pages: ArrayList<BaseFragment<out ViewDataBinding>> = arrayListOf(
        EatFragment(),
        LalamartFragment(),
        OrdersFragment(),
        CartFragment(),
        ProfileFragment(),
        NotificationFragment(),
        SearchFragment()
    )

    private var betaDialog: MaterialDialog? = null
    private var skip = false
    /**
     * Null means no receiver is currently held in that slot.
     */
    var historyReceiver: BroadcastReceiver? = null
    var cartReceiver: BroadcastReceiver? = null
    var ongoingReceiver: BroadcastReceiver? = null
    var notifDismissedReceiver: BroadcastReceiver? = null
    var ongoingRedirect = false
    private var disableBlock = false
    var currentNav = 0
    private var eatFragmentState = 0
    var searchFragmentState = 0
    var lalamartState = 0
    /**
     * These lateinit fields must be assigned before first use, or access throws.
     */
    lateinit var walletBehavior: BottomSheetBehavior<View>
    lateinit var sortBehavior: BottomSheetBehavior<View>
    private lateinit var successPurchaseBehavior: BottomSheetBehavior<View>
    private lateinit var failedPurchaseBehavior: BottomSheetBehavior<View>
    private lateinit var fm: FragmentManager
    private lateinit var ft: FragmentTransaction
    private lateinit var eatFragmentFeatured: EatFragmentFeatured
    private lateinit var searchAllFragment: SearchAllFragment
    private lateinit var paymentDialog: AlertDialog
    var brazeAnnouncementShowing = false
    var choicesList = ArrayList<Choice>()
    /**
     * The reference is fixed, but the nested maps it holds stay mutable and can be changed in
     * place.
     */
    val additionalPrices = HashMap<Int, HashMap<Int, Double>>()
    private var additionalPricesOptions: HashMap<Int, Double>? = null
    /**
     * Unlike the maps above, this one starts unassigned, so reading it before assignment throws.
     */
    lateinit var optionsLimitMap: HashMap<Int, ArrayList<Option>>

    private var optionsTotal = 0.0

    private var editedSet: Set? = null
    val choiceRequiredQuantity = HashMap<Int, Int>()
    val cbList = ArrayList<CheckBox>()

    private var addClickListener: View.OnClickListener? = null
    private var minusClickListener: View.OnClickListener? = null
    private var hideClickListener: View.OnClickListener? = null
    private var orderClickListener: View.OnClickListener? = null

    /**
     * Starts at 1 rather than 0.
     */
    var orderCount = 1
    private var maxOrderCount = 99
    var totalPrice = 0.0
    var originalPrice = 0.0
    var setTotalPrice = 0.0
    private var cartTotal = 0.0
    private var checkerTotal = 0.0
    private var cartItem = 0
    var validPromoCode = true
    /**
     * Created with no value, so its value reads null until something is posted or set.
     */
    var addressObservable = MutableLiveData<Boolean>()

    private var emptyUserNav = 0
}
