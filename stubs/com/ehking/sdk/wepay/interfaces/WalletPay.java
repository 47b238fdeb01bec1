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
 * choose another answer, with setStandInResult.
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

    /**
     * The wallet service's notice to the merchant's server of each evoke's outcome, as the real
     * service notifies the app's server; the backend stand-in listens here.
     */
    public interface StandInNotice {
        void notice(String token, String authType, String status);
    }

    private static final List<StandInNotice> notices = new CopyOnWriteArrayList<>();

    /** Tells the listener the outcome of every later evoke, before the app's callback hears it. */
    public static void addStandInNotice(StandInNotice notice) {
        notices.add(notice);
    }

    public static void removeStandInNotice(StandInNotice notice) {
        notices.remove(notice);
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
     * doing there now, with the stand-in status: "FAIL" (not paid) unless a test set another; the
     * stand-in notices hear it first.
     */
    public void evoke(String merchantId, String walletId, final String token, final String authType) {
        final String status = standInStatus;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (StandInNotice notice : notices) {
                    notice.notice(token, authType, status);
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
