/*
 * Shows a group's announcement as read-only text. intView reads the "groupBean" extra and asks the
 * presenter for the group's information, sending uid, id and token. The presenter answers through
 * GroupInformationSuccess, which puts the placard into etGonggao, or through GroupInformationFali,
 * which shows the message in a toast.
 */
package com.evrotra.message.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ChaKanQunGongGaoCallBack;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.ChaKanQunGongGaoPrsenter;

import java.util.Map;
import java.util.TreeMap;

public class ChaKanQunGongGaoActivity extends BaseActivity<ChaKanQunGongGaoCallBack, ChaKanQunGongGaoPrsenter> implements ChaKanQunGongGaoCallBack {


    ImageView imageFanhui;
    TextView tvTitle;
    RelativeLayout rltitle;
    TextView etGonggao;

    private GroupBean groupBean;

    @Override
    public void doNext(long number) {

    }

    @Override
    public ChaKanQunGongGaoPrsenter initPresenter() {
        return new ChaKanQunGongGaoPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_chankanqungonggao;
    }

    @Override
    protected void intView() {
        groupBean = (GroupBean) getIntent().getExtras().get("groupBean");

        // TreeMap keeps the keys sorted, so MapProcessingUtils receives them in the order id,
        // token, uid.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("id", groupBean.getGroup().getId() + "");
        map.put("token", AppContent.userBean.getToken());
        presenter.GroupInformation(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void GroupInformationSuccess(GroupBean bean) {
        // The placard comes from the GroupBean in the response, not from the one passed in the
        // extra.
        etGonggao.setText(bean.getGroup().getPlacard());
    }

    @Override
    public void GroupInformationFali(ResJson resJson) {
        showToast(resJson.getMsg());
    }
}
