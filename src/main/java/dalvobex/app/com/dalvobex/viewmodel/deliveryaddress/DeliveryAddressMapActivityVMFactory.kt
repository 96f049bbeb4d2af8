/*
 * Builds a DeliveryAddressMapActivityVM from the App and GooglePlacesRepository it holds, so the
 * ViewModel provider can create that ViewModel with constructor arguments.
 */
package dalvobex.app.com.dalvobex.viewmodel.deliveryaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.repository.GooglePlacesRepository

/**
 * {@link ViewModelProvider.NewInstanceFactory} which constructs ViewModel's with given arguments
 */
class DeliveryAddressMapActivityVMFactory(
        private val application: App,
        private val googlePlacesRepository: GooglePlacesRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not checked; each call builds a new DeliveryAddressMapActivityVM and casts it
     * to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DeliveryAddressMapActivityVM(application, googlePlacesRepository) as T

    }
}
