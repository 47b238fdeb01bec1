/*
 * Drives the transfer screen, opened for one friend, through a paid transfer, an amount typed
 * before the screen's limits load, and the refusals for too large an amount, too small a balance
 * and an unpaid order. Each test creates two users and, where it needs them, a shared group and a
 * wallet of 10 with a PIN on the server before opening the screen. The openTo helper then waits
 * until the screen's getamountBean field is filled, so that the amount checks run against limits
 * that have loaded.
 */
package com.evrotra.redpacket;

import static org.junit.Assert.assertEquals;

import com.ehking.sdk.wepay.interfaces.WalletPay;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.ZhuanZhuangActiviy;
import com.evrotra.message.bean.ZhuanZhangChengGongBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A transfer from the single chat's transfer button, paid through the wallet. */
@RunWith(RobolectricTestRunner.class)
public class ZhuanZhuangTest extends RedPacketTest {

    private ZhuanZhuangActiviy openTo(UserBean friend) throws InterruptedException {
        ZhuanZhuangActiviy screen = open(ZhuanZhuangActiviy.class,
                intent(ZhuanZhuangActiviy.class).putExtra("verifFriendBean", friendBean(friend)));
        // Without this wait, typing could race the request that fills getamountBean, and the cap
        // checks would have nothing to compare against.
        await(() -> field(screen, "getamountBean") != null);
        return screen;
    }

    @Test
    public void transfersMoneyToAFriend() throws Exception {
        UserBean friend = user("13800008041");
        UserBean me = user("13800008042");
        server().setUpGroup(me.getMobile(), friend.getMobile());
        server().setWallet(me.getMobile(), "10", "123456");
        // Only this test sets the payment result to SUCCESS; the third test never sets it, and
        // there a payment of 1 ends in 转账失败 with the balance unchanged.
        WalletPay.setStandInResult("SUCCESS");
        ZhuanZhuangActiviy screen = openTo(friend);
        assertEquals("好友13800008041", text(screen, R.id.tv_user_name));

        type(screen, R.id.et_money, "7.25");
        assertEquals("7.25", text(screen, R.id.tv_money));
        assertToast("转账成功", () -> click(screen, R.id.tv_saiqianjinhongbao));
        await(screen::isFinishing);
        assertEquals("7.25", last(ZhuanZhangChengGongBean.class).getAmount());
        // The wallet held 10 and 7.25 went to the friend, so 10 - 7.25 = 2.75 is left.
        assertEquals("2.75", money(me));
    }

    @Test
    public void anAmountTypedBeforeTheLimitsArriveIsShown() throws Exception {
        UserBean friend = user("13800008045");
        user("13800008046");
        // The screen is built with create() only and without the wait in openTo, so the amount is
        // typed before any limits can arrive; tv_money must still mirror et_money.
        ZhuanZhuangActiviy screen = Robolectric.buildActivity(ZhuanZhuangActiviy.class,
                intent(ZhuanZhuangActiviy.class).putExtra("verifFriendBean", friendBean(friend))).create().get();
        type(screen, R.id.et_money, "5");
        assertEquals("5", text(screen, R.id.tv_money));
    }

    @Test
    public void showsWhyATransferCannotGo() throws Exception {
        UserBean friend = user("13800008043");
        UserBean me = user("13800008044");
        server().setUpGroup(me.getMobile(), friend.getMobile());
        server().setWallet(me.getMobile(), "10", "123456");
        ZhuanZhuangActiviy screen = openTo(friend);

        // 50001 is one above the 50000 cap that the toast names, while 11 passes the cap but
        // exceeds the balance of 10, and 1 passes both checks yet is never paid.
        assertToast("最高金额50000", () -> type(screen, R.id.et_money, "50001"));
        type(screen, R.id.et_money, "11");
        assertToast("余额不足", () -> click(screen, R.id.tv_saiqianjinhongbao));
        type(screen, R.id.et_money, "1");
        assertToast("转账失败", () -> click(screen, R.id.tv_saiqianjinhongbao));
        assertEquals("10.00", money(me));
    }
}
