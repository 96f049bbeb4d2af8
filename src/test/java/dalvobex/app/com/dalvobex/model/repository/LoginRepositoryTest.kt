package dalvobex.app.com.dalvobex.model.repository

import android.widget.EditText
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.model.config.Configurator
import dalvobex.app.com.dalvobex.model.pojo.signup.ReturnSignup
import dalvobex.app.com.dalvobex.view.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Email log-in through LoginActivity's own LoginRepository (from Dagger) against the stand-in server. */
@RunWith(HostRunner::class)
class LoginRepositoryTest {

    private fun logIn(email: String, password: String): LoginActivity {
        val login = Host.launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.til_login_email).setText(email)
        login.findViewById<EditText>(R.id.til_login_password).setText(password)
        // The click waits until the screen's observable enables log-in after both fields are
        // filled, so it never lands on a disabled button.
        Host.waitUntil { login.loginObservable.loginEnabled }
        login.findViewById<android.view.View>(R.id.b_login_login).performClick()
        return login
    }

    @Test
    fun rightPassword_storesTheTokenAndFetchesTheProfileWithIt() {
        logIn("maria@example.com", "secret123")
        // Waiting for the stored profile covers the whole log-in; the token is read only after it
        // appears.
        Host.waitUntil { Hawk.contains("user_details_current") }
        assertTrue(Hawk.get<String>("user_access_token_current").startsWith("bearer ", ignoreCase = true))
        assertEquals(Hawk.get<String>("user_access_token_current"), Configurator.ACCESS_TOKEN)
        assertEquals("u1", Hawk.get<ReturnSignup>("user_details_current").id)
    }

    @Test
    fun wrongPassword_showsBadCredentials() {
        val login = logIn("maria@example.com", "wrong-pass")
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(login.getString(R.string.error_bad_credentials) in Host.dialogTexts()!!)
        assertFalse(Hawk.contains("user_access_token_current"))
        assertFalse(login.loginObservable.loggingIn)
    }
}
