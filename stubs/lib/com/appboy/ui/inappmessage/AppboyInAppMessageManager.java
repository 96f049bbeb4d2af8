// Stand-in for the Braze (Appboy) SDK's in-app message manager (com.appboy.ui.inappmessage), which no
// registry serves. In-app messages come from Braze's service, which can't be had here: it keeps the
// activity registered and the app's listener, so the app's code goes on.
package com.appboy.ui.inappmessage;

import android.app.Activity;
import android.content.Context;

import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener;

public class AppboyInAppMessageManager {
    private static AppboyInAppMessageManager instance;
    public boolean subscribed;
    public Activity activity;
    public IInAppMessageManagerListener listener;

    public static synchronized AppboyInAppMessageManager getInstance() {
        if (instance == null) instance = new AppboyInAppMessageManager();
        return instance;
    }

    public void ensureSubscribedToInAppMessageEvents(Context context) {
        subscribed = true;
    }

    public void setCustomInAppMessageManagerListener(IInAppMessageManagerListener listener) {
        this.listener = listener;
    }

    public void registerInAppMessageManager(Activity activity) {
        this.activity = activity;
    }

    public void unregisterInAppMessageManager(Activity activity) {
        if (this.activity == activity) this.activity = null;
    }
}
