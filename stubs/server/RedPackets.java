// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

/**
 * Red packets and transfers.
 */
final class RedPackets {

    private RedPackets() {
    }

    static void register(BackendStandIn server) {
    }
}
