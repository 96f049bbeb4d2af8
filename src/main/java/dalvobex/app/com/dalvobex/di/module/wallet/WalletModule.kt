/*
 * Dagger module wiring WalletDashboardActivity to a WalletVM. A WalletRepository made from the app
 * and this activity feeds the nested WalletVMFactory. ViewModelProvider stores the resulting
 * WalletVM in the activity's ViewModelStore and returns that instance on later calls.
 */
package dalvobex.app.com.dalvobex.di.module.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.android.DaggerApplication
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.WalletObservable
import dalvobex.app.com.dalvobex.model.repository.WalletRepository
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity
import dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM

@Module
class WalletModule {

    @Provides
    fun getWalletObservable(): WalletObservable {
        return WalletObservable()
    }

    /**
     * The repository receives the dashboard activity itself, so it is tied to that activity
     * instance.
     */
    @Provides
    fun getWalletRepo(app: App, activity: WalletDashboardActivity): WalletRepository {
        return WalletRepository(app, activity)
    }

    @Provides
    fun getWalletVM(activity: WalletDashboardActivity, application: App, walletRepository: WalletRepository): WalletVM {
        return ViewModelProvider(
                activity, WalletVMFactory(application, walletRepository)
        )[WalletVM::class.java]
    }

    /**
     * Builds a WalletVM from the same two inputs as WalletCreateTransactionGatewayVMFactory, but
     * it is nested here and used only by this module.
     */
    class WalletVMFactory(
            private val application: DaggerApplication,
            private val walletRepository: WalletRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is ignored, so the cast to T is correct only for WalletVM requests.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return WalletVM(application, walletRepository) as T
        }
    }
}
