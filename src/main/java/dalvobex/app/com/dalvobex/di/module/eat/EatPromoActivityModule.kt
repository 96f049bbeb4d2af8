package dalvobex.app.com.dalvobex.di.module.eat

import androidx.lifecycle.ViewModelProvider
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
        // An EatVM already in the activity's ViewModel store is returned as is; the factory and
        // this repository only matter on first creation.
        return ViewModelProvider(
            activity, EatVMFactory(
                application, vendorRepository
            )
        ).get(EatVM::class.java)
    }

}
