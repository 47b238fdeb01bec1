/*
 * Robolectric tests that drive MainActivity against a server reached through ChatAppTest's
 * helpers, with other users connected as ChatPeer clients. Each test signs in its own phone
 * number, opens the main screen, then causes an event: a peer's message, a friend request, a
 * published version or a system notice. It then checks the tab badges, the messages tab's list,
 * dialogs or toasts. messages and tabBar are static so that other test classes can locate the same
 * views.
 */
package com.evrotra.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evrotra.AppContent;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.XiTongXiaoXiActivitny;
import com.evrotra.message.fragment.MessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's chat connection: what the stand-in pushes lands in the messages tab. */
@RunWith(RobolectricTestRunner.class)
public class MainChatTest extends ChatAppTest {

    /**
     * Returns the first MessageFragment among the fragment manager's fragments. The AssertionError
     * fails the test when the tab was never added.
     */
    static MessageFragment messages(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageFragment) {
                return (MessageFragment) fragment;
            }
        }
        throw new AssertionError("no messages tab");
    }

    /** A view of the main screen's bottom bar (its fragments have views of the same ids). */
    static <T extends View> T tabBar(MainActivity main, int id) {
        // The search starts from rl_xiaoxi's parent, not the activity root. The unchecked generic
        // cast lets callers assign the view straight to a TextView; a wrong type fails at that
        // assignment.
        T view = ((ViewGroup) main.findViewById(R.id.rl_xiaoxi).getParent()).findViewById(id);
        if (view == null) {
            throw new AssertionError("not in the bar");
        }
        return view;
    }

    @Test
    public void friendsMessageShowsInMessagesTabWithUnreadBadge() throws Exception {
        // Every test uses different numbers, so users and conversations left by one test do not
        // show up in another.
        UserBean me = signInUser("13800000001");
        UserBean friend = other("13800000002");
        befriend(friend, me);
        MainActivity main = openMain();
        ChatPeer peer = new ChatPeer(wsUrl(), friend.getUid(), friend.getToken());
        try {
            // msgid "7" is the client-side id that the notice returned to the sender must echo.
            peer.sendText(me.getUid(), "7", "你好");
            // Switching to the messages tab makes the fragment create its view, which the next
            // line reads.
            main.findViewById(R.id.rl_xiaoxi).performClick();
            RecyclerView list = messages(main).getView().findViewById(R.id.recyclerview);
            TextView badge = tabBar(main, R.id.tv_xiaoxi_number);
            await(() -> badge.getVisibility() == View.VISIBLE);
            assertEquals("1", badge.getText().toString());
            // Two items: the header row plus the single new conversation.
            await(() -> list.getAdapter().getItemCount() == 2);
            // the header and the conversation; the sender hears back its message's server id
            await(() -> peer.first("notice") != null);
            JSONObject notice = peer.first("notice");
            assertEquals("chat", notice.getString("sendtype"));
            assertEquals("7", notice.getString("msgid"));
            // Only presence is checked for smsid, since its value is assigned by the server.
            assertNotNull(notice.getString("smsid"));
        } finally {
            peer.close();
        }
    }

    @Test
    public void friendRequestIsPushedToTheContactsBadge() throws Exception {
        UserBean me = signInUser("13800000003");
        UserBean stranger = other("13800000004");
        MainActivity main = openMain();
        // No befriend precedes this, so the request comes from a non-friend; add_type and content
        // are sent as they stand.
        call(stranger, "apply", "touid", me.getUid(), "add_type", "4", "content", "加个好友");
        TextView badge = tabBar(main, R.id.tv_haoyoushenqing_number);
        // The contacts badge, not the messages badge, must count the one pending request.
        await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void acceptedRequestOpensAConversationWithTheNewFriend() throws Exception {
        UserBean me = signInUser("13800000005");
        UserBean friend = other("13800000006");
        MainActivity main = openMain();
        // befriend runs after the main screen is open, so the greeting conversation has to arrive
        // while connected.
        befriend(me, friend);
        main.findViewById(R.id.rl_xiaoxi).performClick();
        MessageFragment messages = messages(main);
        RecyclerView list = messages.getView().findViewById(R.id.recyclerview);
        await(() -> list.getAdapter().getItemCount() == 2);
        // findViewHolderForAdapterPosition returns null for rows not laid out, hence laidOut
        // before reading a row.
        laidOut(list);
        TextView text = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_context);
        assertEquals("我们已经是好友了,一起聊天吧", text.getText().toString());
    }

    @Test
    public void messageSentWhileAwayArrivesOnConnecting() throws Exception {
        UserBean me = signInUser("13800000007");
        UserBean friend = other("13800000008");
        befriend(friend, me);
        ChatPeer peer = new ChatPeer(wsUrl(), friend.getUid(), friend.getToken());
        try {
            // Sent before openMain. The notice wait confirms the server took the message before
            // the recipient connects.
            peer.sendText(me.getUid(), "3", "你在吗");
            await(() -> peer.first("notice") != null);
            MainActivity main = openMain();
            TextView badge = tabBar(main, R.id.tv_xiaoxi_number);
            // Checked by text rather than visibility, showing that the offline message counts as
            // exactly one unread.
            await(() -> "1".equals(badge.getText().toString()));
        } finally {
            peer.close();
        }
    }

    @Test
    public void conversationIsPinnedThenDeleted() throws Exception {
        UserBean me = signInUser("13800000009");
        UserBean friend = other("13800000010");
        befriend(friend, me);
        MainActivity main = openMain();
        ChatPeer peer = new ChatPeer(wsUrl(), friend.getUid(), friend.getToken());
        try {
            peer.sendText(me.getUid(), "5", "置顶我");
            main.findViewById(R.id.rl_xiaoxi).performClick();
            RecyclerView list = messages(main).getView().findViewById(R.id.recyclerview);
            await(() -> list.getAdapter().getItemCount() == 2);
            laidOut(list);
            // Pins the conversation; the list is laid out again so that the rebound row shows the
            // new label.
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_zhiding).performClick();
            laidOut(list);
            TextView pin = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_zhiding);
            assertEquals("取消置顶", pin.getText().toString());
            // Unpins it again before the delete.
            pin.performClick();
            laidOut(list);
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_shanchu).performClick();
            // Only the header remains in the list after the delete.
            assertEquals(1, list.getAdapter().getItemCount());
            // the store keeps the entry with its preview blanked
            assertEquals("", AppContent.cardServicel.getMessageArrlist(me.getUid()).get(0).getMessage());
        } finally {
            peer.close();
        }
    }

    @Test
    public void newerVersionIsOfferedOnTheMainScreen() throws Exception {
        // Published before sign-in so the check made when the main screen opens sees a newer
        // version; finally puts version 1 back for other tests.
        server().publishVersion(2);
        try {
            signInUser("13800000015");
            openMain();
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.alert_title);
            assertEquals("发现新版本", title.getText().toString());
            // the apk is gone: the progress dialog closes and says so
            server().removeVersionFile(2);
            android.app.Dialog offer = ShadowDialog.getLatestDialog();
            // On this dialog the button with the neg id is the one that starts the download, as
            // the progress dialog that follows shows.
            offer.findViewById(R.id.alert_btn_neg).performClick();
            // Comparing with the offer dialog waits for a different dialog, the progress one.
            await(() -> ShadowDialog.getLatestDialog() != offer);
            android.app.Dialog progress = ShadowDialog.getLatestDialog();
            await(() -> !progress.isShowing());
            assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        } finally {
            server().publishVersion(1);
        }
    }

    @Test
    public void aRecreatedMainScreenKeepsOneOfEachTab() throws Exception {
        signInUser("13800000050");
        // setup runs create, start and resume; recreate then rebuilds the activity as a
        // configuration change does, with its fragments restored.
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate();
        // Idling the main looper lets pending fragment transactions finish before they are
        // counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Only fragments in the id_content container are counted, and there must be exactly four
        // of them after recreation.
        assertEquals(4, controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.id_content).count());
    }

    @Test
    public void systemNoticeShowsInTheHeaderAndItsList() throws Exception {
        signInUser("13800000016");
        MainActivity main = openMain();
        main.findViewById(R.id.rl_xiaoxi).performClick();
        // Sent to the signed-in number with an id, a title and a body.
        server().sendSystemNotice("13800000016", "41", "维护通知", "今晚维护");
        RecyclerView rows = messages(main).getView().findViewById(R.id.recyclerview);
        await(() -> messages(main).isVisible());
        laidOut(rows);
        // Position 0 is the header row, which holds the system-notice count and label.
        View header = rows.findViewHolderForAdapterPosition(0).itemView;
        TextView count = header.findViewById(R.id.tv_xiaoxishuliang);
        await(() -> "1".equals(count.getText().toString()));
        assertEquals("系统通知", ((TextView) header.findViewById(R.id.tv_xitongxiaoxi_context)).getText().toString());
        header.findViewById(R.id.rl_xitongxiaoxi).performClick();
        // Robolectric records started activities rather than launching them, so the notice list is
        // built from the recorded intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        XiTongXiaoXiActivitny notices = Robolectric.buildActivity(XiTongXiaoXiActivitny.class, next).setup().get();
        RecyclerView list = notices.findViewById(R.id.recyclerview);
        // Exactly the one notice sent above.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void searchKeepsTheConversationsWhoseMessageMatches() throws Exception {
        UserBean me = signInUser("13800000034");
        UserBean first = other("13800000035");
        UserBean second = other("13800000036");
        befriend(first, me);
        befriend(second, me);
        MainActivity main = openMain();
        ChatPeer one = new ChatPeer(wsUrl(), first.getUid(), first.getToken());
        ChatPeer two = new ChatPeer(wsUrl(), second.getUid(), second.getToken());
        try {
            one.sendText(me.getUid(), "1", "明天开会");
            two.sendText(me.getUid(), "1", "周末爬山");
            main.findViewById(R.id.rl_xiaoxi).performClick();
            View tab = messages(main).getView();
            RecyclerView list = tab.findViewById(R.id.recyclerview);
            // Three items: the header and one conversation per friend.
            await(() -> list.getAdapter().getItemCount() == 3);
            ((android.widget.EditText) tab.findViewById(R.id.et_sousuo)).setText("爬山");
            // The filter is applied by tapping tv_sousuo, not by typing alone.
            tab.findViewById(R.id.tv_sousuo).performClick();
            // The header and the single matching conversation remain.
            assertEquals(2, list.getAdapter().getItemCount());
            laidOut(list);
            TextView text = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_context);
            assertEquals("周末爬山", text.getText().toString());
        } finally {
            one.close();
            two.close();
        }
    }
}
