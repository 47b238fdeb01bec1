/*
 * Robolectric tests for one-to-one chat in DanLiaoActivity, each with a friend connected as a
 * ChatPeer whose received frames are inspected. Chats are entered either from the messages tab
 * through openConversation or directly through the intent that chatWith builds. Assertions cover
 * what the peer receives, the chat list's rows, the local store read by stored, toasts and the
 * next started activity. Each started activity is built by hand from its recorded intent. send,
 * menu and texts are shared helpers for typing and sending, the long-press menu and matching rows
 * by their text.
 */
package com.evrotra.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evrotra.AppContent;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.DanLiaoActivity;
import com.evrotra.message.activity.DanLiaoHaoYouZiLiaoActivity;
import com.evrotra.message.activity.LiaoTianChaKanDaTuActivity;
import com.evrotra.message.activity.XuanZheMingPiaActivity;
import com.evrotra.message.activity.ZhuanFaXuanZheActivity;
import com.evrotra.message.bean.QunLiaoBean;
import com.evrotra.message.bean.VerifFriendBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Single chat (DanLiaoActivity) over the stand-in's socket, with a friend on a second client. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatTest extends ChatAppTest {

    /** The conversation's rows in the local store. */
    static ArrayList<QunLiaoBean> stored(String uid, String touid) {
        // ctype "0" is the same value chatWith puts in the intent; the second argument 0 is passed
        // as it stands.
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("touid", touid);
        map.put("ctype", "0");
        return AppContent.cardServicel.getChatData(map, 0);
    }

    /** Lays the list out on a phone-sized area, so that its rows exist. */
    /** The conversation row of the messages tab opens the chat; the next started activity. */
    static DanLiaoActivity openConversation(MainActivity main) throws Exception {
        main.findViewById(R.id.rl_xiaoxi).performClick();
        RecyclerView list = MainChatTest.messages(main).getView().findViewById(R.id.recyclerview);
        // Expects exactly the header plus one conversation, so the caller must have produced a
        // single conversation first.
        await(() -> list.getAdapter().getItemCount() == 2);
        laidOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl).performClick();
        // A one-element array lets the lambda keep the intent it polled, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The recorded intent is turned into a running chat activity, because Robolectric does not
        // launch it.
        return Robolectric.buildActivity(DanLiaoActivity.class, started[0]).setup().get();
    }

    @Test
    public void replyFromTheOpenedConversationReachesTheFriend() throws Exception {
        UserBean me = signInUser("13800000011");
        UserBean friend = other("13800000012");
        befriend(friend, me);
        MainActivity main = openMain();
        ChatPeer peer = new ChatPeer(wsUrl(), friend.getUid(), friend.getToken());
        try {
            peer.sendText(me.getUid(), "1", "在吗");
            DanLiaoActivity chat = openConversation(main);
            TextView title = chat.findViewById(R.id.tv_name);
            // the friend's data from verif_friend names the chat: remark, else nick, else account
            VerifFriendBean data = JSON.parseObject(call(me, "verif_friend", "fuid", friend.getUid(), "group_id", "0").getData(), VerifFriendBean.class);
            String name = !TextUtils.isEmpty(data.getFname()) ? data.getFname() : !TextUtils.isEmpty(data.getNick()) ? data.getNick() : data.getAccount();
            partnerLoaded(chat);
            assertEquals(name, title.getText().toString());
            RecyclerView rows = chat.findViewById(R.id.recyclerview);
            // One row: the friend's message.
            assertEquals(1, rows.getAdapter().getItemCount());

            ((EditText) chat.findViewById(R.id.et_context)).setText("来了");
            chat.findViewById(R.id.tv_fasong).performClick();
            // The peer's received list also holds notice frames; the filter keeps only chat frames
            // whose uid is mine.
            await(() -> peer.received.stream().anyMatch(m -> "chat".equals(m.getString("type")) && me.getUid().equals(m.getString("uid"))));
            JSONObject reply = peer.received.stream().filter(m -> "chat".equals(m.getString("type")) && me.getUid().equals(m.getString("uid"))).findFirst().get();
            // The frame's message field is itself JSON, so it is parsed a second time to reach the
            // text.
            assertEquals("来了", JSON.parseObject(reply.getString("message")).getString("message"));
            // Two rows: the received message and the reply.
            assertEquals(2, rows.getAdapter().getItemCount());
            // the server's notice gives the stored row its server id
            await(() -> stored(me.getUid(), friend.getUid()).stream().anyMatch(row -> row.getIsfs_or_js() == 1 && reply.getString("smsid").equals(row.getSmsid())));
        } finally {
            peer.close();
        }
    }

    /** The chat with that user, as the messages tab opens it. */
    static DanLiaoActivity chatWith(UserBean friend) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DanLiaoActivity.class);
        // touid goes as an int and ctype as a string, and the name is the friend's mobile number.
        intent.putExtra("touid", Integer.parseInt(friend.getUid()));
        intent.putExtra("ctype", "0");
        intent.putExtra("name", friend.getMobile());
        return Robolectric.buildActivity(DanLiaoActivity.class, intent).setup().get();
    }

    static void send(DanLiaoActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_context)).setText(text);
        // Only taps send; callers wait for the outcome themselves.
        chat.findViewById(R.id.tv_fasong).performClick();
    }

    @Test
    public void sendingIsRefusedWhenNoLongerFriendsOrBlacklisted() throws Exception {
        UserBean me = signInUser("13800000013");
        UserBean friend = other("13800000014");
        befriend(friend, me);
        openMain();
        ChatPeer peer = new ChatPeer(wsUrl(), friend.getUid(), friend.getToken());
        try {
            DanLiaoActivity chat = chatWith(friend);
            RecyclerView rows = chat.findViewById(R.id.recyclerview);
            partnerLoaded(chat);

            // blacklisted by the friend: the code shows the server's message
            call(friend, "is_black", "fuid", me.getUid(), "is_black", "1");
            send(chat, "一");
            await(() -> "消息已发出，但被对方拒收了".equals(ShadowToast.getTextOfLatestToast()));
            // Zero rows shows that the refused message is not kept in the list.
            assertEquals(0, rows.getAdapter().getItemCount());

            // deleted by the friend: the row stays, marked with the server's reason
            call(friend, "is_black", "fuid", me.getUid(), "is_black", "0");
            call(friend, "del_friend", "fuid", me.getUid());
            send(chat, "二");
            // This time one row is added and kept, carrying the refusal text in tv_quanxian.
            await(() -> rows.getAdapter().getItemCount() == 1);
            laidOut(rows);
            TextView reason = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_quanxian);
            assertEquals("对方不是你的好友，请先添加好友", reason.getText().toString());
            // Neither attempt reached the friend's client as a chat frame.
            assertEquals(0, peer.received.stream().filter(m -> "chat".equals(m.getString("type"))).count());
        } finally {
            peer.close();
        }
    }

    @Test
    public void friendsPageFromTheChatBlacklistsThenDeletesTheFriend() throws Exception {
        UserBean me = signInUser("13800000017");
        UserBean friend = other("13800000018");
        befriend(friend, me);
        openMain();
        DanLiaoActivity chat = chatWith(friend);
        // tv_queding in the chat's title bar opens the friend's page, recorded as the next started
        // activity.
        chat.findViewById(R.id.tv_queding).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        DanLiaoHaoYouZiLiaoActivity page = Robolectric.buildActivity(DanLiaoHaoYouZiLiaoActivity.class, next[0]).setup().get();

        // 消息免打扰 mutes the friend's tone, as MainActivity.playSound reads it, and shows the switch on
        click(page, R.id.image_xiaoximiandarao);
        android.widget.ImageView mute = page.findViewById(R.id.image_xiaoximiandarao);
        // The switch image is checked through the resource its drawable was created from.
        assertEquals(R.mipmap.kaiguankai, shadowOf(mute.getDrawable()).getCreatedFromResId());
        assertTrue(com.evrotra.utils.Utils.getHashMapData(page, "music").get(friend.getUid()));

        page.findViewById(R.id.rl_heimingdan).performClick();
        TextView black = page.findViewById(R.id.tv_heimigndan);
        await(() -> "移除黑名单".equals(black.getText().toString()));
        // The server's blacklist is read directly, searching its raw JSON for the friend's fuid.
        assertTrue(call(me, "blacklist").getData().contains("\"fuid\":" + friend.getUid()));

        page.findViewById(R.id.rl_sanchuhaoyou).performClick();
        // In this confirmation dialog the button with the neg id confirms the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_neg).performClick();
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(page.isFinishing());
        // After the page finishes, verif_friend reports is_friend 0.
        assertEquals(0, JSON.parseObject(call(me, "verif_friend", "fuid", friend.getUid()).getData()).getIntValue("is_friend"));
    }

    @Test
    public void aFriendsCardChosenFromThePanelReachesTheFriend() throws Exception {
        UserBean me = signInUser("13800000019");
        UserBean friend = other("13800000020");
        UserBean third = other("13800000029");
        befriend(friend, me);
        // Two friends are set up, so the card picker lists two contacts and third's card is the
        // one chosen.
        befriend(third, me);
        openMain();
        ChatPeer peer = new ChatPeer(wsUrl(), friend.getUid(), friend.getToken());
        try {
            DanLiaoActivity chat = chatWith(friend);
            partnerLoaded(chat);
            chat.findViewById(R.id.image_xiala).performClick();
            View panel = chat.getWindow().getDecorView();
            await(() -> {
                // Each poll measures and lays out the whole window at 1080 by 1920, so the panel's
                // views exist once it has been added.
                panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                panel.layout(0, 0, 1080, 1920);
                return panel.findViewById(R.id.llmingpian) != null;
            });
            panel.findViewById(R.id.llmingpian).performClick();
            Intent[] next = new Intent[1];
            await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            XuanZheMingPiaActivity cards = Robolectric.buildActivity(XuanZheMingPiaActivity.class, next[0]).setup().get();
            RecyclerView contacts = cards.findViewById(R.id.group_list);
            await(() -> contacts.getAdapter().getItemCount() == 2);
            laidOut(contacts);
            for (int i = 0; i < 2; i++) {
                View row = contacts.findViewHolderForAdapterPosition(i).itemView;
                // Rows are told apart by the digits "0029" that end third's number.
                if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().contains("0029")) {
                    row.performClick();
                }
            }
            cards.findViewById(R.id.tv_queding).performClick();
            await(() -> peer.first("chat") != null);
            JSONObject card = peer.first("chat");
            // mtype must be "6". split uses the class [|] because a bare | is regex alternation,
            // and field 3 of the message carries third's uid.
            assertEquals("6", card.getString("mtype"));
            assertEquals(third.getUid(), card.getString("message").split("[|]")[3]);
        } finally {
            peer.close();
        }
    }

    /** Long-presses the text of the chat's row and taps that entry of the message menu. */
    static void menu(DanLiaoActivity chat, int row, int entry) throws Exception {
        RecyclerView rows = chat.findViewById(R.id.recyclerview);
        laidOut(rows);
        // Long-presses the row's tv_context_zuobian view, then idles the main looper so that the
        // menu is shown before ScanTest.shown looks up the entry.
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_context_zuobian).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        ScanTest.shown(entry).performClick();
    }

    @Test
    public void aReceivedMessageIsCollectedThenForwardedToAnotherFriend() throws Exception {
        UserBean me = signInUser("13800000024");
        UserBean friend = other("13800000025");
        UserBean third = other("13800000026");
        befriend(friend, me);
        befriend(third, me);
        MainActivity main = openMain();
        ChatPeer sender = new ChatPeer(wsUrl(), friend.getUid(), friend.getToken());
        ChatPeer receiver = new ChatPeer(wsUrl(), third.getUid(), third.getToken());
        try {
            sender.sendText(me.getUid(), "1", "好文章");
            DanLiaoActivity chat = openConversation(main);
            partnerLoaded(chat);

            // Row 0 is the friend's message; collecting and forwarding both act on it.
            menu(chat, 0, R.id.rl_soucang);
            await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

            menu(chat, 0, R.id.rl_zhuanfa);
            Intent[] next = new Intent[1];
            await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            ZhuanFaXuanZheActivity forward = Robolectric.buildActivity(ZhuanFaXuanZheActivity.class, next[0]).setup().get();
            RecyclerView friends = forward.findViewById(R.id.recyclerView);
            await(() -> friends.getAdapter().getItemCount() == 2);
            laidOut(friends);
            for (int i = 0; i < 2; i++) {
                View row = friends.findViewHolderForAdapterPosition(i).itemView;
                // texts joins every TextView in the row, so a row is picked when its text contains
                // third's uid.
                if (texts(row).contains(third.getUid())) {
                    row.performClick();
                }
            }
            await(() -> receiver.first("chat") != null);
            // The forwarded text reaches the third user unchanged.
            assertEquals("好文章", JSON.parseObject(receiver.first("chat").getString("message")).getString("message"));
            // The picker closes itself after forwarding.
            await(forward::isFinishing);
        } finally {
            sender.close();
            receiver.close();
        }
    }

    @Test
    public void aReceivedPictureOpensFullSize() throws Exception {
        UserBean me = signInUser("13800000027");
        UserBean friend = other("13800000028");
        befriend(friend, me);
        MainActivity main = openMain();
        ChatPeer peer = new ChatPeer(wsUrl(), friend.getUid(), friend.getToken());
        try {
            // Built by hand rather than with sendText, to send mtype 1 with the message in the
            // pipe-separated picture form and a local url.
            Map<String, String> picture = new TreeMap<>();
            picture.put("type", "chat");
            picture.put("ctype", "0");
            picture.put("mtype", "1");
            picture.put("touid", me.getUid());
            picture.put("msgid", "1");
            picture.put("message", "http://127.0.0.1/p.jpg|400|300|0");
            peer.send(picture);
            DanLiaoActivity chat = openConversation(main);
            RecyclerView rows = chat.findViewById(R.id.recyclerview);
            laidOut(rows);
            // The picture view of the received row; its click records the viewer's intent.
            rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_tupian_zuobian).performClick();
            Intent[] next = new Intent[1];
            await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            LiaoTianChaKanDaTuActivity full = Robolectric.buildActivity(LiaoTianChaKanDaTuActivity.class, next[0]).setup().get();
            ViewPager pages = full.findViewById(R.id.viewpager);
            // The viewer's pager holds exactly the one picture of this chat.
            await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1);
        } finally {
            peer.close();
        }
    }

    @Test
    public void aPicturePickedFromTheAlbumIsUploadedAndReachesTheFriend() throws Exception {
        UserBean me = signInUser("13800000032");
        UserBean friend = other("13800000033");
        befriend(friend, me);
        openMain();
        ChatPeer peer = new ChatPeer(wsUrl(), friend.getUid(), friend.getToken());
        try {
            DanLiaoActivity chat = chatWith(friend);
            partnerLoaded(chat);
            // A real 40 by 30 JPEG is written to the cache, so the upload has actual bytes to
            // send.
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Storage read permission is granted first, so the picture button goes straight to the
            // album request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            chat.findViewById(R.id.image_xuanzetupian).performClick();
            ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
            // Answers the recorded album request with RESULT_OK and that file's uri, which drives
            // the upload and the send.
            shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            await(() -> peer.first("chat") != null);
            JSONObject sent = peer.first("chat");
            assertEquals("1", sent.getString("mtype"));
            // the wire form is url|height|width|isfive, the url where the stand-in serves the upload
            String url = sent.getString("message").split("[|]")[0];
            // Downloads the url the peer received and compares byte counts with the local file, so
            // the upload must have arrived whole.
            assertEquals(picture.length(), new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().body().bytes().length);
            RecyclerView rows = chat.findViewById(R.id.recyclerview);
            // One row: the sent picture.
            assertEquals(1, rows.getAdapter().getItemCount());
        } finally {
            peer.close();
        }
    }

    /** The texts of the view's TextViews. */
    static String texts(View view) {
        // A TextView gives its own text. A ViewGroup gives its children's texts depth-first, each
        // followed by a newline. Any other view gives an empty string.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((android.view.ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return text.toString();
    }
}
