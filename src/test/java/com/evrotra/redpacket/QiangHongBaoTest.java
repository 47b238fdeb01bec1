/*
 * Tests grabbing shares of packets. A sender pays through sendLuckyPacket or sendToFriend, then
 * the test signs in as each grabber in turn and drives QiangHongBaoActivity through grab() or
 * grabIntent(). It checks the details screen, the status text on each screen, and the server
 * balances. The second test shows that shares add up to the total, that each member grabs once,
 * and that a late member gets the finished message and nothing else.
 */
package com.evrotra.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.HongBaoXiangQingActivity;
import com.evrotra.message.activity.QiangHongBaoActivity;
import com.evrotra.personalcenter.activity.HongBaoMingXiActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Grabbing a share of a group's packet, and its details. */
@RunWith(RobolectricTestRunner.class)
public class QiangHongBaoTest extends RedPacketTest {

    @Test
    public void grabsAShareAndSeesTheDetails() throws Exception {
        UserBean member = user("13800008011");
        UserBean me = user("13800008012");
        String group = server().setUpGroup(me.getMobile(), member.getMobile()) + "";
        server().setWallet(me.getMobile(), "5", "123456");
        // A total of 1 split into 2 shares, so one share is left after the member grabs.
        int redId = sendLuckyPacket(group, "1", "2");

        user("13800008011");
        Intent details = grab(redId, group);
        // grab() returns the intent the grab screen started next, which must be the details
        // screen.
        assertEquals(HongBaoXiangQingActivity.class.getName(), details.getComponent().getClassName());
        HongBaoXiangQingActivity screen = open(HongBaoXiangQingActivity.class, details);
        // startsWith is used because the status text continues after the count 1/2.
        await(() -> text(screen, R.id.tv_lingquzhuangtai).startsWith("已领取 1/2"));
        // tvMoney must read the packet's whole 1.00. The member's own share is only checked for
        // being positive, since the test doesn't fix how the shares split.
        assertEquals("1.00", ((TextView) field(screen, "tvMoney")).getText().toString());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertTrue(new BigDecimal(money(member)).signum() > 0);

        click(screen, R.id.tv_queding);
        // Confirming on the details screen starts the records screen.
        assertEquals(HongBaoMingXiActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sharesAddUpAndEachMayGrabOnce() throws Exception {
        UserBean a = user("13800008013");
        UserBean b = user("13800008014");
        UserBean late = user("13800008015");
        UserBean me = user("13800008016");
        String group = server().setUpGroup(me.getMobile(), a.getMobile(), b.getMobile(), late.getMobile()) + "";
        server().setWallet(me.getMobile(), "5", "123456");
        // 0.05 in 2 shares among four members, so the third grabber arrives after the packet is
        // used up.
        int redId = sendLuckyPacket(group, "0.05", "2");

        user("13800008013");
        grab(redId, group);
        // Member a opens the same packet again after grabbing it, and the screen reports it as
        // already taken.
        QiangHongBaoActivity again = open(QiangHongBaoActivity.class, grabIntent(redId, group));
        await(() -> "已领取".equals(text(again, R.id.tv_message)));
        click(again, R.id.tv_hongbaoxiangqing);
        assertEquals(HongBaoXiangQingActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        user("13800008014");
        HongBaoXiangQingActivity details = open(HongBaoXiangQingActivity.class, grab(redId, group));
        await(() -> text(details, R.id.tv_lingquzhuangtai).startsWith("已领完 2/2"));
        // BigDecimal.equals also compares scale. money() gives scale 2, and the sum of two scale-2
        // values keeps scale 2, which matches new BigDecimal("0.05").
        assertEquals(new BigDecimal("0.05"), new BigDecimal(money(a)).add(new BigDecimal(money(b))));

        user("13800008015");
        QiangHongBaoActivity tooLate = open(QiangHongBaoActivity.class, grabIntent(redId, group));
        await(() -> "手慢了,已领完".equals(text(tooLate, R.id.tv_message)));
        // The late member got nothing, shown as 0.00.
        assertEquals("0.00", money(late));
    }
    @Test
    public void onlyTheFriendGrabsAPersonalPacket() throws Exception {
        UserBean friend = user("13800008017");
        UserBean me = user("13800008018");
        server().setUpGroup(me.getMobile(), friend.getMobile());
        server().setWallet(me.getMobile(), "5", "123456");
        String redId = sendToFriend(friend, "1.5");
        // Built as a single chat would open the grab screen, with ctype 0 where grabIntent puts 1,
        // and with the friend's uid as id.
        Intent fromChat = intent(QiangHongBaoActivity.class).putExtra("red_id", redId).putExtra("touxiang", "")
                .putExtra("name", "好友").putExtra("hongbaoshuoming", "恭喜发财").putExtra("ctype", 0)
                .putExtra("message", 0).putExtra("id", friend.getUid());

        // The sender is still signed in, so opening the friend's packet toasts and grants nothing.
        assertToast("个人红包不能领取", () -> open(QiangHongBaoActivity.class, fromChat));
        user("13800008017");
        QiangHongBaoActivity screen = open(QiangHongBaoActivity.class, fromChat);
        click(screen, R.id.ll_linghongbao);
        await(screen::isFinishing);
        // The friend receives all 1.5, shown as 1.50.
        assertEquals("1.50", money(friend));
    }
}
