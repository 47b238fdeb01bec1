// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

/**
 * Marketplace: goods, shops, buying, orders, addresses, merchant certification.
 */
final class Market {

    private Market() {
    }

    static void register(BackendStandIn server) {
    }
}
