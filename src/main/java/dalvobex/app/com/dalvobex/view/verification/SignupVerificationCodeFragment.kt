/*
 * Drives a signup step where the user types a one-time code sent to a phone number. Once the host
 * activity exists, the fragment takes vm and ob from VerificationBaseActivity, binds them to the
 * layout and wires the UI. initVerify then requests a code, and a completed PIN entry calls
 * vm.verifyCode. The result reaches codeAvailableObserver, which is attached only after
 * vm.onCodeAvailable fires. Success adds or reuses a SignupFragment page; failure shows an error
 * banner for five seconds and clears the input.
 */
package dalvobex.app.com.dalvobex.view.verification

import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.poovam.pinedittextfield.PinField
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.FragmentSignupVerificationCodeBinding
import dalvobex.app.com.dalvobex.model.observable.VerificationObservable
import dalvobex.app.com.dalvobex.model.pojo.ReturnCodeWrap
import dalvobex.app.com.dalvobex.model.utils.e
import dalvobex.app.com.dalvobex.view.genericview.BaseFragment
import dalvobex.app.com.dalvobex.viewmodel.login.VerificationBaseActivityVM

class SignupVerificationCodeFragment : BaseFragment<FragmentSignupVerificationCodeBinding>() {

    /**
     * Created on the first successful verification and kept, so later successes reuse the same
     * page instead of adding another.
     */
    var signupFragment: SignupFragment? = null

    /**
     * Assigned in setupListener, which must run before vm.onCodeAvailable emits, or the lateinit
     * read throws.
     */
    private lateinit var codeAvailableObserver: Observer<ReturnCodeWrap>
    private lateinit var vm: VerificationBaseActivityVM
    private lateinit var ob: VerificationObservable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // container is asserted non-null, so inflating without a parent view throws.
        return bind(inflater, R.layout.fragment_signup_verification_code, container!!).root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both values come from the host activity, so the cast fails unless this fragment sits
        // inside VerificationBaseActivity.
        vm = (requireActivity() as VerificationBaseActivity).vm
        ob = (requireActivity() as VerificationBaseActivity).ob

        binding.vm = vm
        binding.ob = ob

        // Runs before setupUI and setupListener, so the handlers they install act on a vm that has
        // already received ob.
        vm.initInjections(ob)

        setupUI()
        setupListener()
    }

    /**
     * Must be called after onActivityCreated, because vm and ob are lateinit and only set there.
     */
    fun initVerify() {
        vm.requestVerification(ob.mobile.get().toString())
        binding.iSignupVerificationCodeField.tvSignupVerificationCodeDescription.text =
            "We have sent ${ob.mobile.get()} a one-time verification code."
    }

    private fun setupUI() {
        // The span offsets below are taken from the text currently shown by tvSignupResendCode,
        // not from this string, so both must contain "Resend" at the same position.
        val resendCode = SpannableString(getString(R.string.label_verification_resend_code))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                vm.requestVerification(ob.mobile.get().toString())
                // Clearing the PIN field lets the user enter the new code starting from the first
                // box.
                binding.iSignupVerificationCodeField.lpfSignupVerificationCode.text?.clear()
            }
        }

        // The "Resend" word is located in the current label text and made clickable and colored
        resendCode.setSpan(
            clickableSpan,
            binding.iSignupVerificationCodeField.tvSignupResendCode.text.indexOf("Resend"),
            binding.iSignupVerificationCodeField.tvSignupResendCode.text.indexOf("Resend") + "Resend".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        resendCode.setSpan(
            ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.colorSecondary, null)),
            binding.iSignupVerificationCodeField.tvSignupResendCode.text.indexOf("Resend"),
            binding.iSignupVerificationCodeField.tvSignupResendCode.text.indexOf("Resend") + "Resend".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.iSignupVerificationCodeField.tvSignupResendCode.apply {
            text = resendCode
            isClickable = true
            // LinkMovementMethod routes taps to the ClickableSpan; without it, tapping "Resend"
            // does nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.iSignupVerificationCodeField.lpfSignupVerificationCode.onTextCompleteListener =
            object : PinField.OnTextCompleteListener {
                override fun onTextComplete(enteredText: String): Boolean {
                    (requireActivity() as VerificationBaseActivity).hideSoftKeyboard(binding.root)
                    ob.apply {
                        // The flag and code are stored on ob before the request, so anything bound
                        // to ob sees the entered value.
                        mobileVerificationCodeFilled = true
                        mVerificationCode.set(enteredText)
                    }
                    // The loading indicator stays visible until the result observer hides it.
                    binding.iSignupVerificationCodeLoading.visibility = View.VISIBLE
                    vm.verifyCode(ob.mobile.get().toString(), ob.mVerificationCode.get().toString())
                    return false
                }
            }
    }

    private fun setupListener() {
        codeAvailableObserver = Observer {
            // A non-null returnCodeVerification counts as success; otherwise returnError is
            // asserted non-null.
            if (it.returnCodeVerification != null) {
                val activity = (requireActivity() as VerificationBaseActivity)
                if (signupFragment == null) {
                    signupFragment = SignupFragment()
                    activity.fragments.add(signupFragment!!)
                    activity.addPage(signupFragment!!)
                } else {
                    // Despite its name, index holds the fragment object from the activity's list,
                    // and that object is what showPage receives.
                    val index = activity.fragments[activity.fragments.indexOf(signupFragment!!)]
                    activity.showPage(index)
                }
                (activity.fragments[activity.fragments.indexOf(signupFragment!!)] as SignupFragment).initData(
                    it.returnCodeVerification.verifiedPhoneSecret
                )
                // The loading overlay stays for 1000 ms after the next page is added or shown.
                Handler().postDelayed({
                    binding.iSignupVerificationCodeLoading.visibility = View.GONE
                }, 1000)
            } else {
                e(requireContext(), it.returnError!!)
                // Back navigation happens first; the error banner and the cleared field are then
                // set on this fragment's own views.
                requireActivity().onBackPressed()

                binding.iSignupVerificationCodeField.iVerifyCodeError.llErrorSnackbar.visibility =
                    View.VISIBLE
                binding.iSignupVerificationCodeField.iVerifyCodeError.tvSnackbarErrorDesc.text =
                    requireContext().getString(R.string.error_signup_verification)

                binding.iSignupVerificationCodeLoading.visibility = View.GONE

                binding.iSignupVerificationCodeField.lpfSignupVerificationCode.text?.clear()

                // The banner hides itself after 5000 ms.
                Handler().postDelayed({
                    binding.iSignupVerificationCodeField.iVerifyCodeError.llErrorSnackbar.visibility =
                        View.GONE
                }, 5000)
            }
        }

        vm.onPVCBack.observe(viewLifecycleOwner, Observer {
            (requireActivity() as VerificationBaseActivity).onBackPressed()
        })

        vm.onCodeAvailable.observe(viewLifecycleOwner, Observer {
            // Each onCodeAvailable event attaches the same observer instance to the LiveData
            // returned by codeAvailable().
            vm.codeAvailable().observe(viewLifecycleOwner, codeAvailableObserver)
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Runs on both hide and show, so any change in visibility disposes the pending
        // verification and empties the PIN.
        vm.disposeCodeVerification()
        binding.iSignupVerificationCodeField.lpfSignupVerificationCode.text?.clear()
        super.onHiddenChanged(hidden)
    }
}
