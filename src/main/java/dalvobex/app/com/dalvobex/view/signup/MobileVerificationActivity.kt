/*
 * Runs a phone-code verification screen and then signs the user in and routes them onward.
 * onCreate binds the layout, gives the shared MobileVerificationObservable to the view model,
 * makes the terms text clickable and picks a flow from the intent extras before registering
 * observers. A complete code either calls the phone-update check directly or taps the confirm
 * button, whose listener is installed by standardVerification or facebookVerification. Results
 * come back as LiveData and are chained: a verification success attaches the login observer, a
 * login stores tokens in Hawk and Configurator, and a profile stores the user and routes to
 * address setup or the dashboard. Each observer is attached only after the step before it fires,
 * and Hawk keys such as user_details_current and signup_data carry state between the steps.
 */
package dalvobex.app.com.dalvobex.view.signup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.orhanobut.hawk.Hawk
import com.poovam.pinedittextfield.PinField
import io.branch.referral.util.BranchEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityMobileVerificationBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.config.FirebaseAnalyticsLogger
import dalvobex.app.com.dalvobex.model.definition.LoginFrom
import dalvobex.app.com.dalvobex.model.observable.MobileVerificationObservable
import dalvobex.app.com.dalvobex.model.observable.SignupObservable
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnLogin
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.utils.showWebPage
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.viewmodel.signup.MobileVerificationActivityVM
import timber.log.Timber

/**
 * Verifies a phone number with an SMS-style code for three flows: email signup, facebook signup
 * (login_from FACEBOOK or FACEBOOK_PROFILE) and phone update (INTENT_UPDATE_PHONE). After the code
 * is accepted it logs in, loads the profile, and routes to address setup or the dashboard.
 */
class MobileVerificationActivity : BaseActivity<ActivityMobileVerificationBinding>() {

    // variables
    @Inject
    lateinit var mobileVerificationActivityVM: MobileVerificationActivityVM

    /**
     * Shared UI state bound to the layout and also handed to the view model; the flags filled,
     * verifying, verified and codeValid and the entered code are read and written from many
     * callbacks here.
     */
    @Inject
    lateinit var mobileVerificationObservable: MobileVerificationObservable

    /**
     * name, password and email are lateinit and assigned only by getData's email branches, so
     * reading them before one of those runs throws UninitializedPropertyAccessException.
     */
    private lateinit var name: String
    private lateinit var password: String
    private lateinit var email: String
    /**
     * Starts empty so codePage can build its message at any time; it is filled from
     * INTENT_UPDATE_PHONE, the phone extra, or the facebook prefix plus typed number.
     */
    private var phone: String = ""
    private lateinit var referral: String
    private var step: Int = 0

    /**
     * Loaded from Hawk in getData only when user_details_current exists; verifyUpdatedPhone
     * depends on it being set by then.
     */
    private lateinit var userDetails: ReturnSignup

    // observers
    private lateinit var loginInitiatedObserver: Observer<Boolean>
    /**
     * These observers are created once in initSubscriber and attached only when their step starts,
     * so each stage of the login chain listens only after the stage before it has fired.
     */
    private lateinit var signupReturnObserver: Observer<ReturnSignup>
    private lateinit var verificationReturnObserver: Observer<Boolean>
    /**
     * Assigned only inside facebookVerification, so it exists only in the facebook flow.
     */
    private lateinit var fbSignupObserver: Observer<ReturnSignup>
    private lateinit var fbLoginObserver: Observer<ReturnLogin>
    private lateinit var loginReturnObserver: Observer<ReturnLogin>
    private lateinit var profileReturnObserver: Observer<ReturnSignup>

    /**
     * onLoginObserver and onGetProfileObserver bridge a view-model trigger to the observer that
     * reads the actual result.
     */
    private lateinit var onLoginObserver: Observer<Boolean>
    private lateinit var onGetProfileObserver: Observer<Boolean>

    /**
     * initSubscriber runs last, but getData can already install button listeners that use its
     * observers, because those observers are only attached by later taps and callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding
        bind(this, R.layout.activity_mobile_verification)
        // The layout binds both objects, so their fields drive visibility and state in XML.
        binding.mobileVerificationVM = mobileVerificationActivityVM
        binding.mobileVerificationObservable = mobileVerificationObservable

        // initiate VM
        mobileVerificationActivityVM.initObservable(mobileVerificationObservable)

        // initiate UI
        initUI()

        // get intent data
        getData()

        // setup observable
        initSubscriber()
    }

    /**
     * Picks the flow from the extras in priority order, and the first matching branch wins. For
     * example, an intent with email, password and login_from FACEBOOK takes the email branch. The
     * facebook branches return early, so only the other paths reach the resend-code setup below.
     */
    private fun getData() {
        when {
            // Only shows the code page; no confirm listener is installed on this path.
            intent.hasExtra("signup_progress") -> codePage()

            intent.hasExtra("INTENT_UPDATE_PHONE") -> {
                // The !! throws if the extra is missing as a String even though hasExtra passed.
                phone = intent.getStringExtra("INTENT_UPDATE_PHONE")!!
                codePage()

                intent.run {
                    // An update-phone intent that also carries email and password runs the email
                    // flow as well, and phone is then replaced by the phone extra.
                    if (hasExtra("email") && hasExtra("password")) {

                        name = intent.getStringExtra("name")!!
                        password = intent.getStringExtra("password")!!
                        email = intent.getStringExtra("email")!!
                        phone = intent.getStringExtra("phone")!!
                        // The empty id and token mark the email flow: logSignup reports provider
                        // email and subscribeListener skips the facebook login observer.
                        standardVerification("", "", email, password)
                    }
                    // facebok signup
                    else if (hasExtra("login_from") && (getIntExtra(
                            "login_from",
                            0
                        ) == LoginFrom.FACEBOOK || getIntExtra("login_from", 0) == LoginFrom.FACEBOOK_PROFILE)
                    ) {
                        // Token and email are captured by the closures built in
                        // facebookVerification and used when confirm is tapped.
                        val facebookToken = intent.getStringExtra("facebook_token")!!
                        val facebookEmail = intent.getStringExtra("facebook_email")!!

                        // get data
                        facebookVerification(facebookToken, facebookEmail)

                        // Leaving here skips the resend-code listener, because no user details are
                        // loaded in this flow yet.
                        return
                    }
                }
            }
            // email signup
            intent.hasExtra("email") && intent.hasExtra("password") -> {
                // Same assignments as the update-phone variant; the phone extra sets the number
                // shown by codePage.
                name = intent.getStringExtra("name")!!
                password = intent.getStringExtra("password")!!
                email = intent.getStringExtra("email")!!
                phone = intent.getStringExtra("phone")!!
                standardVerification("", "", email, password)
            }
            // facebok signup
            intent.hasExtra("login_from") && (intent.getIntExtra(
                "login_from",
                0
            ) == LoginFrom.FACEBOOK || intent.getIntExtra("login_from", 0) == LoginFrom.FACEBOOK_PROFILE) -> {
                // Needs a login_from value of FACEBOOK or FACEBOOK_PROFILE; other values fall
                // through to the resend-code setup.
                val facebookToken = intent.getStringExtra("facebook_token")!!
                val facebookEmail = intent.getStringExtra("facebook_email")!!

                // get data
                facebookVerification(facebookToken, facebookEmail)

                // Returns before user details are read, as in the update-phone facebook branch.
                return
            }
        }

        // get user details
        if (Hawk.contains("user_details_current")) {
            // If the key is absent, userDetails stays uninitialized and no resend listener is set.
            userDetails = Hawk.get("user_details_current")

            val listener = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The flow is checked at click time: update-phone resends to the new number,
                    // and other flows request a code for the stored user id.
                    if (intent.hasExtra("INTENT_UPDATE_PHONE")) {
                        mobileVerificationActivityVM.updateRequestCode(
                            userDetails.id,
                            phone
                        )
                    } else {
                        mobileVerificationActivityVM.onRequestCode(userDetails.id)
                    }

                }

            }
            // Tapping resend does not change the page; only the view model's request is fired.
            binding.tvResendCode.setOnClickListener(listener)
        }

    }

    /**
     * The offsets are searched in the TextView's current text but applied to a SpannableString of
     * label_privacy_terms, so both texts must hold the two phrases at the same positions.
     */
    @SuppressLint("DefaultLocale")
    private fun initUI() {

        // set click able terms
        val string = SpannableString(getString(R.string.label_privacy_terms))

        // setup listeners
        val clickableSpanTnC = object : ClickableSpan() {
            // Opens the URL held under the URL_TERMS_AND_CONDITIONS configuration key in the app's
            // web page viewer.
            override fun onClick(widget: View) {
                // webview
                this@MobileVerificationActivity.showWebPage(
                    app.configurationHelper.getConfigurationValue("URL_TERMS_AND_CONDITIONS"))
            }
        }
        // Same as the terms span, but for the URL_PRIVACY_POLICY configuration key.
        val clickableSpanPP = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // webview
                this@MobileVerificationActivity.showWebPage(
                    app.configurationHelper.getConfigurationValue("URL_PRIVACY_POLICY"))
            }
        }

        // setup clickable
        val tncStart = binding.tvVerificationMobileTerms.text.indexOf("Terms and Conditions")
        // indexOf returns the first match, so only the first occurrence of each phrase becomes a
        // link.
        val ppStart = binding.tvVerificationMobileTerms.text.indexOf("Privacy Policy")
        // The 20 is the length of "Terms and Conditions"; the span covers exactly that phrase, and
        // EXCLUSIVE_EXCLUSIVE keeps it from growing at either end.
        string.setSpan(
            clickableSpanTnC,
            tncStart,
            tncStart + 20,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The 14 is the length of "Privacy Policy".
        string.setSpan(clickableSpanPP, ppStart, ppStart + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // reset
        binding.tvVerificationMobileTerms.text = string
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.tvVerificationMobileTerms.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Switches the screen from number entry to code entry. Calling it again refreshes the message
     * with the current phone and resets filled, so the pin is treated as empty.
     */
    private fun codePage() {

        // update step
        step = 1

        // reset
        mobileVerificationObservable.filled = false

        // update UI
        binding.tvVerificationMobileNumber.text = getString(R.string.label_verification_code)
        // phone is read at call time, so the text shows whichever number was set before this call.
        binding.tvVerificationDesc.text =
            "A code was sent to ${phone}.\nEnter the code below to verify your mobile number."
        // The number entry container is hidden and the code container shown; nothing here switches
        // them back.
        binding.clVerificationContainer.visibility = View.GONE
        binding.clVerificationCodeContainer.visibility = View.VISIBLE
    }

    /**
     * Wires view-model events and pin input, then builds the observers for the verification, login
     * and profile chain without attaching most of them yet.
     */
    private fun initSubscriber() {

        // back
        mobileVerificationActivityVM.onBack.observe(this, object : Observer<Boolean?> {
            // Sends view-model back events through onBackPressed, so they use the same
            // flow-specific exit logic as the system back button.
            override fun onChanged(t: Boolean?) {
                onBackPressed()
            }
        })

        // reset on first focus
        binding.lpfVerificationCode.setOnFocusChangeListener { v, hasFocus ->
            // on first focus
            if (hasFocus) {
                // Runs on every focus gain, not only the first, and hides llVerificationCode each
                // time.
                binding.llVerificationCode.visibility = View.GONE
            }
        }

        // check if completed
        binding.lpfVerificationCode.setOnTextCompleteListener(object :
            PinField.OnTextCompleteListener {
            // Stores the code where the view model reads it, then either verifies the phone update
            // directly or taps confirm, running whichever listener standardVerification or
            // facebookVerification installed last.
            override fun onTextComplete(enteredText: String): Boolean {

                // hide
                hideSoftKeyboard(binding.root)

                // state
                mobileVerificationObservable.filled = true

                // update
                mobileVerificationObservable.code.set(enteredText)

                // An update-phone intent skips the confirm button entirely.
                if (intent.hasExtra("INTENT_UPDATE_PHONE")) {
                    verifyUpdatedPhone()
                } else {
                    // trigger confirm
                    findViewById<Button>(R.id.b_confirm).performClick()

                }


                return false
            }

        })

        // return
        signupReturnObserver = object : Observer<ReturnSignup> {

            @SuppressLint("NewApi")
            override fun onChanged(it: ReturnSignup) {

                // stop loading
                mobileVerificationObservable.verifying = false
                // save details
                Hawk.put("user_details_current", it)

                // remove referral
                Hawk.delete("deep_link_referral")

                // firebase log
                app.firebaseAnalytics.setUserId(it.id)
                //  set configs
                app.changeUser(
                    it.id, it.name, it.country, it.email, it.phone
                )

                // branch identity
                app.branch.setIdentity(it.id)
                app.workManager.enqueue(app.workProvider.buildPushRegistrationWorker())

                // save signup data
                val signupObservable = Hawk.get<SignupObservable>("signup_data")
                signupObservable.id.set(it.id)
                Hawk.put("signup_data", signupObservable)

                codePage()

            }

        }

        // login return
        loginReturnObserver = object : Observer<ReturnLogin> {

            // A non-null login stores "token_type access_token" (for example "Bearer abc") both in
            // Hawk and in Configurator.ACCESS_TOKEN, keeps the refresh token, and then fetches the
            // profile. A null result only stops the verifying state.
            override fun onChanged(it: ReturnLogin?) {
                it?.run {

                    // save tokens
                    Hawk.put(
                        "user_access_token_current",
                        "$token_type $access_token"
                    )

                    // update
                    Configurator.ACCESS_TOKEN = "$token_type $access_token"

                    // save refresh
                    Hawk.put(
                        "user_refresh_token_current",
                        refresh_token
                    )


                    // log sign in success
                    getProfile("email")

                }
                    ?: run {

                        // stop
                        mobileVerificationObservable.verifying = false
                    }


            }

        }
        // Bridges the onLogin trigger to the login result: loginReturnObserver is attached only
        // when onLogin turns true.
        onLoginObserver = object : Observer<Boolean> {

            override fun onChanged(it: Boolean) {

                // Setting onLogin back to false fires this observer again with false, which this
                // check ignores; a later true attaches again, and LiveData skips an observer
                // already attached for the same owner.
                if (it) {

                    // after saving, get profile
                    mobileVerificationActivityVM.returnLogin.observe(
                        this@MobileVerificationActivity,
                        loginReturnObserver
                    )

                    // reset
                    mobileVerificationActivityVM.onLogin.value = false

                }
            }

        }

        // verification return
        verificationReturnObserver = object : Observer<Boolean> {

            // On true it clears signup_data, marks the screen verified, starts listening for
            // onLogin and taps confirm again. That second tap runs standardVerification's listener
            // once more, calling onContinue with the same arguments now that verified is true.
            // False and null do nothing.
            override fun onChanged(it: Boolean?) {
                it?.let {
                    if (it) {

                        // clear signup data
                        Hawk.delete("signup_data")

                        // state
                        mobileVerificationObservable.verified = true

                        // login with email
                        mobileVerificationActivityVM.onLogin.observe(
                            this@MobileVerificationActivity,
                            onLoginObserver
                        )

                        // trigger confirm
                        findViewById<Button>(R.id.b_confirm).performClick()
                    }

                }
            }

        }

        // facebook login
        fbLoginObserver = object : Observer<ReturnLogin> {
            // Stores the tokens the same way as the email login but fetches the profile with
            // provider facebook; a null login shows the account-disabled dialog instead.
            override fun onChanged(returnFBLogin: ReturnLogin?) {
                returnFBLogin?.run {

                    // save tokens
                    Hawk.put(
                        "user_access_token_current",
                        "$token_type $access_token"
                    )

                    // update
                    Configurator.ACCESS_TOKEN = "$token_type $access_token"

                    // save refresh
                    Hawk.put(
                        "user_refresh_token_current",
                        refresh_token
                    )

                    // get user details
                    // log sign in success
                    getProfile("facebook")

                }
                    ?: run {

                        // error
                        app.showGeneralDialog(
                            this@MobileVerificationActivity,
                            "Account disabled.",
                            "You need to re-signup this account for verification.",

                            )
                    }

            }

        }

        // profile return
        profileReturnObserver = object : Observer<ReturnSignup> {
            // Last step of the chain. It clears verifying, marks the code valid, saves the
            // profile, identifies the user to analytics, Branch and app config, queues push
            // registration and routes on. A null profile is ignored.
            @SuppressLint("NewApi")
            override fun onChanged(signup: ReturnSignup?) {

                signup?.run {

                    // state
                    binding.mobileVerificationObservable?.verifying = false
                    binding.mobileVerificationObservable?.codeValid = true

                    // save signup
                    Hawk.put("user_details_current", signup)


                    // init firebase
                    app.firebaseAnalytics.setUserId(id)
                    //  set configs
                    app.changeUser(
                        id, name, country, email, phone
                    )

                    // init branch
                    app.branch.setIdentity(id)

                    // set worker
                    app.workManager.enqueue(app.workProvider.buildPushRegistrationWorker())

                    // go to dashboard
                    openProfilePage()

                }


            }

        }

        // get profile
        onGetProfileObserver = object : Observer<Boolean> {

            // Attaches the profile result observer whenever onGetProfile emits, whether the value
            // is true or false.
            override fun onChanged(it: Boolean) {

                // return
                mobileVerificationActivityVM.returnProfile.observe(
                    this@MobileVerificationActivity,
                    profileReturnObserver
                )

            }
        }


        // NO NETWORK
        mobileVerificationActivityVM.noNetworkObservable.observe(this, object : Observer<Boolean> {

            // Every emission shows the network dialog, whatever the boolean value.
            override fun onChanged(it: Boolean) {

                // network current
                app.showGeneralDialog(
                    this@MobileVerificationActivity,
                    getString(R.string.label_network),
                    getString(R.string.label_network_check)
                )

            }
        })

    }

    /**
     * Installs the confirm listener that submits verification. The email flow passes an empty id
     * and token; after a facebook signup, id and token are set, email is the facebook email and
     * the fourth argument is the full phone number. Each tap logs the signup, calls onContinue,
     * attaches the result observers and clears codeValid. For example, id "" gives provider email
     * and VERIFY_USER.
     */
    private fun standardVerification(id: String, token: String, email: String, password: String) {

        // code page
        codePage()

        // listener
        val onClick = object : View.OnClickListener {
            // The order matters: onContinue is called before subscribeListener attaches the
            // observers, and LiveData still delivers the latest value to an observer attached
            // later.
            override fun onClick(v: View?) {

                // firebase log
                logSignup(
                    if (id.trim().isNotEmpty()) "facebook" else "email",
                    email,
                    phone,
                    "VERIFY_USER"
                )

                // trigger sign up
                mobileVerificationActivityVM.onContinue(
                    id,
                    token,
                    email,
                    password
                )

                // verify
                subscribeListener(id)

                // state
                binding.mobileVerificationObservable?.codeValid = false

            }

        }

        // set
        binding.bConfirm.setOnClickListener(onClick)
    }

    /**
     * Two-stage facebook flow. The first confirm tap registers the typed phone with
     * facebookRegister. fbSignupObserver then saves the new user and replaces the confirm listener
     * with standardVerification, so the next confirm, usually from a completed pin, verifies the
     * code. The phone is the prefix TextView text followed by the field's rawText, for example
     * "+1" and "5551234" give "+15551234".
     */
    private fun facebookVerification(facebookToken: String, facebookEmail: String) {

        // facebook return
        fbSignupObserver = object : Observer<ReturnSignup> {
            @SuppressLint("NewApi")
            override fun onChanged(signup: ReturnSignup?) {
                // Besides saving the user, it copies the typed number into phone for the messages
                // and back logic, and passes the same string as standardVerification's fourth
                // argument.
                signup?.run {

                    // refer
                    Hawk.delete("deep_link_referral")

                    // done
                    mobileVerificationObservable.verifying = false

                    // save signup
                    Hawk.put("user_details_current", signup)

                    // init firebase
                    app.firebaseAnalytics.setUserId(id)
                    //  set configs
                    app.changeUser(
                        id, name, country, email, phone
                    )

                    // init branch
                    app.branch.setIdentity(id)

                    // save for future checks
                    this@MobileVerificationActivity.phone =
                        "${binding.tvVerificationMobileNumberPrefix.text}${binding.etVerificationMobileNumber.rawText}"

                    // verification
                    standardVerification(
                        id,
                        facebookToken,
                        facebookEmail,
                        binding.tvVerificationMobileNumberPrefix.text.toString() + binding.etVerificationMobileNumber.rawText
                    )

                }

            }
        }

        // listener
        val onClick = object : View.OnClickListener {
            // A referral extra is passed to facebookRegister whenever it is present. The
            // manual-referral event is logged to Firebase and Appboy only when Hawk holds no
            // deep_link_referral.
            override fun onClick(v: View?) {

                // firebase log
                logSignup(
                    "facebook",
                    facebookEmail,
                    "${binding.tvVerificationMobileNumberPrefix.text}${binding.etVerificationMobileNumber.rawText}",
                    "sign_up"
                )

                // check referral
                val referral: String? =
                    if (intent.hasExtra("deep_link_referral")) intent.getStringExtra("deep_link_referral") else null

                // log event referral
                if (!Hawk.contains("deep_link_referral") && referral != null) {

                    if (referral != null) {

                        // firebase log
                        app.firebaseAnalytics.logEvent("update_referral_code_manually", null)

                        // braze
                        Appboy.getInstance(this@MobileVerificationActivity)
                            .logCustomEvent("update_referral_code_manually", null)
                    }

                }

                // extras
                mobileVerificationActivityVM.facebookRegister(
                    facebookToken,
                    "${binding.tvVerificationMobileNumberPrefix.text}${binding.etVerificationMobileNumber.rawText}",
                    referral
                )

                try {

                    // The hasObservers check stops repeated taps from attaching fbSignupObserver
                    // more than once. If returnFBSignup throws
                    // UninitializedPropertyAccessException, the catch swallows it and nothing is
                    // attached on that tap.
                    if (!mobileVerificationActivityVM.returnFBSignup.hasObservers()) {
                        mobileVerificationActivityVM.returnFBSignup.observe(
                            this@MobileVerificationActivity,
                            fbSignupObserver
                        )
                    }
                } catch (e: UninitializedPropertyAccessException) {
                }

            }

        }

        // listener
        binding.bConfirm.setOnClickListener(onClick)

        // reset
        binding.mobileVerificationObservable?.codeValid = false


    }

    /**
     * Sends the stored user id and the entered code, then closes with RESULT_OK once the view
     * model reports true. The code is non-null here because onTextComplete sets it just before the
     * call.
     */
    private fun verifyUpdatedPhone() {
        if (intent.hasExtra("INTENT_UPDATE_PHONE")) {
            // get id
            val id = userDetails.id
            mobileVerificationActivityVM.updateVerify(
                id,
                mobileVerificationObservable.code.get()!!
            )
            try {
                // Each call attaches a new anonymous observer; false results leave the screen open
                // for another try.
                mobileVerificationActivityVM.returnUpdateVerification.observe(
                    this,
                    object : Observer<Boolean> {
                        override fun onChanged(it: Boolean) {
                            if (it) {
                                // RESULT_OK tells the calling activity that the new number is
                                // verified.
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }
                    })
            } catch (e: UninitializedPropertyAccessException) {
            }
        }

    }

    /**
     * Always listens for the verification result. A non-empty id, meaning the facebook flow, also
     * waits for loginInitiated before listening for the facebook login. The email flow logs in
     * through onLogin instead, which verificationReturnObserver attaches.
     */
    private fun subscribeListener(id: String) {
        try {
            mobileVerificationActivityVM.returnVerification.observe(
                this,
                verificationReturnObserver
            )
        } catch (e: UninitializedPropertyAccessException) {
        }

        // check first for facebook
        loginInitiatedObserver = object : Observer<Boolean> {

            // Attaches fbLoginObserver whatever loginInitiated emits.
            override fun onChanged(it: Boolean) {
                // check if verification is facebook
                mobileVerificationActivityVM.returnFBLogin.observe(
                    this@MobileVerificationActivity,
                    fbLoginObserver
                )


            }
        }

        // login after continue
        if (id.trim().isNotEmpty())
            // The id check is the only thing that separates facebook from email here.
            mobileVerificationActivityVM.loginInitiated.observe(
                this,
                loginInitiatedObserver
            )

    }


    // get profile
    private fun getProfile(provider: String) {

        // firebase log
        val bundle = Bundle()
        // The provider string, email or facebook, is sent as fb_registration_method with the
        // completion event.
        bundle.putString("fb_registration_method", provider)
        app.appLogger.logEvent("fb_mobile_complete_registration", bundle)
        Timber.d("FB Register Log: $provider")

        // The request is issued before the observer is attached; LiveData still delivers the
        // latest value to a new observer.
        mobileVerificationActivityVM.getProfile()
        mobileVerificationActivityVM.onGetProfile.observe(this, onGetProfileObserver)

    }

    /**
     * With login_from, only FACEBOOK, FACEBOOK_PROFILE, SKIP_PROFILE and SKIP_CART continue; any
     * other value leaves the user on this screen. Without login_from it always continues.
     */
    private fun openProfilePage() {

        // check login from
        if (intent.hasExtra("login_from")) {

            when (intent.getIntExtra("login_from", 0)) {

                LoginFrom.FACEBOOK -> checkAddressSet()

                LoginFrom.FACEBOOK_PROFILE -> checkAddressSet()

                LoginFrom.SKIP_PROFILE -> checkAddressSet()

                LoginFrom.SKIP_CART -> checkAddressSet()
            }
        } else {
            checkAddressSet()
        }

    }

    /**
     * With no saved address it opens the map in INIT mode first. Otherwise login_from SKIP_PROFILE
     * opens dashboard page 4, SKIP_CART opens page 3, and anything else starts a fresh dashboard.
     */
    private fun checkAddressSet() {
        when {

            // With no saved address, the map opens in mode 1 with type INIT and page 0, and this
            // activity is not finished on this path.
            !Hawk.contains("delivery_address_selected_details") -> {

                // new address
                startActivity(
                    Intent(
                        this@MobileVerificationActivity,
                        DeliveryAddressMapActivity::class.java
                    )
                        .putExtra(
                            "mode",
                            1
                        )
                        .putExtra("address_change_type", "INIT")
                        .putExtra("active_page", 0)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )

            }

            // The cast requires login_from to be stored as an Int extra.
            intent.hasExtra("login_from") -> {


                // from dashboard
                when (intent.extras?.get("login_from") as Int) {

                    LoginFrom.SKIP_PROFILE -> returnToDashboard(4)

                    LoginFrom.SKIP_CART -> returnToDashboard(3)

                    // default
                    else -> newDashboard()
                }

            }

            else -> newDashboard()

        }
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task, so back from the
     * dashboard does not return to signup.
     */
    private fun newDashboard() {
        startActivity(
            Intent(
                this@MobileVerificationActivity,
                DashboardActivity::class.java
            ).putExtra(
                "active_page",
                0
            )
        )

        finishAffinity()
    }

    /**
     * Saves the selected address to the server on the IO thread and handles the result on the main
     * thread. A non-null result stores its id and details and opens the dashboard at activePage. A
     * null result or an error clears verifying and offers a retry dialog.
     */
    private fun returnToDashboard(activePage: Int) {
        // The saved value may be an AddressList or a FinalAddress; the cast fails for the latter,
        // and addressCatch converts it.
        val addressDetails: AddressList = try {
            Hawk.get("delivery_address_selected_details")
        } catch (e: ClassCastException) {
            addressCatch()
        }

        // save address
        app.apiService.manageAddress(addressDetails)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    mobileVerificationObservable.verifying = false
                    // Only a non-null result is written back, replacing the saved details with the
                    // server's copy.
                    if (it != null) {

                        // save address id
                        Hawk.put("delivery_address_selected", it.id)

                        // save address details
                        Hawk.put("delivery_address_selected_details", it)

                        // choose cart
                        startActivity(
                            Intent(
                                this@MobileVerificationActivity,
                                DashboardActivity::class.java
                            ).putExtra(
                                "active_page",
                                activePage
                            )
                        )

                    } else {
                        // A null result is handled like a failure, with the same retry dialog.
                        verifyError(activePage)
                    }

                },
                {
                    // Errors also clear verifying, so the retry dialog does not appear over a
                    // loading state.
                    mobileVerificationObservable.verifying = false
                    verifyError(activePage)
                })
    }

    /**
     * Reads the same Hawk key as a FinalAddress and maps it into an AddressList; placeId fills
     * both the first and the sixth constructor argument.
     */
    private fun addressCatch(): AddressList {

        val addressDetailsCatch: FinalAddress =
            Hawk.get("delivery_address_selected_details")
        return AddressList(
            addressDetailsCatch.placeId,
            addressDetailsCatch.name,
            addressDetailsCatch.address,
            addressDetailsCatch.latitude,
            addressDetailsCatch.longitude,
            addressDetailsCatch.placeId,
            addressDetailsCatch.addressDetail,
            addressDetailsCatch.remarks
        )
    }

    /**
     * Yes retries the address save with verifying set; No deletes the saved user and closes. Any
     * exception while building or showing the dialog is swallowed.
     */
    private fun verifyError(activePage: Int) {
        try {

            MaterialDialog.Builder(this)
                .title(getString(R.string.label_verification))
                .content(getString(R.string.label_verification_address_failed))
                .positiveText(getString(R.string.label_yes))
                .onPositive { dialog, _ ->

                    // auto re-verifies
                    mobileVerificationObservable.verifying = true
                    // Retrying can reopen this dialog, so the user can keep retrying until the
                    // save succeeds or they choose No.
                    returnToDashboard(activePage)

                }
                .negativeText(getString(R.string.label_no))
                .onNegative { dialog, which ->

                    // reset
                    Hawk.delete("user_details_current")
                    // Deleting user_details_current first means the unsaved session is not kept
                    // after the screen closes.
                    finish()
                }
                .theme(Theme.LIGHT)
                .show()
        } catch (ignored: Exception) {
        }

    }

    private fun logSignup(provider: String, email: String, phone: String, action: String) {

        // firebase log
        app.firebaseAnalytics.setUserProperty(
            "email", email
        )
        app.firebaseAnalytics.setUserProperty(
            "phone", phone
        )
        app.firebaseAnalytics.setUserProperty(
            "provider", provider
        )
        // lowercase gives "android".
        app.firebaseAnalytics.setUserProperty(
            "platform", "ANDROID".lowercase()
        )

        // entire context
        val context = this
        val appboy = Appboy.getInstance(context)
        // currentUser may be null; then the profile attributes are skipped but the events below
        // are still logged.
        val user = appboy.currentUser

        // braze log
        if (user != null) {

            user.setEmail(email)
            user.setPhoneNumber(phone)
            user.setCustomUserAttribute(
                "provider",
                provider
            )
            user.setCustomUserAttribute(
                "platform",
                "ANDROID".lowercase()
            )

        }

        // custom fields
        val sign_up_methods = arrayListOf(

            provider,
            phone,
            email
        )

        // Must stay the same length and order as sign_up_methods, because the loop indexes both
        // lists by the same index.
        val actions = arrayListOf("method", "PHONE_NUMBER", "EMAIL")

        // firebase
        val map: HashMap<String, String> = hashMapOf()

        // braze
        val brazeProp = AppboyProperties()

        // setup branch
        val name = when (action) {
            "VERIFY_USER" -> action
            else -> "SIGN_UP"
        }
        // Branch keeps VERIFY_USER and maps every other action, such as sign_up, to SIGN_UP;
        // Appboy and Firebase receive the action unchanged.
        val branchEvent = BranchEvent(name)

        // loop
        actions.forEachIndexed { index, s ->
            // firebase obj
            map[s] = sign_up_methods[index]

            // braze obj
            brazeProp.addProperty(s, sign_up_methods[index])

            // branch
            branchEvent.addCustomDataProperty(s, sign_up_methods[index])
        }

        // branch log
        branchEvent.logEvent(context)

        // braze log
        Appboy.getInstance(context).logCustomEvent(action, brazeProp)

        // firebase log
        app.firebaseAnalytics.logEvent(action, FirebaseAnalyticsLogger.logEvents(map))

    }

    /**
     * A login_from intent drops an unverified saved user and closes, and an update-phone intent
     * just closes. Otherwise a verified email signup calls onContinue again and stays open, while
     * an unverified one closes.
     */
    override fun onBackPressed() {

        if (intent.hasExtra("login_from")) {
            // check if verified
            checkVerification()
        } else if (intent.hasExtra("INTENT_UPDATE_PHONE")) {
            finish()
        } else {

            if (mobileVerificationObservable.verified) {
                // Uses the email and password set by getData's email branch; the screen stays open
                // while the view model handles the call.
                mobileVerificationActivityVM.onContinue(
                    "",
                    "",
                    email,
                    password
                )
            } else {
                finish()

            }

        }
    }

    private fun gotoSignup() {

        startActivity(
            Intent(
                this@MobileVerificationActivity,
                SignupActivity::class.java
            ).putExtra("signup_progress", "email_verification")
        )

        // close
        finish()

    }

    private fun checkVerification() {

        // Keeps user_details_current only when its verified flag is true, then closes in every
        // case.
        if (Hawk.contains("user_details_current")) {
            // if not verified
            if (!Hawk.get<ReturnSignup>("user_details_current").verified) {
                // remove details
                Hawk.delete("user_details_current")
            }
        }

        finish()

    }

}
