/*
 * Checks TheWalletActivity and the wallet opening screen against the server: opening a wallet once
 * the agreement is accepted, the balance shown after a recharge, where each row leads, the balance
 * toggle, the real-name gate before a recharge, and the wallet SDK card list. Each navigation is
 * checked by reading the next started intent with next() after a click. Some checks change
 * AppContent.userInfoBean in place, and the open screen acts on the changed value.
 */
package com.evrotra.wallet;

import static com.evrotra.wallet.Wallet.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.method.HideReturnsTransformationMethod;
import android.widget.TextView;

import com.ehking.sdk.wepay.interfaces.WalletPay;
import com.evrotra.AppContent;
import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.personalcenter.activity.ChongZhiActivity;
import com.evrotra.personalcenter.activity.HongBaoMingXiActivity;
import com.evrotra.personalcenter.activity.ShiMingRenZhengActivity;
import com.evrotra.personalcenter.activity.ShiMingRenZhengYiRenZhengActivity;
import com.evrotra.personalcenter.activity.ShouZhiMingXiActivity;
import com.evrotra.personalcenter.activity.TheWalletActivity;
import com.evrotra.personalcenter.activity.TiXianActivity;
import com.evrotra.personalcenter.activity.TiXianMingXiActivity;
import com.evrotra.personalcenter.activity.WalletOpeningShuoMingActivity;
import com.evrotra.personalcenter.bean.UserInfoBean;
import com.evrotra.utils.WordReplaceUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 我的钱包 and 开通钱包: the balance the stand-in holds, and where each row leads. */
@RunWith(RobolectricTestRunner.class)
public class TheWalletTest extends AppTest {

    @Test
    public void openingTheWalletNeedsTheAgreementThenLeadsToTheWallet() throws Exception {
        signIn(RuntimeEnvironment.getApplication(), "13900000901");
        // A fresh UserInfoBean means that the is_pay_wallet of 1 checked at the end can only come
        // from the opening itself.
        AppContent.userInfoBean = new UserInfoBean();
        WalletOpeningShuoMingActivity screen = Robolectric.buildActivity(WalletOpeningShuoMingActivity.class).setup().get();
        // The agreement box starts unchecked, so the first tap is refused.
        click(screen.findViewById(R.id.tv_shouquan));
        assertEquals("请同意支付用户服务协议", ShadowToast.getTextOfLatestToast());

        click(screen.findViewById(R.id.check_box));
        click(screen.findViewById(R.id.tv_shouquan));
        await(screen::isFinishing);
        assertEquals("钱包开通成功", ShadowToast.getTextOfLatestToast());
        assertEquals(TheWalletActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(1, AppContent.userInfoBean.getIs_pay_wallet());
    }

    @Test
    public void showsTheBalanceAfterAPaidRecharge() throws Exception {
        Wallet.user("13900000902");
        Wallet.bindCard("13900000902", Wallet.CARD);
        Wallet.recharge("123.45");
        TheWalletActivity screen = Robolectric.buildActivity(TheWalletActivity.class).setup().get();
        await(() -> text(screen, R.id.tv_zhanghuyue_number).equals("123.45"));
    }

    @Test
    public void rowsLeadToRechargeWithdrawalAndTheRecords() throws Exception {
        Wallet.user("13900000903");
        TheWalletActivity screen = Robolectric.buildActivity(TheWalletActivity.class).setup().get();
        // rows and screens are parallel arrays: a click on rows[i] must start screens[i], so both
        // must keep the same order and length.
        int[] rows = {R.id.tv_chongzhi, R.id.tv_tixian, R.id.ll_tixianmingxi, R.id.ll_shouzhimingxi, R.id.ll_hongbaomingxi, R.id.ll_shimingrenzheng};
        Class<?>[] screens = {ChongZhiActivity.class, TiXianActivity.class, TiXianMingXiActivity.class, ShouZhiMingXiActivity.class,
                HongBaoMingXiActivity.class, ShiMingRenZhengYiRenZhengActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(screen.findViewById(rows[i]));
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }

        click(screen.findViewById(R.id.ll_fuwuxzhi));
        // Both help pages use the first domain from AppContent.getBean(), with ids 47 and 48 in
        // the query.
        assertEquals(AppContent.getBean().getDomain().get(0) + "/help?id=47", next().getStringExtra("url"));
        click(screen.findViewById(R.id.tv_zhengce));
        assertEquals(AppContent.getBean().getDomain().get(0) + "/help?id=48", next().getStringExtra("url"));
        TextView balance = screen.findViewById(R.id.tv_zhanghuyue_number);
        // The first click sets WordReplaceUtil as the balance's transformation, and the second
        // restores HideReturnsTransformationMethod.
        click(screen.findViewById(R.id.tl_chakan_or_yincang));
        assertTrue(balance.getTransformationMethod() instanceof WordReplaceUtil);
        click(screen.findViewById(R.id.tl_chakan_or_yincang));
        assertTrue(balance.getTransformationMethod() instanceof HideReturnsTransformationMethod);

        // Without a verified real name, recharge leads to the verification first.
        AppContent.userInfoBean.setIdentifyNum(null);
        // The identity number is cleared on the shared bean, and the click reads it at that
        // moment, so the open screen needs no rebuild.
        click(screen.findViewById(R.id.tv_chongzhi));
        assertEquals("请先进行实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals(ShiMingRenZhengActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void myCardsOpensTheWalletSdkCardListWithTheServersToken() throws Exception {
        Wallet.user("13900000904");
        List<String> evoked = new ArrayList<>();
        // Each SDK call is recorded as its auth type and the length of its token.
        WalletPay.StandInNotice notice = (token, authType, status) -> evoked.add(authType + " " + token.length());
        WalletPay.addStandInNotice(notice);
        try {
            TheWalletActivity screen = Robolectric.buildActivity(TheWalletActivity.class).setup().get();
            click(screen.findViewById(R.id.ll_wodeyinhangka));
            await(() -> !evoked.isEmpty());
            // The token handed to the SDK is 32 characters long.
            assertEquals("ACCESS_CARDlIST 32", evoked.get(0));
            // The card list is shown by the SDK itself, so no app activity is started.
            assertNull(next());
        } finally {
            WalletPay.removeStandInNotice(notice);
        }
    }
}
