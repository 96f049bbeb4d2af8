/*
 * Runs the sign-up screen by binding the injected SignupObservable and SignupActivityVM to the
 * layout and reacting to the view model's LiveData. On the email path, a sign-up click logs
 * analytics and then watches returnSignup. A result is stored in Hawk, identified in analytics,
 * and passed on to MobileVerificationActivity, and the form is also saved so it can be restored
 * later. On the Facebook path, the link span starts LoginManager, the callback asks the Graph API
 * for an email, and the view model logs in with the token. The reply then either stores tokens and
 * routes by profile and address, or opens SocialReferralActivity when registration is needed. Hawk
 * keys link the steps, so signup_data and user_details_current outlive this activity until
 * onBackPressed clears them.
 */
package dalvobex.app.com.dalvobex.view.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.lifecycle.Observer

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.orhanobut.hawk.Hawk

import io.branch.referral.util.BranchEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivitySignUpBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.config.FirebaseAnalyticsLogger
import dalvobex.app.com.dalvobex.model.definition.LoginFrom
import dalvobex.app.com.dalvobex.model.observable.SignupObservable
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnLogin
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.repository.LoginRepository
import dalvobex.app.com.dalvobex.model.repository.SignupRepository
import dalvobex.app.com.dalvobex.model.utils.showWebPage
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.landing.LandingActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.viewmodel.signup.SignupActivityVM

import org.json.JSONException

/**
 * The injected fields must be filled before onCreate uses them, because every one of them is read
 * there without a check.
 */
class SignupActivity : BaseActivity<ActivitySignUpBinding>() {
    @Inject
    lateinit var signupObservable: SignupObservable
    @Inject
    lateinit var signupActivityVM: SignupActivityVM
    @Inject
    lateinit var signupRepository: SignupRepository
    @Inject
    lateinit var loginRepository: LoginRepository

    private lateinit var signupObserver: Observer<Boolean>
    private lateinit var signupReturnObserver: Observer<ReturnSignup>
    /**
     * Assigned only in the Facebook onSuccess callback and read later by requestEmailAddress and
     * registerRequired, so the email path never touches it.
     */
    private lateinit var loginResult: LoginResult
    private lateinit var registerRequired: Observer<String>

    private lateinit var fbLoginObserver: Observer<ReturnLogin>


    /**
     * Taken from the Graph response and forwarded to SocialReferralActivity when the backend
     * reports that registration is required.
     */
    private var facebookEmail: String? = null

    /**
     * Created in initCallbackManager at the end of subscribeListener. onActivityResult forwards to
     * it, so it must exist before any Facebook login result comes back.
     */
    private lateinit var callbackManager: CallbackManager

    /**
     * Binding comes first because every later step reads binding. The view model is handed its
     * observable and repositories before the observers that listen to its LiveData are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Set status bar transparent
        initStatusBar()

        //Initialize Data binding
        this.bind(this, R.layout.activity_sign_up)

        //Initialize View Model value
        this.binding.signupActivityVM = signupActivityVM

        //Set Data binder properties
        this.binding.signupObservable = signupObservable

        //Initialize ViewModel
        signupActivityVM.initObservable(signupObservable, loginRepository, signupRepository)

        //Initialize Observers
        initObservers()

        //Initialize Listener
        subscribeListener()
        setTerms()

        // Resumes only when both conditions hold: stored form data, which navigateToVerification
        // writes, and the signup_progress extra. onBackPressed deletes signup_data, so a back
        // press cancels any later resume.
        if(Hawk.contains("signup_data") && intent.hasExtra("signup_progress")) {
            //Initialize the Resuming of progress
            initProgress()

        }

        // The referral code is copied into the observable as well as the field. The key is deleted
        // only after a successful sign-up, so it is prefilled again on every visit until then.
        if(Hawk.contains("deep_link_referral")) {
            //Apply deep link referral code to editText
            val referralCode = Hawk.get<CharSequence>("deep_link_referral")
            binding.tilReferral.setText(referralCode)

            val codeValue = signupObservable.referralCode
            codeValue.set(binding.tilReferral.text.toString())
        }

    }

    private fun initProgress() {
        // Replaces the injected observable with the stored one in both the binding and this field.
        // initObservable is then called again, so the view model works on the restored instance.
        val signupData = Hawk.get<SignupObservable>("signup_data")
        binding.signupObservable = signupData
        this.signupObservable = signupData

        //Initialize ViewModel
        signupActivityVM.initObservable(signupObservable, loginRepository, signupRepository)

        // Runs 500 ms later, before the 1000 ms mobile watcher from initObservers is attached, so
        // this setText does not trigger it. The restored observable already holds the prefixed
        // number; for example, "+639171234567" becomes "9171234567" in the field.
        Handler().postDelayed({
            binding.tilName.setText(signupData.name.get().toString())
            binding.tilEmail.setText(signupData.email.get().toString())
            binding.tilPassword.setText(signupData.password.get().toString())
            // Drop the "+63" prefix stored with the number
            binding.etSignupMobile.setText(signupData.mobile_number.get().toString().substring(3))
        }, 500)

    }


    private fun initObservers() {


        // Each click signal logs the sign-up and then observes returnSignup. LiveData ignores a
        // repeat observe of the same observer with the same owner, so repeated clicks do not stack
        // observers.
        signupObserver = Observer {
            logNativeSignup()

            signupActivityVM.returnSignup.observe(this, signupReturnObserver)
        }
        signupActivityVM.onSignupClicked.observe(this, signupObserver)
        signupReturnObserver = Observer {
            it?.let {
                Hawk.put("user_details_current", it)
                Hawk.delete("deep_link_referral")

                // The returned id becomes the user identity in Firebase, the app's own user record
                // and Branch before verification starts.
                app.firebaseAnalytics.setUserId(it.id)
                app.changeUser(it.id, it.name, it.country, it.email, it.phone)
                app.branch.setIdentity(it.id)

                app.workManager.enqueue(
                    app.workProvider?.buildPushRegistrationWorker()!!
                )

                navigateToVerification()
            }
        }

        // Attached after a one second delay. A non-empty field stores "+63" plus rawText and marks
        // the number valid, while an empty field shows label_blank. Both branches end with
        // checkState, so the view model re-evaluates the form on every edit.
        Handler().postDelayed({
            binding.etSignupMobile.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        if(it.isNotEmpty()) {
                            signupObservable.mobile_number.set("+63${binding.etSignupMobile.rawText}")
                            signupObservable.mobileValid = true
                            binding.tilMobileContainer.isErrorEnabled = false

                        } else {
                            signupObservable.mobileValid = false
                            binding.tilMobileContainer.isErrorEnabled = true
                            binding.tilMobileContainer.error = getString(R.string.label_blank)
                        }
                        signupActivityVM.checkState()
                    }
                }

            })
        }, 1000)
    }

    /**
     * Sends the same email and phone values to Firebase as a "sign_up" event and to Branch as
     * "SIGN_UP", both tagged with the method "email".
     */
    private fun logNativeSignup() {
        val eventParams: HashMap<String, String> = HashMap()
        eventParams.put("method", "email")
        eventParams.put("PHONE_NUMBER", signupObservable.mobile_number.get().toString())
        eventParams.put("EMAIL", signupObservable.email.get().toString())

        (application as App).firebaseAnalytics.logEvent("sign_up", FirebaseAnalyticsLogger.logEvents(eventParams))

        BranchEvent("SIGN_UP")
            .addCustomDataProperty("METHOD", "email")
            .addCustomDataProperty("PHONE_NUMBER", signupObservable.mobile_number.get().toString())
            .addCustomDataProperty("EMAIL", signupObservable.email.get().toString())
            .logEvent(application)
    }

    private fun setTerms() {
    }

    /**
     * Builds the two clickable text views, attaches the view model observers and finally creates
     * the Facebook callback manager.
     */
    private fun subscribeListener() {

        //Facebook Login
        val fbSpannable = SpannableString(getString(R.string.continue_with_facebook_instead))
        val fbSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                LoginManager.getInstance().logInWithReadPermissions(this@SignupActivity, LandingActivity.FACEBOOK_PERMISSIONS)
            }
        }
        // The span covers the 8 characters of "Facebook". The string resource must contain that
        // exact word, because indexOf gives -1 otherwise and setSpan rejects that range.
        val fbStart = getString(R.string.continue_with_facebook_instead).indexOf("Facebook")
        val fbEnd = getString(R.string.continue_with_facebook_instead).indexOf("Facebook") + 8
        fbSpannable.setSpan(fbSpan, fbStart, fbEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvLoginContinueWithFb.text = fbSpannable
        binding.tvLoginContinueWithFb.movementMethod = LinkMovementMethod.getInstance()

        //Terms and Condition
        val termsSpannable = SpannableString(getString(R.string.label_privacy_terms))
        val termsSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showWebPage("URL_TERMS_AND_CONDITIONS")
            }
        }

        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showWebPage("URL_PRIVACY_POLICY")
            }
        }

        // Offsets are read from the text view's current text but applied to the
        // label_privacy_terms spannable, so both must hold the same text. The lengths 20 and 14
        // match "Terms and Conditions" and "Privacy Policy".
        val termsStart = binding.tvVerificationMobileTerms.text.indexOf("Terms and Conditions")
        val privacyStart = binding.tvVerificationMobileTerms.text.indexOf("Privacy Policy")

        termsSpannable.setSpan(termsSpan, termsStart, termsStart + 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsSpannable.setSpan(privacySpan, privacyStart, privacyStart + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvVerificationMobileTerms.text = termsSpannable
        binding.tvVerificationMobileTerms.movementMethod = LinkMovementMethod.getInstance()

        signupActivityVM.onBack.observe(this, Observer{
            onBackPressed()
        })

        signupActivityVM.noNetworkObservable.observe(this, Observer {
            app.showGeneralDialog(this, getString(R.string.label_network), getString(R.string.label_network_check))
        })

        // The map key picks the field: 0 for name, 1 for email, 2 for password. The else-if chain
        // means only the first matching key is checked, in that order.
        signupActivityVM.changesMade.observe(this, Observer {
            it?.let {
                if(it.containsKey(0)) {
                    //Check Name
                    if(!signupObservable.nameValid) {
                        binding.tilNameContainer.isErrorEnabled = true
                        binding.tilNameContainer.error = signupObservable.nameValidError
                    } else {
                        binding.tilNameContainer.isErrorEnabled = false
                    }
                } else if(it.containsKey(1)) {
                    //Check Email
                    if(!signupObservable.emailValid) {
                        binding.tilEmailContainer.isErrorEnabled = true
                        binding.tilEmailContainer.error = getString(R.string.label_invalid_email_format)
                    }
                    else {
                        binding.tilEmailContainer.isErrorEnabled = false
                    }
                } else if(it.containsKey(2)) {
                    //Check Password
                    if(!signupObservable.passwordValid) {
                        binding.tilPasswordContainer.isErrorEnabled = true
                        binding.tilPasswordContainer.error = getString(R.string.label_invalid_password_length)
                    } else {
                        binding.tilPasswordContainer.isErrorEnabled = false
                    }
                }

            }
        })

        // loginResult is set in onSuccess before the Graph request that leads here, so it is
        // initialised whenever this fires. A "login_from" value of FACEBOOK tags this path for
        // SocialReferralActivity.
        registerRequired = Observer {
            startActivity(
                Intent(this@SignupActivity, SocialReferralActivity::class.java)
                    .putExtra("login_from", LoginFrom.FACEBOOK)
                    .putExtra("facebook_email", facebookEmail)
                    .putExtra("facebook_token", loginResult.accessToken.token))
        }

        //Facebook login Observer

        fbLoginObserver = Observer {
            it?.let {
                Hawk.put<String>("user_access_token_current", "${it.token_type} ${it.access_token}")
                Hawk.put<String>("user_refresh_token_current", it.refresh_token)

                val access_token = Hawk.get<String>("user_access_token_current")
                Configurator.ACCESS_TOKEN = access_token

                getProfile()
            } ?: app.showGeneralDialog(this, getString(R.string.label_account_disabled), getString(R.string.label_account_disabled_desc))

        }

        initCallbackManager()

    }

    /**
     * Starts the profile fetch and then waits for onGetProfile to become true before observing
     * returnProfile. After routing it resets the flag to false and finishes this activity.
     */
    private fun getProfile() {
        signupActivityVM.getProfile()

        signupActivityVM.onGetProfile.observe(this, Observer{
            if(it) {
                signupActivityVM.returnProfile.observe(this, Observer{user_details ->
                    user_details?.let{
                        Hawk.put("user_details_current", it)
                        app.firebaseAnalytics.setUserId(it.id)
                        app.changeUser(it.id, it.name, it.country, it.email, it.phone)
                        app.branch.setIdentity(it.id)

                        // With a login_from extra, unverified users go to verification and the
                        // same login_from value is forwarded. Without it, the plain verification
                        // screen is opened.
                        if(intent.hasExtra("login_from")) {
                            if(it.verified) {
                                checkLocalAddress()
                            } else {
                                startActivity(Intent(this@SignupActivity, MobileVerificationActivity::class.java).putExtra("login_from", intent.getIntExtra("login_from", 0)))
                            }
                        } else {
                            if(user_details.verified) {
                                checkLocalAddress()
                            } else {
                                startActivity(Intent(this@SignupActivity, MobileVerificationActivity::class.java))
                            }
                        }

                        app.workManager.enqueue(
                            app.workProvider?.buildPushRegistrationWorker()!!
                        )

                        signupActivityVM.onGetProfile.value = false

                        finish()
                    }
                })
            }
        })
    }

    /**
     * A stored delivery address sends the user straight to the dashboard; otherwise the server is
     * asked whether the user has any address.
     */
    fun checkLocalAddress() {
        if(Hawk.contains("delivery_address_selected_details")) {
            if(intent.hasExtra("login_from")) {
                // A "login_from" of SKIP_CART opens page 3, SKIP_PROFILE opens page 4, and any other
                // value opens page 0. The extra must be an Int, or the cast throws.
                val activePage = when(intent.extras!!["login_from"] as Int) {
                    LoginFrom.SKIP_CART -> 3
                    LoginFrom.SKIP_PROFILE -> 4
                    else -> 0
                }

                startActivity(Intent(this, DashboardActivity::class.java).putExtra("active_page", activePage))
                finish()
            } else {
                // This branch opens the dashboard on page 0 and does not finish here, unlike the
                // login_from branch.
                startActivity(Intent(this, DashboardActivity::class.java).putExtra("active_page", 0))
            }
        } else {
            checkUserAddress()
        }
    }

    private fun checkUserAddress() {
        // The reply arrives on the main thread. A non-empty address list opens the selection
        // screen, while an empty list or any error opens the map screen.
        app.apiService.manageAddress().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe({
            if(it.size > 0) {
                getAddress()
            } else {
                gotoMap()
            }
        }, {
            gotoMap()
        })
    }

    private fun getAddress() {
        Intent(this, DeliveryAddressSelectActivity::class.java).apply {
            putExtra("user_initial_address", "true")
            startActivity(this)
            finish()
        }
    }

    private fun gotoMap() {
        Intent(this, DeliveryAddressMapActivity::class.java).apply {
            this.putExtra("mode", 1)
            this.putExtra("address_change_type", "INIT")
            startActivity(this)

        }
    }


    /**
     * Saving the observable under signup_data is what lets initProgress restore the form if this
     * screen is reopened with signup_progress. The form values are also passed as extras, along
     * with login_from when present.
     */
    private fun navigateToVerification() {
        Hawk.put("signup_data", signupObservable)
        val intent:Intent = Intent(this, MobileVerificationActivity::class.java)
            .putExtra("name", signupObservable.name.get().toString())
            .putExtra("email", signupObservable.email.get().toString())
            .putExtra("password", signupObservable.password.get().toString())
            .putExtra("phone", signupObservable.mobile_number.get().toString())

        if(getIntent().hasExtra("login_from")) {
            intent.putExtra("login_from", getIntent().getIntExtra("login_from", 0))
        }

        startActivity(intent)
    }

    /**
     * Looks up the URL by configuration key and opens it only when a value exists, so a missing
     * key makes the link do nothing.
     */
    private fun showWebPage(urlType: String) {
        configurationHelper.getConfigurationValue(urlType)?.let {
            (this as Activity).showWebPage(it)
        }
    }

    /**
     * Clears both stored user keys so no half-finished sign-up is resumed later. MainActivity is
     * started only when this screen was not opened with login_from.
     */
    override fun onBackPressed() {
        Hawk.delete("user_details_current")
        Hawk.delete("signup_data")

        if(!getIntent().hasExtra("login_from")) {
            Intent(this, MainActivity::class.java).apply {
               startActivity(this)
            }
        }
        finish()
    }

    private fun initCallbackManager() {
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            // Keeps the LoginResult for the later token reads, then fetches the email before any
            // backend login.
            override fun onSuccess(loginResult: LoginResult) {
                this@SignupActivity.loginResult = loginResult
                requestEmailAddress(loginResult.accessToken)

            }

            // Both cancel and error log out of the Facebook session so the next attempt starts
            // fresh; an error also shows its message in a dialog.
            override fun onCancel() {
                LoginManager.getInstance().logOut()
            }

            override fun onError(exception: FacebookException) {
                app.showGeneralDialog(this@SignupActivity, getString(R.string.err_facebook_login), exception.message.toString())
                LoginManager.getInstance().logOut()
            }
        })
    }

    /**
     * Asks for id, name and email in the background. A Graph error logs out with its message, and
     * a missing email makes getString throw JSONException, which also logs out, as does an empty
     * email. Only with an email are the login call made and its two observers attached.
     */
    private fun requestEmailAddress(accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(
            accessToken
        ) { obj, response ->
            try {
                if (response.error != null) {
                    autoLogout(response.error!!.errorMessage)
                } else {
                    facebookEmail = obj.getString("email")
                    if (!facebookEmail.isNullOrEmpty()) {
                        //Log in with the Facebook token once an email is available
                        signupActivityVM.loginFacebook(loginResult.accessToken.token)

                        signupActivityVM.returnLogin.observe(this, fbLoginObserver)
                        loginRepository.fbRegisterRequired.observe(this, registerRequired)
                    } else {
                        autoLogout()
                    }
                }
            } catch (e: JSONException) {
                autoLogout()
            } catch (e: NullPointerException) {
                autoLogout()
            }
        }

        val parameters = Bundle()
        parameters.putString("fields", "id,name,email")
        request.parameters = parameters
        request.executeAsync()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to the Facebook SDK, which is how the callback registered in
        // initCallbackManager receives the login outcome.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Re-runs checkState whenever the screen returns to the front, so the view model
        // re-evaluates the current field contents.
        signupActivityVM.checkState()
    }
}
