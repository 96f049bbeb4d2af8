// Stand-in for the Braze (Appboy) marketing SDK (com.appboy), which no registry serves and whose service
// can't be had here: keeps what the app logs (custom events, purchases, opened pushes) and the users it
// names, so the app's code goes on.
package com.appboy;

import android.content.Context;

import com.appboy.models.outgoing.AppboyProperties;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Appboy {
    private static Appboy instance;
    public final List<Object[]> customEvents = new ArrayList<>();
    public final List<Object[]> purchases = new ArrayList<>();
    public final List<String> pushNotificationsOpened = new ArrayList<>();
    public final Map<String, AppboyUser> users = new HashMap<>();
    public int dataFlushes;
    private AppboyUser currentUser = new AppboyUser(null);

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) instance = new Appboy();
        return instance;
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
        customEvents.add(new Object[]{eventName, properties});
    }

    public void logPurchase(String productId, String currencyCode, BigDecimal price, int quantity) {
        purchases.add(new Object[]{productId, currencyCode, price, quantity});
    }

    public void logPushNotificationOpened(String campaignId) {
        pushNotificationsOpened.add(campaignId);
    }

    public void changeUser(String userId) {
        currentUser = users.get(userId);
        if (currentUser == null) users.put(userId, currentUser = new AppboyUser(userId));
    }

    public AppboyUser getCurrentUser() {
        return currentUser;
    }

    public void requestImmediateDataFlush() {
        dataFlushes++;
    }
}
