/*
 * Holds the login form's text inputs as ObservableFields, along with six bindable Boolean flags.
 * Text changes notify through the ObservableField instances themselves, while the flags notify
 * through notifyPropertyChanged in their setters. No flag is computed here from the text fields or
 * from another flag, so loginEnabled changes only when it is assigned.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import javax.inject.Inject

class LoginObservable @Inject constructor() : BaseObservable(){

    /**
     * All four fields start empty, so get() returns null until something calls set().
     */
    var email : ObservableField<String>  = ObservableField()
    var password : ObservableField<String>  = ObservableField()
    var fpMobile : ObservableField<String>  = ObservableField()
    var mobile : ObservableField<String>  = ObservableField()

    @get:Bindable
    var loggingIn : Boolean  =false
    set(value : Boolean){
        field = value
        notifyPropertyChanged(52)
    }

    @get:Bindable
    var loginEnabled : Boolean  =false
        set(value : Boolean){
            field = value
            notifyPropertyChanged(54)
        }

    @get:Bindable
    var emailValid : Boolean  =false
        set(loading : Boolean){
            field = loading
            notifyPropertyChanged(39)
        }

    @get:Bindable
    var passwordValid : Boolean  =false
        set(loading : Boolean){
            field = loading
            notifyPropertyChanged(80)
        }

    @get:Bindable
    var fpMobileValid : Boolean  =false
        set(loading : Boolean){
            field = loading
            notifyPropertyChanged(43)
        }

    @get:Bindable
    var mobileValid : Boolean  =false
        set(loading : Boolean){
            field = loading
            notifyPropertyChanged(59)
        }

}
