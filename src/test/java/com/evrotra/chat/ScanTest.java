/*
 * Covers scanning from the messages tab. scan opens the "+" popup and taps its scan entry, then
 * builds the ScanActivity that the main activity started for a result. It feeds that activity a
 * code as a successful scan and hands the result back to the main activity, which looks the code
 * up. shown uses reflection on WindowManagerGlobal to reach views in popup windows, which sit
 * outside every activity's view tree. The album case skips the scanner and posts the decoded text
 * on EventBus.
 */
package com.evrotra.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.alibaba.fastjson.JSON;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.AddGroupActivity;
import com.evrotra.message.activity.FriendDetailsActivity;
import com.evrotra.message.activity.QunLiaoActivity;
import com.evrotra.message.activity.ScanActivity;
import com.evrotra.message.bean.AddFriendBean;
import com.evrotra.message.bean.AddGroupBean;
import com.evrotra.message.bean.SaoMiaoXiangCeerWeiMaBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Scanning from the messages tab's "+" menu: the scanned code is looked up (getcode). */
@RunWith(RobolectricTestRunner.class)
public class ScanTest extends ChatAppTest {

    /** The view of that id in the windows on screen, the newest first (the popup's window). */
    static View shown(int id) throws Exception {
        // WindowManagerGlobal and its mViews field, the root views of all added windows, are not
        // public API, so they are reached by reflection.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        // Copied before reversing, so the framework's own list is left unchanged.
        List<View> roots = new ArrayList<>((List<View>) views.get(global));
        // With the newest window first, the popup's view wins over a view of the same id in the
        // activity behind it.
        Collections.reverse(roots);
        for (View root : roots) {
            if (root.findViewById(id) != null) {
                return root.findViewById(id);
            }
        }
        throw new AssertionError("not on screen");
    }

    /** Opens the scanner from the menu and scans the code (the camera stand-in's delegate call). */
    static void scan(MainActivity main, String code) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the permission checks pass without a system dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.rl_xiaoxi).performClick();
        await(() -> MainChatTest.messages(main).isVisible());
        MainChatTest.messages(main).getView().findViewById(R.id.image_jiahao).performClick();
        // Runs the posted work so the popup is showing before its window is searched.
        shadowOf(Looper.getMainLooper()).idle();
        shown(R.id.ll_saoyosao).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), started.intent.getComponent().getClassName());
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, started.intent).setup().get();
        // Drops the starts recorded so far, so the next started activity a test reads is the one
        // that follows the code lookup.
        shadowOf(app).clearNextStartedActivities();
        scanner.onScanQRCodeSuccess(code);
        // Delivers the scanner's result intent to the main activity under the request it made.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
    }

    @Test
    public void scanningAUsersCardOpensTheirDetails() throws Exception {
        signInUser("13800000021");
        UserBean other = other("13800000022");
        // setcode's data is JSON whose "code" field is the user's scannable code.
        String code = JSON.parseObject(call(other, "setcode").getData()).getString("code");
        MainActivity main = openMain();
        scan(main, code);
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it found.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(FriendDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        // add_type "3" marks a friend found by scanning.
        assertEquals("3", next[0].getStringExtra("add_type"));
        AddFriendBean bean = (AddFriendBean) next[0].getSerializableExtra("bean");
        // The bean holds the uid as an int, so the string uid is parsed before comparing.
        assertEquals(Integer.parseInt(other.getUid()), bean.getUid());
    }

    @Test
    public void anUnknownCodeShowsTheServersMessage() throws Exception {
        signInUser("13800000023");
        MainActivity main = openMain();
        scan(main, "not-a-code");
        await(() -> "无效的二维码".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * A group's code read from a picture the scanner's album button picked (its decoded text,
     * which the scanner posts) opens the group to join, or the chat of one's own.
     */
    @Test
    public void aGroupsCodeFromTheAlbumOpensTheGroup() throws Exception {
        signInUser("13800000024");
        // setUpGroup returns the new group's id. The signed-in user is not a member of this group
        // but is one of the next.
        int theirs = server().setUpGroup("13800000025", "13800000026");
        int mine = server().setUpGroup("13800000024", "13800000027");
        MainActivity main = openMain();
        Application app = RuntimeEnvironment.getApplication();
        main.findViewById(R.id.rl_xiaoxi).performClick();
        await(() -> MainChatTest.messages(main).isVisible());
        Intent[] next = new Intent[1];

        // The decoded text has the form "group:" followed by the group id.
        EventBus.getDefault().post(new SaoMiaoXiangCeerWeiMaBean("group:" + theirs));
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(AddGroupActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(theirs, ((AddGroupBean) next[0].getSerializableExtra("bean")).getId());

        EventBus.getDefault().post(new SaoMiaoXiangCeerWeiMaBean("group:" + mine));
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // For a group the user already belongs to, the group chat opens with the group id as
        // touid.
        assertEquals(QunLiaoActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(mine, next[0].getIntExtra("touid", 0));
    }
}
