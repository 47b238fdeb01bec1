/*
 * Runs the customer-service chat end to end. The signed-in user types a question in KeFuActivity,
 * and a ChatPeer signed in as the kefu account must receive it. The peer's reply must then add a
 * second row to the activity's list.
 */
package com.evrotra.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.personalcenter.activity.KeFuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Customer service (KeFuActivity): a chat with uid 1, whose agent is a second client. */
@RunWith(RobolectricTestRunner.class)
public class KeFuTest extends ChatAppTest {

    @Test
    public void customerServiceGetsTheQuestionAndItsAnswerShows() throws Exception {
        UserBean me = signInUser("13800000031");
        openMain();
        UserBean agent = other("kefu");
        ChatPeer service = new ChatPeer(wsUrl(), agent.getUid(), agent.getToken());
        // The finally block closes the peer's socket even when an assertion fails.
        try {
            // as the assistant's 人工客服 entry opens it
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeFuActivity.class);
            intent.putExtra("touid", 1);
            intent.putExtra("ctype", "0");
            intent.putExtra("name", "在线客服");
            KeFuActivity kefu = Robolectric.buildActivity(KeFuActivity.class, intent).setup().get();
            RecyclerView rows = kefu.findViewById(R.id.recyclerview);
            partnerLoaded(kefu);
            ((EditText) kefu.findViewById(R.id.et_context)).setText("怎么提现");
            kefu.findViewById(R.id.tv_fasong).performClick();
            // The question arrives on the peer's socket thread, so the test polls instead of
            // asserting at once.
            await(() -> service.first("chat") != null);
            JSONObject question = service.first("chat");
            assertEquals("1", question.getString("touid"));
            assertEquals("怎么提现", JSON.parseObject(question.getString("message")).getString("message"));
            // The sent question is listed at once as the only row.
            assertEquals(1, rows.getAdapter().getItemCount());

            // Replies to the signed-in user's uid with msgid "1", which the activity must show as
            // row two.
            service.sendText(me.getUid(), "1", "请到钱包页");
            await(() -> rows.getAdapter().getItemCount() == 2);
        } finally {
            service.close();
        }
    }
}
