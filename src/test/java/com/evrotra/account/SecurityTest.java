/*
 * Checks the account-security screens against the BackendStandIn: the app lock, changing and
 * resetting the password, changing the bound phone, real-name verification, closing the account
 * and logging out. Most tests first sign in with signInWithProfile or set a password with
 * resetPassword. They then reach a screen either directly with open or through fromSecurityPage,
 * which taps a row on AnQuanZhuYeActivity. Fields are driven with type and click, and the tests
 * wait on toasts and started intents; codes come from the server's record of what it sent. The
 * validation tests go through refused inputs in the order each screen checks them, then assert
 * that the screen stayed open or that the stored user did not change.
 */
package com.evrotra.account;

import static com.evrotra.account.LoginTest.text;
import static com.evrotra.account.Ui.app;
import static com.evrotra.account.Ui.awaitOpened;
import static com.evrotra.account.Ui.awaitStarted;
import static com.evrotra.account.Ui.awaitToast;
import static com.evrotra.account.Ui.clickInDialog;
import static com.evrotra.account.Ui.open;
import static com.evrotra.account.Ui.savedUid;
import static com.evrotra.account.Ui.signInWithProfile;
import static com.evrotra.account.Ui.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.evrotra.AppContent;
import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.login.activity.LogInActivity;
import com.evrotra.login.activity.PassWordLoginActivity;
import com.evrotra.personalcenter.activity.AnQuanZhuYeActivity;
import com.evrotra.personalcenter.activity.CHongZhiDengLuMiMaActivity;
import com.evrotra.personalcenter.activity.GengHuanBangDingShouJiActivity;
import com.evrotra.personalcenter.activity.GengHuanShouJiHaoActivity;
import com.evrotra.personalcenter.activity.SheZhiYingYongSuoActivity;
import com.evrotra.personalcenter.activity.ShiMingRenZhengActivity;
import com.evrotra.personalcenter.activity.ShiMingRenZhengYiRenZhengActivity;
import com.evrotra.personalcenter.activity.TuiChuDengLuTiShiKuang;
import com.evrotra.personalcenter.activity.XiuGaiDengLuMiMaActivity;
import com.evrotra.personalcenter.activity.ZhuXiaoZhangHaoActivity;
import com.evrotra.personalcenter.activity.ZhuXiaoZhangHaoDuanXinQueRenActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The security page and what it leads to; real-name verification; logging out. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest extends AppTest {

    /**
     * The password rule message: the change screen shows it as is, and the reset screen shows it
     * with a 提示： prefix.
     */
    private static final String RULE = "密码必须为8-16位数字+字母组合（不能为纯数字）";

    /** The security page (from the settings) and the row with that id tapped. */
    private static <T extends Activity> T fromSecurityPage(int row, Class<T> screen) throws Exception {
        // open starts the security page, and tapping the row must start screen, whose instance is
        // returned.
        click(open(AnQuanZhuYeActivity.class), row);
        return awaitOpened(screen);
    }

    @Test
    public void theAppLockSwitchTurnsTheLockOffOnTheServerAndLeadsToSettingIt() throws Exception {
        signInWithProfile("13900000201");
        SharedPreferences lock = app().getSharedPreferences("logintext", Context.MODE_PRIVATE);
        // The lock flag in the logintext preferences is set before the page opens, so the switch
        // starts in the on state.
        lock.edit().putBoolean("yingyongsuo", true).commit();
        AnQuanZhuYeActivity safety = open(AnQuanZhuYeActivity.class);
        click(safety, R.id.check_box_yingyongsuo);
        // Waits for the server call to finish and for the app to write the flag as false.
        await(() -> !lock.getBoolean("yingyongsuo", true));
        ImageView lockSwitch = safety.findViewById(R.id.check_box_yingyongsuo);
        // The switch image must now be the drawable created from R.mipmap.kaiguanguan, compared by
        // resource id through the drawable's shadow.
        assertEquals(R.mipmap.kaiguanguan, shadowOf(lockSwitch.getDrawable()).getCreatedFromResId());
        // With the lock off, a second tap starts the screen for setting a lock.
        click(safety, R.id.check_box_yingyongsuo);
        assertEquals(SheZhiYingYongSuoActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void anEndedSessionCannotTurnTheLockOff() throws Exception {
        signInWithProfile("13900000202");
        SharedPreferences lock = app().getSharedPreferences("logintext", Context.MODE_PRIVATE);
        lock.edit().putBoolean("yingyongsuo", true).commit();
        // The same number is signed in again on the server after the app's sign-in; the test
        // expects the app's earlier session to be refused.
        server().signIn("13900000202");
        AnQuanZhuYeActivity safety = open(AnQuanZhuYeActivity.class);
        click(safety, R.id.check_box_yingyongsuo);
        awaitToast("登录已失效");
        // The flag stays true, so a refused call changes nothing locally.
        assertTrue(lock.getBoolean("yingyongsuo", false));
    }

    @Test
    public void changingThePasswordEndsAtTheLoginScreen() throws Exception {
        Ui.resetPassword("13900000203", "abc12345");
        Activity change = fromSecurityPage(R.id.ll_xiugaidenglumima, XiuGaiDengLuMiMaActivity.class);
        type(change, R.id.et_yuanmima, "abc12345");
        type(change, R.id.et_xinmima, "xyz12345");
        type(change, R.id.et_querenxinmima, "xyz12345");
        click(change, R.id.tv_querexiugai);
        // A successful change sends the user to the login screen.
        awaitToast("修改成功,请重新登录");
        assertEquals(LogInActivity.class.getName(), awaitStarted().getComponent().getClassName());

        // A password login with the new password must then succeed.
        Activity login = open(PassWordLoginActivity.class);
        type(login, R.id.er_phone, "13900000203");
        type(login, R.id.er_password, "xyz12345");
        click(login, R.id.image_shifoutongyi);
        click(login, R.id.tv_login);
        awaitToast("登录成功");
    }

    @Test
    public void thePasswordChangeChecksTheOldPasswordAndTheRule() throws Exception {
        Ui.resetPassword("13900000204", "abc12345");
        Activity change = open(XiuGaiDengLuMiMaActivity.class);
        // An empty old password is refused first.
        click(change, R.id.tv_querexiugai);
        awaitToast("请输入原密码");
        // A short old password gets the wrong-old-password toast.
        type(change, R.id.et_yuanmima, "abc");
        click(change, R.id.tv_querexiugai);
        awaitToast("原密码错误");
        type(change, R.id.et_yuanmima, "abc99999");
        // An all-digit new password breaks the rule; the rule toast comes before the wrong old
        // password is reported.
        type(change, R.id.et_xinmima, "12345678");
        type(change, R.id.et_querenxinmima, "12345678");
        click(change, R.id.tv_querexiugai);
        awaitToast(RULE);
        // Now the confirmation differs from the new password.
        type(change, R.id.et_querenxinmima, "xyz12346");
        type(change, R.id.et_xinmima, "xyz12345");
        click(change, R.id.tv_querexiugai);
        awaitToast("两次新密码不一致");
        // a well-formed old password that isn't the account's is refused by the server
        type(change, R.id.et_querenxinmima, "xyz12345");
        click(change, R.id.tv_querexiugai);
        awaitToast("原密码错误");
        // None of the refusals closed the screen.
        assertTrue(!change.isFinishing());
    }

    @Test
    public void theForgottenPasswordResetChecksTheCodeAndThePasswords() throws Exception {
        signInWithProfile("13900000205");
        Activity reset = fromSecurityPage(R.id.ll_wangjidenglumima, CHongZhiDengLuMiMaActivity.class);
        // The reset screen shows the signed-in user's number.
        assertEquals("13900000205", text(reset, R.id.tv_phone));
        click(reset, R.id.tv_querexiugai);
        awaitToast("请输入验证码");
        // The code field is filled so the empty-code check passes. The checks here run in order:
        // code, matching passwords, the rule, and then the server.
        type(reset, R.id.et_yanzhengma, "000000");
        type(reset, R.id.et_xinmima, "abc12345");
        type(reset, R.id.et_querenxinmima, "abc12346");
        click(reset, R.id.tv_querexiugai);
        awaitToast("两次密码不一致");
        type(reset, R.id.et_xinmima, "12345678");
        type(reset, R.id.et_querenxinmima, "12345678");
        click(reset, R.id.tv_querexiugai);
        // On this screen the rule message carries the prefix.
        awaitToast("提示：" + RULE);
        click(reset, R.id.tv_getcode);
        awaitToast("验证码已发送");
        String sent = server().smsCode("13900000205");
        // A real code is requested first, and the first-digit shift then makes a wrong code of the
        // same length, so the refusal comes from the server's check.
        type(reset, R.id.et_yanzhengma, (Integer.parseInt(sent.substring(0, 1)) + 1) % 10 + sent.substring(1));
        type(reset, R.id.et_xinmima, "abc12345");
        type(reset, R.id.et_querenxinmima, "abc12345");
        click(reset, R.id.tv_querexiugai);
        awaitToast("验证码错误");
        // The reset screen stays open after the refusal.
        assertTrue(!reset.isFinishing());
    }

    @Test
    public void theBoundPhoneChangesWithACodeSentToTheNewNumber() throws Exception {
        signInWithProfile("13900000206");
        GengHuanShouJiHaoActivity phone = fromSecurityPage(R.id.ll_genghuanshoujihao, GengHuanShouJiHaoActivity.class);
        // The current number is masked: the first three and last four digits are shown and the
        // middle four are asterisks.
        assertEquals("当前手机号: 139****0206", text(phone, R.id.tv_phone));
        click(phone, R.id.tv_genghuan);
        Activity change = awaitOpened(GengHuanBangDingShouJiActivity.class);
        type(change, R.id.et_nee_phone, "13900000207");
        click(change, R.id.tv_getcode);
        awaitToast("验证码已发送");
        // The code sent to the new number, not to the old one, confirms the change.
        type(change, R.id.et_code, server().smsCode("13900000207"));
        click(change, R.id.tv_querengenghuan);
        awaitToast("更换成功");
        // AppContent.userInfoBean holds the new number in memory.
        assertEquals("13900000207", AppContent.userInfoBean.getMobile());
        assertTrue(change.isFinishing());
        // A newly opened screen shows the new number, masked the same way.
        assertEquals("当前手机号: 139****0207", text(open(GengHuanShouJiHaoActivity.class), R.id.tv_phone));
    }

    @Test
    public void theNewPhoneMustBeFreeAndItsCodeRight() throws Exception {
        // Another account is registered on the server first, under the number tried below.
        server().signIn("13900000208");
        signInWithProfile("13900000209");
        Activity change = open(GengHuanBangDingShouJiActivity.class);
        type(change, R.id.et_nee_phone, "13900000210");
        click(change, R.id.tv_querengenghuan);
        awaitToast("请输入验证码");
        click(change, R.id.tv_getcode);
        awaitToast("验证码已发送");
        type(change, R.id.et_code, server().smsCode("13900000210"));
        // The number is switched after a code was sent to a different number, and the
        // already-bound refusal is expected.
        type(change, R.id.et_nee_phone, "13900000208");
        click(change, R.id.tv_querengenghuan);
        awaitToast("该手机号已被绑定");
        type(change, R.id.et_nee_phone, "13900000210");
        // Back to the free number, with a code that cannot match.
        type(change, R.id.et_code, "x");
        click(change, R.id.tv_querengenghuan);
        awaitToast("验证码错误");
        // Neither refusal changed the user's number.
        assertEquals("13900000209", AppContent.userInfoBean.getMobile());
    }

    @Test
    public void realNameVerificationIsShownAfterwards() throws Exception {
        signInWithProfile("13900000211");
        Activity verify = open(ShiMingRenZhengActivity.class);
        // the front of the ID card, picked from the album, is uploaded and shown
        File picture = File.createTempFile("front", ".png");
        // A 40 by 30 px all-black PNG in a temporary file, written with the desktop ImageIO
        // because it is read back only through its file Uri.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Granted so that tapping the front-image view reaches the album without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(verify, R.id.image_zhengmian);
        // The intent the screen started for a result; receiveResult answers it with RESULT_OK and
        // the file's Uri.
        Intent album = shadowOf(verify).getNextStartedActivityForResult().intent;
        shadowOf(verify).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ImageView front = verify.findViewById(R.id.image_zhengmian);
        // The preview is awaited rather than checked at once after the result.
        await(() -> front.getDrawable() != null);
        type(verify, R.id.et_name, "张三");
        // The number ends in a lower-case x; the verified screen shows it in upper case.
        type(verify, R.id.et_number, "11010119900307123x");
        click(verify, R.id.tv_tijiao);
        awaitToast("认证成功");
        assertTrue(verify.isFinishing());
        Activity shown = open(ShiMingRenZhengYiRenZhengActivity.class);
        assertEquals("张三", text(shown, R.id.et_name));
        assertEquals("11010119900307123X", text(shown, R.id.et_number));
    }

    @Test
    public void realNameVerificationChecksTheFieldsAndTheIdNumbersOwner() throws Exception {
        signInWithProfile("13900000212");
        Activity verify = open(ShiMingRenZhengActivity.class);
        // Only the number is filled, so the missing name is refused first.
        type(verify, R.id.et_number, "110101199003071235");
        click(verify, R.id.tv_tijiao);
        awaitToast("请输入真实姓名");
        type(verify, R.id.et_name, "李四");
        // 17 characters, one short, which fails the number check.
        type(verify, R.id.et_number, "11010119900307123");
        click(verify, R.id.tv_tijiao);
        awaitToast("请输入正确的身份证号");
        type(verify, R.id.et_number, "110101199003071235");
        click(verify, R.id.tv_tijiao);
        awaitToast("认证成功");

        // A second user signs in on the same app and offers the first user's verified number.
        signInWithProfile("13900000213");
        Activity other = open(ShiMingRenZhengActivity.class);
        type(other, R.id.et_name, "王五");
        type(other, R.id.et_number, "110101199003071235");
        click(other, R.id.tv_tijiao);
        // The server refuses an ID number that is already verified for another account.
        awaitToast("该身份证号已被认证");
    }

    @Test
    public void closingTheAccountWithItsCodeEndsAtTheLoginScreen() throws Exception {
        signInWithProfile("13900000214");
        Activity close = fromSecurityPage(R.id.tv_zhuxiaozhanghao, ZhuXiaoZhangHaoActivity.class);
        // Asking to close the account opens a dialog, and confirming it opens the SMS confirmation
        // screen.
        click(close, R.id.tv_shenqingzhuxiao);
        clickInDialog("确定");
        Activity confirm = awaitOpened(ZhuXiaoZhangHaoDuanXinQueRenActivity.class);
        click(confirm, R.id.tv_chognxinhuoquyanzhengma);
        // The countdown runs from the moment the screen opens, so an immediate resend is refused.
        awaitToast("60秒之后才能重新获取");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        click(confirm, R.id.tv_chognxinhuoquyanzhengma);
        awaitToast("验证码已发送");
        typeCode(confirm.findViewById(R.id.verifycodeview), server().smsCode("13900000214"));
        // The correct code closes the account at once, without a further tap.
        awaitToast("账号已注销");
        assertEquals(LogInActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // No uid stays saved, and AppContent.userBean is cleared.
        assertNull(savedUid());
        assertNull(AppContent.userBean);
    }

    @Test
    public void aWrongCodeDoesNotCloseTheAccount() throws Exception {
        String uid = signInWithProfile("13900000216").getUid();
        Activity close = open(ZhuXiaoZhangHaoActivity.class);
        click(close, R.id.tv_shenqingzhuxiao);
        clickInDialog("确定");
        Activity confirm = awaitOpened(ZhuXiaoZhangHaoDuanXinQueRenActivity.class);
        String sent = server().smsCode("13900000216");
        // The shifted first digit gives a wrong code of the same length.
        typeCode(confirm.findViewById(R.id.verifycodeview), (Integer.parseInt(sent.substring(0, 1)) + 1) % 10 + sent.substring(1));
        awaitToast("验证码错误");
        // A wrong code ends the confirmation screen but leaves the user signed in.
        assertTrue(confirm.isFinishing());
        assertEquals(uid, savedUid());
    }

    @Test
    public void loggingOutClearsTheSavedUserAndOpensLogin() throws Exception {
        String uid = signInWithProfile("13900000217").getUid();
        Activity ask = open(TuiChuDengLuTiShiKuang.class);
        // Cancelling closes the prompt and keeps the user saved.
        click(ask, R.id.tv_quxiao);
        assertTrue(ask.isFinishing());
        assertEquals(uid, savedUid());
        ask = open(TuiChuDengLuTiShiKuang.class);
        // Confirming opens the login screen and clears the saved uid and AppContent.userBean.
        click(ask, R.id.tv_quding);
        assertEquals(LogInActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertNull(savedUid());
        assertNull(AppContent.userBean);
    }
}
