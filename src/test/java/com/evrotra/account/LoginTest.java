/*
 * Checks the sign-in paths end to end against the BackendStandIn: the start page, and login by SMS
 * code, by password and by this phone's own number. Each test opens screens, drives them with
 * click and type, and waits for the expected toast or started intent rather than for the network
 * call. Most tests begin with configure or signIn, so the data key and server URLs are in place.
 * Codes are read back from the server, so no test fixes a code. The validation tests step through
 * one refused input after another, so the order of the toasts follows the order in which each
 * screen checks its fields.
 */
package com.evrotra.account;

import static com.evrotra.account.Ui.app;
import static com.evrotra.account.Ui.awaitOpened;
import static com.evrotra.account.Ui.awaitStarted;
import static com.evrotra.account.Ui.awaitToast;
import static com.evrotra.account.Ui.clickInDialog;
import static com.evrotra.account.Ui.open;
import static com.evrotra.account.Ui.savedUid;
import static com.evrotra.account.Ui.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.evrotra.AppContent;
import com.evrotra.AppTest;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.login.activity.BenJiHaoMaYiJianLoginActivity;
import com.evrotra.login.activity.LogInActivity;
import com.evrotra.login.activity.PassWordLoginActivity;
import com.evrotra.login.activity.TianXieYanZhengMaActivity;
import com.evrotra.login.activity.WangJiMiMaActivity;
import com.evrotra.startpage.StartPageActivity;
import com.evrotra.utils.SPUtilsT;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start page, and logging in with a code, a password or this phone's number. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    @Test
    public void theStartPageStoresTheAreasAndOpensLogin() throws Exception {
        // Only the system properties are set here; fetching the configuration is left to the start
        // page.
        server();
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Robolectric.buildActivity(StartPageActivity.class, launch).setup();
        clickInDialog("同意");
        assertEquals(LogInActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // Waits for SPUtilsT.getareas to turn false, then expects the stored areas JSON to include
        // the city.
        await(() -> !SPUtilsT.getareas(app()));
        assertTrue(SPUtilsT.getareasJson(app()).contains("深圳市"));
    }

    @Test
    public void theStartPageTakesASavedUserToTheMainScreen() throws Exception {
        // A saved user is what sends the start page to the main screen instead of login.
        signIn(app(), "13900000006");
        // The areas are stored before launch; the assertion below shows they were not replaced.
        SPUtilsT.putareas(app(), "[{\"code\":\"110000\",\"name\":\"北京市\"}]");
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Robolectric.buildActivity(StartPageActivity.class, launch).setup();
        clickInDialog("同意");
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // the stored areas are kept: they are fetched only while none are stored
        assertEquals("[{\"code\":\"110000\",\"name\":\"北京市\"}]", SPUtilsT.getareasJson(app()));
    }

    @Test
    public void aNewNumberRegistersWithTheCodeItWasSent() throws Exception {
        // configure alone: this number has no account yet, so the code login registers it.
        configure(app());
        LogInActivity login = open(LogInActivity.class);
        // The agreement is ticked first, since the screen refuses to send a code without it, as
        // the next test shows.
        click(login, R.id.image_shifoutongyi);
        type(login, R.id.er_phone, "13900000001");
        click(login, R.id.tv_huoquyanzhengma);
        awaitToast("验证码已发送");
        TianXieYanZhengMaActivity code = awaitOpened(TianXieYanZhengMaActivity.class);
        // typeCode receives the code the server recorded as sent to this number.
        typeCode(code.findViewById(R.id.verifycodeview), server().smsCode("13900000001"));
        // a new user agrees to the terms first
        clickInDialog("确定");
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(savedUid());
        // The login screen finishes once the main screen opens.
        assertTrue(login.isFinishing());
    }

    @Test
    public void theCodeLoginChecksTheNumberAndCodeAndResendsAfterTheCountdown() throws Exception {
        configure(app());
        // The uid is cut out of the raw JSON. From {"uid":"42",...}, the split on "uid":" leaves
        // 42",... and the split on the quote leaves 42. This relies on there being no space after
        // the colon.
        String uid = server().signIn("13900000002").split("\"uid\":\"")[1].split("\"")[0];
        LogInActivity login = open(LogInActivity.class);
        // The screen's checks are met one at a time: an empty number, a 10-digit number, no
        // agreement, and then a successful code request.
        click(login, R.id.tv_huoquyanzhengma);
        awaitToast("请输入手机号码");
        type(login, R.id.er_phone, "1390000000");
        click(login, R.id.tv_huoquyanzhengma);
        awaitToast("请输入正确的手机号码");
        type(login, R.id.er_phone, "13900000002");
        click(login, R.id.tv_huoquyanzhengma);
        awaitToast("请先勾选协议");
        click(login, R.id.image_shifoutongyi);
        click(login, R.id.tv_huoquyanzhengma);
        TianXieYanZhengMaActivity code = awaitOpened(TianXieYanZhengMaActivity.class);

        String sent = server().smsCode("13900000002");
        // A well-formed but wrong code: the first digit is raised by one modulo 10, so 482913
        // becomes 582913 and a leading 9 becomes 0. The length and the other digits stay the same.
        typeCode(code.findViewById(R.id.verifycodeview), (Integer.parseInt(sent.substring(0, 1)) + 1) % 10 + sent.substring(1));
        awaitToast("验证码错误");
        click(code, R.id.tv_chognxinhuoquyanzhengma);
        // Resending is refused while the first code's countdown is still running.
        awaitToast("60秒之后才能重新获取");
        // idleFor advances the looper's clock by 61 seconds, running the countdown's delayed steps
        // past its 60 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        click(code, R.id.tv_chognxinhuoquyanzhengma);
        awaitToast("验证码已发送");
        // The code is read from the server again after the resend.
        typeCode(code.findViewById(R.id.verifycodeview), server().smsCode("13900000002"));
        awaitToast("登录成功");
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // The saved uid must be that of the account created above, so the code logged in the
        // existing account rather than registering a new one.
        assertEquals(uid, savedUid());
    }

    @Test
    public void aResetPasswordLogsIn() throws Exception {
        Ui.resetPassword("13900000003", "abc12345");
        click(open(LogInActivity.class), R.id.tv_mimadenglu);
        PassWordLoginActivity screen = awaitOpened(PassWordLoginActivity.class);
        type(screen, R.id.er_phone, "13900000003");
        type(screen, R.id.er_password, "abc12345");
        click(screen, R.id.image_shifoutongyi);
        // The agreement is ticked before login is tapped.
        click(screen, R.id.tv_login);
        awaitToast("登录成功");
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void thePasswordLoginRefusesMissingFieldsAWrongPasswordAndAClosedAccount() throws Exception {
        Ui.resetPassword("13900000004", "abc12345");
        PassWordLoginActivity screen = open(PassWordLoginActivity.class);
        // The checks come in order: no name, no password, no agreement, and then the server's
        // answer to a wrong password.
        click(screen, R.id.tv_login);
        awaitToast("请填写用户名");
        type(screen, R.id.er_phone, "13900000004");
        click(screen, R.id.tv_login);
        awaitToast("请输入密码");
        type(screen, R.id.er_password, "abc12346");
        click(screen, R.id.tv_login);
        awaitToast("请先勾选协议");
        click(screen, R.id.image_shifoutongyi);
        click(screen, R.id.tv_login);
        awaitToast("账号或密码错误");
        // the right password of a closed account
        server().forbidAccount("13900000004", 4, "多次违规", 0);
        // The same open screen is reused; only the password is retyped after the account has been
        // closed on the server.
        type(screen, R.id.er_password, "abc12345");
        click(screen, R.id.tv_login);
        // The correct password now gets the closed-account toast instead of a login.
        awaitToast("该账号已被封号");
    }

    @Test
    public void aForgottenPasswordLeadsToTheCodeLogin() throws Exception {
        configure(app());
        // The account is created on the server only; the app keeps no user.
        server().signIn("13900000005");
        PassWordLoginActivity password = open(PassWordLoginActivity.class);
        click(password, R.id.tv_wangjimima);
        WangJiMiMaActivity forgot = awaitOpened(WangJiMiMaActivity.class);
        click(forgot, R.id.tv_huoquyanzhengma);
        awaitToast("请输入手机号码");
        // A number that starts with 2 and ends in a letter fails the format check.
        type(forgot, R.id.er_phone, "2390000000a");
        click(forgot, R.id.tv_huoquyanzhengma);
        awaitToast("手机号格式不正确");
        type(forgot, R.id.er_phone, "13900000005");
        click(forgot, R.id.tv_huoquyanzhengma);
        awaitToast("验证码已发送");
        // After sending the code, the forgot-password screen starts the code-entry screen itself.
        Intent next = awaitStarted();
        assertEquals(TianXieYanZhengMaActivity.class.getName(), next.getComponent().getClassName());
        // The number is passed on as the mobile extra.
        assertEquals("13900000005", next.getStringExtra("mobile"));
        // The server recorded a six-digit code for this number.
        assertEquals(6, server().smsCode("13900000005").length());
    }

    @Test
    public void thisPhonesNumberLogsThatNumberIn() throws Exception {
        configure(app());
        LogInActivity login = open(LogInActivity.class);
        click(login, R.id.tv_benjihaomayijiandenglu);
        Activity oneTap = awaitOpened(BenJiHaoMaYiJianLoginActivity.class);
        click(oneTap, R.id.tv_querendenglu);
        // With no line number on the phone, the one-tap login fails with a toast.
        awaitToast("获取本机号码失败");
        // The TelephonyManager shadow now reports a number, so the second tap logs that number in.
        shadowOf(oneTap.getSystemService(TelephonyManager.class)).setLine1Number("13900000007");
        click(oneTap, R.id.tv_querendenglu);
        awaitToast("登录成功");
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertNotNull(savedUid());
        // The logged-in user is the account for the phone's own number.
        assertEquals("13900000007", AppContent.userBean.getMobile());
    }
}
