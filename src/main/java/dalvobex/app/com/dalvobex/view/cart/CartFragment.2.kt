package dalvobex.app.com.dalvobex.view.cart

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentCartBinding
import dalvobex.app.com.dalvobex.model.pojo.ReturnError
import dalvobex.app.com.dalvobex.model.pojo.coupon.Content
import dalvobex.app.com.dalvobex.model.pojo.order.QuotationReturn
import dalvobex.app.com.dalvobex.model.pojo.order.response.ReturnOrder
import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.ReturnOngoing
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import retrofit2.HttpException
import timber.log.Timber

class CartFragment : BaseFragment<FragmentCartBinding>() {

    private lateinit var returnOrderCount: Observer<ReturnOngoing>
    private lateinit var returnQuotation: Observer<QuotationReturn>
    lateinit var cartBinding: FragmentCartBinding
    var checking = false
    private var isErrorQuotation = false
    private var paymentSuccess = false
    lateinit var dashboardActivity: DashboardActivity
    private var update = false
    private lateinit var returnCouponDetails: Observer<Content>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        returnQuotation = object : Observer<QuotationReturn> {
            override fun onChanged(qr: QuotationReturn) {
                // Cleared on every quotation result, success or error.
                checking = false
                qr.let { quotationReturnIt ->
                    quotationReturnIt.quotation?.let { rQ ->
                        isErrorQuotation = false
                        rQ.userCouponId?.toLong()?.let { userCouponIt ->
                            getCouponDetails(userCouponIt.toString())
                        }
                        updatePrices(rQ)
                    } ?: kotlin.run {
                        //Error
                        try {
                            quotationReturnIt.error?.let { error ->
                                if (error is HttpException) {
                                    val body = (error as HttpException).response()?.errorBody()
                                    val errorMsg = dashboardActivity.gson.fromJson<ReturnError>(
                                        body?.string().toString(),
                                        ReturnError::class.java
                                    )
                                    // Both coupon and delivery errors drop the applied coupon and
                                    // request a fresh quotation.
                                    if (errorMsg.code.contains("coupon")) {
                                        invalidateCoupon()
                                        getQuotation()
                                    } else if (errorMsg.code.contains("delivery")) {
                                        invalidateCoupon()
                                        getQuotation()
                                    }
                                    // The exact error code then decides what the user sees;
                                    // vendor-open errors keep the button disabled instead of
                                    // showing a dialog.
                                    when (errorMsg.code) {
                                        "error.order.vendor.open" -> {
                                            isErrorQuotation = true
                                            disableButton()
                                            cartBinding.bCartSwipePlaceOrder.text =
                                                getString(R.string.placeholder_calculating)
                                        }
                                        "error.service.area.outofservicearea" -> {
                                            dashboardActivity.app.showGeneralDialog(dashboardActivity,
                                                getString(R.string.label_osa_plain),
                                                getString(R.string.label_osa_desc)
                                            )
                                        }
                                        else -> {
                                            dashboardActivity.app.showGeneralDialog(
                                                dashboardActivity,
                                                getString(R.string.label_ooops),
                                                errorMsg.message
                                            )
                                        }
                                    }
                                }
                            }
                            // Runs for every failed quotation, including when the error is null or
                            // not an HTTP error.
                            if (dashboardActivity.validPromoCode) {
                                enableButton()
                                cartBinding.bCartSwipePlaceOrder.text =
                                    getString(R.string.label_recalculate)
                            } else {
                                binding.ivCartDeliveryOptionsCoupon.setColorFilter(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.colorTextPrimary,
                                        null
                                    )
                                )
                                binding.tvCartDeliveryOptionsCoupon.text =
                                    getString(R.string.placeholder_promo_code)
                                // Marks the code valid again after resetting the coupon UI, so the
                                // next failure offers a recalculation instead.
                                dashboardActivity.validPromoCode = true
                                invalidateCoupon()
                            }
                        } catch (e: Exception) {
                            Toast.makeText(
                                dashboardActivity,
                                "Error: " + e.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }

        returnOrderCount = object : Observer<ReturnOngoing> {
            override fun onChanged(ongoing: ReturnOngoing) {
                // The order button is re-enabled on every ongoing-orders emission.
                enableButton()
                ongoing.let { ongoingIt ->
                    checkSnackbar(
                        ongoingIt.totalElements, ongoingIt.content?.firstOrNull()
                    )
                    // The update flag suppresses the pending-payment check for one emission and is
                    // always cleared afterwards.
                    if (!update) checkPendingOnlineOrder(ongoingIt)
                    update = false
                }
                // The payment type is checked only while its icon is still hidden.
                if (binding.ivCartPaymentMethod.visibility == View.GONE) checkPaymentType()
            }
        }
    }

    /**Checks a stored pending online payment order against the user's ongoing orders*/
    private fun checkPendingOnlineOrder(ongoingIt: ReturnOngoing) {
        // Nothing is checked unless a pending online payment was stored.
        if (Hawk.contains("hawk_payment_pending_data")) {
            val pendingData = Hawk.get<ReturnOrder>("hawk_payment_pending_data")
            dashboardActivity.app.apiService.getOrder(pendingData.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<ReturnOrder> {
                    override fun accept(ro: ReturnOrder) {
                        ongoingIt.let {
                            // A null or empty ongoing list means the pending order is no longer
                            // active, so its fetched status decides what happens next.
                            it.content?.let { content ->
                                if (content.isNotEmpty()) {
                                    val cToCheck =
                                        content.filter { cIt -> pendingData.id == cIt.id }
                                    // Shows the success dialog only when the stored pending order
                                    // is still among the user's ongoing orders.
                                    if (cToCheck.first().id == pendingData.id) showExistingOrderDialog(
                                        ro
                                    )
                                } else {
                                    expiredChecker(ro)
                                }
                            } ?: kotlin.run {
                                expiredChecker(ro)
                            }
                        }
                    }
                }, object : io.reactivex.functions.Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        Timber.d("Payment, Error: ${dashboardActivity.gson.toJson(e)}")
                    }
                })
        }
    }

    private fun getCouponDetails(id: String) {
        dashboardActivity.cartVM.getCouponDetails(id)
        // Registering the same observer again with the same owner is ignored by LiveData, so
        // repeated calls do not stack observers.
        dashboardActivity.cartVM.returnCouponDetails.observe(this, returnCouponDetails)
    }

    private fun showPromoSnackbar(data: Content) {
        // Auto-applies a coupon only when none is stored and the user has not deactivated coupons.
        if (!Hawk.contains("user_cart_coupon") && !Hawk.contains("user_cart_coupon_deactivate")) {
            binding.flPromoSnackbar.visibility = View.VISIBLE
            binding.tvSnackbarPromoDesc.text = "${data.coupon.title} is automatically applied!"
            binding.ivSnackbarPromoClose.setOnClickListener {
                binding.flPromoSnackbar.visibility = View.GONE
            }
            Hawk.put("user_cart_coupon", "${data.id}")
            // Rounds to a whole number for display, e.g. a discount of 50.0 becomes "₱50 off".
            val discount: String = String.format("%.0f", data.coupon.discount)
            Hawk.put("user_cart_coupon_name", data.coupon.title)
            Hawk.put(
                "user_cart_coupon_until", data.coupon.validUntil
            )
            Hawk.put("user_cart_coupon_type", data.coupon.discountType)
            Hawk.put(
                "user_cart_coupon_discount", "${data.coupon.discount}"
            )
            Hawk.put("user_cart_coupon_discount_display", "₱$discount off")
            checkCoupon()
        } else {
            // A coupon is replaced only after the cart was edited and the offered coupon differs
            // from the stored one.
            if (Hawk.contains("user_cart_coupon") && Hawk.contains("user_cart_edited")) {
                if (Hawk.get<String>("user_cart_coupon") != "${data.id}") {
                    Hawk.delete("user_cart_edited")
                    Hawk.delete("user_cart_coupon")
                    Hawk.delete("user_cart_coupon_name")
                    Hawk.delete("user_cart_coupon_discount_display")
                    Hawk.delete("user_cart_coupon_until")
                    Hawk.delete("user_cart_coupon_type")
                    Hawk.delete("user_cart_coupon_discount")
                    // The recursion ends because user_cart_coupon was deleted just above, so the
                    // second call takes the first branch, or neither branch if a deactivate flag
                    // exists.
                    showPromoSnackbar(data)
                }
            }
        }
    }

    private fun expiredChecker(first: ReturnOrder) {
        // Statuses not listed here leave the pending payment untouched.
        when (first.status) {
            "EXPIRED_FOR_PARTNER" -> {
                showExistingOrderDialog(first)
            }
            "EXPIRED_FOR_VENDOR", "CANCELED", "REJECTED_BY_PARTNER", "REJECTED_BY_VENDOR", "CANCELED_BY_USER" -> {
                checkCanceledType()
            }
        }
    }

    private fun checkCanceledType() {
        // A stored value of 0 shows the cancellation and 1 shows the payment failure; any other
        // value or a missing key does nothing.
        if (Hawk.get<Int>("hawk_payment_pending") == 0) {
            unloadData()
            flushPaymentData()
            paymentCanceled()
        } else if (Hawk.get<Int>("hawk_payment_pending") == 1) {
            unloadData()
            flushPaymentData()
            showPaymentFailed(false)
        }
    }

    private fun showExistingOrderDialog(first: ReturnOrder) {
        // The cart is cleared right away, and the success dialog is posted 500 ms later on this
        // thread's looper.
        cartEmpty()
        Handler().postDelayed(Runnable {
            paymentDialog(
                null,
                "Payment was successful! Order #${first.id} was placed.",
                getString(R.string.label_view_order),
                first,
                true
            )
            // Set only once the dialog has actually been shown.
            paymentSuccess = true
        }, 500)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        cartBinding = bind(
            inflater,
            R.layout.fragment_cart,
            container!!
        )
        return cartBinding.root
    }
}
