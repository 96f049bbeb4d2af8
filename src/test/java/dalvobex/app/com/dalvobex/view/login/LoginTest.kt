/*
 * Launches LoginActivity directly through login() and drives it with Host helpers. One test logs
 * in with e-mail and password, then checks that the user is persisted in Hawk and that address
 * selection opens. The other opens the forgot-password screen from log-in and checks the server
 * outbox for the reset SMS.
 */
package dalvobex.app.com.dalvobex.view.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressSelectActivity
import dalvobex.app.com.dalvobex.view.landing.LandingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** Email/password log-in and the older forgot-password screen (the guest profile opens LoginActivity with login_from 4). */
@RunWith(HostRunner::class)
class LoginTest {

    /**
     * Builds the intent against the Robolectric application with login_from 4, so each test starts
     * from the log-in screen itself.
     */
    private fun login(): LoginActivity = Host.launch(LoginActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("login_from", 4))

    @Test
    fun emailAndPasswordLogInStoresTheUserAndAsksForTheAddress_fromItsIntent() {
        val login = login()
        login.findViewById<EditText>(R.id.til_login_email).setText("maria@example.com")
        login.findViewById<EditText>(R.id.til_login_password).setText("secret123")
        // The log-in button enables only once both fields are filled.
        Host.waitUntil { login.findViewById<View>(R.id.b_login_login).isEnabled }
        login.findViewById<View>(R.id.b_login_login).performClick()
        Host.next(DeliveryAddressSelectActivity::class.java)
        // The signed-in user is persisted as a ReturnSignup under user_details_current.
        assertEquals("Maria Santos", Hawk.get<ReturnSignup>("user_details_current").name)
    }

    @Test
    fun forgotPasswordSendsTheResetLink_fromItsIntent() {
        login().findViewById<View>(R.id.tv_login_forgot_password).performClick()
        val fp = Host.next(LoginForgotPassword::class.java)
        // A ten-digit local mobile number is accepted, and the SMS goes to it with the +63 prefix:
        // 9171234567 becomes +639171234567.
        fp.findViewById<EditText>(R.id.til_forgot_email).setText("9171234567")
        fp.findViewById<View>(R.id.b_login_reset_password).performClick()
        Host.waitUntil { Host.server.outbox().any { it.startsWith("SMS to +639171234567") } }
    }
}
