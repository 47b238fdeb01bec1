/*
 * Keeps the group's assistants in arrayList and reloads them through group_aide every time the
 * screen resumes. Tapping 使用 records the bean in shiyongzhong and sends aide_use. A success opens
 * that bean's details and then forgets it; a failure just forgets it. A tap elsewhere on a row
 * opens the details at once. Every request carries the current uid, the group id from groupBean
 * and the token.
 */
package com.evrotra.message.activity;

import android.content.Intent;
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
import com.evrotra.callback.YiXiaoZhuShouCallBack;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.YiXiaoZhuShouLieBiaoBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.YiXiaoZhuShouPrsenter;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * 营销工具 / 群助手: lists the group's assistants (group_aide). "使用" adds one to the group
 * (aide_use); tapping a row opens its details (group number and token) in
 * XiaoZhuShouXiangQingActivity. Started from QunGuanLiActivity with the "groupBean" extra.
 */
public class YiXiaoZhuShouActivity extends BaseActivity<YiXiaoZhuShouCallBack, YiXiaoZhuShouPrsenter> implements YiXiaoZhuShouCallBack {
    ImageView imageFanhui;
    TextView tvTitle;
    RecyclerView recyclerview;
    private GroupBean groupBean;
    /**
     * The adapter is given this same instance in intView, so group_aideSuccess only refills it and
     * notifies.
     */
    private final ArrayList<YiXiaoZhuShouLieBiaoBean> arrayList = new ArrayList<>();
    private ZhuShouAdapter adapter;
    /**
     * The assistant whose aide_use request is pending; its details open once the request succeeds.
     */
    private YiXiaoZhuShouLieBiaoBean shiyongzhong;

    @Override
    public YiXiaoZhuShouPrsenter initPresenter() {
        return new YiXiaoZhuShouPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_yixiaozhushou;
    }

    @Override
    protected void intView() {
        tvTitle.setText("群助手");
        // getExtras() is null when no extras were passed, so this line then throws; onResume also
        // depends on groupBean being set.
        groupBean = (GroupBean) getIntent().getExtras().get("groupBean");
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        adapter = new ZhuShouAdapter();
        adapter.setNewData(arrayList);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so an assistant removed on the details screen disappears.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("group_id", groupBean.getGroup().getId() + "");
        map.put("token", AppContent.userBean.getToken());
        // The reply arrives in group_aideSuccess or group_aideFali.
        presenter.group_aide(MapProcessingUtils.getInstance().getMap(map));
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

    private void xiangqing(YiXiaoZhuShouLieBiaoBean bean) {
        // Both extras are passed with putExtra, so GroupBean and YiXiaoZhuShouLieBiaoBean have to
        // stay Serializable or Parcelable.
        Intent intent = new Intent(this, XiaoZhuShouXiangQingActivity.class);
        intent.putExtra("groupBean", groupBean);
        intent.putExtra("bean", bean);
        startActivity(intent);
    }

    private void shiyong(YiXiaoZhuShouLieBiaoBean bean) {
        // Only the latest tap is kept. If a second 使用 is tapped before the first reply arrives,
        // the next success opens the second bean.
        shiyongzhong = bean;
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("group_id", groupBean.getGroup().getId() + "");
        // The assistant is identified by the bean's getGroup() value, sent separately from
        // group_id.
        map.put("id", bean.getGroup() + "");
        map.put("token", AppContent.userBean.getToken());
        presenter.aide_use(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void group_aideSuccess(ArrayList<YiXiaoZhuShouLieBiaoBean> objBean) {
        arrayList.clear();
        // Replaces rather than merges, so the screen shows exactly the last server list; an empty
        // reply leaves it empty.
        arrayList.addAll(objBean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void group_aideFali(String message) {
        showToast(message);
    }

    @Override
    public void aide_useSuccess(String message) {
        showToast(message);
        // Null when no 使用 is pending, in which case a success only shows the toast.
        if (shiyongzhong != null) {
            xiangqing(shiyongzhong);
            // Cleared after opening, so a later success cannot reopen the same details.
            shiyongzhong = null;
        }
    }

    @Override
    public void aide_useFali(String message) {
        // Dropped on failure, so a later success does not open this assistant.
        shiyongzhong = null;
        showToast(message);
    }

    private class ZhuShouAdapter extends BaseQuickAdapter<YiXiaoZhuShouLieBiaoBean, BaseViewHolder> {
        ZhuShouAdapter() {
            // Reuses the member row layout; its tv_shenfen view becomes the 使用 button here.
            super(R.layout.item_qunchengyuan);
        }

        @Override
        protected void convert(BaseViewHolder helper, final YiXiaoZhuShouLieBiaoBean bean) {
            Glide.with(context).load(bean.getImg()).apply(RequestOptionsUtils.geyYuanjiaoRequestOptions(context)).into((ImageView) helper.getView(R.id.image_touxiang));
            helper.setText(R.id.tv_name, bean.getName());
            helper.setText(R.id.tv_shenfen, "使用");
            // The button has its own listener and consumes its own taps, so pressing 使用 does not
            // also run the row listener that opens the details.
            helper.getView(R.id.tv_shenfen).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shiyong(bean);
                }
            });
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    xiangqing(bean);
                }
            });
        }
    }
}
