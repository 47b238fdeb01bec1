// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

/**
 * Contacts and friends.
 */
final class Friends {

    private Friends() {
    }

    static void register(BackendStandIn server) {
    }
}
