/*
 * Has the owner appoint a manager and then remove them, with owner and manager signing in in turn.
 * managers() chains the information screen, the management screen and the manager list, building
 * each one from the intent the previous tap started, and waits for the title (3) first. Every
 * change is confirmed by rebuilding the screens and waiting on a row count or a view's visibility.
 */
package com.evrotra.groups;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.message.activity.AddGuabLiYuanActivity;
import com.evrotra.message.activity.QunGuanLiActivity;
import com.evrotra.message.activity.XinZengGuanliYuanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Managers: the owner adds one (XinZengGuanliYuan), who then manages, and removes them (AddGuabLiYuan). */
@RunWith(RobolectricTestRunner.class)
public class ManagersTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private AddGuabLiYuanActivity managers(int group) throws Exception {
        Activity info = Members.information(group, "聊天信息(3)");
        QunGuanLiActivity settings = Members.follow(info, R.id.rl_qunguanli, QunGuanLiActivity.class);
        return Members.follow(settings, R.id.rl_shezhiguanliyuan, AddGuabLiYuanActivity.class);
    }

    @Test
    public void ownerAddsAManagerWhoManagesThenRemovesThem() throws Exception {
        int group = server().setUpGroup("13800000751", "13800000752", "13800000753");
        Members.signIn(app, "13800000751");
        AddGuabLiYuanActivity managers = managers(group);
        // No managers at first, so the list waits for zero rows.
        Members.rows(managers, R.id.recyclerview, 0);
        XinZengGuanliYuanActivity add = Members.follow(managers, R.id.tv_xinzengguanliyuan, XinZengGuanliYuanActivity.class);
        // The picker lists two rows; the first one is chosen before confirming.
        Members.tapRow(Members.rows(add, R.id.group_list, 2), 0);
        click(add.findViewById(R.id.tv_queding));
        await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        Members.signIn(app, "13800000752");
        Activity managerSees = Members.information(group, "聊天信息(3)");
        // The new manager's information screen shows the management row.
        assertEquals(View.VISIBLE, managerSees.findViewById(R.id.rl_qunguanli).getVisibility());

        Members.signIn(app, "13800000751");
        AddGuabLiYuanActivity again = managers(group);
        // One manager row now; its tv_shanchu removes them.
        Members.tapIn(Members.rows(again, R.id.recyclerview, 1), 0, R.id.tv_shanchu);
        await(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // A rebuilt manager list is back to zero rows.
        Members.rows(managers(group), R.id.recyclerview, 0);
    }
}
