package dalvobex.app.com.dalvobex.di.module.eat

import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.view.eat.EatPromoActivity
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVM
import dalvobex.app.com.dalvobex.viewmodel.eat.EatVMFactory

@Module
class EatPromoActivityModule {

    /**
     * Unscoped, so every request builds a new repository bound to this activity instance.
     */
    @Provides
    fun getVendorRepository(
        app: App,
        activity: EatPromoActivity
    ): VendorRepository {
        return VendorRepository(
            app,
            activity
        )
    }

    @Provides
    fun getEatVM(
        activity: EatPromoActivity,
        application: App,
        vendorRepository: VendorRepository
    ): EatVM {
        // A new EatVM for each activity instance, so a recreated activity's VM holds a repository
        // bound to that activity, and no VM keeps a destroyed one.
        return EatVMFactory(
            application, vendorRepository
        ).create(EatVM::class.java)
    }

}
