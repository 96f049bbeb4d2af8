/*
 * Base view model that holds its screen between onAttach and onDetach and offers no-op lifecycle
 * hooks for subclasses to override. Subscriptions added to compositeDisposable are disposed when
 * the model is cleared.
 */
package dalvobex.app.com.dalvobex.features.root

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * A common lifecycle aware abstract view model for the app
 */
abstract class RootViewModel<V: RootView> : ViewModel(){

    protected var view: V? = null
    protected val compositeDisposable = CompositeDisposable()

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    fun onAttach(view: V) {
        this.view = view
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun onDetach() {
        view = null
    }
}
