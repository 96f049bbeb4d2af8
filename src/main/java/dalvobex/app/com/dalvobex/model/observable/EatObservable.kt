/*
 * Holds bindable state for the eat screen: a refreshing flag, two integer counters and two
 * selection flags. Each one notifies listeners under its own integer id when assigned. The @Inject
 * constructor lets the dependency injector create it.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

class EatObservable @Inject constructor() : BaseObservable() {

    @get:Bindable
    var refreshing : Boolean =false
    set(loading){
        field= loading
        notifyPropertyChanged(89)
    }

    /**
     * Assigning a count equal to the current one still sends a notification.
     */
    @get:Bindable
    var deliveringsize : Int =0
        set(size){
            field= size
            notifyPropertyChanged(19)
        }

    @get:Bindable
    var claimActive : Int =0
        set(size){
            field= size
            notifyPropertyChanged(9)
        }

    @get:Bindable
    var distanceSelected : Boolean=false
        set(size){
            field= size
            notifyPropertyChanged(31)
        }

    @get:Bindable
    var deliveryTimeSelected : Boolean=false
        set(size){
            field= size
            notifyPropertyChanged(30)
        }
}
