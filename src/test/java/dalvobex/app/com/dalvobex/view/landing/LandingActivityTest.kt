/*
 * Launches LandingActivity directly through Host.launch and follows its buttons with Host.next,
 * which takes the next started activity in order. One test checks that the login and signup
 * buttons open their screens. The other leaves a log-in at address selection and starts the
 * landing screen again. It then confirms the MaterialDialog that appears and checks that address
 * selection resumes.
 */
package dalvobex.app.com.dalvobex.view.landing

import android.view.View
import android.widget.EditText
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity
import dalvobex.app.com.dalvobex.view.login.LoginActivity
import dalvobex.app.com.dalvobex.view.signup.SignupActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The older entry screen; nothing in the app starts it. */
@RunWith(HostRunner::class)
class LandingActivityTest {

    @Test
    fun loginAndSignupButtonsOpenTheirScreens_fromItsIntent() {
        // The same landing instance is clicked twice; each Host.next takes the screen started by
        // the click just before it.
        val landing = Host.launch(LandingActivity::class.java)
        landing.findViewById<View>(R.id.b_landing_Login).performClick()
        Host.next(LoginActivity::class.java)
        landing.findViewById<View>(R.id.b_landing_signup).performClick()
        Host.next(SignupActivity::class.java)
    }

    @Test
    fun aLogInLeftBeforeAnAddressIsPickedIsOfferedAgainAndResumesAtTheSavedAddresses_fromItsIntent() {
        Host.launch(LandingActivity::class.java).findViewById<View>(R.id.b_landing_Login).performClick()
        val login = Host.next(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.til_login_email).setText("maria@example.com")
        login.findViewById<EditText>(R.id.til_login_password).setText("secret123")
        // Log-in enables only once both fields are filled, so the click waits for it.
        Host.waitUntil { login.findViewById<View>(R.id.b_login_login).isEnabled }
        login.findViewById<View>(R.id.b_login_login).performClick()
        // The user stops at address selection without choosing an address.
        Host.next(DeliveryAddressSelectActivity::class.java)
        // The relaunched landing screen offers the unfinished log-in as a dialog, answered with
        // its positive button.
        Host.launch(LandingActivity::class.java)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // The resumed address screen is flagged as the initial address pick with the String
        // "true".
        assertEquals("true", Host.next(DeliveryAddressSelectActivity::class.java).intent.getStringExtra("user_initial_address"))
    }
}
