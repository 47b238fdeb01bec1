// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups: group chat, information, management and moderation.
 */
final class Groups {

    private Groups() {
    }

    /** Each group's members' uids, by group id. */
    static final class Data {
        final Map<String, List<String>> members = new LinkedHashMap<>();
    }

    static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    /** The uids of a group's members (none for an unknown group), for the chat socket. */
    static List<String> memberIds(State state, String groupId) {
        return new ArrayList<>(data(state).members.getOrDefault(groupId, new ArrayList<>()));
    }

    static void register(BackendStandIn server) {
    }
}
