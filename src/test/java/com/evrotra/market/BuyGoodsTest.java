/*
 * Runs two full purchases: from a goods' detail to ZhunBeiXiaDanActivity, then the pay-password
 * screen, and finally the backend balances. The wallet is seeded on server() and copied into
 * AppContent.userInfoBean, because the order screen shows the app's cached balance. The next
 * helper takes the intent the app started last, checks its class and builds that activity, so each
 * screen in the flow is driven in turn. The first test pays from the wallet to a chosen address;
 * the second binds a card first and pays with it, so the buyer's wallet stays as it was.
 */
package com.evrotra.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.home.activity.GouMaiShangPingZhiFuMiMaActivity;
import com.evrotra.home.activity.ShangPingXiangQingActivity;
import com.evrotra.home.activity.ZhunBeiXiaDanActivity;
import com.evrotra.login.bean.UserBean;
import com.evrotra.personalcenter.activity.AddBankActivity;
import com.evrotra.personalcenter.activity.ShouHuoDiZhiActivity;
import com.evrotra.personalcenter.activity.WoMaiDaoDeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendStandIn;

/** Buying: goods' detail, the order screen with an address and the wallet, the pay password. */
@RunWith(RobolectricTestRunner.class)
public class BuyGoodsTest extends MarketTest {

    @Test
    public void buysWithTheWalletToTheChosenAddress() throws Exception {
        UserBean seller = as("13900000301");
        // Each publish returns the goods id that the detail screen is later opened with.
        int camera = publish(seller, "二手相机", "40", 2);
        UserBean buyer = as("13900000302");
        // Wallet balance "100" with pay password "123456"; the six taps below enter 1 to 6, which
        // is that password.
        server().setWallet("13900000302", "100", "123456");
        // The order screen reads the balance from AppContent, so it is set to match; it shows as
        // "100.00".
        AppContent.userInfoBean.setBalance("100");
        // One default address is created over the API, so the address list later holds exactly one
        // row.
        api(buyer, "addaddress", "name", "张三", "mobile", "13900000302", "province_id", "440000", "province_name", "广东省",
                "city_id", "440300", "city_name", "深圳市", "area_id", "440304", "area_name", "福田区", "address", "华强北路1号", "is_default", "1");

        ShangPingXiangQingActivity detail = Robolectric.buildActivity(ShangPingXiangQingActivity.class,
                new Intent().putExtra("id", camera)).setup().get();
        TextView price = detail.findViewById(R.id.tv_price);
        // The price appears once the detail has loaded; buying any earlier would run without the
        // goods.
        await(() -> "￥40".equals(price.getText().toString()));
        click(detail.findViewById(R.id.tv_manggou));

        ZhunBeiXiaDanActivity order = next(ZhunBeiXiaDanActivity.class);
        RecyclerView ways = order.findViewById(R.id.recyclerview);
        // Two payment ways while no card is bound; row 0 is the wallet.
        await(() -> ways.getAdapter().getItemCount() == 2);
        assertEquals("钱包余额:  ¥ 100.00", ((TextView) inRow(ways, 0, R.id.tv_zhifufangshi)).getText().toString());

        click(order.findViewById(R.id.ll_shouhuodizhi));
        ShouHuoDiZhiActivity addresses = next(ShouHuoDiZhiActivity.class);
        RecyclerView list = addresses.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter().getItemCount() == 1);
        // Picking a row closes the address list, and the order screen already shows that address
        // joined into one line.
        click(inRow(list, 0, R.id.ll));
        assertTrue(addresses.isFinishing());
        TextView address = order.findViewById(R.id.tv_xuanzshouhuodizhi);
        assertEquals("广东省深圳市福田区华强北路1号", address.getText().toString());

        click(order.findViewById(R.id.tv_fukuan));
        // Paying with no way selected is refused.
        assertEquals("请选择支付方式", toast());
        click(inRow(ways, 0, R.id.ll_xuanzzhifufangshi));
        click(order.findViewById(R.id.tv_fukuan));

        GouMaiShangPingZhiFuMiMaActivity pay = next(GouMaiShangPingZhiFuMiMaActivity.class);
        for (int digit : new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6}) {
            click(pay.findViewById(digit));
        }
        // A seventh tap while the password is being checked orders nothing more.
        click(pay.findViewById(R.id.tv7));
        // The lambda cannot assign a local, so a one-slot array holds the intent it takes from the
        // queue.
        Intent[] mine = new Intent[1];
        await(() -> (mine[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(WoMaiDaoDeActivity.class.getName(), mine[0].getComponent().getClassName());
        // Gives the backend a short pause before the balances are read.
        Thread.sleep(500);
        // 100 - 40 = 60 for the buyer; the seller, with no wallet set, ends at 40.
        assertEquals("60", server().balance("13900000302"));
        assertEquals("40", server().balance("13900000301"));
    }

    @Test
    public void paysWithTheBoundCardLeavingTheBalance() throws Exception {
        // The second purchase binds a bank card before buying.
        UserBean seller = as("13900000303");
        int lens = publish(seller, "镜头", "40", 1);
        as("13900000304");
        server().setWallet("13900000304", "100", "123456");
        AppContent.userInfoBean.setBalance("100");
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        click(add.findViewById(R.id.tv_yinhang));
        // The bank picker is a dialog; its list loads asynchronously, so the test waits before
        // choosing row 0.
        RecyclerView banks = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        await(() -> banks.getAdapter().getItemCount() > 0);
        click(row(banks, 0));
        ((EditText) add.findViewById(R.id.et_kahao)).setText("6222021234567890123");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000304");
        click(add.findViewById(R.id.tv_huoquyanzhengma));
        // Held in a local so the lambda and the next line use the same server() instance.
        BackendStandIn server = server();
        await(() -> server.smsCode("13900000304") != null);
        ((EditText) add.findViewById(R.id.et_yanzhengma)).setText(server.smsCode("13900000304"));
        click(add.findViewById(R.id.tv_bangding));
        // A successful binding closes the screen.
        await(add::isFinishing);

        ShangPingXiangQingActivity detail = Robolectric.buildActivity(ShangPingXiangQingActivity.class,
                new Intent().putExtra("id", lens)).setup().get();
        TextView price = detail.findViewById(R.id.tv_price);
        await(() -> "￥40".equals(price.getText().toString()));
        click(detail.findViewById(R.id.tv_manggou));
        ZhunBeiXiaDanActivity order = next(ZhunBeiXiaDanActivity.class);
        RecyclerView ways = order.findViewById(R.id.recyclerview);
        // With a card bound there are three ways, and the card is row 1.
        await(() -> ways.getAdapter().getItemCount() == 3);
        // The card row shows the bank name and the last four digits: 6222021234567890123 ends in
        // "0123".
        assertEquals("中国工商银行  0123", ((TextView) inRow(ways, 1, R.id.tv_zhifufangshi)).getText().toString());
        click(inRow(ways, 1, R.id.ll_xuanzzhifufangshi));
        click(order.findViewById(R.id.tv_fukuan));

        GouMaiShangPingZhiFuMiMaActivity pay = next(GouMaiShangPingZhiFuMiMaActivity.class);
        for (int digit : new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6}) {
            click(pay.findViewById(digit));
        }
        // The pay screen closes once the card payment has gone through.
        await(pay::isFinishing);
        // The buyer stays at 100 because the card paid; the seller still receives 40.
        assertEquals("100", server().balance("13900000304"));
        assertEquals("40", server().balance("13900000303"));
        // The buyer's wallet records list the payment with the card's masked tail "(**0123)".
        assertTrue(api(AppContent.userBean, "walletrecord", "c_type", "0", "page", "1", "limit", "10").getString("data").contains("(**0123)"));
    }

    /** The activity the app started last, built from its intent. */
    <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so every call takes the next
        // one; it is null if nothing was started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
