/*
 * Checks the "me" tab against server() data. It covers the profile texts and wallet balance, and
 * the toast when the merchant label is tapped before the profile arrives. It also follows where
 * recharge leads as the account gains a wallet, then a real name, and then lacks a card. Each
 * stage reopens the tab with Me.open, so the tab reads the account's updated profile.
 */
package com.evrotra.personal;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.evrotra.AppContent;
import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.personalcenter.activity.AddBankActivity;
import com.evrotra.personalcenter.activity.ShiMingRenZhengActivity;
import com.evrotra.personalcenter.activity.WalletOpeningShuoMingActivity;
import com.evrotra.personalcenter.fragment.PersonaCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The "me" tab: the profile, wallet sum and the rows that lead on. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest extends AppTest {

    @Test
    public void showsTheStandInsProfileAndBalance() throws Exception {
        server().signIn("13800110001");
        server().setWallet("13800110001", "123.45", "123456");
        PersonaCenterFragment me = Me.open("13800110001");
        View root = me.getView();
        // The balance label is filled in after loading, so the test waits on it rather than on the
        // fragment.
        await(() -> !Me.text(root, R.id.tv_zhanghuyue_number).isEmpty());
        // no nickname yet: the mobile stands for it
        assertEquals("13800110001", Me.text(root, R.id.tv_name));
        assertEquals("小鱼号：无", Me.text(root, R.id.tv_duoduohao));
        assertEquals("未认证", Me.text(root, R.id.tv_shangjiashigourenzheng_shaoe));
        assertEquals("123.45", Me.text(root, R.id.tv_zhanghuyue_number));
    }

    @Test
    public void merchantLabelTappedBeforeTheProfileArrivesAsksToTryAgain() throws Exception {
        // The profile is cleared and not awaited, so the tap lands while AppContent.userInfoBean
        // is still null.
        AppContent.userInfoBean = null;
        signIn(RuntimeEnvironment.getApplication(), "13800110003");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PersonaCenterFragment me = new PersonaCenterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        me.getView().findViewById(R.id.tv_shangjiashigourenzheng_shaoe).performClick();
        assertEquals("网络异常请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rechargeAsksForTheWalletThenTheRealNameThenACard() throws Exception {
        String mobile = "13800110002";
        // With no wallet yet, recharge leads to the wallet opening screen.
        Activity opening = Me.click(Me.open(mobile).getView(), R.id.tv_gerenzhongxinchongzhi, WalletOpeningShuoMingActivity.class);
        opening.findViewById(R.id.check_box).performClick();
        // Idling after the check box lets its click take effect before authorising.
        shadowOf(Looper.getMainLooper()).idle();
        opening.findViewById(R.id.tv_shouquan).performClick();
        await(() -> "钱包开通成功".equals(ShadowToast.getTextOfLatestToast()));

        // Once the wallet exists, recharge leads to the real-name screen instead.
        Activity realName = Me.click(Me.open(mobile).getView(), R.id.tv_gerenzhongxinchongzhi, ShiMingRenZhengActivity.class);
        ((EditText) realName.findViewById(R.id.et_name)).setText("李四");
        ((EditText) realName.findViewById(R.id.et_number)).setText("110101199003071234");
        realName.findViewById(R.id.tv_tijiao).performClick();
        await(() -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));

        // no bank card yet: recharge and withdrawal both lead to adding one (card_list)
        View me = Me.open(mobile).getView();
        // Both clicks reuse the same view. Me.click clears earlier starts each time, so each click
        // checks its own target.
        Me.click(me, R.id.tv_gerenzhongxinchongzhi, AddBankActivity.class);
        Me.click(me, R.id.tv_gerenzhongxintixian, AddBankActivity.class);
    }
}
