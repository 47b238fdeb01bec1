package com.evrotra.groups;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.message.activity.ChaKanQunGongGaoActivity;
import com.evrotra.message.activity.FaBuQunGongGaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The group notice: the owner publishes it (FaBuQunGongGao), a member reads it (ChaKanQunGongGao). */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void ownerPublishesTheNoticeMembersRead() throws Exception {
        int group = server().setUpGroup("13800000761", "13800000762");
        Members.signIn(app, "13800000761");
        Activity info = Members.information(group, "聊天信息(2)");
        FaBuQunGongGaoActivity publish = Members.follow(info, R.id.rl_qunfanbugonggao, FaBuQunGongGaoActivity.class);
        click(publish.findViewById(R.id.tv_fabu));
        assertEquals("请输入公告内容", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_gonggao)).setText("周六早上八点集合");
        click(publish.findViewById(R.id.tv_fabu));
        Members.answered();

        Members.signIn(app, "13800000762");
        Intent read = new Intent(app, ChaKanQunGongGaoActivity.class).putExtras(publish.getIntent());
        Activity notice = Robolectric.buildActivity(ChaKanQunGongGaoActivity.class, read).setup().get();
        await(() -> "周六早上八点集合".equals(Members.text(notice, R.id.et_gonggao)));
    }
}
