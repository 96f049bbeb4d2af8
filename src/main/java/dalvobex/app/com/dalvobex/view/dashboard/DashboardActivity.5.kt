package dalvobex.app.com.dalvobex.view.dashboard

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orhanobut.hawk.Hawk
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityDashboardBinding
import dalvobex.app.com.dalvobex.model.pojo.order.response.Choice
import dalvobex.app.com.dalvobex.model.pojo.order.response.Option
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.cart.CartFragment
import dalvobex.app.com.dalvobex.view.eat.EatFragment
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.giftcard.GiftCardDashboardActivity
import dalvobex.app.com.dalvobex.view.wallet.WalletCreationLoadingActivity

class DashboardActivity : BaseActivity<ActivityDashboardBinding>() {

    //objects
    private var hideClickListener: View.OnClickListener? = null
    private var orderClickListener: View.OnClickListener? = null
    private var addClickListener: View.OnClickListener? = null
    private var minusClickListener: View.OnClickListener? = null

    private var cartTotal = 0.0
    private var originalPrice = 0.0
    private var totalPrice = 0.0
    private val additionalPrices = HashMap<Int, HashMap<Int, Double>>()
    private val cbList = ArrayList<CheckBox>()
    /**
     * The count starts at 1 and is capped at maxOrderCount (99).
     */
    var orderCount = 1
    private var maxOrderCount = 99

    private fun updateFilter(criteria: String) {
        // With no current user stored, nothing is saved.
        if (Hawk.contains("user_details_current")) {
            val user = Hawk.get<ReturnSignup>("user_details_current")
            val id = user.id

            // The map holds one sort criterion per user id, so existing entries for other users
            // are kept and only this user's entry is replaced.
            val vendorFilter = if (Hawk.contains("vendor_filter")) {
                Hawk.get<HashMap<String?, String>>("vendor_filter").apply {
                    this[id] = criteria
                }
            } else {
                hashMapOf(id to criteria)
            }

            // The map is written back under the same key so the change persists.
            Hawk.put("vendor_filter", vendorFilter)
        }
    }

    private fun setupListeners() {
        //sort options
        findViewById<LinearLayout>(R.id.ll_sort_distance).setOnClickListener {
            showDistance()
        }
        findViewById<LinearLayout>(R.id.ll_sort_delivery).setOnClickListener {
            showEta()
        }

        //wallet
        findViewById<Button>(R.id.btn_create_my_wallet).setOnClickListener {
            generalEventLog(app, "set_up_wallet", null)
            walletBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.vOverlay.visibility = View.GONE
            findViewById<View>(R.id.v_wallet_badge)?.visibility = View.GONE
            // The deferral flag set by "do it later" is cleared once wallet creation starts.
            Hawk.delete("tapped_do_it_later")
            // Request code 15 identifies this result in onActivityResult.
            startActivityForResult(
                Intent(
                    this@DashboardActivity,
                    WalletCreationLoadingActivity::class.java
                ), 15
            )
        }

        //gift card bottom sheet
        findViewById<Button>(R.id.btn_view_gc).setOnClickListener {
            startActivity(Intent(this, GiftCardDashboardActivity::class.java))
            successPurchaseBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.vOverlay.visibility = View.GONE
        }

        findViewById<Button>(R.id.btn_purchase_again).setOnClickListener {
            startActivity(Intent(this, GiftCardDashboardActivity::class.java))
            failedPurchaseBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.vOverlay.visibility = View.GONE
        }

        findViewById<TextView>(R.id.tv_do_it_later).setOnClickListener {
            binding.vOverlay.visibility = View.GONE
            walletBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            findViewById<View>(R.id.v_wallet_badge)?.visibility = View.VISIBLE
            Hawk.put("tapped_do_it_later", 1)
        }

        //sort filter
        findViewById<ImageView>(R.id.iv_restau_sorting_back).setOnClickListener {
            sortBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        findViewById<Button>(R.id.b_sort_apply).setOnClickListener {
            // A visible distance tick means distance was chosen; any other state falls back to
            // ETA.
            if (findViewById<ImageView>(R.id.iv_sort_distance).visibility == View.VISIBLE) {
                updateFilter("DISTANCE")
                val network = hashMapOf(
                    "user_id" to (Hawk.get<ReturnSignup>("user_details_current")).id
                )
                generalEventLog(app, "click_merchants_sort_by_distance", network)
            } else {
                updateFilter("ETA")
                val network = hashMapOf(
                    "user_id" to (Hawk.get<ReturnSignup>("user_details_current")).id
                )
                generalEventLog(app, "click_merchants_sort_by_eta", network)
            }
            sortBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            binding.vOverlay.visibility = View.GONE

            (pages[0] as EatFragment).refreshFilter()
        }

        findViewById<NestedScrollView>(R.id.nsv_llm_item_details).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Once the details are scrolled away from the top, only the photo drags the panel,
                // so scrolling the list does not also move it; at the top, the scroll view itself
                // drags it.
                if(scrollY != 0) binding.supBottomSheet.setDragView(com.dalvobex.user.R.id.iv_restau_item_photo)
                else binding.supBottomSheet.setDragView(com.dalvobex.user.R.id.nsv_llm_item_details)
            }
        })

        //cart sliding panel
        binding.supBottomSheet.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelStateChanged(
                panel: View?, previousState: SlidingUpPanelLayout.PanelState?,
                newState: SlidingUpPanelLayout.PanelState
            ) {
                // On collapse, the cart page's own panel goes back to being dragged by its
                // toolbar.
                if (newState === SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    // Any failure here, such as page 3 not being a CartFragment or its binding not
                    // being ready, is ignored and the drag view is left unchanged.
                    try {
                        val cartFrag = pages[3] as CartFragment
                        cartFrag.binding.supBottomSheet.setDragView(R.id.cl_bottom_sheet_toolbar)
                    }catch (e:java.lang.Exception){

                    }
                }
            }

            override fun onPanelSlide(panel: View?, slideOffset: Float) {}
        })

        hideClickListener = View.OnClickListener { hideBottomSheet() }

        addClickListener = View.OnClickListener {
            // The count never goes above maxOrderCount; a tap at the limit changes nothing but
            // still runs updateCheckLimit.
            if (orderCount < maxOrderCount) {
                orderCount++
                findViewById<TextView>(R.id.tv_lalamart_item_counter_value).text = orderCount.toString()
                updatePrice()

                //update add button
                updateAddButton(maxOrderCount == 0 || orderCount != maxOrderCount)

                //update subtract button
                updateMinusButton(orderCount > 0)

                // Changing the count re-enables the order button if it was disabled and hides the
                // basket error.
                if (!findViewById<Button>(R.id.rl_lalamart_order_summary).isEnabled) {
                    findViewById<TextView>(R.id.tv_basket_add_error)?.visibility = View.GONE
                    findViewById<Button>(R.id.rl_lalamart_order_summary).alpha = 255f
                    findViewById<Button>(R.id.rl_lalamart_order_summary).isEnabled = true
                }
            }
            updateCheckLimit()
        }

        minusClickListener = View.OnClickListener {
            // The count stops at 0.
            if (orderCount > 0) {
                orderCount--

                updateMinusButton(orderCount != 0)

                if (!findViewById<Button>(R.id.rl_lalamart_order_summary).isEnabled) {
                    findViewById<TextView>(R.id.tv_basket_add_error)?.visibility = View.GONE
                    findViewById<Button>(R.id.rl_lalamart_order_summary).alpha = 255f
                    findViewById<Button>(R.id.rl_lalamart_order_summary).isEnabled = true
                }
            }
            // At zero, the option limits are checked again.
            if (orderCount == 0) checkLimit()
            // The add button is enabled whenever the count is below the maximum, even when the
            // minus tap changed nothing.
            if (orderCount < maxOrderCount) {
                updateAddButton(true)
            }
            // The counter and price are refreshed on every tap, even when the count is already 0.
            findViewById<TextView>(R.id.tv_lalamart_item_counter_value).text = orderCount.toString()
            updatePrice()

            updateCheckLimit()
        }

        orderClickListener = View.OnClickListener {
            checkSelectedOptions()
        }
    }

    fun changeOptions(
        choice: Choice,
        option: Option,
        cbList: ArrayList<CheckBox>,
        position: Int,
        tvList: ArrayList<TextView>,
        optionsIDList: ArrayList<Int>,
        minQuantity: Int
    ) {
        // a checked option of a single-choice group cannot be unchecked
        if (minQuantity == 1 && cbList[position].isChecked) return
        // The checkbox is toggled before the steps below because they read its new checked state.
        cbList[position].isChecked = !cbList[position].isChecked

        //update number constraint
        if (choice.minimumQuantity >= 1) {
            addConstraint(
                choice.id,
                cbList,
                position,
                choice.minimumQuantity,
                tvList,
                option
            )
        }

        //update price
        updateOptionPrice(choice.id, option, cbList, position, optionsIDList)

        val optionResponse = getOptionsItem(option)
        //add or remove to selected options
        updateList(
            choice,
            optionResponse,
            cbList,
            position
        )

        verifyCorrectedOptions()
    }

    fun updatePrice() {
        var additionalTotal = 0.0
        // The outer key is the choice id passed from changeOptions, and every inner value is
        // summed, so a group can contribute several prices.
        for (map in additionalPrices) {
            for (pricePair in map.value) {
                additionalTotal += pricePair.value
            }
        }
        // Each option price is multiplied by the order count along with the base price, so with
        // originalPrice 100, add-ons 20 and 15, and orderCount 2, the total is (100 + 35) * 2 =
        // 270.00, and a count of 0 gives 0.00.
        totalPrice = (originalPrice + additionalTotal) * orderCount
        findViewById<Button>(R.id.rl_lalamart_order_summary).text = "Update • " + String.format(" ₱%.2f", totalPrice)
        // cartTotal always mirrors the last figure shown on the order button.
        cartTotal = totalPrice
    }
}
