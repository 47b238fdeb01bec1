package com.evrotra.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.message.activity.QunZiLiaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** QunZiLiao: the group's information, its name and nick names, leaving and disbanding. */
@RunWith(RobolectricTestRunner.class)
public class GroupInformationTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private QunZiLiaoActivity open(int group, String mobile, String title) throws Exception {
        Members.signIn(app, mobile);
        return show(group, title);
    }

    private QunZiLiaoActivity show(int group, String title) throws Exception {
        Intent intent = new Intent(app, QunZiLiaoActivity.class).putExtra("id", group).putExtra("ctype", "1");
        QunZiLiaoActivity screen = Robolectric.buildActivity(QunZiLiaoActivity.class, intent).setup().get();
        await(() -> title.equals(text(screen, R.id.tv_title)));
        return screen;
    }

    private static String text(android.app.Activity screen, int id) {
        return Members.text(screen, id);
    }

    /** Types into the dialog the tap opened and confirms it. */
    private static void fillDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_nick_name)).setText(text);
        Members.tap(dialog.findViewById(R.id.tv_wancheng));
    }

    @Test
    public void ownerRenamesTheGroupAndMembersSeeItAndTheirNick() throws Exception {
        int group = server().setUpGroup("13800000721", "13800000722");
        QunZiLiaoActivity owner = open(group, "13800000721", "聊天信息(2)");
        Members.tap(owner.findViewById(R.id.rl_qunname));
        fillDialog("周末爬山群");
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("周末爬山群", text(owner, R.id.tv_name));

        QunZiLiaoActivity member = open(group, "13800000722", "聊天信息(2)");
        assertEquals("周末爬山群", text(member, R.id.tv_name));
        assertEquals("退出群聊", text(member, R.id.tv_jiesanbenqun));
        Members.tap(member.findViewById(R.id.rl_qun_user_name));
        fillDialog("小山");
        await(() -> "小山".equals(text(member, R.id.tv_user_name)));
        QunZiLiaoActivity again = show(group, "聊天信息(2)");
        await(() -> "小山".equals(text(again, R.id.tv_user_name)));
    }

    @Test
    public void memberLeavesThenOwnerDisbands() throws Exception {
        int group = server().setUpGroup("13800000731", "13800000732", "13800000733");
        QunZiLiaoActivity member = open(group, "13800000732", "聊天信息(3)");
        Members.tap(member.findViewById(R.id.tv_jiesanbenqun));
        Members.tap(ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos));
        await(() -> "退出成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(member.isFinishing());

        QunZiLiaoActivity owner = open(group, "13800000731", "聊天信息(2)");
        assertEquals("解散本群", text(owner, R.id.tv_jiesanbenqun));
        Members.tap(owner.findViewById(R.id.tv_jiesanbenqun));
        Members.tap(ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos));
        await(() -> "解散成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(owner.isFinishing());

        Members.signIn(app, "13800000733");
        Intent intent = new Intent(app, QunZiLiaoActivity.class).putExtra("id", group).putExtra("ctype", "1");
        Robolectric.buildActivity(QunZiLiaoActivity.class, intent).setup();
        await(() -> "群不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
