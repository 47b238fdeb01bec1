/*
 * Robolectric tests of ChongZhiActivity (recharge), TiXianActivity (withdrawal) and
 * ShouZhiMingXiActivity (bills) for accounts and cards set up through the Wallet helpers. Before a
 * pay click, WalletPay.setStandInResult picks what the wallet SDK reports; with null the tests
 * expect the failure toast, so each test sets it back to null afterwards. A balance is checked by
 * opening a new withdrawal screen and reading tv_money, which shows what the screen loads when it
 * opens. Amounts are shown with two decimals, and a recharge must be from 1 to 50000 yuan.
 */
package com.evrotra.wallet;

import static com.evrotra.wallet.Wallet.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ehking.sdk.wepay.interfaces.WalletPay;
import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.personalcenter.activity.AddBankActivity;
import com.evrotra.personalcenter.activity.ChongZhiActivity;
import com.evrotra.personalcenter.activity.ShouZhiMingXiActivity;
import com.evrotra.personalcenter.activity.TiXianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 充值 and 提现: orders the wallet SDK pays, the limits, the card and the balance they rest on. */
@RunWith(RobolectricTestRunner.class)
public class RechargeAndWithdrawalTest extends AppTest {

    /**
     * Returns only after both texts have loaded, so a caller's typing and clicks meet a screen
     * that already knows its limits and its card.
     */
    private static ChongZhiActivity rechargeScreen() throws Exception {
        ChongZhiActivity screen = Robolectric.buildActivity(ChongZhiActivity.class).setup().get();
        // The card label is empty until it loads; with no card it reads 请添加银行卡.
        await(() -> text(screen, R.id.tv_xianeduoshao).equals("单笔充值金额1-50000元") && !text(screen, R.id.tv_yinhang).isEmpty());
        return screen;
    }

    @Test
    public void aPaidRechargeCreditsTheBalanceAndAnUnpaidOneDoesNot() throws Exception {
        Wallet.user("13900000911");
        Wallet.bindCard("13900000911", Wallet.CARD);
        ChongZhiActivity screen = rechargeScreen();
        // The label is the bank name and "**" with the last four digits of Wallet.CARD.
        assertEquals("中国工商银行(**0123)", text(screen, R.id.tv_yinhang));
        type(screen, R.id.et_money, "50");
        click(screen.findViewById(R.id.tv_chongzhi));
        // No result is set yet, so the order ends in 充值失败 and the screen stays open.
        await(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        WalletPay.setStandInResult("SUCCESS");
        click(screen.findViewById(R.id.tv_chongzhi));
        await(screen::isFinishing);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        WalletPay.setStandInResult(null);
        // The 50 paid shows as 50.00 on the next screen.
        assertEquals("50.00", text(Wallet.withdrawalScreen(), R.id.tv_money));
    }

    @Test
    public void rechargeChecksTheAmountAndNeedsACard() throws Exception {
        Wallet.user("13900000912");
        ChongZhiActivity screen = rechargeScreen();
        assertEquals("请添加银行卡", text(screen, R.id.tv_yinhang));
        type(screen, R.id.et_money, "50");
        click(screen.findViewById(R.id.tv_chongzhi));
        // With no card, the click is refused with a toast.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        // 使用新卡: the card bound there can be chosen on the way back
        click(screen.findViewById(R.id.ll_qiehuanyinhangka));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_shiyongxinka));
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddBankActivity.class.getName(), add.getComponent().getClassName());
        Wallet.bindCard("13900000912", Wallet.CARD);
        // The card was bound before a cancelled return, and the label still updates, so the list
        // is reloaded on any return from AddBankActivity.
        shadowOf(screen).receiveResult(add, android.app.Activity.RESULT_CANCELED, null);
        await(() -> text(screen, R.id.tv_yinhang).equals("中国工商银行(**0123)"));

        // 50001 is one yuan over the 50000 maximum, so the hint appears.
        type(screen, R.id.et_money, "50001");
        assertEquals("充值最高金额50000", text(screen, R.id.tv_tishi));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_tishi).getVisibility());
        // 0.5 is under the 1 yuan minimum.
        type(screen, R.id.et_money, "0.5");
        assertEquals("充值最低金额1", text(screen, R.id.tv_tishi));
    }

    @Test
    public void aPaidWithdrawalDebitsTheBalanceAndTooLargeAnAmountIsRefused() throws Exception {
        Wallet.user("13900000913");
        Wallet.bindCard("13900000913", Wallet.CARD);
        Wallet.recharge("100");
        TiXianActivity screen = Wallet.withdrawalScreen();
        assertEquals("100.00", text(screen, R.id.tv_money));
        assertEquals("中国工商银行(**0123)", text(screen, R.id.tv_yinhang));
        // a lone dot is no amount yet
        type(screen, R.id.et_money, ".");
        // A lone "." hides the hint as INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tv_tishi).getVisibility());

        // 100.01 is one fen over the 100.00 balance, which gives 余额不足.
        type(screen, R.id.et_money, "100.01");
        click(screen.findViewById(R.id.tv_tixian));
        await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));

        // 30 fits the balance, but no SDK result is set, so the withdrawal fails and the screen
        // stays open.
        type(screen, R.id.et_money, "30");
        click(screen.findViewById(R.id.tv_tixian));
        await(() -> "提现失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        WalletPay.setStandInResult("SUCCESS");
        click(screen.findViewById(R.id.tv_tixian));
        await(screen::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        WalletPay.setStandInResult(null);
        // 100 − 30 = 70.00; the refused 100.01 and the failed attempt took nothing.
        assertEquals("70.00", text(Wallet.withdrawalScreen(), R.id.tv_money));
    }

    @Test
    public void aCancelledWithdrawalMovesNothingAndOneInProcessIsTakenAtOnce() throws Exception {
        Wallet.user("13900000916");
        Wallet.bindCard("13900000916", Wallet.CARD);
        Wallet.recharge("100");
        TiXianActivity cancelled = Wallet.withdrawalScreen();
        type(cancelled, R.id.et_money, "40");
        // CANCEL closes the screen, and the next screen still reads 100.00.
        WalletPay.setStandInResult("CANCEL");
        click(cancelled.findViewById(R.id.tv_tixian));
        await(cancelled::isFinishing);

        TiXianActivity processing = Wallet.withdrawalScreen();
        assertEquals("100.00", text(processing, R.id.tv_money));
        type(processing, R.id.et_money, "40");
        // PROCESS counts as taken at once: 提现申请成功, and 100 − 40 leaves 60.00.
        WalletPay.setStandInResult("PROCESS");
        click(processing.findViewById(R.id.tv_tixian));
        await(processing::isFinishing);
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast());
        WalletPay.setStandInResult(null);
        assertEquals("60.00", text(Wallet.withdrawalScreen(), R.id.tv_money));
    }

    @Test
    public void withdrawAllFillsTheBalanceAndAnEmptyWalletSaysSo() throws Exception {
        Wallet.user("13900000914");
        Wallet.bindCard("13900000914", Wallet.CARD);
        TiXianActivity empty = Wallet.withdrawalScreen();
        // With a zero balance, 全部提现 gives 余额不足 instead of filling the box.
        click(empty.findViewById(R.id.tv_quanbutixian));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        Wallet.recharge("12.5");
        TiXianActivity screen = Wallet.withdrawalScreen();
        click(screen.findViewById(R.id.tv_quanbutixian));
        // 12.5 yuan is filled in as 12.50.
        assertEquals("12.50", text(screen, R.id.et_money));
    }

    @Test
    public void theCardChosenInTheDialogIsTheOneCharged() throws Exception {
        Wallet.user("13900000915");
        Wallet.bindCard("13900000915", Wallet.CARD);
        // A second card ending in 2222, bound after Wallet.CARD.
        Wallet.bindCard("13900000915", "6217000011112222");
        ChongZhiActivity screen = rechargeScreen();
        click(screen.findViewById(R.id.ll_qiehuanyinhangka));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_shiyongxinka));
        // 使用新卡 leads to AddBankActivity; the dialog is then opened again to choose among the bound
        // cards.
        assertEquals(AddBankActivity.class.getName(), Wallet.next().getComponent().getClassName());
        click(screen.findViewById(R.id.ll_qiehuanyinhangka));
        await(() -> rows(Wallet.dialogList()) == 2);
        // Row 1 is the card ending in 2222, and choosing it updates the label at once.
        Wallet.tapRow(Wallet.dialogList(), 1);
        assertEquals("中国工商银行(**2222)", text(screen, R.id.tv_yinhang));

        type(screen, R.id.et_money, "8");
        WalletPay.setStandInResult("SUCCESS");
        click(screen.findViewById(R.id.tv_chongzhi));
        await(screen::isFinishing);
        WalletPay.setStandInResult(null);
        ShouZhiMingXiActivity bills = Robolectric.buildActivity(ShouZhiMingXiActivity.class).setup().get();
        RecyclerView income = bills.findViewById(R.id.recyclerview);
        await(() -> rows(income) == 1);
        TextView from = laidOut(income).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_laiyuan);
        // The bill's source names the card chosen in the dialog, so the order was made on that
        // card and not on the first one bound.
        assertEquals("中国工商银行(**2222)", from.getText().toString());

        TiXianActivity withdrawal = Wallet.withdrawalScreen();
        click(withdrawal.findViewById(R.id.ll_qiehuanyinhangka));
        await(() -> rows(Wallet.dialogList()) == 2);
        // The withdrawal dialog lists the same two cards, in the same order.
        Wallet.tapRow(Wallet.dialogList(), 1);
        assertEquals("中国工商银行(**2222)", text(withdrawal, R.id.tv_yinhang));
    }
}
