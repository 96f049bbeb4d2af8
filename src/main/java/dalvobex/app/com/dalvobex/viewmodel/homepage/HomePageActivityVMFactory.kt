/*
 * Lets ViewModelProvider build HomePageActivityVM, which needs the application and
 * VendorRepository; create ignores modelClass, so only that class should be asked for.
 */
package dalvobex.app.com.dalvobex.viewmodel.homepage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.DaggerApplication
import dalvobex.app.com.dalvobex.model.repository.VendorRepository

class HomePageActivityVMFactory(
        private val application: DaggerApplication,
        private val vendorRepository: VendorRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return HomePageActivityVM(application, vendorRepository) as T
    }
}
