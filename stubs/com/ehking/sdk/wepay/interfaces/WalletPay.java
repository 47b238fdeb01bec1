// Stand-in for the ehking wallet SDK (com.ehking.sdk.wepay), which no registry serves: only the members this app calls.
package com.ehking.sdk.wepay.interfaces;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The wallet SDK's entry point: evoke(...) opens the wallet for a payment or a card list, and the
 * outcome comes back through WalletPayCallback.callback(authType, status, message) on the main
 * thread, where status is "SUCCESS", "PROCESS", "CANCEL" or "FAIL".
 *
 * No wallet service can be had here, so every evoke answers unpaid: status "FAIL". Only a test may
 * choose another answer, with setStandInResult; an order paid ("SUCCESS" or "PROCESS") is told to
 * the paid listeners first, as the wallet service would tell the app's server.
 */
public class WalletPay {

    /** The Kotlin companion, as the app reaches it: WalletPay.Companion.getInstance(). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final WalletPay INSTANCE = new WalletPay();

        private Companion() {
        }

        public WalletPay getInstance() {
            return INSTANCE;
        }
    }

    /** Told the outcome of one evoke. */
    public interface WalletPayCallback {
        void callback(String source, String status, String message);
    }

    /** Told of each order an evoke pays, as the wallet service tells the app's server. */
    public interface PaidListener {
        void paid(String token);
    }

    private static final List<PaidListener> paidListeners = new CopyOnWriteArrayList<>();

    /** For the backend stand-in: hears the token of each order a later evoke pays. */
    public static void addPaidListener(PaidListener listener) {
        paidListeners.add(listener);
    }

    private static final String UNPAID = "FAIL";
    private static volatile String standInStatus = UNPAID;

    private volatile WalletPayCallback walletPayCallback;

    private WalletPay() {
    }

    /**
     * For tests only: the status every later evoke reports ("SUCCESS", "PROCESS", "CANCEL",
     * "FAIL"); null puts back the default, "FAIL".
     */
    public static void setStandInResult(String status) {
        standInStatus = status == null ? UNPAID : status;
    }

    public void init(Context context) {
    }

    public void setWalletPayCallback(WalletPayCallback callback) {
        this.walletPayCallback = callback;
    }

    /**
     * Would open the wallet. Here it answers on the main thread, after whatever the caller is
     * doing there now, with the stand-in status: "FAIL" (not paid) unless a test set another.
     */
    public void evoke(String merchantId, String walletId, final String token, final String authType) {
        final String status = standInStatus;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if ("SUCCESS".equals(status) || "PROCESS".equals(status)) {
                    for (PaidListener listener : paidListeners) {
                        listener.paid(token);
                    }
                }
                WalletPayCallback callback = walletPayCallback;
                if (callback != null) {
                    String message = "FAIL".equals(status) ? "钱包服务不可用，未完成支付" : status;
                    callback.callback(authType, status, message);
                }
            }
        });
    }

    /** Releases the wallet: forgets the callback. */
    public void destroy() {
        walletPayCallback = null;
    }
}
