/*
 * Tests the recipient's side of a transfer. transfer() signs the sender in, pays through the
 * keypad, and builds the chat row from the posted bean. openAs() signs a user in, opens
 * QueRenZhuanZhuangActivity with that row, and waits for the amount and status. The tests then
 * accept the transfer or refund it. They check both balances and the status text that the sender
 * sees when reopening the same row.
 */
package com.evrotra.redpacket;

import static org.junit.Assert.assertEquals;

import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.QueRenZhuanZhuangActivity;
import com.evrotra.message.bean.QunLiaoBean;
import com.evrotra.message.bean.ZhuanZhangChengGongBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A transfer's recipient opens it from the chat and receives it or sends it back. */
@RunWith(RobolectricTestRunner.class)
public class QueRenZhuanZhuangTest extends RedPacketTest {

    /** The sender pays a transfer with the pay password; gives the chat row its recipient taps. */
    private QunLiaoBean transfer(UserBean sender, UserBean friend, String amount) throws Exception {
        user(sender.getMobile());
        ZhuanZhangChengGongBean sent = payTransfer(friend, amount);
        QunLiaoBean row = new QunLiaoBean();
        // The row's message is a JSON text carrying the tran_id and amount that the payment
        // posted.
        row.setMessage("{\"tran_id\":\"" + sent.getTran_id() + "\",\"amount\":\"" + sent.getAmount() + "\"}");
        row.setTouid(Long.parseLong(sender.getUid()));
        row.setTonick("转账人");
        // update_time is in seconds, hence the division of the millisecond clock by 1000.
        row.setUpdate_time(System.currentTimeMillis() / 1000);
        return row;
    }

    private QueRenZhuanZhuangActivity openAs(UserBean user, QunLiaoBean row) throws Exception {
        user(user.getMobile());
        QueRenZhuanZhuangActivity screen = open(QueRenZhuanZhuangActivity.class, intent(QueRenZhuanZhuangActivity.class).putExtra("qunLiaoBean", row));
        // Both texts arrive only after the screen's request, so the caller gets a screen that is
        // already filled in.
        await(() -> !text(screen, R.id.tv_money).isEmpty() && !text(screen, R.id.tv_user_name).isEmpty());
        return screen;
    }

    @Test
    public void receivesATransfer() throws Exception {
        UserBean friend = user("13800008031");
        UserBean me = payer("13800008032", friend);
        QunLiaoBean row = transfer(me, friend, "2.5");

        QueRenZhuanZhuangActivity screen = openAs(friend, row);
        // An amount of 2.5 is shown as 2.50.
        assertEquals("2.50", text(screen, R.id.tv_money));
        assertEquals("待确认收款", text(screen, R.id.tv_user_name));
        assertToast("收取成功", () -> click(screen, R.id.tv_querenshoukuan));
        assertEquals("已收款", text(screen, R.id.tv_user_name));
        assertEquals("2.50", money(friend));

        // The sender reopens the same row and sees the status from the sender's side.
        assertEquals("转账人已收款", text(openAs(me, row), R.id.tv_user_name));
    }

    @Test
    public void sendsATransferBack() throws Exception {
        UserBean friend = user("13800008033");
        UserBean me = payer("13800008034", friend);
        QunLiaoBean row = transfer(me, friend, "3");

        QueRenZhuanZhuangActivity screen = openAs(friend, row);
        assertToast("退还成功", () -> {
            click(screen, R.id.tv_tuikuan);
            // The refund goes through a confirmation dialog, and the toast is awaited only after
            // the dialog's confirm button is clicked.
            clickInDialog("确定");
        });
        assertEquals("你已退还", text(screen, R.id.tv_user_name));
        // The refund returns the sender's full 10.00, and the recipient keeps nothing.
        assertEquals("10.00", money(me));
        assertEquals("0.00", money(friend));
        assertEquals("对方拒收已退还", text(openAs(me, row), R.id.tv_user_name));
    }

    /**
     * Returns the bean from before setWallet. The balance that bean leaves in AppContent is
     * replaced because transfer() signs the sender in again before paying.
     */
    private UserBean payer(String mobile, UserBean friend) throws Exception {
        UserBean me = user(mobile);
        server().setUpGroup(me.getMobile(), friend.getMobile());
        server().setWallet(me.getMobile(), "10", "123456");
        return me;
    }
}
