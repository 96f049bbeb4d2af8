/*
 * Lets ViewModelProvider build DeliveryAddressActivityVM with the application as its constructor
 * argument.
 */
package dalvobex.app.com.dalvobex.viewmodel.deliveryaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

class DeliveryAddressActivityVMFactory(private val application: DaggerApplication) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Builds DeliveryAddressActivityVM whatever modelClass asks for.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Unchecked: a request for any other class fails only where the result is used as that
        // class.
        @Suppress("UNCHECKED_CAST")
        return (DeliveryAddressActivityVM(application) as T)
    }
}
