/*
 * Factory letting ViewModelProvider build a DashboardActivityVM from the application and a
 * ChatRepository.
 */
package dalvobex.app.com.dalvobex.di.module.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.DaggerApplication
import dalvobex.app.com.dalvobex.model.repository.ChatRepository
import dalvobex.app.com.dalvobex.viewmodel.dashboard.DashboardActivityVM

class WalletCreationLoadingActivityVMFactory(
        private val application: DaggerApplication,
        private val chatRepository: ChatRepository
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Every request returns a DashboardActivityVM whatever modelClass is. The unchecked cast
     * relies on callers asking only for that class.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return DashboardActivityVM(
                application, chatRepository
        ) as T
    }
}
