// Stand-in for the Braze (Appboy) SDK (com.appboy.ui.inappmessage), which no registry serves: closes the
// in-app message shown (here it records that it was closed).
package com.appboy.ui.inappmessage;

public class InAppMessageCloser {
    public boolean closed;

    public void close(boolean animate) {
        closed = true;
    }
}
