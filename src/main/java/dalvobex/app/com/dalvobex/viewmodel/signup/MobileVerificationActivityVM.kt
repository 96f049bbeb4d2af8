/*
 * Runs the phone-verification step of signup and login. It requests a code, checks it, and once
 * the shared observable reports verified it continues into a Facebook or email login.
 * initObservable must run before any other method that reads observable, because that field is
 * lateinit. Each network call first checks App.networkAvailable, and posts false to
 * noNetworkObservable when offline. Repository results arrive as LiveData assigned to lateinit
 * fields, and the flags loginInitiated, onGetProfile and onLogin tell the view when a newly
 * assigned one is ready to observe.
 */
package dalvobex.app.com.dalvobex.viewmodel.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.orhanobut.hawk.Hawk

import dagger.android.DaggerApplication

import io.branch.referral.util.BranchEvent

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.config.FirebaseAnalyticsLogger
import dalvobex.app.com.dalvobex.model.observable.MobileVerificationObservable
import dalvobex.app.com.dalvobex.model.observable.SignupObservable
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnLogin
import dalvobex.app.com.dalvobex.model.pojo.signup.BodySignup
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.repository.LoginRepository
import dalvobex.app.com.dalvobex.model.repository.MobileVerificationRepository
import dalvobex.app.com.dalvobex.viewmodel.BaseViewModel

class MobileVerificationActivityVM(private val application: DaggerApplication, private val mobileVerificationRepository: MobileVerificationRepository, private val loginRepository: LoginRepository): BaseViewModel(application){
    /**
     * Each of these stays unassigned until its matching method runs, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var returnVerification: LiveData<Boolean>
    lateinit var returnUpdateVerification: LiveData<Boolean>
    lateinit var returnFBLogin: LiveData<ReturnLogin>
    lateinit var returnFBSignup: LiveData<ReturnSignup>
    lateinit var returnProfile: LiveData<ReturnSignup>
    lateinit var returnLogin: LiveData<ReturnLogin>
    lateinit var returnSignup: LiveData<ReturnSignup>
    private lateinit var returnRequest: LiveData<Boolean>
    private lateinit var observable: MobileVerificationObservable
    var loginInitiated: MutableLiveData<Boolean> = MutableLiveData()
    var onGetProfile: MutableLiveData<Boolean> = MutableLiveData()
    var onLogin: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Stays empty unless the init block, onRequestCode or onContinue fills it.
     */
    private var userID = ""
    var onBack: MutableLiveData<Boolean> = MutableLiveData()

    private val signupObservable: SignupObservable = SignupObservable()

    init {
        // The contains check guards the cast, so with no stored user userID stays empty.
        if(Hawk.contains("user_details_current")) {
            userID = (Hawk.get("user_details_current") as ReturnSignup).id
        }
    }

    fun initObservable(observable: MobileVerificationObservable) {
        this.observable = observable
        mobileVerificationRepository.initObservable(observable)
    }

    fun onMobileChange(text: CharSequence) {
        // Any non-empty text counts as filled, so "5" sets it to true and "" sets it to false.
        observable.filled = text.length > 0
    }

    fun onBack() {
        onBack.postValue(true)
    }



    fun onRequestCode(fbID: String) {
        // Without a Facebook id, fall back to the stored current user's id
        userID = if(fbID.trim().isEmpty())(Hawk.get("user_details_current") as ReturnSignup).id else fbID
        // When offline, no request is made and returnRequest keeps its previous value.
        if((application as App).networkAvailable) {
            returnRequest = mobileVerificationRepository.requestCode(userID)
        }else{
            noNetworkObservable.postValue(false)
        }
    }

    /**
     * Works in two passes: while unverified it only checks the code, and a later call after
     * verification performs the login. A whitespace-only fbID counts as empty.
     */
    fun onContinue(fbID: String, fbToken: String, email: String, password: String) {
        if(fbID.trim().isNotEmpty())
            userID = fbID
        if(!observable.verified){
            val code = observable.code.get()
            // A null or empty code is marked invalid at once, without a network call.
            if(code == null || code.isEmpty()) {
                observable.codeValid = false
            }else {
                if (!observable.verified) {
                    if((application as App).networkAvailable) {
                        observable.verifying = true
                        // Clears codeValid before the request so an earlier true result does not
                        // show during verification.
                        observable.codeValid = false
                        returnVerification = mobileVerificationRepository.verifyCode(userID, observable.code.get().toString())
                    }else{
                        noNetworkObservable.postValue(false)
                    }
                }
            }
        }else{
            // The same whitespace rule on fbID chooses the Facebook token path over the email and
            // password path.
            if(fbID.trim().isNotEmpty()) {
                loginFacebook(fbToken)
            }else{
                autoLogin(email, password)
            }
        }
    }





    fun updateRequestCode(id: String, phone: String) {
        // Does nothing once the number is already verified.
        if(!observable.verified){
            if((application as App).networkAvailable) {
                returnUpdateVerification = mobileVerificationRepository.updateMobile(id, phone)
            }else{
                noNetworkObservable.postValue(false)
            }
        }
    }

    fun updateVerify(id: String, code: String) {
        if(!observable.verified){
            if((application as App).networkAvailable) {
                observable.verifying = true
                observable.codeValid = false
                returnUpdateVerification = mobileVerificationRepository.verifyUpdateMobileCode(id, code)
            }else{
                noNetworkObservable.postValue(false)
            }
        }
    }

    private fun loginFacebook(token: String) {
        returnFBLogin = loginRepository.facebookLogin(token)
        // The LiveData is assigned before the flag is raised, so an observer reacting to
        // loginInitiated reads the new returnFBLogin.
        loginInitiated.value = true
    }

    fun facebookRegister(token: String, number: String, referralCode: String?) {
        if((application as App).networkAvailable) {
            observable.verifying = true
            // The observable is passed to the repository, and referralCode may be null.
            returnFBSignup = loginRepository.registerUserViaFB(token, number, observable, referralCode)
        }else{
            noNetworkObservable.value =false
        }
    }

    fun getProfile(){
        // Unlike the other request methods, this one makes no network check.
        returnProfile = loginRepository.getProfile()
        onGetProfile.value = true
    }

    private fun autoLogin(email: String, password: String) {
        if((application as App).networkAvailable) {
            observable.verifying = true
            returnLogin = loginRepository.nativeLogin(email, password)
            // onLogin is set only after returnLogin exists, for the same reason as loginInitiated.
            onLogin.value = true
        }else{
            noNetworkObservable.value = false
        }
    }

    fun onSignUp(email: String, name: String, password: String, phone: String, referral: String) {
        if((application as App).networkAvailable) {
            observable.verifying = true
            signupObservable.email.set(email)
            signupObservable.name.set(name)
            signupObservable.password.set(password)
            signupObservable.mobile_number.set(phone)
            // A blank referral is stored as null, so "  " becomes null while "ABC" is kept.
            signupObservable.referralCode.set(referral.takeIf { it.isNotBlank() })

            // The filled signup data is saved before the request starts.
            Hawk.put("signup_data", signupObservable)

            // Counts a manual referral only when no deep-link referral is stored and a code was
            // typed.
            if(Hawk.contains("deep_link_referral").not() && signupObservable.referralCode.get() != null){
                (application as App).firebaseAnalytics.logEvent("update_referral_code_manually", null)
                (application as App).appboy.logCustomEvent("update_referral_code_manually", null)
            }
             returnSignup = mobileVerificationRepository.signup(BodySignup(password, name, phone, email, "ANDROID"), signupObservable.referralCode.get())
            // Analytics are logged as soon as the request starts, not after it succeeds.
            logNativeSignup()
        }else{
            noNetworkObservable.value = false
        }
    }

    /**
     * Sends the same method, phone and email values to Firebase Analytics and to Branch. A null
     * field turns into the text "null" through toString.
     */
    private fun logNativeSignup() {
        val map = HashMap<String, String>()
        map["method"] = "email"
        map["PHONE_NUMBER"] = signupObservable.mobile_number.get().toString()
        map["EMAIL"] = signupObservable.email.get().toString()

        (application as App).firebaseAnalytics.logEvent("sign_up", FirebaseAnalyticsLogger.logEvents(map))
        BranchEvent("SIGN_UP")
            .addCustomDataProperty("METHOD", "email")
            .addCustomDataProperty("PHONE_NUMBER", signupObservable.mobile_number.get().toString())
            .addCustomDataProperty("EMAIL", signupObservable.email.get().toString())
            .logEvent(application)
    }
}
