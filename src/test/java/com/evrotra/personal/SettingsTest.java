/*
 * Drives the settings screen and checks each switch twice. The first check is the drawable the
 * switch shows. The second is what is stored, either in the profile reloaded by Me.open or in the
 * app's local storage. shown reduces a switch to the mipmap it was created from, so on and off can
 * be compared by resource id. Each test uses its own mobile, so one test's settings never reach
 * another.
 */
package com.evrotra.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.evrotra.AppContent;
import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.personalcenter.activity.HeiMingDanActiviy;
import com.evrotra.personalcenter.activity.SetUpTheActivity;
import com.evrotra.personalcenter.activity.YingSiActivity;
import com.evrotra.utils.CacheUtil;
import com.evrotra.utils.Utils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings: do-not-disturb, the message sound, WeChat binding and the privacy switches. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    private static SetUpTheActivity openSettings(String mobile) throws Exception {
        return Me.click(Me.open(mobile).getView(), R.id.ll_shezhi, SetUpTheActivity.class);
    }

    /**
     * Returns the resource id the switch's drawable was created from, or 0 when it has no
     * drawable, so a switch that is not drawn yet matches neither state.
     */
    private static int shown(ImageView switchView) {
        return switchView.getDrawable() == null ? 0 : shadowOf(switchView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void doNotDisturbIsSavedOnTheStandIn() throws Exception {
        SetUpTheActivity settings = openSettings("13800110201");
        ImageView disturb = settings.findViewById(R.id.image_chox);
        // The switch shows kaiguankai once loaded, and a tap turns it to kaiguanguan.
        await(() -> shown(disturb) == R.mipmap.kaiguankai);
        disturb.performClick();
        await(() -> shown(disturb) == R.mipmap.kaiguanguan);

        SetUpTheActivity again = openSettings("13800110201");
        ImageView shownAgain = again.findViewById(R.id.image_chox);
        await(() -> shown(shownAgain) == R.mipmap.kaiguanguan);
        // The reloaded profile stores the switch shown as kaiguanguan as is_disturb 1.
        assertEquals(1, AppContent.userInfoBean.getIs_disturb());
    }

    @Test
    public void messageSoundAndCacheAreKeptOnThePhone() throws Exception {
        SetUpTheActivity settings = openSettings("13800110202");
        settings.findViewById(R.id.ll_xiaoxitishiyin).performClick();
        String uid = AppContent.userBean.getUid();
        // The sound setting is kept in the local music map keyed by uid, and one tap leaves it
        // false.
        assertFalse(Utils.getHashMapData(RuntimeEnvironment.getApplication(), "music").get(uid));

        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        // A 4096-byte file in the cache directory gives the clear action something to delete.
        Files.write(cached.toPath(), new byte[4096]);
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.ll_qingchuhuancun).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos).performClick();
        assertFalse(cached.exists());
        // After clearing, the label must equal whatever CacheUtil.getTotalCacheSize reports at
        // that point.
        assertEquals(CacheUtil.getTotalCacheSize(settings), Me.text(settings.getWindow().getDecorView(), R.id.tv_huancun));
    }

    @Test
    public void weChatIsBoundWithTheAccountWeChatSignsIn() throws Exception {
        SetUpTheActivity settings = openSettings("13800110203");
        View root = settings.getWindow().getDecorView();
        await(() -> "未绑定".equals(Me.text(root, R.id.tv_isbangdingweixin)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        settings.findViewById(R.id.ll_bangdingweixin).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否绑定微信?", Me.text(ask.getWindow().getDecorView(), R.id.alert_title));
        // The negative button goes ahead with binding, and this first attempt ends in the toast
        // saying WeChat is not installed.
        ask.findViewById(R.id.alert_btn_neg).performClick();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

        // After weChatAnswers("wx-code-bind"), the label must turn to bound, and the reloaded
        // profile must carry a non-empty openid.
        weChatAnswers("wx-code-bind");
        await(() -> "已绑定".equals(Me.text(root, R.id.tv_isbangdingweixin)));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        Me.open("13800110203");
        assertFalse(AppContent.userInfoBean.getOpenid().isEmpty());
    }

    @Test
    public void privacySwitchesAreSavedAndTheFriendOneReadsInverted() throws Exception {
        SetUpTheActivity settings = openSettings("13800110204");
        YingSiActivity privacy = Me.click(settings.getWindow().getDecorView(), R.id.ll_yinsi, YingSiActivity.class);
        ImageView byMobile = privacy.findViewById(R.id.check_box_shoujihao);
        ImageView friends = privacy.findViewById(R.id.check_box_haoyou);
        // found by mobile: allowed; friends must be verified (is_verify 0): on
        assertEquals(R.mipmap.kaiguankai, shown(byMobile));
        assertEquals(R.mipmap.kaiguankai, shown(friends));

        byMobile.performClick();
        await(() -> shown(byMobile) == R.mipmap.kaiguanguan);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        friends.performClick();
        await(() -> shown(friends) == R.mipmap.kaiguanguan);

        // Reloading shows the stored values. Mobile search off is stored as contact_mobile 0,
        // while the friend switch off is stored as is_verify 1, the inverse of what the switch
        // shows.
        Me.open("13800110204");
        assertEquals(0, AppContent.userInfoBean.getContact_mobile());
        assertEquals(1, AppContent.userInfoBean.getIs_verify());
        assertEquals(1, AppContent.userInfoBean.getContact_account());
        // the black list is a link away
        Me.click(privacy.getWindow().getDecorView(), R.id.ll_heimingdan, HeiMingDanActiviy.class);
    }
}
