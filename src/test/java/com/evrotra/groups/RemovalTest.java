/*
 * Covers two ways of leaving a group: being removed by the owner and leaving by choice. It then
 * checks that the owner's lists of removed and departed members each hold one entry. The account
 * is switched with Members.signIn between steps, and every screen is reopened from the information
 * screen, whose title shows the member count as it drops from 3 to 1. The second test rebuilds the
 * lists screen and counts its fragments, which catches a fragment being added twice.
 */
package com.evrotra.groups;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.message.activity.QunGuanLiActivity;
import com.evrotra.message.activity.TuiQunChengYuanActivity;
import com.evrotra.message.activity.YiChuQunChengYuanActivity;
import com.evrotra.message.fragment.BeiYiChuQunFragment;
import com.evrotra.message.fragment.ZhuDongTuiChuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Removing members (YiChuQunChengYuan) and the lists of who was removed and who left (TuiQunChengYuan). */
@RunWith(RobolectricTestRunner.class)
public class RemovalTest extends AppTest {
    /**
     * Robolectric's application, which is shared by the signIn and started calls in both tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void ownerRemovesAMemberAnotherLeavesBothAreListed() throws Exception {
        int group = server().setUpGroup("13800000771", "13800000772", "13800000773");
        Members.signIn(app, "13800000771");
        Activity info = Members.information(group, "聊天信息(3)");
        // The grid is read with five cells for three members; tapping cell 4 starts the removal
        // screen.
        RecyclerView grid = Members.rows(info, R.id.recyclerview, 5);
        Members.tapRow(grid, 4);
        YiChuQunChengYuanActivity remove = Robolectric.buildActivity(YiChuQunChengYuanActivity.class, Members.started(app)).setup().get();
        // Row 0 of the two candidates, meaning everyone except the owner, is ticked and then
        // confirmed with tv_queding.
        Members.tapRow(Members.rows(remove, R.id.group_list, 2), 0);
        click(remove.findViewById(R.id.tv_queding));
        await(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));

        // The remaining member now sees a group of two and leaves it through the same bottom
        // button, which for a non-owner means leaving.
        Members.signIn(app, "13800000773");
        Activity leaving = Members.information(group, "聊天信息(2)");
        click(leaving.findViewById(R.id.tv_jiesanbenqun));
        // Leaving waits on a confirmation dialog, so its positive button sends the request.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos));
        await(() -> "退出成功".equals(ShadowToast.getTextOfLatestToast()));

        // Back as the owner, the title shows only one member left.
        Members.signIn(app, "13800000771");
        QunGuanLiActivity settings = Members.follow(Members.information(group, "聊天信息(1)"), R.id.rl_qunguanli, QunGuanLiActivity.class);
        TuiQunChengYuanActivity outs = Members.follow(settings, R.id.rl_tuiqunchengyuan, TuiQunChengYuanActivity.class);
        // The removed-members fragment shows first with one row; rb2 switches to the fragment
        // listing the member who left, also with one row.
        Members.rows(outs, BeiYiChuQunFragment.class, 1);
        click(outs.findViewById(R.id.rb2));
        Members.rows(outs, ZhuDongTuiChuFragment.class, 1);
    }

    @Test
    public void listsComeBackOnceWhenTheScreenIsRebuilt() throws Exception {
        int group = server().setUpGroup("13800000781", "13800000782");
        Members.signIn(app, "13800000781");
        QunGuanLiActivity settings = Members.follow(Members.information(group, "聊天信息(2)"), R.id.rl_qunguanli, QunGuanLiActivity.class);
        // The click only starts the lists screen; the controller below builds it from that intent
        // so it can be recreated.
        click(settings.findViewById(R.id.rl_tuiqunchengyuan));
        ActivityController<TuiQunChengYuanActivity> outs = Robolectric.buildActivity(TuiQunChengYuanActivity.class, Members.started(app)).setup();
        // recreate destroys the activity and builds it again, and the fragment manager brings back
        // the fragments that were added before.
        outs.recreate();
        Members.rows(outs.get(), BeiYiChuQunFragment.class, 0);
        // Exactly one instance is expected; two would mean the activity added a fresh fragment
        // beside the restored one.
        assertEquals(1, outs.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BeiYiChuQunFragment).count());
    }
}
