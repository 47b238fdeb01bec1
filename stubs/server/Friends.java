// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Contacts and friends.
 */
final class Friends {

    private Friends() {
    }

    /** Each user's friends' uids. */
    static final class Data {
        final Map<String, Set<String>> friends = new LinkedHashMap<>();
    }

    static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    static boolean areFriends(State state, String uid, String fuid) {
        return data(state).friends.getOrDefault(uid, new LinkedHashSet<>()).contains(fuid);
    }

    static void register(BackendStandIn server) {
    }
}
