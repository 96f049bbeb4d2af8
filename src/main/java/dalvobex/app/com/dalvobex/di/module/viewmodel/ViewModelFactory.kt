/*
 * Creates view models from a Dagger-built map of providers keyed by class. Any ViewModelProvider
 * given this factory can obtain the classes bound in ViewModelModule.
 */
package dalvobex.app.com.dalvobex.di.module.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import dalvobex.app.com.dalvobex.di.scope.AppScope

@AppScope
class ViewModelFactory @Inject constructor(private val creators : Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Tries the exact class first, then the first registered subclass of the requested class.
        // If several subclasses match, whichever the map yields first wins.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown ViewModel class $modelClass")

        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

}
