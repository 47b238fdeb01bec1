// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

/**
 * Chat: the main screen's calls, single chat and the WebSocket (issue: main screen, messages and single chat).
 */
final class Chats {

    private Chats() {
    }

    static void register(BackendStandIn server) {
    }
}
