/*
 * Holds two data-binding flags, valid and init, and each setter stores the value before notifying
 * listeners under a fixed integer property id.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class CartObservable : BaseObservable() {

    @get:Bindable
    var valid : Boolean=false
        set(enable){
            field= enable
            notifyPropertyChanged(112)
        }

    @get:Bindable
    var init : Boolean =true
        set(enable){
            field= enable
            notifyPropertyChanged(46)
        }
}
