// Stand-in for ua.naiksoftware.stomp.dto.StompHeader (STOMP client 1.6.x, not served by any
// registry): one header of a STOMP frame.
package ua.naiksoftware.stomp.dto;

public class StompHeader {
    private final String key;
    private final String value;

    public StompHeader(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
