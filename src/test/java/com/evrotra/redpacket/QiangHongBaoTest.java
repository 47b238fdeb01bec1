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
        server().group("811", me.getUid(), member.getUid());
        server().topUp(me.getUid(), "5");
        int redId = sendLuckyPacket("811", "1", "2");

        user("13800008011");
        Intent details = grab(redId, "811");
        assertEquals(HongBaoXiangQingActivity.class.getName(), details.getComponent().getClassName());
        HongBaoXiangQingActivity screen = open(HongBaoXiangQingActivity.class, details);
        await(() -> text(screen, R.id.tv_lingquzhuangtai).startsWith("已领取 1/2"));
        assertEquals("1.00", ((TextView) field(screen, "tvMoney")).getText().toString());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertTrue(new BigDecimal(server().balance(member.getUid())).signum() > 0);

        click(screen, R.id.tv_queding);
        assertEquals(HongBaoMingXiActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sharesAddUpAndEachMayGrabOnce() throws Exception {
        UserBean a = user("13800008013");
        UserBean b = user("13800008014");
        UserBean late = user("13800008015");
        UserBean me = user("13800008016");
        server().group("812", me.getUid(), a.getUid(), b.getUid(), late.getUid());
        server().topUp(me.getUid(), "5");
        int redId = sendLuckyPacket("812", "0.05", "2");

        user("13800008013");
        grab(redId, "812");
        QiangHongBaoActivity again = open(QiangHongBaoActivity.class, grabIntent(redId, "812"));
        await(() -> "已领取".equals(text(again, R.id.tv_message)));
        click(again, R.id.tv_hongbaoxiangqing);
        assertEquals(HongBaoXiangQingActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        user("13800008014");
        HongBaoXiangQingActivity details = open(HongBaoXiangQingActivity.class, grab(redId, "812"));
        await(() -> text(details, R.id.tv_lingquzhuangtai).startsWith("已领完 2/2"));
        assertEquals(new BigDecimal("0.05"), new BigDecimal(server().balance(a.getUid())).add(new BigDecimal(server().balance(b.getUid()))));

        user("13800008015");
        QiangHongBaoActivity tooLate = open(QiangHongBaoActivity.class, grabIntent(redId, "812"));
        await(() -> "手慢了,已领完".equals(text(tooLate, R.id.tv_message)));
        assertEquals("0.00", server().balance(late.getUid()));
    }
    @Test
    public void onlyTheFriendGrabsAPersonalPacket() throws Exception {
        UserBean friend = user("13800008017");
        UserBean me = user("13800008018");
        server().befriend(me.getUid(), friend.getUid());
        server().topUp(me.getUid(), "5");
        String redId = sendToFriend(friend, "1.5");
        Intent fromChat = intent(QiangHongBaoActivity.class).putExtra("red_id", redId).putExtra("touxiang", "")
                .putExtra("name", "好友").putExtra("hongbaoshuoming", "恭喜发财").putExtra("ctype", 0)
                .putExtra("message", 0).putExtra("id", friend.getUid());

        assertEquals("个人红包不能领取", toastAfter(() -> open(QiangHongBaoActivity.class, fromChat)));
        user("13800008017");
        QiangHongBaoActivity screen = open(QiangHongBaoActivity.class, fromChat);
        click(screen, R.id.ll_linghongbao);
        await(screen::isFinishing);
        assertEquals("1.50", server().balance(friend.getUid()));
    }
}
