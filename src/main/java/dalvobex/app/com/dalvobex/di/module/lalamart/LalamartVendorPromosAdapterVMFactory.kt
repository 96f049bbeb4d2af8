/*
 * ViewModel factory that builds LalamartVendorPromosVM from the application and repository it was
 * constructed with, creating a new instance on each create call.
 */
package dalvobex.app.com.dalvobex.di.module.lalamart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.viewmodel.lalamart.LalamartVendorPromosVM

class LalamartVendorPromosAdapterVMFactory(private val application: DaggerApplication, private val repository: VendorRepository)
    : ViewModelProvider.NewInstanceFactory() {
    /**
     * Builds LalamartVendorPromosVM whatever modelClass asks for.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // T is erased at runtime, so this cast is not checked inside create.
        @Suppress("UNCHECKED_CAST")
        return (LalamartVendorPromosVM(application, repository) as T)
    }
}
