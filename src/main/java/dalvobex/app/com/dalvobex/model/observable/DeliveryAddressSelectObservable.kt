/*
 * Holds one bindable refreshing flag whose setter stores the value and then notifies bound views.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class DeliveryAddressSelectObservable : BaseObservable()  {

    @get:Bindable
    var refreshing : Boolean=false
    set(loading){
        field= loading
        notifyPropertyChanged(89)
    }
}
