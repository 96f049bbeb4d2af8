/*
 * Holds a verification code input and four bindable status flags for the check. The code
 * ObservableField notifies on its own set() calls. codeValid, filled, verifying and verified each
 * notify in their setters, and none of them changes another within this class.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import javax.inject.Inject

class MobileVerificationObservable @Inject constructor() : BaseObservable() {

    var code : ObservableField<String>  = ObservableField()

    @get:Bindable
    var codeValid : Boolean=false
        set(valid){
            field= valid
            notifyPropertyChanged(10)
        }

    @get:Bindable
    var filled : Boolean=false
        set(filled){
            field= filled
            notifyPropertyChanged(42)
        }

    @get:Bindable
    var verifying : Boolean=false
        set(filled){
            field= filled
            notifyPropertyChanged(118)
        }

    @get:Bindable
    var verified : Boolean=false
        set(filled){
            field= filled
            notifyPropertyChanged(117)
        }
}
