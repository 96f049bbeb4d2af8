/*
 * Provides the restaurant details screen with an empty BodyOrder and Quotation, a VendorRepository
 * bound to RestauDetailsActivity, and a RestauDetailsAdapterVM built from that repository.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.pojo.order.BodyOrder
import dalvobex.app.com.dalvobex.model.pojo.order.Quotation
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.view.restau.RestauDetailsActivity
import dalvobex.app.com.dalvobex.viewmodel.restau.RestauDetailsAdapterVM
import dalvobex.app.com.dalvobex.viewmodel.restau.RestauDetailsAdapterVMFactory

@Module
class RestauDetailsActivityModule {

    /**
     * Unscoped, so every injection point gets its own empty order, and instances share nothing
     * unless passed around.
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
    fun getVendorRepository(app: App, activity: RestauDetailsActivity): VendorRepository {
        return VendorRepository(app, activity)
    }

    @Provides
    fun getRestauDetailsVM(activity: RestauDetailsActivity, application: App, vendorRepository: VendorRepository): RestauDetailsAdapterVM {
        // Created through the factory only when the activity's store lacks this model. Afterwards
        // the existing instance, with the repository it was first given, is returned.
        val vm: ViewModel = ViewModelProvider(activity, RestauDetailsAdapterVMFactory(application, vendorRepository))
            .get(RestauDetailsAdapterVM::class.java)
        return vm as RestauDetailsAdapterVM
    }

}
