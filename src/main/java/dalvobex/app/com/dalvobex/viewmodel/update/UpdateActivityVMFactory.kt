/*
 * Lets ViewModelProvider build UpdateActivityVM with the application as its constructor argument.
 */
package dalvobex.app.com.dalvobex.viewmodel.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

class UpdateActivityVMFactory(private val application: DaggerApplication) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Builds UpdateActivityVM whatever modelClass asks for.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Unchecked: a request for any other class fails only where the result is used.
        @Suppress("UNCHECKED_CAST")
        return (UpdateActivityVM(application) as T)
    }
}
