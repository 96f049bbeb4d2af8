/*
 * Shows the login entry screen with native login, sign-up and Facebook options, and sends an
 * authenticated user on to the dashboard or to mobile verification. The Facebook path goes: button
 * tap, LoginManager, callbackManager (fed from onActivityResult), onSuccess, a Graph request for
 * the email, the view model's Facebook login, then fbLoginObserver or registerRequired.
 * fbLoginObserver stores the returned tokens and calls getProfile, which checks the role and picks
 * the next screen. The lateinit fields loginResult, fbLoginObserver and registerRequired are
 * shared between these steps and must be assigned before the Graph callback reads them.
 */
package dalvobex.app.com.dalvobex.view.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityLogInInitBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.definition.LoginFrom
import dalvobex.app.com.dalvobex.model.observable.LoginInitObservable
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnLogin
import dalvobex.app.com.dalvobex.model.repository.LoginRepository
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.signup.MobileVerificationActivity
import dalvobex.app.com.dalvobex.view.signup.SignupActivity
import dalvobex.app.com.dalvobex.viewmodel.login.LoginInitActivityVM
import org.json.JSONException

class LoginInitActivity : BaseActivity<ActivityLogInInitBinding>() {

    companion object {
        /**
         * The email permission matters because requestEmailAddress stops the login when the Graph
         * response has no email.
         */
        val FACEBOOK_PERMISSIONS = listOf("email", "public_profile")
    }

    @Inject
    lateinit var loginRepository: LoginRepository
    @Inject
    lateinit var loginInitActivityVM: LoginInitActivityVM

    @Inject
    lateinit var loginInitObservable: LoginInitObservable

    /**
     * Assigned in subscribeListener and attached to returnLogin only after a non-empty Facebook
     * email is obtained.
     */
    private lateinit var fbLoginObserver: Observer<ReturnLogin>

    /**
     * Set in onSuccess before the Graph request starts, because both the login call and
     * registerRequired read its token later.
     */
    private lateinit var loginResult: LoginResult

    private lateinit var callbackManager: CallbackManager

    private lateinit var registerRequired: Observer<String>

    /**
     * Kept as a field so registerRequired can pass it on to mobile verification.
     */
    private var facebookEmail: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        bind(this, R.layout.activity_log_in_init)
        binding.loginInitActivityVM = loginInitActivityVM
        binding.loginInitActivityObservable = loginInitObservable

        // The view model gets its observable and repository here, before any view action can call
        // into it.
        loginInitActivityVM.initHelpers(loginInitObservable, loginRepository)

        // Creates the observers that the Facebook flow attaches later.
        subscribeListener()
        initCallbackManager()

    }

    private fun initCallbackManager() {
        callbackManager = CallbackManager.Factory.create()
        // These callbacks fire only when callbackManager receives the login result, which
        // onActivityResult forwards.
        LoginManager.getInstance().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(localLoginResult: LoginResult) {
                        loginResult = localLoginResult
                        requestEmailAddress(localLoginResult.accessToken)
                    }

                    override fun onCancel() {
                        // A cancelled login is logged out so the next tap starts a new session.
                        LoginManager.getInstance().logOut()
                    }

                    override fun onError(exception: FacebookException) {
                        app.showGeneralDialog(this@LoginInitActivity, getString(R.string.err_facebook_login), exception.message.toString())
                        LoginManager.getInstance().logOut()
                    }
                })
    }

    /**
     * Sends request to facebook API for email address
     *
     * @param accessToken retrieved access token
     */
    private fun requestEmailAddress(accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(
                accessToken
        ) { jsonObject, response ->
            try {
                // Graph errors, a missing email key (JSONException) and null values all end in
                // autoLogout.
                if (response.error != null) {
                    autoLogout(response.error.errorMessage)
                } else {
                    facebookEmail = jsonObject.getString("email")
                    // An empty email is also rejected, so only a usable address starts the backend
                    // login.
                    if (!facebookEmail.isNullOrEmpty()) {
                        //launch sign-in API straight away
                        loginInitActivityVM.loginFacebook(loginResult.accessToken.token)
                        //observe login return
                        loginInitActivityVM.returnLogin.observe(this, fbLoginObserver)
                        // LiveData ignores an observe call whose owner and observer are already
                        // registered, so a repeated successful login does not add duplicates of
                        // these two observers.
                        loginRepository.fbRegisterRequired.observe(this, registerRequired)
                    } else {
                        autoLogout(getString(R.string.err_missing_fb_email))
                    }
                }
            } catch (exception: JSONException) {
                autoLogout()
            } catch (exception: NullPointerException) {
                autoLogout()
            }
        }

        val parameters = Bundle()
        // Only email is read from the result, but id and name are requested as well.
        parameters.putString("fields", "id,name,email")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Calls the GET USER PROFILE to see user account is OK for client
     */
    private fun getProfile() {
        loginInitActivityVM.getProfile()
        // returnProfile is observed only after onGetProfile emits, so the profile is read once the
        // request reports completion.
        loginInitActivityVM.onGetProfile.observe(this, Observer {
            loginInitActivityVM.returnProfile.observe(this, Observer { response ->
                response?.let {
                    // Only an account whose first role is "USER" continues; any other role gets a
                    // dialog and is logged out.
                    if (response.roles.first() != "USER") {
                        app.showGeneralDialog(this, getString(R.string.app_name), getString(R.string.label_invalid_account_type))
                        app.logout()
                    } else {
                        // The profile is cached locally and sent to analytics, the app user state
                        // and Branch before navigation.
                        Hawk.put("user_details_current", response)
                        app.firebaseAnalytics.setUserId(response.id)
                        app.changeUser(response.id, response.name, response.country,
                                response.email, response.phone)
                        app.branch.setIdentity(response.id)

                        if (response.verified) {
                            startActivity(Intent(this, DashboardActivity::class.java)
                                    .putExtra("active_page", if ((intent.extras!!.get("login_from") as Int) == LoginFrom.SKIP_CART) 3 else if ((intent.extras!!.get("login_from") as Int) == LoginFrom.SKIP_PROFILE) 4 else 0))

                            finish()
                        } else {
                            // An unverified account goes to mobile verification, keeping the
                            // original login_from.
                            startActivity(Intent(this, MobileVerificationActivity::class.java)
                                    .putExtra("login_from", intent.getIntExtra("login_from", 0)))
                        }

                        // Push registration is queued for verified and unverified users alike.
                        app.workManager.enqueue(app.workProvider.buildPushRegistrationWorker())

                        finish()
                    }
                }
            })
        })
    }

    /**
     * Subscribe to any user actions from the view
     */
    private fun subscribeListener() {
        loginInitActivityVM.nativeLogin.observe(this, Observer {
            startActivity(Intent(this, LoginActivity::class.java)
                    .putExtra("login_from", intent.getIntExtra("login_from", 0)))
        })

        loginInitActivityVM.onBack.observe(this, Observer {
            onBackPressed()
        })

        loginInitActivityVM.onSignUp.observe(this, Observer {
            startActivity(Intent(this, SignupActivity::class.java)
                    .putExtra("login_from", intent.getIntExtra("login_from", 0)))
        })

        fbLoginObserver = Observer<ReturnLogin> {
            it?.let {
                // The stored header value joins type and token with a space, for example "Bearer"
                // and "abc" give "Bearer abc", which Configurator then reads back.
                Hawk.put("user_access_token_current", it.token_type + " " + it.access_token)
                Hawk.put("user_refresh_token_current", it.refresh_token)
                Configurator.ACCESS_TOKEN = Hawk.get<String>("user_access_token_current")
                getProfile()
            } ?: run {
                // A null login return is treated as a disabled account.
                app.showGeneralDialog(this, getString(R.string.label_account_disabled), getString(R.string.label_account_disabled_desc))
            }
        }

        // Fires when the repository reports that the Facebook account needs registration, and
        // hands the email and Facebook token to verification tagged as LoginFrom.FACEBOOK.
        registerRequired = Observer {
            startActivity(Intent(this, MobileVerificationActivity::class.java)
                    .putExtra("login_from", LoginFrom.FACEBOOK)
                    .putExtra("facebook_email", facebookEmail)
                    .putExtra("facebook_token", loginResult.accessToken.token))
        }

        binding.bLoginInitFb.setOnClickListener {
            facebookLogin()
        }
    }

    /**
     * Perform FB login
     */
    private fun facebookLogin() {
        LoginManager.getInstance().logInWithReadPermissions(this, FACEBOOK_PERMISSIONS)
    }

    override fun onBackPressed() {
        // Returns the launch intent's active_page as the result data, so an active_page of 3 gives
        // the Uri "3", and a missing extra gives "0".
        setResult(Activity.RESULT_OK, Intent().setData(Uri.parse(intent.getIntExtra("active_page", 0).toString())))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarding the result here is what makes the Facebook callbacks registered in
        // initCallbackManager run.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Clears both loading flags whenever the screen comes back, for example after Facebook's
        // login UI or a child screen closes.
        loginInitObservable.loggingIn = false
        loginInitObservable.fbLogginIn = false
    }
}
