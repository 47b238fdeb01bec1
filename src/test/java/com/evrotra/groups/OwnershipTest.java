/*
 * Walks a group owner through inviting someone into a group and then handing ownership over,
 * checking each step from the toast the app shows. The second group has the same owner and
 * 13800000803, so the owner has a contact who is not yet in the first group. Each new screen is
 * built with Robolectric from the intent the previous screen started, which Members.started
 * supplies. The final checks read the same bottom button on the information screen for both
 * accounts, because its text depends on who owns the group.
 */
package com.evrotra.groups;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.message.activity.QunGuanLiActivity;
import com.evrotra.message.activity.QunGuanLiQuanZhuanRangActivity;
import com.evrotra.message.activity.YaoQingHaoYouJinQunActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Inviting a friend into the group (YaoQingHaoYouJinQun) and handing the group over (QunGuanLiQuanZhuanRang). */
@RunWith(RobolectricTestRunner.class)
public class OwnershipTest extends AppTest {
    /**
     * Robolectric's application, which every signIn and started call in this test passes along.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void ownerInvitesAFriendThenHandsTheGroupOver() throws Exception {
        // Only the first group's id is kept; the second group exists only to make 13800000803
        // someone the owner can invite.
        int group = server().setUpGroup("13800000801", "13800000802");
        server().setUpGroup("13800000801", "13800000803");
        Members.signIn(app, "13800000801");
        // The title carries the member count: 2 before the invite, 3 on every later visit.
        Activity info = Members.information(group, "聊天信息(2)");
        // Cell 2 of the four-cell member grid starts the invite screen, and the next line builds
        // that screen from the started intent.
        Members.tapRow(Members.rows(info, R.id.recyclerview, 4), 2);
        YaoQingHaoYouJinQunActivity invite = Robolectric.buildActivity(YaoQingHaoYouJinQunActivity.class, Members.started(app)).setup().get();
        // The invite list is read with two rows, and row 1 is ticked before confirming.
        Members.tapRow(Members.rows(invite, R.id.group_list, 2), 1);
        click(invite.findViewById(R.id.tv_queding));
        await(() -> "发送邀请成功".equals(ShadowToast.getTextOfLatestToast()));

        QunGuanLiActivity settings = Members.follow(Members.information(group, "聊天信息(3)"), R.id.rl_qunguanli, QunGuanLiActivity.class);
        QunGuanLiQuanZhuanRangActivity transfer = Members.follow(settings, R.id.rl_qunzhuguanlizhuanrang, QunGuanLiQuanZhuanRangActivity.class);
        Members.tapRow(Members.rows(transfer, R.id.recyclerview, 2), 0);
        // The transfer waits on a confirmation dialog, so its positive button has to be tapped
        // before the request goes out.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos));
        await(() -> "转让成功".equals(ShadowToast.getTextOfLatestToast()));
        // With ownership gone, the old owner's bottom button reads as leaving the group, not as
        // dissolving it.
        assertEquals("退出群聊", Members.text(Members.information(group, "聊天信息(3)"), R.id.tv_jiesanbenqun));

        // Signing in as the new owner shows the dissolve text on the same button, which proves the
        // transfer took effect on both sides.
        Members.signIn(app, "13800000802");
        assertEquals("解散本群", Members.text(Members.information(group, "聊天信息(3)"), R.id.tv_jiesanbenqun));
    }
}
