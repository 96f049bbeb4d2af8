// Stand-in for the Braze (Appboy) SDK (com.appboy.models.outgoing), which no registry serves: the
// properties of a custom event, kept in order.
package com.appboy.models.outgoing;

import java.util.LinkedHashMap;
import java.util.Map;

public class AppboyProperties {
    public final Map<String, Object> properties = new LinkedHashMap<>();

    public AppboyProperties addProperty(String key, Object value) {
        properties.put(key, value);
        return this;
    }
}
