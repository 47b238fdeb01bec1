/*
 * Tests the send red packet screen for a friend (type 2) and for a group (type 1), with payment
 * through WalletPay, whose result each test sets before sending. Each test sets up users,
 * friendship or group and a wallet balance on the server. It then opens the screen and waits for
 * the amount limits, getamountBean, to load. It types amounts, presses send, waits for the screen
 * to finish, and checks the last packet bean recorded and the balance left. The refusal cases
 * check toasts instead, and that a failed send leaves the balance untouched.
 */
package com.evrotra.redpacket;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ehking.sdk.wepay.interfaces.WalletPay;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.FaHongBaoActivity;
import com.evrotra.message.activity.QiangHongBaoActivity;
import com.evrotra.message.activity.ZhiDingRenYuanActivity;
import com.evrotra.message.adapter.ZhiDingRenYuanAdapter;
import com.evrotra.message.bean.ZhiDingRenYuanBean;
import com.evrotra.message.bean.GeRenRedEnvelopeBean;
import com.evrotra.message.bean.QunRedEnvelopeBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sending a red packet from the chat's red packet button, paid through the wallet. */
@RunWith(RobolectricTestRunner.class)
public class FaHongBaoTest extends RedPacketTest {

    /**
     * The limits load asynchronously after open, so the private field is polled through reflection
     * before any amount is typed.
     */
    private FaHongBaoActivity openToFriend(UserBean friend) throws InterruptedException {
        Intent intent = intent(FaHongBaoActivity.class).putExtra("type", 2).putExtra("target_id", Integer.parseInt(friend.getUid()));
        FaHongBaoActivity screen = open(FaHongBaoActivity.class, intent);
        await(() -> field(screen, "getamountBean") != null);
        return screen;
    }

    @Test
    public void sendsAFriendAPacketPaidFromTheWallet() throws Exception {
        UserBean friend = user("13800008001");
        UserBean me = user("13800008002");
        server().setUpGroup(me.getMobile(), friend.getMobile());
        server().setWallet(me.getMobile(), "10", "123456");
        // The result is set before sending so the wallet payment succeeds.
        WalletPay.setStandInResult("SUCCESS");
        FaHongBaoActivity screen = openToFriend(friend);

        type(screen, R.id.et_qunhongbao_money, "6.5");
        assertEquals("6.5", text(screen, R.id.tv_money));
        click(screen, R.id.tv_saiqianjinhongbao);

        await(screen::isFinishing);
        // 6.5 typed is stored as 6.50, and 10 - 6.50 leaves 3.50.
        assertEquals("6.50", last(GeRenRedEnvelopeBean.class).getRed_total_price());
        assertEquals("3.50", money(me));
    }

    @Test
    public void anAmountTypedBeforeTheLimitsArriveIsNotSendable() throws Exception {
        UserBean friend = user("13800008019");
        UserBean me = user("13800008020");
        server().setUpGroup(me.getMobile(), friend.getMobile());
        Intent intent = intent(FaHongBaoActivity.class).putExtra("type", 2).putExtra("target_id", Integer.parseInt(friend.getUid()));
        // the looper has not turned yet, so the limits are still on their way
        FaHongBaoActivity screen = Robolectric.buildActivity(FaHongBaoActivity.class, intent).create().start().resume().get();
        type(screen, R.id.et_qunhongbao_money, "6.5");
        await(() -> field(screen, "getamountBean") != null);
        // ismazutiaojian stays false once the limits arrive, so an amount typed before them does
        // not become sendable by itself.
        assertEquals(false, field(screen, "ismazutiaojian"));
    }

    @Test
    public void showsWhyAPacketCannotGo() throws Exception {
        UserBean friend = user("13800008003");
        UserBean stranger = user("13800008004");
        UserBean me = user("13800008005");
        server().setUpGroup(me.getMobile(), friend.getMobile());
        server().setWallet(me.getMobile(), "5", "123456");
        WalletPay.setStandInResult("SUCCESS");
        FaHongBaoActivity screen = openToFriend(friend);

        // 300 is over the single-packet cap of 200, and the hint shows that cap.
        type(screen, R.id.et_qunhongbao_money, "300");
        assertEquals("单个红包最高金额 200元", text(screen, R.id.tv_dangezuigaojine));

        // 8 is under the cap but over the balance of 5, so the send is refused with the balance
        // toast.
        type(screen, R.id.et_qunhongbao_money, "8");
        assertToast("余额不足", () -> click(screen, R.id.tv_saiqianjinhongbao));

        // The stranger was never set up with me, so the server refuses a packet to them.
        FaHongBaoActivity toStranger = openToFriend(stranger);
        type(toStranger, R.id.et_qunhongbao_money, "1");
        assertToast("对方不是你的好友，请先添加好友", () -> click(toStranger, R.id.tv_saiqianjinhongbao));

        // A null result makes the payment fail; the balance staying at 5.00 shows that none of the
        // refused sends took money.
        WalletPay.setStandInResult(null);
        FaHongBaoActivity unpaid = openToFriend(friend);
        type(unpaid, R.id.et_qunhongbao_money, "1");
        assertToast("发红包失败", () -> click(unpaid, R.id.tv_saiqianjinhongbao));
        assertEquals("5.00", money(me));
    }

    @Test
    public void aNormalGroupPacketCostsItsAmountTimesItsCount() throws Exception {
        UserBean member = user("13800008006");
        UserBean me = user("13800008007");
        int group = server().setUpGroup(me.getMobile(), member.getMobile());
        server().setWallet(me.getMobile(), "2", "123456");
        WalletPay.setStandInResult("SUCCESS");
        FaHongBaoActivity screen = open(FaHongBaoActivity.class, intent(FaHongBaoActivity.class)
                .putExtra("type", 1).putExtra("target_id", group).putExtra("renshu", 2));
        await(() -> field(screen, "getamountBean") != null);
        assertEquals("群人数：2", text(screen, R.id.tv_qunrenshu));

        type(screen, R.id.et_qunhongbao_money, "0.5");
        type(screen, R.id.et_qunhongbaogeshu, "3");
        // Worked: 0.5 per packet times 3 packets is 1.5, and 2 - 1.50 leaves 0.50.
        assertEquals("1.5", text(screen, R.id.tv_money));
        click(screen, R.id.tv_saiqianjinhongbao);
        await(screen::isFinishing);
        assertEquals("1.50", last(QunRedEnvelopeBean.class).getRed_total_price());
        assertEquals("0.50", money(me));
    }

    @Test
    public void aDesignatedPacketIsForTheChosenMemberOnly() throws Exception {
        UserBean chosen = user("13800008008");
        UserBean other = user("13800008009");
        UserBean me = user("13800008010");
        String group = server().setUpGroup(me.getMobile(), chosen.getMobile(), other.getMobile()) + "";
        server().setWallet(me.getMobile(), "5", "123456");
        user(me.getMobile());
        WalletPay.setStandInResult("SUCCESS");
        FaHongBaoActivity screen = open(FaHongBaoActivity.class, intent(FaHongBaoActivity.class)
                .putExtra("type", 1).putExtra("target_id", Integer.parseInt(group)).putExtra("renshu", 3));
        await(() -> field(screen, "getamountBean") != null);
        // rb3 picks the designated kind before the chooser row is clicked.
        click(screen, R.id.rb3);
        click(screen, R.id.ll_zhidinglingquren);

        ZhiDingRenYuanActivity picker = open(ZhiDingRenYuanActivity.class, shadowOf(screen).getNextStartedActivity());
        RecyclerView members = picker.findViewById(R.id.group_list);
        // Two rows for a group of three, waited for because the members load asynchronously.
        await(() -> members.getChildCount() == 2);
        List<ZhiDingRenYuanBean> rows = ((ZhiDingRenYuanAdapter) field(picker, "zhiDingRenYuanAdapter")).getData();
        // The row order is not fixed, so the chosen member's row is found by uid.
        int row = rows.get(0).getUid() == Integer.parseInt(chosen.getUid()) ? 0 : 1;
        members.getChildAt(row).findViewById(R.id.ll_xuanze).performClick();
        click(picker, R.id.tv_queding);
        assertEquals(rows.get(row).getNick_name(), text(screen, R.id.tv_zhidinglingquren));

        type(screen, R.id.et_zhiding_mongey, "1");
        click(screen, R.id.tv_saiqianjinhongbao);
        await(screen::isFinishing);
        // The red id comes from the last group packet bean, recorded when the send succeeded.
        int redId = last(QunRedEnvelopeBean.class).getRed_id();
        user(other.getMobile());
        // Signed in as the other member, opening the grab screen only shows the refusal toast.
        assertToast("个人红包不能领取", () -> open(QiangHongBaoActivity.class, grabIntent(redId, group)));
        user(chosen.getMobile());
        grab(redId, group);
        // The chosen member has no wallet set, so the 1 taken gives exactly 1.00.
        assertEquals("1.00", money(chosen));
    }
}
