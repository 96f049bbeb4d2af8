/*
 * Wires SearchVM for SearchCategoryDetailActivity. Dagger calls getVendorRepository with the
 * application and this activity, then injects the resulting repository into
 * getSearchCategoryDetailActivityVM, which passes it to SearchVMFactory.
 */
package dalvobex.app.com.dalvobex.di.module.search

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.view.search.SearchCategoryDetailActivity
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVMFactory

@Module
class SearchCategoryDetailActivityModule {

    @Provides
    fun getSearchCategoryDetailActivityVM(
        activity: SearchCategoryDetailActivity,
        application: App,
        vendorRepository: VendorRepository
    ): SearchVM {
        // The SearchVM lives in this activity's own store, so it is separate from any SearchVM
        // held by another activity. The factory runs only when that store has none.
        return ViewModelProvider(
            activity,
            SearchVMFactory(application, vendorRepository)
        )[SearchVM::class.java]
    }

    @Provides
    fun getVendorRepository(app: App, activity: SearchCategoryDetailActivity): VendorRepository {
        return VendorRepository(app, activity)
    }

}
