package dalvobex.app.com.dalvobex.view.dashboard

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orhanobut.hawk.Hawk
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityDashboardBinding
import dalvobex.app.com.dalvobex.databinding.FragmentCartBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.cart.CartFragment
import dalvobex.app.com.dalvobex.view.eat.EatFragment
import dalvobex.app.com.dalvobex.view.eat.EatFragmentFeatured
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity
import dalvobex.app.com.dalvobex.view.search.SearchAllFragment
import dalvobex.app.com.dalvobex.view.search.SearchFragment
import dalvobex.app.com.dalvobex.view.search.SearchLalamartFragment
import timber.log.Timber

// This file shows part 7 of the DashboardActivity class. This part handles the cart limit checks,
// the back-press navigation between pages and the removal of detail fragments.
// Members used here and declared in other parts:
//   private val pages: ArrayList<BaseFragment<out ViewDataBinding>>
//   private val fm: FragmentManager
//   fun setActivePage(activePage: Int)
//   private fun beginTransaction(fragment: Fragment)
class DashboardActivity : BaseActivity<ActivityDashboardBinding>() {
    private var cartTotal = 0.0
    private var checkerTotal = 0.0
    private var currentNav = 0
    private var eatFragmentState = 0
    private var lalamartState = 0
    private var searchFragmentState = 0
    private lateinit var ft: FragmentTransaction
    lateinit var sortBehavior: BottomSheetBehavior<View>
    private var choicesList = ArrayList<Choice>()
    private val additionalPrices = HashMap<Int, HashMap<Int, Double>>()
    private lateinit var editedSet: Set
    private var orderCount = 1
    private fun updateCheckLimit() {
        Timber.d("Check: $checkerTotal - $cartTotal")
        // The limit check is a strict greater-than, so a total exactly equal to CART_ORDER_LIMIT
        // still leaves the order summary button enabled.
        if (checkerTotal + cartTotal.toDouble() > Configurator.CART_ORDER_LIMIT){
            val priceLimit = "\u20b1" + Configurator.CART_ORDER_LIMIT
            findViewById<TextView>(R.id.tv_basket_add_error)?.visibility = View.VISIBLE
            val priceOverLimit = getString(R.string.label_basket_size_notice)
            findViewById<TextView>(R.id.tv_basket_add_error).text = priceOverLimit.replace("%s",priceLimit)
            findViewById<Button>(R.id.rl_lalamart_order_summary).apply {
                alpha = 0.5f
                isEnabled = false
            }
        }else{
            findViewById<TextView>(R.id.tv_basket_add_error)?.visibility = View.GONE
            findViewById<Button>(R.id.rl_lalamart_order_summary).apply {
                alpha =1f
                isEnabled = true
            }
        }
    }

    /**
     * Unlike updateCheckLimit, this checks cartTotal alone. Over the limit it shows the notice and
     * a dialog and leaves editedSet untouched, so the cart keeps its old quantity.
     */
    private fun checkLimit() {
        findViewById<TextView>(R.id.tv_cart_total_value).text =""
        if (cartTotal.toDouble()>Configurator.CART_ORDER_LIMIT){
            val priceLimit = "\u20b1" + Configurator.CART_ORDER_LIMIT
            findViewById<TextView>(R.id.tv_basket_add_error)?.visibility = View.VISIBLE
            val priceOverLimit = getString(R.string.label_basket_size_notice)
            findViewById<TextView>(R.id.tv_basket_add_error).text = priceOverLimit.replace("%s",priceLimit)
            findViewById<Button>(R.id.rl_lalamart_order_summary).apply {
                alpha = 0.5f
                isEnabled = false
            }
            getApp().showGeneralDialog(this, getString(R.string.label_price_limite), getString(R.string.label_price_limit_desc)+" \u20b1${Configurator.CART_ORDER_LIMIT} per order.")
        }else{
            // The event name comes from comparing the stored quantity with orderCount, so this
            // must run before the quantity is overwritten below.
            if (editedSet.quantity < orderCount) {
                // The stored cart is cast to BodyOrder and only its first vendor's
                // establishmentType is logged.
                if(Hawk.contains("user_cart")) {
                    val merchantType =
                        (Hawk.get<Any>("user_cart") as BodyOrder).vendors[0].establishmentType
                    if (merchantType != null)
                        getApp().generalEventLog("add_quantity", hashMapOf("merchant_type" to merchantType))
                }
            }else if (orderCount < editedSet.quantity){
                if(Hawk.contains("user_cart")){
                    val merchantType = (Hawk.get<Any>("user_cart") as BodyOrder).vendors[0].establishmentType
                    if (merchantType != null)
                        getApp().generalEventLog("decrease_quantity", hashMapOf("merchant_type" to merchantType))
                 }
            }
            // Choices are replaced only when new ones were picked; an empty choicesList keeps the
            // set's existing choices.
            editedSet.quantity = orderCount
            if (choicesList.isNotEmpty()){
                editedSet.choices = choicesList
            }

            (pages[3] as CartFragment).updateItem(gson.toJson(editedSet).toString(),1, editedSet)

            // Additional prices apply only to this edit and are dropped once the cart has the
            // updated item.
            additionalPrices.clear()

        }
    }

    /**
     * Back closes overlays in priority order: the sort sheet, then the sliding panel, and only
     * then navigates by the current page.
     */
    override fun onBackPressed() {
        if (sortBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            sortBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            binding.vOverlay.visibility = View.GONE
        }else if (binding.supBottomSheet.panelState == SlidingUpPanelLayout.PanelState.EXPANDED){
            binding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        } else {
            Timber.d("Test: Current nav ${currentNav}")
            Timber.d("Test: Search fragment state ${searchFragmentState}")
            when (currentNav) {
                // Eat page (pages[0])
                0 -> {
                    if (eatFragmentState == 4){
                        eatFragmentState = 0
                        removeDetailsFragment(3, pages[0] as Fragment)
                        (pages[0] as EatFragment).checkFilterTooltip()
                    }else {
                        super.onBackPressed()
                    }
                }
                1 -> {
                    // In any other lalamartState, back does nothing on this page.
                    if (lalamartState == 0) {
                        removeDetailsFragment(1, pages[1] as Fragment)
                    }
                }
                // Cart page (pages[3])
                3 -> {
                    // A pending merchant reopens its vendor screen. It is cleared so the next back
                    // press falls through to the cart handling.
                    if (Configurator.LAST_MERCHANT != null){
                        val intent = Intent(this, LalamartVendorActivity::class.java)
                        startActivityForResult(intent.putExtra("vendor_details", Configurator.LAST_MERCHANT!!.id.toString()), 0)
                        Configurator.LAST_MERCHANT = null
                    }else {
                        val cartFragmentBinding = (pages[3].binding as FragmentCartBinding)
                        // An expanded cart panel is collapsed rather than leaving the activity.
                        when (cartFragmentBinding.supBottomSheet.panelState) {
                            SlidingUpPanelLayout.PanelState.EXPANDED -> {
                                cartFragmentBinding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                            }
                            else -> {
                                super.onBackPressed()
                            }
                        }
                    }
                }
                4 -> {
                    // Pages 4 and 5 step back one level each: 5 goes to 4, and 4 goes to the Eat
                    // page.
                    setActivePage(0)
                }
                5 -> {
                    setActivePage(4)
                }
                // Search page (pages[6])
                6 -> {
                    when(searchFragmentState){
                        1 -> {
                            (pages[6] as SearchFragment).binding.clSubLayout.visibility = View.GONE
                            (pages[6] as SearchFragment).binding.clMainLayout.visibility = View.VISIBLE
                            searchFragmentState = 0

                        }
                        2 -> {
                            searchFragmentState = 0
                            removeDetailsFragment(0, pages[6] as Fragment)
                        }
                        // Leaving a detail opened from the sub layout removes the detail and shows
                        // the sub layout again, with state 1 as in case 1.
                        3 -> {
                            removeDetailsFragment(0, pages[6] as Fragment)
                            (pages[6] as SearchFragment).binding.clSubLayout.visibility = View.VISIBLE
                            (pages[6] as SearchFragment).binding.clMainLayout.visibility = View.GONE
                            searchFragmentState = 1
                        }
                        else -> {
                            setActivePage(0)
                        }
                    }
                }
                else -> super.onBackPressed()
            }
        }
    }

    // type 0 removes SearchAllFragment, 1 removes SearchLalamartFragment, anything else EatFragmentFeatured
    private fun removeDetailsFragment(type: Int, fragment: Fragment){
        // The removal is scheduled on the main thread through the scheduler rather than run
        // inline, so it can run after beginTransaction(fragment) below.
        Observable.fromCallable { }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Unit> {
                override fun accept(t: Unit?) {
                    ft = fm.beginTransaction()
                    ft.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                    // Every fragment of the matching type is removed, not just the most recent
                    // one.
                    fm.fragments.forEach {
                        when(type) {
                            0 -> if (it is SearchAllFragment) ft.remove(it)
                            1 -> if (it is SearchLalamartFragment) ft.remove(it)
                            else -> if (it is EatFragmentFeatured) ft.remove(it)
                        } }
                    // The removal commits at once and is allowed even after the state has been
                    // saved.
                    ft.commitNowAllowingStateLoss()}

            })

        beginTransaction(fragment)
    }

}
