/*
 * Runs group chat end to end. The app signs in as one member and opens QunLiaoActivity through
 * Members.chat, while other members join the same websocket as ChatPeer clients and record what
 * they receive. Group settings such as muting are changed by call(), which posts straight to the
 * server's HTTP API through MapProcessingUtils as the app does. The tests cover delivery to every
 * other member, a muted member, picking an @ mention, sending an album picture and screening of
 * phone numbers. Every peer a test opens is closed at its end.
 */
package com.evrotra.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.chat.ChatPeer;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.QunGuanLiActivity;
import com.evrotra.message.activity.QunLiaoActivity;
import com.evrotra.message.activity.XuanZheQunYuanActicity;
import com.evrotra.net.MapProcessingUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Group chat (QunLiaoActivity) over the stand-in's socket, the other members on clients of their own. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Another member's chat client, signed in at the stand-in. */
    private static ChatPeer peer(UserBean user) throws Exception {
        // Connects to the first configured websocket address as this user, by uid and token.
        return new ChatPeer(configure(RuntimeEnvironment.getApplication()).getWs().get(0), user.getUid(), user.getToken());
    }

    private static UserBean member(String mobile) throws Exception {
        // server().signIn returns the user as JSON, parsed into a UserBean that holds the uid and
        // token.
        return JSON.parseObject(server().signIn(mobile), UserBean.class);
    }

    private static void send(QunLiaoActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_context)).setText(text);
        click(chat.findViewById(R.id.tv_fasong));
    }

    @Test
    public void aMessageReachesEveryOtherMember() throws Exception {
        int group = server().setUpGroup("13800000821", "13800000822", "13800000823");
        // Peers connect before the app signs in and sends, so they are online when the message
        // goes out.
        ChatPeer second = peer(member("13800000822"));
        ChatPeer third = peer(member("13800000823"));
        Members.signIn(app, "13800000821");
        send(Members.chat(group), "大家好");
        // Each of the two others must receive exactly one chat.
        await(() -> second.chats().size() == 1 && third.chats().size() == 1);
        for (ChatPeer peer : new ChatPeer[]{second, third}) {
            JSONObject message = peer.chats().get(0);
            assertEquals(String.valueOf(group), message.getString("gid"));
            // The message field is itself JSON text; its inner "message" holds what was typed.
            assertEquals("大家好", JSON.parseObject(message.getString("message")).getString("message"));
            peer.close();
        }
    }

    @Test
    public void aMutedMemberIsRefusedAndNothingIsSent() throws Exception {
        int group = server().setUpGroup("13800000831", "13800000832");
        UserBean owner = member("13800000831");
        ChatPeer peer = peer(owner);
        Members.signIn(app, "13800000832");
        // The owner changes the group's mute setting with is_mute "3"; the member's send is then
        // refused with a toast.
        call(owner, "is_mute", "group_id", String.valueOf(group), "fuid", "-1", "time", "-1", "is_mute", "3");
        QunLiaoActivity chat = Members.chat(group);
        send(chat, "有人吗");
        await(() -> "您已被禁言".equals(ShadowToast.getTextOfLatestToast()));

        // is_mute "0" lifts it on the same open screen. The peer then receives exactly one chat,
        // this one, so the refused message was never sent.
        call(owner, "is_mute", "group_id", String.valueOf(group), "fuid", "-1", "time", "-1", "is_mute", "0");
        send(chat, "现在呢");
        await(() -> peer.chats().size() == 1);
        assertTrue(peer.chats().get(0).getString("message").contains("现在呢"));
        peer.close();
    }

    @Test
    public void typingAtPicksAMemberToMention() throws Exception {
        int group = server().setUpGroup("13800000847", "13800000848");
        Members.signIn(app, "13800000847");
        QunLiaoActivity chat = Members.chat(group);
        ((EditText) chat.findViewById(R.id.et_context)).setText("@");
        XuanZheQunYuanActicity pick = Robolectric.buildActivity(XuanZheQunYuanActicity.class, Members.started(app)).setup().get();
        Members.tapRow(Members.rows(pick, R.id.recyclerView, 2), 1);
        // Picking the row at index 1 of two replaces the "@" with the member's nickname, awaited
        // because the text is set after the pick.
        await(() -> "@用户0848".equals(((EditText) chat.findViewById(R.id.et_context)).getText().toString()));
    }

    /** A call made as that user, the app's way. */
    private static void call(UserBean as, String name, String... keysAndValues) throws Exception {
        // A TreeMap, so uid, token and the extra pairs reach MapProcessingUtils sorted by key.
        Map<String, String> params = new TreeMap<>();
        params.put("uid", as.getUid());
        params.put("token", as.getToken());
        // keysAndValues alternates key and value; an odd count would fail on the missing value at
        // i + 1.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : MapProcessingUtils.getInstance().getMap(params).entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        // The first configured domain, then /api/ and the call's name.
        String url = configure(RuntimeEnvironment.getApplication()).getDomain().get(0) + "/api/" + name;
        // The response is closed unread, so a failing call does not stop the test here.
        new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute().close();
    }

    @Test
    public void aPicturePickedFromTheAlbumIsUploadedAndReachesTheOthers() throws Exception {
        int group = server().setUpGroup("13800000851", "13800000852");
        ChatPeer peer = peer(member("13800000852"));
        Members.signIn(app, "13800000851");
        QunLiaoActivity chat = Members.chat(group);
        // A real 40 by 30 JPEG is written to the cache so the upload has a decodable image.
        File picture = new File(app.getCacheDir(), "group-photo.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Read permission is granted so the picture button goes straight to the album request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(chat.findViewById(R.id.image_xuanzetupian));
        Intent album = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The captured album request is answered with the file's uri, as the picker would.
        shadowOf(chat).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> peer.chats().size() == 1);
        JSONObject sent = peer.chats().get(0);
        assertEquals(String.valueOf(group), sent.getString("gid"));
        // A picture arrives with mtype "1", unlike the typed text the other tests send.
        assertEquals("1", sent.getString("mtype"));
        // the wire form is url|height|width|isfive, the url where the stand-in serves the upload
        String url = sent.getString("message").split("[|]")[0];
        // Downloading that url returns exactly the file's length in bytes, so the upload was
        // stored whole.
        assertEquals(picture.length(), new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes().length);
        peer.close();
    }

    @Test
    public void withContentScreeningOnAPhoneNumberIsNotSent() throws Exception {
        int group = server().setUpGroup("13800000861", "13800000862");
        Members.signIn(app, "13800000861");
        QunGuanLiActivity settings = Members.follow(Members.information(group, "聊天信息(2)"), R.id.rl_qunguanli, QunGuanLiActivity.class);
        // The owner switches on content screening from the management screen; Members.on then
        // confirms the toggle shows as on.
        click(settings.findViewById(R.id.image_fengkonglanjie));
        await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Members.on(settings, R.id.image_fengkonglanjie));

        Members.signIn(app, "13800000862");
        // The other member's text contains an 11-digit mobile, which the screening refuses with a
        // toast.
        send(Members.chat(group), "打我电话13812345678");
        await(() -> "群主已开启风控拦截不能发送电话号码".equals(ShadowToast.getTextOfLatestToast()));
    }
}
