/*
 * Lets ViewModelProvider build DashboardActivityVM with the application and chat repository as its
 * constructor arguments, which a plain no-argument instance factory cannot supply.
 */
package dalvobex.app.com.dalvobex.viewmodel.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.model.repository.ChatRepository

class DashboardActivityVMFactory(private val application: DaggerApplication, private val chatRepository: ChatRepository)
    : ViewModelProvider.NewInstanceFactory() {
    /**
     * Builds DashboardActivityVM whatever modelClass asks for.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Unchecked: a request for any other class fails only where the result is used as that
        // class.
        @Suppress("UNCHECKED_CAST")
        return (DashboardActivityVM(application, chatRepository) as T)
    }
}
