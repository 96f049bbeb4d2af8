/*
 * Decides, on launch, where the user goes from values kept in Hawk storage: straight to the
 * dashboard when a selected delivery address is stored, otherwise a landing screen with login,
 * signup and Facebook login. On that landing path it may first offer to resume a stored login or
 * signup. It then wires the buttons, registers the Facebook callback manager and hands the view
 * model its helpers. A Facebook login runs from the button through the SDK callback and a Graph
 * request for the email, then the view model's Facebook login, ending in either the social
 * referral screen or a profile fetch. The profile fetch stores user details and routes on
 * verification and delivery-address state.
 */
package dalvobex.app.com.dalvobex.view.landing

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.orhanobut.hawk.Hawk

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityLandingBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.definition.LoginFrom
import dalvobex.app.com.dalvobex.model.observable.LoginInitObservable
import dalvobex.app.com.dalvobex.model.observable.SignupObservable
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnLogin
import dalvobex.app.com.dalvobex.model.repository.LoginRepository
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.login.LoginActivity
import dalvobex.app.com.dalvobex.view.signup.MobileVerificationActivity
import dalvobex.app.com.dalvobex.view.signup.SignupActivity
import dalvobex.app.com.dalvobex.view.signup.SocialReferralActivity
import dalvobex.app.com.dalvobex.viewmodel.login.LoginInitActivityVM

import org.json.JSONException

/**
 * Hosts the landing flow; the Facebook-related fields below are filled in stages, so their order
 * of assignment matters.
 */
class LandingActivity : BaseActivity<ActivityLandingBinding>() {

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var loginInitActivityVM: LoginInitActivityVM

    /**
     * Set only in the Facebook onSuccess callback; the Graph callback and registerRequired read it
     * later, so reading it before a successful Facebook login throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginResult: LoginResult
    /**
     * Created only on the landing path of gotoDashboard, never when the activity forwards straight
     * to the dashboard.
     */
    private lateinit var callbackManager: CallbackManager
    /**
     * Holds the email returned by the Graph request, passed on to SocialReferralActivity when the
     * backend asks for registration.
     */
    private var facebookEmail: String? = null
    /**
     * Built in initListeners and attached in requestEmailAddress, so initListeners must run before
     * any Facebook login completes.
     */
    private lateinit var registerRequired: Observer<String>
    private lateinit var fbLoginObserver: Observer<ReturnLogin>


    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.bind(this,R.layout.activity_landing)
       // Hides the environment selector row unconditionally.
       checkBuildType()

        // Page 0 is the dashboard page opened when setup is already complete.
        gotoDashboard(0)
    }

    private fun checkBuildType() {
        findViewById<LinearLayout>(R.id.l_ll_environment).visibility = View.GONE
    }

    /**
     * Index 0 removes the stored api_environment override, and indexes 1 to 3 store a base address
     * for it; the app is restarted afterwards to pick up the change.
     */
    internal fun showEnvironmentDialog() {

        AlertDialog.Builder(this)
                .setTitle(getString(R.string.label_select_environment))
                .setItems(arrayOf("test", "dev", "staging","pre-test")
                ) { dialog, index ->
                    dialog.dismiss()
                    when (index) {
                        0 -> Hawk.delete("api_environment")
                        1 -> Hawk.put("api_environment", "http://api-dev.delivery.example")
                        2 -> Hawk.put("api_environment", "http://api-staging.delivery.example")
                        3 -> Hawk.put("api_environment", "https://api-pre-test.delivery.example")
                    }
                    // A Handler built with no Looper binds to the current thread's looper, so the
                    // restart runs 300 ms later on the UI thread.
                    val handler = Handler()
                    handler.postDelayed({ app.triggerRebirth() }, 300)
                }.show()


    }


    private fun gotoDashboard(activePage: Int) {

        // A stored selected address marks setup as done, so only its absence shows the landing
        // screen.
        if (!Hawk.contains("delivery_address_selected_details")) {
            // A stored access token is checked first, so when both a token and signup_data exist
            // only the login prompt appears.
            if (Hawk.contains("user_access_token_current")) {

                val title = getString(R.string.label_login_progress_title)
                val message = getString(R.string.label_login_progress_title_desc)
                verifyProgress(0, title, message)

            } else if (Hawk.contains("signup_data")) {

                val title = getString(R.string.label_signup_progress_title)
                val message = getString(R.string.label_signup_progress_title_desc)
                verifyProgress(1, title, message)
            }

            // The dialog does not block, so these initialisers run before the user answers it.
            initListeners()
            initCallbackManager()
            initInjections()

        } else {
            val intentDashboard = Intent(this, DashboardActivity::class.java)
                    .putExtra("active_page", activePage)
            startActivity(intentDashboard)
            // Finishing removes the landing screen from the back stack once the dashboard opens.
            finish()
        }

    }

    /**
     * type 0 resumes a stored login and type 1 resumes a stored signup; Yes continues the flow, No
     * clears the matching stored keys, and any exception while building or showing the dialog is
     * caught and ignored.
     */
    private fun verifyProgress(type: Int, title: String, message: String) {
        try {
            MaterialDialog.Builder(this)
                    .title(title)
                    .content(message)
                    .canceledOnTouchOutside(false)
                    .positiveText(getString(R.string.label_yes))
                    .negativeText(getString(R.string.label_no))
                    .onPositive { dialog, which ->
                        if (type != 1) {
                            // Type 0 here means checkUserAddress finishes this activity if it has
                            // to open the map.
                            checkUserAddress(0)
                        } else {
                            val signup = Hawk.get<SignupObservable>("signup_data")
                            // A stored signup with a non-null id continues at mobile verification;
                            // without an id it restarts in the signup form, both flagged as a
                            // continuation.
                            if (signup.id.get() != null) {
                                val intent = Intent(this, MobileVerificationActivity::class.java)
                                intent.putExtra("signup_progress", "signup_continuation")
                                startActivity(intent)
                            } else {
                                val intent = Intent(this, SignupActivity::class.java)
                                intent.putExtra("signup_progress", "signup_continuation")
                                startActivity(intent)
                            }
                        }

                    }
                    .onNegative { dialog, which ->
                        if (type == 1) {
                            Hawk.delete("signup_data")
                        } else {
                            // Declining a resumed login removes the address, token and user
                            // details together, so the next launch shows the plain landing screen.
                            Hawk.delete("delivery_address_selected_details")
                            Hawk.delete("user_access_token_current")
                            Hawk.delete("user_details_current")
                        }

                    }
                    .theme(Theme.LIGHT).show()
        } catch (e: Exception) {

        }

    }


    private fun initInjections() {
        // Each call hands the view model a new LoginInitObservable together with the injected
        // repository.
        loginInitActivityVM.initHelpers(LoginInitObservable(), loginRepository)
    }

    private fun initCallbackManager() {
        // Results from the login screen reach this manager only through onActivityResult below.
        this.callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                this@LandingActivity.loginResult = loginResult
                requestEmailAddress(loginResult.accessToken)
            }

            override fun onCancel() {
                // Cancelling also clears any partial Facebook session so the next attempt starts
                // fresh.
                LoginManager.getInstance().logOut()
            }

            override fun onError(exception: FacebookException) {
                app.showGeneralDialog(this@LandingActivity, getString(R.string.err_facebook_login), exception.message.toString())
                LoginManager.getInstance().logOut()
            }
        })
    }

    /**
     * Asks the Graph API for id, name and email of the logged-in Facebook user, asynchronously;
     * the callback runs once the response arrives.
     */
    private fun requestEmailAddress(accessToken: AccessToken) {

        val request = GraphRequest.newMeRequest(
                accessToken
        ) { jsonObject, response ->
            try {
                if (response.error != null) {
                    autoLogout(response.error.errorMessage)
                } else {
                    // getString throws JSONException when the email field is absent, for example
                    // if the user declined the email permission; that case and a null object both
                    // end in autoLogout.
                    facebookEmail = jsonObject.getString("email")

                    if (facebookEmail.isNullOrEmpty()) {
                        autoLogout()
                    } else {
                        val accessTokenLogin = loginResult.accessToken
                        val facebookToken = accessTokenLogin.token
                        // The backend login is started before its observers are attached; LiveData
                        // still hands a newly attached observer the latest value.
                        loginInitActivityVM.loginFacebook(facebookToken)
                        loginInitActivityVM.returnLogin.observe(this@LandingActivity, fbLoginObserver)
                        loginRepository.fbRegisterRequired.observe(this@LandingActivity, registerRequired)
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


    /**
     * Fetches the profile, then reacts to returnProfile once onGetProfile emits; a null profile
     * does nothing.
     */
    private fun getProfile() {

        loginInitActivityVM.getProfile()
        loginInitActivityVM.onGetProfile.observe(this, Observer {
            loginInitActivityVM.returnProfile.observe(this@LandingActivity, Observer { signupData ->
                if (signupData != null) {
                    Hawk.put("user_details_current", signupData)

                    //save to firebase analytics
                    app.firebaseAnalytics.setUserId(signupData.id)

                    app.changeUser(
                            signupData.id,
                            signupData.name,
                            signupData.country,
                            signupData.email,
                            signupData.phone)

                    //Set identity for Branch mobile analytics
                    app.branch.setIdentity(signupData.id)

                    // Verified users go on to the address check; unverified ones go to mobile
                    // verification.
                    if (signupData.verified) {
                        checkLocalAddress()
                    } else {
                        startActivity(Intent(this, MobileVerificationActivity::class.java))
                    }
                    // Push registration is queued in both branches, after which this screen
                    // closes.
                    app.workManager.enqueue(app.workProvider.buildPushRegistrationWorker())
                    finish()
                }

            })
        })

    }


    /**
     * A stored address opens the dashboard at page 0; otherwise the server is asked, with type 1
     * so this activity stays open if the map is shown.
     */
    internal fun checkLocalAddress() {
        if (Hawk.contains("delivery_address_selected_details")) {
            val intent = Intent(this, DashboardActivity::class.java)
                    .putExtra("active_page", 0)
            startActivity(intent)
        } else {
            checkUserAddress(1)
        }


    }


    /**
     * Fetches the user's addresses on the io scheduler and handles the result on the main thread,
     * showing the loading overlay meanwhile.
     */
    private fun checkUserAddress(type: Int) {
        this.binding.llLandingLoading.visibility = View.VISIBLE
        app.apiService.manageAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ returnAddresses ->
                    binding.llLandingLoading.visibility = View.GONE
                    // At least one address opens the selection screen; an empty list leads to
                    // first-time map setup.
                    if (returnAddresses.size > 0) {
                        getAddress()
                    } else {
                        displayInitialAddressSetup(type)
                    }
                }, { throwable ->
                    binding.llLandingLoading.visibility = View.GONE
                    // A failed request is treated the same as an empty address list.
                    displayInitialAddressSetup(type)

                })


    }

    /**
     * The extra is the string "true", not a boolean, so receivers must read it as a string.
     */
    private fun getAddress() {

        val intent = Intent(this, DeliveryAddressSelectActivity::class.java)
                .putExtra("user_initial_address", "true")
        startActivity(intent)
        finish()
    }

    /**
     * Opens the map for both types, but only type 0 also closes this activity.
     */
    private fun displayInitialAddressSetup(type: Int) {

        gotoMap()
        if (type == 0) {
            finish()
        }
    }


    private fun initListeners() {
        binding.bLandingLogin.setOnClickListener {
            val intent = Intent(this@LandingActivity, LoginActivity::class.java)
            startActivity(intent)
            finish()

        }

        binding.bLandingSignup.setOnClickListener {
            val intent = Intent(this@LandingActivity, SignupActivity::class.java)
            startActivity(intent)
            finish()

        }

        binding.rlLandingFacebookLogin.setOnClickListener {
            // The SDK shows its own login UI; its result arrives through onActivityResult and then
            // the callback registered in initCallbackManager.
            LoginManager.getInstance().logInWithReadPermissions(this@LandingActivity, FACEBOOK_PERMISSIONS)
        }



        // The emitted value is ignored; any emission opens the referral screen with the Facebook
        // email and token.
        registerRequired = Observer { registerSocial ->
            val intent = Intent(this@LandingActivity, SocialReferralActivity::class.java)
                    .putExtra("login_from", LoginFrom.FACEBOOK)
                    .putExtra("facebook_email", facebookEmail)
            startActivity(intent.putExtra("facebook_token", loginResult.accessToken.token))
        }


        // Stores the token as type and value joined by a space, e.g. token_type "Bearer" and
        // access_token "abc" give "Bearer abc", both in Hawk and in Configurator; a null result
        // shows the account-disabled dialog.
        fbLoginObserver = Observer { loginData ->
            if (loginData != null) {
                Hawk.put("user_access_token_current", loginData.token_type + " " + loginData.access_token)
                Hawk.put("user_refresh_token_current", loginData.refresh_token)
                Configurator.ACCESS_TOKEN = loginData.token_type + " " + loginData.access_token
                getProfile()
            } else {
                app.showGeneralDialog(this, getString(R.string.label_account_disabled), getString(R.string.label_account_disabled_desc))
            }

        }

        // Only the substring "Log In" of this text becomes clickable.
        val spannableString = SpannableString(getString(R.string.label_landing_login))

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(this@LandingActivity, LoginActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

        // Example: for "Have an account? Log In", indexOf gives 17, so the span covers 17 to 23;
        // the resource must contain "Log In" exactly, since indexOf returns -1 otherwise.
        spannableString.setSpan(clickableSpan,
                getString(R.string.label_landing_login).indexOf("Log In"),
                getString(R.string.label_landing_login).indexOf("Log In") + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvLogin.text = spannableString
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.tvLogin.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Mode 1 with change type INIT opens the map for first-time address setup.
     */
    private fun gotoMap() {
        val intent = Intent(this@LandingActivity, DeliveryAddressMapActivity::class.java)
                .putExtra("mode", 1)
                .putExtra("address_change_type", "INIT")
        startActivity(intent)
    }


    /**
     * Forwards every result to the Facebook callback manager, which depends on initCallbackManager
     * having run on the landing path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back closes every activity in this task instead of returning to an earlier screen.
        finishAffinity()
    }

    override fun onResume() {
        super.onResume()

        // The check repeats on every resume while the launching intent carries session_blocked,
        // and the notice appears 300 ms later.
        if (intent.hasExtra("session_blocked")) {
            val handler = Handler()
            handler.postDelayed({ app.showGeneralDialog(this@LandingActivity, getString(R.string.label_notice), getString(R.string.label_forced_logout)) }, 300)
        }
    }

    companion object {
        /**
         * Read permissions requested at Facebook login; "email" is what lets the Graph request
         * return an email.
         */
        val FACEBOOK_PERMISSIONS = listOf("email", "public_profile")
    }


}
