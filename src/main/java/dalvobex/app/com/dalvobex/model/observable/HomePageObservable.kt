/*
 * Holds bindable home page state: a refreshing flag and two counts, favoritesize and
 * deliveringsize, both starting at zero. Each setter stores its value and then notifies listeners,
 * and the injectable constructor takes no arguments.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

class HomePageObservable @Inject constructor() : BaseObservable() {

    @get:Bindable
    var refreshing : Boolean=false
        set(loading){
            field= loading
            notifyPropertyChanged(89)
        }

    @get:Bindable
    var favoritesize : Int =0
        set(size){
            field= size
            notifyPropertyChanged(40)
        }

    @get:Bindable
    var deliveringsize : Int =0
        set(size){
            field= size
            notifyPropertyChanged(19)
        }
}
