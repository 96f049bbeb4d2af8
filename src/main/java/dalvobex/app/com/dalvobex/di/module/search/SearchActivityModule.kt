/*
 * Provides SearchVM for SearchAllActivity. getVendorRepository builds a VendorRepository from the
 * application and that activity, and Dagger feeds it into getSearchAllActivityVM, which hands it
 * to SearchVMFactory.
 */
package dalvobex.app.com.dalvobex.di.module.search

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.view.search.SearchAllActivity
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVMFactory

@Module
class SearchActivityModule {

    @Provides
    fun getSearchAllActivityVM(
        activity: SearchAllActivity,
        application: App,
        vendorRepository: VendorRepository
    ): SearchVM {
        // Returns the SearchVM already in this activity's store if one exists, so the factory and
        // repository matter only on first creation.
        return ViewModelProvider(
            activity,
            SearchVMFactory(application, vendorRepository)
        )[SearchVM::class.java]
    }

    @Provides
    fun getVendorRepository(app: App, activity: SearchAllActivity): VendorRepository {
        return VendorRepository(app, activity)
    }

}
