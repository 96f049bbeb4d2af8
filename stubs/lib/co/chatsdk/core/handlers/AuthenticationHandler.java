// Stand-in for co.chatsdk.core.handlers.AuthenticationHandler (chat SDK core, not served by any
// registry): signs the current chat user in and out. Called members only.
package co.chatsdk.core.handlers;

import co.chatsdk.core.dao.User;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.types.AccountDetails;
import io.reactivex.Completable;

public class AuthenticationHandler {
    /**
     * Signs in with a custom token. No chat server can check it here, so the token itself names
     * the account: the current user is the stored user with that id (made on first sign-in).
     */
    public Completable authenticate(AccountDetails details) {
        return Completable.fromAction(() -> {
            if (details.token == null || details.token.isEmpty()) throw new IllegalArgumentException("Token is empty");
            ChatSDK.shared().setCurrentUser(ChatSDK.db().fetchOrCreateEntityWithEntityID(User.class, details.token));
        });
    }

    public Completable logout() {
        return Completable.fromAction(() -> ChatSDK.shared().setCurrentUser(null));
    }
}
