// Stand-in for the Braze (Appboy) SDK (com.appboy.enums), which no registry serves: a user's subscription state.
package com.appboy.enums;

public enum NotificationSubscriptionType {
    OPTED_IN, SUBSCRIBED, UNSUBSCRIBED
}
