/*
 * Holds four bindable gift card flags, all false at first. Each setter writes the field before
 * notifying, so listeners that read the property during notification see the new value. Nothing
 * here derives valid from countValid and emailValid, so callers set it themselves.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

class GiftCardObservable @Inject constructor() : BaseObservable() {

    @get:Bindable
    var countValid : Boolean=false
        set(valid){
            field= valid
            notifyPropertyChanged(11)
        }

    @get:Bindable
    var emailValid : Boolean=false
        set(valid){
            field= valid
            notifyPropertyChanged(39)
        }

    @get:Bindable
    var valid : Boolean=false
        set(valid){
            field= valid
            notifyPropertyChanged(112)
        }

    @get:Bindable
    var redeemable : Boolean=false
        set(redemeemable){
            field= redemeemable
            notifyPropertyChanged(87)
        }
}
