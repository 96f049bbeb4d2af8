/*
 * Provides ShareListVM to OrderPlacedActivity through ViewModelProvider, so one instance lives in
 * that activity's ViewModel store and ShareListVMFactory, given only the App, builds it on first
 * request.
 */
package dalvobex.app.com.dalvobex.di.module.order

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.view.orders.OrderPlacedActivity
import dalvobex.app.com.dalvobex.viewmodel.profile.ShareListVM
import dalvobex.app.com.dalvobex.viewmodel.profile.ShareListVMFactory

@Module
class ShareOrderActivityModule {

    @Provides
    fun shareListVM(
        activity: OrderPlacedActivity,
        application: App
    ): ShareListVM {
        return ViewModelProvider(
            activity,
            ShareListVMFactory(application)
        ).get(ShareListVM::class.java)
    }


}
