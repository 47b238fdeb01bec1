/*
 * Takes a join request through three accounts: the owner turns join verification on in
 * QunGuanLiActivity, an outsider applies through AddGroupActivity, and the owner approves the
 * request in ShenQingJinQunChengYuanLieBiaoActivity. management reaches the management screen by
 * tapping the row on the information screen and then building whatever activity that tap started.
 * It waits for the given title first, so the row is only tapped after the group has loaded. The
 * final call succeeds only once the title's count has risen from 2 to 3.
 */
package com.evrotra.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.message.activity.AddGroupActivity;
import com.evrotra.message.activity.QunGuanLiActivity;
import com.evrotra.message.activity.QunZiLiaoActivity;
import com.evrotra.message.activity.ShenQingJinQunChengYuanLieBiaoActivity;
import com.evrotra.message.bean.AddGroupBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Joining a group: join verification (QunGuanLi), applying (AddGroup) and approving (ShenQingJinQun). */
@RunWith(RobolectricTestRunner.class)
public class JoiningTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The owner's management screen, reached from the group's information. */
    private QunGuanLiActivity management(int group, String title) throws Exception {
        Intent info = new Intent(app, QunZiLiaoActivity.class).putExtra("id", group).putExtra("ctype", "1");
        Activity zl = Robolectric.buildActivity(QunZiLiaoActivity.class, info).setup().get();
        // Waiting on the title ensures the group has loaded before rl_qunguanli is tapped.
        await(() -> title.equals(Members.text(zl, R.id.tv_title)));
        click(zl.findViewById(R.id.rl_qunguanli));
        return Robolectric.buildActivity(QunGuanLiActivity.class, Members.started(app)).setup().get();
    }

    @Test
    public void withVerificationAnApplicationWaitsForTheOwner() throws Exception {
        int group = server().setUpGroup("13800000741", "13800000742");
        Members.signIn(app, "13800000741");
        QunGuanLiActivity settings = management(group, "聊天信息(2)");
        // Waits for the loading dialog to close, so the switch below shows the loaded setting and
        // not the layout's default.
        Members.answered();
        // Join verification starts off.
        assertTrue(!Members.on(settings, R.id.image_jiaqunyanzheng));
        click(settings.findViewById(R.id.image_jiaqunyanzheng));
        await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Members.on(settings, R.id.image_jiaqunyanzheng));

        // This account is not among the two members that setUpGroup added.
        Members.signIn(app, "13800000743");
        // The apply screen is given only the group's id and a name.
        AddGroupBean bean = new AddGroupBean();
        bean.setId(group);
        bean.setName("群");
        AddGroupActivity apply = Robolectric.buildActivity(AddGroupActivity.class, new Intent(app, AddGroupActivity.class).putExtra("bean", bean)).setup().get();
        click(apply.findViewById(R.id.tv_querenjiaru));
        await(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));

        Members.signIn(app, "13800000741");
        QunGuanLiActivity again = management(group, "聊天信息(2)");
        // The switch is read after loading, so the test waits until it shows on instead of
        // checking at once.
        await(() -> Members.on(again, R.id.image_jiaqunyanzheng));
        click(again.findViewById(R.id.rl_shenqingchengyuanliebiao));
        Activity applications = Robolectric.buildActivity(ShenQingJinQunChengYuanLieBiaoActivity.class, Members.started(app)).setup().get();
        RecyclerView list = applications.findViewById(R.id.recyclerview);
        // Exactly one application is pending, the one just sent.
        await(() -> list.getAdapter().getItemCount() == 1);
        // Lays the list out so a view holder exists at position 0.
        laidOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tongyi).performClick();
        // The row is laid out again on every poll, because approving rebinds it and the status
        // text is re-read from the fresh holder.
        await(() -> {
            laidOut(list);
            return "已同意".equals(((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_zhuangtai)).getText().toString());
        });

        // The group now has three members, so the applicant was admitted.
        management(group, "聊天信息(3)");
    }
}
