// Stand-in for co.chatsdk.firebase.FirebaseNetworkAdapter (chat SDK Firebase module, not served by
// any registry): the app passes its class to ChatSDK.initialize; the stand-in service is in memory.
package co.chatsdk.firebase;

import co.chatsdk.core.base.BaseNetworkAdapter;

public class FirebaseNetworkAdapter extends BaseNetworkAdapter {
}
