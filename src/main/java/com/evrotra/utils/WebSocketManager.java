/*
 * One shared instance holds the current connection. setWSURL must run before init, because init
 * opens the socket with whatever wsUrl holds at that moment. The listener callbacks set the
 * connect flag on the thread that calls them and repost each event to receiveMessage through a
 * main-thread Handler. sendMessage and close act on the socket that init stored.
 */
package com.evrotra.utils;

import android.os.Handler;
import android.os.Looper;

import com.evrotra.net.L;
import com.evrotra.net.websocket.IReceiveMessage;
import com.evrotra.net.websocket.RxWebSocket;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The chat connection: opened on the address set by setWSURL, it reports its state and each
 * message to the IReceiveMessage given to init, on the main thread.
 */
public class WebSocketManager {
    private static final WebSocketManager INSTANCE = new WebSocketManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String wsUrl;
    private WebSocket webSocket;
    private boolean connect;

    public static WebSocketManager getInstance() {
        return INSTANCE;
    }

    public void setWSURL(String url) {
        this.wsUrl = url;
    }

    public void init(IReceiveMessage receiveMessage) {
        webSocket = RxWebSocket.open(wsUrl, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                connect = true;
                handler.post(receiveMessage::onConnectSuccess);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                handler.post(() -> receiveMessage.onMessage(text));
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                connect = false;
                handler.post(receiveMessage::onClose);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                connect = false;
                L.i("连接失败====" + t);
                handler.post(receiveMessage::onConnectFailed);
            }
        });
    }

    public boolean isConnect() {
        return connect;
    }

    /** Queues the text on the connection; false when there is none. */
    public boolean sendMessage(String text) {
        // False both when no socket exists and when the socket refuses the text, for example once
        // it is closing.
        return webSocket != null && webSocket.send(text);
    }

    public void close() {
        if (webSocket != null) {
            // 1000 is the WebSocket normal-closure code. Clearing the field makes later
            // sendMessage calls return false.
            webSocket.close(1000, "close");
            webSocket = null;
        }
        // The flag is cleared here as well, since onClosed may run later or not at all after a
        // local close.
        connect = false;
    }
}
