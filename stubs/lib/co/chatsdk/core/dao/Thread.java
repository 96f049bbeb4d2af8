// Stand-in for co.chatsdk.core.dao.Thread (chat SDK core, not served by any registry): a chat
// thread (members and messages) kept in memory. Called members only.
package co.chatsdk.core.dao;

import java.util.ArrayList;
import java.util.List;

public class Thread {
    private final String entityID;
    private final String name;
    private final int type;
    private final List<User> users;
    private final List<Message> messages = new ArrayList<>();

    public Thread(String entityID, String name, int type, List<User> users) {
        this.entityID = entityID;
        this.name = name;
        this.type = type;
        this.users = users;
    }

    public String getEntityID() {
        return entityID;
    }

    public String getName() {
        return name;
    }

    public List<User> getUsers() {
        return users;
    }

    public List<Message> getMessages() {
        return messages;
    }
}
