/*
 * Builds the object graph for the map-based address picker and pulls in the location bindings of
 * LocationServicesModule. GooglePlacesRepository backs both the activity and adapter view models,
 * while an AddressRepository bound to DeliveryAddressMapActivity backs a
 * DeliveryAddressInfoActivityVM on the same screen. Each view model is looked up in the activity's
 * ViewModelStore, so repeated injections share one instance per activity. Observables, holders and
 * repositories are new on every request.
 */
package dalvobex.app.com.dalvobex.di.module.deliveryaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.DeliveryAddressMapObservable
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.CurrentLocationAddress
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.DeliveryAddress
import dalvobex.app.com.dalvobex.model.repository.AddressRepository
import dalvobex.app.com.dalvobex.model.repository.GooglePlacesRepository
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVM
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressInfoActivityVMFactory
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapActivityVM
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapActivityVMFactory
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapAdapterVM
import dalvobex.app.com.dalvobex.viewmodel.deliveryaddress.DeliveryAddressMapAdapterVMFactory

@Module(includes = [LocationServicesModule::class])
class DeliveryAddressMapActivityModule {

    /**
     * Unscoped, so the activity view model and the adapter view model may each receive a different
     * repository instance, built from the same App.
     */
    @Provides
    fun getGooglePlacesRepository(application: App): GooglePlacesRepository {
        return GooglePlacesRepository(application)
    }

    @Provides
    fun getDeliveryMapActivityVM(activity: DeliveryAddressMapActivity, application: App,
                                 googlePlacesRepository: GooglePlacesRepository): DeliveryAddressMapActivityVM {
        val vm: ViewModel = ViewModelProvider(activity,
                DeliveryAddressMapActivityVMFactory(application, googlePlacesRepository))
                .get(DeliveryAddressMapActivityVM::class.java)
        return vm as DeliveryAddressMapActivityVM
    }

    /**
     * Stored under its own class key, so it lives beside DeliveryAddressMapActivityVM in the same
     * store instead of replacing it.
     */
    @Provides
    fun getDeliveryMapAdapterVM(activity: DeliveryAddressMapActivity, application: App,
                                googlePlacesRepository: GooglePlacesRepository): DeliveryAddressMapAdapterVM {
        val vm: ViewModel = ViewModelProvider(activity,
                                              DeliveryAddressMapAdapterVMFactory(application, googlePlacesRepository))
                .get(DeliveryAddressMapAdapterVM::class.java)
        return vm as DeliveryAddressMapAdapterVM
    }

    @Provides
    fun getDeliveryMapActivityObservable(): DeliveryAddressMapObservable {
        return DeliveryAddressMapObservable()
    }

    /**
     * Holders start empty and each injection point gets its own object, so values set on one are
     * not seen through another.
     */
    @Provides
    fun getCurrentLocationAddressHolder(): CurrentLocationAddress {
        return CurrentLocationAddress()
    }

    @Provides
    fun getDeliveryAddressHolder(): DeliveryAddress {
        return DeliveryAddress()
    }

    @Provides
    fun getAddressRepository(app: App, activity: DeliveryAddressMapActivity): AddressRepository {
        return AddressRepository(app, activity)
    }

    /**
     * Keyed to the map activity's store, so this is a separate instance from the
     * DeliveryAddressInfoActivityVM that the info activity gets from
     * DeliveryAddressInfoActivityModule.
     */
    @Provides
    fun getDeliveryAddressInfoActivityVM(activity: DeliveryAddressMapActivity,
                                         application: App, addressRepository: AddressRepository): DeliveryAddressInfoActivityVM {

        val vm: ViewModel = ViewModelProvider(activity, DeliveryAddressInfoActivityVMFactory(application, addressRepository))
                .get(DeliveryAddressInfoActivityVM::class.java)
        return vm as DeliveryAddressInfoActivityVM
    }
}
