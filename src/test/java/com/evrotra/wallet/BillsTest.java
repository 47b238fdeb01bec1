/*
 * Checks the bill screens against real recharges and withdrawals made through the Wallet helpers:
 * the tabbed ShouZhiMingXiActivity with its income, expense and withdrawal fragments, its month
 * picker and paging, and the separate TiXianMingXiActivity list. Most tests first run
 * rechargedAndWithdrew, which leaves one recharge bill of 100 and one withdrawal bill of 30 for a
 * fresh user. They then open a screen, find a fragment with tab, count adapter rows with
 * Wallet.rows and tap a row. Under Robolectric a started activity is only recorded, not created,
 * so open reads the next started intent from Wallet.next, checks its target and builds the detail
 * screen from it.
 */
package com.evrotra.wallet;

import static com.evrotra.wallet.Wallet.next;
import static com.evrotra.wallet.Wallet.rows;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ehking.sdk.wepay.interfaces.WalletPay;
import com.evrotra.AppTest;
import com.evrotra.progressdialog.xingbie.PickView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.R;
import com.evrotra.personalcenter.activity.ShouZhiMingXiActivity;
import com.evrotra.personalcenter.activity.ShouZhiMingXiXiangQingActivity;
import com.evrotra.personalcenter.activity.TiXianActivity;
import com.evrotra.personalcenter.activity.TiXianMingXiActivity;
import com.evrotra.personalcenter.activity.TiXianMingXiXiangQingActivity;
import com.evrotra.personalcenter.activity.ZhangDanMingXiActivity;
import com.evrotra.personalcenter.fragment.ShouRuFragment;
import com.evrotra.personalcenter.fragment.TiXianFragment;
import com.evrotra.personalcenter.fragment.ZhiChuFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 收支明细 and 提现明细: each recharge and withdrawal is a bill, listed by kind and month, with its detail. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest extends AppTest {

    /** A user who recharged 100 and then withdrew 30, both paid. */
    private static void rechargedAndWithdrew(String mobile) throws Exception {
        Wallet.user(mobile);
        Wallet.bindCard(mobile, Wallet.CARD);
        Wallet.recharge("100");
        TiXianActivity withdrawal = Wallet.withdrawalScreen();
        type(withdrawal, R.id.et_money, "30");
        // The withdrawal alone gets a SUCCESS result here; it is reset to null at the end so later
        // steps in the same test start with no result set.
        WalletPay.setStandInResult("SUCCESS");
        click(withdrawal.findViewById(R.id.tv_tixian));
        // Waiting for the screen to finish means the withdrawal is complete before any bill list
        // is loaded.
        await(withdrawal::isFinishing);
        WalletPay.setStandInResult(null);
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recyclerview);
    }

    private static <T extends Fragment> T tab(ShouZhiMingXiActivity screen, Class<T> type) {
        // Returns the first fragment of the asked type among those now added; a tab whose fragment
        // has not been added yet fails with an AssertionError naming the class.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static <T extends Activity> T open(Class<T> type) {
        Intent intent = next();
        // Fails the test at once if the tap started a different screen than the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume with the captured intent, so
        // its extras arrive just as the tap put them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void incomeExpenseAndWithdrawalTabsListTheirBillsAndOpenTheirDetail() throws Exception {
        rechargedAndWithdrew("13900000931");
        ShouZhiMingXiActivity screen = Robolectric.buildActivity(ShouZhiMingXiActivity.class).setup().get();
        ShouRuFragment income = tab(screen, ShouRuFragment.class);
        // The recharge is the only income bill; the withdrawal appears only under the third tab.
        await(() -> rows(list(income)) == 1);
        Wallet.tapRow(list(income), 0);
        ShouZhiMingXiXiangQingActivity detail = open(ShouZhiMingXiXiangQingActivity.class);
        await(() -> text(detail, R.id.tv_jine_number).equals("+100.00"));
        assertEquals("【充值】", text(detail, R.id.tv_type));
        // Only the order number's length of 20 characters is checked, not its digits.
        assertEquals(20, text(detail, R.id.tv_jiaoyidanhao).length());

        click(screen.findViewById(R.id.rb2));
        ZhiChuFragment expense = tab(screen, ZhiChuFragment.class);
        // The ll view appearing is what tells an empty list apart from one still loading, so the
        // row count of 0 is checked only after it shows.
        await(() -> expense.getView().findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(list(expense)));

        click(screen.findViewById(R.id.rb3));
        TiXianFragment withdrawals = tab(screen, TiXianFragment.class);
        await(() -> rows(list(withdrawals)) == 1);
        Wallet.tapRow(list(withdrawals), 0);
        // Withdrawal rows open ZhangDanMingXiActivity, not the detail screen the income tab uses.
        ZhangDanMingXiActivity bill = open(ZhangDanMingXiActivity.class);
        await(() -> text(bill, R.id.tv_jine_number).equals("-30.00"));
        assertEquals("提现", text(bill, R.id.tv_types));
    }

    @Test
    public void anotherMonthShowsThatMonthsBills() throws Exception {
        rechargedAndWithdrew("13900000934");
        ShouZhiMingXiActivity screen = Robolectric.buildActivity(ShouZhiMingXiActivity.class).setup().get();
        ShouRuFragment income = tab(screen, ShouRuFragment.class);
        await(() -> rows(list(income)) == 1);
        // tv_time shows the chosen month and begins with its four-digit year, which the check
        // below expects to drop by one.
        String thisMonth = text(screen, R.id.tv_time);

        click(screen.findViewById(R.id.rl_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        PickView years = picker.findViewById(R.id.date_picker_year);
        // The wheel is measured and laid out by hand at 300 by 500 pixels, so that the drag below
        // has a known height to work against.
        years.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        years.layout(0, 0, 300, 500);
        // Drags the year wheel down one row, to the year before.
        years.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 100, 0));
        // The move is 500 / 5 * 0.9 = 90 pixels, nine tenths of a fifth of the wheel's height.
        years.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150, 100 + 500 / 5f * 0.9f, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 150, 100 + 500 / 5f * 0.9f, 0));
        // Idling the main looper for a second lets any settling of the wheel finish before confirm
        // reads the chosen year.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(picker.findViewById(R.id.date_picker_confirm));
        // The first four characters are the year shown before the drag, so the expected year is
        // that number minus one.
        String lastYear = String.valueOf(Integer.parseInt(thisMonth.substring(0, 4)) - 1);
        assertEquals(lastYear, text(screen, R.id.tv_time).substring(0, 4));
        await(() -> income.getView().findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        // Both bills were made just now, so the same month a year earlier has none.
        assertEquals(0, rows(list(income)));
    }

    @Test
    public void incomeLoadsTwentyAPageAndRefreshStartsOver() throws Exception {
        Wallet.user("13900000935");
        Wallet.bindCard("13900000935", Wallet.CARD);
        // Recharges of 1 through 21 give 21 income bills, one more than a first page of 20.
        for (int i = 1; i <= 21; i++) {
            Wallet.recharge(String.valueOf(i));
        }
        ShouZhiMingXiActivity screen = Robolectric.buildActivity(ShouZhiMingXiActivity.class).setup().get();
        ShouRuFragment income = tab(screen, ShouRuFragment.class);
        await(() -> rows(list(income)) == 20);
        SmartRefreshLayout pull = income.getView().findViewById(R.id.smartfreshlayout);
        // autoLoadMore triggers the load-more path, which must append the 21st bill as a second
        // page.
        pull.autoLoadMore();
        await(() -> rows(list(income)) == 21);
        // Newest first.
        TextView first = laidOut(list(income)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_jine_number);
        // The last recharge made was 21, so +21.00 at position 0 shows the newest bill leads;
        // oldest first would put +1.00 there.
        assertEquals("+21.00", first.getText().toString());
        // A refresh loads the first page again and replaces the list, so it drops back to 20 rows
        // instead of keeping the appended one.
        pull.autoRefresh();
        await(() -> rows(list(income)) == 20);
    }

    @Test
    public void withdrawalRecordsListEachWithdrawalAndItsDetail() throws Exception {
        rechargedAndWithdrew("13900000932");
        TiXianMingXiActivity screen = Robolectric.buildActivity(TiXianMingXiActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        await(() -> rows(list) == 1);
        Wallet.tapRow(list, 0);
        TiXianMingXiXiangQingActivity detail = open(TiXianMingXiXiangQingActivity.class);
        // Unlike ZhangDanMingXiActivity, this detail screen is read at once, without waiting for a
        // load.
        assertEquals("-30.00", text(detail, R.id.tv_jine_number));
        assertEquals("提现", text(detail, R.id.tv_type));

        // Another user sees none of them.
        Wallet.user("13900000933");
        TiXianMingXiActivity other = Robolectric.buildActivity(TiXianMingXiActivity.class).setup().get();
        // As with the expense tab, the visible ll view marks an empty result, so the zero rows are
        // checked only after it shows.
        await(() -> other.findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(other.findViewById(R.id.recyclerview)));
    }
}
