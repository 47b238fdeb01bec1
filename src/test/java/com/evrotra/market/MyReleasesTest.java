/*
 * Drives the seller's "my published goods" screen through its two tabs. Goods are published
 * through api() so the lists start out known. Each test waits on the adapter count after every
 * action because the list changes only after the server answers. It then checks the server's own
 * view through myrelease and goodsinfo. The edit test follows the started intent into the edit
 * screen and checks client-side validation before the server accepts the change.
 */
package com.evrotra.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.personalcenter.activity.BianJiWoFaBuDeShangPingActivity;
import com.evrotra.personalcenter.activity.WoDeFaBuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My published goods (WoDeFaBu): taking down, putting up again, deleting, editing. */
@RunWith(RobolectricTestRunner.class)
public class MyReleasesTest extends MarketTest {

    @Test
    public void takesDownPutsUpAndDeletes() throws Exception {
        UserBean seller = as("13900000701");
        // Both goods have stock 1 and are published in this order, so the on-sale list shows the
        // fan first and the lamp second.
        int lamp = publish(seller, "我的台灯", "15", 1);
        int fan = publish(seller, "我的风扇", "25", 1);

        WoDeFaBuActivity mine = Robolectric.buildActivity(WoDeFaBuActivity.class).setup().get();
        // The on-sale tab is the one shown when the screen opens.
        RecyclerView onSale = shownList(mine);
        await(() -> onSale.getAdapter().getItemCount() == 2);
        // Row 0 is taken down twice: the first click leaves one row, the second leaves none.
        for (int left = 1; left >= 0; left--) {
            click(inRow(onSale, 0, R.id.tv_xiajia));
            // left changes on each pass, so its value is copied into a final local that the lambda
            // can capture.
            int count = left;
            await(() -> "下架成功".equals(toast()) && onSale.getAdapter().getItemCount() == count);
        }

        // rb2 shows the other tab's fragment, so the list must be looked up again instead of
        // reusing onSale.
        click(mine.findViewById(R.id.rb2));
        RecyclerView off = shownList(mine);
        await(() -> off.getAdapter().getItemCount() == 2);
        // In the taken-down tab the same tv_xiajia view puts goods back on sale; the server check
        // below expects the fan to be the one put back.
        click(inRow(off, 0, R.id.tv_xiajia));
        await(() -> "上架成功".equals(toast()) && off.getAdapter().getItemCount() == 1);
        // The remaining row, the lamp, is deleted, which leaves the tab empty.
        click(inRow(off, 0, R.id.tv_shanchu));
        await(() -> "删除成功".equals(toast()) && off.getAdapter().getItemCount() == 0);

        // On the server only the re-listed fan is on sale.
        JSONArray left = JSON.parseArray(api(seller, "myrelease", "status", "1", "page", "1", "limit", "20").getString("data"));
        assertEquals(1, left.size());
        assertEquals(fan, left.getJSONObject(0).getIntValue("id"));
        // The deleted lamp's id now answers with the msg "商品不存在".
        assertEquals("商品不存在", api(seller, "goodsinfo", "id", String.valueOf(lamp)).getString("msg"));
    }

    @Test
    public void rowsShowTheirGoodsByNameAndPrice() throws Exception {
        UserBean seller = as("13900000703");
        publish(seller, "我的台灯", "15", 1);
        int fan = publish(seller, "我的风扇", "25", 1);
        WoDeFaBuActivity mine = Robolectric.buildActivity(WoDeFaBuActivity.class).setup().get();
        RecyclerView onSale = shownList(mine);
        await(() -> onSale.getAdapter().getItemCount() == 2);
        // Rows come newest first; each shows the name and the price prefixed with "￥".
        assertEquals("我的风扇 ￥25", goods(onSale, 0));
        assertEquals("我的台灯 ￥15", goods(onSale, 1));

        // The fan is taken down through the server, not the screen; the taken-down tab then loads
        // it fresh when shown.
        api(seller, "goodstatus", "gid", String.valueOf(fan), "status", "0");
        click(mine.findViewById(R.id.rb2));
        RecyclerView off = shownList(mine);
        await(() -> off.getAdapter().getItemCount() == 1);
        assertEquals("我的风扇 ￥25", goods(off, 0));
    }

    /** The name and price a row shows. */
    private static String goods(RecyclerView list, int position) {
        // The name and the price text joined by one space, e.g. "我的风扇 ￥25".
        return ((TextView) inRow(list, position, R.id.tv_shangpinmiaoshu)).getText() + " " + ((TextView) inRow(list, position, R.id.tv_price)).getText();
    }

    @Test
    public void editsPublishedGoods() throws Exception {
        UserBean seller = as("13900000702");
        int bike = publish(seller, "自行车", "200", 1);
        WoDeFaBuActivity mine = Robolectric.buildActivity(WoDeFaBuActivity.class).setup().get();
        RecyclerView onSale = shownList(mine);
        await(() -> onSale.getAdapter().getItemCount() == 1);
        click(inRow(onSale, 0, R.id.tv_bianji));

        BianJiWoFaBuDeShangPingActivity edit = Robolectric.buildActivity(BianJiWoFaBuDeShangPingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        EditText name = edit.findViewById(R.id.et_shop_name);
        await(() -> "自行车".equals(name.getText().toString()));
        name.setText("山地自行车");
        ((EditText) edit.findViewById(R.id.et_danjia)).setText(".");
        // A price of "." is rejected before any request, so the toast can be checked at once
        // without waiting.
        click(edit.findViewById(R.id.tv_fabu));
        assertEquals("请填写正确的现价", toast());
        ((EditText) edit.findViewById(R.id.et_danjia)).setText("180");
        click(edit.findViewById(R.id.tv_fabu));
        // The price is checked before the agreement, so only now does the agreement message
        // appear.
        assertEquals("请先同意协议", toast());
        // Tapping ll_xieyi marks the agreement as accepted, after which publishing reaches the
        // server.
        click(edit.findViewById(R.id.ll_xieyi));
        click(edit.findViewById(R.id.tv_fabu));
        awaitToast("修改成功");
        // A successful edit closes the screen.
        assertTrue(edit.isFinishing());

        // The server stores the new name and the price as the string "180".
        String info = api(seller, "goodsinfo", "id", String.valueOf(bike)).getString("data");
        assertEquals("山地自行车", JSON.parseObject(info).getString("name"));
        assertEquals("180", JSON.parseObject(info).getString("goods_price"));
    }
}
