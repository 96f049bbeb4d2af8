/*
 * Supplies the Lalamart vendor details activity's dependencies: a new BodyOrder and Quotation per
 * request, a VendorRepository built from the app and that activity, and a
 * LalamartVendorDetailsAdapterVM holding the repository. The VM is fetched through the activity's
 * ViewModelStore, so it outlives configuration changes.
 */
package dalvobex.app.com.dalvobex.di.module.lalamart

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.Quotation
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.view.lalamart.LalamartVendorActivity
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVM
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorDetailsAdapterVMFactory

@Module
class LalamartVendorDetailsActivityModule {

    /**
     * Unscoped, so each injection point gets a new BodyOrder, as with Quotation below.
     */
    @Provides
    fun getBodyOrder(): BodyOrder {
        return BodyOrder()
    }

    @Provides
    fun getQuotation(): Quotation {
        return Quotation()
    }

    @Provides
    fun getVendorRepository(
        app: App,
        activity: LalamartVendorActivity
    ): VendorRepository {
        return VendorRepository(
            app, activity
        )
    }

    @Provides
    fun getLalamartVendorDetailsVM(
        activity: LalamartVendorActivity,
        application: App,
        vendorRepository: VendorRepository
    ): LalamartVendorDetailsAdapterVM {
        // LalamartVendorDetailsAdapterVMFactory is used only when the store has no such VM yet; a
        // stored one is returned as is.
        return ViewModelProvider(
            activity,
            LalamartVendorDetailsAdapterVMFactory(
                application, vendorRepository
            )
        ).get(LalamartVendorDetailsAdapterVM::class.java)
    }

}
