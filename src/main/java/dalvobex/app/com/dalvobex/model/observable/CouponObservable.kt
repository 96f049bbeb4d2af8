/*
 * Holds three bindable coupon-screen flags. Each setter stores the new value first and then calls
 * notifyPropertyChanged, so bound views re-read the updated field.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class CouponObservable : BaseObservable() {

    @get:Bindable
    var redeeming : Boolean =false
    set(enable){
        field= enable
        notifyPropertyChanged(88)
    }

    @get:Bindable
    var loading : Boolean =false
    set(enable){
        field= enable
        notifyPropertyChanged(50)
    }

    @get:Bindable
    var couponsAvailable : Boolean = true
        set(enable){
            field= enable
            notifyPropertyChanged(14)
        }
}
