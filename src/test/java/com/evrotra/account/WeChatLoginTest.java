/*
 * Robolectric tests of WeChat login on LogInActivity. Each test configures the app, opens the
 * login screen, hands WeChat authorization codes to the app through weChatAnswers, and follows the
 * screens the app starts. bind drives a first login through the phone-binding and code screens, so
 * a later answer with the same code finds the account bound and logs straight in. The refusal test
 * reuses a bound account, has the server mark it forbidden with a type, reason and time, and
 * checks the notice screen each type leads to.
 */
package com.evrotra.account;

import static com.evrotra.account.LoginTest.text;
import static com.evrotra.account.Ui.app;
import static com.evrotra.account.Ui.awaitOpened;
import static com.evrotra.account.Ui.awaitStarted;
import static com.evrotra.account.Ui.awaitToast;
import static com.evrotra.account.Ui.clickInDialog;
import static com.evrotra.account.Ui.open;
import static com.evrotra.account.Ui.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evrotra.AppContent;
import com.evrotra.AppTest;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.login.activity.BangDingShouJiHaoActivity;
import com.evrotra.login.activity.FengKongTiShiJingYongActivity;
import com.evrotra.login.activity.FengXianTiShiFengHaoActivity;
import com.evrotra.login.activity.LogInActivity;
import com.evrotra.login.activity.TianXieYanZhengMaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * WeChat login. The WeChat app isn't there: its answer, the authorization code, is handed to the
 * app's WeChat entry (AppTest.weChatAnswers); the calls to WeChat go to the stand-in
 * (evrotra.wechat).
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest extends AppTest {
    /**
     * The login screen opened before each test; bind taps on it.
     */
    private LogInActivity login;

    @Before
    public void openLogin() throws Exception {
        // The app is configured before any screen is built, because the login screen is opened
        // right after.
        configure(app());
        login = open(LogInActivity.class);
    }

    @Test
    public void aFirstWeChatLoginBindsAPhoneAndTheNextLogsStraightIn() throws Exception {
        bind("wx-code-a", "13900000101");
        // Binding ends in a start of MainActivity, which must be the next started activity.
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());

        // A second answer with the same code logs in without binding, and the WeChat entry
        // activity finishes itself once it has handed the code on.
        assertTrue(weChatAnswers("wx-code-a").isFinishing());
        awaitToast("登录成功");
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("13900000101", AppContent.userBean.getMobile());
    }

    @Test
    public void weChatLoginNeedsTheAgreementAndAValidCode() throws Exception {
        // Without the agreement box ticked, the WeChat button only shows a toast; once ticked, it
        // shows the not-installed toast, as no WeChat app is present in the test.
        click(login, R.id.ll_weixindenglu);
        awaitToast("请先勾选协议");
        click(login, R.id.image_shifoutongyi);
        click(login, R.id.ll_weixindenglu);
        awaitToast("您还没有安装微信");
        // An empty authorization code ends in the failure toast.
        weChatAnswers("");
        awaitToast("登录失败");
    }

    @Test
    public void aFrozenOrClosedAccountGetsItsNotice() throws Exception {
        bind("wx-code-b", "13900000102");
        awaitStarted();
        // Type 2 with time 0 leads to FengKongTiShiJingYongActivity, whose tv_qixian shows "永久".
        server().forbidAccount("13900000102", 2, "发布违规内容", 0);
        weChatAnswers("wx-code-b");
        awaitToast("该账号已被禁用");
        Activity notice = awaitOpened(FengKongTiShiJingYongActivity.class);
        // The reason is waited for because the notice fills its fields only after its own request
        // returns; the other fields are read once it has.
        await(() -> "发布违规内容".equals(text(notice, R.id.tv_yuanying)));
        assertEquals("永久", text(notice, R.id.tv_qixian));
        assertTrue(text(notice, R.id.tv_shaming).startsWith("微信用户"));
        // The shown number is AppContent.uid after the prefix, which checks that the notice read
        // the signed-in uid.
        assertEquals("小鱼号： " + AppContent.uid, text(notice, R.id.tv_duoduohao));

        // Type 4 leads to FengXianTiShiFengHaoActivity instead, whose tv_tuichu finishes it.
        server().forbidAccount("13900000102", 4, "多次违规", 0);
        weChatAnswers("wx-code-b");
        awaitToast("该账号已被封号");
        Activity closed = awaitOpened(FengXianTiShiFengHaoActivity.class);
        click(closed, R.id.tv_tuichu);
        assertTrue(closed.isFinishing());

        // an account that isn't refused has no notice: it says so and closes
        AppContent.uid = Ui.signInWithProfile("13900000103").getUid();
        Activity none = open(FengKongTiShiJingYongActivity.class);
        awaitToast("该账号未被禁用");
        assertTrue(none.isFinishing());
    }

    /** A WeChat account's first login: the phone-binding screen, then the code login. */
    private void bind(String weChatCode, String mobile) throws Exception {
        // The agreement box is ticked first, because the WeChat button needs it.
        click(login, R.id.image_shifoutongyi);
        click(login, R.id.ll_weixindenglu);
        awaitToast("您还没有安装微信");
        weChatAnswers(weChatCode);
        // An unbound WeChat account is sent to the phone-binding screen.
        BangDingShouJiHaoActivity phone = awaitOpened(BangDingShouJiHaoActivity.class);
        type(phone, R.id.er_phone, mobile);
        click(phone, R.id.tv_huoquyanzhengma);
        Intent next = awaitStarted();
        // The code screen is started with a default nickname extra that begins with "微信用户".
        assertTrue(next.getStringExtra("nick_name").startsWith("微信用户"));
        // Built from the started intent so it gets the extras the binding screen set.
        TianXieYanZhengMaActivity code = org.robolectric.Robolectric.buildActivity(TianXieYanZhengMaActivity.class, next).setup().get();
        // The code is the one the server issued after tv_huoquyanzhengma asked for it for this
        // mobile.
        typeCode(code.findViewById(R.id.verifycodeview), server().smsCode(mobile));
        // The login completes only once the dialog's "确定" is tapped; the caller then waits for
        // MainActivity.
        clickInDialog("确定");
    }
}
