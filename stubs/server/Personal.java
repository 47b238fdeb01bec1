// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

/**
 * Personal centre: profile, settings, privacy, gesture lock, version, help, feedback, complaints.
 */
final class Personal {

    private Personal() {
    }

    static void register(BackendStandIn server) {
    }
}
