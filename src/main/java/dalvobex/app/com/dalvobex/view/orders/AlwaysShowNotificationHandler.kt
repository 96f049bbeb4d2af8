/*
 * Local chat notification handler, exposed as one shared instance, that approves a notification
 * for any thread.
 */
package dalvobex.app.com.dalvobex.view.orders

import co.chatsdk.core.interfaces.LocalNotificationHandler

internal class AlwaysShowNotificationHandler private constructor() : LocalNotificationHandler {
    /**
     * Returns true without looking at the thread.
     */
    override fun showLocalNotification(thread: co.chatsdk.core.dao.Thread): Boolean {
        return true
    }
    companion object {
        val INSTANCE = AlwaysShowNotificationHandler()
    }
}
