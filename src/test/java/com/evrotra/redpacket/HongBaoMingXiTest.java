/*
 * Tests the wallet's packet records screen from start to end. Each test sets up users, a group and
 * wallets through server(), then moves money with the inherited send and grab helpers. It opens
 * HongBaoMingXiActivity and waits for the header total and the row counts of the received fragment
 * and the sent fragment. The second test also drives refresh, load-more and the month picker, and
 * checks that a month with no packets shows an empty list. The helpers read the screen's private
 * fields by reflection because the rows reuse the header's view ids.
 */
package com.evrotra.redpacket;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.personalcenter.activity.HongBaoMingXiActivity;
import com.evrotra.progressdialog.xingbie.PickView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The wallet's red packet records: what the user received, and what they sent. */
@RunWith(RobolectricTestRunner.class)
public class HongBaoMingXiTest extends RedPacketTest {

    /**
     * Counts the adapter's items, not the laid-out children, so rows scrolled off screen still
     * count. The fragment must already have its view, or the cast view lookup fails.
     */
    private static int rows(Object fragment) {
        View view = ((Fragment) fragment).getView();
        return ((RecyclerView) view.findViewById(R.id.recyclerview)).getAdapter().getItemCount();
    }

    /** The header's total (the rows have views of the same id). */
    private static String total(HongBaoMingXiActivity screen) {
        return ((TextView) field(screen, "tvJineNumber")).getText().toString();
    }

    /** The month shown (the rows have a tv_time too). */
    private static String month(HongBaoMingXiActivity screen) {
        return ((TextView) field(screen, "tvTime")).getText().toString();
    }

    @Test
    public void listsThePacketsReceivedAndSent() throws Exception {
        UserBean other = user("13800008061");
        UserBean me = user("13800008062");
        // setUpGroup's result becomes a String because the helpers take group ids as strings.
        String group = server().setUpGroup(me.getMobile(), other.getMobile()) + "";
        server().setWallet(other.getMobile(), "5", "123456");
        server().setWallet(me.getMobile(), "5", "123456");
        // Signing in again switches the account that the next screens act for, so the packet goes
        // out from the other user.
        user("13800008061");
        int redId = sendLuckyPacket(group, "0.50", "1");
        // Back as me to grab the whole single-share packet of 0.50. Me then sends 2, so me has one
        // packet received (0.50) and one sent (2).
        user("13800008062");
        grab(redId, group);
        sendToFriend(other, "2");

        HongBaoMingXiActivity screen = open(HongBaoMingXiActivity.class, intent(HongBaoMingXiActivity.class));
        // The list loads only after the screen opens, so the test waits for the received tab's
        // total rather than asserting at once.
        await(() -> "0.50".equals(total(screen)));
        assertEquals("收到的红包总数： 1", text(screen, R.id.tv_hongbaozongshu));
        assertEquals(1, rows(field(screen, "hongBaoMingXiShouFragment")));

        // rb2 switches to the sent tab, and the header total becomes that tab's sum: 2, shown as
        // 2.00.
        click(screen, R.id.rb2);
        await(() -> "2.00".equals(total(screen)));
        assertEquals("发出红包共计(元)", ((TextView) field(screen, "tvType")).getText().toString());
        assertEquals("发出的红包总数： 1", text(screen, R.id.tv_hongbaozongshu));
        // The field name must match the activity's spelling, or field() throws an AssertionError.
        assertEquals(1, rows(field(screen, "hongBaoMingXiFaFragmnet")));
    }

    @Test
    public void pullsAgainLoadsMoreAndPicksAnotherMonth() throws Exception {
        UserBean other = user("13800008063");
        UserBean me = user("13800008064");
        server().setUpGroup(me.getMobile(), other.getMobile());
        server().setWallet(me.getMobile(), "9", "123456");
        sendToFriend(other, "1");
        HongBaoMingXiActivity screen = open(HongBaoMingXiActivity.class, intent(HongBaoMingXiActivity.class));
        click(screen, R.id.rb2);
        Object sent = field(screen, "hongBaoMingXiFaFragmnet");
        // Both the total and the row count must have arrived before the second packet is sent.
        await(() -> "1.00".equals(total(screen)) && rows(sent) == 1);

        // This packet is sent after the list has loaded, so only the refresh shows it: 1 + 2 gives
        // 3.00 across two rows.
        sendToFriend(other, "2");
        SmartRefreshLayout pull = ((Fragment) sent).getView().findViewById(R.id.smartfreshlayout);
        pull.autoRefresh();
        await(() -> "3.00".equals(total(screen)) && rows(sent) == 2);
        // Page two holds nothing more: the rows stay as they were.
        pull.autoLoadMore();
        // The wait ends only when the layout's state field reads 0 again and the count is still 2.
        await(() -> (int) field(pull, "state") == 0 && rows(sent) == 2);

        // The first four characters are taken as the year and the rest is kept, so the expected
        // text is that year minus one followed by the same suffix.
        String thisMonth = month(screen);
        click(screen, R.id.rl_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        PickView years = picker.findViewById(R.id.date_picker_year);
        // The wheel gets a size of 300 by 500 by hand, so that the touch coordinates below fall
        // inside it.
        years.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        years.layout(0, 0, 300, 500);
        // Drags the year wheel down one row, to the year before.
        years.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 100, 0));
        // Moves 90 pixels downward at mid-width, from y 100 to y 190, 10 ms after the press.
        years.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150, 190, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 150, 190, 0));
        // One second of looper time lets the wheel finish scrolling before confirm reads its
        // value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picker.findViewById(R.id.date_picker_confirm).performClick();
        String lastYear = String.valueOf(Integer.parseInt(thisMonth.substring(0, 4)) - 1);
        assertEquals(lastYear + thisMonth.substring(4), month(screen));
        // The earlier year holds no packets, so the total drops to 0.00 and no rows remain.
        await(() -> "0.00".equals(total(screen)) && rows(sent) == 0);
        // With no rows, the view of id ll must be showing.
        assertEquals(View.VISIBLE, ((Fragment) sent).getView().findViewById(R.id.ll).getVisibility());
    }
}
