// Stand-in for co.chatsdk.core.interfaces.LocalNotificationHandler (chat SDK core, not served by
// any registry): says whether a new message of a thread may show a local notification.
package co.chatsdk.core.interfaces;

import co.chatsdk.core.dao.Thread;

public interface LocalNotificationHandler {
    boolean showLocalNotification(Thread thread);
}
