/*
 * Fetches coupon pages and redeems coupon codes through apiService, and posts each outcome to a
 * SingleLiveEvent that the call returns. The lateinit disposables remember the latest subscription
 * of each request so that dispose() can cancel them.
 */
package dalvobex.app.com.dalvobex.model.repository

import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.pojo.coupon.Coupon
import dalvobex.app.com.dalvobex.model.pojo.coupon.CouponCode
import dalvobex.app.com.dalvobex.model.pojo.coupon.CouponCodeErr
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent
import retrofit2.HttpException

class CouponRepository constructor(
    private val app: App,
    private val activity: DaggerAppCompatActivity
) {
    private lateinit var couponsDisposable: Disposable
    private var coupons = SingleLiveEvent<Coupon>()
    /**
     * let on the repository makes its last expression, the LiveData, the return value. A failed
     * request posts null. Only the newest subscription is kept in couponsDisposable.
     */
    fun getCoupons(page: String) = let {
        couponsDisposable = app.apiService.getCoupons(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ coupon ->
                if (coupon != null) {
                    coupons.postValue(coupon)
                }
            }, {
                coupons.postValue(null)
            })
        coupons
    }

    private lateinit var redeemCouponDisposable: Disposable
    private var redeemCoupon = SingleLiveEvent<CouponCode>()
    /**
     * Each outcome is wrapped in CouponCode, with the redeemed code in the first slot and any
     * parsed error in the second. As with getCoupons, only the latest subscription is kept for
     * dispose().
     */
    fun redeemCoupons(code: String) = let {
        redeemCouponDisposable = app.apiService.redeemCoupon(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ couponCode ->
                if (couponCode != null) {
                    redeemCoupon.postValue(CouponCode(couponCode, null))
                }
            }, {
                // Only an HttpException has an error body to parse into CouponCodeErr, and a parse
                // failure is swallowed. A timeout or an unreadable body therefore posts
                // CouponCode(null, null).
                var err : CouponCodeErr? = null
                try {
                    err = if (it is HttpException) {
                        app.gson.fromJson(
                            it.response()?.errorBody()?.string().toString(),
                            CouponCodeErr::class.java
                        )
                    } else {
                        null
                    }
                }catch (e: Exception){}
                redeemCoupon.postValue(CouponCode(null, err))
            })
        redeemCoupon
    }

    fun dispose() {
        // The lateinit disposables are unset until their request runs. Each one is disposed
        // only if it is initialized, so this can be called before any request.
        try {
            if (::couponsDisposable.isInitialized) couponsDisposable.dispose()
            if (::redeemCouponDisposable.isInitialized) redeemCouponDisposable.dispose()
        }catch (e: UninitializedPropertyAccessException){

        }
    }
}
