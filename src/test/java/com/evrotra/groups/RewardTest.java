/*
 * Tests the reward-settings screen for a group: choosing who takes the reward and entering an
 * amount, including the toasts that refuse incomplete input. Every submit goes through a button
 * and then a confirmation dialog, which confirm wraps. The settings helper always opens the
 * records screen first and waits for its totals, so the settings screen is reached only after the
 * records have loaded. It is called twice so that the saved amount can be read back from a fresh
 * screen.
 */
package com.evrotra.groups;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.message.activity.ShangJingGuanLiActivity;
import com.evrotra.message.activity.ShangJingGuanLiSheZhiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The group reward: its records (ShangJingGuanLi) and its taker and amount (ShangJingGuanLiSheZhi). */
@RunWith(RobolectricTestRunner.class)
public class RewardTest extends AppTest {
    /**
     * Robolectric's application, used for signIn.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens the path info, records, settings from scratch, so every call reads the current values
     * from the server again.
     */
    private ShangJingGuanLiSheZhiActivity settings(int group) throws Exception {
        ShangJingGuanLiActivity rewards = Members.follow(Members.information(group, "聊天信息(2)"), R.id.rl_shangjinguanli, ShangJingGuanLiActivity.class);
        // Waits until both totals have loaded as zero; setting an amount does not change them, so
        // the second call waits for the same values.
        await(() -> "0.00".equals(Members.text(rewards, R.id.tv_zongjine)) && "0".equals(Members.text(rewards, R.id.tv_numebei)));
        return Members.follow(rewards, R.id.tv_shezhi, ShangJingGuanLiSheZhiActivity.class);
    }

    /**
     * Each submit needs both taps, the submit button and then the dialog's positive button; the
     * toasts below come after the second tap.
     */
    private static void confirm(Activity screen) {
        click(screen.findViewById(R.id.tv_queding));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos));
    }

    @Test
    public void ownerSetsTheRewardTakerAndAmount() throws Exception {
        int group = server().setUpGroup("13800000851", "13800000852");
        Members.signIn(app, "13800000851");
        ShangJingGuanLiSheZhiActivity settings = settings(group);
        // One candidate row, the other member; submitting with none chosen is refused.
        Members.rows(settings, R.id.recyclerview, 1);
        confirm(settings);
        assertEquals("请选择打赏人员", ShadowToast.getTextOfLatestToast());
        // Tapping ll_xuanze inside row 0 chooses that member as the taker.
        Members.tapIn(Members.rows(settings, R.id.recyclerview, 1), 0, R.id.ll_xuanze);
        ((EditText) settings.findViewById(R.id.et_money)).setText(".");
        // A lone "." counts as no amount and is refused like an empty field.
        confirm(settings);
        assertEquals("请输入赏金", ShadowToast.getTextOfLatestToast());
        ((EditText) settings.findViewById(R.id.et_money)).setText("5");
        confirm(settings);
        await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));

        ShangJingGuanLiSheZhiActivity again = settings(group);
        // A fresh settings screen shows the saved amount formatted to two decimals, so "5" comes
        // back as "5.00".
        await(() -> "5.00".equals(((EditText) again.findViewById(R.id.et_money)).getText().toString()));
    }
}
