// Stand-in for co.chatsdk.core.handlers.ThreadHandler (chat SDK core, not served by any
// registry): makes threads and their messages in memory. Called members only.
package co.chatsdk.core.handlers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.session.ChatSDK;
import io.reactivex.Single;

public class ThreadHandler {
    /**
     * The thread with this entity id: the stored one if it exists, else a new one of the given
     * users and the current user. Fails when nobody is signed in.
     */
    public Single<Thread> createThread(String name, List<User> users, int type, String entityID) {
        return Single.fromCallable(() -> {
            User me = ChatSDK.currentUser();
            if (me == null) throw new IllegalStateException("No user is signed in");
            Thread thread = ChatSDK.db().fetchOrCreateEntityWithEntityID(Thread.class, entityID);
            if (thread == null) {
                List<User> members = new ArrayList<>(users);
                if (!members.contains(me)) members.add(me);
                thread = new Thread(entityID, name, type, members);
                ChatSDK.shared().storeThread(thread);
            }
            return thread;
        });
    }

    /** Adds a text message from the current user to the thread. */
    public Message sendMessageWithText(String text, Thread thread) {
        Message message = new Message(text, ChatSDK.currentUser(), new Date());
        synchronized (thread) {
            thread.getMessages().add(message);
        }
        return message;
    }
}
