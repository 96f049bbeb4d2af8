/*
 * Provides a SearchVM tied to SearchCategoryListActivity. A VendorRepository built from the
 * application and the activity flows into SearchVMFactory, which ViewModelProvider uses only if
 * the activity's store has no SearchVM.
 */
package dalvobex.app.com.dalvobex.di.module.search

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.view.search.SearchCategoryListActivity
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVMFactory

@Module
class SearchCategoryListActivityModule {

    @Provides
    fun getSearchCategoryListActivityVM(
        activity: SearchCategoryListActivity,
        application: App,
        vendorRepository: VendorRepository
    ): SearchVM {
        return ViewModelProvider(
            activity,
            SearchVMFactory(application, vendorRepository)
        )[SearchVM::class.java]
    }

    @Provides
    fun getVendorRepository(app: App, activity: SearchCategoryListActivity): VendorRepository {
        return VendorRepository(app, activity)
    }

}
