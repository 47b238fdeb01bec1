/*
 * Follows a friend request end to end: one user finds another on the add-friend screen and
 * applies, then, after a fresh process, the other signs in and accepts from the new-friend list. A
 * second test covers the search's refusals, an existing friend, a user who blacklisted me, and a
 * refused request. next() takes the intent the last click recorded and builds that activity, so
 * every click that starts a screen is followed by one next() of the expected class. The chat
 * socket is awaited as connected before the tabs are used and closed between the two users.
 */
package com.evrotra.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.maillist.activity.NewFriendActivity;
import com.evrotra.maillist.activity.NewFriendWhetherToaddActivity;
import com.evrotra.message.activity.AddFriendActivity;
import com.evrotra.message.activity.FriendDetailsActivity;
import com.evrotra.message.bean.MailListBean;
import com.evrotra.utils.WebSocketManager;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A friend request from one user to another: search, apply, the new-friend list, the answer. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest extends ContactsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fails unless the recorded intent targets type; getNextStartedActivity also removes it, so a
     * later call sees the following intent or null.
     */
    private <T extends Activity> T next(Class<T> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The contacts tab, then a tap on its header's new-friend row. */
    private NewFriendActivity newFriends() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tabs are used only once the chat socket reports connected; the wait polls the
        // manager's flag.
        await(() -> WebSocketManager.getInstance().isConnect());
        main.findViewById(R.id.rl_tongxunlu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 of the contacts list is the header that holds the new-friend entry.
        Contacts.row(main.findViewById(R.id.group_list), 0).findViewById(R.id.rl_xinpengyou).performClick();
        return next(NewFriendActivity.class);
    }

    private List<String> contactsOf(UserBean user) throws Exception {
        // Reduces each contact to its fuid as a string, so it compares directly with a list of
        // uids.
        return Arrays.asList(JSON.parseArray(Contacts.call(app, user, "mailList").getData(), MailListBean.class).stream().map(b -> b.getFuid() + "").toArray(String[]::new));
    }

    @Test
    public void aRequestFromTheAddFriendScreenAcceptedMakesFriendsAndSignsNobodyOut() throws Exception {
        // She exists only at the server for now; her UserBean comes from signedIn later, on her
        // side.
        Contacts.other("13900000201");
        UserBean me = Contacts.signedIn(app, "13900000200");

        // the add-friend screen from the contacts tab; Enter searches her mobile
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> WebSocketManager.getInstance().isConnect());
        main.findViewById(R.id.rl_tongxunlu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.image_addxinpengyou).performClick();
        AddFriendActivity add = next(AddFriendActivity.class);
        EditText search = add.findViewById(R.id.et_sousuo);
        search.setText("13900000201");
        // Only an Enter key-up is dispatched to the search field, which starts the search.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // The details screen starts after the server answers, so the test peeks without removing
        // the intent until it appears.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        FriendDetailsActivity details = next(FriendDetailsActivity.class);
        assertEquals("添加好友", ((TextView) details.findViewById(R.id.tv_tianjiahaoyou)).getText().toString());
        details.findViewById(R.id.tv_tianjiahaoyou).performClick();
        // The private boolean isfasongchenggong is read by reflection and polled until it is true
        // before the second tap.
        Field sent = FriendDetailsActivity.class.getDeclaredField("isfasongchenggong");
        sent.setAccessible(true);
        await(() -> {
            try {
                return sent.getBoolean(details);
            } catch (IllegalAccessException e) {
                // Wraps the checked exception so the lambda can still return a plain boolean.
                throw new IllegalStateException(e);
            }
        });
        // once sent, a second tap only says so
        details.findViewById(R.id.tv_tianjiahaoyou).performClick();
        assertTrue(ShadowToast.showedToast("好友申请已发送"));
        // my connection ends once all that the stand-in answered on it has come in
        chatSocketClosed();

        // she accepts it from her new-friend list, on her own phone
        freshProcess();
        UserBean her = Contacts.signedIn(app, "13900000201");
        RecyclerView rows = newFriends().findViewById(R.id.recyclerview);
        await(() -> rows.getAdapter().getItemCount() == 1);
        // Her one pending request shows this label in its status view.
        assertEquals(Arrays.asList("新朋友"), Contacts.texts(rows, R.id.tv_shifoutongyi));
        Contacts.row(rows, 0).performClick();
        NewFriendWhetherToaddActivity answer = next(NewFriendWhetherToaddActivity.class);
        answer.findViewById(R.id.tv_tianjiahaoyou).performClick();
        await(() -> ShadowToast.showedToast("已添加为好友"));
        assertTrue(answer.isFinishing());
        // Closing her socket and idling the main looper lets late messages run before the checks,
        // so a sign-out toast would already have shown.
        chatSocketClosed();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ShadowToast.showedToast("你的账号已在其他设备上登录"));
        // AppContent still holds the very UserBean signedIn returned, so accepting did not replace
        // or drop her sign-in.
        assertSame(her, AppContent.userBean);
        // Each side's mailList now lists only the other's uid.
        assertEquals(Arrays.asList(me.getUid()), contactsOf(her));
        assertEquals(Arrays.asList(her.getUid()), contactsOf(me));
    }

    /**
     * Builds a bare AddFriendActivity, not reached from the tab, and searches the keyword with
     * Enter; any waiting is left to the caller.
     */
    private AddFriendActivity searched(String keyword) {
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        EditText search = add.findViewById(R.id.et_sousuo);
        search.setText(keyword);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        return add;
    }

    @Test
    public void searchMistakesRefusalAndTheBlackListAreShown() throws Exception {
        UserBean him = Contacts.other("13900000211");
        UserBean friend = Contacts.other("13900000212");
        UserBean blocker = Contacts.other("13900000213");
        UserBean me = Contacts.signedIn(app, "13900000210");
        Contacts.befriend(app, friend, me);
        // The blocker blacklists me at the server with is_black set to 1, with no friendship
        // between us.
        Contacts.call(app, blocker, "is_black", "fuid", me.getUid(), "is_black", "1");

        searched("");
        // The empty keyword is refused at once, so the latest toast is read without waiting.
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        searched("13900009999");
        await(() -> ShadowToast.showedToast("用户不存在"));
        searched(me.getMobile());
        await(() -> ShadowToast.showedToast("不能添加自己为好友"));

        // a friend found again offers a chat, not a request
        searched(friend.getMobile());
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        FriendDetailsActivity details = next(FriendDetailsActivity.class);
        // The same button shows a chat label instead of the add label for an existing friend.
        assertEquals("发消息", ((TextView) details.findViewById(R.id.tv_tianjiahaoyou)).getText().toString());

        // one who blacklisted me refuses the request
        searched(blocker.getMobile());
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(FriendDetailsActivity.class).findViewById(R.id.tv_tianjiahaoyou).performClick();
        await(() -> ShadowToast.showedToast("对方已将你加入黑名单"));

        // a refused request shows as refused on my side, and can't be answered again
        int applyId = JSON.parseObject(Contacts.call(app, me, "apply", "touid", him.getUid(), "add_type", "4", "content", "hi").getData()).getIntValue("applyid");
        // Status 2 refuses the request; the status 1 answer after it is checked by the message it
        // gets back.
        assertEquals("已拒绝", Contacts.call(app, him, "ty_or_jj_friend", "apply_id", "" + applyId, "status", "2", "reason", "").getMsg());
        assertEquals("该申请已处理", Contacts.call(app, him, "ty_or_jj_friend", "apply_id", "" + applyId, "status", "1", "reason", "").getMsg());
        // My new-friend list now has two rows: the refused request to him and the accepted one
        // with friend, in that order.
        RecyclerView rows = newFriends().findViewById(R.id.recyclerview);
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("被拒绝", "已同意"), Contacts.texts(rows, R.id.tv_shifoutongyi));
        // Only the befriended user is a contact; the refusal and the blocker added none.
        assertEquals(Arrays.asList(friend.getUid()), contactsOf(me));
    }
}
