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
        return open(ChangShiJianWeiLinQuDeHongBao.class, intent(ChangShiJianWeiLinQuDeHongBao.class).putExtra("groupBean", group));
    }

    private UserBean groupWithAnOldPacket(String groupId, String memberMobile, String senderMobile) throws Exception {
        UserBean member = user(memberMobile);
        UserBean me = user(senderMobile);
        server().group(groupId, me.getUid(), member.getUid());
        server().topUp(me.getUid(), "5");
        sendLuckyPacket(groupId, "0.30", "2");
        server().ageRedPackets(25);
        sendLuckyPacket(groupId, "0.20", "2");
        return user(memberMobile);
    }

    @Test
    public void grabsAllUnclaimedPacketsAtOnce() throws Exception {
        UserBean member = groupWithAnOldPacket("831", "13800008051", "13800008052");
        ChangShiJianWeiLinQuDeHongBao screen = openFor("831");
        await(() -> "未领取红包（1)".equals(text(screen, R.id.tv_title)));

        String told = toastAfter(() -> {
            click(screen, R.id.tv_yijianlingqu);
            clickInDialog("确定");
        });
        assertEquals("领取了1个红包，共" + server().balance(member.getUid()) + "元", told);
        await(() -> "未领取红包".equals(text(screen, R.id.tv_title)));
        assertEquals("没有可领取的红包", toastAfter(() -> click(screen, R.id.tv_yijianlingqu)));
    }

    @Test
    public void opensAnUnclaimedPacketToGrabIt() throws Exception {
        UserBean member = groupWithAnOldPacket("832", "13800008053", "13800008054");
        ChangShiJianWeiLinQuDeHongBao screen = openFor("832");
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.rl_lingqu).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        QiangHongBaoActivity grab = open(QiangHongBaoActivity.class, next);
        assertEquals("年年有鱼,大吉大利", text(grab, R.id.tv_message));
        click(grab, R.id.ll_linghongbao);
        await(grab::isFinishing);
        assertTrue(new BigDecimal(server().balance(member.getUid())).signum() > 0);
    }
}
