/*
 * Carries sign-ups through to a stored session: the Facebook referral step into mobile
 * verification, the plain form into verification and the address map, and a refused sign-up that
 * is offered again. The verification steps read the SMS code that Host.server recorded for the
 * number with the +63 prefix, so the number typed without the prefix and the number looked up must
 * match. Success is judged by Hawk holding "user_details_current" and "user_access_token_current"
 * and by the extras on the next screen. signUp fills the form in the order and timing it needs
 * before pressing the button.
 */
package dalvobex.app.com.dalvobex.view.signup

import android.content.Intent
import android.view.View
import android.widget.EditText
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity
import dalvobex.app.com.dalvobex.view.landing.LandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The older sign-up form (LandingActivity opens it; nothing starts that), and the referral code step of a Facebook sign-up. */
@RunWith(HostRunner::class)
class SignupTest {

    @Test
    fun aFacebookSignUpWithAReferralCodeRegistersTheNumberVerifiesItsSmsCodeAndLogsIn_fromItsIntent() {
        // Launches the referral screen directly with the extras it reads for a Facebook sign-up:
        // the "login_from" value, the Facebook email and the token.
        val referral = Host.launch(SocialReferralActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SocialReferralActivity::class.java)
                .putExtra("login_from", 2).putExtra("facebook_email", "fb@example.com").putExtra("facebook_token", "fb-new"))
        referral.findViewById<EditText>(R.id.til_social_referral).setText("MARIA10")
        referral.findViewById<View>(R.id.b_social_referral).performClick()
        val otp = Host.next(MobileVerificationActivity::class.java)
        // The typed referral code must reach the verification screen as its "referral" extra.
        assertEquals("MARIA10", otp.intent.getStringExtra("referral"))
        otp.findViewById<EditText>(R.id.et_verification_mobile_number).setText("9175550303")
        otp.findViewById<View>(R.id.b_confirm).performClick()
        // The SMS code is looked up only after registration has stored the user details, so
        // lastCode is read after the registration call.
        Host.waitUntil { Hawk.contains("user_details_current") }
        // Only the code is entered and nothing is pressed, so entering it alone must lead on to
        // the address map; the stored phone, checked below, carries the +63 prefix added to the
        // 10-digit number typed.
        otp.findViewById<EditText>(R.id.lpf_verification_code).setText(Host.server.lastCode("+639175550303"))
        Host.next(DeliveryAddressMapActivity::class.java)
        assertEquals("+639175550303", Hawk.get<ReturnSignup>("user_details_current").phone)
        assertTrue(Hawk.contains("user_access_token_current"))
    }

    /** Fills the sign-up form as a person would (the mobile field listens from a second after opening) and signs up. */
    private fun signUp(form: SignupActivity, name: String, email: String, mobile: String) {
        form.findViewById<EditText>(R.id.til_name).setText(name)
        form.findViewById<EditText>(R.id.til_email).setText(email)
        form.findViewById<EditText>(R.id.til_password).setText("secret789")
        // The 1200 ms are counted from after the other fields are filled, so the mobile number is
        // typed more than a second after the form opened.
        val opened = System.currentTimeMillis()
        Host.waitUntil { System.currentTimeMillis() - opened > 1200 }
        form.findViewById<EditText>(R.id.et_signup_mobile).setText(mobile)
        val signUp = form.findViewById<View>(R.id.button)
        // Clicks only once the form has enabled the button, which shows the entries have passed
        // its checks.
        Host.waitUntil { signUp.isEnabled }
        signUp.performClick()
    }

    @Test
    fun theSignUpFormRegistersTheAccountVerifiesTheSmsCodeAndAsksForTheAddress_fromItsIntent() {
        signUp(Host.launch(SignupActivity::class.java), "Ana Reyes", "ana.reyes@example.com", "9175550101")
        val otp = Host.next(MobileVerificationActivity::class.java)
        // Registration stores the user details before the code is checked, so the name is already
        // in Hawk while the verification screen is open.
        assertEquals("Ana Reyes", Hawk.get<ReturnSignup>("user_details_current").name)
        otp.findViewById<EditText>(R.id.lpf_verification_code).setText(Host.server.lastCode("+639175550101"))
        val map = Host.next(DeliveryAddressMapActivity::class.java)
        // This form's path opens the map with the "INIT" address type.
        assertEquals("INIT", map.intent.getStringExtra("address_change_type"))
        assertTrue(Hawk.contains("user_access_token_current"))
    }

    @Test
    fun aSignUpRefusedForATakenEmailIsOfferedAgainOnTheLandingScreenWithItsFormRefilled_fromItsIntent() {
        Host.launch(LandingActivity::class.java).findViewById<View>(R.id.b_landing_signup).performClick()
        // The email is expected to be taken already, so the server refuses this sign-up and a
        // dialog appears.
        signUp(Host.next(SignupActivity::class.java), "Ana Cruz", "maria@example.com", "9175550202")
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The landing screen is launched again before the dialog is answered, so the offer is
        // taken up from the landing screen that the test name describes.
        Host.launch(LandingActivity::class.java)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        val form = Host.next(SignupActivity::class.java)
        // The form is refilled after it opens, so the test waits for the name before checking the
        // email.
        Host.waitUntil { form.findViewById<EditText>(R.id.til_name).text.toString() == "Ana Cruz" }
        assertEquals("maria@example.com", form.findViewById<EditText>(R.id.til_email).text.toString())
    }
}
