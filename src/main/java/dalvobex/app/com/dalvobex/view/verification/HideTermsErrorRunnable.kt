/*
 * Hides the terms-and-conditions error banner on the signup form; SignupClickObserver posts it
 * with a delay.
 */
package dalvobex.app.com.dalvobex.view.verification

import android.view.View

internal class HideTermsErrorRunnable(private val observer: SignupClickObserver) : Runnable {
    override fun run() {
        observer.fragment.binding.iSignupField.iTermsError.llErrorSnackbar.visibility = View.GONE
    }
}
