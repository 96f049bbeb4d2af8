package dalvobex.app.com.dalvobex.view.cart

import android.os.Build
import android.os.Handler
import android.view.View
import android.webkit.WebView
import androidx.core.content.res.ResourcesCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.orhanobut.hawk.Hawk
import io.branch.referral.util.BranchEvent
import java.math.BigDecimal
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentCartBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.config.FirebaseAnalyticsLogger
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.QuotationOrder
import dalvobex.app.com.dalvobex.model.pojo.order.QuotedOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response.Menu
import dalvobex.app.com.dalvobex.model.pojo.order.response.Set
import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.QuotationPromo
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import timber.log.Timber

class CartFragment : BaseFragment<FragmentCartBinding>() {

    private var dialog: View? = null

    private lateinit var cartBinding: FragmentCartBinding

    private lateinit var dashboardActivity: DashboardActivity

    private var bodyOrder = BodyOrder()
    private var quotationOrder = QuotationOrder()
    private var set = ArrayList<Set>()

    private fun autoSelectCoupon() {
        binding.ivCartDeliveryOptionsCoupon.setColorFilter(ResourcesCompat.getColor(resources, R.color.colorPrimaryDark, null))

        // Fragment.resources throws IllegalStateException when the fragment is detached. The
        // coupon UI is then left as it was.
        try {
            // A fresh QuotationPromo replaces any earlier promo before the stored coupon code is
            // applied.
            quotationOrder.quotation = QuotationPromo()
            quotationOrder.quotation.promo = Hawk.get("user_cart_coupon")

            //if name is available, then put it, otherwise show the coupon code itself
            if (Hawk.contains("user_cart_coupon_name")) {
                binding.tvCartDeliveryOptionsCoupon.text = Hawk.get("user_cart_coupon_name")
                // The discount amount is shown only when a coupon name is also stored. With only a
                // code, the amount stays hidden.
                if (Hawk.contains("user_cart_coupon_discount_display")) {
                    Timber.e(Hawk.get<String>("user_cart_coupon_discount_display"))
                    binding.tvCartDeliveryOptionsCouponAmount.visibility = View.VISIBLE
                    binding.tvCartDeliveryOptionsCouponAmount.text = Hawk.get<String>("user_cart_coupon_discount_display")
                }
            } else {
                binding.tvCartDeliveryOptionsCoupon.text = Hawk.get("user_cart_coupon")
            }

            binding.tvCartDeliveryOptionsCoupon.setTextColor(ResourcesCompat.getColor(resources, R.color.colorTextPrimaryDark, null))
        } catch (e: IllegalStateException) {
        }
    }

    private fun invalidateCoupon() {
        binding.ivCartDeliveryOptionsCoupon.setColorFilter(ResourcesCompat.getColor(resources, R.color.colorTextPrimary, null))
        binding.tvCartDeliveryOptionsCoupon.text = getString(R.string.placeholder_promo_code)

        dashboardActivity.setValidPromoCode(true)

        //Remove all coupon related data
        Hawk.delete("user_cart_coupon")
        // These keys match the ones read in autoSelectCoupon. A leftover
        // user_cart_coupon_discount_display would show an old amount next to a new coupon name.
        Hawk.delete("user_cart_coupon_name")
        Hawk.delete("user_cart_coupon_until")
        Hawk.delete("user_cart_coupon_type")
        Hawk.delete("user_cart_coupon_discount")
        Hawk.delete("user_cart_coupon_discount_display")

        restartCouponUIState()
    }

    private fun restartCouponUIState() {
        binding.ivCartDeliveryOptionsCoupon.setColorFilter(ResourcesCompat.getColor(resources, R.color.colorTextPrimary, null))
        binding.tvCartDeliveryOptionsCoupon.setTextColor(ResourcesCompat.getColor(resources, R.color.colorTextPrimarySemiDark, null))

        //Reinitialize button
        binding.tvCartDeliveryOptionsCoupon.text = getString(R.string.label_cart_coupon)
        binding.tvCartDeliveryOptionsCouponAmount.visibility = View.GONE
    }

    private fun showConfirmation(item: String, type: Int) {
        try {
            MaterialDialog.Builder(dashboardActivity)
                    .content(getString(R.string.placeholder_remove_item_desc))
                    .negativeText(getString(R.string.placeholder_cancel))
                    .positiveText(getString(R.string.label_continue))
                    .negativeColor(ResourcesCompat.getColor(resources, R.color.colorTextPrimarySemiDark, null))
                    .positiveColor(ResourcesCompat.getColor(resources, R.color.colorPrimaryDark, null))
                    .onPositive { dialog, _ ->
                        if (type != 0) {
                            Hawk.delete("user_cart")
                            Hawk.delete("user_cart_notes")
                            //Reset payment method
                            Hawk.delete("hawk_payment_type")
                            Hawk.delete("hawk_payment_type_online_id")
                            Hawk.delete("hawk_payment_type_value")
                            Hawk.delete("hawk_payment_type_value_status")

                            flushPaymentData()

                            getCart()
                        } else {
                            updateItem(item, 0, null)
                        }
                    }
                    .onNegative { dialog, _ ->
                        uneditItems()
                    }
                    .theme(Theme.LIGHT)
                    .show()
        } catch (e: Exception) {
        }

    }

    private fun populateCart() {
        cartBinding.clEmpty.visibility = View.GONE
        cartBinding.clContent.visibility = View.VISIBLE

        bodyOrder = Hawk.get<BodyOrder>("user_cart") as BodyOrder

        // bodyOrder is reloaded first so that checkPaymentMethod and validateCart see the stored
        // cart.
        checkPaymentMethod()

        validateCart()
    }

    private fun logCartData(body: QuotedOrder) {
        // Lead events are sent only when a quotation exists, and they read only the first vendor.
        if (body.quotation != null) {
            val branch = BranchEvent("GENERATE_LEAD")
            val appBoy = AppboyProperties()
            val params = HashMap<String, String>()
            val value = arrayListOf("MERCHANT_ID", "item_value", "currency")
            val valueDate = arrayListOf(
                    body.vendors[0].id.toString(),
                    body.quotation.total.toDouble().toString(),
                    "PHP"
            )
            for ((index, some) in value.withIndex()) {
                // value and valueDate are parallel lists, so the key at each index pairs with the
                // entry at the same index. The same three pairs go to the Firebase params, the
                // Branch event and the Appboy properties. For example, MERCHANT_ID gets the first
                // vendor's id, item_value gets a total of 250 as "250.0", and currency is always
                // "PHP".
                params[some] = valueDate[index]!!
                branch.addCustomDataProperty(value[index], valueDate[index])
                appBoy.addProperty(value[index], valueDate[index])
            }
            branch.logEvent(dashboardActivity)
            dashboardActivity.app.firebaseAnalytics.logEvent("generate_lead", FirebaseAnalyticsLogger.logEvents(params))
            Appboy.getInstance(dashboardActivity).logCustomEvent("GENERATE_LEAD", appBoy)
            body.quotation?.currencyCode?.let {
                logProductsToBrace(body.vendors[0].menus, it)
            }
        }

        //Track first cart
        if (Configurator.FTU) {
            val branch = BranchEvent("FIRST_GENERATE_LEAD")
            branch.logEvent(dashboardActivity)
            dashboardActivity.app.firebaseAnalytics.logEvent("FIRST_GENERATE_LEAD", null)
            Appboy.getInstance(dashboardActivity).logCustomEvent("FIRST_GENERATE_LEAD", null)
            dashboardActivity.app.appLogger.logEvent("FIRST_GENERATE_LEAD", null)
        }
    }

    private fun logProductsToBrace(menu: ArrayList<Menu>, currencyCode: String) {
        // The sets of all menus are gathered so that each set is logged as one purchase with its
        // own price and quantity.
        val value = ArrayList<Set>()
        for (item in menu) {
            value.addAll(item.sets)
        }

        for (item in value) {
            Appboy.getInstance(dashboardActivity).logPurchase(
                    item.id.toString(),
                    currencyCode,
                    BigDecimal(item.price),
                    item.quantity
            )
        }
    }

    private fun cartEmpty() {
        try {
            cartBinding.clContent.visibility = View.GONE
            cartBinding.clEmpty.visibility = View.VISIBLE

            binding.tvEditCart.visibility = View.GONE
            // The label is reset to label_edit so that edit mode does not carry over once the cart
            // is filled again.
            binding.tvEditCart.text = getString(R.string.label_edit)
        } catch (e: Exception) {
        }
    }

    private fun showPaymentFailed(reshow: Boolean) {
        if (reshow) {
            // A reshow marks the payment as pending with 1 and keeps the stored payment data.
            // Otherwise that data is flushed.
            Hawk.put("hawk_payment_pending", 1)
        } else {
            this.flushPaymentData()
        }

        paymentDialog(getString(R.string.err_payment), getString(R.string.error_card_validation))
        binding.llPaymentError.visibility = View.VISIBLE

        hidePaymentFailed()
    }

    // Hides the payment error banner after 10 seconds
    private fun hidePaymentFailed() {
        // Handler() binds to the calling thread's looper, so this must run on the main thread for
        // the view change to happen there.
        Handler().postDelayed({ binding.llPaymentError.visibility = View.GONE }, 10000)
    }

    private fun unloadData() {
        val wv = binding.supBottomSheet.findViewById<WebView>(R.id.wv_bottom_sheet)
        // Below API 18 the page is cleared with clearView. Newer versions load about:blank to
        // empty the bottom-sheet WebView.
        if (Build.VERSION.SDK_INT < 18) {
            wv.clearView()
        } else {
            wv.loadUrl("about:blank")
        }
    }

    private fun paymentCanceled() {
        paymentDialog(getString(R.string.err_payment), getString(R.string.err_payment_canceled))
    }

    private fun paymentNoNetwork() {
        paymentDialog(getString(R.string.err_payment_connection), getString(R.string.err_payment_connection_desc))
    }

}
