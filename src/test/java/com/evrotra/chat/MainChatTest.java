package com.evrotra.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.fragment.MessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's chat connection: what the stand-in pushes lands in the messages tab. */
@RunWith(RobolectricTestRunner.class)
public class MainChatTest extends ChatAppTest {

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
        ViewGroup bar = (ViewGroup) main.findViewById(R.id.rl_xiaoxi).getParent();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == id) {
                return (T) bar.getChildAt(i);
            }
        }
        throw new AssertionError("not in the bar");
    }

    @Test
    public void friendsMessageShowsInMessagesTabWithUnreadBadge() throws Exception {
        server().befriend("13800000001", "13800000002");
        UserBean me = signInUser("13800000001");
        UserBean friend = JSON.parseObject(server().signIn("13800000002"), UserBean.class);
        MainActivity main = openMain();
        ChatPeer peer = new ChatPeer(wsUrl(), friend.getUid(), friend.getToken());
        try {
            peer.sendText(me.getUid(), "7", "你好");
            main.findViewById(R.id.rl_xiaoxi).performClick();
            RecyclerView list = messages(main).getView().findViewById(R.id.recyclerview);
            TextView badge = tabBar(main, R.id.tv_xiaoxi_number);
            await(() -> badge.getVisibility() == View.VISIBLE);
            assertEquals("1", badge.getText().toString());
            await(() -> list.getAdapter().getItemCount() == 2);
            // the header and the conversation; the sender hears back its message's server id
            await(() -> peer.first("notice") != null);
            JSONObject notice = peer.first("notice");
            assertEquals("chat", notice.getString("sendtype"));
            assertEquals("7", notice.getString("msgid"));
            assertNotNull(notice.getString("smsid"));
        } finally {
            peer.close();
        }
    }
}
