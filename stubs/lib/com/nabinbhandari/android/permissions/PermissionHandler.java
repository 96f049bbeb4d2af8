// Stand-in for the permissions library (com.nabinbhandari.android.permissions), which no registry serves:
// what Permissions.check reports. onGranted when every permission is granted; otherwise onDenied, or
// onJustBlocked (which calls onDenied unless overridden) when Android will no longer ask for some of them.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }

    public void onJustBlocked(Context context, ArrayList<String> justBlockedList, ArrayList<String> deniedPermissions) {
        onDenied(context, deniedPermissions);
    }
}
