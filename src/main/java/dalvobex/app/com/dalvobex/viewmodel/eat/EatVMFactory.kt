/*
 * Creates EatVM for ViewModelProvider with the application and repository held by the factory.
 */
package dalvobex.app.com.dalvobex.viewmodel.eat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.repository.VendorRepository

class EatVMFactory(private val application: DaggerApplication, private val vendorRepository: VendorRepository)
    : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is ignored, so an EatVM is returned and cast to T whatever class is asked
        // for.
        @Suppress("UNCHECKED_CAST")
        return (EatVM(application, vendorRepository) as T)
    }
}
