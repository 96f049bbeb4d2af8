/*
 * Holds two bindable flags for the address map screen: addressSet starts false and editMode starts
 * true. Each setter notifies listeners after storing.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class DeliveryAddressMapObservable : BaseObservable() {

    @get:Bindable
    var addressSet : Boolean   =false
    set(value : Boolean){
        field = value
        notifyPropertyChanged(1)
    }

    @get:Bindable
    var editMode : Boolean   =true
        set(value : Boolean){
            field = value
            notifyPropertyChanged(37)
        }
}
