/*
 * Holds a sign-up form's state for data binding. The raw inputs (id, name, email, password, mobile
 * number and referral code) sit in ObservableField instances, which notify their own observers
 * when set. The in-progress flag, the overall and per-field validity flags and a name error text
 * are Bindable properties that notify through their setters. All flags start false, and the error
 * text starts empty.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import javax.inject.Inject

// Numbers passed to notifyPropertyChanged are the generated data binding property ids
class SignupObservable @Inject constructor(): BaseObservable() {

    /**
     * Each ObservableField starts out holding null. The var can be reassigned, but that sends no
     * notification, so observers of the previous instance keep reading it.
     */
    var id: ObservableField<String> = ObservableField<String>()
    var name: ObservableField<String> = ObservableField<String>()
    var email: ObservableField<String> = ObservableField<String>()
    var password: ObservableField<String> = ObservableField<String>()
    var mobile_number: ObservableField<String> = ObservableField<String>()
    var referralCode: ObservableField<String> = ObservableField<String>()

    @get:Bindable
    var signingup: Boolean = false
        set(signingup) {
            field = signingup
            notifyPropertyChanged(99)
        }

    @get:Bindable
    var signupValid: Boolean = false
        set(signupValid) {
            field = signupValid
            notifyPropertyChanged(105)
        }

    @get:Bindable
    var emailValid: Boolean = false
        set(emailValid) {
            field = emailValid
            notifyPropertyChanged(39)
        }

    @get:Bindable
    var nameValid: Boolean = false
        set(nameValid) {
            field = nameValid
            notifyPropertyChanged(65)
        }

    @get:Bindable
    var nameValidError: String = ""
        set(nameValidError) {
            field = nameValidError
            // The error text has an id separate from nameValid's, so changing one does not refresh
            // bindings on the other.
            notifyPropertyChanged(66)
        }

    @get:Bindable
    var passwordValid: Boolean = false
        set(passwordValid) {
            field = passwordValid
            notifyPropertyChanged(80)
        }

    @get:Bindable
    var mobileValid: Boolean = false
        set(mobileValid) {
            field = mobileValid
            notifyPropertyChanged(59)
        }

    @get:Bindable
    var termsValid: Boolean = false
        set(termsValid) {
            field = termsValid
            notifyPropertyChanged(106)
        }

}
