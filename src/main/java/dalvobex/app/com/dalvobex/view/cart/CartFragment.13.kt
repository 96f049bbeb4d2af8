package dalvobex.app.com.dalvobex.view.cart

import android.annotation.SuppressLint
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.orhanobut.hawk.Hawk
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.tooltip.Tooltip
import kotlin.UninitializedPropertyAccessException
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentCartBinding
import dalvobex.app.com.dalvobex.extension.setTextColor
import dalvobex.app.com.dalvobex.model.pojo.order.Quotation
import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.ReturnOngoing
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.viewmodel.cart.CartVM

class CartFragment : BaseFragment<FragmentCartBinding>() {
    private var listenTo2c2p = true

    override fun getViewBindings(): FragmentCartBinding = FragmentCartBinding.inflate(layoutInflater)
    private lateinit var orderRepository: OrderRepository
    lateinit var dashboardActivity: DashboardActivity
    lateinit var cartVM: CartVM
    var checking = false
    var couponToolTip: Tooltip? = null

    var handler: Handler = Handler()

    var tooltip: Tooltip? = null


    private lateinit var returnOrderCount: Observer<ReturnOngoing>
    lateinit var cartBinding: FragmentCartBinding

    private fun getOrderCount(delay: Long) {
        // The button shows a calculating label and stays disabled until returnOrderCount handles
        // the ongoing count.
        cartBinding.bCartSwipePlaceOrder.text = getString(R.string.placeholder_calculating)
        disableButton()
        cartVM.getOngoingCount(delay)
        cartVM.returnOngoingCount.observe(this, returnOrderCount)
    }

    override fun onResume() {
        super.onResume()
        // Any exception here, such as dashboardActivity not yet set, is swallowed so the payment
        // labels below are still refreshed.
        try {
            // A missing "user_cart" key in Hawk is treated as an empty cart.
            if (!Hawk.contains("user_cart"))
                cartEmpty()
            showBounds(dashboardActivity.binding.cvFooter)
            showBounds(dashboardActivity.binding.cvFooterBg)
        } catch (exc: Exception) {
        }

        // This placeholder is shown while the three checks that follow run.
        binding.tvCartDeliveryOptionsPaymentType.text =
            dashboardActivity.getString(R.string.label_checking)
        checkData()
        checkPaymentMethod()
        checkPaymentType()

    }



    private fun smoothScrollPage() {
        try {
            cartBinding.svHomePageContent.scrollTo(
                0,
                0
            )
        } catch (e: Exception) {
        }
    }

    fun collapsePanelSwitch() {
        try {
            // Padding and listenTo2c2p change only on a real transition to COLLAPSED, not when the
            // panel is already collapsed.
            if (binding.supBottomSheet.panelState != SlidingUpPanelLayout.PanelState.COLLAPSED) {
                binding.supBottomSheet.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                binding.supBottomSheet.setPadding(
                    0, 0, 0, resources.getDimension(R.dimen._55sdp).toInt()
                )
                listenTo2c2p = false
            }
        } catch (exc: UninitializedPropertyAccessException) {
        }
    }

    override fun onStop() {
        // A null token removes every pending callback and message, so delayed work posted on this
        // handler cannot run after stop.
        handler.removeCallbacksAndMessages(null)
        tooltip?.dismiss()
        couponToolTip?.dismiss()
        val layout = requireView().findViewById<FrameLayout?>(R.id.fl_promo_snackbar)
        if (layout != null) {
            if (layout.isVisible)
                requireView().findViewById<FrameLayout?>(R.id.fl_promo_snackbar)?.isVisible = false
        }


        try {
            uneditItems()
            checking = false
            orderRepository.disposeEdit()
            super.onStop()
        } catch (exc: UninitializedPropertyAccessException) {
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleDeliveryDiscountLabels(quotation: Quotation) {
        val deliveryFee = quotation.delivery ?: 0.0
        val deliveryDiscount = quotation.deliveryDiscount ?: 0.0
        // The struck-through price is rebuilt by adding the discount back, so a fee of 3.00 with a
        // discount of 2.00 shows 5.00 struck through, then 3.00.
        val deliveryFeeOriginal = deliveryFee + deliveryDiscount
        binding.tvCartDeliveryFee.text = if (deliveryDiscount > 0) {
            getString(R.string.label_cart_item_delivery_fee_with_discount)
        } else {
            getString(R.string.label_cart_item_delivery_fee)

        }
        var totalDeliveryDiscount = 0.0
        // A coupon and a promo of the same type are summed. A null coupon, promo or amount adds 0.
        if (quotation.userCoupon?.coupon?.discountType == "DELIVERY") {
            totalDeliveryDiscount += quotation.userCoupon?.coupon?.discount ?: 0.0
        }
        if (quotation.promo?.discountType == "DELIVERY") {
            totalDeliveryDiscount += quotation.promo?.data?.discountAmount ?: 0.0
        }
        binding.tvCartDeliveryOptionsCouponAmount.text = String.format(
            getString(R.string.label_cart_item_delivery_discount_with_amount),
            String.format("${quotation.currencySymbol}%.2f", (totalDeliveryDiscount))
        )
        // Only an exact 0.0 discount takes the plain branch.
        if (deliveryDiscount == 0.0)
            binding.tvCartDeliveryFeeValue.text =
                "${quotation.currencySymbol}%.2f".format(deliveryFee)
                    .setTextColor(ContextCompat.getColor(requireContext(),R.color.colorTextCartHeader))
        else {
            val spannable = SpannableString(
                " ${quotation.currencySymbol}%.2f".format(deliveryFeeOriginal) +
                        " ${quotation.currencySymbol}%.2f".format(deliveryFee)
            )
            // Both spans cover index 0 up to the end of the first segment, which is the leading
            // space plus the original price. The third span starts exactly there, so it includes
            // the separating space and the current fee.
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.discount_label_light
                    )
                ),
                0,
                " ${quotation.currencySymbol}%.2f".format(deliveryFeeOriginal).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannable.setSpan(
                StrikethroughSpan(), 0, " ${quotation.currencySymbol}%.2f".format(
                    deliveryFeeOriginal
                ).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTextCartHeader
                    )
                ), " ${quotation.currencySymbol}%.2f".format(deliveryFeeOriginal).length,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            binding.tvCartDeliveryFeeValue.text = spannable
        }
    }


    @SuppressLint("SetTextI18n")
    private fun handleFoodDiscountLabels(quotation: Quotation) {
        var totalFoodDiscount = 0.0
        // Only "FOOD" discounts count here. "DELIVERY" ones are summed in
        // handleDeliveryDiscountLabels.
        if (quotation.userCoupon?.coupon?.discountType == "FOOD") {
            totalFoodDiscount += quotation.userCoupon?.coupon?.discount ?: 0.0
        }
        if (quotation.promo?.discountType == "FOOD") {
            totalFoodDiscount += quotation.promo?.data?.discountAmount ?: 0.0
        }
        // With symbol "$" and 1.5, this shows "-$1.50". The row stays hidden unless the total is
        // above 0.
        binding.tvFoodDiscountValue.text =
            "-${quotation.currencySymbol}%.2f".format(totalFoodDiscount)
        binding.llFoodDiscountHolder.isVisible = totalFoodDiscount > 0

        // When positive, this replaces any delivery discount text already written into the same
        // label by handleDeliveryDiscountLabels.
        if (totalFoodDiscount > 0)
            binding.tvCartDeliveryOptionsCouponAmount.text = String.format(
                getString(R.string.label_cart_item_food_discount_with_amount),
                "${quotation.currencySymbol}%.2f".format(totalFoodDiscount)
            )

    }
}
