/*
 * Draws a group's head image, name, number and QR code, first from the GroupBean passed in the
 * Intent and again when the presenter's group-information request returns. intView reads the
 * extra, draws it through show, then sends uid, group id and token to the presenter.
 * GroupInformationSuccess replaces the stored group and draws again; a failure only shows a toast,
 * and the old display stays. The view fields are filled by QunErWeiMaActivity_ViewBinding.
 */
package com.evrotra.message.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.QunErWeiMaCallBack;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.QunErWeiMaPrsenter;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.ShengChengErWeiMa;

import java.util.Map;
import java.util.TreeMap;

/**
 * 群二维码: the group's head image, name and number above a QR code made from the group's code.
 * Started from QunZiLiaoActivity with the "groupBean" extra; the group is reloaded on entry.
 */
public class QunErWeiMaActivity extends BaseActivity<QunErWeiMaCallBack, QunErWeiMaPrsenter> implements QunErWeiMaCallBack {
    ImageView imageFanhui;
    TextView tvTitle;
    ImageView imageTouxiang;
    TextView tvName;
    TextView tvQunhao;
    ImageView imageErweima;
    /**
     * Starts as the group from the Intent and is replaced by every successful reply. show reads
     * nothing but this field.
     */
    private GroupBean groupBean;

    @Override
    public QunErWeiMaPrsenter initPresenter() {
        return new QunErWeiMaPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_qunerweima;
    }

    @Override
    protected void intView() {
        tvTitle.setText("群二维码");
        // The Intent must carry extras with a GroupBean under "groupBean". The request below also
        // needs getGroup() to be non-null.
        groupBean = (GroupBean) getIntent().getExtras().get("groupBean");
        show();
        // A TreeMap keeps its keys sorted, so the three entries are always ordered id, token, uid,
        // whatever order they are put in.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("id", groupBean.getGroup().getId() + "");
        map.put("token", AppContent.userBean.getToken());
        presenter.GroupInformation(MapProcessingUtils.getInstance().getMap(map));
    }

    /**
     * Leaves the views as they are when there is no group, so a reply without group data does not
     * blank the screen.
     */
    private void show() {
        if (groupBean == null || groupBean.getGroup() == null) {
            return;
        }
        GroupBean.GroupInfoBean group = groupBean.getGroup();
        Glide.with(this).load(group.getHead_img()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(imageTouxiang);
        tvName.setText(group.getName());
        // An empty or null group code still shows the "群号: " label, with nothing after it rather
        // than the word null.
        tvQunhao.setText("群号: " + (TextUtils.isEmpty(group.getGroup_code()) ? "" : group.getGroup_code()));
        // The QR code encodes getCode, not the group number shown above it, as a 500 by 500 bitmap
        // drawn black on white.
        imageErweima.setImageBitmap(ShengChengErWeiMa.createQRCodeBitmap(group.getCode(), 500, 500, "utf-8", "L", "1", Color.BLACK, Color.WHITE));
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * Only the back image is routed here. Tapping it closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
        }
    }

    @Override
    public void GroupInformationSuccess(GroupBean groupBean) {
        this.groupBean = groupBean;
        show();
    }

    @Override
    public void GroupInformationFali(String result) {
        // Only the message is shown; whatever group was drawn before stays on screen.
        showToast(result);
    }
}
