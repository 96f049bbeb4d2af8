/*
 * Backs a signup form: name, referral and mobile input are checked directly, while email and
 * password text is pushed into PublishSubjects, passed through configureInterceptor with a 0L
 * argument and then validated. Each check sets a validity flag on the shared SignupObservable and
 * calls checkState, which combines the flags into signupValid. initObservable must run before any
 * input handler, because every handler reaches the lateinit observable. onSignUp saves the
 * observable to Hawk, sends the request through SignupRepository and announces it through
 * onSignupClicked; Facebook login and profile fetches go through LoginRepository.
 */
package dalvobex.app.com.dalvobex.viewmodel.signup

import android.util.Patterns
import android.widget.CompoundButton

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.orhanobut.hawk.Hawk

import dagger.android.DaggerApplication

import io.reactivex.subjects.PublishSubject

import java.util.regex.Pattern

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.observable.SignupObservable
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnLogin
import dalvobex.app.com.dalvobex.model.pojo.signup.BodySignup
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.repository.LoginRepository
import dalvobex.app.com.dalvobex.model.repository.SignupRepository
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class SignupActivityVM(private val application: DaggerApplication) : BaseViewModel(application) {

    /**
     * Set only in initObservable; reading any of these earlier throws
     * UninitializedPropertyAccessException, including from the subject subscriptions made in init.
     */
    private lateinit var signupObservable: SignupObservable
    private lateinit var signupRepository: SignupRepository
    private lateinit var loginRepository: LoginRepository

    private val autoCompletePublishSubjectEmail = PublishSubject.create<String>()
    private val autoCompletePublishSubjectPassword = PublishSubject.create<String>()

    /**
     * Each call to onSignUp, loginFacebook or getProfile assigns a new LiveData here, so observers
     * must attach after the matching trigger fires.
     */
    lateinit var returnSignup: LiveData<ReturnSignup>
    lateinit var returnLogin: LiveData<ReturnLogin>
    lateinit var returnProfile: LiveData<ReturnSignup>

    var onBack = MutableLiveData<Boolean>()
    var onSignupClicked = MutableLiveData<Boolean>()
    // Field index (0 = name, 1 = email, 2 = password) mapped to its validity
    var changesMade = MutableLiveData<HashMap<Int, Boolean>>()
    var onGetProfile = MutableLiveData<Boolean>()

    init {
        configureInterceptor(autoCompletePublishSubjectEmail, 0L).subscribe {
            filteredEmail(it)
        }
        configureInterceptor(autoCompletePublishSubjectPassword, 0L).subscribe {
            filteredPassword(it)
        }
    }

    fun initObservable(
        obs: SignupObservable,
        loginRepository: LoginRepository,
        repository: SignupRepository
    ) {
        signupObservable = obs
        this.loginRepository = loginRepository
        signupRepository = repository
        signupRepository.initObservable(obs)
    }

    fun onNameChange(s: CharSequence) {
        // The whole input must be ASCII letters or spaces: "Ann Lee" passes, while "O'Neil" or
        // "Zoë" fail.
        if (s.isNotEmpty() && Pattern.matches("[a-zA-Z ]+", s)) {
            signupObservable.name.set(s.toString())
            signupObservable.nameValid = true
            // A fresh one-entry map is posted each time, so observers see only the field just
            // edited, never all three states together.
            changesMade.value = hashMapOf(0 to true)
        } else {
            if (s.isEmpty()) {
                signupObservable.nameValidError = "Can't be blank."
            } else if (!Pattern.matches("[a-zA-Z ]+", s)) {
                signupObservable.nameValidError = "Please use a valid name."
            }
            signupObservable.nameValid = false
            changesMade.value = hashMapOf(0 to false)
        }
        checkState()
    }

    fun onReferralCodeChange(s: CharSequence) {
        if (s.isNotEmpty()) {
            signupObservable.referralCode.set(s.toString())
        } else {
            // An empty field stores null, so nativeSignup receives no referral and the
            // manual-referral events are skipped.
            signupObservable.referralCode.set(null)
        }
    }

    fun onEmailChange(s: CharSequence) {
        autoCompletePublishSubjectEmail.onNext(s.toString())
    }

    fun onChecked(view: CompoundButton, isChecked: Boolean) {
        signupObservable.termsValid = isChecked
        // signupValid is recomputed from the email, name, password and mobile flags.
        checkState()
    }

    fun onMobileChange(s: CharSequence) {
        // checkState is not called here, so a mobile change shows up in signupValid only at the
        // next name, email, password or terms change.
        signupObservable.mobileValid = s.isNotEmpty()
    }

    fun onSignUp() {
        // The form state is stored under "signup_data" before the network check, so it is saved
        // even when offline.
        Hawk.put("signup_data", signupObservable)

        if ((application as App).networkAvailable) {
            signupObservable.signingup = true
            signupObservable.signupValid = false

            // Manual referral events are logged only when Hawk holds no "deep_link_referral" key
            // and a referral code is set.
            if (!Hawk.contains("deep_link_referral")) {
                if (signupObservable.referralCode.get() != null) {
                    (application as App).firebaseAnalytics.logEvent("update_referral_code_manually", null)
                    (application as App).appboy.logCustomEvent("update_referral_code_manually", null)
                }
            }

            val body = setupBody()
            returnSignup = signupRepository.nativeSignup(body, signupObservable.referralCode.get())
            onSignupClicked.value = true
        } else {
            noNetworkObservable.value = false
        }
    }

    private fun setupBody(): BodySignup {
        // Calling toString on a null field yields the text "null" instead of failing; only the
        // mobile number is trimmed.
        val password = signupObservable.password.get().toString()
        val name = signupObservable.name.get().toString()
        val mobile = signupObservable.mobile_number.get().toString().trim()
        val email = signupObservable.email.get().toString()

        return BodySignup(password, name, mobile, email, "ANDROID")
    }

    private fun filteredEmail(s: String) {
        // A failing address leaves the last valid email stored in the observable; only the flag
        // drops to false.
        if (Patterns.EMAIL_ADDRESS.matcher(s).matches()) {
            signupObservable.email.set(s)
            signupObservable.emailValid = true
            changesMade.value = hashMapOf(1 to true)
        } else {
            signupObservable.emailValid = false
            changesMade.value = hashMapOf(1 to false)
        }
        checkState()
    }

    fun onPasswordChange(s: CharSequence) {
        autoCompletePublishSubjectPassword.onNext(s.toString())
    }

    private fun filteredPassword(s: String) {
        // Six characters is the minimum: "abcde" fails, "abcdef" passes, and a failing value keeps
        // the earlier stored password.
        if (s.length >= 6) {
            signupObservable.password.set(s)
            signupObservable.passwordValid = true
            changesMade.value = hashMapOf(2 to true)
        } else {
            signupObservable.passwordValid = false
            changesMade.value = hashMapOf(2 to false)
        }
        checkState()
    }

    fun loginFacebook(accessToken: String) {
        // Unlike getProfile, no trigger LiveData is posted after this assignment.
        returnLogin = loginRepository.facebookLogin(accessToken)
    }

    fun getProfile() {
        returnProfile = loginRepository.getProfile()
        onGetProfile.value = true
    }

    fun checkState() {
        // True only when all four flags are true; one false flag blocks signup.
        signupObservable.signupValid =
            signupObservable.emailValid &&
            signupObservable.nameValid &&
            signupObservable.passwordValid &&
            signupObservable.mobileValid
    }

    fun onBack() {
        onBack.value = true
    }

}
