/*
 * Holds two bindable Boolean mode flags, both false at first. Each assignment, even of an
 * unchanged value, stores it and fires a change notification.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class DeliveryAddressObservable : BaseObservable(){

    @get:Bindable
    var locationMode : Boolean  =false
        set(value : Boolean){
            field = value
            notifyPropertyChanged(51)
        }

    @get:Bindable
    var inputMode : Boolean  =false
        set(value : Boolean){
            field = value
            notifyPropertyChanged(47)
        }
}
