/*
 * Holds two bindable flags that mark which search option is selected, distance or delivery time.
 * Each setter notifies only its own id, and nothing here keeps the two flags mutually exclusive.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

// Numbers passed to notifyPropertyChanged are the generated data binding property ids
class SearchObservable @Inject constructor(): BaseObservable() {

    @get:Bindable
    var distanceSelected: Boolean = false
        set(distanceSelected) {
            field = distanceSelected
            notifyPropertyChanged(31)
        }

    @get:Bindable
    var deliveryTimeSelected: Boolean = false
        set(deliveryTimeSelected) {
            field = deliveryTimeSelected
            notifyPropertyChanged(30)
        }

}
