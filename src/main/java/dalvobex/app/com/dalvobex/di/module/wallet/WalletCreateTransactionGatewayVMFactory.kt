/*
 * Factory that ViewModelProvider calls to build a WalletVM from the application and a
 * WalletRepository.
 */
package dalvobex.app.com.dalvobex.di.module.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.DaggerApplication
import dalvobex.app.com.dalvobex.model.repository.WalletRepository
import dalvobex.app.com.dalvobex.viewmodel.wallet.WalletVM

class WalletCreateTransactionGatewayVMFactory(
        private val application: DaggerApplication,
        private val walletRepository: WalletRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not read, so any request yields a WalletVM. The unchecked cast holds only
     * while callers ask for WalletVM, as the module does.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return WalletVM(application, walletRepository) as T
    }
}
