/*
 * Holds the fields of a delivery address form and its validity flags. The ObservableField members
 * notify their own listeners when set() is called on them. The four Boolean flags notify through
 * notifyPropertyChanged in their setters.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField

class DeliveryAddressInfoObservable : BaseObservable() {

    /**
     * Putting a new ObservableField into one of these var fields sends no notification, and
     * observers attached to the old instance keep watching it, so change values with set()
     * instead.
     */
    var name : ObservableField<String>  = ObservableField()
    var address : ObservableField<String>  = ObservableField()
    var latitude : ObservableField<Double>  = ObservableField()
    var longitude : ObservableField<Double>  = ObservableField()
    var placeId : ObservableField<String>  = ObservableField()
    var remarks : ObservableField<String>  = ObservableField()
    var city : ObservableField<String>  = ObservableField()
    var houseNo : ObservableField<String>  = ObservableField()
    var addresDetail : ObservableField<String>  = ObservableField()

    /**
     * validAddress starts true, while the other three flags start false.
     */
    @get:Bindable
    var validAddress : Boolean   =true
        set(value : Boolean){
            field = value
            notifyPropertyChanged(113)
        }

    @get:Bindable
    var validAddressDetails : Boolean   =false
        set(value : Boolean){
            field = value
            notifyPropertyChanged(114)
        }

    @get:Bindable
    var houseNoValid : Boolean   =false
        set(value : Boolean){
            field = value
            notifyPropertyChanged(44)
        }

    @get:Bindable
    var buildingStreetValid : Boolean   =false
        set(value : Boolean){
            field = value
            notifyPropertyChanged(2)
        }
}
