/*
 * Lets a ViewModelProvider build RestauDetailsAdapterVM with the application and VendorRepository
 * held here, which a no-argument factory could not pass.
 */
package dalvobex.app.com.dalvobex.viewmodel.restau

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.repository.VendorRepository

class RestauDetailsAdapterVMFactory(private val application: DaggerApplication, private val vendorRepository: VendorRepository):ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not read; each call builds a new instance.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return RestauDetailsAdapterVM(
            application,
            vendorRepository
        ) as T
    }
}
