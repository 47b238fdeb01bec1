/*
 * Drives the group information screen, QunZiLiaoActivity, under Robolectric against groups that
 * server().setUpGroup creates. Within one test, different accounts sign in one after another, so
 * each can open the same group and see what the previous account changed. open signs in first and
 * then calls show, which builds the screen from an intent carrying the group id and ctype "1".
 * show then waits for the title, which carries the member count, before anything is tapped. Each
 * step waits on the latest toast or dialog before it asserts, and reopening the screen checks that
 * a change came back from the server rather than living only in the view.
 */
package com.evrotra.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.base.ClipImageActivity;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.activity.QunErWeiMaActivity;
import com.evrotra.message.activity.QunGuanLiActivity;
import com.evrotra.message.activity.QunZiLiaoActivity;
import com.evrotra.message.activity.YongHuZiLiaoActivity;

import java.io.File;
import java.io.FileOutputStream;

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
    /**
     * The Robolectric application, used as the context for intents and sign-in and as the place to
     * read which activities were started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sign-in must come before show, because the screen is built for whichever account is signed
     * in at that moment.
     */
    private QunZiLiaoActivity open(int group, String mobile, String title) throws Exception {
        Members.signIn(app, mobile);
        return show(group, title);
    }

    /**
     * setup() runs create, start and resume; the await then holds until the loaded information has
     * set the title, for example "聊天信息(2)" for a group of two.
     */
    private QunZiLiaoActivity show(int group, String title) throws Exception {
        Intent intent = new Intent(app, QunZiLiaoActivity.class).putExtra("id", group).putExtra("ctype", "1");
        QunZiLiaoActivity screen = Robolectric.buildActivity(QunZiLiaoActivity.class, intent).setup().get();
        await(() -> title.equals(Members.text(screen, R.id.tv_title)));
        return screen;
    }

    /** Types into the dialog the tap opened and confirms it. */
    private static void fillDialog(String text) {
        // Relies on the tap having just opened this dialog; if an older dialog were still the
        // latest, the text would go into the wrong one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_nick_name)).setText(text);
        // Confirming with tv_wancheng is what sends the typed text; the callers then wait for the
        // server's answer.
        click(dialog.findViewById(R.id.tv_wancheng));
    }

    @Test
    public void aTapBeforeTheInformationArrivesIsIgnored() throws Exception {
        // The first number is the group's owner, as the disbanding test shows; this group has two
        // members.
        int group = server().setUpGroup("13800000727", "13800000728");
        Members.signIn(app, "13800000727");
        Intent intent = new Intent(app, QunZiLiaoActivity.class).putExtra("id", group).putExtra("ctype", "1");
        // the looper has not turned yet, so the group's information is still on its way
        QunZiLiaoActivity screen = Robolectric.buildActivity(QunZiLiaoActivity.class, intent).create().start().resume().get();
        // The tap comes before the information has loaded; the test passes only if the screen
        // carries on and the title with the count of 2 still arrives.
        click(screen.findViewById(R.id.rl_qunname));
        await(() -> "聊天信息(2)".equals(Members.text(screen, R.id.tv_title)));
    }

    @Test
    public void ownerRenamesTheGroupAndMembersSeeItAndTheirNick() throws Exception {
        int group = server().setUpGroup("13800000721", "13800000722");
        QunZiLiaoActivity owner = open(group, "13800000721", "聊天信息(2)");
        click(owner.findViewById(R.id.rl_qunname));
        fillDialog("周末爬山群");
        // The name row is updated in place after the toast, without reopening the screen.
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("周末爬山群", Members.text(owner, R.id.tv_name));

        // Opening as the second account shows the new name, so the rename reached the server and
        // is not just a local edit.
        QunZiLiaoActivity member = open(group, "13800000722", "聊天信息(2)");
        assertEquals("周末爬山群", Members.text(member, R.id.tv_name));
        assertEquals("退出群聊", Members.text(member, R.id.tv_jiesanbenqun));
        // The member's own nickname in the group is changed through the same kind of dialog as the
        // group name.
        click(member.findViewById(R.id.rl_qun_user_name));
        fillDialog("小山");
        await(() -> "小山".equals(Members.text(member, R.id.tv_user_name)));
        // show does not sign in again, so this is still the member; the nickname has to come back
        // from the server.
        QunZiLiaoActivity again = show(group, "聊天信息(2)");
        await(() -> "小山".equals(Members.text(again, R.id.tv_user_name)));
    }

    @Test
    public void memberLeavesThenOwnerDisbands() throws Exception {
        int group = server().setUpGroup("13800000731", "13800000732", "13800000733");
        // Three members, so the title shows (3).
        QunZiLiaoActivity member = open(group, "13800000732", "聊天信息(3)");
        click(member.findViewById(R.id.tv_jiesanbenqun));
        // alert_btn_pos is the confirming button of the alert the tap opened.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos));
        await(() -> "退出成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(member.isFinishing());

        // The owner's title has dropped from (3) to (2), which proves the departure reached the
        // server.
        QunZiLiaoActivity owner = open(group, "13800000731", "聊天信息(2)");
        assertEquals("解散本群", Members.text(owner, R.id.tv_jiesanbenqun));
        click(owner.findViewById(R.id.tv_jiesanbenqun));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos));
        await(() -> "解散成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(owner.isFinishing());

        // The third account opens a group that no longer exists, so the test waits only for the
        // toast; no title is expected.
        Members.signIn(app, "13800000733");
        Intent intent = new Intent(app, QunZiLiaoActivity.class).putExtra("id", group).putExtra("ctype", "1");
        Robolectric.buildActivity(QunZiLiaoActivity.class, intent).setup();
        await(() -> "群不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void memberProtectionKeepsNonFriendsProfilesClosed() throws Exception {
        int group = server().setUpGroup("13800000871", "13800000872", "13800000873");
        Members.signIn(app, "13800000871");
        // The owner goes from the information screen to the management screen, each built from the
        // intent the previous tap started.
        QunGuanLiActivity settings = Members.follow(Members.information(group, "聊天信息(3)"), R.id.rl_qunguanli, QunGuanLiActivity.class);
        // One tap switches member protection on.
        click(settings.findViewById(R.id.image_qunchengyuanbaohu));
        await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));

        Members.signIn(app, "13800000872");
        QunZiLiaoActivity member = open(group, "13800000872", "聊天信息(3)");
        // The list has four rows for three members; row 2 is one that protection blocks, so a
        // toast appears instead of a profile.
        Members.tapRow(Members.rows(member, R.id.recyclerview, 4), 2);
        await(() -> "群主已开启了群成员保护,您与要查看的群成员不是好友,不能查看".equals(ShadowToast.getTextOfLatestToast()));
        // Row 0 still opens a profile, so protection blocks only some rows.
        Members.tapRow(Members.rows(member, R.id.recyclerview, 4), 0);
        assertEquals(YongHuZiLiaoActivity.class.getName(), Members.started(app).getComponent().getClassName());
    }

    @Test
    public void theQrCodeScreenShowsTheGroup() throws Exception {
        int group = server().setUpGroup("13800000881", "13800000882");
        QunZiLiaoActivity info = open(group, "13800000882", "聊天信息(2)");
        // follow taps the QR code row and builds the activity that the tap started.
        QunErWeiMaActivity code = Members.follow(info, R.id.rl_qunerweima, QunErWeiMaActivity.class);
        // The group number line is "群号: " followed by the id that setUpGroup returned.
        await(() -> ("群号: " + group).equals(Members.text(code, R.id.tv_qunhao)));
        assertEquals(Members.text(info, R.id.tv_name), Members.text(code, R.id.tv_name));
    }

    @Test
    public void doNotDisturbIsSetAndKept() throws Exception {
        int group = server().setUpGroup("13800000725", "13800000726");
        QunZiLiaoActivity info = open(group, "13800000726", "聊天信息(2)");
        // Do-not-disturb starts off for a fresh member.
        assertFalse(Members.on(info, R.id.image_xiaoximiandarao));
        click(info.findViewById(R.id.image_xiaoximiandarao));
        await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Members.on(info, R.id.image_xiaoximiandarao));
        // A rebuilt screen still shows the switch on, so the setting was stored on the server.
        assertTrue(Members.on(show(group, "聊天信息(2)"), R.id.image_xiaoximiandarao));
    }

    @Test
    public void ownerPicksAGroupPictureThroughTheCropScreen() throws Exception {
        int group = server().setUpGroup("13800000891", "13800000892");
        QunZiLiaoActivity owner = open(group, "13800000891", "聊天信息(2)");
        // The permission is granted before the tap, so choosing a photo goes straight to the
        // chooser without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(owner.findViewById(R.id.rl_quntouxiang));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_photograph));
        // The photograph row starts a system chooser for a result; its intent is kept to answer it
        // later.
        Intent pick = shadowOf(owner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());

        // the gallery hands back a picture, the crop screen cuts it and hands it back
        File photo = new File(app.getCacheDir(), "group.png");
        // Writes a 40×30 solid blue PNG into the cache directory, so the crop screen has a real
        // image file to decode.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answering the chooser with the file's Uri makes the screen start ClipImageActivity for a
        // result.
        shadowOf(owner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(owner).getNextStartedActivityForResult().intent;
        assertEquals(ClipImageActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen is built from the very intent the owner screen started, so it receives
        // the picture passed on to it.
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, crop).setup().get();
        clip.findViewById(R.id.tv_queding).performClick();
        // The crop screen's own result code and intent are fed back to the owner screen, which
        // then uploads the new picture.
        shadowOf(owner).receiveResult(crop, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // a member's screen hands on the group with its new picture
        QunZiLiaoActivity member = open(group, "13800000892", "聊天信息(2)");
        // Earlier starts are cleared, so started() returns the one this tap makes.
        shadowOf(app).clearNextStartedActivities();
        click(member.findViewById(R.id.rl_qunerweima));
        // The group bean handed to the QR code screen carries the picture as a data: URI; the
        // message argument shows the actual value if it does not.
        GroupBean bean = (GroupBean) Members.started(app).getSerializableExtra("groupBean");
        assertTrue(bean.getGroup().getHead_img(), bean.getGroup().getHead_img().startsWith("data:image/"));
    }
}
