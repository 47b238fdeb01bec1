/*
 * Opens a friend's profile the way a user does, from MainActivity's contacts tab, after two users
 * are befriended at the server. It then checks the remark dialog and the black-list and delete
 * menu against both the screen and the server's mailList, blacklist and del_friend answers.
 * profile() expects the contacts list to hold exactly a header row and one friend, so each test
 * leaves the signed-in user with a single friend before calling it.
 */
package com.evrotra.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppTest;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.maillist.activity.HaoYouZiLiaoActivity;
import com.evrotra.message.bean.MailListBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A friend's profile from the contacts tab: remark, black list, deleting. */
@RunWith(RobolectricTestRunner.class)
public class FriendProfileTest extends ContactsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The contacts tab, then a tap on the first friend. */
    private HaoYouZiLiaoActivity profile() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_tongxunlu).performClick();
        // Runs the main looper's pending work so the tab switch takes effect before the list is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.group_list);
        // Two items: the header at position 0 and the single friend at 1, once the server's
        // contact list has arrived.
        await(() -> list.getAdapter().getItemCount() == 2);
        // The tap records an intent rather than starting the profile, which is then built from
        // that intent.
        Contacts.row(list, 1).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HaoYouZiLiaoActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HaoYouZiLiaoActivity.class, next).setup().get();
    }

    private List<MailListBean> contactsOf(UserBean user) throws Exception {
        // mailList as that user, parsed into beans; an empty data array gives an empty list.
        return JSON.parseArray(Contacts.call(app, user, "mailList").getData(), MailListBean.class);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void remarkIsSavedAndShown() throws Exception {
        UserBean friend = Contacts.other("13900000301");
        UserBean me = Contacts.signedIn(app, "13900000300");
        Contacts.befriend(app, me, friend);
        HaoYouZiLiaoActivity screen = profile();

        screen.findViewById(R.id.ll_shezhibeizhu).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_nick_name)).setText("");
        dialog.findViewById(R.id.tv_wancheng).performClick();
        assertTrue(ShadowToast.showedToast("请输入昵称"));

        ((EditText) dialog.findViewById(R.id.tv_nick_name)).setText("老同学");
        dialog.findViewById(R.id.tv_wancheng).performClick();
        await(() -> ShadowToast.showedToast("备注已修改"));
        // The name line pairs the remark with the registered nickname, which nick("13900000301")
        // gives as 用户0301.
        assertEquals("备注：老同学(昵称：用户0301)", text(screen.getWindow().getDecorView(), R.id.tv_name));
        // get(0) works because each side has exactly one contact.
        assertEquals("老同学", contactsOf(me).get(0).getFname());
        // the remark is mine only
        assertEquals("", contactsOf(friend).get(0).getFname());
    }

    @Test
    public void blackListAndDeleteChangeWhatTheStandInReturns() throws Exception {
        UserBean friend = Contacts.other("13900000311");
        UserBean me = Contacts.signedIn(app, "13900000310");
        Contacts.befriend(app, friend, me);
        HaoYouZiLiaoActivity screen = profile();
        View black = screen.findViewById(R.id.tv_yijiaruheimigndan);
        assertEquals(View.GONE, black.getVisibility());

        // tv_queding opens the menu dialog each time, and its first entry's label follows the
        // black-list state, so the second opening expects the other label.
        screen.findViewById(R.id.tv_queding).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("加入黑名单", text(dialog.getWindow().getDecorView(), R.id.tv_jiaruheimingdan));
        dialog.findViewById(R.id.tv_jiaruheimingdan).performClick();
        await(() -> black.getVisibility() == View.VISIBLE);
        // mailList marks the contact with is_black_list 1, and my blacklist holds the friend's uid
        // as fuid.
        assertEquals(1, contactsOf(me).get(0).getIs_black_list());
        assertEquals(friend.getUid(), "" + JSON.parseArray(Contacts.call(app, me, "blacklist").getData()).getJSONObject(0).getString("fuid"));

        screen.findViewById(R.id.tv_queding).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("移除黑名单", text(dialog.getWindow().getDecorView(), R.id.tv_jiaruheimingdan));
        // Deleting from the same dialog finishes the profile screen once the server agrees.
        dialog.findViewById(R.id.tv_shanchuhaoyou).performClick();
        await(screen::isFinishing);
        assertTrue(ShadowToast.showedToast("删除成功"));
        // gone on both sides; deleting again is refused
        assertTrue(contactsOf(me).isEmpty());
        assertTrue(contactsOf(friend).isEmpty());
        // The refusal still comes back as a normal decrypted ResJson, so it is checked through
        // getMsg.
        assertEquals("对方不是你的好友", Contacts.call(app, me, "del_friend", "fuid", friend.getUid()).getMsg());
    }
}
