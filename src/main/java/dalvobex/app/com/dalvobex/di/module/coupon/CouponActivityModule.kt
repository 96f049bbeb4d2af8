package dalvobex.app.com.dalvobex.di.module.coupon

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.CouponObservable
import dalvobex.app.com.dalvobex.model.repository.CouponRepository
import dalvobex.app.com.dalvobex.view.coupon.CouponActivity
import dalvobex.app.com.dalvobex.viewmodel.coupon.CouponActivityVM
import dalvobex.app.com.dalvobex.viewmodel.coupon.CouponActivityVMFactory

@Module
class CouponActivityModule {

    /**
     * Returns the CouponActivityVM held in the activity's store. couponRepository reaches it only
     * when that store has no such VM yet.
     */
    @Provides
    fun getCouponActivityVM(
        activity: CouponActivity,
        application: App,
        couponRepository: CouponRepository
    ): CouponActivityVM =
        ViewModelProvider(
            activity,
            CouponActivityVMFactory(application, couponRepository)
        )[CouponActivityVM::class.java]

    @Provides
    fun getCouponRepository(app: App, activity: CouponActivity): CouponRepository =
        CouponRepository(app, activity)

    /**
     * This is unscoped, so each injection point gets a separate CouponObservable instance.
     */
    @Provides
    fun getCouponObservable() = CouponObservable()
}
