/*
 * Drives the login, forgot-password, phone-code verification and signup screens from view
 * callbacks. Most actions either fire a SingleLiveEvent flag or call VerificationRepository, store
 * the returned LiveData in a lateinit field and then fire an event so the view can fetch that
 * LiveData through a getter. All form state lives in the injected VerificationObservable, so
 * initInjections must run before any handler. Signup email, password and referral text pass
 * through PublishSubjects wired in init, and the validity flags they set decide what onSignUp
 * sends or reports.
 */
package dalvobex.app.com.dalvobex.viewmodel.login

import android.util.Patterns
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputEditText
import com.orhanobut.hawk.Hawk
import dagger.android.DaggerApplication
import io.reactivex.subjects.PublishSubject
import java.util.regex.Pattern
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.VerificationObservable
import dalvobex.app.com.dalvobex.model.pojo.ReturnCodeWrap
import dalvobex.app.com.dalvobex.model.pojo.login.CheckMobile
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnLoginWrap
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnResetPassword
import dalvobex.app.com.dalvobex.model.pojo.signup.BodySignup
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignupWrap
import dalvobex.app.com.dalvobex.model.repository.VerificationRepository
import dalvobex.app.com.dalvobex.model.utils.SingleLiveEvent
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class VerificationBaseActivityVM(
    private val application: DaggerApplication,
    private val verificationRepository: VerificationRepository
) : BaseViewModel(application) {

    /**
     * Set only by initInjections; every handler that reads it throws
     * UninitializedPropertyAccessException if called first.
     */
    private lateinit var ob: VerificationObservable
    /**
     * Each result holder below is assigned only by its request method, so its getter throws if the
     * view reads it before that request has run.
     */
    private lateinit var mobileExist: LiveData<CheckMobile>
    private lateinit var returnProfile: LiveData<ReturnSignup>
    private lateinit var returnAddress: LiveData<Int>
    private lateinit var loginResult: LiveData<ReturnLoginWrap>
    private lateinit var resetEmail: LiveData<ReturnResetPassword>
    private lateinit var returnCode: LiveData<ReturnCodeWrap>
    private lateinit var returnSignup: LiveData<ReturnSignupWrap>
    private lateinit var returnReferral: LiveData<CheckMobile>


    fun initInjections(verificationObservable: VerificationObservable) {
        ob = verificationObservable
    }

    val onSkip: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun onSkip() {
        onSkip.value = true
    }

    val onBack: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun onBack() {
        onBack.value = true
    }

    /**
     * The LiveData is assigned before mobileAvailable fires, so an observer reacting to the event
     * can already call mobileExist(). The number comes from onTextChanged and already carries the
     * +63 prefix.
     */
    fun onContinue() {
        mobileExist = verificationRepository.checkMobile(ob.mobile.get().toString()) as LiveData<CheckMobile>
        mobileAvailable.value = true
    }

    fun mobileExist(): LiveData<CheckMobile> {
        return mobileExist
    }

    /**
     * The safe calls mean nothing happens when the repository has no disposable to hand back.
     */
    fun disposeChecker() {
        verificationRepository.getCheckMobileDisposable()?.dispose()
    }

    fun disposeFP() {
        verificationRepository.getResetDisposable()?.dispose()
    }

    /**
     * Login, profile and address requests belong to one verify flow, so they are cancelled
     * together.
     */
    fun disposeVerify() {
        verificationRepository.getLoginDisposable()?.dispose()
        verificationRepository.getProfileDisposable()?.dispose()
        verificationRepository.getAddressDisposable()?.dispose()
    }

    val onLogin: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Uses the prefixed mobile and the password stored by onTextChanged and onPasswordChanged,
     * then signals the view to read loginResult().
     */
    fun onLogin() {
        loginResult = verificationRepository.login(ob.mobile.get().toString(), ob.password.get().toString()) as LiveData<ReturnLoginWrap>
        onLogin.value = true
    }

    fun loginResult(): LiveData<ReturnLoginWrap> {
        return loginResult
    }

    val onFP: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun onFP() {
        onFP.value = true
    }

    /**
     * Ten local digits such as 9171234567 store +639171234567 and set both flags true. Nine digits
     * set the error text and push false to mobileValid.
     */
    fun onTextChanged(text: CharSequence) {
        ob.mobile.set("+63$text")
        ob.mobileValid = (text.isNotEmpty() && text.length == 10)
        if (text.length < 10) {
            ob.mobileValidError.set("mobile number is invalid.")
            mobileValid.value = false
        } else {
            mobileValid.value = true
        }
    }

    /**
     * For login, any non-empty password counts as valid; there is no length rule here, unlike
     * signup.
     */
    fun onPasswordChanged(text: CharSequence) {
        ob.password.set(text.toString())
        ob.passwordValid = text.isNotEmpty()
    }

    val onPasswordBack: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun onPasswordBack() {
        onPasswordBack.value = true
    }

    val onSignupBack: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun onSignupBack() {
        onSignupBack.value = true
    }

    /**
     * Sends the number built by onFPChanged, then fires passwordEmailAvailable so the view can
     * call getResetResult().
     */
    fun onFPContinue() {
        resetEmail = verificationRepository.resetPassword(ob.fpMobile.get().toString()) as LiveData<ReturnResetPassword>
        passwordEmailAvailable.value = true
    }

    fun getProfile() {
        returnProfile = verificationRepository.getProfile() as LiveData<ReturnSignup>
        onGetProfile.value = true
    }

    fun getProfileResult(): LiveData<ReturnSignup> {
        return returnProfile
    }

    /**
     * Unlike the other requests, this one is assigned without a cast.
     */
    fun getAddress() {
        returnAddress = verificationRepository.getAddress()
        onGetAddress.value = true
    }

    fun getAddressResult(): LiveData<Int> {
        return returnAddress
    }

    var onGetProfile: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var onGetAddress: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun getResetResult(): LiveData<ReturnResetPassword> {
        return resetEmail
    }

    val onFPasswordBack: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun onFPBack() {
        onFPasswordBack.value = true
    }

    /**
     * Only emptiness is checked here, so a short number still counts as valid, unlike the
     * ten-digit rule in onTextChanged.
     */
    fun onFPChanged(text: CharSequence) {
        ob.fpMobile.set("+63$text")
        ob.fpMobileValid = text.isNotEmpty()
    }

    var onPVCBack: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun onPVCBack() {
        onPVCBack.value = true
    }

    /**
     * The result is not kept; this request can only be cancelled through disposeCodeVerification.
     */
    fun requestVerification(phone: String) {
        verificationRepository.requestVerification(phone)
    }

    fun verifyCode(phone: String, code: String) {
        returnCode = verificationRepository.verifyCode(phone, code) as LiveData<ReturnCodeWrap>
        onCodeAvailable.value = true
    }

    fun codeAvailable(): LiveData<ReturnCodeWrap> {
        return returnCode
    }

    fun disposeCodeVerification() {
        verificationRepository.getRequestCodeDisposable()?.dispose()
        verificationRepository.getVerifyCodeDisposable()?.dispose()
    }

    var onCodeAvailable: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var onReferralAvailable: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var onSignUpClicked: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Pattern.matches needs the whole text to match, so "Ana Cruz" is accepted while "Ana2" gets
     * "name is invalid.". The name is stored only when valid, so invalid input leaves the
     * previously stored name in ob.
     */
    fun onSignUpNameChange(text: CharSequence) {
        when {
            (text.isNotEmpty() && Pattern.matches("[a-zA-Z ]+", text)) -> {
                ob.signUpName.set(text.toString())
                ob.signUpNameValid = true
            }
            else -> {
                if (text.isEmpty()) {
                    ob.signUpNameValidError.set("name is required.")
                } else if (Pattern.matches("[a-zA-Z ]+", text).not()) {
                    ob.signUpNameValidError.set("name is invalid.")
                }
                ob.signUpNameValid = false
            }

        }
        checkSignUpState()
    }

    /**
     * Runs when the field loses focus. An empty field forces the flag false, and a one-entry map
     * keyed 0 (the name field) tells the observer whether to show the error.
     */
    fun onSignupNameFocus(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val empty = (view as TextInputEditText).text!!.isEmpty()
            if (empty) {
                ob.signUpNameValidError.set("name is required.")
                ob.signUpNameValid = false
            }
            if (ob.signUpNameValid) {
                signUpChangesMade.value = hashMapOf(Pair(0, true))
            } else {
                signUpChangesMade.value = hashMapOf(Pair(0, false))
            }
        }
    }

    /**
     * Typing handlers push raw text into these subjects, and the subscriptions made in init run
     * the matching validation.
     */
    private val autoCompletePublishSubjectEmail: PublishSubject<String> = PublishSubject.create()
    private val autoCompletePublishSubjectPassword: PublishSubject<String> = PublishSubject.create()
    private val autoCompletePublishSubjectReferral: PublishSubject<String> = PublishSubject.create()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the subjects
     * above must stay declared before this block. The numbers 0 and 300 are passed straight to
     * configureVendorInterceptor.
     */
    init {
        configureVendorInterceptor(autoCompletePublishSubjectEmail, 0).subscribe { result -> filteredSignUpEmail(result) }
        configureVendorInterceptor(autoCompletePublishSubjectPassword, 0).subscribe { result -> filteredSignUpPassword(result) }
        configureVendorInterceptor(autoCompletePublishSubjectReferral, 300).subscribe { result -> filteredReferral(result) }
    }

    fun onSignUpEmailChange(text: CharSequence) {
        autoCompletePublishSubjectEmail.onNext(text.toString())

    }

    fun onSignUpPasswordChange(text: CharSequence) {
        autoCompletePublishSubjectPassword.onNext(text.toString())
    }

    private fun filteredSignUpEmail(result: String) {
        when {
            (result.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(result).matches()) -> {
                ob.signUpEmail.set(result)
                ob.signupEmailValid = true
            }
            else -> {
                if (result.isEmpty()) {
                    ob.signUpEmailValidError.set("email is required.")
                } else if (!Patterns.EMAIL_ADDRESS.matcher(result).matches()) {
                    ob.signUpEmailValidError.set("email is invalid.")
                }
                ob.signupEmailValid = false
            }
        }
        checkSignUpState()
    }

    /**
     * Key 1 in signUpChangesMade stands for the email field.
     */
    fun onSignupEmailFocus(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val empty = (view as TextInputEditText).text!!.isEmpty()
            if (empty) {
                ob.signUpEmailValidError.set("email is required.")
                ob.signupEmailValid = false
            }
            if (ob.signupEmailValid) {
                signUpChangesMade.value = hashMapOf(Pair(1, true))
            } else {
                signUpChangesMade.value = hashMapOf(Pair(1, false))
            }
        }
    }

    /**
     * Six or more characters pass. "abc12" has length 5, so it sets the six-character message and
     * leaves the stored password unchanged.
     */
    private fun filteredSignUpPassword(result: String) {
        when {
            (result.isNotEmpty() && (result.length >= 6)) -> {
                ob.signUpPassword.set(result)
                ob.signupPasswordValid = true
            }
            else -> {
                if (result.isEmpty()) {
                    ob.signUpPasswordValidError.set("password is required.")
                } else if (result.length <= 5) {
                    ob.signUpPasswordValidError.set("password length should at least be six characters.")
                }
                ob.signupPasswordValid = false
            }
        }
        checkSignUpState()
    }

    /**
     * Key 2 in signUpChangesMade stands for the password field.
     */
    fun onSignupPasswordFocus(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val empty = (view as TextInputEditText).text!!.isEmpty()
            if (empty) {
                ob.signUpPasswordValidError.set("password is required.")
                ob.signupPasswordValid = false
            }
            if (ob.signupPasswordValid) {
                signUpChangesMade.value = hashMapOf(Pair(2, true))
            } else {
                signUpChangesMade.value = hashMapOf(Pair(2, false))
            }
        }
    }


    fun onSignUpReferralCodeChange(text: CharSequence) {

        autoCompletePublishSubjectReferral.onNext(text.toString())
    }

    /**
     * A non-empty code is stored and checked remotely; postValue is used here rather than
     * setValue. Clearing the field sets the code to null, so createAccount then gets no referral
     * code.
     */
    private fun filteredReferral(result: String) {
        if (result.isNotEmpty()) {
            ob.signUpReferralCode.set(result)
            returnReferral = verificationRepository.checkReferralCode(result) as LiveData<CheckMobile>
            onReferralAvailable.postValue(true)
        } else {
            ob.signUpReferralCode.set(null)
        }
    }

    fun referralAvailable(): LiveData<CheckMobile> {
        return returnReferral
    }


    /**
     * Only records the terms flag; checkSignUpState does not read it, but onSignUp does.
     */
    fun onTermsChecked(compoundButton: CompoundButton, checked: Boolean) {
        ob.signupTermsValid = checked
        checkSignUpState()
    }

    /**
     * True as soon as any one of the three fields is valid. For example, a valid name with an
     * empty email and password still sets signupValid to true.
     */
    private fun checkSignUpState() {
        ob.signupValid = (ob.signupEmailValid || ob.signUpNameValid || ob.signupPasswordValid)
    }

    /**
     * Each value is a one-entry map from field key (0 name, 1 email, 2 password) to whether that
     * field is valid.
     */
    var signUpChangesMade: MutableLiveData<HashMap<Int, Boolean>> = MutableLiveData()

    /**
     * The observable is saved to Hawk under "signup_data" before the network check, so it is
     * stored even when offline.
     */
    fun onSignUp() {

        Hawk.put("signup_data", ob)
        if ((application as App).networkAvailable) {
            onSignUpClicked.value = true
            ob.signingUp = true
            // All four flags must be true; terms are required here although checkSignUpState
            // ignores them.
            if (ob.signupEmailValid && ob.signUpNameValid && ob.signupPasswordValid && ob.signupTermsValid) {
                val body = setupBody()

                // signupValid is reset once the request is sent. The referral event is logged only
                // when Hawk holds no "deep_link_referral" key and a code was typed.
                returnSignup = verificationRepository.createAccount(body, ob.secretKey.get().toString(), ob.signUpReferralCode.get())
                ob.signupValid = false
                if (Hawk.contains("deep_link_referral").not())
                    if (ob.signUpReferralCode.get() != null) {
                        application.firebaseAnalytics.logEvent("update_referral_code_manually", null)
                        application.appboy.logCustomEvent("update_referral_code_manually", null)
                    }

            } else {
                ob.signingUp = false
                if (!ob.signUpNameValid) {
                    ob.signingUp = false
                    if (ob.signUpNameValidError.get().isNullOrEmpty()) {
                        ob.signUpNameValidError.set("name is required.")
                    }
                    signUpChangesMade.value = hashMapOf(Pair(0, false))
                }
                if (!ob.signupEmailValid) {
                    ob.signingUp = false
                    if (ob.signUpEmailValidError.get().isNullOrEmpty()) {
                        ob.signUpEmailValidError.set("email is required.")
                    }
                    signUpChangesMade.value = hashMapOf(Pair(1, false))
                }
                if (!ob.signupPasswordValid) {
                    ob.signingUp = false
                    if (ob.signUpPasswordValidError.get().isNullOrEmpty()) {
                        ob.signUpPasswordValidError.set("password is required.")
                    }
                    signUpChangesMade.value = hashMapOf(Pair(2, false))
                }
            }
        } else {
            // Without a network, nothing is validated or sent; only this flag is set.
            noNetworkObservable.value = false
        }
    }

    /**
     * Throws if onSignUp never reached createAccount.
     */
    fun returnAccount(): LiveData<ReturnSignupWrap> {
        return returnSignup
    }

    /**
     * onSignUp reads ob.secretKey, not this property.
     */
    var secretKey: String = ""
    var onOrder: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun onOrder() {
        onOrder.value = true
    }

    var mobileValid: MutableLiveData<Boolean> = MutableLiveData()
    val mobileAvailable = SingleLiveEvent<Boolean>()
    val passwordEmailAvailable = SingleLiveEvent<Boolean>()


    /**
     * Kotlin's toString on a null value gives the text "null". The valid flags checked in onSignUp
     * mean name, email and password were stored before this runs. Only the mobile is trimmed, and
     * os is always "ANDROID".
     */
    private fun setupBody(): BodySignup {

        val signupPassword = ob.signUpPassword.get().toString()
        val signupName = ob.signUpName.get().toString()
        val contactMobile = ob.mobile.get().toString().trim()
        val email = ob.signUpEmail.get().toString()
        val os = "ANDROID"
        return BodySignup(signupPassword, signupName, contactMobile, email, os)

    }
}
