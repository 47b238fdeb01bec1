// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Wallet: bank cards, recharge, withdrawal, bills, pay password.
 */
final class Wallets {

    private Wallets() {
    }

    /** Each user's balance (yuan) and pay password, by uid. */
    static final class Data {
        final Map<String, BigDecimal> balances = new HashMap<>();
        final Map<String, String> payPasswords = new HashMap<>();
    }

    static Data data(State state) {
        return state.part(Data.class, Data::new);
    }

    static BigDecimal balance(State state, String uid) {
        return data(state).balances.getOrDefault(uid, BigDecimal.ZERO);
    }

    static void credit(State state, String uid, BigDecimal amount) {
        data(state).balances.put(uid, balance(state, uid).add(amount));
    }

    /** Takes the amount from the balance; false, and nothing taken, when the balance is too small. */
    static boolean debit(State state, String uid, BigDecimal amount) {
        if (balance(state, uid).compareTo(amount) < 0) {
            return false;
        }
        data(state).balances.put(uid, balance(state, uid).subtract(amount));
        return true;
    }

    /** Whether the user has set a pay password and this is it. */
    static boolean payPasswordOk(State state, String uid, String password) {
        String set = data(state).payPasswords.get(uid);
        return set != null && set.equals(password);
    }

    static void register(BackendStandIn server) {
    }
}
