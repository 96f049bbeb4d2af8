// Stand-in for ua.naiksoftware.stomp.Stomp (STOMP client 1.6.x on RxJava 2, not served by any
// registry): makes a StompClient that speaks STOMP over OkHttp's WebSocket.
package ua.naiksoftware.stomp;

import okhttp3.OkHttpClient;

public class Stomp {
    public enum ConnectionProvider {
        OKHTTP
    }

    private Stomp() {
    }

    public static StompClient over(ConnectionProvider connectionProvider, String uri) {
        return new StompClient(new OkHttpClient(), uri);
    }
}
