/*
 * Process-wide holder shared by RxWebSocket: one OkHttpClient for every chat connection and a
 * concurrent map from URL to its open socket.
 */
package com.evrotra.net.websocket;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

/**
 * Holds the WebSocket client (its ping interval paces the heartbeat) and the open connection of
 * each chat address.
 */
public class RxWebSocketUtil {
    private static final RxWebSocketUtil INSTANCE = new RxWebSocketUtil();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .pingInterval(10, TimeUnit.SECONDS)
            .build();
    /**
     * Concurrent because OkHttp's callbacks remove entries on their own threads while sends read
     * them from others. ConcurrentHashMap also rejects null keys and values.
     */
    private final Map<String, WebSocket> webSockets = new ConcurrentHashMap<>();

    public static RxWebSocketUtil getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * Package-private, so only RxWebSocket and its package can read or change the map.
     */
    Map<String, WebSocket> getWebSockets() {
        return webSockets;
    }
}
