/*
 * Runs the phone-first entry from the splash screen and checks what each branch shows and leaves
 * in Hawk. start launches SplashActivity and passes the next MainActivity with the number to
 * Session.enterPhone, which returns the verification activity whose fragments the tests then
 * watch. Session.passwordPage moves on to the password fragment for numbers the server knows. Only
 * the number decides the branch: 9171234567 and 9181112222 reach the password page, while
 * 9175550001 gets an OTP and the sign-up form.
 */
package dalvobex.app.com.dalvobex.view.verification

import android.view.View
import android.widget.EditText
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.view.SplashActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Phone-first log-in and sign-up: mobile check, password, OTP, sign-up with auto log-in, forgot password. */
@RunWith(HostRunner::class)
class VerificationTest {

    private fun start(phone: String): VerificationBaseActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return Session.enterPhone(Host.next(MainActivity::class.java), phone)
    }

    @Test
    fun knownNumberAsksForThePasswordWithTheUsersName() {
        val page = Session.passwordPage(start("9171234567"))
        // The password page must greet the known user by the name the server holds.
        assertTrue(Host.texts(page.requireView()).any { it.contains("Maria") })
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStoresNoSession() {
        val verify = start("9171234567")
        val page = Session.passwordPage(verify)
        // On this page the password is typed into the field whose id is
        // et_mobile_number_verification.
        page.requireView().findViewById<EditText>(R.id.et_mobile_number_verification).setText("wrong")
        page.requireView().findViewById<View>(R.id.btn_password_verification_login).performClick()
        // The server's error text is shown by the verification activity, and a refused log-in must
        // leave no user details stored.
        Host.waitUntil { Host.texts(verify).contains("Bad credentials") }
        assertFalse(Hawk.contains("user_details_current"))
    }

    @Test
    fun newNumberGetsAnOtpThenSignsUpAndLogsInAutomatically() {
        val verify = start("9175550001")
        // Both the SMS code recorded for the number and a visible code fragment are needed before
        // the code can be typed.
        Host.waitUntil { Host.server.lastCode("+639175550001") != null && verify.fragments.any { it is SignupVerificationCodeFragment && it.isVisible } }
        // Typing the code alone, without a button, moves on to SignupFragment.
        verify.findViewById<EditText>(R.id.lpf_signup_verification_code).setText(Host.server.lastCode("+639175550001"))
        Host.waitUntil { verify.fragments.any { it is SignupFragment && it.isVisible } }
        val form = verify.fragments.first { it is SignupFragment }.requireView()
        // The terms label is a Spanned text; its first ClickableSpan is invoked as a tap on the
        // link would, and indexing throws if the text has no span.
        val tc = form.findViewById<android.widget.TextView>(R.id.tv_new_account_tc).text as android.text.Spanned
        tc.getSpans(0, tc.length, android.text.style.ClickableSpan::class.java)[0].onClick(form)
        val terms = Host.next(TermsPrivacyActivity::class.java)
        // The terms page URL is built from the server's base URL plus "/pages/terms".
        assertEquals(Host.server.baseUrl() + "/pages/terms",
            org.robolectric.Shadows.shadowOf(terms.findViewById<android.webkit.WebView>(R.id.wb_terms_privacy)).lastLoadedUrl)
        form.findViewById<EditText>(R.id.til_new_account_name).setText("Lito Lapid")
        form.findViewById<EditText>(R.id.til_new_account_email).setText("lito@example.com")
        form.findViewById<EditText>(R.id.til_new_account_password).setText("newpass1")
        form.findViewById<View>(R.id.cb_agree).performClick()
        // Continue is clicked only once the name, email, password and terms flags all read true.
        Host.waitUntil { verify.ob.signUpNameValid && verify.ob.signupEmailValid && verify.ob.signupPasswordValid && verify.ob.signupTermsValid }
        form.findViewById<View>(R.id.btn_new_account_continue).performClick()
        // The start-ordering button appears only after a successful sign-up, which must also have
        // logged in with a token beginning "bearer ".
        Host.waitUntil { form.findViewById<View>(R.id.btn_start_ordering).isShown }
        assertTrue(Hawk.get<String>("user_access_token_current").startsWith("bearer "))
        assertEquals("Lito Lapid", Hawk.get<dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup>("user_details_current").name)
        form.findViewById<View>(R.id.btn_start_ordering).performClick()
        val map = Host.next(DeliveryAddressMapActivity::class.java)
        // This path opens the map with the "SIGNUP" address type.
        assertEquals("SIGNUP", map.intent.getStringExtra("address_change_type"))
    }

    @Test
    fun forgotPasswordSendsTheResetLinkToTheNumber() {
        val verify = start("9181112222")
        val page = Session.passwordPage(verify)
        page.requireView().findViewById<View>(R.id.tv_password_verification_forgot_password).performClick()
        // The wait accepts the fragment from either list, but the lookup below uses only
        // supportFragmentManager, and first throws if no match is found there.
        Host.waitUntil { verify.fragments.any { it is ForgotPasswordFragment } || verify.supportFragmentManager.fragments.any { it is ForgotPasswordFragment && it.isVisible } }
        val fpPage = verify.supportFragmentManager.fragments.first { it is ForgotPasswordFragment } as ForgotPasswordFragment
        val fp = fpPage.requireView()
        val next = fp.findViewById<View>(R.id.btn_fp_continue)
        // Pending bindings are flushed first, so the disabled state checked next reflects the
        // empty field.
        Host.waitUntil { !fpPage.binding.hasPendingBindings() }
        assertFalse(next.isEnabled)
        fp.findViewById<EditText>(R.id.et_fp).setText("9181112222")
        Host.waitUntil { next.isEnabled }
        next.performClick()
        // Continuing must send an SMS mentioning "reset" to the number with its +63 prefix, seen
        // in the server's outbox.
        Host.waitUntil { Host.server.outbox().any { it.startsWith("SMS to +639181112222") && it.contains("reset") } }
    }
}
