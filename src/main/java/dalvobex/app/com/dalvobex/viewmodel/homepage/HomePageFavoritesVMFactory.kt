/*
 * Supplies ViewModelProvider with HomePageFavoritesVM instances built from the application and
 * vendor repository this factory holds.
 */
package dalvobex.app.com.dalvobex.viewmodel.homepage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.repository.VendorRepository

class HomePageFavoritesVMFactory(private val application: DaggerApplication,
                                 private val vendorRepository: VendorRepository
): ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not checked; each call returns a new HomePageFavoritesVM cast unchecked to T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return HomePageFavoritesVM(application, vendorRepository) as T
    }

}
