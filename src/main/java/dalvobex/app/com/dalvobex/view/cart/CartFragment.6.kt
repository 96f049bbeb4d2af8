package dalvobex.app.com.dalvobex.view.cart

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentCartBinding
import dalvobex.app.com.dalvobex.model.definition.PaymentMethod
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.Quotation
import dalvobex.app.com.dalvobex.model.pojo.order.QuotedOrder
import dalvobex.app.com.dalvobex.model.pojo.payment.Payment
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment

class CartFragment : BaseFragment<FragmentCartBinding>() {
    private lateinit var cartBinding: FragmentCartBinding
    private lateinit var dashboardActivity: DashboardActivity
    var mismatchCounter = 0
    private var dialog: View? = null
    private var transactionType = 0

    private var bodyOrder = BodyOrder()
    private var finalOrder = QuotedOrder()
    private var orderNotes = ""

    /**
     * Stores the quotation into finalOrder first, so a direct placeOrder() below works from the
     * new quotation and not the previous one.
     */
    private fun updatePrices(quotation: Quotation) {
        setQuotation(quotation)
        // Any nonzero mismatchCounter skips the price refresh and places the order at once with
        // the new quotation.
        if (mismatchCounter > 0) {
            placeOrder()
        } else {
            try {
                cartBinding.bCartSwipePlaceOrder.text = if (transactionType != 0)
                    getString(R.string.label_slide_to_order) else getString(R.string.label_slide_to_order)
                enableViews()
                // With no item amount the labels, listeners and total price are left as they were.
                if (finalOrder.quotation.items > 0.0) {
                    timber.log.Timber.e(Hawk.get<String>("user_cart_coupon_type"))
                    timber.log.Timber.e(Hawk.get<String>("user_cart_coupon_discount"))
                    // Negative subtotals are shown as zero
                    if (finalOrder.quotation.totalMarkup > 0.0) {
                        // The markup only counts when positive. For example, items 10.00 plus
                        // markup 1.50 minus a discount of 12.00 gives -0.50, which shows as 0.00.
                        val subtotal = finalOrder.quotation.items + finalOrder.quotation.totalMarkup - finalOrder.quotation.itemsDiscount
                        // The symbol is placed ahead of the amount, and %.2f rounds to two places
                        // using the default locale's decimal separator.
                        val cartSubtotal = String.format("${finalOrder.quotation.currencySymbol}%.2f", if (subtotal < 0) 0.0f else subtotal)
                        requireView().findViewById<TextView>(R.id.tv_cart_subtotal_value).text = cartSubtotal
                    } else {
                        val subtotal = finalOrder.quotation.items - finalOrder.quotation.itemsDiscount
                        val cartSubtotal = String.format("${finalOrder.quotation.currencySymbol}%.2f", if (subtotal < 0) 0.0f else subtotal)
                        requireView().findViewById<TextView>(R.id.tv_cart_subtotal_value).text = cartSubtotal
                    }

                    // The total is shown as quoted, without the zero floor applied to the
                    // subtotal.
                    val cartTotal = String.format("${finalOrder.quotation.currencySymbol}%.2f", finalOrder.quotation.total)
                    requireView().findViewById<TextView>(R.id.tv_cart_total_value).text = cartTotal

                    handleDeliveryDiscountLabels(finalOrder.quotation)
                    handleFoodDiscountLabels(finalOrder.quotation)
                    dashboardActivity.setSetTotalPrice(finalOrder.quotation.total)
                    cartBinding.bCartSwipePlaceOrder.isEnabled = true
                    // Each update replaces the previous click listener, so only one delivery-fee
                    // sheet handler is ever set.
                    requireView().findViewById<ImageView>(R.id.iv_delivery_fee_info).setOnClickListener {
                        val bottomSheetView = layoutInflater.inflate(R.layout.dialog_delivery_fee_info, null)
                        val bottomSheetDialog = BottomSheetDialog(dashboardActivity, R.style.AppBottomSheetDialogTheme)
                        bottomSheetDialog.setContentView(bottomSheetView)
                        bottomSheetDialog.show()

                        bottomSheetDialog.findViewById<Button>(R.id.btnDeliveryFeeOkay)?.setOnClickListener { bottomSheetDialog.dismiss() }
                    }

                    if (finalOrder.quotation.minimumCharge > 0.0) {
                        requireView().findViewById<LinearLayout>(R.id.rl_cart_small_order_fee).visibility = View.VISIBLE

                        val smallOrderFee = String.format("${finalOrder.quotation.currencySymbol}%.2f", finalOrder.quotation.minimumCharge)
                        requireView().findViewById<TextView>(R.id.tv_cart_small_order_fee_value).text = smallOrderFee

                        // This is formatted once per update and captured by the listener, so the
                        // sheet shows the amount from this quotation. With no vendors, first()
                        // throws and the catch below stops the rest of the update, purchase-fee
                        // row included.
                        val mimumSubtotal = String.format("${finalOrder.quotation.currencySymbol}%.2f", finalOrder.vendors.first().minimumOrderAmount)
                        requireView().findViewById<ImageView>(R.id.iv_small_order_fee_info).setOnClickListener {
                            val bottomSheetView = layoutInflater.inflate(R.layout.dialog_small_order_fee_info, null)
                            val bottomSheetDialog = BottomSheetDialog(dashboardActivity, R.style.AppBottomSheetDialogTheme)
                            bottomSheetDialog.setContentView(bottomSheetView)
                            bottomSheetView.findViewById<TextView>(R.id.tv_small_order_fee_description).apply {
                                text = getString(R.string.label_cart_item_small_order_fee_info, mimumSubtotal)
                            }
                            bottomSheetDialog.show()

                            bottomSheetDialog.findViewById<Button>(R.id.btnSmallOrderFeeOkay)?.setOnClickListener { bottomSheetDialog.dismiss() }
                        }
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.rl_cart_small_order_fee).visibility = View.GONE
                    }

                    if (finalOrder.quotation.purchaseFee > 0.0) {
                        requireView().findViewById<LinearLayout>(R.id.rl_cart_purchase_fee).visibility = View.VISIBLE

                        val fee = String.format("${finalOrder.quotation.currencySymbol}%.2f", finalOrder.quotation.purchaseFee)
                        requireView().findViewById<TextView>(R.id.tv_cart_purchase_fee_value).text = fee
                        requireView().findViewById<ImageView>(R.id.iv_purchase_fee_info).setOnClickListener {
                            val bottomSheetView = layoutInflater.inflate(R.layout.dialog_purchase_fee_info, null)
                            val bottomSheetDialog = BottomSheetDialog(dashboardActivity, R.style.AppBottomSheetDialogTheme)
                            bottomSheetDialog.setContentView(bottomSheetView)
                            bottomSheetView.findViewById<TextView>(R.id.tv_purchase_fee_description).apply {
                                text = getString(R.string.label_cart_item_purchase_fee_info)
                            }
                            bottomSheetDialog.show()

                            bottomSheetDialog.findViewById<Button>(R.id.btnPurchaseFeeOkay)?.setOnClickListener { bottomSheetDialog.dismiss() }
                        }
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.rl_cart_purchase_fee).visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                // Any failure, such as requireView() with no view attached, is only logged, and
                // the rows after the failing step are not updated.
                timber.log.Timber.e("COMPLETE: $e")
            }
        }
    }

    private fun setQuotation(quotation: Quotation) {
        // A stored type of 1 or 2 picks online or wallet, and any other stored value keeps the
        // quotation's own method. Cash applies only when no type is stored at all.
        if (Hawk.contains("hawk_payment_type")) {
            when (Hawk.get<Int>("hawk_payment_type")) {
                1 -> quotation.paymentMethod = PaymentMethod.ONLINE
                2 -> quotation.paymentMethod = PaymentMethod.WALLET
                else -> {
                }
            }
        } else {
            quotation.paymentMethod = PaymentMethod.CASH
        }

        finalOrder.quotation = quotation
        setFinalOrder()
    }

    /**
     * This rebuilds finalOrder from the cart on every quotation and saves it under
     * "user_final_order".
     */
    private fun setFinalOrder() {
        finalOrder.vendors = bodyOrder.vendors
        finalOrder.deliverAt = bodyOrder.deliverAt
        finalOrder.remarks = if (orderNotes.isNotEmpty()) orderNotes else ""
        if (Hawk.contains("hawk_payment_type_online_id")) {
            finalOrder.payment = Payment(Hawk.get<String>("hawk_payment_type_online_id"))
        } else {
            // This is cleared when no online id is stored, so a payment from an earlier call is
            // not kept.
            finalOrder.payment = null
        }

        Hawk.put("user_final_order", finalOrder)
    }
}
