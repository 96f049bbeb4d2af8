// Stand-in for the Braze (Appboy) SDK (com.appboy.ui.inappmessage), which no registry serves: what to do
// with an in-app message about to be shown.
package com.appboy.ui.inappmessage;

public enum InAppMessageOperation {
    DISPLAY_NOW, DISPLAY_LATER, DISCARD
}
