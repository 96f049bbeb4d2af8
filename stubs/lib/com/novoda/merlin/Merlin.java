// Stand-in for novoda Merlin (com.novoda.merlin), which no registry serves: while bound, listens to
// Android's CONNECTIVITY_ACTION broadcast and tells the registered Connectables / Disconnectables
// the connectivity that ConnectivityManager reports.
package com.novoda.merlin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class Merlin {
    private final Context context;
    private final MerlinsBeard merlinsBeard;
    private final List<Connectable> connectables = new ArrayList<>();
    private final List<Disconnectable> disconnectables = new ArrayList<>();
    private BroadcastReceiver receiver;

    Merlin(Context context) {
        this.context = context.getApplicationContext();
        merlinsBeard = new MerlinsBeard(context);
    }

    public void bind() {
        if (receiver != null) return;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (merlinsBeard.isConnected()) {
                    for (Connectable connectable : new ArrayList<>(connectables)) connectable.onConnect();
                } else {
                    for (Disconnectable disconnectable : new ArrayList<>(disconnectables)) disconnectable.onDisconnect();
                }
            }
        };
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else context.registerReceiver(receiver, filter);
    }

    public void unbind() {
        if (receiver == null) return;
        context.unregisterReceiver(receiver);
        receiver = null;
    }

    public void registerConnectable(Connectable connectable) {
        connectables.add(connectable);
    }

    public void registerDisconnectable(Disconnectable disconnectable) {
        disconnectables.add(disconnectable);
    }

    public static class Builder {
        public Builder withConnectableCallbacks() {
            return this;
        }

        public Builder withDisconnectableCallbacks() {
            return this;
        }

        public Merlin build(Context context) {
            return new Merlin(context);
        }
    }
}
