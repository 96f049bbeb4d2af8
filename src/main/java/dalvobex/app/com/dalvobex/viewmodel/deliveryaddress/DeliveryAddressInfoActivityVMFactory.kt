/*
 * Builds a DeliveryAddressInfoActivityVM from the application and AddressRepository it was given.
 * It returns that instance for whatever modelClass is requested, cast to T.
 */
package dalvobex.app.com.dalvobex.viewmodel.deliveryaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.repository.AddressRepository

class DeliveryAddressInfoActivityVMFactory (private val application: DaggerApplication, private val addressRepository: AddressRepository) : ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return DeliveryAddressInfoActivityVM(application,addressRepository) as T
    }
}
