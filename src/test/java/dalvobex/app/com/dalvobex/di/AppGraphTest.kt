/*
 * Checks App under HostRunner: reflection confirms injection filled each @Inject field, and
 * onCreate's setup is checked against each SDK's own singleton or config.
 */
package dalvobex.app.com.dalvobex.di

import co.chatsdk.core.session.ChatSDK
import com.appboy.Appboy
import com.freshchat.consumer.sdk.Freshchat
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import io.branch.referral.Branch
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import timber.log.Timber
import javax.inject.Inject

/** DaggerAppComponent builds App's graph, and App.onCreate runs its init steps under Robolectric. */
@RunWith(HostRunner::class)
class AppGraphTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun daggerSetsEveryInjectedFieldOfApp() {
        // Only fields declared on App itself count; inherited fields are left out.
        val injected = App::class.java.declaredFields.filter { it.isAnnotationPresent(Inject::class.java) }
        // Access is opened before reading each field; a null value marks a field injection left
        // unset.
        val unset = injected.filter { it.isAccessible = true; it.get(app) == null }.map { it.name }
        // The count of 15 fails the test when an injected field is added or removed without
        // changing this number.
        assertEquals(15, injected.size)
        assertEquals(emptyList<String>(), unset)
    }

    @Test
    fun onCreateInitialisesEverySdk() {
        // Waits until networkListener holds a value, so the checks below run after that point of
        // onCreate.
        Host.waitUntil { app.networkListener.value != null }
        assertSame(Appboy.getInstance(app), app.appboy)
        assertNotNull(Freshchat.getInstance(app).config)
        assertNotNull(ChatSDK.config())
        assertSame(Branch.getInstance(), app.branch)
        assertEquals(app.merlinsBeard.isConnected, app.networkAvailable)
        assertTrue(app.timberDebugTree in Timber.forest())
        // Only checks that some global Rx error handler has been set.
        assertNotNull(RxJavaPlugins.getErrorHandler())
    }
}
