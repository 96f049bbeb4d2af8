/*
 * Loads and redeems coupons through the coupon repository and turns view clicks into String
 * events. Page "0" is requested during construction, so getCouponsResult works at once.
 * redeemCoupon needs initObservable first, and getRedeemedCoupon needs redeemCoupon first, because
 * their backing fields are lateinit.
 */
package dalvobex.app.com.dalvobex.viewmodel.coupon

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.CouponObservable
import dalvobex.app.com.dalvobex.model.pojo.coupon.Coupon
import dalvobex.app.com.dalvobex.model.pojo.coupon.CouponCode
import dalvobex.app.com.dalvobex.model.repository.CouponRepository
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class CouponActivityVM(
    private val application: DaggerApplication,
    private val couponRepository: CouponRepository
): BaseViewModel(application){

    private lateinit var coupons: LiveData<Coupon>
    private lateinit var redeemCoupons: LiveData<CouponCode>
    var couponClicked: MutableLiveData<String> = MutableLiveData()
    var couponDetailsClicked: MutableLiveData<String> = MutableLiveData()
    private lateinit var couponObservable: CouponObservable

    init {
        getCoupons()
    }

    fun initObservable(couponObservable: CouponObservable){
        this.couponObservable = couponObservable
        // Loading starts as true here, and nothing in this class sets it back.
        this.couponObservable.loading = true
    }

    fun getCoupons(page: String = "0") {
        coupons = couponRepository.getCoupons(page)
    }

    fun getCouponsResult(): LiveData<Coupon> = coupons

    fun redeemCoupon(code: String){
        couponObservable.redeeming = true
        redeemCoupons = couponRepository.redeemCoupons(code)
    }

    fun getRedeemedCoupon(): LiveData<CouponCode> = redeemCoupons

    fun couponSelected(view: View){
        couponClicked.value = view.tag.toString()
    }

    fun couponDetailsSelected(view: View){
        // The view's tag object is serialized to a JSON string with the App's Gson, which requires
        // the application to be an App instance.
        couponDetailsClicked.value = (application as App).gson.toJson(view.tag)
    }
}
