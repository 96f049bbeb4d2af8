/*
 * Robolectric tests for the entry routing from SplashActivity through MainActivity. They use
 * Session.signIn for phone log-in, Host.next to take started activities in order, and Hawk to
 * check the stored session keys. They cover the stored-address shortcut to the dashboard, skipping
 * as a guest, a session revoked on the server and the hand-off to Facebook log-in.
 */
package dalvobex.app.com.dalvobex.view.main

import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.FacebookActivity
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.view.SplashActivity
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity
import dalvobex.app.com.dalvobex.view.profile.ProfileJobsTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The entry router: stored address to the dashboard, skip as a guest, phone log-in. */
@RunWith(HostRunner::class)
class MainActivityTest {

    @Test
    fun phoneLogInReachesTheDashboardAndStoresTheSession() {
        // A completed sign-in ends on the dashboard greeting the user by first name.
        val dashboard = Session.signIn()
        assertTrue(Host.texts(dashboard).contains("Hello, Maria"))
        // The access token is stored with its bearer prefix, and the chosen address as id "301".
        assertTrue(Hawk.get<String>("user_access_token_current").startsWith("bearer "))
        assertEquals("301", Hawk.get<String>("delivery_address_selected"))
    }

    @Test
    fun aStoredAddressGoesStraightToTheDashboardOnTheNextStart() {
        Session.signIn()
        // A second app start after sign-in goes splash, then main, then the dashboard on page 0;
        // the -1 default would show a missing extra.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        Host.next(MainActivity::class.java)
        val dashboard = Host.next(DashboardActivity::class.java)
        assertEquals(0, dashboard.intent.getIntExtra("active_page", -1))
    }

    @Test
    fun skipOpensTheMapAsAGuest() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = Host.next(MainActivity::class.java)
        // Skip opens the map in INIT mode and stores no access token.
        main.findViewById<View>(R.id.tv_main_skip).performClick()
        val map = Host.next(DeliveryAddressMapActivity::class.java)
        assertEquals("INIT", map.intent.getStringExtra("address_change_type"))
        assertTrue(!Hawk.contains("user_access_token_current"))
    }

    @Test
    fun aSessionRevokedByTheServerEndsAtTheWelcomeScreenWithTheForcedLogoutNotice() {
        val dashboard = Session.signIn()
        // Each nextStartedActivity call removes one recorded start, so the loop empties the queue
        // left by sign-in.
        while (shadowOf(dashboard.application).nextStartedActivity != null) Unit // only what follows the revoke counts
        // The token is revoked on the server, so the next authenticated call from the profile tab
        // fails.
        Host.api("POST", "/api/oauth/token/revoke")
        ProfileJobsTest.tapProfile(dashboard)
        val main = Host.next(MainActivity::class.java)
        // dialogTexts() may be null while no dialog is up, hence the == true.
        Host.waitUntil { Host.dialogTexts()?.contains(main.getString(R.string.label_forced_logout)) == true }
        // Both the token and the stored user details are cleared.
        assertFalse(Hawk.contains("user_access_token_current") || Hawk.contains("user_details_current"))
        // MainActivity stays open with the notice and starts nothing further.
        assertFalse(main.isFinishing)
        assertNull(shadowOf(main.application).nextStartedActivity)
    }

    /** Facebook's own screen can't sign in here; the app's part is to hand the log-in to it. */
    @Test
    fun facebookContinueHandsTheLogInToFacebooksOwnScreen() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = Host.next(MainActivity::class.java)
        main.findViewById<View>(R.id.fl_main_fb).performClick()
        // The Facebook button first shows a dialog; its positive button continues.
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // Facebook's screen is started for a result, so the check reads
        // nextStartedActivityForResult on the main activity.
        assertEquals(FacebookActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
    }
}
