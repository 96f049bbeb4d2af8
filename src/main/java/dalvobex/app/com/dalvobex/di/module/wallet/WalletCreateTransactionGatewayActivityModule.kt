/*
 * Dagger module that supplies WalletCreateTransactionGatewayActivity with a WalletVM. A
 * WalletRepository built from the app and the activity goes into
 * WalletCreateTransactionGatewayVMFactory. ViewModelProvider then keeps the resulting WalletVM in
 * the activity's ViewModelStore.
 */
package dalvobex.app.com.dalvobex.di.module.wallet

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.WalletObservable
import dalvobex.app.com.dalvobex.model.repository.WalletRepository
import dalvobex.app.com.dalvobex.view.wallet.WalletCreateTransactionGatewayActivity
import dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM

@Module
class WalletCreateTransactionGatewayActivityModule {

    /**
     * No scope annotation is present, so every injection point gets its own new WalletObservable.
     */
    @Provides
    fun getWalletObservable(): WalletObservable {
        return WalletObservable()
    }

    @Provides
    fun getWalletRepo(app: App, activity: WalletCreateTransactionGatewayActivity): WalletRepository {
        return WalletRepository(app, activity)
    }

    @Provides
    fun getWalletVM(activity: WalletCreateTransactionGatewayActivity, application: App, walletRepository: WalletRepository): WalletVM {
        // The factory only runs when the activity's store holds no WalletVM yet. Otherwise the
        // stored instance is returned, and the repository passed in here is unused.
        return ViewModelProvider(
                activity, WalletCreateTransactionGatewayVMFactory(application, walletRepository)
        )[WalletVM::class.java]
    }

}
