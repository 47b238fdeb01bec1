/*
 * Checks that the next step of YiJianHuanQun is refused until a group is chosen, then opens
 * FenLiYongHuActivity.
 */
package com.evrotra.groups;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.message.activity.FenLiYongHuActivity;
import com.evrotra.message.activity.QunGuanLiActivity;
import com.evrotra.message.activity.YiJianHuanQunActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** YiJianHuanQun: choosing the groups to move to, then the next step. */
@RunWith(RobolectricTestRunner.class)
public class SwitchGroupsTest extends AppTest {

    @Test
    public void aGroupMustBeChosenBeforeTheNextStep() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int group = server().setUpGroup("13800000901", "13800000902");
        Members.signIn(app, "13800000901");
        QunGuanLiActivity settings = Members.follow(Members.information(group, "聊天信息(2)"), R.id.rl_qunguanli, QunGuanLiActivity.class);
        YiJianHuanQunActivity screen = Members.follow(settings, R.id.rl_yijianhuanqun, YiJianHuanQunActivity.class);
        // Nothing is chosen yet, so the next step only shows a toast.
        click(screen.findViewById(R.id.tv_xiayibu));
        assertEquals("请选择要操作的群", ShadowToast.getTextOfLatestToast());
        // The group list is read with ten rows, and row 0 is chosen.
        Members.tapRow(Members.rows(screen, R.id.recyclerview, 10), 0);
        click(screen.findViewById(R.id.tv_xiayibu));
        // The second tap starts the next screen; the check reads the class name on the intent that
        // was started last.
        assertEquals(FenLiYongHuActivity.class.getName(), Members.started(app).getComponent().getClassName());
    }
}
