/*
 * Shows a group passed in as the "bean" extra, with its avatar, name and member count, and lets
 * the user apply to join it. AddFriendActivity opens this screen for scanned groups whose is_group
 * is not 1. A tap on the confirm view sends a group_apply request through the presenter; on
 * success a toast appears and the screen closes, and on failure the message is shown.
 */
package com.evrotra.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.AddGroupCallBack;
import com.evrotra.message.bean.AddGroupBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.AddGroupPrsenter;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.Map;
import java.util.TreeMap;

public class AddGroupActivity extends BaseActivity<AddGroupCallBack, AddGroupPrsenter> implements AddGroupCallBack {


    ImageView imageFanhui;
    TextView tvTitle;
    RelativeLayout rltitle;
    ImageView imageTouxiang;
    TextView tvName;
    TextView tvNumber;
    TextView tvQuerenjiaru;

    private AddGroupBean addGroupBean;

    @Override
    public AddGroupPrsenter initPresenter() {
        return new AddGroupPrsenter();
    }

    @Override
    protected int getResLayout() {

        return R.layout.activity_addgroup;
    }

    @Override
    protected void intView() {

        // Requires the launching Intent to carry an AddGroupBean under "bean", as
        // AddFriendActivity supplies; getExtras returns null when no extras were sent.
        addGroupBean = (AddGroupBean) getIntent().getExtras().get("bean");


        Glide.with(this).load(addGroupBean.getHead_img()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(imageTouxiang);
        tvName.setText(addGroupBean.getName());
        // For example, a member_num of 12 is displayed as 12 followed by the count unit.
        tvNumber.setText(addGroupBean.getMember_num() + "人");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Also bound by AddGroupActivity_ViewBinding, for the back image and the confirm view only.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_querenjiaru:
                // Applies with type 2 to this group id; fuid holds the user's own uid followed by
                // a comma, so a uid of 57 is sent as "57,".
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("group_id", addGroupBean.getId() + "");
                map.put("fuid", AppContent.userBean.getUid() + ",");
                map.put("token", AppContent.userBean.getToken());
                map.put("type", "2");
                presenter.group_apply(MapProcessingUtils.getInstance().getMap(map));
                break;
        }
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void group_applySuccess() {
        showToast("申请成功");
        finish();
    }

    @Override
    public void group_applyFail(String message) {
        showToast(message);
    }
}
