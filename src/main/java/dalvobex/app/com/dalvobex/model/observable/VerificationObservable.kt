/*
 * Holds form state for login, a separate forgot-password mobile field, mobile code entry and
 * sign-up inputs. Text inputs and sign-up error messages sit in ObservableField instances that
 * notify their own observers. Per-field validity, the filled-code flag, overall sign-up validity
 * and the signing-up flag are Bindable properties whose setters notify a fixed id on every
 * assignment. All of these flags start false.
 */
package dalvobex.app.com.dalvobex.model.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import javax.inject.Inject

// Numbers passed to notifyPropertyChanged are the generated data binding property ids
class VerificationObservable @Inject constructor(): BaseObservable() {

    /**
     * Every ObservableField starts out holding null, so readers must handle null before the user
     * types anything. Reassigning one of these vars swaps the instance without notifying anyone.
     */
    var email: ObservableField<String> = ObservableField<String>()
    var password: ObservableField<String> = ObservableField<String>()
    var fpMobile: ObservableField<String> = ObservableField<String>()
    var mobile: ObservableField<String> = ObservableField<String>()
    var mVerificationCode: ObservableField<String> = ObservableField<String>()
    var signUpName: ObservableField<String> = ObservableField<String>()
    var signUpEmail: ObservableField<String> = ObservableField<String>()
    var signUpPassword: ObservableField<String> = ObservableField<String>()
    var signUpReferralCode: ObservableField<String> = ObservableField<String>()
    var secretKey: ObservableField<String> = ObservableField<String>()
    /**
     * The error texts are ObservableFields rather than Bindable properties, so bound views update
     * through their own set calls, not through notifyPropertyChanged.
     */
    var signUpNameValidError: ObservableField<String> = ObservableField<String>()
    var signUpEmailValidError: ObservableField<String> = ObservableField<String>()
    var signUpPasswordValidError: ObservableField<String> = ObservableField<String>()
    var mobileValidError: ObservableField<String> = ObservableField<String>()

    @get:Bindable
    var emailValid: Boolean = false
        set(emailValid) {
            field = emailValid
            notifyPropertyChanged(39)
        }

    @get:Bindable
    var passwordValid: Boolean = false
        set(passwordValid) {
            field = passwordValid
            notifyPropertyChanged(80)
        }

    @get:Bindable
    var fpMobileValid: Boolean = false
        set(fpMobileValid) {
            field = fpMobileValid
            notifyPropertyChanged(43)
        }

    @get:Bindable
    var mobileValid: Boolean = false
        set(mobileValid) {
            field = mobileValid
            notifyPropertyChanged(59)
        }

    @get:Bindable
    var mobileVerificationCodeFilled: Boolean = false
        set(mobileVerificationCodeFilled) {
            field = mobileVerificationCodeFilled
            notifyPropertyChanged(60)
        }

    /**
     * Overall sign-up validity is stored rather than derived from the per-field flags below, so it
     * changes only when it is assigned.
     */
    @get:Bindable
    var signupValid: Boolean = false
        set(signupValid) {
            field = signupValid
            notifyPropertyChanged(105)
        }

    @get:Bindable
    var signUpNameValid: Boolean = false
        set(signUpNameValid) {
            field = signUpNameValid
            notifyPropertyChanged(97)
        }

    @get:Bindable
    var signupEmailValid: Boolean = false
        set(signupEmailValid) {
            field = signupEmailValid
            notifyPropertyChanged(101)
        }

    @get:Bindable
    var signupPasswordValid: Boolean = false
        set(signupPasswordValid) {
            field = signupPasswordValid
            notifyPropertyChanged(103)
        }

    @get:Bindable
    var signupTermsValid: Boolean = false
        set(signupTermsValid) {
            field = signupTermsValid
            notifyPropertyChanged(104)
        }

    /**
     * The name differs from signingup only in letter case, yet it has its own id, so binding
     * expressions must use this exact spelling.
     */
    @get:Bindable
    var signingUp: Boolean = false
        set(signingUp) {
            field = signingUp
            notifyPropertyChanged(98)
        }

}
