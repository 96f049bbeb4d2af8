// Stand-in for co.chatsdk.core.session.StorageManager (chat SDK core, not served by any
// registry): the chat's users and threads, kept in memory by entity id. Called members only.
package co.chatsdk.core.session;

import java.util.HashMap;
import java.util.Map;

import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;

public class StorageManager {
    private final Map<String, Object> entities = new HashMap<>();

    /** The stored User or Thread with this id; a new User is made and stored when there is none. */
    public synchronized <T> T fetchOrCreateEntityWithEntityID(Class<T> c, String entityId) {
        Object entity = entities.get(c.getName() + "/" + entityId);
        if (entity == null && c == User.class) {
            entity = new User(entityId);
            entities.put(c.getName() + "/" + entityId, entity);
        }
        return c.cast(entity);
    }

    synchronized void store(Thread thread) {
        entities.put(Thread.class.getName() + "/" + thread.getEntityID(), thread);
    }
}
