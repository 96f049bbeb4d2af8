/*
 * Supplies SearchVM to a ViewModelProvider with the application and VendorRepository passed in,
 * which the default no-argument factory cannot do.
 */
package dalvobex.app.com.dalvobex.viewmodel.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.repository.VendorRepository

class SearchVMFactory(private val application: DaggerApplication, private val vendorRepository: VendorRepository):ViewModelProvider.NewInstanceFactory() {
    /**
     * Builds a new SearchVM on each call; modelClass is not read.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return SearchVM(
            application,
            vendorRepository
        ) as T
    }
}
