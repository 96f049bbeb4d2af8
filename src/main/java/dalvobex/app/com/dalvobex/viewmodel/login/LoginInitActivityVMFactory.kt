/*
 * Lets ViewModelProvider build LoginInitActivityVM with the application as its constructor
 * argument.
 */
package dalvobex.app.com.dalvobex.viewmodel.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

class LoginInitActivityVMFactory(private val application: DaggerApplication) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Builds LoginInitActivityVM whatever modelClass asks for.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Unchecked: a request for any other class fails only where the result is used.
        @Suppress("UNCHECKED_CAST")
        return (LoginInitActivityVM(application) as T)
    }
}
