// Stand-in for co.chatsdk.core.handlers.CoreHandler (chat SDK core, not served by any registry).
package co.chatsdk.core.handlers;

import co.chatsdk.core.session.ChatSDK;
import io.reactivex.Completable;

public class CoreHandler {
    /** Publishes the current user's details; the in-memory store already holds them. Fails when nobody is signed in. */
    public Completable pushUser() {
        return Completable.fromAction(() -> {
            if (ChatSDK.currentUser() == null) throw new IllegalStateException("No user is signed in");
        });
    }
}
