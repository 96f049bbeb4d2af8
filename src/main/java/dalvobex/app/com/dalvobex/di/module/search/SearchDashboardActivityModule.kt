/*
 * Provides the search dashboard's dependencies: a new SearchObservable per injection, a
 * VendorRepository made from the application and SearchDashboardActivity, and a SearchVM built by
 * SearchVMFactory from that repository. ViewModelProvider keeps the SearchVM in the activity's
 * store, so the factory runs only on the first request.
 */
package dalvobex.app.com.dalvobex.di.module.search

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.SearchObservable
import dalvobex.app.com.dalvobex.model.repository.VendorRepository
import dalvobex.app.com.dalvobex.view.search.SearchDashboardActivity
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM
import dalvobex.app.com.dalvobex.viewmodel.search.SearchVMFactory

@Module
class SearchDashboardActivityModule {

    @Provides
    fun getSearchObservable(): SearchObservable {
        return SearchObservable()
    }

    @Provides
    fun getSearchDashboardActivityVM(
        activity: SearchDashboardActivity,
        application: App,
        vendorRepository: VendorRepository
    ): SearchVM {
        return ViewModelProvider(
            activity,
            SearchVMFactory(application, vendorRepository)
        )[SearchVM::class.java]
    }

    @Provides
    fun getVendorRepository(app: App, activity: SearchDashboardActivity): VendorRepository {
        return VendorRepository(app, activity)
    }

}
