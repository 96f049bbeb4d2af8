/*
 * Builds LalamartVendorDetailsAdapterVM with the supplied application and VendorRepository when
 * ViewModelProvider asks for it.
 */
package dalvobex.app.com.dalvobex.viewmodel.lalamart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.repository.VendorRepository

class LalamartVendorDetailsAdapterVMFactory(
    private val application: DaggerApplication,
    private val vendorRepository: VendorRepository)
    : ViewModelProvider.NewInstanceFactory(){

    /**
     * modelClass is ignored, so every request gets this view model. Because of the unchecked cast,
     * asking for another class fails only where the result is used.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return LalamartVendorDetailsAdapterVM(application, vendorRepository) as T
    }
}
