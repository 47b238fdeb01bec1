// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

/**
 * Wallet: bank cards, recharge, withdrawal, bills, pay password.
 */
final class Wallets {

    private Wallets() {
    }

    static void register(BackendStandIn server) {
    }
}
