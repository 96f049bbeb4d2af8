/*
 * Holds one bindable restauValid flag, false at first, whose setter stores the value and notifies
 * listeners.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class EatSuggestObservable : BaseObservable() {

    @get:Bindable
    var restauValid : Boolean=false
        set(enable){
            field= enable
            notifyPropertyChanged(91)
        }
}
