/*
 * Lets ViewModelProvider build DeliveryAddressSelectAdapterVM with the App instance itself as its
 * constructor argument.
 */
package dalvobex.app.com.dalvobex.viewmodel.deliveryaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dalvobex.app.com.dalvobex.App

class DeliveryAddressSelectAdapterVMFactory(private val application: App) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Builds DeliveryAddressSelectAdapterVM whatever modelClass asks for.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Unchecked: a request for any other class fails only where the result is used as that
        // class.
        @Suppress("UNCHECKED_CAST")
        return (DeliveryAddressSelectAdapterVM(application) as T)
    }
}
