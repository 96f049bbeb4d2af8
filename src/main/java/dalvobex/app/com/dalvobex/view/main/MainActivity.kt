/*
 * Runs the welcome screen: a user with a saved delivery address goes straight to the dashboard,
 * and anyone else sees a rotating background and a sliding sheet of sign-in choices. Facebook
 * sign-in passes from the button through LoginManager, the callback set up in initCallbackManager,
 * a Graph request for the email, the view model's loginFacebook, and then getProfile, which stores
 * tokens and user details in Hawk. Once the profile is accepted, checkLocalAddress,
 * checkUserAddress, gotoMap and getAddress pick the next screen. They decide by the saved address,
 * the address count on the server, or a failed request. initCallbackManager runs at the end of
 * onCreate on both branches, so callbackManager exists before onActivityResult can use it.
 */
package dalvobex.app.com.dalvobex.view.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.orhanobut.hawk.Hawk
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityMainBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.definition.LoginFrom
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnLogin
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.signup.MobileVerificationActivity
import dalvobex.app.com.dalvobex.view.signup.SocialReferralActivity
import dalvobex.app.com.dalvobex.view.verification.VerificationBaseActivity
import dalvobex.app.com.dalvobex.viewmodel.MainActivityVM

import org.json.JSONException

/**
 * bind, binding and app come from BaseActivity; vm is injected and handed to the layout binding in
 * onCreate.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Created in initCallbackManager; onActivityResult forwards every result to it, so it must be
     * initialised before any login result arrives.
     */
    private lateinit var callbackManager: CallbackManager
    /**
     * Set only by the Facebook success callback; requestEmailAddress and registerRequired read its
     * token, so they depend on a prior successful login.
     */
    private lateinit var loginResult: LoginResult
    /**
     * Email from the Graph response, passed to the referral screen when registration is required.
     */
    private var facebookEmail: String? = null
    /**
     * Built in initListeners and attached to repo.fbRegisterRequired in requestEmailAddress; the
     * emitted value itself is ignored.
     */
    private lateinit var registerRequired: Observer<String>
    /**
     * Built in initListeners, attached to returnLogin in requestEmailAddress; a non-null result
     * stores tokens and fetches the profile, and null shows the account-disabled dialog.
     */
    private lateinit var fbLoginObserver: Observer<ReturnLogin>

    @Inject
    lateinit var vm: MainActivityVM

    /**
     * Drives the background slideshow; cancelled in onDestroy so no more tasks touch the view.
     */
    private var timer = Timer()
    private var background = arrayListOf(R.drawable.dr_home_bg, R.drawable.dr_home_bg_2, R.drawable.dr_home_bg_3)
    /**
     * Index of the next drawable to show; starting at 1 means the first tick shows the second
     * background, then it cycles 1, 2, 0, 1.
     */
    private var ctr = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_main)
        binding.apply {
            vm = this@MainActivity.vm
            lavPin.setMaxFrame(90)
        }

        initStatusBar()

        // Hides the environment switcher row on every build.
        checkBuildType()
        // Opened by the 401 authenticator with "session_blocked": the session is ended here, so
        // the welcome screen stays, and the forced-logout notice shows once.
        if (intent.hasExtra("session_blocked")) {
            app.logout()
            Handler().postDelayed({ app.showGeneralDialog(this, getString(R.string.label_notice), getString(R.string.label_forced_logout)) }, 300)
        }
        // A saved selected delivery address means setup is done, so the welcome screen is skipped;
        // animation and listeners are only set up when the screen stays.
        if (Hawk.contains("delivery_address_selected_details")) {
            startActivity(Intent(this, DashboardActivity::class.java)
                .putExtra("active_page", 0))
            finish()
        } else {
            initAnimation()
            initListeners()
        }

        initCallbackManager()
    }

    private fun checkBuildType() {
        val llEnv = findViewById<LinearLayout>(R.id.l_new_environment)
        llEnv.visibility = View.GONE
    }

    /**
     * Index 0 removes the stored api_environment value, and the other three store a base address
     * there; the app is then restarted through triggerRebirth 300 ms after the dialog is
     * dismissed.
     */
    internal fun showEnvironmentDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.label_select_environment))
            .setItems(
                arrayOf(
                    "test",
                    "dev",
                    "staging",
                    "pre-test"
                )
            ) { di, i ->
                di.dismiss()
                when (i) {
                    0 -> Hawk.delete("api_environment")
                    1 -> Hawk.put("api_environment", "http://api-dev.example")
                    2 -> Hawk.put("api_environment", "http://api-staging.example")
                    3 -> Hawk.put("api_environment", "https://api-pre-test.example")
                }

                Handler().postDelayed({
                    // Restart
                    app.triggerRebirth()
                }, 300)
            }.show()
    }

    /**
     * Fires every 5 s, first 5 s after start; TimerTask runs on the timer's own thread, so the
     * image change must go through runOnUiThread. With three drawables the index wraps: 1 → 2 → 0.
     */
    private fun initAnimation() {
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    binding.ivMainBg.setImageDrawable(ResourcesCompat.getDrawable(resources, background[ctr], null))
                    ctr++

                    if (ctr == 3) ctr = 0
                }
            }
        }, 5000, 5000)
    }

    /**
     * Wires the Facebook button, builds the two login observers that requestEmailAddress attaches
     * later, and subscribes to the view model's navigation events.
     */
    private fun initListeners() {
        binding.run {
            supMainSheet.findViewById<Button>(R.id.b_main_fb)
                .setOnClickListener {
                    // The result returns through onActivityResult into callbackManager, then to
                    // the callback registered in initCallbackManager.
                    LoginManager.getInstance().logInWithReadPermissions(this@MainActivity, listOf("email", "public_profile"))
                }

            // Opens the referral step with the Facebook email and token.
            registerRequired = Observer {
                startActivity(Intent(this@MainActivity, SocialReferralActivity::class.java)
                    .putExtra("login_from", LoginFrom.FACEBOOK)
                    .putExtra("facebook_email", facebookEmail)
                    .putExtra("facebook_token", loginResult.accessToken.token))
            }

            fbLoginObserver = Observer { onLogin ->
                onLogin?.apply {
                    // Save user access token
                    Hawk.put(
                        "user_access_token_current",
                        "${this.token_type} ${this.access_token}"
                    )

                    Hawk.put(
                        "user_refresh_token_current",
                        this.refresh_token
                    )
                    // Reads back the combined value, e.g. "Bearer abc", and copies it into
                    // Configurator.ACCESS_TOKEN before getProfile runs.
                    val token: String = Hawk.get("user_access_token_current")
                    Configurator.ACCESS_TOKEN = token

                    getProfile()
                } ?: run {
                    app.showGeneralDialog(
                        this@MainActivity,
                        getString(R.string.label_account_disabled),
                        getString(R.string.label_account_disabled_desc)
                    )
                }

            }

            this@MainActivity.vm.run {
                onSkip.observe(this@MainActivity, Observer {
                    startActivity(Intent(this@MainActivity, DeliveryAddressMapActivity::class.java)
                            .putExtra("mode", 1)
                            .putExtra("address_change_type", "INIT"))
                })

                // Expands the sign-in sheet 250 ms after the login event.
                onLogin.observe(this@MainActivity, Observer {
                    Handler().postDelayed({
                        supMainSheet.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
                    }, 250)
                })

                onCancel.observe(this@MainActivity, Observer {

                })

                // Asks for confirmation first; Continue clicks the same button, so both paths
                // start one Facebook login.
                onFBLogin.observe(this@MainActivity, Observer {
                    MaterialDialog.Builder(this@MainActivity)
                        .title("“Sample App” wants to use “facebook.com” to sign in ")
                        .titleColor(ResourcesCompat.getColor(resources, R.color.colorTextBlack, null))
                        .content("This allows the app and website to\nshare information about you.")
                        .contentGravity(GravityEnum.CENTER)
                        .titleGravity(GravityEnum.CENTER)
                        .positiveText("Continue")
                        .negativeText("Cancel")
                        .positiveColor(ResourcesCompat.getColor(resources, R.color.colorSMDialog, null))
                        .onPositive { _: MaterialDialog, _: DialogAction ->
                            supMainSheet.findViewById<Button>(R.id.b_main_fb)
                                .performClick()
                        }
                        .build().show()
                })

                onMobile.observe(this@MainActivity, Observer {
                    startActivity(Intent(this@MainActivity, VerificationBaseActivity::class.java))
                })
            }

            // Tapping the faded area outside the sheet collapses it.
            supMainSheet.setFadeOnClickListener {
                supMainSheet.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        }
    }

    private fun initCallbackManager() {
        callbackManager = CallbackManager.Factory.create()

        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    this@MainActivity.loginResult = loginResult
                    requestEmailAddress(loginResult.accessToken)
                }

                // Cancel and error both clear the SDK's login state through logOut.
                override fun onCancel() {
                    LoginManager.getInstance().logOut()
                }

                override fun onError(exception: FacebookException) {
                    app.showGeneralDialog(this@MainActivity, getString(R.string.err_facebook_login), exception.message.toString())
                    LoginManager.getInstance().logOut()
                }
            })
    }

    /**
     * Fetches id, name and email for the token. A Graph error, an empty email, a JSONException or
     * a NullPointerException each lead to autoLogout. With an email, the backend Facebook login
     * starts and the two observers wait for its outcome.
     */
    private fun requestEmailAddress(accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(accessToken) { json, response ->
            try {
                if (response.error != null) {
                    autoLogout(response.error.errorMessage)
                } else {
                    // getString throws JSONException when the response has no email field, which
                    // the catch below turns into autoLogout.
                    val email = json.getString("email")
                    facebookEmail = email
                    if (!email.isNullOrEmpty()) {
                        vm.run {
                            loginFacebook(loginResult.accessToken.token)
                            this@MainActivity.vm.returnLogin.observe(this@MainActivity, fbLoginObserver)
                            repo.fbRegisterRequired.observe(this@MainActivity, registerRequired)
                        }
                    } else {
                        autoLogout()
                    }
                }
            } catch (ex: JSONException) {
                autoLogout()
            } catch (ex: NullPointerException) {
                autoLogout()
            }
        }

        val bundle = Bundle()
        // Graph returns only the requested fields, so email must be asked for explicitly.
        bundle.putString("fields", "id,name,email")
        request.parameters = bundle
        request.executeAsync()
    }

    /**
     * Asks the view model for the profile, then reads returnProfile only after onGetProfile
     * reports true. Removing old observers first keeps repeated calls from stacking duplicate
     * handlers.
     */
    private fun getProfile() {
        vm.run {
            getProfile()
            onGetProfile.removeObservers(this@MainActivity)
            onGetProfile.observe(this@MainActivity, Observer { success ->
                if (success) {
                    returnProfile.removeObservers(this@MainActivity)
                    returnProfile.observe(this@MainActivity, Observer { userDetails ->
                        userDetails?.apply {
                            // Only accounts whose first role is USER may sign in here; others see
                            // a notice and are logged out.
                            if (roles.first() != "USER") {
                                app.showGeneralDialog(
                                    this@MainActivity,
                                    getString(R.string.app_name),
                                    getString(R.string.label_invalid_account_type)
                                )

                                app.logout()
                            } else {
                                // Save user details
                                Hawk.put("user_details_current", this)

                                // Set identity
                                app.firebaseAnalytics.setUserId(id)
                                app.changeUser(id, name, country, email, phone)
                                app.branch.setIdentity(id)

                                // When this screen was opened with login_from, that value is
                                // forwarded to mobile verification for unverified users.
                                if (intent.hasExtra("login_from")) {
                                    if (verified) {
                                        checkLocalAddress()
                                    } else {
                                        startActivity(Intent(this@MainActivity, MobileVerificationActivity::class.java)
                                            .putExtra("login_from", intent.extras!!["login_from"] as Int))
                                    }
                                } else {
                                    if (verified) checkLocalAddress()
                                    else startActivity(Intent(this@MainActivity, MobileVerificationActivity::class.java))
                                }

                                // Push registration work is queued for every accepted USER,
                                // verified or not.
                                app.workManager.enqueue(
                                        app.workProvider.buildPushRegistrationWorker()
                                )

                                // Sets onGetProfile back to false; the observer above ignores
                                // false, so this does not re-run the profile handling.
                                vm.onGetProfile.value = false
                            }
                        }
                    })
                }
            })
        }
    }

    /**
     * With a saved address, opens the dashboard on the page chosen by login_from: SKIP_CART → 3,
     * SKIP_PROFILE → 4, any other value or no extra → 0. For example, arriving from SKIP_CART
     * opens page 3. Without a saved address, the server is asked.
     */
    internal fun checkLocalAddress() {
        when {
            Hawk.contains("delivery_address_selected_details") -> {
                if (intent.hasExtra("login_from")) {
                    startActivity(Intent(this, DashboardActivity::class.java)
                        .putExtra(
                            "active_page", when (intent.extras!!["login_from"] as Int) {
                                LoginFrom.SKIP_CART -> 3
                                LoginFrom.SKIP_PROFILE -> 4
                                else -> 0
                            }
                        ))
                } else {
                    startActivity(Intent(this, DashboardActivity::class.java)
                        .putExtra("active_page", 0))
                }
                finish()
            }

            else -> {
                checkUserAddress()
            }

        }
    }

    private fun checkUserAddress() {
        // Runs the request on an IO thread and handles it on the main thread: one or more
        // addresses lead to the selection screen, while none or any error lead to the map.
        app.apiService.manageAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when {
                        it.size > 0 -> {
                            getAddress()
                        }
                        else -> {
                            gotoMap()
                        }
                    }
                }, {
                    gotoMap()
                })
    }

    /**
     * Opens the same map screen with the same extras as the view model's skip event; this activity
     * stays open.
     */
    private fun gotoMap() {
        startActivity(Intent(this, DeliveryAddressMapActivity::class.java)
                .putExtra("mode", 1)
                .putExtra("address_change_type", "INIT"))
    }

    /**
     * Unlike gotoMap, this closes the welcome screen.
     */
    private fun getAddress() {
        startActivity(Intent(this, DeliveryAddressSelectActivity::class.java)
                .putExtra("user_initial_address", "true"))
        finish()
    }

    /**
     * Back first collapses an expanded sheet; only when the sheet is not expanded does the
     * activity close.
     */
    override fun onBackPressed() {
        if (binding.supMainSheet.panelState == SlidingUpPanelLayout.PanelState.EXPANDED)
            binding.supMainSheet.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        else
            super.onBackPressed()
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Passes Facebook login results to the SDK before the base class handles them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
