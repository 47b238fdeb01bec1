/*
 * Lists the users the current user has blacklisted and lets each be taken off the list. intView
 * attaches an adapter and asks the presenter for the blacklist; blacklistSuccess replaces
 * arrayList's contents, and shuaxin redraws the list and toggles the empty text. A tap on a row's
 * 移除 is confirmed in a dialog, then is_black is sent with "0", that row's fuid and the row index.
 * pendingRemove remembers the bean for that index, so is_blackSuccess removes that very object
 * even if the list changed in between.
 */
package com.evrotra.personalcenter.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.HeiMingDanCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.HeiMingDanBean;
import com.evrotra.progressdialog.AlertDialog;
import com.evrotra.prsenter.HeiMingDanPrsenter;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 通讯录黑名单: the users the current user blacklisted (blacklist); "移除" takes one off the list
 * (is_black 0). Opened from the privacy page.
 */
public class HeiMingDanActiviy extends BaseActivity<HeiMingDanCallBack, HeiMingDanPrsenter> implements HeiMingDanCallBack {
    ImageView imageFanhui;
    TextView tvTitle;
    RecyclerView recyclerview;
    TextView tvKong;
    /**
     * The rows shown; blacklistSuccess and is_blackSuccess change it and then call shuaxin.
     */
    private final ArrayList<HeiMingDanBean> arrayList = new ArrayList<>();
    private HeiMingDanAdapter adapter;
    // User each pending removal was sent for, keyed by the position passed to the presenter.
    private final Map<Integer, HeiMingDanBean> pendingRemove = new HashMap<>();

    @Override
    public HeiMingDanPrsenter initPresenter() {
        return new HeiMingDanPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_heimingdan;
    }

    @Override
    protected void intView() {
        tvTitle.setText("通讯录黑名单");
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        adapter = new HeiMingDanAdapter();
        // The adapter is given arrayList at creation, before any data arrives.
        adapter.setNewData(arrayList);
        // Fires only for child views registered in convert, here the 移除 text.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                yichu(position);
            }
        });
        recyclerview.setAdapter(adapter);
        // The TreeMap keeps the keys sorted for getMap.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        presenter.blacklist(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void doNext(long number) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
        }
    }

    /**
     * The position is captured when the dialog opens; the list is read again only when 确定 is
     * pressed.
     */
    private void yichu(final int position) {
        new AlertDialog(this).builder()
                .setTitle("确定将其移出黑名单?")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> map = new TreeMap<>();
                        map.put("uid", AppContent.userBean.getUid());
                        map.put("fuid", arrayList.get(position).getFuid() + "");
                        map.put("token", AppContent.userBean.getToken());
                        map.put("is_black", "0");
                        // Recorded before the request is sent so that the answer can find the user
                        // it was sent for.
                        pendingRemove.put(position, arrayList.get(position));
                        presenter.is_black(MapProcessingUtils.getInstance().getMap(map), position);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Shared redraw: the empty text shows exactly when arrayList is empty.
     */
    private void shuaxin() {
        adapter.notifyDataSetChanged();
        tvKong.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void blacklistSuccess(ArrayList<HeiMingDanBean> result) {
        arrayList.clear();
        arrayList.addAll(result);
        shuaxin();
    }

    @Override
    public void blacklistFail(String error) {
        showToast(error);
        // Also refreshes on failure, so the empty text reflects the list as it stands.
        shuaxin();
    }

    @Override
    public void is_blackSuccess(String result, int position) {
        showToast(result);
        // Removes the user that was at the position captured when the request was sent.
        arrayList.remove(pendingRemove.remove(position));
        // Redrawn after the removal, so the last removal brings up the empty text.
        shuaxin();
    }

    @Override
    public void is_blackFail(String error) {
        // The row stays in the list, so the user can try again.
        showToast(error);
    }

    /**
     * Rows use the item_qunchengyuan layout, with tv_shenfen serving as the remove button.
     */
    private class HeiMingDanAdapter extends BaseQuickAdapter<HeiMingDanBean, BaseViewHolder> {
        HeiMingDanAdapter() {
            super(R.layout.item_qunchengyuan);
        }

        @Override
        protected void convert(BaseViewHolder helper, HeiMingDanBean bean) {
            // The avatar is loaded with options from RequestOptionsUtils into image_touxiang.
            Glide.with(context).load(bean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into((ImageView) helper.getView(R.id.image_touxiang));
            // Shows the nickname, or the account when the nickname is empty.
            helper.setText(R.id.tv_name, TextUtils.isEmpty(bean.getNick()) ? bean.getAccount() : bean.getNick());
            helper.setText(R.id.tv_shenfen, "移除");
            // Makes tv_shenfen report to the child click listener set in intView.
            helper.addOnClickListener(R.id.tv_shenfen);
        }
    }
}
