/*
 * Drives the wallet screens under Robolectric by tapping and typing into real views. user() signs
 * in, fills AppContent.userInfoBean and completes the opening screen. bindCard and recharge each
 * build their activity, fill it in, tap, and wait in AppTest.await until it finishes. They share
 * AppContent.userInfoBean, the result set on WalletPay, the SMS codes kept by AppTest.server(),
 * and Robolectric's queue of started activities, which next() drains.
 */
package com.evrotra.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ehking.sdk.wepay.interfaces.WalletPay;
import com.evrotra.AppContent;
import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.personalcenter.activity.AddBankActivity;
import com.evrotra.personalcenter.activity.ChongZhiActivity;
import com.evrotra.personalcenter.activity.TiXianActivity;
import com.evrotra.personalcenter.activity.WalletOpeningShuoMingActivity;
import com.evrotra.personalcenter.bean.UserInfoBean;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendStandIn;

/**
 * What the wallet tests share: a signed-in user whose profile (as the personal centre keeps it
 * from getinfo) has the wallet open and the real name verified, and the steps a user takes
 * through the screens to bind a card and to recharge.
 */
final class Wallet {
    static final String CARD = "6222021234567890123";

    private Wallet() {
    }

    /**
     * Signs the mobile in, with the real name verified in the app's profile (as the personal centre
     * keeps it from getinfo), and opens the wallet as the user does on 开通钱包.
     */
    static UserBean user(String mobile) throws Exception {
        UserBean user = AppTest.signIn(RuntimeEnvironment.getApplication(), mobile);
        UserInfoBean info = new UserInfoBean();
        info.setMobile(mobile);
        info.setIdentifyNum("110101199001011234");
        AppContent.userInfoBean = info;
        // No WalletPay result is set while the wallet opens; recharge sets "SUCCESS" only around
        // its own tap and clears it again after.
        WalletPay.setStandInResult(null);
        WalletOpeningShuoMingActivity opening = Robolectric.buildActivity(WalletOpeningShuoMingActivity.class).setup().get();
        // The box is ticked before tv_shouquan is tapped, the order the user follows on the
        // screen.
        AppTest.click(opening.findViewById(R.id.check_box));
        AppTest.click(opening.findViewById(R.id.tv_shouquan));
        AppTest.await(opening::isFinishing);
        // Takes the activity the opening screen started off Robolectric's queue, so a test's own
        // next() sees only what starts later.
        next();
        return user;
    }

    /** The list in the dialog shown last. */
    static RecyclerView dialogList() {
        return AppTest.laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview));
    }

    /** Taps the row at that position. */
    static void tapRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that has no holder, so a position
        // outside the laid-out rows throws here.
        AppTest.click(AppTest.laidOut(list).findViewHolderForAdapterPosition(position).itemView);
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Binds the card at 中国工商银行 through the add-card screen: picks the bank, asks the code, reads the SMS, binds. */
    static void bindCard(String mobile, String cardNo) throws Exception {
        AddBankActivity add = askToBind(mobile, cardNo);
        AppTest.await(add::isFinishing);
    }

    /** The add-card screen, filled in as bindCard does, once 绑定 is tapped. */
    static AddBankActivity askToBind(String mobile, String cardNo) throws Exception {
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        AppTest.click(add.findViewById(R.id.tv_yinhang));
        // The dialog can show before its list is filled, so row 0 is tapped only once the adapter
        // has items.
        AppTest.await(() -> dialogList().getAdapter().getItemCount() > 0);
        tapRow(dialogList(), 0);
        AppTest.type(add, R.id.et_kahao, cardNo);
        AppTest.type(add, R.id.et_phone, mobile);
        BackendStandIn server = AppTest.server();
        // The code held before the tap. The wait below ends only when smsCode returns a non-null
        // object other than this one, so a code left from an earlier request is not typed.
        String before = server.smsCode(mobile);
        AppTest.click(add.findViewById(R.id.tv_huoquyanzhengma));
        AppTest.await(() -> server.smsCode(mobile) != null && server.smsCode(mobile) != before);
        AppTest.type(add, R.id.et_yanzhengma, server.smsCode(mobile));
        AppTest.click(add.findViewById(R.id.tv_bangding));
        // Returned without waiting, so a caller can inspect the screen after 绑定 is tapped;
        // bindCard adds the wait for it to finish.
        return add;
    }

    /** Recharges the amount from the first card through the recharge screen, the wallet SDK paying. */
    static void recharge(String amount) throws Exception {
        ChongZhiActivity screen = Robolectric.buildActivity(ChongZhiActivity.class).setup().get();
        // Waits until a masked card number (containing "**") and a text with 元 show, meaning the
        // card and its limit have loaded, before typing the amount.
        AppTest.await(() -> AppTest.text(screen, R.id.tv_yinhang).contains("**") && AppTest.text(screen, R.id.tv_xianeduoshao).contains("元"));
        AppTest.type(screen, R.id.et_money, amount);
        WalletPay.setStandInResult("SUCCESS");
        AppTest.click(screen.findViewById(R.id.tv_chongzhi));
        AppTest.await(screen::isFinishing);
        WalletPay.setStandInResult(null);
    }

    /** The withdrawal screen once it shows the balance and the card and holds the limits it checks typed amounts against. */
    static TiXianActivity withdrawalScreen() throws Exception {
        TiXianActivity screen = Robolectric.buildActivity(TiXianActivity.class).setup().get();
        // getamountBean is read by reflection, so renaming it in TiXianActivity makes
        // getDeclaredField throw NoSuchFieldException.
        Field limits = TiXianActivity.class.getDeclaredField("getamountBean");
        limits.setAccessible(true);
        AppTest.await(() -> !AppTest.text(screen, R.id.tv_money).isEmpty() && AppTest.text(screen, R.id.tv_yinhang).contains("**") && get(limits, screen) != null);
        return screen;
    }

    /**
     * Wraps IllegalAccessException in an AssertionError so the read can sit in the await condition
     * without a checked exception.
     */
    private static Object get(Field field, Object of) {
        try {
            return field.get(of);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    static Intent next() {
        // Removes and returns the next intent the application started, or null when the queue is
        // empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
