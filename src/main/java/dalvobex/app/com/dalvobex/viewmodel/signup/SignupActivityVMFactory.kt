/*
 * Lets ViewModelProvider build SignupActivityVM with the application as its constructor argument.
 */
package dalvobex.app.com.dalvobex.viewmodel.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

class SignupActivityVMFactory(private val application: DaggerApplication) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Builds SignupActivityVM whatever modelClass asks for.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Unchecked: a request for any other class fails only where the result is used.
        @Suppress("UNCHECKED_CAST")
        return (SignupActivityVM(application) as T)
    }
}
