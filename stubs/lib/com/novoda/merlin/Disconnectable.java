// Stand-in for novoda Merlin (com.novoda.merlin), which no registry serves: callback run when the network disconnects.
package com.novoda.merlin;

public interface Disconnectable {
    void onDisconnect();
}
