// Stand-in for ua.naiksoftware.stomp.StompClient (STOMP client 1.6.x on RxJava 2, not served by
// any registry): STOMP 1.2 frames (CONNECT, SUBSCRIBE, UNSUBSCRIBE, SEND in; CONNECTED, MESSAGE,
// ERROR out) over an OkHttp 3 WebSocket. Called members only.
package ua.naiksoftware.stomp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public class StompClient {
    private final OkHttpClient okHttpClient;
    private final String uri;
    private final PublishProcessor<LifecycleEvent> lifecycle = PublishProcessor.create();
    private final PublishProcessor<StompMessage> messages = PublishProcessor.create();
    private final BehaviorProcessor<Boolean> connected = BehaviorProcessor.createDefault(false);
    private final Map<String, Flowable<StompMessage>> topics = new ConcurrentHashMap<>();
    private int clientHeartbeat;
    private int serverHeartbeat;
    private volatile WebSocket webSocket;
    private Disposable heartbeat;

    StompClient(OkHttpClient okHttpClient, String uri) {
        this.okHttpClient = okHttpClient;
        this.uri = uri;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    /** Milliseconds between the heart-beats this client sends; 0 sends none. */
    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    /** Milliseconds between the heart-beats asked of the server. */
    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    /** Opens the WebSocket and sends CONNECT with the given headers once it is open. */
    public void connect(List<StompHeader> headers) {
        webSocket = okHttpClient.newWebSocket(new Request.Builder().url(uri).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                List<StompHeader> connectHeaders = new ArrayList<>();
                connectHeaders.add(new StompHeader("accept-version", "1.1,1.2"));
                connectHeaders.add(new StompHeader("heart-beat", clientHeartbeat + "," + serverHeartbeat));
                if (headers != null) connectHeaders.addAll(headers);
                socket.send(new StompMessage("CONNECT", connectHeaders, null).compile());
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                StompMessage message = StompMessage.from(text);
                if (message == null) return;
                switch (message.getStompCommand()) {
                    case "CONNECTED":
                        startHeartbeat(message.findHeader("heart-beat"));
                        connected.onNext(true);
                        break;
                    case "MESSAGE":
                        messages.onNext(message);
                        break;
                    case "ERROR":
                        lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, message.findHeader("message")));
                        break;
                }
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                closed();
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                        t instanceof Exception ? (Exception) t : new Exception(t)));
                closed();
            }
        });
    }

    /** Closes the WebSocket and stops the heart-beats; the lifecycle reports CLOSED once the server agrees. */
    public void disconnect() {
        if (heartbeat != null) heartbeat.dispose();
        if (webSocket != null) webSocket.close(1000, null);
    }

    /** Messages sent to the destination; the first subscriber sends SUBSCRIBE, the last one gone UNSUBSCRIBE. */
    public Flowable<StompMessage> topic(String destinationPath) {
        return topics.computeIfAbsent(destinationPath, path -> {
            String id = UUID.randomUUID().toString();
            return messages.filter(message -> path.equals(message.findHeader("destination")))
                    .doOnSubscribe(s -> sendFrame(new StompMessage("SUBSCRIBE", headers(
                            "id", id, "destination", path, "ack", "auto"), null)).subscribe(() -> { }, e -> { }))
                    .doOnCancel(() -> {
                        topics.remove(path);
                        sendFrame(new StompMessage("UNSUBSCRIBE", headers("id", id), null)).subscribe(() -> { }, e -> { });
                    })
                    .share();
        });
    }

    /** SEND with a text body; completes once the frame is handed to the socket. */
    public Completable send(String destination, String data) {
        return sendFrame(new StompMessage("SEND", headers("destination", destination), data));
    }

    private Completable sendFrame(StompMessage frame) {
        // frames wait for the server's CONNECTED
        return connected.filter(Boolean::booleanValue).firstOrError().flatMapCompletable(ok ->
                webSocket.send(frame.compile()) ? Completable.complete()
                        : Completable.error(new IllegalStateException("WebSocket is closed")));
    }

    private static List<StompHeader> headers(String... keysAndValues) {
        List<StompHeader> list = new ArrayList<>();
        for (int i = 0; i < keysAndValues.length; i += 2) list.add(new StompHeader(keysAndValues[i], keysAndValues[i + 1]));
        return list;
    }

    /** Sends an end of line at the agreed rate: the larger of ours and what the server asks for. */
    private void startHeartbeat(String serverHeartBeat) {
        if (clientHeartbeat <= 0 || serverHeartBeat == null) return;
        String[] values = serverHeartBeat.split(",");
        int wanted = values.length > 1 ? Integer.parseInt(values[1].trim()) : 0;
        if (wanted <= 0) return;
        long every = Math.max(clientHeartbeat, wanted);
        heartbeat = Flowable.interval(every, every, TimeUnit.MILLISECONDS).subscribe(t -> webSocket.send("\n"));
    }

    private void closed() {
        if (heartbeat != null) heartbeat.dispose();
        connected.onNext(false);
        lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
    }
}
