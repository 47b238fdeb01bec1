/*
 * Tests the screen listing a group's old unclaimed packets. groupWithAnOldPacket() sends one
 * packet, ages it with server().ageRedPackets, sends a fresh one, and signs the member in.
 * openFor() opens ChangShiJianWeiLinQuDeHongBao with a GroupBean that carries only the group id.
 * The tests claim everything at once through the dialog, or open the single listed packet and grab
 * it.
 */
package com.evrotra.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.ChangShiJianWeiLinQuDeHongBao;
import com.evrotra.message.activity.QiangHongBaoActivity;
import com.evrotra.message.bean.GroupBean;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The group's packets left unclaimed for a day, from the group's information screen. */
@RunWith(RobolectricTestRunner.class)
public class WeiLingQuHongBaoTest extends RedPacketTest {

    private ChangShiJianWeiLinQuDeHongBao openFor(String groupId) {
        GroupBean group = new GroupBean();
        group.setGroup(new GroupBean.GroupInfoBean());
        group.getGroup().setId(Integer.parseInt(groupId));
        // Only the group id is set on the bean passed to the screen.
        return open(ChangShiJianWeiLinQuDeHongBao.class, intent(ChangShiJianWeiLinQuDeHongBao.class).putExtra("groupBean", group));
    }

    /** A group of the sender and the member, with a packet sent a day ago and a new one; gives the group id. */
    private String groupWithAnOldPacket(String memberMobile, String senderMobile) throws Exception {
        UserBean member = user(memberMobile);
        UserBean me = user(senderMobile);
        String groupId = server().setUpGroup(me.getMobile(), member.getMobile()) + "";
        server().setWallet(me.getMobile(), "5", "123456");
        sendLuckyPacket(groupId, "0.30", "2");
        // Only the first packet is aged, so the list holds one entry while the second, fresh
        // packet stays out of it.
        server().ageRedPackets(25);
        sendLuckyPacket(groupId, "0.20", "2");
        // The member is signed in again, so the screens act for the member.
        user(memberMobile);
        return groupId;
    }

    @Test
    public void grabsAllUnclaimedPacketsAtOnce() throws Exception {
        String group = groupWithAnOldPacket("13800008051", "13800008052");
        UserBean member = user("13800008051");
        ChangShiJianWeiLinQuDeHongBao screen = openFor(group);
        // The title shows the count of unclaimed packets, here 1.
        await(() -> "未领取红包（1)".equals(text(screen, R.id.tv_title)));

        assertToast("领取了1个红包，共[0-9.]+元", () -> {
            click(screen, R.id.tv_yijianlingqu);
            clickInDialog("确定");
        });
        // The member started at 0.00, so the amount in the toast must equal the member's whole
        // balance afterwards.
        assertEquals("领取了1个红包，共" + money(member) + "元", toast());
        // After claiming, the title loses its count.
        await(() -> "未领取红包".equals(text(screen, R.id.tv_title)));
        assertToast("没有可领取的红包", () -> click(screen, R.id.tv_yijianlingqu));
    }

    @Test
    public void opensAnUnclaimedPacketToGrabIt() throws Exception {
        String group = groupWithAnOldPacket("13800008053", "13800008054");
        UserBean member = user("13800008053");
        ChangShiJianWeiLinQuDeHongBao screen = openFor(group);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Waits until exactly one row is laid out before clicking it.
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.rl_lingqu).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        QiangHongBaoActivity grab = open(QiangHongBaoActivity.class, next);
        // The grab screen shows the message that sendLuckyPacket's packets carry.
        assertEquals("年年有鱼,大吉大利", text(grab, R.id.tv_message));
        click(grab, R.id.ll_linghongbao);
        await(grab::isFinishing);
        assertTrue(new BigDecimal(money(member)).signum() > 0);
    }
}
