/*
 * Lists help documents: intView sets up the list, attaches the adapter and asks the presenter for
 * items with a sorted parameter map. The presenter answers through the BangZhuCallBack methods,
 * which either replace the adapter's data or show the error message. Tapping a row opens
 * BangZhuWenDangXiangQingActivity with that row's item as the "bean" extra.
 */
package com.evrotra.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.BangZhuCallBack;
import com.evrotra.message.activity.BangZhuWenDangXiangQingActivity;
import com.evrotra.message.bean.XiaoXianXianZhuShouBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.adapter.BangZhuAdapter;
import com.evrotra.prsenter.BangZhuPrsenter;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class BangZhuActivity extends BaseActivity<BangZhuCallBack, BangZhuPrsenter> implements BangZhuCallBack {

    RelativeLayout imageFanhui;
    TextView tvTitle;
    RelativeLayout rltitle;
    RecyclerView recyclerview;
    RelativeLayout mRootView;
    private BangZhuAdapter bangZhuAdapter;

    @Override
    public BangZhuPrsenter initPresenter() { return new BangZhuPrsenter(); }

    @Override
    protected int getResLayout() { return R.layout.activity_bangzhu; }

    @Override
    protected void intView() {
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        bangZhuAdapter = new BangZhuAdapter(this);
        recyclerview.setAdapter(bangZhuAdapter);
        // TreeMap keeps the parameter keys in sorted order when getMap receives them.
        Map<String,String> map = new TreeMap<>();
        map.put("title","");
        map.put("type","2");
        presenter.xiaoxianxianzhusho(MapProcessingUtils.getInstance().getMap(map));
        bangZhuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BangZhuActivity.this, BangZhuWenDangXiangQingActivity.class);
                // The item must be Serializable to travel as an extra, so this cast fails for any
                // other item type.
                intent.putExtra("bean",(Serializable) bangZhuAdapter.getData().get(position));
                startActivity(intent);
            }
        });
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
    public void xiaoxianxianzhushoSuccess(ArrayList<XiaoXianXianZhuShouBean> xiaoXianXianZhuShouBeans) {
        // setNewData replaces the whole list rather than appending, so each success shows only the
        // latest result.
        bangZhuAdapter.setNewData(xiaoXianXianZhuShouBeans);
        bangZhuAdapter.notifyDataSetChanged();
    }

    @Override
    public void xiaoxianxianzhushoFail(String ms) {
        showToast(ms);
    }
}
