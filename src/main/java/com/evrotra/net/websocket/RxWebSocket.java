/*
 * Keeps at most one registered connection per URL in RxWebSocketUtil's shared map. open registers
 * a new socket under its URL and removes it again when OkHttp reports close or failure. asyncSend
 * reuses the registered socket or opens one. OkHttp queues messages until the handshake finishes,
 * so sending right after open is allowed.
 */
package com.evrotra.net.websocket;

import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Sends on the connection open to a chat address, opening one first when there is none.
 */
public class RxWebSocket {

    public static void asyncSend(String url, String msg) {
        WebSocket webSocket = RxWebSocketUtil.getInstance().getWebSockets().get(url);
        if (webSocket == null) {
            // The empty listener ignores every event, so nothing on this connection reports back
            // to a screen.
            webSocket = open(url, new WebSocketListener() {
            });
        }
        webSocket.send(msg);
    }

    /** Opens a connection to url, kept for later sends until it closes or fails. */
    public static WebSocket open(String url, WebSocketListener listener) {
        // The wrapper updates the map first and then forwards each event. listener must not be
        // null, because every callback calls it.
        WebSocket webSocket = RxWebSocketUtil.getInstance().getClient().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, okhttp3.Response response) {
                listener.onOpen(webSocket, response);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                listener.onMessage(webSocket, text);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                // The two-argument remove drops the entry only while it still maps to this socket,
                // so a newer connection for the same URL stays registered.
                RxWebSocketUtil.getInstance().getWebSockets().remove(url, webSocket);
                listener.onClosed(webSocket, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, okhttp3.Response response) {
                RxWebSocketUtil.getInstance().getWebSockets().remove(url, webSocket);
                listener.onFailure(webSocket, t, response);
            }
        });
        // Replaces any earlier entry for url with this socket.
        RxWebSocketUtil.getInstance().getWebSockets().put(url, webSocket);
        return webSocket;
    }
}
