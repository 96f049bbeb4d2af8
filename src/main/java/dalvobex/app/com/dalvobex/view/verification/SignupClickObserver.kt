/*
 * Handles sign-up button events for SignupFragment. A true event either shows the terms error
 * banner for five seconds, or, when every field flag is valid, shows the saving overlay and starts
 * ReturnAccountRunnable two seconds later.
 */
package dalvobex.app.com.dalvobex.view.verification

import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import dalvobex.app.com.dalvobex.R

class SignupClickObserver(val fragment: SignupFragment) : Observer<Boolean> {
        override fun onChanged(isClicked: Boolean) {
            // False events are ignored, so resetting the event value has no effect.
            if(!isClicked)
                return

            if(!fragment.ob.signupTermsValid){
                fragment.binding.iSignupField.iTermsError.llErrorSnackbar.visibility = if(
                    fragment.binding.iSignupField.iTermsError.llErrorSnackbar.visibility != View.GONE)View.GONE else View.VISIBLE
                fragment.binding.iSignupField.iTermsError.tvSnackbarErrorDesc.text = fragment.verificationBaseActivity.getString(R.string.error_terms_and_conditions)
                Handler().postDelayed(HideTermsErrorRunnable(this), 5000)
                return
            }

            if(!fragment.ob.signupEmailValid ||
                !fragment.ob.signUpNameValid ||
                !fragment.ob.signupPasswordValid ||
                !fragment.ob.signupTermsValid){
                return
            }

            fragment.binding.iSignupLoading.visibility = View.VISIBLE
            fragment.binding.iSignupLoading.findViewById<TextView>(R.id.tv_verifying).text = fragment.getString(R.string.label_saving_info)

            // Handler() is tied to the calling thread's looper, and onChanged runs on the main
            // thread, so the runnable also runs there.
            Handler().postDelayed(ReturnAccountRunnable(this), 2000)
        }
}
