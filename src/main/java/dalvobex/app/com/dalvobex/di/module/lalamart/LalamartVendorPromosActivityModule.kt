package dalvobex.app.com.dalvobex.di.module.lalamart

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
        // Dagger builds the repository from getVendorRepository below before this runs. Each
        // activity instance gets a new VM with it, so no VM keeps a destroyed activity.
        return LalamartVendorPromosAdapterVMFactory(application, repository)
            .create(LalamartVendorPromosVM::class.java)
    }

    @Provides
    fun getVendorRepository(app: App, activity: LalmartVendorPromosActivity): VendorRepository {
        return VendorRepository(app, activity)
    }

}
