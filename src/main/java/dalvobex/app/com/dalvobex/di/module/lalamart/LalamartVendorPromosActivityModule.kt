package dalvobex.app.com.dalvobex.di.module.lalamart

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.view.lalamart.LalmartVendorPromosActivity
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorPromosVM

@Module
class LalamartVendorPromosActivityModule {

    @Provides
    fun getLalamartVendorPromosVM(
        activity: LalmartVendorPromosActivity,
        application: App,
        repository: VendorRepository
    ): LalamartVendorPromosVM {
        // Dagger builds the repository from getVendorRepository below before this runs; if the
        // activity's store already holds the VM, that repository goes unused.
        return ViewModelProvider(activity, LalamartVendorPromosAdapterVMFactory(application, repository))
            .get(LalamartVendorPromosVM::class.java)
    }

    @Provides
    fun getVendorRepository(app: App, activity: LalmartVendorPromosActivity): VendorRepository {
        return VendorRepository(app, activity)
    }

}
