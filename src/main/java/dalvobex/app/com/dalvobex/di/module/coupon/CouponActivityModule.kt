package dalvobex.app.com.dalvobex.di.module.coupon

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
     * Builds a new CouponActivityVM for each activity instance, so a recreated activity's VM holds
     * a repository bound to that activity, and no VM keeps a destroyed one.
     */
    @Provides
    fun getCouponActivityVM(
        activity: CouponActivity,
        application: App,
        couponRepository: CouponRepository
    ): CouponActivityVM =
        CouponActivityVMFactory(application, couponRepository)
            .create(CouponActivityVM::class.java)

    @Provides
    fun getCouponRepository(app: App, activity: CouponActivity): CouponRepository =
        CouponRepository(app, activity)

    /**
     * This is unscoped, so each injection point gets a separate CouponObservable instance.
     */
    @Provides
    fun getCouponObservable() = CouponObservable()
}
