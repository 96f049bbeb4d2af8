package dalvobex.app.com.dalvobex.view.landing

import android.view.View
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.view.login.LoginActivity
import dalvobex.app.com.dalvobex.view.signup.SignupActivity
import org.junit.Test
import org.junit.runner.RunWith

/** The older entry screen; nothing in the app starts it. */
@RunWith(HostRunner::class)
class LandingActivityTest {

    @Test
    fun loginAndSignupButtonsOpenTheirScreens_fromItsIntent() {
        val landing = Host.launch(LandingActivity::class.java)
        landing.findViewById<View>(R.id.b_landing_Login).performClick()
        Host.next(LoginActivity::class.java)
        landing.findViewById<View>(R.id.b_landing_signup).performClick()
        Host.next(SignupActivity::class.java)
    }
}
