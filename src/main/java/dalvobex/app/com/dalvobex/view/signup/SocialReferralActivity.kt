/*
 * Collects an optional referral code before mobile verification. On create it binds the layout,
 * fills the field from a "deep_link_referral" value kept in Hawk storage, and wires the back icon,
 * the button and the keyboard Done action. The button and Done both call gotoMobileVerification
 * with type 1. That call copies the sign-up extras from the incoming intent according to the login
 * path, adds the entered code, and starts MobileVerificationActivity. Back only finishes this
 * screen.
 */
package dalvobex.app.com.dalvobex.view.signup

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivitySocialReferralBinding
import dalvobex.app.com.dalvobex.model.definition.LoginFrom
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity

class SocialReferralActivity : BaseActivity<ActivitySocialReferralBinding>() {
    /**
     * Set only from Hawk in initData; the field text, not this value, is what gets forwarded.
     */
    private var referralCode: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_social_referral)
        initData()
        setupToolbar()
    }

    private fun initData() {
        // Checking contains first leaves the field untouched when no deep-link code was stored,
        // and let also skips a stored null.
        if (Hawk.contains("deep_link_referral")) {
            referralCode = Hawk.get("deep_link_referral")
            referralCode?.let {
                binding.tilSocialReferral.setText(it)
            }
        }
    }

    private fun setupToolbar() {
        binding.ivSocialReferralBack.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        binding.ivSocialReferralBack.setOnClickListener { onBackPressed() }
        binding.bSocialReferral.setOnClickListener { gotoMobileVerification(1) }
        // Done is consumed by returning true; any other action returns false so the editor handles
        // it as usual.
        binding.tilSocialReferral.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    gotoMobileVerification(1)
                    true
                }
                else -> false
            }
        }
    }

    private fun gotoMobileVerification(type: Int) {
        val intent = Intent(this, MobileVerificationActivity::class.java)

        // login_from defaults to 1 when absent. A value of FACEBOOK takes the Facebook path, whose
        // extras are forwarded even if null.
        if (getIntent().getIntExtra("login_from", 1) == LoginFrom.FACEBOOK) {
            intent.putExtra("login_from", LoginFrom.FACEBOOK)
            intent.putExtra("facebook_email", getIntent().getStringExtra("facebook_email"))
            intent.putExtra("facebook_token", getIntent().getStringExtra("facebook_token"))
        } else {
            // Non-Facebook extras are copied only when both email and password are present; the !!
            // calls then also need name and phone, or the call throws.
            if (getIntent().hasExtra("email") && getIntent().hasExtra("password")) {
                intent.putExtra("name", getIntent().getStringExtra("name")!!)
                intent.putExtra("password", getIntent().getStringExtra("password")!!)
                intent.putExtra("email", getIntent().getStringExtra("email")!!)
                intent.putExtra("phone", getIntent().getStringExtra("phone")!!)
            }
        }

        // An empty field sends a null referral instead of an empty string, so "" becomes null
        // while "ABC" stays "ABC".
        intent.putExtra("referral", if (binding.tilSocialReferral.text.toString().isNotEmpty()) binding.tilSocialReferral.text.toString() else null)

        // Both callers pass 1, so the same value is also put under "deep_link_referral" whenever
        // the field text is non-null.
        if (binding.tilSocialReferral.text != null && type == 1) intent.putExtra("deep_link_referral", if (binding.tilSocialReferral.text.toString().isNotEmpty()) binding.tilSocialReferral.text.toString() else null)
        startActivity(intent)
    }

    override fun onBackPressed() {
        finish()
    }
}
