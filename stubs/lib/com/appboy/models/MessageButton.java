// Stand-in for the Braze (Appboy) SDK (com.appboy.models), which no registry serves: an in-app message
// button and the link it opens.
package com.appboy.models;

import android.net.Uri;

public class MessageButton {
    private final Uri uri;

    public MessageButton(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
