/*
 * Has the owner publish a group notice from the group's information screen, then a member reads it
 * from the banner in their chat. Both accounts first open the chat through Members.chat, which
 * starts the main screen and waits for its chat connection. The empty-text refusal is checked at
 * once, while success waits on showedToast.
 */
package com.evrotra.groups;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.message.activity.ChaKanQunGongGaoActivity;
import com.evrotra.message.activity.FaBuQunGongGaoActivity;
import com.evrotra.message.activity.QunLiaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The group notice: the owner publishes it (FaBuQunGongGao) from the group chat's information, a
 * member's chat shows it as a banner, which opens it (ChaKanQunGongGao).
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void ownerPublishesTheNoticeMembersRead() throws Exception {
        int group = server().setUpGroup("13800000761", "13800000762");
        Members.signIn(app, "13800000761");
        // from the group chat, its connection open
        Members.chat(group);
        Activity info = Members.information(group, "聊天信息(2)");
        FaBuQunGongGaoActivity publish = Members.follow(info, R.id.rl_qunfanbugonggao, FaBuQunGongGaoActivity.class);
        click(publish.findViewById(R.id.tv_fabu));
        // An empty notice is refused without waiting, so the toast is already there.
        assertEquals("请输入公告内容", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_gonggao)).setText("周六早上八点集合");
        click(publish.findViewById(R.id.tv_fabu));
        // showedToast passes if any toast so far had this text, not only the latest one.
        await(() -> ShadowToast.showedToast("发布成功"));

        Members.signIn(app, "13800000762");
        QunLiaoActivity chat = Members.chat(group);
        // The banner shows the notice after the prefix "公告：", which uses a full-width colon.
        await(() -> "公告：周六早上八点集合".equals(Members.text(chat, R.id.tv_gonggao)));
        Activity notice = Members.follow(chat, R.id.tv_gonggao, ChaKanQunGongGaoActivity.class);
        // The viewer shows the bare text, without the banner's prefix.
        await(() -> "周六早上八点集合".equals(Members.text(notice, R.id.et_gonggao)));
    }
}
