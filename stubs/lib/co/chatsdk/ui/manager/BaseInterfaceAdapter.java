// Stand-in for co.chatsdk.ui.manager.BaseInterfaceAdapter (chat SDK UI, not served by any
// registry): opens the chat screen and keeps the local-notification rule. Called members only.
package co.chatsdk.ui.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import co.chatsdk.core.interfaces.LocalNotificationHandler;
import co.chatsdk.ui.chat.ChatActivity;

public class BaseInterfaceAdapter {
    public static final String THREAD_ENTITY_ID = "THREAD_ENTITY_ID";

    private LocalNotificationHandler localNotificationHandler = thread -> true;

    public BaseInterfaceAdapter(Context context) {
    }

    public void startChatActivityForID(Context context, String threadEntityID) {
        Intent intent = new Intent(context, ChatActivity.class).putExtra(THREAD_ENTITY_ID, threadEntityID);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void setLocalNotificationHandler(LocalNotificationHandler handler) {
        localNotificationHandler = handler;
    }
}
