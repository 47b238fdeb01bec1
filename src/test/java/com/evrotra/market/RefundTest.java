/*
 * Drives a full refund round trip through the screens. A seller publishes two books, and a buyer
 * with a wallet of 100 buys both and asks for a refund on each from the bought list. The seller's
 * sold-orders screen then refuses one refund and agrees to the other. Balances are checked through
 * server() after the seller answers, and the buyer's refund tab must show each outcome. Every step
 * waits on adapter data, toasts or started activities because the screens load asynchronously.
 */
package com.evrotra.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.home.adapter.WoMaiDaoDeAdapter;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.MingPianXiangQingActivity;
import com.evrotra.personalcenter.activity.WoDeDingDanActivity;
import com.evrotra.personalcenter.activity.WoMaiDaoDeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Refunds: the buyer asks, the seller's 售后 tab refuses one and agrees to the other; the money goes back. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest extends MarketTest {

    @Test
    public void sellerRefusesOneRefundAndAgreesToTheOther() throws Exception {
        UserBean seller = as("13900000501");
        // Both books have a stock of 1, so each purchase takes the only unit, and the ids that
        // publish returns are what buy needs.
        int kept = publish(seller, "保留的书", "30", 1);
        int returned = publish(seller, "退回的书", "20", 1);
        UserBean buyer = as("13900000502");
        server().setWallet("13900000502", "100", "123456");
        buy(buyer, kept);
        buy(buyer, returned);

        WoMaiDaoDeActivity bought = Robolectric.buildActivity(WoMaiDaoDeActivity.class).setup().get();
        RecyclerView mine = shownList(bought);
        await(() -> mine.getAdapter().getItemCount() == 2);
        // Each row's refund button is clicked in turn, and the loop waits for that row's
        // order_status to reach 6 before the next click, so the two requests never overlap. at
        // copies row because the lambda needs an effectively final index.
        for (int row = 0; row < 2; row++) {
            click(inRow(mine, row, R.id.tv_shenqingtuikuan));
            int at = row;
            await(() -> ((WoMaiDaoDeAdapter) mine.getAdapter()).getData().get(at).getOrder_status() == 6);
        }
        // Only the latest toast is read, so this checks the answer to the second request.
        assertEquals("申请已提交", toast());

        as("13900000501");
        WoDeDingDanActivity sold = Robolectric.buildActivity(WoDeDingDanActivity.class).setup().get();
        // rb3 switches to the tab that lists refund requests. Row 0 holds the book bought later,
        // so the refusal goes to row 1, the kept book.
        click(sold.findViewById(R.id.rb3));
        RecyclerView after = shownList(sold);
        await(() -> after.getAdapter().getItemCount() == 2);
        assertEquals("退回的书", ((TextView) inRow(after, 0, R.id.tv_shuoming)).getText().toString());
        click(inRow(after, 1, R.id.tv_juejuetuikuan));
        awaitToast("已拒绝退款");
        click(inRow(after, 0, R.id.tv_tongyituikuan));
        awaitToast("已同意退款");
        // Worked balance: the buyer starts at 100 and pays 30 and 20, leaving 50. The agreed
        // refund of 20 brings that to 70, and the seller ends with only the 30 of the refused
        // book.
        assertEquals("70", server().balance("13900000502"));
        assertEquals("30", server().balance("13900000501"));

        as("13900000502");
        bought = Robolectric.buildActivity(WoMaiDaoDeActivity.class).setup().get();
        click(bought.findViewById(R.id.rb3));
        RecyclerView refunds = shownList(bought);
        await(() -> refunds.getAdapter().getItemCount() == 2);
        // Both rows use tv_tuikuanzhong for their status. The agreed refund is row 0 and the
        // refused one is row 1, the same order the seller saw.
        assertEquals("退款成功", ((TextView) inRow(refunds, 0, R.id.tv_tuikuanzhong)).getText().toString());
        assertEquals("拒绝退款", ((TextView) inRow(refunds, 1, R.id.tv_tuikuanzhong)).getText().toString());

        // The refund row's 联系卖家 reaches the seller.
        shadowOf(app).clearNextStartedActivities();
        click(inRow(refunds, 0, R.id.ll_lianximaijia));
        // Earlier starts were cleared just before the click, so the first queued intent is the one
        // this row started.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MingPianXiangQingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
