/*
 * Drives a login screen that signs a user in either with email and password or with a Facebook
 * account, then routes them onward. The email path goes through the injected view model: its
 * onLoginClicked event attaches an observer to returnLogin. The Facebook path goes through
 * LoginManager, a Graph request for the email, and then the view model's loginFacebook. Both paths
 * store the returned tokens in Hawk, copy the access token to Configurator.ACCESS_TOKEN and call
 * getProfile, which rejects accounts whose first role is not "USER", records the user, and picks
 * the verification, dashboard or address screen. onActivityResult must hand every
 * non-forgot-password result to the callbackManager that initCallbackManager creates.
 */
package dalvobex.app.com.dalvobex.view.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityLogInBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.definition.LoginFrom
import dalvobex.app.com.dalvobex.model.observable.LoginObservable
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnLogin
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.repository.LoginRepository
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.view.signup.MobileVerificationActivity
import dalvobex.app.com.dalvobex.view.signup.SocialReferralActivity
import dalvobex.app.com.dalvobex.viewmodel.login.LoginActivityVM
import org.json.JSONException

/**
 * Observers are kept as fields so the same instances can be registered later from callbacks. The
 * view model, observable and repository are lateinit injected fields that onCreate uses
 * immediately, so they must be injected before that point.
 */
class LoginActivity : BaseActivity<ActivityLogInBinding>() {

    private lateinit var loginClickedObserver: Observer<Boolean>
    private lateinit var loginReturnObserver: Observer<ReturnLogin>
    private lateinit var registerRequired: Observer<String>
    private lateinit var fbLoginObserver: Observer<ReturnLogin>
    /**
     * Set only in the Facebook onSuccess callback. registerRequired and the Graph callback read
     * its token, so they must not run before a successful Facebook login, or the lateinit access
     * throws.
     */
    private lateinit var loginResult: LoginResult
    /**
     * Filled from the Graph response and passed to the referral screen when registration is
     * required.
     */
    private var facebookEmail: String? = null
    private lateinit var callbackManager: CallbackManager
    @Inject
    lateinit var loginActivityVM: LoginActivityVM
    @Inject
    lateinit var loginObservable: LoginObservable
    @Inject
    lateinit var loginRepository: LoginRepository

    /**
     * Order matters here: the layout must be bound before binding is touched, and initObservable
     * must run before subscribeListeners so the view model's LiveData exists when observers
     * attach.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_log_in)
        binding.loginActivityVM = loginActivityVM
        binding.loginObservable = loginObservable
        loginActivityVM.initObservable(loginRepository, loginObservable)
        subscribeListeners()
    }

    private fun subscribeListeners() {
        // make the "Facebook" part of the hint clickable
        val spannable = SpannableString(getString(R.string.continue_with_facebook_instead))
        // The span only forwards to the Facebook button, so tapping the word and tapping the
        // button share one click handler.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                binding.bLoginFb.performClick()
            }
        }
        // The span covers the word plus 8 characters, the length of "Facebook". For example, in a
        // text such as "Or continue with Facebook", indexOf gives 17 and the span covers 17..25.
        spannable.setSpan(
                clickableSpan, getString(R.string.continue_with_facebook_instead).indexOf("Facebook"),
                getString(R.string.continue_with_facebook_instead).indexOf("Facebook") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val tvLoginContinueWithFbContainer = binding.tvLoginContinueWithFb
        tvLoginContinueWithFbContainer.setText(spannable)
        // Without LinkMovementMethod the TextView does not dispatch taps to the ClickableSpan.
        tvLoginContinueWithFbContainer.movementMethod = LinkMovementMethod.getInstance()

        val tilLoginEmail = binding.tilLoginEmail
        // Validation shows only when the field loses focus. It reads emailValid from
        // loginObservable rather than checking the text itself, and a valid value clears any
        // earlier error.
        tilLoginEmail.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (!hasFocus) {
                    if (!loginObservable.emailValid) {
                        binding.tilLoginEmailContainer.isErrorEnabled = true
                        binding.tilLoginEmailContainer.error = getString(R.string.label_invalid_email_format)
                    } else {
                        binding.tilLoginEmailContainer.isErrorEnabled = false
                    }
                }
            }
        })

        val tilLoginPassword = binding.tilLoginPassword
        tilLoginPassword.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    if (!loginObservable.passwordValid) {
                        binding.tilLoginPasswordContainer.isErrorEnabled = true
                        binding.tilLoginPasswordContainer.error = getString(R.string.label_invalid_password_length)
                    } else {
                        binding.tilLoginPasswordContainer.isErrorEnabled = false
                    }
                }
            }
        })
        // Moving focus to the login button makes the password field lose focus, which runs the
        // validation above. Returning false leaves the editor action unconsumed, so the default
        // IME behaviour still happens.
        tilLoginPassword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                v?.clearFocus()
                binding.bLoginLogin.requestFocus()
                return false
            }
        })

        // Every emission shows the network dialog; the Boolean value itself is ignored.
        loginActivityVM.noNetworkObservable.observe(this,
                Observer<Boolean> {
                    app.showGeneralDialog(this, getString(R.string.label_network), getString(R.string.label_network_check))
                })

        // Stores the access token as "<token_type> <access_token>", for example "Bearer abc",
        // along with the refresh token. It then reads the value back from Hawk into Configurator
        // so later requests carry it. A null result is shown as a disabled account.
        loginReturnObserver = object : Observer<ReturnLogin> {
            override fun onChanged(loginReturn: ReturnLogin?) {
                if (loginReturn != null) {
                    Hawk.put("user_access_token_current", "${loginReturn.token_type} ${loginReturn.access_token}")
                    Hawk.put("user_refresh_token_current", loginReturn.refresh_token)
                    Configurator.ACCESS_TOKEN = Hawk.get("user_access_token_current")
                    getProfile()
                } else {
                    app.showGeneralDialog(this@LoginActivity, "Account disabled.", "You need to re-signup this account for verification.")
                }
            }
        }

        // The click flag is reset to false after attaching the returnLogin observer, so only a
        // fresh true triggers this again. LiveData ignores a repeat registration of the same
        // observer with the same owner.
        loginClickedObserver = object : Observer<Boolean> {
            override fun onChanged(loginClicked: Boolean) {
                if (loginClicked) {
                    loginActivityVM.returnLogin.observe(this@LoginActivity, loginReturnObserver)
                    loginActivityVM.onLoginClicked.value = false
                }
            }
        }
        loginActivityVM.onLoginClicked.observe(this, loginClickedObserver)

        loginActivityVM.onBack.observe(this,
                Observer<Boolean> {
                    onBackPressed()
                })

        // The map's contents are ignored. Any non-null change recomputes loginEnabled from the two
        // validity flags.
        loginActivityVM.dataChanged.observe(this,
                Observer<HashMap<Int, Boolean>> {
                    if (it != null) {
                        loginObservable.loginEnabled = (loginObservable.emailValid && loginObservable.passwordValid)
                    }
                })

        // Opens the referral screen with LoginFrom.FACEBOOK, the Facebook email and the Facebook
        // token, so the account can be created there.
        registerRequired = Observer {
            val fbEmail = facebookEmail
            startActivity(Intent(this, SocialReferralActivity::class.java)
                    .putExtra("login_from", LoginFrom.FACEBOOK).putExtra("facebook_email",  fbEmail)
                    .putExtra("facebook_token", loginResult.accessToken.token))
        }

        // Same token handling as loginReturnObserver, but used for the Facebook path and with
        // resource strings in the dialog.
        fbLoginObserver = object : Observer<ReturnLogin> {
            override fun onChanged(loginReturn: ReturnLogin?) {
                if (loginReturn != null) {
                    Hawk.put("user_access_token_current", "${loginReturn.token_type} ${loginReturn.access_token}")
                    Hawk.put("user_refresh_token_current", loginReturn.refresh_token)
                    Configurator.ACCESS_TOKEN = Hawk.get("user_access_token_current")
                    getProfile()
                } else {
                    app.showGeneralDialog(this@LoginActivity, getString(R.string.label_account_disabled), getString(R.string.label_account_disabled_desc))
                }
            }
        }

        // fp
        findViewById<TextView>(R.id.tv_login_forgot_password).setOnClickListener {
            // Request code 3 is matched in onActivityResult to recognise the forgot-password
            // result.
            startActivityForResult(
                Intent(this, LoginForgotPassword::class.java), 3
            )
        }

        // fb
        binding.bLoginFb.setOnClickListener {
            // Asks for the email and public_profile permissions. The result arrives through
            // onActivityResult and then callbackManager.
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                listOf("email", "public_profile")
            )
        }
        initCallbackManager()
    }

    private fun initCallbackManager() {
        // callback
        callbackManager = CallbackManager.Factory.create()

        // The callback is registered on the LoginManager singleton and bound to this activity's
        // callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // Stored before requesting the email, because the Graph callback and
                // registerRequired read the token from this field.
                this@LoginActivity.loginResult = loginResult
                val accessToken = loginResult.accessToken
                requestEmailAddress(accessToken)
            }

            override fun onCancel() {
                // Cancel and error both log out of Facebook so no partial session is left behind.
                LoginManager.getInstance().logOut()
            }

            override fun onError(exception: FacebookException) {
                app.showGeneralDialog(
                    this@LoginActivity,
                    getString(R.string.err_facebook_login),
                    exception.message.toString()
                )
                LoginManager.getInstance().logOut()
            }
        })
    }

    /**
     * Fetch the email address from Facebook if it exists.
     */
    private fun requestEmailAddress(accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(accessToken) { jsonObject, response ->
            try {
                // A Graph error logs out with its message.
                if (response.error != null) {
                    val error = response.error
                    autoLogout(error.errorMessage)
                } else {
                    // A missing "email" field makes getString throw a JSONException, and a null
                    // jsonObject throws an NPE. Both are caught below and end in autoLogout.
                    facebookEmail = jsonObject!!.getString("email").toString()

                    if (!facebookEmail.isNullOrEmpty()) {
                        val fbToken = loginResult.accessToken.token
                        // The login call is made before observing. LiveData hands an active
                        // observer the latest value, so a fast response still reaches
                        // fbLoginObserver or registerRequired.
                        loginActivityVM.loginFacebook(fbToken)
                        loginActivityVM.returnLogin.observe(this, fbLoginObserver)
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
        // Limits the Graph response to id, name and email.
        parameters.putString("fields", "id,name,email")
        request.parameters = parameters
        request.executeAsync()
    }

    private fun getProfile() {
        // Earlier observers are removed first, so repeated calls from the password or Facebook
        // paths do not stack handlers that would each navigate.
        loginActivityVM.onGetProfile.removeObservers(this)
        loginActivityVM.getProfile()
        loginActivityVM.onGetProfile.observe(this, Observer {
            if (it) {
                loginActivityVM.returnProfile.removeObservers(this)
                loginActivityVM.returnProfile.observe(this,
                        Observer<ReturnSignup> { signup ->
                            if (signup != null) {
                                // Only the first role is checked: ["USER","ADMIN"] passes, while
                                // ["ADMIN","USER"] shows the invalid-type dialog and logs out.
                                if (signup.roles.first() != "USER") {
                                    app.showGeneralDialog(this, getString(R.string.app_name), getString(R.string.label_invalid_account_type))
                                    app.logout()
                                } else {
                                    // Saves the profile, then identifies the user to Firebase
                                    // Analytics, the app's user record and Branch.
                                    Hawk.put("user_details_current", signup)
                                    app.firebaseAnalytics.setUserId(signup.id)
                                    app.changeUser(
                                        signup.id,
                                        signup.name,
                                        signup.country,
                                        signup.email,
                                        signup.phone
                                    )
                                    app.branch.setIdentity(signup.id)

                                    // When login_from is present, it is forwarded to the
                                    // verification screen as an Int, defaulting to 0.
                                    if (intent.hasExtra("login_from")) {
                                        if (signup.verified) {
                                            checkLocalAddress()
                                        } else {
                                            startActivity(
                                                Intent(this, MobileVerificationActivity::class.java)
                                                    .putExtra("login_from", intent.getIntExtra("login_from", 0))
                                            )
                                        }
                                    } else {
                                        if (signup.verified) {
                                            checkLocalAddress()
                                        } else {
                                            startActivity(Intent(this, MobileVerificationActivity::class.java))
                                        }
                                    }

                                    // Push registration is queued for every accepted profile,
                                    // whichever screen follows.
                                    app.workManager.enqueue(app.workProvider.buildPushRegistrationWorker())

                                    // The flag is reset before finishing so a later observer does
                                    // not react to a stale true.
                                    loginActivityVM.onGetProfile.value = false
                                    finish()
                                }
                            }
                        })
            }
        })
    }

    /**
     * A saved delivery address in Hawk skips the server lookup and goes straight to the dashboard;
     * without one, checkUserAddress decides.
     */
    fun checkLocalAddress() {
        if (Hawk.contains("delivery_address_selected_details")) {
            if (intent.hasExtra("login_from")) {
                // Expects login_from as an Int extra: SKIP_CART opens page 3, SKIP_PROFILE opens
                // page 4, anything else opens page 0.
                val activePage =
                    if (intent.extras!!.get("login_from") as Int == LoginFrom.SKIP_CART)
                3
                else if (intent.extras!!.get("login_from") as Int == LoginFrom.SKIP_PROFILE)
                    4
                else 0
                // A SKIP_CART launch opens page 3, SKIP_PROFILE opens page 4, and any other value
                // opens page 0.
                startActivity(Intent(this, DashboardActivity::class.java)
                    .putExtra("active_page", activePage))
                finish()
            } else {
                // This branch does not finish itself. When called from getProfile, the finish()
                // that follows closes the screen.
                startActivity(Intent(this, DashboardActivity::class.java)
                    .putExtra("active_page", 0))
            }
        } else {
            checkUserAddress()
        }
    }

    private fun checkUserAddress() {
        // loggingIn stays true for the duration of the request and is cleared in both the success
        // and the error handler.
        loginObservable.loggingIn = true
        app.apiService.manageAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object : Consumer<ArrayList<AddressList>> {
                            override fun accept(addressList: ArrayList<AddressList>) {
                                loginObservable.loggingIn = false
                                // Any saved server address leads to the selection screen. An empty
                                // list or a failed request leads to the map instead.
                                if (addressList.size > 0) {
                                    getAddress()
                                } else {
                                    gotoMap()
                                }
                            }
                        },
                        object : Consumer<Throwable> {
                            override fun accept(throwable: Throwable) {
                                loginObservable.loggingIn = false
                                gotoMap()
                            }
                        }
                )
    }

    private fun gotoMap() {
        // Opens the map with mode 1 and change type "INIT", without finishing this screen.
        startActivity(
                Intent(this, DeliveryAddressMapActivity::class.java).putExtra("mode",1)
                        .putExtra("address_change_type", "INIT")
        )
    }

    private fun getAddress() {
        // The "true" extra is passed as a String, not a Boolean, and this screen finishes.
        startActivity(
                Intent(this, DeliveryAddressSelectActivity::class.java)
                        .putExtra("user_initial_address", "true"))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // fp
        if (requestCode == 3 && resultCode == Activity.RESULT_OK && data?.data.toString().isNotEmpty()) {
            binding.tilLoginEmail.setText("")
        } else {
            // fb
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // A screen opened without login_from returns to MainActivity. Otherwise it just finishes
        // back to whatever launched it.
        if (!intent.hasExtra("login_from")) startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

}
