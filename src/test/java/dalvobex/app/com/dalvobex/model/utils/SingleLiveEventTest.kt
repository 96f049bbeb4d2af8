/*
 * Checks that a SingleLiveEvent observed by a resumed activity hands each value to the observer
 * that was there first. An observer added after the first value receives neither that value nor
 * the next one.
 */
package dalvobex.app.com.dalvobex.model.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import dalvobex.app.com.dalvobex.host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(HostRunner::class)
class SingleLiveEventTest {

    @Test
    fun aValueIsDeliveredOnce_notToAnObserverThatComesLater() {
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String>()
        val later = mutableListOf<String>()
        event.observe(owner, Observer { first += it })
        event.value = "a"
        event.observe(owner, Observer { later += it })
        event.value = "b"
        assertEquals(listOf("a", "b"), first)
        assertEquals(emptyList<String>(), later)
    }
}
