/*
 * Loads the group's members through the presenter once the view is set up and keeps everyone
 * except the owner and the current user. Each remaining member is a row that opens a confirmation
 * dialog. Confirming stores the chosen member in xuanzhong and sends the transfer request with the
 * group id and the target uid. The presenter answers through the CallBack methods.
 * group_memberSuccess refills the arrayList that the adapter shares. transferSuccess posts the
 * stored member as a sticky EventBus event and then closes the screen. Both failure callbacks only
 * show the message.
 */
package com.evrotra.message.activity;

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
import com.evrotra.callback.QunGuanLiQuanZhuanRangCallBack;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.QunGuanLiQuanZhuanRangBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.progressdialog.AlertDialog;
import com.evrotra.prsenter.QunGuanLiQuanZhuanRangPrsenter;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 群主管理权转让: lists the group's members (the owner left out) and hands the owner role to the
 * tapped one after a confirmation. Started from QunGuanLiActivity with the "groupBean" extra; on
 * success the chosen member is posted sticky, which closes QunGuanLiActivity too.
 */
public class QunGuanLiQuanZhuanRangActivity extends BaseActivity<QunGuanLiQuanZhuanRangCallBack, QunGuanLiQuanZhuanRangPrsenter> implements QunGuanLiQuanZhuanRangCallBack {
    /**
     * Assigned by QunGuanLiQuanZhuanRangActivity_ViewBinding, which also routes clicks on this
     * view to onViewClicked; tvTitle and recyclerview are filled the same way, which is why these
     * fields are package-private.
     */
    ImageView imageFanhui;
    TextView tvTitle;
    RecyclerView recyclerview;
    private GroupBean groupBean;
    /**
     * The adapter is given this same instance in intView, so group_memberSuccess only clears it,
     * refills it and calls notifyDataSetChanged, with no new setNewData.
     */
    private final ArrayList<QunGuanLiQuanZhuanRangBean> arrayList = new ArrayList<>();
    /**
     * Member confirmed in the dialog, read by transferSuccess to build the sticky event; a failed
     * transfer leaves it set, and the next confirmation overwrites it.
     */
    private QunGuanLiQuanZhuanRangBean xuanzhong;
    private ChengYuanAdapter adapter;

    @Override
    public QunGuanLiQuanZhuanRangPrsenter initPresenter() {
        return new QunGuanLiQuanZhuanRangPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_qunguanliquanzhuanrang;
    }

    @Override
    protected void intView() {
        tvTitle.setText("群主管理权转让");
        // getExtras() is null when the activity starts without extras, so this line then throws;
        // the cast expects the "groupBean" extra to be a GroupBean.
        groupBean = (GroupBean) getIntent().getExtras().get("groupBean");
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        adapter = new ChengYuanAdapter();
        adapter.setNewData(arrayList);
        recyclerview.setAdapter(adapter);
        // A TreeMap keeps the request parameters sorted by key before they go through
        // MapProcessingUtils.getMap.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("group_id", groupBean.getGroup().getId() + "");
        // As the owner asks, user_type "0" lists every member.
        map.put("user_type", "0");
        map.put("token", AppContent.userBean.getToken());
        // The reply arrives in group_memberSuccess or group_memberFail.
        presenter.group_member(MapProcessingUtils.getInstance().getMap(map));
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
     * Only builds and shows the dialog; no request is sent unless 确定 is tapped, and 取消 has no
     * listener, so it just closes the dialog.
     */
    private void querenzhuanrang(final QunGuanLiQuanZhuanRangBean bean) {
        new AlertDialog(this).builder()
                .setTitle("群主管理权转让")
                .setMsg("确定选择 " + bean.getNick_name() + " 为新群主，你将自动放弃群主身份")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored before the request goes out, so transferSuccess posts the same
                        // member that was sent as touid.
                        xuanzhong = bean;
                        Map<String, String> map = new TreeMap<>();
                        map.put("uid", AppContent.userBean.getUid());
                        map.put("group_id", groupBean.getGroup().getId() + "");
                        // Appending "" turns the uid into a String whatever type the bean returns.
                        map.put("touid", bean.getUid() + "");
                        map.put("token", AppContent.userBean.getToken());
                        presenter.transfer(MapProcessingUtils.getInstance().getMap(map));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void group_memberSuccess(ArrayList<QunGuanLiQuanZhuanRangBean> list) {
        // Cleared first, so a repeated load replaces the rows instead of appending duplicates.
        arrayList.clear();
        for (QunGuanLiQuanZhuanRangBean bean : list) {
            // The owner (user_type 3), i.e. the current user, cannot receive the role.
            if ("3".equals(bean.getUser_type()) || AppContent.userBean.getUid().equals(bean.getUid() + "")) {
                continue;
            }
            // Example: a member with user_type "2" is kept and labelled 管理员. A member whose uid
            // string equals AppContent.userBean.getUid() is skipped even when its type is not "3".
            arrayList.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void group_memberFail(String result) {
        showToast(result);
    }

    @Override
    public void transferSuccess(String s) {
        showToast(s);
        // When xuanzhong is null, an empty bean is posted instead, so a sticky event is always
        // sent. Being sticky, it also reaches subscribers that register later.
        EventBus.getDefault().postSticky(xuanzhong != null ? xuanzhong : new QunGuanLiQuanZhuanRangBean());
        finish();
    }

    @Override
    public void transferFail(String result) {
        showToast(result);
    }

    /**
     * Rows use the item_qunchengyuan layout; a tap anywhere on a row starts the confirmation for
     * that row's bean.
     */
    private class ChengYuanAdapter extends BaseQuickAdapter<QunGuanLiQuanZhuanRangBean, BaseViewHolder> {
        ChengYuanAdapter() {
            super(R.layout.item_qunchengyuan);
        }

        @Override
        protected void convert(BaseViewHolder helper, final QunGuanLiQuanZhuanRangBean bean) {
            Glide.with(context).load(bean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into((ImageView) helper.getView(R.id.image_touxiang));
            helper.setText(R.id.tv_name, bean.getNick_name());
            // Only user_type "2" gets a label; other rows get an empty string, which also clears
            // text left over from a recycled row.
            helper.setText(R.id.tv_shenfen, "2".equals(bean.getUser_type()) ? "管理员" : "");
            // The listener is replaced on every bind, so a recycled row always confirms the bean
            // it currently shows.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    querenzhuanrang(bean);
                }
            });
        }
    }
}
