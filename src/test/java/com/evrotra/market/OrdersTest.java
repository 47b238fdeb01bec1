/*
 * Tests the order life cycle from both sides, with goods published and bought through api() and
 * the buyer's wallet funded through server(). Tests switch between buyer and seller by calling
 * as() again and building a fresh activity, because screens read the global signed-in user. Checks
 * that run before any request assert the latest toast at once. Server answers are awaited with
 * awaitToast or await. The order moves from paid (to ship) to shipped (order_status 3) to received
 * (4); actions that don't fit the current state are refused by the server with a toast.
 */
package com.evrotra.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evrotra.R;
import com.evrotra.home.adapter.WoMaiDaoDeAdapter;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.MingPianXiangQingActivity;
import com.evrotra.personalcenter.activity.FaHuoActivity;
import com.evrotra.personalcenter.activity.WoDeDingDanActivity;
import com.evrotra.personalcenter.activity.WoMaiDaoDeActivity;
import com.evrotra.personalcenter.activity.XiaoFeiZheYanQuanActivity;
import com.evrotra.personalcenter.adapter.WoDeDingDanAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The orders of both sides: reminding, shipping with the consumer code, receipt, deleting. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends MarketTest {

    @Test
    public void sellerShipsWithTheBuyersCodeAndTheBuyerConfirms() throws Exception {
        UserBean seller = as("13900000401");
        int racket = publish(seller, "球拍", "25", 1);
        UserBean buyer = as("13900000402");
        // Balance "100" covers the price of 25, and the password "123456" is the one buy()
        // verifies.
        server().setWallet("13900000402", "100", "123456");
        // The consumer code the seller must enter comes from the buyer's order row.
        String code = buy(buyer, racket).getString("code");

        // The buyer sees the order, its consumer code, and reminds the seller.
        WoMaiDaoDeActivity bought = Robolectric.buildActivity(WoMaiDaoDeActivity.class).setup().get();
        RecyclerView mine = shownList(bought);
        // Only after the list has loaded can the row be laid out and read.
        await(() -> mine.getAdapter().getItemCount() == 1);
        assertEquals("球拍", ((TextView) inRow(mine, 0, R.id.tv_context)).getText().toString());
        // Reminding is accepted while the order still waits for shipping.
        click(inRow(mine, 0, R.id.tv_chuidan));
        awaitToast("已提醒卖家发货");
        // Tapping the goods area starts the voucher screen, which shows the same consumer code.
        click(inRow(mine, 0, R.id.ll_item));
        Intent voucher = shadowOf(app).getNextStartedActivity();
        XiaoFeiZheYanQuanActivity shown = Robolectric.buildActivity(XiaoFeiZheYanQuanActivity.class, voucher).setup().get();
        assertEquals(code, ((TextView) shown.findViewById(R.id.tv_xiaofeima)).getText().toString());

        // The seller's orders list it; shipping takes the buyer's consumer code.
        as("13900000401");
        // The seller's first tab also lists the order; the second tab (rb2) is the one checked for
        // shipping.
        WoDeDingDanActivity sold = Robolectric.buildActivity(WoDeDingDanActivity.class).setup().get();
        RecyclerView all = shownList(sold);
        await(() -> all.getAdapter().getItemCount() == 1);
        click(sold.findViewById(R.id.rb2));
        RecyclerView theirs = shownList(sold);
        await(() -> theirs.getAdapter().getItemCount() == 1);
        // The seller's row names the buyer by mobile, not by the nick that as() set.
        assertEquals("13900000402", ((TextView) inRow(theirs, 0, R.id.tv_name)).getText().toString());
        click(inRow(theirs, 0, R.id.tv_fahuo));
        FaHuoActivity ship = Robolectric.buildActivity(FaHuoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // With the code field empty, shipping stops before any request, so the toast is read at
        // once.
        click(ship.findViewById(R.id.tv_querenfahuo));
        assertEquals("请输入消费码", toast());
        ((EditText) ship.findViewById(R.id.et_wuliudanhao)).setText("00000000");
        click(ship.findViewById(R.id.tv_querenfahuo));
        // A wrong code reaches the server, so its refusal is awaited.
        awaitToast("消费码错误");
        ((EditText) ship.findViewById(R.id.et_wuliudanhao)).setText(code);
        // The right code ships the order and closes the shipping screen.
        click(ship.findViewById(R.id.tv_querenfahuo));
        awaitToast("发货成功");
        assertTrue(ship.isFinishing());

        // The buyer's 待收货 tab holds it; the buyer confirms receipt, then deletes the finished order.
        buyer = as("13900000402");
        // Built after as() so the screen loads the buyer's orders.
        bought = Robolectric.buildActivity(WoMaiDaoDeActivity.class).setup().get();
        // rb2 on the buyer side holds orders waiting for receipt.
        click(bought.findViewById(R.id.rb2));
        RecyclerView waiting = shownList(bought);
        // The wait also requires order_status 3, so an earlier, unshipped copy of the data is not
        // accepted.
        await(() -> waiting.getAdapter().getItemCount() == 1
                && ((WoMaiDaoDeAdapter) waiting.getAdapter()).getData().get(0).getOrder_status() == 3);
        // Receipt is confirmed from the waiting tab, after which the order shows order_status 4 in
        // the all tab (rb1).
        click(inRow(waiting, 0, R.id.tv_querenshouhuo));
        awaitToast("确认收货成功");
        click(bought.findViewById(R.id.rb1));
        RecyclerView everything = shownList(bought);
        await(() -> everything.getAdapter().getItemCount() == 1 && ((WoMaiDaoDeAdapter) everything.getAdapter()).getData().get(0).getOrder_status() == 4);
        // Deleting is accepted only once the order has reached status 4.
        click(inRow(everything, 0, R.id.tv_shuanchu));
        await(() -> "删除成功".equals(toast()) && everything.getAdapter().getItemCount() == 0);
        JSONObject left = api(buyer, "buyorder", "status", "0", "page", "1", "limit", "20");
        // The server confirms that the buyer's order list is empty.
        assertEquals("[]", left.getString("data"));
    }

    @Test
    public void sellerShipsByScanningTheBuyersCode() throws Exception {
        UserBean seller = as("13900000403");
        int ball = publish(seller, "足球", "35", 1);
        UserBean buyer = as("13900000404");
        server().setWallet("13900000404", "100", "123456");
        String code = buy(buyer, ball).getString("code");

        as("13900000403");
        WoDeDingDanActivity sold = Robolectric.buildActivity(WoDeDingDanActivity.class).setup().get();
        RecyclerView theirs = shownList(sold);
        await(() -> theirs.getAdapter().getItemCount() == 1);
        click(inRow(theirs, 0, R.id.tv_fahuo));
        FaHuoActivity ship = Robolectric.buildActivity(FaHuoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // What the scanner (the device's camera) reads from the buyer's voucher.
        ship.onActivityResult(200, android.app.Activity.RESULT_OK, new Intent().putExtra("code", code));
        // Delivering the code through the result with request code 200 ships without typing, and
        // the screen closes.
        awaitToast("发货成功");
        assertTrue(ship.isFinishing());
        // The buyer's status-1 list then holds the order with order_status 3.
        assertEquals(3, JSON.parseArray(api(buyer, "buyorder", "status", "1", "page", "1", "limit", "20").getString("data"))
                .getJSONObject(0).getIntValue("order_status"));
    }

    @Test
    public void ordersRefuseWhatTheirStateForbids() throws Exception {
        UserBean seller = as("13900000405");
        int kite = publish(seller, "风筝", "12", 1);
        UserBean buyer = as("13900000406");
        server().setWallet("13900000406", "100", "123456");
        JSONObject order = buy(buyer, kite);

        WoMaiDaoDeActivity bought = Robolectric.buildActivity(WoMaiDaoDeActivity.class).setup().get();
        RecyclerView mine = shownList(bought);
        await(() -> mine.getAdapter().getItemCount() == 1);
        // An unfinished order can't be deleted, and the row stays.
        click(inRow(mine, 0, R.id.tv_shuanchu));
        awaitToast("订单未完成，不能删除");

        // Once shipped, there is nothing to remind; asked a refund, it can't be asked again.
        api(seller, "confirmorder", "order_id", order.getString("id"), "code", order.getString("code"));
        // The buyer's list is not reloaded after the seller's api() shipping call, so the refusal
        // comes from the server's current state of the same order.
        click(inRow(mine, 0, R.id.tv_chuidan));
        awaitToast("订单不是待发货状态");
        // The first refund request is accepted.
        click(inRow(mine, 0, R.id.tv_shenqingtuikuan));
        awaitToast("申请已提交");
        // A second request for the same order is refused.
        click(inRow(mine, 0, R.id.tv_shenqingtuikuan));
        awaitToast("订单状态不能申请退款");
        // Refusals and the accepted request leave the row count unchanged.
        assertEquals(1, mine.getAdapter().getItemCount());
    }

    @Test
    public void purchaseRowOpensItsVoucherAndItsSeller() throws Exception {
        UserBean seller = as("13900000407");
        int cup = publish(seller, "水杯", "8", 1);
        UserBean buyer = as("13900000408");
        server().setWallet("13900000408", "100", "123456");
        buy(buyer, cup);

        WoMaiDaoDeActivity bought = Robolectric.buildActivity(WoMaiDaoDeActivity.class).setup().get();
        RecyclerView mine = shownList(bought);
        await(() -> mine.getAdapter().getItemCount() == 1);
        View goods = inRow(mine, 0, R.id.ll_item);
        View contact = inRow(mine, 0, R.id.ll_lianximaijia);
        // Both tappable areas must have a real size after row() lays the list out, or taps on a
        // device could not reach them.
        assertTrue(goods.getWidth() > 0 && goods.getHeight() > 0 && contact.getWidth() > 0 && contact.getHeight() > 0);
        // The contact area contains a shown view whose text is exactly "联系卖家".
        assertTrue(find(contact, "联系卖家") != null);

        click(goods);
        // The voucher screen starts synchronously, so its intent is there right after the click.
        assertEquals(XiaoFeiZheYanQuanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(contact);
        // Opening the seller's card starts only after an asynchronous step, so the intent is
        // polled with peek, which leaves it in place for the next line.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MingPianXiangQingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
