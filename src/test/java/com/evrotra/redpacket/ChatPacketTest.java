package com.evrotra.redpacket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.DanLiaoActivity;
import com.evrotra.message.activity.HongBaoXiangQingActivity;
import com.evrotra.message.activity.QiangHongBaoActivity;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.utils.WebSocketManager;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A red packet that arrives in a chat, tapped there to grab it. */
@RunWith(RobolectricTestRunner.class)
public class ChatPacketTest extends RedPacketTest {
    private WebSocket peer;

    @After
    public void closeChat() throws Exception {
        if (peer != null) {
            peer.close(1000, "bye");
        }
        WebSocketManager.getInstance().close();
        AppContent.mHandler.removeCallbacks(AppContent.heartBeatRunnable);
        Field sendTime = AppContent.class.getDeclaredField("sendTime");
        sendTime.setAccessible(true);
        sendTime.set(null, 0L);
        AppContent.arrayList = null;
    }

    /** Sends the fields on the friend's own chat connection, as the app does ({data, sign}). */
    private void send(UserBean as, Map<String, String> fields) {
        fields.put("uid", as.getUid());
        fields.put("token", as.getToken());
        peer.send(JSON.toJSON(MapProcessingUtils.getInstance().getMap(fields)).toString());
    }

    @Test
    public void aFriendsPacketArrivesInTheChatAndIsGrabbed() throws Exception {
        UserBean friend = user("13800008071");
        UserBean me = user("13800008072");
        server().setUpGroup(me.getMobile(), friend.getMobile());
        server().setWallet(friend.getMobile(), "5", "123456");
        server().setWallet(me.getMobile(), "5", "123456");
        friend = user(friend.getMobile());
        String redId = sendToFriend(me, "1.5");
        me = user(me.getMobile());
        AppContent.userInfoBean = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> WebSocketManager.getInstance().isConnect() && AppContent.userInfoBean != null);
        // The wallet open and the real name checked, as user() leaves the profile the main screen fetched anew.
        AppContent.userInfoBean.setIs_pay_wallet(1);
        AppContent.userInfoBean.setIdentifyNum("110101199001011234");
        Intent open = intent(DanLiaoActivity.class).putExtra("touid", Integer.parseInt(friend.getUid())).putExtra("ctype", "0")
                .putExtra("name", friend.getMobile());
        DanLiaoActivity chat = open(DanLiaoActivity.class, open);

        // The friend's chat sends the packet's message as DanLiaoActivity sends one: 0|red_id|price|greeting|isfive.
        peer = new OkHttpClient().newWebSocket(new Request.Builder().url(configure(app).getWs().get(0)).build(), new WebSocketListener() { });
        Map<String, String> pong = new TreeMap<>();
        pong.put("type", "pong");
        send(friend, pong);
        Map<String, String> map = new TreeMap<>();
        map.put("type", "chat");
        map.put("ctype", "0");
        map.put("mtype", "3");
        map.put("touid", me.getUid());
        map.put("unick", "朋友");
        map.put("tonick", "");
        map.put("uhead", "");
        map.put("tohead", "");
        map.put("isfive", "0");
        map.put("msgid", "1");
        map.put("message", "0|" + redId + "|1.50|恭喜发财|0");
        send(friend, map);

        RecyclerView rows = chat.findViewById(R.id.recyclerview);
        await(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_dianji_hongbao_zuobian).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(QiangHongBaoActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("恭喜发财", next[0].getStringExtra("hongbaoshuoming"));

        QiangHongBaoActivity grab = open(QiangHongBaoActivity.class, next[0]);
        click(grab, R.id.ll_linghongbao);
        await(grab::isFinishing);
        Intent details = shadowOf(grab).getNextStartedActivity();
        assertEquals(HongBaoXiangQingActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("6.50", money(me));
    }
}
