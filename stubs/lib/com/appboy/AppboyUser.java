// Stand-in for the Braze (Appboy) SDK's user (com.appboy), which no registry serves: keeps the attributes
// and subscription states the app sets.
package com.appboy;

import com.appboy.enums.NotificationSubscriptionType;

import java.util.HashMap;
import java.util.Map;

public class AppboyUser {
    public final String userId;
    /**
     * Attributes stay in this map on the device, unlike the Braze SDK, whose user sends them to
     * Braze's servers.
     */
    public final Map<String, String> attributes = new HashMap<>();
    public NotificationSubscriptionType emailSubscription;
    public NotificationSubscriptionType pushSubscription;

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public void setHomeCity(String homeCity) {
        attributes.put("home_city", homeCity);
    }

    public void setEmail(String email) {
        attributes.put("email", email);
    }

    public void setPhoneNumber(String phoneNumber) {
        attributes.put("phone", phoneNumber);
    }

    public void setCustomUserAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setEmailNotificationSubscriptionType(NotificationSubscriptionType type) {
        emailSubscription = type;
    }

    public void setPushNotificationSubscriptionType(NotificationSubscriptionType type) {
        pushSubscription = type;
    }
}
