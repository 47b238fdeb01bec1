/*
 * Checks every way a purchase is refused: buying your own goods, a wallet too small for the price
 * on the order screen, then on the pay screen a wrong password and a balance the backend finds too
 * small. The goods' bean comes from the goodsinfo API, which lets ZhunBeiXiaDanActivity be built
 * without the detail screen. At the end, both the buyer's balance and the stock must be unchanged.
 */
package com.evrotra.market;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.home.activity.GouMaiShangPingZhiFuMiMaActivity;
import com.evrotra.home.activity.ZhunBeiXiaDanActivity;
import com.evrotra.home.bean.ShangPingXiangQingBean;
import com.evrotra.home.bean.ZhunBeiXiaDanBean;
import com.evrotra.login.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What stops a purchase: own goods, too small a balance (on the order screen and on the stand-in), the pay password. */
@RunWith(RobolectricTestRunner.class)
public class BuyRulesTest extends MarketTest {

    @Test
    public void refusesOwnGoodsShortBalancesAndWrongPasswords() throws Exception {
        UserBean seller = as("13900001101");
        int vase = publish(seller, "花瓶", "40", 1);
        // The detail bean is fetched and parsed here so that it can be passed as the "bean" extra,
        // the way the order screen receives it.
        ShangPingXiangQingBean bean = JSON.parseObject(api(seller, "goodsinfo", "id", String.valueOf(vase)).getString("data"), ShangPingXiangQingBean.class);
        // Opened by the seller, the order screen refuses right away with a toast.
        Robolectric.buildActivity(ZhunBeiXiaDanActivity.class, new Intent().putExtra("bean", bean)).setup();
        awaitToast("不能购买自己的商品");

        as("13900001102");
        // A balance of 10 is below the price of 40.
        server().setWallet("13900001102", "10", "123456");
        ZhunBeiXiaDanActivity order = Robolectric.buildActivity(ZhunBeiXiaDanActivity.class, new Intent().putExtra("bean", bean)).setup().get();
        RecyclerView ways = order.findViewById(R.id.recyclerview);
        await(() -> ways.getAdapter().getItemCount() == 2);
        // Selecting row 0, the wallet, and paying makes the order screen itself compare the
        // balance with the price.
        click(inRow(ways, 0, R.id.ll_xuanzzhifufangshi));
        click(order.findViewById(R.id.tv_fukuan));
        assertEquals("余额不足", toast());

        // The pay screen trusts the balance the app last loaded; the stand-in checks the wallet.
        AppContent.userInfoBean.setBalance("100");
        // The pay screen only needs the goods' id and price in its bean, along with the "method"
        // and "address" extras.
        ZhunBeiXiaDanBean.GoodsBean goods = new ZhunBeiXiaDanBean.GoodsBean();
        goods.setId(vase);
        goods.setGoods_price("40");
        ZhunBeiXiaDanBean toPay = new ZhunBeiXiaDanBean();
        toPay.setGoods(goods);
        GouMaiShangPingZhiFuMiMaActivity pay = Robolectric.buildActivity(GouMaiShangPingZhiFuMiMaActivity.class,
                new Intent().putExtra("bean", toPay).putExtra("method", 1).putExtra("address", "北京市")).setup().get();
        // The wrong password is rejected first, with its own toast.
        type(pay, "654321");
        awaitToast("支付密码错误");
        // Six deletes clear the six digits already entered, so the next six make a new password.
        for (int i = 0; i < 6; i++) {
            click(pay.findViewById(R.id.rl_shanchu));
        }
        type(pay, "123456");
        // The right password passes, but the backend finds only 10 in the wallet and refuses the
        // payment.
        awaitToast("余额不足");
        assertEquals("10", server().balance("13900001102"));
        // Stock stays at 1, so the refused payment sold nothing.
        assertEquals(1, JSON.parseObject(api(seller, "goodsinfo", "id", String.valueOf(vase)).getString("data")).getIntValue("stock"));
    }

    /**
     * Looks up each digit's key by its offset from '0', so "654321" taps keys[6] (R.id.tv6), then
     * keys[5], and so on; the string must contain only digits.
     */
    private static void type(GouMaiShangPingZhiFuMiMaActivity pay, String digits) {
        int[] keys = {R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9};
        for (char c : digits.toCharArray()) {
            click(pay.findViewById(keys[c - '0']));
        }
    }
}
