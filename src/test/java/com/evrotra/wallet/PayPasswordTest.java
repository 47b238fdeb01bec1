/*
 * Covers setting the six-digit pay password and the digit pads that take it.
 * SheZhiJiaoYiMIMaActivity takes the PIN twice from its on-screen keys and, when both entries
 * match, requests an SMS code and starts SheZhiXiuGaiZhiFuMiMa with the PIN as the password extra.
 * That screen takes the code in its verify view and finishes once the server accepts it, after
 * which the PIN screen finishes too. Tests press keys with pin, which maps each digit to a key id,
 * and type codes with enterCode, which finds the EditText inside the verify view.
 */
package com.evrotra.wallet;

import static com.evrotra.wallet.Wallet.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.personalcenter.activity.ChongZhiShuRuZhiFuMiMaActivity;
import com.evrotra.personalcenter.activity.SheZhiJiaoYiMIMaActivity;
import com.evrotra.personalcenter.activity.SheZhiXiuGaiZhiFuMiMa;
import com.evrotra.personalcenter.activity.ZhiFuMiMaActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** 设置交易密码 and 输入支付密码: the PIN twice, the SMS code the stand-in sends, the pads. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest extends AppTest {
    /**
     * Indexed by digit, so KEYS[d] is the id of the key for d and the order must stay 0 to 9.
     */
    private static final int[] KEYS = {R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9};

    private static void pin(Activity screen, String digits) {
        for (char digit : digits.toCharArray()) {
            // digit - '0' turns a character such as '7' into the index 7; a non-digit character
            // would fall outside the array.
            click(screen.findViewById(KEYS[digit - '0']));
        }
    }

    /**
     * Depth-first search that returns the first EditText in the tree, or null if there is none, so
     * the test needs no id for the verify view's inner field.
     */
    private static EditText codeField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = codeField(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void enterCode(SheZhiXiuGaiZhiFuMiMa screen, String code) {
        EditText field = codeField(screen.findViewById(R.id.verifycodeview));
        // Clearing first means a retry after a wrong code starts from an empty field and is taken
        // as a full new entry.
        field.setText("");
        field.setText(code);
        // Runs the work posted to the main thread so that the screen has reacted to the code
        // before the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePinTwiceThenTheSmsCodeSetsThePayPassword() throws Exception {
        Wallet.user("13900000941");
        SheZhiJiaoYiMIMaActivity pins = Robolectric.buildActivity(SheZhiJiaoYiMIMaActivity.class).setup().get();
        pin(pins, "135790");
        assertEquals("请再次输入，确认交易密码", text(pins, R.id.tv_tixing));
        pin(pins, "135790");
        // The second matching entry triggers the SMS request, and this toast confirms the code
        // went out.
        await(() -> "信验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        Intent intent = next();
        assertEquals(SheZhiXiuGaiZhiFuMiMa.class.getName(), intent.getComponent().getClassName());
        // The PIN travels to the code screen as the password extra, so that screen can submit it
        // with the code.
        assertEquals("135790", intent.getStringExtra("password"));

        SheZhiXiuGaiZhiFuMiMa codes = Robolectric.buildActivity(SheZhiXiuGaiZhiFuMiMa.class, intent).setup().get();
        BackendStandIn server = server();
        String code = server.smsCode("13900000941");
        // Choosing 111111 when the real code is 000000, and 000000 otherwise, makes sure this
        // first code is wrong.
        enterCode(codes, code.equals("000000") ? "111111" : "000000");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(codes.isFinishing());

        enterCode(codes, code);
        await(codes::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        // The PIN screen hears that the password is set and closes too.
        await(pins::isFinishing);
    }

    @Test
    public void differentPinsStartOverAndTheCodeIsResentOnlyAfterTheCountdown() throws Exception {
        Wallet.user("13900000942");
        SheZhiJiaoYiMIMaActivity pins = Robolectric.buildActivity(SheZhiJiaoYiMIMaActivity.class).setup().get();
        pin(pins, "111111");
        pin(pins, "222222");
        assertEquals("两次密码不一致请重新输入", ShadowToast.getTextOfLatestToast());
        // A mismatch resets the prompt to the first entry, so both PINs must be typed again.
        assertEquals("请输入交易密码", text(pins, R.id.tv_tixing));

        // The code screen is built directly with a password extra, without the PIN screen, to test
        // its resend countdown alone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SheZhiXiuGaiZhiFuMiMa.class).putExtra("password", "246802");
        SheZhiXiuGaiZhiFuMiMa codes = Robolectric.buildActivity(SheZhiXiuGaiZhiFuMiMa.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(codes.findViewById(R.id.tv_chognxinhuoquyanzhengma));
        // Two seconds have passed since the screen opened and 58 remain, which matches a 60-second
        // countdown: 60 - 2 = 58.
        assertEquals("58秒之后才能重新获取", ShadowToast.getTextOfLatestToast());

        // Another 60 seconds runs past the end of the countdown, so the next click sends a new
        // code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        click(codes.findViewById(R.id.tv_chognxinhuoquyanzhengma));
        BackendStandIn server = server();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        enterCode(codes, server.smsCode("13900000942"));
        await(codes::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePayPasswordPadClosesOnTheSixthDigitAndLeadsToSettingIt() throws Exception {
        Wallet.user("13900000943");
        ChongZhiShuRuZhiFuMiMaActivity pad = Robolectric.buildActivity(ChongZhiShuRuZhiFuMiMaActivity.class).setup().get();
        assertEquals("充值到示例钱包", text(pad, R.id.tv_name));
        click(pad.findViewById(R.id.tv_wangjizhifumima));
        assertEquals(SheZhiJiaoYiMIMaActivity.class.getName(), next().getComponent().getClassName());
        // Five digits fill tv_0 to tv_4, and deleting clears tv_4 while tv_3 still shows a dot;
        // two more digits then make six, which closes the pad.
        pin(pad, "12345");
        click(pad.findViewById(R.id.rl_shanchu));
        assertEquals("", text(pad, R.id.tv_4));
        assertEquals("•", text(pad, R.id.tv_3));
        pin(pad, "67");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pad.isFinishing());

        // ZhiFuMiMaActivity is only checked to close on its back image.
        ZhiFuMiMaActivity keys = Robolectric.buildActivity(ZhiFuMiMaActivity.class).setup().get();
        click(keys.findViewById(R.id.image_fanhui));
        assertTrue(keys.isFinishing());
    }
}
