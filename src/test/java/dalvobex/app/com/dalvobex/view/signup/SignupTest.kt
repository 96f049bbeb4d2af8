package dalvobex.app.com.dalvobex.view.signup

import android.content.Intent
import android.view.View
import android.widget.EditText
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The referral code step of a Facebook sign-up. */
@RunWith(HostRunner::class)
class SignupTest {

    @Test
    fun socialReferralCodeIsPassedOnToTheVerification_fromItsIntent() {
        val referral = Host.launch(SocialReferralActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SocialReferralActivity::class.java)
                .putExtra("login_from", 2).putExtra("facebook_email", "fb@example.com").putExtra("facebook_token", "fb-new"))
        referral.findViewById<EditText>(R.id.til_social_referral).setText("MARIA10")
        referral.findViewById<View>(R.id.b_social_referral).performClick()
        val otp = Host.next(MobileVerificationActivity::class.java)
        assertEquals("MARIA10", otp.intent.getStringExtra("referral"))
        assertEquals("fb-new", otp.intent.getStringExtra("facebook_token"))
    }
}
