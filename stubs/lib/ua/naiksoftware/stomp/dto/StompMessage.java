// Stand-in for ua.naiksoftware.stomp.dto.StompMessage (STOMP client 1.6.x, not served by any
// registry): a STOMP frame (command, headers, body) and its text form.
package ua.naiksoftware.stomp.dto;

import java.util.ArrayList;
import java.util.List;

public class StompMessage {
    private final String stompCommand;
    private final List<StompHeader> stompHeaders;
    private final String payload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        this.stompCommand = stompCommand;
        this.stompHeaders = stompHeaders;
        this.payload = payload;
    }

    public String getStompCommand() {
        return stompCommand;
    }

    public String getPayload() {
        return payload;
    }

    public String findHeader(String key) {
        for (StompHeader header : stompHeaders) {
            if (header.getKey().equals(key)) return header.getValue();
        }
        return null;
    }

    /** COMMAND, header lines, a blank line, the body and NUL. */
    public String compile() {
        StringBuilder frame = new StringBuilder(stompCommand).append('\n');
        for (StompHeader header : stompHeaders) frame.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        frame.append('\n');
        if (payload != null) frame.append(payload);
        return frame.append('\u0000').toString();
    }

    /** Parses one frame; a heart-beat (end of line only) gives null. */
    public static StompMessage from(String data) {
        String text = data.replace("\r\n", "\n");
        if (text.trim().isEmpty()) return null;
        while (text.startsWith("\n")) text = text.substring(1);
        int end = text.indexOf("\n\n");
        String head = end < 0 ? text : text.substring(0, end);
        String body = end < 0 ? "" : text.substring(end + 2);
        int nul = body.indexOf('\u0000');
        if (nul >= 0) body = body.substring(0, nul);
        String[] lines = head.split("\n");
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) headers.add(new StompHeader(lines[i].substring(0, colon), lines[i].substring(colon + 1)));
        }
        return new StompMessage(lines[0].trim(), headers, body);
    }
}
