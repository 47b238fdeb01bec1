/*
 * Exercises the owner's moderation screen, QunChengYuanGuanLiActivity: removing members from the
 * first tab's list, muting for a chosen time and lifting it, and barring members from red packets,
 * together with the all-mute switch on the management screen. moderation() reaches that screen
 * through the information and management screens and waits for the first tab's fragment list to
 * hold two rows. Only then does it click the tab's radio button. Every change is checked by
 * rebuilding the screens and waiting on the fragment list's row count.
 */
package com.evrotra.groups;

import android.app.Activity;
import android.app.Application;

import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.message.activity.JinYanRenYuanShiJianXuanZheActivity;
import com.evrotra.message.activity.QunChengYuanGuanLiActivity;
import com.evrotra.message.activity.QunGuanLiActivity;
import com.evrotra.message.activity.TianJiaJinYanRenYuanActivity;
import com.evrotra.message.activity.TianJiaJinZhiLinHongBaoRenYuanActivity;
import com.evrotra.message.fragment.JinZhiLinHongBaoFragment;
import com.evrotra.message.fragment.JingZhiFaYanFragment;
import com.evrotra.message.fragment.QiTianBuhuoYueFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Moderation (QunChengYuanGuanLi): muting members for a time, the all-mute switch, barring from red packets. */
@RunWith(RobolectricTestRunner.class)
public class ModerationTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private QunGuanLiActivity settings(int group) throws Exception {
        // Every group here starts with three members, so the information screen is awaited with
        // the title (3).
        return Members.follow(Members.information(group, "聊天信息(3)"), R.id.rl_qunguanli, QunGuanLiActivity.class);
    }

    /** The member management screen on that tab. */
    private QunChengYuanGuanLiActivity moderation(int group, int tab) throws Exception {
        QunChengYuanGuanLiActivity screen = Members.follow(settings(group), R.id.rl_qunchengyuanguanli, QunChengYuanGuanLiActivity.class);
        // The first tab loads as the screen opens, and its two rows show the screen is ready
        // before another tab is chosen.
        Members.rows(screen, QiTianBuhuoYueFragment.class, 2);
        // tab is a radio button id such as R.id.rb2.
        click(screen.findViewById(tab));
        return screen;
    }

    @Test
    public void ownerRemovesAMemberSilentForAWeek() throws Exception {
        int group = server().setUpGroup("13800000891", "13800000892", "13800000893");
        Members.signIn(app, "13800000891");
        // rb1 is the tab that is already showing.
        QunChengYuanGuanLiActivity screen = moderation(group, R.id.rb1);
        // Removes the first of the two listed rows.
        Members.tapIn(Members.rows(screen, QiTianBuhuoYueFragment.class, 2), 0, R.id.tv_shanchu);
        await(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));
        // One row is left.
        Members.rows(screen, QiTianBuhuoYueFragment.class, 1);
        // The information title drops from (3) to (2), so the removal also took the member out of
        // the group.
        Members.information(group, "聊天信息(2)");
    }

    @Test
    public void ownerMutesAMemberForAChosenTimeThenLiftsIt() throws Exception {
        int group = server().setUpGroup("13800000781", "13800000782", "13800000783");
        Members.signIn(app, "13800000781");
        QunChengYuanGuanLiActivity screen = moderation(group, R.id.rb2);
        // No one is muted at first.
        Members.rows(screen, JingZhiFaYanFragment.class, 0);
        TianJiaJinYanRenYuanActivity pick = Members.follow(screen, R.id.image_jiaheimingdan, TianJiaJinYanRenYuanActivity.class);
        // The picker lists three rows; the second is chosen.
        Members.tapRow(Members.rows(pick, R.id.group_list, 3), 1);
        JinYanRenYuanShiJianXuanZheActivity time = Members.follow(pick, R.id.tv_queding, JinYanRenYuanShiJianXuanZheActivity.class);
        // Confirming before a time is chosen is refused at once, so the toast is read without
        // waiting.
        click(time.findViewById(R.id.tv_queding));
        assertEquals("请选择禁言套餐", ShadowToast.getTextOfLatestToast());
        // Five time options; the first one is chosen.
        Members.tapRow(Members.rows(time, R.id.group_list, 5), 0);
        click(time.findViewById(R.id.tv_queding));
        await(() -> "禁言成功".equals(ShadowToast.getTextOfLatestToast()));

        QunChengYuanGuanLiActivity again = moderation(group, R.id.rb2);
        // The newly muted member is the only row; tv_jiechu lifts the mute.
        Members.tapIn(Members.rows(again, JingZhiFaYanFragment.class, 1), 0, R.id.tv_jiechu);
        await(() -> "已解除禁言".equals(ShadowToast.getTextOfLatestToast()));
        // A rebuilt screen shows no muted members.
        Members.rows(moderation(group, R.id.rb2), JingZhiFaYanFragment.class, 0);
    }

    @Test
    public void allMuteSwitchAndRedPacketBar() throws Exception {
        int group = server().setUpGroup("13800000791", "13800000792", "13800000793");
        Members.signIn(app, "13800000791");
        QunGuanLiActivity settings = settings(group);
        click(settings.findViewById(R.id.image_quanyuanjinyan));
        await(() -> "已开启全员禁言".equals(ShadowToast.getTextOfLatestToast()));
        // A rebuilt management screen shows the all-mute switch on once it has loaded.
        QunGuanLiActivity reopened = settings(group);
        await(() -> Members.on(reopened, R.id.image_quanyuanjinyan));

        QunChengYuanGuanLiActivity screen = moderation(group, R.id.rb3);
        // No one is barred from red packets at first.
        Members.rows(screen, JinZhiLinHongBaoFragment.class, 0);
        TianJiaJinZhiLinHongBaoRenYuanActivity pick = Members.follow(screen, R.id.image_jiaheimingdan, TianJiaJinZhiLinHongBaoRenYuanActivity.class);
        // The third of three rows is chosen.
        Members.tapRow(Members.rows(pick, R.id.group_list, 3), 2);
        click(pick.findViewById(R.id.tv_queding));
        // Here success is seen as the picker finishing, not as a toast.
        await(pick::isFinishing);
        QunChengYuanGuanLiActivity again = moderation(group, R.id.rb3);
        Members.tapIn(Members.rows(again, JinZhiLinHongBaoFragment.class, 1), 0, R.id.tv_jiechu);
        await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the bar is lifted, the tab's list is empty again.
        Members.rows(moderation(group, R.id.rb3), JinZhiLinHongBaoFragment.class, 0);
    }
}
