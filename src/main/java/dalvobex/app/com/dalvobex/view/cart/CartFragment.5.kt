package dalvobex.app.com.dalvobex.view.cart

import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.orhanobut.hawk.Hawk
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentCartBinding
import dalvobex.app.com.dalvobex.model.definition.PaymentMethod
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.Quotation
import dalvobex.app.com.dalvobex.model.pojo.order.QuotationOrder
import dalvobex.app.com.dalvobex.model.pojo.order.QuotationReturn
import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.QuotationPromo
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment

class CartFragment : BaseFragment<FragmentCartBinding>() {

    /**
     * Variables
     */
    lateinit var dashboardActivity: DashboardActivity
    private lateinit var cartBinding: FragmentCartBinding

    private var isAutoCoupon = false
    private var onEditMode = false
    var handler = Handler()
    private var listenTo2c2p = true

    /**
     * Repositories
     */
    private lateinit var orderRepository: OrderRepository

    /**
     * Observers
     */
    private lateinit var returnQuotation: Observer<QuotationReturn>

    private var bodyOrder: BodyOrder = BodyOrder()
    private var quotationOrder: QuotationOrder = QuotationOrder()

    private fun uneditItems() {
        binding.tvEditCart.text = getString(R.string.label_edit)
        onEditMode = false

        // Close every swiped-open cart row
        for (num: Int in 0..cartBinding.rvCartItems.childCount - 1) {
            val currentItem: View = cartBinding.rvCartItems.getChildAt(num)
            val srlItem: SwipeRevealLayout =
                currentItem.findViewById<SwipeRevealLayout>(R.id.srl_item_container)
            srlItem.close(true)
        }

        // view!! throws if this runs while the fragment has no view.
        val clearListtle: TextView = view!!.findViewById<TextView>(R.id.tv_clear_list)
        clearListtle.visibility = View.GONE
        orderRepository.disposeEdit()

        cartBinding.llCartDeliveryTo.isEnabled = true
        cartBinding.llCartOrderFrom.isEnabled = true
    }

    /**
     * Functions
     */
    private fun getCart() {
        // Only the key's presence is checked, not whether the stored cart has items.
        if (Hawk.contains("user_cart"))
            populateCart()
        else {
            cartEmpty()
        }
    }

    private fun getQuotation() {
        binding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        binding.supBottomSheet.setPadding(0,0,0,resources.getDimension(R.dimen._55sdp).toInt())
        listenTo2c2p = false

        // Moves the swipe button back 500 ms later, after the panel has collapsed.
        handler.postDelayed({
            cartBinding.bCartSwipePlaceOrder.moveButtonBack()
        },500)

        // Auto-coupon is on only when no deactivate flag is stored and either no coupon is stored
        // or the cart was edited.
        isAutoCoupon = (!Hawk.contains("user_cart_coupon") && !Hawk.contains("user_cart_coupon_deactivate")) || (Hawk.contains("user_cart_edited") && !Hawk.contains("user_cart_coupon_deactivate"))

        // With no vendors the method only collapses the panel and resets the button, and no
        // quotation is requested.
        if (bodyOrder.vendors != null) {
            disableButton()
            cartBinding.bCartSwipePlaceOrder.text = getString(R.string.placeholder_calculating)

            dashboardActivity.cartVM.disposeCart()

            // Must run before the coupon branch, which reads vendors from quotationOrder.
            setupQuotation()

            val paymentType: Int?

            if (!Hawk.contains("user_cart_coupon")) {
                bodyOrder.quotation = Quotation()

                // Payment type 2 is the wallet; any other stored type pays online, none stored pays cash
                if (Hawk.contains("hawk_payment_type")) {
                    paymentType = Hawk.get("hawk_payment_type")
                    if (paymentType == 2)
                        bodyOrder.quotation.paymentMethod =
                            PaymentMethod.WALLET
                    else
                        bodyOrder.quotation.paymentMethod = PaymentMethod.ONLINE
                } else {
                    bodyOrder.quotation.paymentMethod = PaymentMethod.CASH
                }

                // A request is sent only when the first vendor has menus; first() throws if the
                // vendor list is empty.
                if (bodyOrder.vendors.first().menus.isNotEmpty())
                    // The flag is sent as the string "true" or "false".
                    dashboardActivity.cartVM.getQuotation(bodyOrder, isAutoCoupon.toString())

            } else {
                quotationOrder.quotation = QuotationPromo()

                if (Hawk.contains("user_cart_coupon"))
                    quotationOrder.quotation.promo = Hawk.get("user_cart_coupon")

                // Same payment mapping as the coupon-less branch.
                if (Hawk.contains("hawk_payment_type")) {
                    paymentType = Hawk.get("hawk_payment_type")
                    if (paymentType == 2)
                        quotationOrder.quotation.paymentMethod =
                            PaymentMethod.WALLET
                    else
                        quotationOrder.quotation.paymentMethod =
                            PaymentMethod.ONLINE
                } else
                    quotationOrder.quotation.paymentMethod = PaymentMethod.CASH


                if (quotationOrder.vendors.first().menus.isNotEmpty())
                    dashboardActivity.cartVM.getQuotation(quotationOrder, isAutoCoupon.toString())
            }
            // The quotation result is delivered to returnQuotation for as long as this fragment's
            // lifecycle is active.
            dashboardActivity.cartVM.returnQuotation.observe(this, returnQuotation)
        }
    }

    private fun setupQuotation() {
        quotationOrder.deliverAt = bodyOrder.deliverAt
        quotationOrder.time = bodyOrder.time
        quotationOrder.vendors = bodyOrder.vendors
    }
}
