/*
 * Publishes three goods, two of which share a name prefix, then opens the search screen from the
 * home tab. It searches that prefix and toggles the price sort, checking the adapter's data after
 * each step. The home fragment sits in a bare FragmentActivity, and the search activity is built
 * from the intent its click started, so it receives that intent's extras.
 */
package com.evrotra.market;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.home.activity.LeiBieLiebiaoActivity;
import com.evrotra.home.fragment.MuchFragment;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.adapter.DuoDuoTuiJianAdapter;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Searching goods by name from the home tab's search box, sorted by price both ways. */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodsTest extends MarketTest {

    @Test
    public void searchesByNameAndSortsByPrice() throws Exception {
        UserBean seller = as("13900001001");
        // With prices of 50, 10 and 5, only the first two match the search text, so the search
        // should bring the list from 3 items to 2.
        publish(seller, "搜索杯子大", "50", 1);
        publish(seller, "搜索杯子小", "10", 1);
        publish(seller, "别的东西", "5", 1);
        as("13900001002");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MuchFragment home = new MuchFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // ll_sousuo starts the search screen, and its intent is taken next from the application's
        // started-activity queue.
        click(home.getView().findViewById(R.id.ll_sousuo));

        // The activity is built from the queued intent, and reading that intent also removes it
        // from the queue.
        LeiBieLiebiaoActivity search = Robolectric.buildActivity(LeiBieLiebiaoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        DuoDuoTuiJianAdapter goods = (DuoDuoTuiJianAdapter) ((RecyclerView) search.findViewById(R.id.duoduotuijianrecyclerview)).getAdapter();
        // the screen's first load (every category) is answered before the search, or it could
        // come back after the search's and replace it
        await(() -> goods.getData().size() == 3);
        ((EditText) search.findViewById(R.id.et_sousuo)).setText("搜索杯子");
        click(search.findViewById(R.id.tv_sousuo));
        await(() -> goods.getData().size() == 2);
        click(search.findViewById(R.id.rl_jiage));
        // The first tap on the price header puts the 50 item first (high to low), and the second
        // puts the 10 item first (low to high). The count stays at 2 because sorting only reorders
        // the list.
        await(() -> "搜索杯子大".equals(goods.getData().get(0).getName()));
        click(search.findViewById(R.id.rl_jiage));
        await(() -> "搜索杯子小".equals(goods.getData().get(0).getName()));
        assertEquals(2, goods.getData().size());
    }
}
