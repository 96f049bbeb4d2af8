// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk), which no registry serves and whose chat
// service can't be had here: keeps the config, the user and its properties, the push token and the
// Freshchat pushes handed to it. identifyUser without a restore id gives the user a new one and, as the
// SDK does, announces it with the local broadcast "com.freshchat.consumer.sdk.UserRestoreIdGenerated".
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Freshchat {
    private static Freshchat instance;
    private final Context context;
    public FreshchatConfig config;
    public final Map<String, String> userProperties = new HashMap<>();
    public final List<RemoteMessage> messages = new ArrayList<>();
    public String pushRegistrationToken;
    public static int conversationsShown;
    private FreshchatUser user = new FreshchatUser();

    private Freshchat(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat(context);
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) {
        this.user = user;
    }

    public void identifyUser(String externalId, String restoreId) {
        user.externalId = externalId;
        if (restoreId != null) {
            user.restoreId = restoreId;
            return;
        }
        user.restoreId = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(() -> LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent("com.freshchat.consumer.sdk.UserRestoreIdGenerated")));
    }

    public void setUserProperty(String key, String value) {
        userProperties.put(key, value);
    }

    public void setPushRegistrationToken(String token) {
        pushRegistrationToken = token;
    }

    public void handleFcmMessage(RemoteMessage message) {
        messages.add(message);
    }

    public static boolean isFreshchatNotification(RemoteMessage message) {
        return "freshchat_user".equals(message.getData().get("source"));
    }

    public static void showConversations(Context context) {
        conversationsShown++;
    }

    public static void resetUser(Context context) {
        Freshchat freshchat = getInstance(context);
        freshchat.user = new FreshchatUser();
        freshchat.userProperties.clear();
    }
}
