// Stand-in for ua.naiksoftware.stomp.dto.LifecycleEvent (STOMP client 1.6.x, not served by any
// registry): a change of the WebSocket connection.
package ua.naiksoftware.stomp.dto;

public class LifecycleEvent {
    public enum Type {
        /**
         * The library also has a FAILED_SERVER_HEARTBEAT type; this stub lacks it, so a missed
         * server heart-beat produces no event here.
         */
        OPENED, CLOSED, ERROR
    }

    private final Type type;
    private final Exception exception;
    private final String message;

    public LifecycleEvent(Type type) {
        this(type, null, null);
    }

    public LifecycleEvent(Type type, Exception exception) {
        this(type, exception, null);
    }

    public LifecycleEvent(Type type, String message) {
        this(type, null, message);
    }

    private LifecycleEvent(Type type, Exception exception, String message) {
        this.type = type;
        this.exception = exception;
        this.message = message;
    }

    public Type getType() {
        return type;
    }

    public Exception getException() {
        return exception;
    }

    public String getMessage() {
        return message;
    }
}
