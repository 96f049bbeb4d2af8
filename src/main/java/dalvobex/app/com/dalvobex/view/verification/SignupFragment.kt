/*
 * Runs the signup screen inside VerificationBaseActivity and uses that activity's view model and
 * observable instead of its own. A sign-up click goes through SignupClickObserver and
 * ReturnAccountRunnable to accountObserver. When an account is created, the password is copied and
 * login is triggered; loginResultObserver then stores the tokens, getLocalProfile fetches the
 * profile, and returnProfileObserver records the user and shows the success panel. Field
 * validation, referral checks, the order button and back navigation arrive as view model events,
 * all wired in initObservers. The lateinit fields must be set in onActivityCreated before any of
 * these events is delivered.
 */
package dalvobex.app.com.dalvobex.view.verification

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentSignupBinding
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.observable.VerificationObservable
import dalvobex.app.com.dalvobex.model.pojo.ReturnError
import dalvobex.app.com.dalvobex.model.pojo.login.CheckMobile
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnLoginWrap
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignupWrap
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM
import retrofit2.HttpException

class SignupFragment : BaseFragment<FragmentSignupBinding>() {

    /**
     * Internal so ReturnAccountRunnable can pass it to observe; it is assigned in initObservers
     * and stays unset until onActivityCreated has run.
     */
    internal lateinit var accountObserver: Observer<ReturnSignupWrap>

    /**
     * vm and ob are public and come from the host activity, so this fragment and
     * SignupClickObserver read and change the same state as the activity's other pages.
     */
    lateinit var vm: VerificationBaseActivityVM
    lateinit var ob: VerificationObservable
    private lateinit var loginResultObserver: Observer<ReturnLoginWrap>
    private lateinit var referralObserver: Observer<CheckMobile>
    private lateinit var returnProfileObserver: Observer<ReturnSignup>
    lateinit var verificationBaseActivity: VerificationBaseActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates fragment_signup through bind and returns its root; the !! throws when the
        // container is null.
        return bind(inflater, R.layout.fragment_signup, container!!).root
    }

    /**
     * Order matters: vm and ob are taken from the activity first, then set on the binding and
     * passed to initInjections, and only after that do setupUI and initObservers use them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        vm = (requireActivity() as VerificationBaseActivity).vm
        ob = (requireActivity() as VerificationBaseActivity).ob
        verificationBaseActivity = activity as VerificationBaseActivity
        binding.vm = vm
        binding.ob = ob
        vm.initInjections(ob)
        setupUI()
        initObservers()
    }


    /**
     * Fills the mobile field from ob.mobile when it has a value, stores the verified phone secret
     * in ob.secretKey and resets the loading caption; it uses binding, so the view must already be
     * bound.
     */
    fun initData(verifiedPhoneSecret: String){

        val mobileNumber = ob.mobile.get()
        if(mobileNumber != null){
            binding.iSignupField.tvNewAccountMobileNumber.setText(mobileNumber)
        }

        ob.secretKey.set(verifiedPhoneSecret)

        binding.iSignupLoading.findViewById<TextView>(R.id.tv_verifying).text =
            getString(R.string.label_saving_info)
    }

    private fun setupUI(){

        // The spans go on a fresh copy of label_tc_desc, and that copy then replaces the view's
        // text.
        val linksText = SpannableString(getString(R.string.label_tc_desc))
        val firstClickablePart: ClickableSpan = object: ClickableSpan(){
            override fun onClick(textView: View){
                startActivity(
                    Intent(requireActivity(), TermsPrivacyActivity::class.java).putExtra(
                        "vendor_link_check", "terms"
                    )
                )
            }
        }

        val secondClickablePart: ClickableSpan = object: ClickableSpan(){
            override fun onClick(textView: View){
                startActivity(
                    Intent(requireActivity(), TermsPrivacyActivity::class.java).putExtra(
                        "vendor_link_check", "privacy"
                    )
                )
            }
        }

        val startTac = binding.iSignupField.tvNewAccountTc.text.indexOf("Terms and Conditions")
        val startPrivacy = binding.iSignupField.tvNewAccountTc.text.indexOf("Privacy Policy")

        linksText.setSpan(firstClickablePart, startTac, startTac + "Terms and Conditions".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        linksText.setSpan(secondClickablePart, startPrivacy, startPrivacy + "Privacy Policy".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        linksText.setSpan(ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.colorSecondary, null)),
            startTac, startTac + "Terms and Conditions".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        linksText.setSpan(ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.colorSecondary, null)),
            startPrivacy, startPrivacy + "Privacy Policy".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.iSignupField.tvNewAccountTc.text = linksText
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, so
        // the links would not respond.
        binding.iSignupField.tvNewAccountTc.movementMethod = LinkMovementMethod.getInstance()

    }

    private fun initObservers() {

        // Keys select the field: 0 is name, 1 is email, 2 is password. The Boolean values are
        // ignored; the ob flags decide. Only the first key present, checked in that order, is
        // handled, so a map with keys 0 and 2 updates only the name field.
        vm.signUpChangesMade.observe(viewLifecycleOwner, object : Observer<HashMap<Int, Boolean>> {
            override fun onChanged(hashMap: HashMap<Int, Boolean>?) {
                hashMap?.let {
                    if(it.containsKey(0)){
                        // Invalid shows the stored error text and the ic_error end drawable; valid
                        // clears both.
                        if(!ob.signUpNameValid){
                            binding.iSignupField.tilNewAccountNameContainer.isErrorEnabled = true
                            binding.iSignupField.tilNewAccountNameContainer.error = ob.signUpNameValidError.get().toString()
                            binding.iSignupField.tilNewAccountName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0)
                        }else{
                            binding.iSignupField.tilNewAccountNameContainer.isErrorEnabled = false
                            binding.iSignupField.tilNewAccountName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                    }else if(it.containsKey(1)){
                        if(!ob.signupEmailValid){
                            binding.iSignupField.tilNewAccountEmailContainer.isErrorEnabled = true
                            binding.iSignupField.tilNewAccountEmailContainer.error = ob.signUpEmailValidError.get().toString()
                            binding.iSignupField.tilNewAccountEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0)
                        }else{
                            binding.iSignupField.tilNewAccountEmailContainer.isErrorEnabled = false
                            binding.iSignupField.tilNewAccountEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                    }else if(it.containsKey(2)){
                        if(!ob.signupPasswordValid){
                            binding.iSignupField.tilNewAccountPasswordContainer.isErrorEnabled = true
                            binding.iSignupField.tilNewAccountPasswordContainer.error = ob.signUpPasswordValidError.get().toString()
                            binding.iSignupField.tilNewAccountPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0)
                        }else{
                            binding.iSignupField.tilNewAccountPasswordContainer.isErrorEnabled = false
                            binding.iSignupField.tilNewAccountPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                    }
                }
            }
        })

        // A null result counts as a failed referral; either way the spinner is hidden and the
        // state icon is shown.
        referralObserver = object : Observer<CheckMobile>{
            override fun onChanged(CheckMobile: CheckMobile?) {
                binding.iSignupField.mpbReferralLoading.visibility = View.GONE
                if(CheckMobile != null){
                    binding.iSignupField.ivReferralState.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_referral_success, null))
                }else{
                    binding.iSignupField.ivReferralState.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_referral_failed, null))
                }
                binding.iSignupField.ivReferralState.visibility = View.VISIBLE
            }
        }

        // Each event hides the old icon, shows the spinner and observes a fresh
        // referralAvailable() result with the shared referralObserver.
        vm.onReferralAvailable.observe(viewLifecycleOwner, object: Observer<Boolean>{
            override fun onChanged(result: Boolean?) {
                binding.iSignupField.ivReferralState.visibility = View.GONE
                binding.iSignupField.mpbReferralLoading.visibility = View.VISIBLE
                vm.referralAvailable().observe(viewLifecycleOwner, referralObserver)
            }
        })

        accountObserver = object : Observer<ReturnSignupWrap> {
            override fun onChanged(data: ReturnSignupWrap) {
                // A null returnSignUp means the request failed: the overlay is hidden and
                // ob.signupValid is set to true.
                if (data.returnSignUp == null) {
                    binding.iSignupLoading.visibility = View.GONE

                    ob.signupValid = true

                    if (data.it is HttpException) {
                        // string() consumes the body, so it is read only here. Only ReturnError's
                        // code is used. Malformed JSON gives null, and a missing body becomes the
                        // text "null", which Gson also parses to null.
                        val error = data.it.response()?.errorBody()

                        val errorMessage: String? = try {
                            Gson().fromJson<ReturnError>(
                                error?.string().toString(),
                                ReturnError::class.java
                            )?.code
                        } catch (e: JsonSyntaxException) {
                            null
                        }

                        // Only the duplicate-email code is handled: it marks the email invalid and
                        // posts key 1, so the field observer above shows the message. Other
                        // failures only hide the overlay.
                        if (errorMessage == "error.user.email.exists") {
                            ob.signUpEmailValidError.set("an account with this email already exists.")
                            ob.signupEmailValid = false

                            vm.signUpChangesMade.value = hashMapOf(1 to false)
                        }
                    }
                    return
                }

                // On success the signup password is copied into ob.password, then vm.onLogin() is
                // called; the onLogin event is handled below.
                ob.password.set(ob.signUpPassword.get().toString())

                vm.onLogin()
            }
        }

        vm.onSignUpClicked.observe(viewLifecycleOwner, SignupClickObserver(this))

        // Every onLogin event observes a fresh loginResult(). loginResultObserver is assigned a
        // few lines later, which is still before delivery, because LiveData only dispatches once
        // the view lifecycle has started.
        vm.onLogin.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(checked: Boolean?) {
                vm.loginResult().observe(viewLifecycleOwner, loginResultObserver)
            }
        })

        loginResultObserver = object : Observer<ReturnLoginWrap> {
            override fun onChanged(data: ReturnLoginWrap?) {
                // A null wrapper or returnLogin hides the overlay and shows the account-disabled
                // dialog instead of continuing.
                if (data?.returnLogin == null) {
                    binding.iSignupLoading.visibility = View.GONE
                    (requireActivity() as VerificationBaseActivity).app.showGeneralDialog(requireActivity(), "Account disabled.", "You need to re-signup this account for verification.")
                    return
                }

                // The access token is stored with its type prefix; for example, token_type
                // "Bearer" and access_token "abc" give "Bearer abc". Configurator.ACCESS_TOKEN is
                // then read back from Hawk so the in-memory value matches what was stored.
                Hawk.put("user_access_token_current", "${data.returnLogin.token_type} ${data.returnLogin.access_token}")
                Hawk.put("user_refresh_token_current", data.returnLogin.refresh_token)
                Configurator.ACCESS_TOKEN = Hawk.get("user_access_token_current")

                getLocalProfile()
            }
        }

        returnProfileObserver = object: Observer<ReturnSignup>{
            override fun onChanged(data: ReturnSignup?) {
                data?.let {

                    val dataVm = (requireActivity() as VerificationBaseActivity).application as App

                    // Only the first entry of roles is checked; any value other than USER hides
                    // the overlay, shows label_invalid_account_type and logs out without storing
                    // the profile.
                    if (it.roles.first() != "USER") {
                        binding.iSignupLoading.visibility = View.GONE
                        dataVm.showGeneralDialog(
                            dataVm,
                            dataVm.getString(R.string.app_name),
                            dataVm.getString(R.string.label_invalid_account_type)
                        )
                        dataVm.logout()
                        return
                    }

                    // For a USER, the profile is saved in Hawk, its id and details are passed to
                    // analytics, changeUser and branch, and push registration is queued.
                    Hawk.put("user_details_current", data)
                    dataVm.firebaseAnalytics.setUserId(data.id)
                    dataVm.changeUser(data.id, data.name, data.country, data.email, data.phone)
                    dataVm.branch.setIdentity(data.id)
                    dataVm.workManager.enqueue(dataVm.workProvider.buildPushRegistrationWorker())
                    // Setting onGetProfile to false makes the getLocalProfile observer do nothing,
                    // because it only fetches on true; then the success panel appears.
                    vm.onGetProfile.value = false
                    binding.iSignupSuccess.iSignupSuccess.visibility = View.VISIBLE
                }
            }
        }

        // Opens the delivery address map in mode 1 with SIGNUP as the change type; finishAffinity
        // then closes this activity and those below it in the task that share its affinity.
        vm.onOrder.observe(viewLifecycleOwner, object: Observer<Boolean>{
            override fun onChanged(result: Boolean?) {
                startActivity(
                    Intent(requireContext(), DeliveryAddressMapActivity::class.java)
                        .putExtra("mode", 1)
                        .putExtra("address_change_type", "SIGNUP")
                )
                requireActivity().finishAffinity()
            }
        })

        // Back returns the host activity to its first page, fragments[0].
        vm.onSignupBack.observe(viewLifecycleOwner, object: Observer<Boolean>{
            override fun onChanged(result: Boolean?) {
                (requireActivity() as VerificationBaseActivity).showPage((requireActivity() as VerificationBaseActivity).fragments[0])
            }
        })

    }

    /**
     * Asks the view model for the profile, then waits on onGetProfile: a true value observes
     * getProfileResult() with returnProfileObserver, and false is ignored.
     */
    private fun getLocalProfile() {
        vm.getProfile()
        // Bound to the view's lifecycle; any earlier observer from this view is removed first so
        // only one stays registered.
        vm.onGetProfile.removeObservers(viewLifecycleOwner)
        vm.onGetProfile.observe(viewLifecycleOwner, object: Observer<Boolean>{
            override fun onChanged(error: Boolean) {
                if (error) {
                    vm.getProfileResult().observe(viewLifecycleOwner, returnProfileObserver)
                }
            }
        })
    }

    /**
     * Hiding and showing the page both reset ob.signupValid to false.
     */
    override fun onHiddenChanged(hide: Boolean) {
        ob.signupValid = false
        super.onHiddenChanged(hide)
    }

}
