/*
 * Exercises bank cards for a fresh user in each test: binding through Wallet.bindCard or the
 * AddBankActivity form, listing bound cards in WoDeYinHangKaAcivity, unbinding them through a
 * confirm dialog, and the supported banks list. Binding needs a phone number, a bank picked from a
 * dialog list, a card number and the SMS code the server records, which the tests read back
 * through server().smsCode. Calls into the wallet SDK are observed by registering a
 * WalletPay.StandInNotice and removing it in a finally block, so no listener is left behind for
 * later tests.
 */
package com.evrotra.wallet;

import static com.evrotra.wallet.Wallet.next;
import static com.evrotra.wallet.Wallet.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ehking.sdk.wepay.interfaces.WalletPay;
import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.personalcenter.activity.AddBankActivity;
import com.evrotra.personalcenter.activity.ChaKanZhiChiDdYinHangActivity;
import com.evrotra.personalcenter.activity.WoDeYinHangKaAcivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** 我的银行卡, 添加银行卡 and 支持的银行: binding with the SMS code, listing and unbinding. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest extends AppTest {

    @Test
    public void myCardsListsTheBoundCardAndUnbindsIt() throws Exception {
        Wallet.user("13900000921");
        Wallet.bindCard("13900000921", Wallet.CARD);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        List<String> evoked = new ArrayList<>();
        // Only the authType of each SDK call is kept; the token and status are ignored here.
        WalletPay.StandInNotice notice = (token, authType, status) -> evoked.add(authType);
        WalletPay.addStandInNotice(notice);
        WoDeYinHangKaAcivity screen;
        try {
            screen = Robolectric.buildActivity(WoDeYinHangKaAcivity.class).setup().get();
            // On start it opens the wallet SDK's card list with a token from the stand-in.
            await(() -> evoked.contains("ACCESS_CARDlIST"));
        } finally {
            // Removing the notice even when the wait fails keeps it from collecting calls made in
            // other tests.
            WalletPay.removeStandInNotice(notice);
        }
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        await(() -> rows(list) == 1);
        laidOut(list);
        TextView number = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_bank_number);
        // The masked number keeps only the last four digits of Wallet.CARD and shows the rest as
        // three groups of asterisks.
        assertEquals("**** **** **** 0123", number.getText().toString());

        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_jiebang));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.alert_btn_pos));
        // The list is awaited rather than checked at once, because the row goes away only after
        // the unbind request returns.
        await(() -> rows(list) == 0);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());

        click(screen.findViewById(R.id.rl_addyinhangka));
        // Neither click finishes the cards screen; each only starts the next activity, which
        // next() reads back.
        assertEquals(AddBankActivity.class.getName(), next().getComponent().getClassName());
        click(screen.findViewById(R.id.tv_chankanzhichideyinhangka));
        assertEquals(ChaKanZhiChiDdYinHangActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theCardLeftAfterAnUnbindUnbindsToo() throws Exception {
        Wallet.user("13900000924");
        Wallet.bindCard("13900000924", Wallet.CARD);
        Wallet.bindCard("13900000924", "6222021234567890456");
        WoDeYinHangKaAcivity screen = Robolectric.buildActivity(WoDeYinHangKaAcivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        await(() -> rows(list) == 2);
        // left is the number of cards expected after each unbind, 1 and then 0; position 0 is read
        // afresh on each pass because the remaining card moves up to it.
        for (int left = 1; left >= 0; left--) {
            click(laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_jiebang));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos));
            // The loop variable is copied into an effectively final local so that the lambda can
            // capture it.
            int rows = left;
            await(() -> rows(list) == rows);
        }
    }

    @Test
    public void bindingNeedsThePhonesCodeAndANewCard() throws Exception {
        Wallet.user("13900000922");
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        click(add.findViewById(R.id.tv_huoquyanzhengma));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits, one short of a mobile number, so the format check rejects it before any code
        // is sent.
        type(add, R.id.et_phone, "1390000092");
        click(add.findViewById(R.id.tv_huoquyanzhengma));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        click(add.findViewById(R.id.tv_yinhang));
        // The bank picker dialog lists 8 banks, and row 5 is expected to be 招商银行.
        await(() -> rows(Wallet.dialogList()) == 8);
        Wallet.tapRow(Wallet.dialogList(), 5);
        assertEquals("招商银行", ((TextView) add.findViewById(R.id.tv_yinhang)).getText().toString());
        type(add, R.id.et_kahao, Wallet.CARD);
        type(add, R.id.et_phone, "13900000922");
        click(add.findViewById(R.id.tv_huoquyanzhengma));
        BackendStandIn server = server();
        await(() -> server.smsCode("13900000922") != null);
        String code = server.smsCode("13900000922");
        // Choosing 111111 when the real code is 000000, and 000000 otherwise, guarantees a wrong
        // code whatever was sent.
        type(add, R.id.et_yanzhengma, code.equals("000000") ? "111111" : "000000");
        click(add.findViewById(R.id.tv_bangding));
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the form open for another try.
        assertFalse(add.isFinishing());

        type(add, R.id.et_yanzhengma, code);
        click(add.findViewById(R.id.tv_bangding));
        await(add::isFinishing);

        // The same card a second time, with a fresh code.
        Wallet.askToBind("13900000922", Wallet.CARD);
        await(() -> "该银行卡已绑定".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void supportedBanksListsTheStandInsBanks() throws Exception {
        Wallet.user("13900000923");
        ChaKanZhiChiDdYinHangActivity screen = Robolectric.buildActivity(ChaKanZhiChiDdYinHangActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The same 8 banks as the picker dialog, with 中国工商银行 first.
        await(() -> rows(list) == 8);
        laidOut(list);
        assertEquals("中国工商银行", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
    }
}
