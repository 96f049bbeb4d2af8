// Stand-in for novoda Merlin (com.novoda.merlin), which no registry serves: callback run when the network connects.
package com.novoda.merlin;

public interface Connectable {
    void onConnect();
}
