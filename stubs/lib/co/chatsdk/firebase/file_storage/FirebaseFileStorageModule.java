// Stand-in for co.chatsdk.firebase.file_storage.FirebaseFileStorageModule (chat SDK Firebase
// module, not served by any registry): it would switch on file uploads, which the stand-in chat
// screen does not offer, so activating it changes nothing.
package co.chatsdk.firebase.file_storage;

public class FirebaseFileStorageModule {
    public static void activate() {
    }
}
