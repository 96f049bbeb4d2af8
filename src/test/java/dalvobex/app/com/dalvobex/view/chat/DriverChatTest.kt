/*
 * Builds a chat thread with a named driver through the chat SDK, opens the custom chat screen on
 * it, and checks the header and sending a message. The screen is opened from an intent, so the
 * thread's entity id must exist before launch. The sent message is checked twice: in the screen's
 * text and in the thread's own messages.
 */
package dalvobex.app.com.dalvobex.view.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import co.chatsdk.core.dao.User
import co.chatsdk.core.interfaces.ThreadType
import co.chatsdk.core.session.ChatSDK
import co.chatsdk.ui.manager.BaseInterfaceAdapter
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import dalvobex.app.com.dalvobex.view.orders.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The driver chat screen; nothing registers it with the chat SDK, so it is started from its own Intent. */
@RunWith(HostRunner::class)
class DriverChatTest {

    @Test
    fun chatScreenNamesTheDriverPlainlyAndSendsAMessage_fromItsIntent() {
        Session.signIn()
        // The signed-in chat user is set up asynchronously, and the thread creation below needs
        // it.
        waitFor { ChatSDK.currentUser() }
        // the thread the tracking screen opens for an order's driver
        val driver = ChatSDK.db().fetchOrCreateEntityWithEntityID(User::class.java, "d1").apply { name = "Pedro Dela Cruz" }
        // blockingGet waits until the private one-to-one thread exists, so its entityID is set for
        // the intent.
        val thread = ChatSDK.thread().createThread("", listOf(driver), ThreadType.Private1to1, "order_1_u1_d1").blockingGet()
        val chat = Host.launch(CustomChatActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CustomChatActivity::class.java)
            .putExtra(BaseInterfaceAdapter.THREAD_ENTITY_ID, thread.entityID))
        val bar = chat.supportActionBar!!.customView
        val name = bar.findViewById<TextView>(R.id.text_name)
        assertEquals("Pedro Dela Cruz", name.text.toString())
        // The name is 14sp, which the check converts to pixels with the screen's scaledDensity and
        // allows 0.01 of tolerance.
        assertEquals(14f * chat.resources.displayMetrics.scaledDensity, name.textSize, 0.01f)
        assertEquals(View.GONE, bar.findViewById<View>(R.id.image_avatar).visibility)
        // The input's id is not used, so the test searches the view tree for the first EditText.
        val input = findEdit(chat.window.decorView)!!
        input.setText("I'm at the lobby")
        chat.findViewById<View>(R.id.button_send).performClick()
        Host.waitUntil { Host.texts(chat).contains("I'm at the lobby") }
        // The message is also stored on the thread, not only shown on screen.
        assertTrue(thread.messages.any { it.text == "I'm at the lobby" })
    }

    /**
     * Searches depth-first: a view that is an EditText is returned, a group's children are
     * searched in order, and null is returned when nothing matches.
     */
    private fun findEdit(v: View): EditText? = v as? EditText
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findEdit(g.getChildAt(it)) } }
}
