// Stand-in for co.chatsdk.core.session.ChatSDK (chat SDK, not served by any registry): the entry
// point of a chat service kept in memory (users, threads, messages) for this process. Called
// members only.
package co.chatsdk.core.session;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

import co.chatsdk.core.base.BaseNetworkAdapter;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.handlers.AuthenticationHandler;
import co.chatsdk.core.handlers.CoreHandler;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.ui.manager.BaseInterfaceAdapter;

public class ChatSDK {
    private static ChatSDK instance;

    private final Configuration config;
    private final BaseNetworkAdapter networkAdapter;
    private final BaseInterfaceAdapter interfaceAdapter;
    private final StorageManager storageManager = new StorageManager();
    private volatile User currentUser;

    private ChatSDK(Configuration config, BaseNetworkAdapter networkAdapter, BaseInterfaceAdapter interfaceAdapter) {
        this.config = config;
        this.networkAdapter = networkAdapter;
        this.interfaceAdapter = interfaceAdapter;
    }

    /** Makes the adapters of the given classes; the chat screens draw avatars with Fresco, so it starts it. */
    public static ChatSDK initialize(Context context, Configuration config,
                                     Class<? extends BaseNetworkAdapter> networkAdapterClass,
                                     Class<? extends BaseInterfaceAdapter> interfaceAdapterClass) throws Exception {
        Context app = context.getApplicationContext();
        Fresco.initialize(app);
        instance = new ChatSDK(config, networkAdapterClass.newInstance(),
                interfaceAdapterClass.getConstructor(Context.class).newInstance(app));
        return instance;
    }

    public static ChatSDK shared() {
        if (instance == null) throw new IllegalStateException("ChatSDK is not initialized");
        return instance;
    }

    public static Configuration config() {
        return shared().config;
    }

    public static AuthenticationHandler auth() {
        return shared().networkAdapter.auth;
    }

    public static CoreHandler core() {
        return shared().networkAdapter.core;
    }

    public static ThreadHandler thread() {
        return shared().networkAdapter.thread;
    }

    public static StorageManager db() {
        return shared().storageManager;
    }

    public static BaseInterfaceAdapter ui() {
        return shared().interfaceAdapter;
    }

    public static User currentUser() {
        return shared().currentUser;
    }

    public void setCurrentUser(User user) {
        currentUser = user;
    }

    public void storeThread(Thread thread) {
        storageManager.store(thread);
    }
}
