/*
 * Provides the address selection screen with its two view models and an observable.
 * DeliveryAddressSelectActivityVM is built with an AddressRepository tied to
 * DeliveryAddressSelectActivity, whereas DeliveryAddressSelectAdapterVM only takes the App. Both
 * live in the activity's ViewModelStore, so each is created once per activity and reused
 * afterwards.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressSelectObservable
import dalvobex.app.com.dalvobex.model.repository.AddressRepository
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectActivityVM
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectActivityVMFactory
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectAdapterVM
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressSelectAdapterVMFactory

@Module
class DeliveryAddressSelectActivityModule {

    @Provides
    fun getAddressRepository(app: App, activity: DeliveryAddressSelectActivity): AddressRepository {
        return AddressRepository(app, activity)
    }

    /**
     * Created from the App alone, and the stored instance is reused on later injections and
     * survives configuration changes.
     */
    @Provides
    fun getDeliveryAddressSelectAdapterVM(activity: DeliveryAddressSelectActivity, application: App): DeliveryAddressSelectAdapterVM {
        val vm: ViewModel = ViewModelProvider(activity, DeliveryAddressSelectAdapterVMFactory(application)).get(DeliveryAddressSelectAdapterVM::class.java)
        return vm as DeliveryAddressSelectAdapterVM
    }

    /**
     * Despite the name, this binding returns DeliveryAddressSelectActivityVM. Dagger matches
     * bindings on the return type, so the method name has no effect on what gets injected.
     */
    @Provides
    fun getDeliveryAddressInfoActivityVM(activity: DeliveryAddressSelectActivity,
                                         application: App, addressRepository: AddressRepository): DeliveryAddressSelectActivityVM {

        val vm: ViewModel = ViewModelProvider(activity, DeliveryAddressSelectActivityVMFactory(application, addressRepository))
                                .get(DeliveryAddressSelectActivityVM::class.java)
        return vm as DeliveryAddressSelectActivityVM
    }

    /**
     * A new observable per request.
     */
    @Provides
    fun getDeliveryAddressSelectObservable(): DeliveryAddressSelectObservable = DeliveryAddressSelectObservable()

}
