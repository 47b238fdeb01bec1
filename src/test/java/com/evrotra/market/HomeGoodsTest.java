package com.evrotra.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.home.activity.ShangPingXiangQingActivity;
import com.evrotra.home.fragment.MuchFragment;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.adapter.DuoDuoTuiJianAdapter;
import com.evrotra.message.bean.DuoDuoTuiJianBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab (MuchFragment): weather where the device is, goods by category, paging, a row opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeGoodsTest extends MarketTest {

    @After
    public void noLocation() {
        System.clearProperty("evrotra.location");
    }

    @Test
    public void listsGoodsByCategoryWithTheWeatherAndOpensOne() throws Exception {
        UserBean seller = as("13900000201");
        int lamp = publish(seller, "首页台灯", "30", 3);
        as("13900000202");
        System.setProperty("evrotra.location", "深圳市,22.54,114.05");
        MuchFragment home = home();

        TextView weather = home.getView().findViewById(R.id.tv_wendu);
        await(() -> "晴 29℃".equals(weather.getText().toString()));
        assertEquals("深圳市", ((TextView) home.getView().findViewById(R.id.tv_chengshi)).getText().toString());

        DuoDuoTuiJianAdapter goods = (DuoDuoTuiJianAdapter) ((RecyclerView) home.getView().findViewById(R.id.duoduotuijianrecyclerview)).getAdapter();
        await(() -> names(goods).contains("首页台灯"));

        // The category grid in the header: 服饰 (id 2) lists no lamp.
        RecyclerView categories = home.getView().findViewById(R.id.recyclerview);
        await(() -> categories.getAdapter().getItemCount() == 6);
        click(row(categories, 2));
        await(() -> !names(goods).contains("首页台灯"));
        click(row(categories, 1));
        await(() -> names(goods).contains("首页台灯"));

        click(row(home.getView().findViewById(R.id.duoduotuijianrecyclerview), 1 + names(goods).indexOf("首页台灯")));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ShangPingXiangQingActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(lamp, detail.getIntExtra("id", 0));
    }

    @Test
    public void loadsMorePagesAndRefreshes() throws Exception {
        UserBean seller = as("13900000203");
        for (int i = 1; i <= 12; i++) {
            publish(seller, "翻页商品" + i, String.valueOf(i), 1);
        }
        as("13900000204");
        MuchFragment home = home();
        DuoDuoTuiJianAdapter goods = (DuoDuoTuiJianAdapter) ((RecyclerView) home.getView().findViewById(R.id.duoduotuijianrecyclerview)).getAdapter();
        await(() -> names(goods).contains("翻页商品12"));
        assertEquals(10, goods.getData().size());
        assertFalse(names(goods).contains("翻页商品2"));

        SmartRefreshLayout refresh = home.getView().findViewById(R.id.smartfreshlayout);
        refresh.autoLoadMore();
        await(() -> names(goods).contains("翻页商品2"));
        assertTrue(goods.getData().size() > 10);

        refresh.autoRefresh();
        await(() -> goods.getData().size() == 10);
        assertTrue(names(goods).contains("翻页商品12"));
    }

    private static MuchFragment home() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MuchFragment home = new MuchFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return home;
    }

    private static List<String> names(DuoDuoTuiJianAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (DuoDuoTuiJianBean bean : adapter.getData()) {
            names.add(bean.getName());
        }
        return names;
    }
}
