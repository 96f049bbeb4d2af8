/*
 * Builds a DeliveryAddressSelectActivityVM from the App and AddressRepository it holds, so the
 * ViewModel provider can create that ViewModel with constructor arguments.
 */
package dalvobex.app.com.dalvobex.viewmodel.deliveryaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.repository.AddressRepository

/**
 * {@link ViewModelProvider.NewInstanceFactory} which constructs ViewModel's with given arguments
 */
class DeliveryAddressSelectActivityVMFactory(
        private val application: App,
        private val addressRepository: AddressRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not checked; each call builds a new DeliveryAddressSelectActivityVM and casts
     * it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DeliveryAddressSelectActivityVM(application, addressRepository) as T

    }
}
