/*
 * Walks the group assistant screens backed by the server from server(). In the first test the
 * owner goes from the group's information to its management screen and then to the assistant list.
 * There it adds the first assistant, lands on its detail screen, resets the token and removes it.
 * The second test sends two questions to the help chat and checks which one gets the fallback
 * reply. Members does the navigation, row waiting and tapping, while click and await come from
 * AppTest.
 */
package com.evrotra.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.message.activity.QunGuanLiActivity;
import com.evrotra.message.activity.XiaoXianXianZhuShouActivity;
import com.evrotra.message.activity.XiaoZhuShouXiangQingActivity;
import com.evrotra.message.activity.YiXiaoZhuShouActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The group's assistants: taking one on (YiXiaoZhuShou), its token (XiaoZhuShouXiangQing), the help (XiaoXianXianZhuShou). */
@RunWith(RobolectricTestRunner.class)
public class AssistantTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void ownerTakesOnAnAssistantResetsItsTokenAndRemovesIt() throws Exception {
        // The first mobile is the one signed in next and acts as the owner here.
        int group = server().setUpGroup("13800000861", "13800000862");
        Members.signIn(app, "13800000861");
        // information waits for the title showing two members before the management row is
        // followed.
        QunGuanLiActivity settings = Members.follow(Members.information(group, "聊天信息(2)"), R.id.rl_qunguanli, QunGuanLiActivity.class);
        YiXiaoZhuShouActivity assistants = Members.follow(settings, R.id.rl_yingxiaogongju, YiXiaoZhuShouActivity.class);
        // Tapping tv_shenfen in the first of three rows adds that assistant and starts its detail
        // screen.
        Members.tapIn(Members.rows(assistants, R.id.recyclerview, 3), 0, R.id.tv_shenfen);
        XiaoZhuShouXiangQingActivity detail = Robolectric.buildActivity(XiaoZhuShouXiangQingActivity.class, Members.started(app)).setup().get();
        // Checked before any await, so the success toast comes from the tap itself.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Polls because the detail fields fill after a load; tv_qunhao shows the group id.
        await(() -> String.valueOf(group).equals(Members.text(detail, R.id.tv_qunhao)));
        assertEquals("小仙仙助手", Members.text(detail, R.id.tv_nicheng));
        // The token is kept so the reset can be shown to change it.
        String token = Members.text(detail, R.id.tv_ningpai);

        click(detail.findViewById(R.id.tv_chongzhi));
        await(() -> "重置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(token, Members.text(detail, R.id.tv_ningpai));
        click(detail.findViewById(R.id.tv_chongbenqunyichu));
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));

        // After removal, tapping the row itself opens a detail screen that only toasts that the
        // assistant is not added.
        Members.tapRow(Members.rows(assistants, R.id.recyclerview, 3), 0);
        Robolectric.buildActivity(XiaoZhuShouXiangQingActivity.class, Members.started(app)).setup();
        await(() -> "该助手未添加".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theHelpAnswersQuestionsFromItsPages() throws Exception {
        Members.signIn(app, "13800000863");
        XiaoXianXianZhuShouActivity help = Robolectric.buildActivity(XiaoXianXianZhuShouActivity.class).setup().get();
        // The help screen starts with one row before anything is sent.
        Members.rows(help, R.id.recyclerview, 1);
        ((EditText) help.findViewById(R.id.et_context)).setText("令牌");
        click(help.findViewById(R.id.tv_fasong));
        // Each question adds two rows, the question and its reply, so rows go from 1 to 3 to 5 and
        // the replies sit at 2 and 4.
        Members.rows(help, R.id.recyclerview, 3);
        assertFalse(Members.rowText(help.findViewById(R.id.recyclerview), 2).contains("系统未为您匹配到精准回复"));
        ((EditText) help.findViewById(R.id.et_context)).setText("天气");
        click(help.findViewById(R.id.tv_fasong));
        Members.rows(help, R.id.recyclerview, 5);
        // The second question matches no known answer, so its reply is the fallback text.
        assertTrue(Members.rowText(help.findViewById(R.id.recyclerview), 4).contains("系统未为您匹配到精准回复"));
    }
}
