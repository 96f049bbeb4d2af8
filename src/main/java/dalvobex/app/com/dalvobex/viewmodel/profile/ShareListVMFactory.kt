/*
 * Lets ViewModelProvider build ShareListVM with the application as its constructor argument.
 */
package dalvobex.app.com.dalvobex.viewmodel.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

class ShareListVMFactory(private val application: DaggerApplication) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Builds ShareListVM whatever modelClass asks for.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Unchecked: a request for any other class fails only where the result is used.
        @Suppress("UNCHECKED_CAST")
        return (ShareListVM(application) as T)
    }
}
