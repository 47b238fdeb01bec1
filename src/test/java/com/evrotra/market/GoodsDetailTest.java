/*
 * Opens a goods' detail as a buyer and checks what it shows. It then opens and closes a picture,
 * and collects and un-collects the goods, checking each change through the goodsinfo API via
 * goodsInfo. Contacting the seller, who is not a friend, opens their card, and the shop link opens
 * DianPuXiangQingActivity with the seller in its first row.
 */
package com.evrotra.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.evrotra.R;
import com.evrotra.home.activity.DianPuXiangQingActivity;
import com.evrotra.home.activity.ShangPingXiangQingActivity;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.MingPianXiangQingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A goods' detail: what it shows, collecting it, its seller's shop page, contacting the seller. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest extends MarketTest {

    @Test
    public void showsCollectsAndOpensTheShop() throws Exception {
        // The seller has only an account number, so the shop name field shows "13900000601".
        UserBean seller = as("13900000601");
        int chair = publish(seller, "木椅", "88", 1);
        UserBean buyer = as("13900000602");

        ShangPingXiangQingActivity detail = Robolectric.buildActivity(ShangPingXiangQingActivity.class,
                new Intent().putExtra("id", chair)).setup().get();
        TextView name = detail.findViewById(R.id.tv_shangpinmiaoshu);
        // Everything on the page fills in after the detail loads, so the test waits for the name
        // first.
        await(() -> "木椅".equals(name.getText().toString()));
        assertEquals("￥88", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("自提", ((TextView) detail.findViewById(R.id.tv_shifoubaoyou)).getText().toString());
        assertEquals("13900000601", ((TextView) detail.findViewById(R.id.tv_dianjia_name)).getText().toString());
        // The count on sale is 1, matching this seller's single published goods.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_zaishoubaibeishuliang)).getText().toString());

        // A detail picture opens full size over the page; a tap closes it.
        click(row(detail.findViewById(R.id.tupian_recyclerview), 0));
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.rl_datu).getVisibility());
        click(detail.findViewById(R.id.rl_datu));
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.rl_datu).getVisibility());

        // The same button toggles: the first tap collects the goods and the second cancels.
        click(detail.findViewById(R.id.ll_shifoushoucang));
        awaitToast("收藏成功");
        // A positive collection id means the server has recorded the collection.
        assertTrue(goodsInfo(buyer, chair) > 0);
        click(detail.findViewById(R.id.ll_shifoushoucang));
        awaitToast("取消收藏成功");
        assertEquals(0, goodsInfo(buyer, chair));

        // Not a friend: contacting the seller opens their card.
        click(detail.findViewById(R.id.tv_lianximaijia));
        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals(MingPianXiangQingActivity.class.getName(), card.getComponent().getClassName());
        // add_type "5" is the extra the detail screen sends when opening the seller's card.
        assertEquals("5", card.getStringExtra("add_type"));

        click(detail.findViewById(R.id.ll_dianpuxiangqing));
        DianPuXiangQingActivity shop = Robolectric.buildActivity(DianPuXiangQingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView goods = shop.findViewById(R.id.recyclerview);
        // Two rows for one published goods; row 0 carries the seller's name, verification state
        // and count on sale.
        await(() -> goods.getAdapter().getItemCount() == 2);
        TextView owner = inRow(goods, 0, R.id.tv_user_name);
        assertEquals("13900000601", owner.getText().toString());
        assertEquals("未认证", ((TextView) inRow(goods, 0, R.id.tv_shifourenzheng)).getText().toString());
        assertEquals("1", ((TextView) inRow(goods, 0, R.id.tv_zaishoubaobeishuliang)).getText().toString());
    }

    /** The collection id the stand-in holds for the buyer and the goods, 0 when not collected. */
    private int goodsInfo(UserBean buyer, int goods) throws Exception {
        // fastjson's getIntValue gives 0 when "collect" is absent or null, which is why the
        // un-collect check above compares with 0.
        return JSON.parseObject(api(buyer, "goodsinfo", "id", String.valueOf(goods)).getString("data")).getIntValue("collect");
    }
}
