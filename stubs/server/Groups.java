// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

/**
 * Groups: group chat, information, management and moderation.
 */
final class Groups {

    private Groups() {
    }

    static void register(BackendStandIn server) {
    }
}
