/*
 * Tests red packets and transfers between the app's chat screens and a second websocket
 * connection, ChatPeer, signed in as the other user. Each test sets up users, friendship or group
 * and wallet balances on the server. It then opens the main screen so the app's socket connects,
 * and opens a chat. Then either arrives sends a chat frame in the app's format from the peer, or
 * the app sends and heard checks what the peer received. A tap on a row is followed through the
 * intents started, from the grab screen to the details screen. The row's status text is polled
 * until it changes.
 */
package com.evrotra.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evrotra.AppContent;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.chat.ChatPeer;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.DanLiaoActivity;
import com.evrotra.message.activity.HongBaoXiangQingActivity;
import com.evrotra.message.activity.QiangHongBaoActivity;
import com.evrotra.message.activity.QunLiaoActivity;
import com.evrotra.message.activity.QueRenZhuanZhuangActivity;
import com.evrotra.message.bean.ZhuanZhangChengGongBean;
import com.evrotra.utils.DateTimeUtil;
import com.evrotra.utils.WebSocketManager;

import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Red packets and transfers in the single and group chats: sent from a chat, they reach the
 * other side's connection; arriving from it, they are tapped there and shown there as taken.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPacketTest extends RedPacketTest {
    /**
     * The other user's connection for the current test; arrives and some tests assign it, heard
     * reads it and closePeer closes it after each test.
     */
    private ChatPeer peer;

    @After
    public void closePeer() {
        // Null when a test never connected a peer.
        if (peer != null) {
            peer.close();
        }
    }

    /**
     * The main screen of the signed-in user (wallet open, real name checked), then the chat the
     * intent opens.
     */
    private Activity chat(Class<? extends Activity> type, Intent intent) throws Exception {
        // Cleared so the await below waits for the main screen's own profile fetch rather than a
        // bean left by an earlier test.
        AppContent.userInfoBean = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        // The chat needs both a connected socket and a loaded profile before it can show or send
        // packets.
        await(() -> WebSocketManager.getInstance().isConnect() && AppContent.userInfoBean != null);
        // user() leaves the wallet open and the name checked; the main screen fetched the profile anew.
        AppContent.userInfoBean.setIs_pay_wallet(1);
        // Set only after the fetch, because the fetch replaces the bean and would drop earlier
        // changes.
        AppContent.userInfoBean.setIdentifyNum("110101199001011234");
        return open(type, intent);
    }

    /**
     * The sender's own connection sends the message as the chat screens send one; gives the chat's
     * rows once it is in, laid out.
     */
    private RecyclerView arrives(Activity chat, UserBean from, String ctype, String to, String mtype, String message) throws Exception {
        // The peer uses the first websocket address from the app's configuration and signs in with
        // the sender's uid and token.
        peer = new ChatPeer(configure(app).getWs().get(0), from.getUid(), from.getToken());
        // A TreeMap gives the frame a fixed key order.
        Map<String, String> map = new TreeMap<>();
        map.put("type", "chat");
        map.put("ctype", ctype);
        map.put("mtype", mtype);
        // a group message names the group (gid) and touid 0
        map.put("touid", ctype.equals("0") ? to : "0");
        map.put("gid", ctype.equals("0") ? "0" : to);
        map.put("unick", "朋友");
        map.put("qunyuannicheng", "朋友");
        map.put("qunyuanid", from.getUid());
        map.put("tonick", "");
        map.put("uhead", "");
        map.put("tohead", "");
        map.put("isfive", "0");
        map.put("msgid", "1");
        map.put("message", message);
        peer.send(map);
        RecyclerView rows = chat.findViewById(R.id.recyclerview);
        // Exactly one row is expected because each chat starts empty.
        await(() -> rows.getAdapter().getItemCount() == 1);
        // Layout makes the holder at position 0 exist for the later tap and status checks.
        laidOut(rows);
        return rows;
    }

    /** The single chat with the friend. */
    private Activity singleChat(UserBean friend) throws Exception {
        // touid goes as an int extra and ctype as a string.
        return chat(DanLiaoActivity.class, intent(DanLiaoActivity.class).putExtra("touid", Integer.parseInt(friend.getUid()))
                .putExtra("ctype", "0").putExtra("name", friend.getMobile()));
    }

    /** The peer heard a message of that mtype whose text starts so. */
    private boolean heard(String mtype, String start) {
        // Scans every frame the peer received, so unrelated frames do not matter; gives false when
        // none matches.
        for (JSONObject message : peer.received) {
            if (mtype.equals(message.getString("mtype")) && message.getString("message").startsWith(start)) {
                return true;
            }
        }
        return false;
    }

    /** Grabs from the grab screen the row opened; gives the details screen it goes on to. */
    private Intent grabFrom(Intent next) throws Exception {
        assertEquals(QiangHongBaoActivity.class.getName(), next.getComponent().getClassName());
        QiangHongBaoActivity grab = open(QiangHongBaoActivity.class, next);
        click(grab, R.id.ll_linghongbao);
        // The grab screen finishes once the grab succeeds, and only then is the details intent it
        // started read.
        await(grab::isFinishing);
        Intent details = shadowOf(grab).getNextStartedActivity();
        assertEquals(HongBaoXiangQingActivity.class.getName(), details.getComponent().getClassName());
        return details;
    }

    /** Taps the row's view; the screen it starts. */
    private Intent tap(RecyclerView rows, int id) throws Exception {
        // Always position 0; these tests only tap the first row.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(id).performClick();
        // getNextStartedActivity removes the intent from the queue, so the one-element array keeps
        // it from the poll that first finds it.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits until the row's view shows the text. */
    private void shows(RecyclerView rows, int id, String text) throws Exception {
        await(() -> {
            // Laid out again on every poll, since the status changes through an adapter update
            // that needs layout to reach the holder's views.
            laidOut(rows);
            TextView state = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
            return state.getVisibility() == View.VISIBLE && text.equals(state.getText().toString());
        });
    }

    @Test
    public void aFriendsPacketArrivesInTheChatAndIsGrabbed() throws Exception {
        UserBean friend = user("13800008071");
        UserBean me = user("13800008072");
        server().setUpGroup(me.getMobile(), friend.getMobile());
        server().setWallet(friend.getMobile(), "5", "123456");
        server().setWallet(me.getMobile(), "5", "123456");
        friend = user(friend.getMobile());
        // The friend, signed in, sends me 1.5 from a wallet of 5; this is the packet the peer then
        // announces.
        String redId = sendToFriend(me, "1.5");
        me = user(me.getMobile());
        // 0|red_id|price|greeting|isfive
        RecyclerView rows = arrives(singleChat(friend), friend, "0", me.getUid(), "3", "0|" + redId + "|1.50|恭喜发财|0");

        Intent next = tap(rows, R.id.rl_dianji_hongbao_zuobian);
        assertEquals("恭喜发财", next.getStringExtra("hongbaoshuoming"));
        Intent details = grabFrom(next);
        // Me started at 5 and took the 1.50 packet: 5 + 1.50 = 6.50.
        assertEquals("6.50", money(me));
        // The details screen tells the chat, whose packet then shows as taken.
        open(HongBaoXiangQingActivity.class, details);
        shows(rows, R.id.tv_zhuangtai_zuo, "已领取");
    }

    @Test
    public void aGroupPacketArrivesInTheGroupChatAndIsGrabbed() throws Exception {
        UserBean sender = user("13800008075");
        UserBean me = user("13800008076");
        UserBean third = user("13800008081");
        int group = server().setUpGroup(sender.getMobile(), me.getMobile(), third.getMobile());
        // A separate connection for the third member, used to show that member gets the packet but
        // not the notice of who took it.
        ChatPeer thirds = new ChatPeer(configure(app).getWs().get(0), third.getUid(), third.getToken());
        server().setWallet(sender.getMobile(), "5", "123456");
        sender = user(sender.getMobile());
        int redId = sendLuckyPacket(group + "", "1", "1");
        me = user(me.getMobile());
        Activity chat = chat(QunLiaoActivity.class, intent(QunLiaoActivity.class).putExtra("touid", group).putExtra("ctype", "1").putExtra("name", "群"));
        // The group title is complete only once it ends with ")"; the test waits for that before
        // the message arrives.
        await(() -> text(chat, R.id.tv_name).endsWith(")"));
        RecyclerView rows = arrives(chat, sender, "1", group + "", "3", "0|" + redId + "|1|大吉大利|0");

        open(HongBaoXiangQingActivity.class, grabFrom(tap(rows, R.id.rl_dianji_hongbao_zuobian)));
        // Me has no wallet balance set, so taking the share of 1 leaves exactly 1.00.
        assertEquals("1.00", money(me));
        // Its only share taken, the packet shows as all gone.
        shows(rows, R.id.tv_zhuangtai_zuo, "已被领完");
        // The sender hears who took their packet; the third member doesn't.
        await(() -> heard("13", "用户8076领取了你的红包|"));
        thirds.close();
        // Once closed, the third member has exactly one chat frame, the packet with mtype 3, not
        // the mtype 13 notice.
        assertEquals(1, thirds.chats().size());
        assertEquals("3", thirds.chats().get(0).getString("mtype"));
    }

    @Test
    public void aFriendsTransferArrivesInTheChatAndIsReceived() throws Exception {
        UserBean me = user("13800008073");
        UserBean friend = user("13800008074");
        server().setUpGroup(me.getMobile(), friend.getMobile());
        server().setWallet(friend.getMobile(), "5", "123456");
        friend = user(friend.getMobile());
        // The friend, signed in, pays me 2; the returned bean gives the transfer id and the amount
        // the message carries.
        ZhuanZhangChengGongBean sent = payTransfer(me, "2");
        me = user(me.getMobile());
        // act|tran_id|amount|isfive, act 0 when sent
        RecyclerView rows = arrives(singleChat(friend), friend, "0", me.getUid(), "5", "0|" + sent.getTran_id() + "|" + sent.getAmount() + "|0");
        // Before receiving, the row shows the not-yet-received status.
        shows(rows, R.id.tv_duoduohao_zuo, "未领取");

        Intent next = tap(rows, R.id.rl_zhuanzhang_zuobian);
        assertEquals(QueRenZhuanZhuangActivity.class.getName(), next.getComponent().getClassName());
        QueRenZhuanZhuangActivity confirm = open(QueRenZhuanZhuangActivity.class, next);
        // The confirm screen loads the transfer's details, so it waits until the amount is filled
        // in.
        await(() -> !text(confirm, R.id.tv_money).isEmpty());
        // The time line must start with today's date, formatted as yyyy-MM-dd.
        assertTrue(text(confirm, R.id.tv_zhuanzhuangshijian).startsWith("转账时间：" + DateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd")));
        assertToast("收取成功", () -> click(confirm, R.id.tv_querenshoukuan));
        // Me has no wallet set, so receiving 2 gives 2.00.
        assertEquals("2.00", money(me));
        shows(rows, R.id.tv_duoduohao_zuo, "已领取");
        // The friend's chat hears the transfer received (act 2), to show it there too.
        await(() -> heard("14", "2|" + sent.getTran_id() + "|"));
    }

    @Test
    public void aPacketAndATransferSentFromTheChatReachTheFriend() throws Exception {
        UserBean friend = user("13800008077");
        UserBean me = user("13800008078");
        server().setUpGroup(me.getMobile(), friend.getMobile());
        server().setWallet(me.getMobile(), "9", "123456");
        me = user(me.getMobile());
        Activity chat = singleChat(friend);
        // Waits for the chat's friend check to load before anything is sent.
        await(() -> field(chat, "verifFriendBean") != null);
        // The peer listens as the friend, receiving what this chat sends.
        peer = new ChatPeer(configure(app).getWs().get(0), friend.getUid(), friend.getToken());

        String redId = sendToFriend(friend, "1.5");
        // The price typed as "1.5" arrives formatted with two decimals, "1.50".
        await(() -> heard("3", "0|" + redId + "|1.50|"));
        ZhuanZhangChengGongBean sent = payTransfer(friend, "2");
        await(() -> heard("5", "0|" + sent.getTran_id() + "|"));
        RecyclerView rows = chat.findViewById(R.id.recyclerview);
        // Both sends show as rows in the sender's own chat: the packet, then the transfer.
        await(() -> rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aPacketSentFromTheGroupChatReachesTheMembers() throws Exception {
        UserBean member = user("13800008079");
        UserBean me = user("13800008080");
        int group = server().setUpGroup(me.getMobile(), member.getMobile());
        server().setWallet(me.getMobile(), "5", "123456");
        me = user(me.getMobile());
        Activity chat = chat(QunLiaoActivity.class, intent(QunLiaoActivity.class).putExtra("touid", group).putExtra("ctype", "1").putExtra("name", "群"));
        await(() -> text(chat, R.id.tv_name).endsWith(")"));
        peer = new ChatPeer(configure(app).getWs().get(0), member.getUid(), member.getToken());

        int redId = sendLuckyPacket(group + "", "1", "2");
        // Only the act and the red id are checked, since the rest of the message depends on the
        // packet's amount and count.
        await(() -> heard("3", "0|" + redId + "|"));
        RecyclerView rows = chat.findViewById(R.id.recyclerview);
        await(() -> rows.getAdapter().getItemCount() == 1);
    }
}
