package com.evrotra.wallet;

import static com.evrotra.wallet.Wallet.click;
import static com.evrotra.wallet.Wallet.text;
import static com.evrotra.wallet.Wallet.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.ehking.sdk.wepay.interfaces.WalletPay;
import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.personalcenter.activity.ChongZhiActivity;
import com.evrotra.personalcenter.activity.TiXianActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 充值 and 提现: orders the wallet SDK pays, the limits, the card and the balance they rest on. */
@RunWith(RobolectricTestRunner.class)
public class RechargeAndWithdrawalTest extends AppTest {

    private static ChongZhiActivity rechargeScreen() throws Exception {
        ChongZhiActivity screen = Robolectric.buildActivity(ChongZhiActivity.class).setup().get();
        await(() -> text(screen, R.id.tv_xianeduoshao).equals("单笔充值金额1-50000元") && !text(screen, R.id.tv_yinhang).isEmpty());
        return screen;
    }

    private static TiXianActivity withdrawalScreen() throws Exception {
        TiXianActivity screen = Robolectric.buildActivity(TiXianActivity.class).setup().get();
        Field limits = TiXianActivity.class.getDeclaredField("getamountBean");
        limits.setAccessible(true);
        await(() -> !text(screen, R.id.tv_money).isEmpty() && text(screen, R.id.tv_yinhang).contains("**") && get(limits, screen) != null);
        return screen;
    }

    private static Object get(Field field, Object of) {
        try {
            return field.get(of);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aPaidRechargeCreditsTheBalanceAndAnUnpaidOneDoesNot() throws Exception {
        Wallet.user("13900000911");
        Wallet.bindCard("13900000911", Wallet.CARD);
        ChongZhiActivity screen = rechargeScreen();
        assertEquals("中国工商银行(**0123)", text(screen, R.id.tv_yinhang));
        type(screen, R.id.et_money, "50");
        click(screen.findViewById(R.id.tv_chongzhi));
        await(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        WalletPay.setStandInResult("SUCCESS");
        click(screen.findViewById(R.id.tv_chongzhi));
        await(screen::isFinishing);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        WalletPay.setStandInResult(null);
        assertEquals("50.00", text(withdrawalScreen(), R.id.tv_money));
    }

    @Test
    public void rechargeChecksTheAmountAndNeedsACard() throws Exception {
        Wallet.user("13900000912");
        ChongZhiActivity screen = rechargeScreen();
        assertEquals("请添加银行卡", text(screen, R.id.tv_yinhang));
        type(screen, R.id.et_money, "50");
        click(screen.findViewById(R.id.tv_chongzhi));
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_money, "50001");
        assertEquals("充值最高金额50000", text(screen, R.id.tv_tishi));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_tishi).getVisibility());
        type(screen, R.id.et_money, "0.5");
        assertEquals("充值最低金额1", text(screen, R.id.tv_tishi));
    }

    @Test
    public void aPaidWithdrawalDebitsTheBalanceAndTooLargeAnAmountIsRefused() throws Exception {
        Wallet.user("13900000913");
        Wallet.bindCard("13900000913", Wallet.CARD);
        Wallet.recharge("100");
        TiXianActivity screen = withdrawalScreen();
        assertEquals("100.00", text(screen, R.id.tv_money));
        assertEquals("中国工商银行(**0123)", text(screen, R.id.tv_yinhang));

        type(screen, R.id.et_money, "100.01");
        click(screen.findViewById(R.id.tv_tixian));
        await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, R.id.et_money, "30");
        click(screen.findViewById(R.id.tv_tixian));
        await(() -> "提现失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        WalletPay.setStandInResult("SUCCESS");
        click(screen.findViewById(R.id.tv_tixian));
        await(screen::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        WalletPay.setStandInResult(null);
        assertEquals("70.00", text(withdrawalScreen(), R.id.tv_money));
    }

    @Test
    public void withdrawAllFillsTheBalanceAndAnEmptyWalletSaysSo() throws Exception {
        Wallet.user("13900000914");
        Wallet.bindCard("13900000914", Wallet.CARD);
        TiXianActivity empty = withdrawalScreen();
        click(empty.findViewById(R.id.tv_quanbutixian));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        Wallet.recharge("12.5");
        TiXianActivity screen = withdrawalScreen();
        click(screen.findViewById(R.id.tv_quanbutixian));
        assertEquals("12.50", text(screen, R.id.et_money));
    }
}
