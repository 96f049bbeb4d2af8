/*
 * Lets ViewModelProvider build a CouponActivityVM with the application and coupon repository it
 * needs.
 */
package dalvobex.app.com.dalvobex.viewmodel.coupon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.repository.CouponRepository

class CouponActivityVMFactory(private val application: DaggerApplication, private val couponRepository: CouponRepository) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * The requested class is ignored, and the result is always a new CouponActivityVM cast to T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = CouponActivityVM(application, couponRepository) as T

}
