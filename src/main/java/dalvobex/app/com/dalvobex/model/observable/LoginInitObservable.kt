/*
 * Holds three bindable in-progress flags, signingUp, loggingIn and fbLogginIn, all false at first.
 * They are independent: setting one does not clear the others, and each assignment fires its own
 * notification.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

class LoginInitObservable @Inject constructor() : BaseObservable() {

    @get:Bindable
    var signingUp : Boolean=false
        set(loading){
            field= loading
            notifyPropertyChanged(98)
        }

    @get:Bindable
    var loggingIn : Boolean=false
        set(loading){
            field= loading
            notifyPropertyChanged(52)
        }

    @get:Bindable
    var fbLogginIn : Boolean=false
        set(loading){
            field= loading
            notifyPropertyChanged(41)
        }
}
