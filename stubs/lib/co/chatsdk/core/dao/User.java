// Stand-in for co.chatsdk.core.dao.User (chat SDK core, not served by any registry): a chat user
// kept in memory by the stand-in StorageManager. Called members only.
package co.chatsdk.core.dao;

import co.chatsdk.core.session.ChatSDK;

public class User {
    private final String entityID;
    private String name;
    private String avatarURL;

    public User(String entityID) {
        this.entityID = entityID;
    }

    public String getEntityID() {
        return entityID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarURL() {
        return avatarURL;
    }

    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }

    /** Saves the user: the in-memory store already holds this object, so there is nothing more to write. */
    public void update() {
    }

    public boolean isMe() {
        return this == ChatSDK.currentUser();
    }
}
