/*
 * Lists the banks returned by the presenter's getbank call. The view fields must be filled by
 * ChaKanZhiChiDdYinHangActivity_ViewBinding before intView runs, since intView uses them at once.
 * intView attaches an adapter over the empty arrayList, then posts uid and token, packed by
 * MapProcessingUtils, through ChaKanZhiChiDdYinHangPrsenter. getbankSuccesss refills the list in
 * place and refreshes the adapter, and getbankFail shows the error as a toast.
 */
package com.evrotra.personalcenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ChaKanZhiChiDdYinHangCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.XuanzeyinhangdialogBean;
import com.evrotra.prsenter.ChaKanZhiChiDdYinHangPrsenter;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * 查看支持的银行: the banks a card can be bound from (getbank), opened from "我的银行卡".
 */
public class ChaKanZhiChiDdYinHangActivity extends BaseActivity<ChaKanZhiChiDdYinHangCallBack, ChaKanZhiChiDdYinHangPrsenter> implements ChaKanZhiChiDdYinHangCallBack {
    ImageView imageFanhui;
    TextView tvTitle;
    RecyclerView recyclerview;
    /**
     * The adapter is given this list in intView, and getbankSuccesss refills it in place before
     * notifying.
     */
    private final ArrayList<XuanzeyinhangdialogBean> arrayList = new ArrayList<>();
    private YinHangAdapter adapter;

    @Override
    public ChaKanZhiChiDdYinHangPrsenter initPresenter() {
        return new ChaKanZhiChiDdYinHangPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_chakanzhichideyinhang;
    }

    @Override
    protected void intView() {
        tvTitle.setText("支持的银行");
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        adapter = new YinHangAdapter();
        adapter.setNewData(arrayList);
        recyclerview.setAdapter(adapter);
        Map<String, String> map = new TreeMap<>();
        // AppContent.userBean must already be set; if it is null, this line throws a
        // NullPointerException.
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        // getMap sends only "data" and "sign", so uid and token travel inside the encrypted JSON.
        presenter.getbank(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * Wired to the back image by the generated binding; its only case closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
        }
    }

    @Override
    public void getbankSuccesss(ArrayList<XuanzeyinhangdialogBean> result) {
        arrayList.clear();
        // result must not be null, because ArrayList.addAll throws on null.
        arrayList.addAll(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getbankFail(String error) {
        showToast(error);
    }

    /**
     * Each row inflates item_wenzi and fills only tv_name, with the bank name.
     */
    private class YinHangAdapter extends BaseQuickAdapter<XuanzeyinhangdialogBean, BaseViewHolder> {
        YinHangAdapter() {
            super(R.layout.item_wenzi);
        }

        @Override
        protected void convert(BaseViewHolder helper, XuanzeyinhangdialogBean bean) {
            helper.setText(R.id.tv_name, bean.getBank_name());
        }
    }
}
