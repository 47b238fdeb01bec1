/*
 * Version-update list screen. intView sets up the RecyclerView with a divider and an adapter over
 * arrayList, registers this activity for item clicks, and asks the presenter for versions with
 * app_type "android". versionSuccess refills the same list in place and notifies the adapter.
 * Tapping a row opens the detail screen with the bean at that position.
 */
package com.evrotra.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.BanBeanGengXinCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.adapter.BanBeanGengXinAdapter;
import com.evrotra.personalcenter.bean.BanBeanGengXinBean;
import com.evrotra.prsenter.BanBeanGengXinPrsenter;
import com.evrotra.utils.RecycleViewDividerJianGe;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * 版本更新列表
 */
public class BanBeanGengXinActivity extends BaseActivity<BanBeanGengXinCallBack, BanBeanGengXinPrsenter> implements BanBeanGengXinAdapter.BanBeanGengXinInterface, BanBeanGengXinCallBack {


    ImageView imageFanhui;
    RelativeLayout rltitle;
    RecyclerView recyclerview;
    RelativeLayout rlFanhui;

    /**
     * The adapter is built over this same list instance, so updates must change its contents
     * rather than assign a new list.
     */
    private ArrayList<BanBeanGengXinBean> arrayList;
    private BanBeanGengXinAdapter adapter;

    @Override
    public BanBeanGengXinPrsenter initPresenter() {
        return new BanBeanGengXinPrsenter();
    }

    @Override
    protected void intView() {

        arrayList = new ArrayList<>();
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(BanBeanGengXinActivity.this));
        recyclerview.addItemDecoration(new RecycleViewDividerJianGe(BanBeanGengXinActivity.this, 0, 1, getResources().getColor(R.color.fenggexian)));

        adapter = new BanBeanGengXinAdapter(BanBeanGengXinActivity.this, arrayList);
        recyclerview.setAdapter(adapter);
        // The list is still empty at this point; rows appear only after versionSuccess fills it.
        adapter.notifyDataSetChanged();

        // Row clicks come back through BanBean GengXin once this callback is registered.
        adapter.setBanBeanGengXinInterface(this);

        Map<String, String> map = new TreeMap<>();
        map.put("app_type", "android");
        // The request is sent once per intView call; nothing here retries it if it fails.
        presenter.version(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_banbengengxin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    @Override
    public void doNext(long number) {

    }


    public void onViewClicked() {
        finish();
    }

    @Override
    public void BanBeanGengXin(View v, int position) {
        Intent intent = new Intent(BanBeanGengXinActivity.this, BanBeanGengXinXiangQingActivity.class);
        // The position comes from the adapter over the same list, so it indexes arrayList
        // directly. The bean travels as an Intent extra to the detail screen.
        intent.putExtra("bean", arrayList.get(position));
        startActivity(intent);
    }

    @Override
    public void versionSuccess(ArrayList<BanBeanGengXinBean> array) {
        // Clearing before adding replaces the old rows instead of appending duplicates when the
        // list is loaded again.
        arrayList.clear();
        arrayList.addAll(array);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void versionFali(String message) {
        showToast(message);
    }


}
