/*
 * Callbacks a screen implements to follow one chat connection's lifecycle and its text messages.
 */
package com.evrotra.net.websocket;

/**
 * What the chat connection reports to the screen that opened it.
 */
public interface IReceiveMessage {
    void onConnectSuccess();

    void onConnectFailed();

    void onClose();

    void onMessage(String message);
}
