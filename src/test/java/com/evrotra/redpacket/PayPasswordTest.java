/*
 * Tests the packet pay-password keypad and the transfer pay-password keypad. Each test prepares a
 * signed-in user with 10 and pay password 123456 in a group with a friend. It opens the keypad
 * with the extras its caller would put and types digits through keypad(). It then checks the bean
 * posted on EventBus and the new balance, or the toast shown for a wrong password or a low balance
 * while the balance stays unchanged.
 */
package com.evrotra.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity;
import com.evrotra.message.activity.FaHongBaoHuoZhiFuMiMaActivity;
import com.evrotra.message.bean.GeRenRedEnvelopeBean;
import com.evrotra.message.bean.ZhuanZhangChengGong;
import com.evrotra.message.bean.ZhuanZhangChengGongBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pay-password keypads of a red packet and of a transfer, opened with the extras their
 * senders put (FaHongBaoActivity builds this intent for a friend's packet).
 */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest extends RedPacketTest {

    /**
     * red_price is passed through as given. red_num is always 1 here, so the whole price is one
     * packet.
     */
    private Intent packetIntent(UserBean friend, String price) {
        return intent(FaHongBaoHuoZhiFuMiMaActivity.class).putExtra("target_id", Integer.parseInt(friend.getUid()))
                .putExtra("target_type", 2).putExtra("red_type", 2).putExtra("message", "年年有鱼,大吉大利")
                .putExtra("red_price", price).putExtra("red_num", "1");
    }

    @Test
    public void paysAPacketWithThePayPassword() throws Exception {
        UserBean friend = user("13800008021");
        UserBean me = prepare("13800008022", friend);
        FaHongBaoHuoZhiFuMiMaActivity screen = open(FaHongBaoHuoZhiFuMiMaActivity.class, packetIntent(friend, "3"));
        assertEquals("3", text(screen, R.id.tv_money));
        // user() left AppContent's balance at 10.00, and the packet keypad shows that same text.
        assertEquals("10.00", text(screen, R.id.tv_yue));

        keypad(screen, "123456");
        await(screen::isFinishing);
        // The server balance falls from 10 to 7.00 once the posted packet carries the 3.00 total.
        assertEquals("3.00", last(GeRenRedEnvelopeBean.class).getRed_total_price());
        assertEquals("7.00", money(me));
    }

    @Test
    public void paysATransferWithThePayPassword() throws Exception {
        UserBean friend = user("13800008023");
        UserBean me = prepare("13800008024", friend);
        FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity screen = open(FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity.class, transferIntent(friend, "4"));
        // The transfer keypad shows the same account's balance as 10, with no decimals.
        assertEquals("10", text(screen, R.id.tv_yue));

        keypad(screen, "123456");
        await(screen::isFinishing);
        // 10 − 4 leaves 6.00. The transfer posts two beans, and both are checked.
        assertEquals("4.00", last(ZhuanZhangChengGongBean.class).getAmount());
        assertNotNull(last(ZhuanZhangChengGong.class));
        assertEquals("6.00", money(me));
    }

    @Test
    public void aWrongPasswordOrTooSmallABalanceStopsThePayment() throws Exception {
        UserBean friend = user("13800008025");
        UserBean me = prepare("13800008026", friend);
        FaHongBaoHuoZhiFuMiMaActivity packet = open(FaHongBaoHuoZhiFuMiMaActivity.class, packetIntent(friend, "3"));
        assertToast("支付密码错误", () -> keypad(packet, "654321"));
        // The fifth digit box is empty after the failed attempt, so the typed digits don't stay on
        // the keypad.
        assertEquals("", text(packet, R.id.tv_five));
        // A price of 30 is more than the balance of 10, even with the right password.
        assertToast("余额不足", () -> keypad(open(FaHongBaoHuoZhiFuMiMaActivity.class, packetIntent(friend, "30")), "123456"));

        FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity transfer = open(FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity.class, transferIntent(friend, "4"));
        assertToast("支付密码错误", () -> keypad(transfer, "111111"));
        // A transfer of 12 against a balance of 10 is refused the same way.
        assertToast("余额不足", () -> keypad(open(FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity.class, transferIntent(friend, "12")), "123456"));
        // None of the four failed attempts moved any money.
        assertEquals("10.00", money(me));
    }

    /** The user, a friend of friend, with 10 yuan and the pay password 123456. */
    private UserBean prepare(String mobile, UserBean friend) throws Exception {
        UserBean me = user(mobile);
        server().setUpGroup(me.getMobile(), friend.getMobile());
        server().setWallet(me.getMobile(), "10", "123456");
        // user() is called again after setWallet so that AppContent's balance shows the 10. The
        // first call ran before the wallet existed.
        return user(mobile);
    }
}
