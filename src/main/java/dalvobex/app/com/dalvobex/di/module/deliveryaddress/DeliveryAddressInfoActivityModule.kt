/*
 * Wires the delivery address info screen. An AddressRepository bound to the App and the injected
 * DeliveryAddressInfoActivity feeds the factory that builds DeliveryAddressInfoActivityVM, and
 * each injection of the observable gets a new instance.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressInfoObservable
import dalvobex.app.com.dalvobex.model.repository.AddressRepository
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressInfoActivity
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVM
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVMFactory

@Module
class DeliveryAddressInfoActivityModule {

    @Provides
    fun getDeliveryAddressInfoObservable(): DeliveryAddressInfoObservable = DeliveryAddressInfoObservable()

    /**
     * Not scoped, so every request builds a new repository around the same App and activity.
     */
    @Provides
    fun getAddressRepository(app: App, activity: DeliveryAddressInfoActivity): AddressRepository {
        return AddressRepository(app, activity)
    }

    @Provides
    fun getDeliveryAddressInfoActivityVM(activity: DeliveryAddressInfoActivity,
                                         application: App, addressRepository: AddressRepository): DeliveryAddressInfoActivityVM {

        // The factory, and the repository handed to it, are used only when the activity's
        // ViewModelStore holds no DeliveryAddressInfoActivityVM yet. Otherwise the stored model is
        // returned and keeps the repository it was first created with.
        val vm: ViewModel = ViewModelProvider(activity,
            DeliveryAddressInfoActivityVMFactory(application, addressRepository))
            .get(DeliveryAddressInfoActivityVM::class.java)
        return vm as DeliveryAddressInfoActivityVM
    }

}
