/*
 * Supplies ViewModelProvider with LalamartVM instances built from the application and vendor
 * repository this factory holds.
 */
package dalvobex.app.com.dalvobex.viewmodel.lalamart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.repository.VendorRepository

class LalamartVMFactory(private val application: DaggerApplication,
                        private val vendorRepository: VendorRepository
): ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored; each call builds a new LalamartVM cast unchecked to T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return LalamartVM(application, vendorRepository) as T
    }
}
