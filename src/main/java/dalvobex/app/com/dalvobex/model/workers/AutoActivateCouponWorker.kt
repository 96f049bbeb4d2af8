/*
 * Runs as a WorkManager job that, once an access token is present, fetches auto-activate coupons
 * and stores the first one in Hawk as the cart coupon, unless a cart coupon is already saved. Only
 * a newly stored coupon ends in success. A missing token, a null body, an empty list, an existing
 * coupon or an exception all return retry.
 */
package dalvobex.app.com.dalvobex.model.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.orhanobut.hawk.Hawk

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.Configurator

import timber.log.Timber

class AutoActivateCouponWorker(val context: Context,workerParameters: WorkerParameters)
    :
    Worker(context,workerParameters){
    override fun doWork(): Result {
        // An empty token returns retry rather than failure, so WorkManager keeps rescheduling the
        // job until a token exists.
        return if(Configurator.ACCESS_TOKEN.isNotEmpty()){
            getCoupon()
        }else{
            Result.retry()
        }
    }

    private fun getCoupon(): Result {
        Timber.d("WorkManager: Autoactivate Coupon")
        val api = (context.applicationContext as App).apiService
        try {
            val getAutoActivateCoupon = api?.getAutoActivateCoupons()?.execute()
            getAutoActivateCoupon.let { response ->
                response?.body()?.let {body ->
                    if(body.content.isNotEmpty()){
                        // Only the first entry of the list is considered, and later coupons are
                        // ignored.
                        val coupon = body.content[0]
                        if(coupon.coupon.applicableType == "ALL"){
                            // An existing cart coupon is never overwritten; in that case execution
                            // falls through to retry.
                            if(!Hawk.contains("user_cart_coupon")) {
                                Hawk.put("user_cart_coupon", coupon.id.toString())
                                // "%.0f" drops the decimals, so a discount of 50.0 becomes "50"
                                // and is stored for display as "₱50 off".
                                val discount = String.format("%.0f", coupon.coupon.discount)
                                Hawk.put("user_cart_coupon_name", coupon.coupon.title)
                                Hawk.put("user_cart_coupon_until", coupon.coupon.validUntil)
                                Hawk.put("user_cart_coupon_type", coupon.coupon.discountType)
                                Hawk.put("user_cart_coupon_discount", coupon.coupon.discount.toString())
                                Hawk.put("user_cart_coupon_discount_display", "₱$discount off")
                                return Result.success()
                            }
                        }
                    }else{
                        // An empty coupon list removes this key, and the job still ends in retry.
                        Hawk.delete("user_cart_coupon_exist")
                    }
                    Unit
                }
            }
            return Result.retry()
        }catch (e: Exception){
            return Result.retry()
        }
    }
}
