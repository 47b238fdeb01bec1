/*
 * Robolectric tests of the single chat screen's panels. Each test signs in the app's user, makes a
 * friend on the server, opens the main screen, and connects a ChatPeer as the other side to read
 * what the app sends over the websocket. The panels' views appear only after layout, so
 * laidOutWindow measures the window before they are searched, and each test waits for the peer's
 * first "chat" frame before checking its fields. Peers are closed in finally blocks, so a failed
 * assertion leaves no connection open.
 */
package com.evrotra.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.DanLiaoActivity;
import com.evrotra.message.activity.ZhuanFaXuanZheActivity;
import com.evrotra.message.fragment.YuYinFragment;
import com.evrotra.message.fragment.ZhuanFaQunLiaoFragment;
import com.evrotra.personalcenter.activity.WoDeShouChangActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The single chat's panels under the input: emoji, voice, and a collected item. */
@RunWith(RobolectricTestRunner.class)
public class ChatPanelsTest extends ChatAppTest {

    /** Lays the whole window out on a phone-sized area, so that the shown panel's views exist. */
    static View laidOutWindow(DanLiaoActivity chat) {
        View window = chat.getWindow().getDecorView();
        // Called on every poll, because a panel can attach its views after the click, and a fresh
        // measure and layout of the whole window creates them.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        return window;
    }

    @Test
    public void anEmojiTappedInThePanelIsSentToTheFriend() throws Exception {
        UserBean me = signInUser("13800000041");
        UserBean friend = other("13800000042");
        // The friend asks and the app's user accepts, before the main screen loads its data.
        befriend(friend, me);
        openMain();
        // The peer connects as the friend, so what the app sends to the friend reaches it.
        ChatPeer peer = new ChatPeer(wsUrl(), friend.getUid(), friend.getToken());
        try {
            DanLiaoActivity chat = SingleChatTest.chatWith(friend);
            SingleChatTest.partnerLoaded(chat);
            chat.findViewById(R.id.image_biaoqing).performClick();
            ViewPager[] emoji = new ViewPager[1];
            // Tapping image_biaoqing shows the emoji panel; the wait ends once its pager has at
            // least one page.
            await(() -> (emoji[0] = laidOutWindow(chat).findViewById(R.id.fragment_chat_vp)) != null && emoji[0].getChildCount() > 0);
            GridView grid = (GridView) emoji[0].getChildAt(0);
            // The adapter's first item is the emoji text itself; tapping it fills the empty input,
            // so the input equals that text.
            String first = (String) grid.getAdapter().getItem(0);
            // performItemClick with a null view still reaches the grid's item-click listener, here
            // for position 0.
            grid.performItemClick(null, 0, 0);
            assertEquals(first, ((android.widget.EditText) chat.findViewById(R.id.et_context)).getText().toString());
            chat.findViewById(R.id.tv_fasong).performClick();
            await(() -> peer.first("chat") != null);
            // The frame's "message" field is JSON of its own, whose "message" holds the text that
            // was sent.
            assertEquals(first, com.alibaba.fastjson.JSON.parseObject(peer.first("chat").getString("message")).getString("message"));
        } finally {
            peer.close();
        }
    }

    @Test
    public void aFinishedRecordingIsUploadedAndSentAsVoice() throws Exception {
        UserBean me = signInUser("13800000043");
        UserBean friend = other("13800000044");
        befriend(friend, me);
        openMain();
        ChatPeer peer = new ChatPeer(wsUrl(), friend.getUid(), friend.getToken());
        try {
            DanLiaoActivity chat = SingleChatTest.chatWith(friend);
            SingleChatTest.partnerLoaded(chat);
            // Both permissions are granted before the voice button is tapped.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            chat.findViewById(R.id.imageyuying).performClick();
            YuYinFragment[] voice = new YuYinFragment[1];
            // The voice panel is a fragment; the wait keeps the YuYinFragment whose view has been
            // created.
            await(() -> {
                for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
                    if (f instanceof YuYinFragment && f.getView() != null) {
                        voice[0] = (YuYinFragment) f;
                    }
                }
                return voice[0] != null;
            });
            // the device's recorder is a stand-in: the recording it would leave, reported as its listener does
            File recording = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice.amr");
            try (FileOutputStream out = new FileOutputStream(recording)) {
                out.write(new byte[1234]);
            }
            // onFinish is called directly with a length of 2.5 seconds and the file path, which
            // starts the upload and the send.
            voice[0].onFinish(2.5f, recording.getAbsolutePath());
            await(() -> peer.first("chat") != null);
            JSONObject sent = peer.first("chat");
            // Voice frames carry mtype "2" and a message of the form url|seconds, split on the
            // literal bar.
            assertEquals("2", sent.getString("mtype"));
            String[] parts = sent.getString("message").split("[|]");
            assertEquals("2.5", parts[1]);
            // Downloads the uploaded file from that URL and checks that all 1234 bytes arrived.
            assertEquals(1234, new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(parts[0]).build()).execute().body().bytes().length);
        } finally {
            peer.close();
        }
    }

    @Test
    public void aCollectedTextChosenFromThePanelIsSent() throws Exception {
        UserBean me = signInUser("13800000045");
        UserBean friend = other("13800000046");
        befriend(friend, me);
        openMain();
        // The app's user's collection holds exactly one item, which the list wait below relies on.
        server().collect("13800000045", 2, "收藏的话");
        ChatPeer peer = new ChatPeer(wsUrl(), friend.getUid(), friend.getToken());
        try {
            DanLiaoActivity chat = SingleChatTest.chatWith(friend);
            SingleChatTest.partnerLoaded(chat);
            // image_xiala opens the extra panel, whose ll_tupian then starts the collection
            // screen.
            chat.findViewById(R.id.image_xiala).performClick();
            await(() -> laidOutWindow(chat).findViewById(R.id.ll_tupian) != null);
            laidOutWindow(chat).findViewById(R.id.ll_tupian).performClick();
            Intent[] next = new Intent[1];
            await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            // Built from the started intent so it gets the extras the chat screen set.
            WoDeShouChangActivity collection = Robolectric.buildActivity(WoDeShouChangActivity.class, next[0]).setup().get();
            RecyclerView items = collection.findViewById(R.id.recyclerview);
            await(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 1);
            // laidOut gives the RecyclerView a size, so findViewHolderForAdapterPosition can find
            // a holder for the item.
            laidOut(items);
            items.findViewHolderForAdapterPosition(0).itemView.performClick();
            await(() -> peer.first("chat") != null);
            assertTrue(peer.first("chat").getString("message").contains("收藏的话"));
        } finally {
            peer.close();
        }
    }

    @Test
    public void aReceivedMessageIsForwardedToAGroup() throws Exception {
        UserBean me = signInUser("13800000047");
        UserBean friend = other("13800000048");
        UserBean member = other("13800000049");
        befriend(friend, me);
        // The group holds the app's user and member; its id is later compared with the forwarded
        // frame's gid.
        int group = server().setUpGroup("13800000047", "13800000049");
        MainActivity main = openMain();
        ChatPeer sender = new ChatPeer(wsUrl(), friend.getUid(), friend.getToken());
        ChatPeer receiver = new ChatPeer(wsUrl(), member.getUid(), member.getToken());
        try {
            // The friend messages the app's user first, so openConversation has a conversation to
            // open.
            sender.sendText(me.getUid(), "1", "大家看看");
            DanLiaoActivity chat = SingleChatTest.openConversation(main);
            SingleChatTest.partnerLoaded(chat);
            // Starts forwarding from message 0 through the menu's rl_zhuanfa.
            SingleChatTest.menu(chat, 0, R.id.rl_zhuanfa);
            Intent[] next = new Intent[1];
            await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            ZhuanFaXuanZheActivity forward = Robolectric.buildActivity(ZhuanFaXuanZheActivity.class, next[0]).setup().get();
            ((RadioButton) forward.findViewById(R.id.rb2)).setChecked(true);
            RecyclerView[] groups = new RecyclerView[1];
            await(() -> {
                for (Fragment f : forward.getSupportFragmentManager().getFragments()) {
                    if (f instanceof ZhuanFaQunLiaoFragment && f.getView() != null) {
                        groups[0] = f.getView().findViewById(R.id.recyclerView);
                    }
                }
                // Waits for exactly one group, the one set up above.
                return groups[0] != null && groups[0].getAdapter().getItemCount() == 1;
            });
            laidOut(groups[0]);
            groups[0].findViewHolderForAdapterPosition(0).itemView.performClick();
            await(() -> receiver.first("chat") != null);
            JSONObject sent = receiver.first("chat");
            // The member gets the forward as a group frame, with ctype "1" and the group's id as
            // gid.
            assertEquals("1", sent.getString("ctype"));
            assertEquals(String.valueOf(group), sent.getString("gid"));
            assertEquals("大家看看", com.alibaba.fastjson.JSON.parseObject(sent.getString("message")).getString("message"));
            // The chooser finishes itself after the forward is sent.
            await(forward::isFinishing);
        } finally {
            sender.close();
            receiver.close();
        }
    }
}
