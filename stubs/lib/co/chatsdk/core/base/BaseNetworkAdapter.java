// Stand-in for co.chatsdk.core.base.BaseNetworkAdapter (chat SDK core, not served by any
// registry): the chat service's handlers. Here the service is kept in memory by ChatSDK.
package co.chatsdk.core.base;

import co.chatsdk.core.handlers.AuthenticationHandler;
import co.chatsdk.core.handlers.CoreHandler;
import co.chatsdk.core.handlers.ThreadHandler;

public class BaseNetworkAdapter {
    public final AuthenticationHandler auth = new AuthenticationHandler();
    public final CoreHandler core = new CoreHandler();
    public final ThreadHandler thread = new ThreadHandler();
}
