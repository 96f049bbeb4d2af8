/*
 * Screen for requesting a password reset by mobile number. A text watcher enables the reset button
 * only when the field holds exactly 12 characters. Tapping the button locks the inputs, shows the
 * spinner and calls apiService.resetPassword with "+63" prepended to the field's raw text. The
 * request runs on the IO scheduler and is observed on the main thread. A true result opens a
 * dialog whose button, like the back arrow, finishes with RESULT_OK.
 */
package dalvobex.app.com.dalvobex.view.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.core.content.res.ResourcesCompat
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityForgotPasswordBinding
import dalvobex.app.com.dalvobex.model.config.CallbackWrapper
import dalvobex.app.com.dalvobex.model.network.ApiService
import dalvobex.app.com.dalvobex.model.pojo.login.ReturnResetPassword
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import timber.log.Timber

class LoginForgotPassword: BaseActivity<ActivityForgotPasswordBinding>() {

    /**
     * Assigned in onCreate from app, so it must be set before any reset request is made.
     */
    private lateinit var apiService: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before initListeners, since every listener reads the binding.
        bind(this, R.layout.activity_forgot_password)
        apiService = app.apiService
        initListeners()
    }

    private fun initListeners() {
        binding.bLoginResetPassword.setOnClickListener{
            // Emptiness is judged on the displayed text, while the request is built from rawText.
            if(binding.tilForgotEmail.text.toString().isNotEmpty()){
                binding.tvLoginForgotPasswordInvalidEmail.visibility = View.GONE
                // Locks the field and button before the request so it cannot be sent twice; both
                // callbacks call enableViews to undo this.
                disableViews()
                resetPassword("+63${binding.tilForgotEmail.rawText}")
            } else {
                with(binding.tvLoginForgotPasswordInvalidEmail){
                    visibility = View.VISIBLE
                    text = getString(R.string.label_mobile_number_blank_required)
                }
            }
        }


        binding.ivForgotPasswordBack.setOnClickListener{
            exitSuccess()
        }

        binding.tilForgotEmail.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // A null Editable changes nothing on screen.
                if (p0 != null) {
                    if(p0.isNotEmpty()){
                        // For example, 11 characters disables the button at half alpha and shows
                        // the invalid-format message, and 12 enables it and hides the message.
                        if (p0.length == 12) {
                            //alpha = 1f is fully visible, .5f is less visible
                            with(binding.bLoginResetPassword) {
                                isEnabled = true
                                alpha = 1f
                            }
                            with(binding.tvLoginForgotPasswordInvalidEmail) {
                                visibility = View.GONE
                            }
                        } else {
                            with(binding.bLoginResetPassword) {
                                isEnabled = false
                                alpha = .5f
                            }
                            with(binding.tvLoginForgotPasswordInvalidEmail) {
                                text = getString(R.string.label_invalid_mobile_number_format)
                                visibility = View.VISIBLE
                            }
                        }
                    } else {
                        with(binding.tvLoginForgotPasswordInvalidEmail) {
                            visibility = View.VISIBLE
                            text = getString(R.string.label_mobile_number_blank_required)
                        }
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {   }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {    }
        })
    }

    /**
     * The argument is the "+63"-prefixed number, which updateUI also shows in the dialog.
     */
    private fun resetPassword(password: String) {
        apiService.resetPassword(password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<ReturnResetPassword>(app, this@LoginForgotPassword){
                // Calls CallbackWrapper's handling first, then logs the error and unlocks the
                // views so the user can retry.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    Timber.e(t.toString())
                    enableViews()

                }

                override fun onSuccess(t: ReturnResetPassword) {
                    super.onSuccess(t)
                    enableViews()
                    // A false result only re-enables the views, so the user stays on this screen
                    // with no dialog.
                    if(t.result){
                        updateUI(password)
                    }
                }
            })
    }

    internal fun updateUI(phone: String){
        MaterialDialog.Builder(this)
            .content("Password reset link has been sent to $phone")
            .contentColor(ResourcesCompat.getColor(resources, R.color.colorTextPrimarySemiDark, null))
            .positiveText(getString(R.string.label_back_to_login))
            .positiveColor(ResourcesCompat.getColor(resources, R.color.colorAccent, null))
            .onPositive { _, _ ->
                exitSuccess()
            }
            .theme(Theme.LIGHT)
            .show()
    }

    private fun exitSuccess() {
        val intent = Intent()
        // The result carries the field's text without the "+63" prefix, parsed as a Uri. It is
        // RESULT_OK even when the user leaves through the back arrow.
        setResult(Activity.RESULT_OK, intent.setData(Uri.parse(binding.tilForgotEmail.text.toString())))
        finish()
    }
    private fun disableViews() {
        with(binding.tilForgotEmail) { isEnabled = false }
        with(binding.bLoginResetPassword) {
            isEnabled = false
            alpha = .5f
        }
        with(binding.spinKit) { visibility = View.VISIBLE }
    }
    /**
     * Exact reverse of disableViews, restoring the field, the full-alpha button and the hidden
     * spinner.
     */
    internal fun enableViews() {
        with(binding.tilForgotEmail) { isEnabled = true }
        with(binding.bLoginResetPassword) {
            isEnabled = true
            alpha = 1f
        }
        with(binding.spinKit) { visibility = View.GONE }
    }
}
