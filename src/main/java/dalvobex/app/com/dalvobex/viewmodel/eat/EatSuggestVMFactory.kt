/*
 * Lets ViewModelProvider build EatSuggestVM, imported from the eatsuggest package, with the
 * application as its constructor argument.
 */
package dalvobex.app.com.dalvobex.viewmodel.eat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.DaggerApplication

import dalvobex.app.com.dalvobex.viewmodel.eatsuggest.EatSuggestVM

class EatSuggestVMFactory(private val application: DaggerApplication) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Builds EatSuggestVM whatever modelClass asks for.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Unchecked: a request for any other class fails only where the result is used.
        @Suppress("UNCHECKED_CAST")
        return (EatSuggestVM(application) as T)
    }
}
