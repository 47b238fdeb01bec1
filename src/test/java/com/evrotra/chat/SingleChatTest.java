package com.evrotra.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evrotra.AppContent;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.DanLiaoActivity;
import com.evrotra.message.bean.QunLiaoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Single chat (DanLiaoActivity) over the stand-in's socket, with a friend on a second client. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatTest extends ChatAppTest {

    /** The conversation's rows in the local store. */
    static ArrayList<QunLiaoBean> stored(String uid, String touid) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("touid", touid);
        map.put("ctype", "0");
        return AppContent.cardServicel.getChatData(map, 0);
    }

    /** Lays the list out on a phone-sized area, so that its rows exist. */
    static void laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The conversation row of the messages tab opens the chat; the next started activity. */
    static DanLiaoActivity openConversation(MainActivity main) throws Exception {
        main.findViewById(R.id.rl_xiaoxi).performClick();
        RecyclerView list = MainChatTest.messages(main).getView().findViewById(R.id.recyclerview);
        await(() -> list.getAdapter().getItemCount() == 2);
        laidOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl).performClick();
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(DanLiaoActivity.class, started[0]).setup().get();
    }

    @Test
    public void replyFromTheOpenedConversationReachesTheFriend() throws Exception {
        server().befriend("13800000011", "13800000012");
        UserBean me = signInUser("13800000011");
        UserBean friend = JSON.parseObject(server().signIn("13800000012"), UserBean.class);
        MainActivity main = openMain();
        ChatPeer peer = new ChatPeer(wsUrl(), friend.getUid(), friend.getToken());
        try {
            peer.sendText(me.getUid(), "1", "在吗");
            DanLiaoActivity chat = openConversation(main);
            TextView title = chat.findViewById(R.id.tv_name);
            // the friend's data from verif_friend names the chat
            await(() -> "13800000012".equals(title.getText().toString()));
            RecyclerView rows = chat.findViewById(R.id.recyclerview);
            assertEquals(1, rows.getAdapter().getItemCount());

            ((EditText) chat.findViewById(R.id.et_context)).setText("来了");
            chat.findViewById(R.id.tv_fasong).performClick();
            await(() -> peer.received.stream().anyMatch(m -> "chat".equals(m.getString("type")) && me.getUid().equals(m.getString("uid"))));
            JSONObject reply = peer.received.stream().filter(m -> me.getUid().equals(m.getString("uid"))).findFirst().get();
            assertEquals("来了", JSON.parseObject(reply.getString("message")).getString("message"));
            assertEquals(2, rows.getAdapter().getItemCount());
            // the server's notice gives the stored row its server id
            await(() -> stored(me.getUid(), friend.getUid()).stream().anyMatch(row -> row.getIsfs_or_js() == 1 && reply.getString("smsid").equals(row.getSmsid())));
        } finally {
            peer.close();
        }
    }
}
