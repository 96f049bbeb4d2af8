/*
 * Holds a single bindable refreshing flag for injection. Its setter stores the value and then
 * notifies listeners.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

class LalamartObservable @Inject constructor() : BaseObservable() {

    @get:Bindable
    var refreshing : Boolean=false
    set(loading){
        field= loading
        notifyPropertyChanged(89)
    }
}
