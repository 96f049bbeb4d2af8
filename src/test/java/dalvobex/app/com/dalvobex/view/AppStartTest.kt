package dalvobex.app.com.dalvobex.view

import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.view.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The start: App, then the launcher SplashActivity, which fetches the configuration and hands on to MainActivity. */
@RunWith(HostRunner::class)
class AppStartTest {

    @Test
    fun launcherFetchesTheConfigurationAndOpensTheWelcomeScreen() {
        val app = RuntimeEnvironment.getApplication() as App
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = Host.next(MainActivity::class.java)
        val texts = Host.texts(main)
        println("Screen reached: ${main.javaClass.simpleName}\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(app.configurationHelper.getRegion() != null)
        assertTrue(texts.isNotEmpty())
    }
}
