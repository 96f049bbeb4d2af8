/*
 * Launches DeliveryAddressActivity directly and checks its three actions. Setting an address opens
 * the map in mode 0 with change type INIT. Using the location, once fine-location permission is
 * granted, opens the map in mode 1. Closing removes the stored access token and returns to
 * MainActivity.
 */
package dalvobex.app.com.dalvobex.view.deliveryaddress

import android.Manifest
import android.view.View
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The address intro: nothing in the app starts it, so it opens from its own Intent. */
@RunWith(HostRunner::class)
class DeliveryAddressIntroTest {

    @Test
    fun addressIntro_fromItsIntent_typeAnAddressOpensTheMapForAFirstAddress() {
        val intro = Host.launch(DeliveryAddressActivity::class.java)
        intro.findViewById<View>(R.id.b_set_address).performClick()
        val map = Host.next(DeliveryAddressMapActivity::class.java)
        assertEquals(0, map.intent.getIntExtra("mode", -1))
        assertEquals("INIT", map.intent.getStringExtra("address_change_type"))
        // The intro is already finishing once the map is requested.
        assertTrue(intro.isFinishing)
    }

    @Test
    fun addressIntro_fromItsIntent_useMyLocationOnceAllowedOpensTheMap() {
        // Permission is granted before launch, so the location button goes on to the map.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val intro = Host.launch(DeliveryAddressActivity::class.java)
        intro.findViewById<View>(R.id.fl_use_location).performClick()
        assertEquals(1, Host.next(DeliveryAddressMapActivity::class.java).intent.getIntExtra("mode", -1))
    }

    @Test
    fun addressIntro_fromItsIntent_closeSignsOutAndReturnsToTheWelcomeScreen() {
        // A token is stored first so the test can see close remove it. Only the key's presence
        // matters, not its value.
        Hawk.put("user_access_token_current", "bearer x")
        val intro = Host.launch(DeliveryAddressActivity::class.java)
        intro.findViewById<View>(R.id.iv_delivery_address_close).performClick()
        Host.next(MainActivity::class.java)
        assertTrue(!Hawk.contains("user_access_token_current"))
    }
}
