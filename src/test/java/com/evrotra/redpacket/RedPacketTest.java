/*
 * Holds the helpers that the packet and transfer tests share. user() signs an account in through
 * AppTest, fills AppContent as the app expects, and registers a listener that records every
 * EventBus event in posted. The send, grab and pay helpers open real activities with their
 * callers' extras, set WalletPay's result, type and click, wait until the screen finishes, and
 * read the resulting id from the last matching posted event. After each test, the listener is
 * unregistered and WalletPay's result is cleared.
 */
package com.evrotra.redpacket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ehking.sdk.wepay.interfaces.WalletPay;
import com.evrotra.AppContent;
import com.evrotra.AppTest;
import com.evrotra.db.CardService;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.FaHongBaoActivity;
import com.evrotra.message.activity.FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity;
import com.evrotra.message.activity.QiangHongBaoActivity;
import com.evrotra.message.bean.GeRenRedEnvelopeBean;
import com.evrotra.message.bean.QunRedEnvelopeBean;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.message.bean.ZhuanZhangChengGongBean;
import com.evrotra.personalcenter.bean.UserInfoBean;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the red packet and transfer tests share: users signed in as the app keeps them, screens
 * opened with the extras their callers put, clicks, keypads, and the events the screens post.
 */
public abstract class RedPacketTest extends AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    /** The events the screens posted during the test. */
    protected final List<Object> posted = new ArrayList<>();
    /**
     * The listener and the test share one list, so events reach posted without any copying.
     */
    private final Listener listener = new Listener(posted);

    /** Keeps every event posted. */
    public static final class Listener {
        private final List<Object> posted;

        Listener(List<Object> posted) {
            this.posted = posted;
        }

        /**
         * Subscribing to Object lets EventBus deliver events of every class to this method, so
         * posted keeps them in the order they were posted.
         */
        @Subscribe
        public void on(Object event) {
            posted.add(event);
        }
    }

    @After
    public void payUnpaidAgain() {
        WalletPay.setStandInResult(null);
        if (EventBus.getDefault().isRegistered(listener)) {
            EventBus.getDefault().unregister(listener);
        }
    }

    /**
     * Runs the main looper until the condition holds, as AppTest's await does, but fails only
     * after thirty seconds: a screen here waits on two or three calls in a row, which a loaded
     * machine can take longer than ten seconds to answer.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Delegates to AppTest's await with a limit of 30.
        AppTest.await(condition, 30);
    }

    /**
     * The account of that mobile signs in, with a wallet and a real-name check done, and the
     * balance the stand-in holds, as the personal centre leaves AppContent.userInfoBean.
     */
    protected UserBean user(String mobile) throws Exception {
        // Each call signs in again, so calling user() is how a test switches the account that
        // later screens act for.
        UserBean user = signIn(app, mobile);
        UserInfoBean info = new UserInfoBean();
        info.setUid(Integer.parseInt(user.getUid()));
        info.setNick(mobile);
        // The balance is read from the server at this moment, so a wallet set after this call
        // doesn't show here until user() runs again.
        info.setBalance(money(user));
        info.setIs_pay_wallet(1);
        info.setIdentifyNum("110101199001011234");
        AppContent.userInfoBean = info;
        // These statics are created only when null, so they carry over into later tests in the
        // same process.
        if (AppContent.cardServicel == null) {
            AppContent.cardServicel = new CardService(app);
        }
        if (AppContent.arrayList == null) {
            AppContent.arrayList = new ArrayList<>();
        }
        // Registers once per test instance. Repeated user() calls don't register twice.
        if (!EventBus.getDefault().isRegistered(listener)) {
            EventBus.getDefault().register(listener);
        }
        return user;
    }

    /** The user's wallet balance on the stand-in, to two decimals. */
    protected static String money(UserBean user) throws Exception {
        // HALF_UP to scale 2 turns "1.5" into "1.50". toPlainString never uses an exponent.
        return new BigDecimal(server().balance(user.getMobile())).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its first requests begin
        // before this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected Intent intent(Class<?> type) {
        return new Intent(app, type);
    }

    /** Presses the keypad's digits (views tv0..tv9). */
    protected void keypad(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            // The view id is looked up by name, so the digit '7' clicks the view tv7.
            click(activity, app.getResources().getIdentifier("tv" + digit, "id", app.getPackageName()));
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** What the user does, for assertToast. */
    protected interface Action {
        void run() throws Exception;
    }

    /**
     * Does the action and waits until the latest toast, shown since, matches the pattern; a toast
     * from a screen an earlier test left open may come first.
     */
    protected static void assertToast(String pattern, Action action) throws Exception {
        // Counting the toasts first means a toast shown before the action can't satisfy the wait,
        // even if its text matches.
        int before = ShadowToast.shownToastCount();
        action.run();
        try {
            // The whole text must match the pattern as a regular expression, not only a part of
            // it.
            await(() -> ShadowToast.shownToastCount() > before && toast() != null && toast().matches(pattern));
        } catch (AssertionError e) {
            // The timeout is rethrown with the latest toast's text, so a failure shows what did
            // appear.
            throw new AssertionError("no toast " + pattern + "; the latest: " + toast());
        }
    }

    /** Clicks the button of that text in the dialog showing now. */
    protected static void clickInDialog(String label) throws InterruptedException {
        // Waits for a dialog that is showing, not just one created earlier.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), label).performClick();
        // Running the looper after the click lets the dialog's work finish before the caller
        // continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first, and the first TextView in child order whose text equals the label is
     * the one returned.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A screen's private field, to wait for a reply that shows nothing by itself. */
    protected static Object field(Object target, String name) {
        try {
            // getDeclaredField looks only at the object's own class, so a field declared in a
            // parent class is not found.
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T> T last(Class<T> type) {
        // Scans from the newest event backwards, and returns null if no event of that type was
        // posted.
        for (int i = posted.size() - 1; i >= 0; i--) {
            if (type.isInstance(posted.get(i))) {
                return (T) posted.get(i);
            }
        }
        return null;
    }

    /**
     * The signed-in user sends the group a lucky packet from the group chat's red packet button,
     * and the wallet pays it; gives its red_id.
     */
    protected int sendLuckyPacket(String groupId, String total, String count) throws Exception {
        // WalletPay is set to answer SUCCESS, so the wallet step of the payment completes.
        WalletPay.setStandInResult("SUCCESS");
        Intent intent = intent(FaHongBaoActivity.class).putExtra("type", 1)
                .putExtra("target_id", Integer.parseInt(groupId)).putExtra("renshu", 3);
        FaHongBaoActivity screen = open(FaHongBaoActivity.class, intent);
        // The form is typed only after the screen's getamountBean field is set by its reply.
        await(() -> field(screen, "getamountBean") != null);
        // rb2 is clicked before the amounts are typed.
        click(screen, R.id.rb2);
        type(screen, R.id.et_money, total);
        type(screen, R.id.et_shouqihongbaogeshu, count);
        click(screen, R.id.tv_saiqianjinhongbao);
        await(screen::isFinishing);
        // The red_id comes from the newest QunRedEnvelopeBean, which the send must have posted, or
        // this call fails on null.
        return last(QunRedEnvelopeBean.class).getRed_id();
    }

    /** The grab screen as the group chat opens it for a packet still open (status 0). */
    protected Intent grabIntent(int redId, String groupId) {
        // red_id goes in as a string, with ctype 1 and the group id as id.
        return intent(QiangHongBaoActivity.class).putExtra("red_id", redId + "").putExtra("touxiang", "")
                .putExtra("name", "群友").putExtra("hongbaoshuoming", "大吉大利").putExtra("ctype", 1)
                .putExtra("message", 0).putExtra("id", groupId);
    }

    /** The signed-in user grabs a share; gives the details screen it goes on to. */
    protected Intent grab(int redId, String groupId) throws Exception {
        QiangHongBaoActivity screen = open(QiangHongBaoActivity.class, grabIntent(redId, groupId));
        click(screen, R.id.ll_linghongbao);
        await(screen::isFinishing);
        // Returns the intent the grab screen started next, taken from its shadow.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The signed-in user sends a friend a packet from the single chat, and the wallet pays it; gives its red_id. */
    protected String sendToFriend(UserBean friend, String amount) throws Exception {
        WalletPay.setStandInResult("SUCCESS");
        Intent intent = intent(FaHongBaoActivity.class).putExtra("type", 2).putExtra("target_id", Integer.parseInt(friend.getUid()));
        FaHongBaoActivity screen = open(FaHongBaoActivity.class, intent);
        await(() -> field(screen, "getamountBean") != null);
        // The friend's packet has its own amount field, and there is no count field to fill.
        type(screen, R.id.et_qunhongbao_money, amount);
        click(screen, R.id.tv_saiqianjinhongbao);
        await(screen::isFinishing);
        // As with the group packet, the id comes from the newest GeRenRedEnvelopeBean posted.
        return last(GeRenRedEnvelopeBean.class).getRed_id();
    }

    static VerifFriendBean friendBean(UserBean friend) {
        VerifFriendBean bean = new VerifFriendBean();
        // The uid is parsed to an int, and the nick is built from the friend's mobile.
        bean.setFuid(Integer.parseInt(friend.getUid()));
        bean.setNick("好友" + friend.getMobile());
        return bean;
    }

    /** The transfer's pay-password keypad, as the transfer screen opens it. */
    protected Intent transferIntent(UserBean friend, String money) {
        return intent(FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity.class).putExtra("type", 2).putExtra("money", money)
                .putExtra("verifFriendBean", friendBean(friend));
    }

    /** The signed-in user pays the friend a transfer with the pay password 123456; gives what the payment posted. */
    protected ZhuanZhangChengGongBean payTransfer(UserBean friend, String amount) throws Exception {
        // Paying needs a wallet with the pay password 123456 and enough balance, or the keypad
        // won't finish and the await times out.
        FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity pay = open(FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity.class, transferIntent(friend, amount));
        keypad(pay, "123456");
        await(pay::isFinishing);
        return last(ZhuanZhangChengGongBean.class);
    }
}
