package dalvobex.app.com.dalvobex.view

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.R
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.AddressList
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.view.dashboard.DashboardActivity
import dalvobex.app.com.dalvobex.view.deliveryaddress.DeliveryAddressMapActivity
import dalvobex.app.com.dalvobex.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The start: App, then the launcher SplashActivity, which fetches the configuration and hands on to
 * MainActivity; a new user skips to pick an address and reaches the dashboard; with that address
 * stored, the next start goes straight to the dashboard. Run alone it prints what each screen shows:
 * mvn -B test -Dtest=AppStartTest
 */
@RunWith(HostRunner::class)
class AppStartTest {

    private fun start(): MainActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return Host.next(MainActivity::class.java).also { show(it) }
    }

    private fun show(screen: android.app.Activity) =
        println("Screen reached: ${screen.javaClass.simpleName}\n" + Host.texts(screen).joinToString("\n") { "  $it" })

    @Test
    fun launcherFetchesTheConfigurationAndOpensTheWelcomeScreen() {
        val main = start()
        val app = RuntimeEnvironment.getApplication() as App
        assertEquals("PH", app.configurationHelper.getRegion()?.countryCode)
        assertTrue(Host.texts(main).isNotEmpty())
    }

    @Test
    fun newUserSkipsToPickAnAddressThenAStoredAddressStartsAtTheDashboard() {
        start().binding.tvMainSkip.performClick()
        val map = Host.next(DeliveryAddressMapActivity::class.java)
        map.findViewById<EditText>(R.id.et_places).setText("Ayala")
        val places = map.findViewById<RecyclerView>(R.id.rv_places_list)
        Host.waitUntil { places.adapter!!.itemCount > 0 && places.childCount > 0 }
        places.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_place).performClick()
        Host.waitUntil { map.binding.bConfirm.isEnabled && map.deliveryAddress.location != null }
        map.binding.bConfirm.performClick()
        show(Host.next(DashboardActivity::class.java))
        val stored = Hawk.get<AddressList>("delivery_address_selected_details")
        assertTrue(stored.address!!.contains("Ayala"))

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        Host.next(MainActivity::class.java)
        show(Host.next(DashboardActivity::class.java))
    }
}
