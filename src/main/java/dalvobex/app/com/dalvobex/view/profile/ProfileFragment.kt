/*
 * Runs the profile tab of the dashboard. Signed-in users see their name, notification badge,
 * referral code and account actions; guests see login, signup and Facebook options. onCreateView
 * wires the listeners, registers the Facebook callback and shows the version. onResume then calls
 * initPage, which picks a layout from the user stored in Hawk. A Facebook login goes through
 * onActivityResult, the registered callback, requestEmailAddress, loginViaFB, getProfile and
 * checkProfile, passing loginResult and facebookEmail along through fields. Tokens, the current
 * user and notification counts are kept in Hawk keys that other screens can also read.
 */
package dalvobex.app.com.dalvobex.view.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import com.freshchat.consumer.sdk.Freshchat
import com.orhanobut.hawk.Hawk

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import org.json.JSONException
import java.net.SocketTimeoutException

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentUserProfileBinding
import dalvobex.app.com.dalvobex.model.config.CallbackWrapper
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.definition.LoginFrom
import dalvobex.app.com.dalvobex.model.network.ApiService
import dalvobex.app.com.dalvobex.model.pojo.FBAuthError
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.view.coupon.CouponActivity
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.view.landing.LandingActivity
import dalvobex.app.com.dalvobex.view.login.LoginActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import dalvobex.app.com.dalvobex.view.SplashActivity
import dalvobex.app.com.dalvobex.view.signup.MobileVerificationActivity
import dalvobex.app.com.dalvobex.view.signup.SignupActivity

import retrofit2.HttpException

import timber.log.Timber

/**
 * Must be hosted by DashboardActivity, because initData casts the activity and every action goes
 * through that instance and its app.
 */
class ProfileFragment : BaseFragment<FragmentUserProfileBinding>() {

    private lateinit var apiService: ApiService
    /**
     * Filled from the Graph response in requestEmailAddress and passed to
     * MobileVerificationActivity when a Facebook user must verify or register.
     */
    private var facebookEmail: String? = null
    /**
     * Set in the Facebook onSuccess callback. checkProfile and registerViaFB read its token, so
     * they must only run after a Facebook login has set it, or the lateinit access throws.
     */
    private lateinit var loginResult: LoginResult

    private lateinit var callbackManager: CallbackManager

    private lateinit var profileBinding: FragmentUserProfileBinding

    private lateinit var versionDisposable: Disposable
    /**
     * Loaded from the "user_details_current" key by initPage; the referral helpers read it, and it
     * stays null for guests.
     */
    private var userDetails: ReturnSignup? = null

    lateinit var app: App

    lateinit var dashboardActivity: DashboardActivity


    /**
     * initData must run before initListeners, because the listeners observe
     * app.notificationReceivedListener right away and app is lateinit. A null container makes the
     * !! throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // Inflate the layout for this fragment
        profileBinding = bind(inflater, R.layout.fragment_user_profile, container!!)

        initData()

        initListeners()

        initCallbackManager()

        // Get App version
        getVersion()

        return profileBinding.root
    }

    private fun initData() {
        // Throws ClassCastException if the host activity is not a DashboardActivity.
        dashboardActivity = activity as DashboardActivity
        app = dashboardActivity.app
        apiService = app.apiService
    }


    private fun initListeners() {

        profileBinding.ivProfileBack.setOnClickListener { dashboardActivity.onBackPressed() }
        profileBinding.ivProfileEmptyBack.setOnClickListener { dashboardActivity.onBackPressed() }

        // Listener: Login
        profileBinding.bProfileEmptyLogin.setOnClickListener {

            //redirect to login page
            startActivity(
                    Intent(activity, LoginActivity::class.java)
                            .putExtra("login_from", LoginFrom.SKIP_PROFILE))
        }

        // Listener: Register
        profileBinding.bProfileEmptySignup.setOnClickListener {

            startActivity(Intent(activity, SignupActivity::class.java).putExtra("login_from", LoginFrom.SKIP_PROFILE))
        }

        // Listener: Facebook
        profileBinding.bProfileEmptyFb.setOnClickListener {

            LoginManager
                    .getInstance()
                    .logInWithReadPermissions(this@ProfileFragment, LandingActivity.FACEBOOK_PERMISSIONS)
        }

        profileBinding.bReferralCopyCode.setOnClickListener {
            showShareModal()
        }

        // Listener: My Account
        profileBinding.rvProfileMyDetails.setOnClickListener {
            // The header is disabled before leaving for the details screen; onResume disables it
            // again on return.
            profileBinding.flProfileEmptyHeader.isEnabled = false
            dashboardActivity.startActivity(Intent(dashboardActivity, ProfileDetailsActivity::class.java))
        }

        // Update Notification Badge
        app.notificationReceivedListener.observe(viewLifecycleOwner, Observer { isNotify ->
            displayNotificationCount()
        })

    }

    /**
     * Runs on every onResume and after a successful Facebook profile load, so the screen reflects
     * whoever is stored in Hawk at that moment. The click listeners below are set outside the if,
     * so they exist in both layouts, and each call replaces the previous listeners.
     */
    private fun initPage() {

        // Check is user is logged in
        if (Hawk.contains("user_details_current")) {
            userDetails = Hawk.get("user_details_current")
            // Upper-cases only the first letter, so "anna" becomes "Anna". The name must be
            // non-empty, or substring(0, 1) throws.
            profileBinding.tvProfileUserName.text = userDetails!!.name.substring(0, 1).toUpperCase() + userDetails!!.name.substring(1)

            binding.rlEmptyLayout.visibility = View.GONE
            binding.llProfileEmptyOr.visibility = View.GONE
            binding.clMainLayout.visibility = View.VISIBLE
            // Only signed-in users trigger a fresh news count fetch; guests keep whatever badge
            // state Hawk already holds.
            checkNotificationCount()

            //bReferralCopyCode
            val referralCode:String? = getReferralCode()
            // The referral footer is made visible only when a code exists. Otherwise it keeps its
            // current visibility.
            referralCode?.let {
                binding.bReferralCopyCode.text = referralCode
                binding.llReferralFooterLayout.visibility = View.VISIBLE
            }
        } else {
            binding.rlEmptyLayout.visibility = View.VISIBLE
            binding.llProfileEmptyOr.visibility = View.VISIBLE
            binding.clMainLayout.visibility = View.GONE
        }

        // Notifications
        profileBinding.rvProfileNotification.setOnClickListener {
            dashboardActivity.app.firebaseAnalytics.logEvent("profile_notification",null)
            dashboardActivity.setActivePage(5)
        }

        // Addresses
        profileBinding.rvProfileAddresses.setOnClickListener {
            dashboardActivity.app.firebaseAnalytics.logEvent("profile_address",null)
            startActivity(Intent(activity, DeliveryAddressSelectActivity::class.java)
            )
        }

        // Coupons
        profileBinding.rvProfileCoupons.setOnClickListener {
            dashboardActivity.app.firebaseAnalytics.logEvent("profile_coupon",null)
            startActivity(Intent(activity, CouponActivity::class.java)
            )

        }

        // Logout
        profileBinding.rvProfileLogOut.setOnClickListener {
            // Any exception while building the confirmation dialog, such as getString on a
            // detached fragment, is swallowed and the click does nothing.
            try {
                MaterialDialog.Builder(dashboardActivity)
                        .title(getString(R.string.label_logout))
                        .content(getString(R.string.label_logout_desc))
                        .positiveText(getString(R.string.label_yes))
                        .onPositive { _, _ ->

                            val dialog = MaterialDialog.Builder(dashboardActivity)
                                    .customView(R.layout.dialog_loading, false)
                                    .cancelable(false)
                                    .build()

                            // The local session is cleared only after the server revoke succeeds.
                            // On failure the error dialog appears and the user stays signed in.
                            app.apiService.revokeUser()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer { responseBody ->
                                        dialog.dismiss()

                                        // Send event to Firebase to track logout
                                        dashboardActivity.app.firebaseAnalytics.logEvent("profile_logout",null)

                                        deletePreferences()
                                        // These two registration markers are removed explicitly,
                                        // next to the app.logout call made through
                                        // deletePreferences.
                                        Hawk.delete("firebase_token_registered")
                                        Hawk.delete("device_id_registered")

                                        // Restarts at the splash screen and finishes the
                                        // dashboard, so Back cannot return to the signed-in
                                        // profile.
                                        startActivity(Intent(dashboardActivity, SplashActivity::class.java))
                                        dashboardActivity.finish()

                                    }, Consumer<Throwable> { throwable ->
                                        dialog.dismiss()

                                        MaterialDialog.Builder(dashboardActivity)
                                                .content(getString(R.string.label_something_went_wrong))
                                                .cancelable(false)
                                                .neutralText(getString(R.string.label_ok)).show()

                                    })

                            // The result is delivered through observeOn(mainThread), so it runs
                            // after this click handler returns. The dialog is therefore always
                            // shown before it can be dismissed.
                            dialog.show()

                        }
                        .negativeText(getString(R.string.label_no)).onNegative { _, _ -> }
                        .theme(Theme.LIGHT)
                        .show()
            } catch (e: Exception) {
            }

        }

        // Feedback
        profileBinding.rvProfileFeedback.setOnClickListener {
            showFeedbackForm()
        }

        // Feedback
        profileBinding.rvProfileEmptyFeedback.setOnClickListener {
            showFeedbackForm()
        }

        profileBinding.rvProfileReferral.setOnClickListener {
            showShareModal()
        }
    }

    /**
     * Fetch the news count and store how many items are unread
     */
    private fun checkNotificationCount() {
        // Keeps a baseline total in "news_notification_count" and an accumulated unread count in
        // "news_notification_count_unread". Example: baseline 10, unread 2, server total 13 gives
        // newCount 3, unread becomes 5 and the baseline becomes 13. A total of 0 leaves both keys
        // untouched.
        app.apiService.getNewsCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ notification ->
                    val totalElements = notification.totalElements
                    if (totalElements > 0) {
                        if (Hawk.contains("news_notification_count")) {
                            // If the server total dropped, newCount is zero or negative: unread
                            // stays as it was, but the baseline is still lowered below.
                            var newCount = totalElements - Hawk.get<Int>("news_notification_count")
                            if (newCount > 0) {
                                if (Hawk.contains("news_notification_count_unread")) {
                                    newCount += Hawk.get<Int>("news_notification_count_unread")
                                }
                                Hawk.put("news_notification_count_unread", newCount)
                            }
                        } else {
                            // On the first fetch there is no baseline, so every item counts as
                            // unread.
                            Hawk.put("news_notification_count_unread", totalElements)
                        }
                        Hawk.put("news_notification_count", totalElements)
                    }
                    displayNotificationCount()
                }) { e -> displayNotificationCount() }
    }

    /**
     * Reads only Hawk, not the network. Once the unread key exists, the badge is shown even when
     * its value is 0.
     */
    private fun displayNotificationCount() {

        binding.ivNotificationCountLoading.visibility = View.GONE

        if (Hawk.contains("news_notification_count_unread")) {

            val countUnRead  = Hawk.get<Int>("news_notification_count_unread")

            binding.tvNotificationCount.visibility = View.VISIBLE
            binding.ivNotificationCountBg.visibility = View.VISIBLE

            binding.tvNotificationCount.text = countUnRead.toString()

        } else {
            binding.tvNotificationCount.visibility = View.GONE
            binding.ivNotificationCountBg.visibility = View.GONE
            binding.ivNotificationCountLoading.visibility = View.GONE
        }

    }


    /**
     * deletePreferences and logout
     */
    fun deletePreferences() {
        // Public entry point for logout. The actual clearing is done by app.logout.
        dashboardActivity.app.logout()
    }

    /**
     * checkProfile and if verified continue
     * Otherwise prompt OTP verification
     *
     * @param returnProfile
     */
    private fun checkProfile(returnProfile: ReturnSignup) {

        // The user is stored before initPage, because initPage reads the current user back from
        // this key rather than from the parameter.
        Hawk.put("user_details_current", returnProfile)

        app.firebaseAnalytics.setUserId(returnProfile.id)

        // The same id is passed to analytics, to the app's user state and to the branch identity,
        // so all three refer to one account.
        app.changeUser(returnProfile.id, returnProfile.name, returnProfile.country, returnProfile.email, returnProfile.phone)
        app.branch.setIdentity(returnProfile.id)


        if (returnProfile.verified) {

            initPage()

        } else {
            // An unverified account goes to phone verification with the Facebook email and token,
            // which depends on loginResult from the current Facebook login.
            startActivity(Intent(dashboardActivity, MobileVerificationActivity::class.java)
                    .putExtra("login_from", LoginFrom.FACEBOOK_PROFILE)
                    .putExtra("facebook_email", facebookEmail)
                    .putExtra("facebook_token", loginResult.accessToken.token))
        }

        // Push registration is queued whether or not the account is verified.
        app.workManager.enqueue(app.workProvider.buildPushRegistrationWorker())
    }



    /**
     *  [loginViaFB] attempts to login if user registered or redirect user to otp verification page
     *  @param loginResult from Login Manager
     *  @see [LoginManager]
     */
    private fun loginViaFB(loginResult: LoginResult) {

        val accessToken = loginResult.accessToken
        apiService.facebookLogin(accessToken.token, "apps", "dalvobex-apps")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ login ->

                    if (login != null) {

                        // Stored as token_type, a space, then access_token, so a type "Bearer" and
                        // token "abc" give "Bearer abc".
                        Hawk.put("user_access_token_current", login.token_type + " " + login.access_token)
                        Hawk.put("user_refresh_token_current", login.refresh_token)

                        // Read back from Hawk into Configurator.ACCESS_TOKEN, which onResume
                        // checks to decide hasUser.
                        Configurator.ACCESS_TOKEN = Hawk.get("user_access_token_current")

                        getProfile()
                    } else {
                        // A null login body is treated as a disabled account, not as an error.
                        app.showGeneralDialog(dashboardActivity,getString(R.string.label_account_disabled),getString(R.string.label_account_disabled_desc))
                    }
                }) { e -> handleFBError(e) }

    }



    /**
     * 409 starts Facebook registration, and 401 shows the permission message. Any other HTTP code
     * shows a general error, and non-HTTP errors get a message from oauthWrapper.
     */
    private fun handleFBError(e: Throwable) {
        if (e is HttpException) {
            when (e.code()) {
                409 -> registerViaFB()
                401 -> app.showGeneralDialog(dashboardActivity,app.getString(R.string.label_failed_title),getString(R.string.label_fb_account_permission))
                else -> app.showGeneralDialog(dashboardActivity,app.getString(R.string.label_ooops),getString(R.string.label_something_went_wrong))
            }
        } else {
            oauthWrapper(e)
        }
    }

    /**
     * Turns a throwable into dialog text. SocketTimeoutException is tested before IOException
     * because it is a subclass and would otherwise get the generic network message.
     */
    private fun oauthWrapper(t:Throwable){
        var message: String?
        if (t is HttpException) {
            // Parses the HTTP error body as JSON into FBAuthError. If its message is null, the let
            // below skips the dialog entirely.
            val errorMsg = app.gson.fromJson(t.response()?.errorBody()?.string().toString(),
                    FBAuthError::class.java)
            message = errorMsg.message
        } else if (t is SocketTimeoutException) {
            message = app.getString(R.string.label_server_timeout)
        } else if (t is IOException) {
            message = app.getString(R.string.label_network_error)
        } else {
            // Handling other application errors
            message = app.getString(R.string.label_fb_account_permission)
        }
        message?.let {
            app.showGeneralDialog(dashboardActivity,app.getString(R.string.label_ooops),it)
        }
    }

    /**
     * [registerViaFB] : register user with facebook email
     */
    private fun registerViaFB() {
        // Skips the navigation when the fragment is no longer attached, since startActivity needs
        // a host activity.
        if (activity != null) {
            startActivity(Intent(activity, MobileVerificationActivity::class.java)
                    .putExtra("login_from", LoginFrom.FACEBOOK_PROFILE)
                    .putExtra("facebook_email", facebookEmail)
                    .putExtra("facebook_token", loginResult.accessToken.token))
        }
    }

    /**
     * [requestEmailAddress] : fetch email address from Facebook if permission granted
     */
    private fun requestEmailAddress(accessToken: AccessToken) {
        // Asks the Graph API for id, name and email, then continues to loginViaFB only with a
        // non-empty email. A Graph error logs out with its message. A JSONException, for example
        // when the email field is absent because permission was refused, or a
        // NullPointerException, logs out without one.
        val request =
                GraphRequest.newMeRequest(
                        accessToken
                ) { jsonObject, response ->
                    try {

                        if (response.error != null) {
                            val error = response.error
                            dashboardActivity.autoLogout(error.errorMessage)

                        }else{
                            facebookEmail = jsonObject.getString("email")
                            if(!facebookEmail.isNullOrEmpty()) {
                                loginViaFB(loginResult)
                            }else{
                                app.showGeneralDialog(dashboardActivity,getString(R.string.err_facebook_login),getString(R.string.err_facebook_login_account_details))
                                // Ends the Facebook session, so the next button press starts a new
                                // Facebook login instead of reusing this one.
                                LoginManager.getInstance().logOut()
                            }
                        }

                    } catch (ex: JSONException) {
                        dashboardActivity.autoLogout()
                    } catch (ex: NullPointerException) {
                        dashboardActivity.autoLogout()
                    }
                }
        val parameters = Bundle()
        parameters.putString("fields","id,name,email")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Retrieve profile info
     */
    private fun getProfile() {

        // Only onSuccess is overridden here; that is where a loaded profile is passed to
        // checkProfile.
        app.apiService.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<ReturnSignup>(app, dashboardActivity) {

                    override fun onSuccess(t: ReturnSignup) {
                        checkProfile(t)
                    }
                })
    }

    /**
     * Feedback form via Freshchat SDK
     */
    private fun showFeedbackForm() {

        // Track via Firebase
        dashboardActivity.app.firebaseAnalytics.logEvent("profile_feedback",null)

        Freshchat.showConversations(dashboardActivity.applicationContext)
    }

    /**
     * Show the app version and offer an update when a newer version is configured
     */
    private fun getVersion() {


        // getVersionName returns its argument unchanged, so both layouts always show the literal
        // "5.2.0".
        binding.tvProfileEmptyVersionValue.text = getVersionName("5.2.0")
        binding.tvProfileVersionValue.text =  getVersionName("5.2.0")

        binding.tvProfileEmptyVersionValue.visibility = View.VISIBLE
        binding.tvProfileVersionValue.visibility = View.VISIBLE


        // The configured value must parse as an Int, or toInt throws.
        val currentVersion = dashboardActivity.configurationHelper
                .getConfigurationValue("VERSION_CURRENT_ANDROID")
        // A configured value above 150 swaps the version text for an update link in both layouts.
        // For example, 151 shows the link and 150 keeps the version text.
        if (currentVersion != null && 150 < currentVersion.toInt()) {
            // Update your app
            binding.tvProfileEmptyVersionUpdate.visibility = View.VISIBLE
            binding.tvProfileEmptyVersionValue.visibility = View.GONE
            binding.tvProfileEmptyVersionUpdate.setOnClickListener {
                dashboardActivity.systemHelper.navigateToGooglePlay(dashboardActivity.applicationContext.packageName)
            }

            binding.tvProfileVersionUpdate.visibility = View.VISIBLE
            binding.tvProfileVersionValue.visibility = View.GONE
            binding.tvProfileVersionUpdate.setOnClickListener {
                dashboardActivity.systemHelper.navigateToGooglePlay(dashboardActivity.applicationContext.packageName)
            }
        }
    }

    /**
     *
     * onResume, check whether user is logged in and refresh the page
     */
    override fun onResume() {
        super.onResume()
        Timber.d("Nav: Profile")

        try {
            (activity as DashboardActivity).hasUser = Configurator.ACCESS_TOKEN.isNotEmpty()
            initPage()
            displayNotificationCount()

            profileBinding.flProfileEmptyHeader.isEnabled = false

        } catch (e: Exception) {
        }

    }

    override fun onStop() {
        try {
            versionDisposable.dispose()
        } catch (e: Exception) {
        }

        super.onStop()
    }

    /**
     * Forwards results to the Facebook callbackManager so the login callback fires; results with
     * null data are not forwarded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forward the result back to the callbackManager to handle
        if (data != null) callbackManager.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Must run before the Facebook button is used, because the button's result reaches this
     * callback only through callbackManager.
     */
    private fun initCallbackManager() {

        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {

                        // The result is stored before requesting the email, because loginViaFB,
                        // registerViaFB and checkProfile read this field later.
                        this@ProfileFragment.loginResult = loginResult


                        loginResult.accessToken.run {
                            requestEmailAddress(this)
                        }

                    }

                    override fun onCancel() {
                        // Cancel and error both end the Facebook session, so a half-finished login
                        // is not kept.
                        LoginManager.getInstance().logOut()
                    }

                    override fun onError(exception: FacebookException) {
                        app.showGeneralDialog(dashboardActivity,getString(R.string.err_facebook_login),exception.message.toString())
                        LoginManager.getInstance().logOut()
                    }
                })
    }

    private fun getVersionName(appVersion: String): String {
        return appVersion
    }

    /* Start of Refferal */
    private fun getReferralCode():String?{

        var referrals:String? = null
        userDetails?.let {
            try {
                referrals = it.referral.code
            } catch (e: NullPointerException) {
                noReferralFound()
            }
        }?: noReferralFound()

        return referrals
    }

    private fun noReferralFound() {

    }

    /**
     * The referral event is logged on every tap, but ShareActivity opens only when a code exists.
     * A non-null code implies userDetails is set, which the !! below relies on.
     */
    private fun showShareModal() {
            dashboardActivity.app.firebaseAnalytics.logEvent("profile_referral", null)
            if (getReferralCode() != null) {
                startActivity(Intent(dashboardActivity, ShareActivity::class.java)
                        .putExtra("referral_code", userDetails!!.referral.code)
                        .putExtra("referral_from", "profile"))
            }
    }


    /**
     * Logs out first, then shows a non-cancelable dialog. OK opens MainActivity and finishAffinity
     * closes the dashboard's task stack.
     */
    private fun sessionExpired() {
        app.logout()
        try {
            MaterialDialog.Builder(dashboardActivity)
                    .title(getString(R.string.label_err_expired))
                    .content(getString(R.string.label_session_expired))
                    .positiveText(getString(R.string.label_ok))
                    .onPositive { _, _ ->
                        dashboardActivity.startActivity(Intent(dashboardActivity,MainActivity::class.java))
                        dashboardActivity.finishAffinity()

                    }
                    .cancelable(false).theme(Theme.LIGHT).show()
        } catch (e: Exception) {
        }
    }
    /* Finish of Refferal */
}
