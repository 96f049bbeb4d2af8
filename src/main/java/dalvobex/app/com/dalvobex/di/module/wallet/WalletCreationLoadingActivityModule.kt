/*
 * Dagger module for WalletCreationLoadingActivity that supplies a dashboard view model rather than
 * a wallet one. A ChatRepository made from the app goes through
 * WalletCreationLoadingActivityVMFactory, and ViewModelProvider keeps the DashboardActivityVM in
 * the activity's store. Each injection gets a fresh DashboardObservable.
 */
package dalvobex.app.com.dalvobex.di.module.wallet

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.DashboardObservable
import dalvobex.app.com.dalvobex.model.repository.ChatRepository
import dalvobex.app.com.dalvobex.view.wallet.WalletCreationLoadingActivity
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM

@Module
class WalletCreationLoadingActivityModule {

    @Provides
    fun getDashboardObservable(): DashboardObservable {
        return DashboardObservable()
    }

    @Provides
    fun getDashboardActivityVM(activity: WalletCreationLoadingActivity, application: App, chatRepository: ChatRepository): DashboardActivityVM {
        // On later calls the existing DashboardActivityVM is returned from the store, and its
        // original ChatRepository is kept.
        return ViewModelProvider(
                activity, WalletCreationLoadingActivityVMFactory(application, chatRepository)
        )[DashboardActivityVM::class.java]
    }

    @Provides
    fun provideChatRepository(app: App): ChatRepository {
        return ChatRepository(app)
    }
}
