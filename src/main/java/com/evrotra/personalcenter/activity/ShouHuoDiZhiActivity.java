/*
 * Lists the user's addresses returned by the presenter's useraddress request and opens the tapped
 * one in AddShouHuoDiZhiActivity for editing. When the screen is started with the int extra "type"
 * set to 1, a tap on a row's ll area instead posts that address on EventBus and closes the screen.
 * Every onResume sends uid and token from AppContent.userBean through MapProcessingUtils to the
 * presenter. The presenter answers through useraddressSuccess, which replaces the adapter's list,
 * or useraddressFail, which shows a toast. Because the request runs on every resume, the list
 * refreshes after the user returns from the editor.
 */
package com.evrotra.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ShouHuoDiZhiCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.adapter.ShouHuoDiZhiAdapter;
import com.evrotra.personalcenter.bean.ShouHuoDiZhiBean;
import com.evrotra.prsenter.ShouHuoDiZhiPrsenter;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class ShouHuoDiZhiActivity extends BaseActivity<ShouHuoDiZhiCallBack, ShouHuoDiZhiPrsenter> implements ShouHuoDiZhiCallBack {

    ImageView imageFanhui;
    RelativeLayout rlFanhui;
    TextView tvTianjiadizhi;
    RelativeLayout rltitle;
    RecyclerView recyclerview;

    private ShouHuoDiZhiAdapter shouHuoDiZhiAdapter;

    /**
     * Stays -1 when the intent has no extras. If extras exist but lack "type", getInt returns 0,
     * which also means edit mode. Only 1 switches row taps to picking.
     */
    private int type=-1;

    @Override
    protected int getResLayout() {
        return R.layout.activity_shouhuodizhi;
    }

    @Override
    public ShouHuoDiZhiPrsenter initPresenter() {
        return new ShouHuoDiZhiPrsenter();
    }

    @Override
    protected void intView() {
        if(getIntent().getExtras()!=null){
            type=getIntent().getExtras().getInt("type");
        }

        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        shouHuoDiZhiAdapter = new ShouHuoDiZhiAdapter(this);
        recyclerview.setAdapter(shouHuoDiZhiAdapter);

        // Position indexes the adapter's current data, so the bean sent is whatever setNewData
        // last supplied for that row.
        shouHuoDiZhiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = null;
                switch (view.getId()) {
                    // The edit icon always opens the editor in edit mode (type 1), with the row's
                    // bean under the key "bena", whatever mode this screen is in.
                    case R.id.image_xiugai:
                        intent = new Intent(ShouHuoDiZhiActivity.this, AddShouHuoDiZhiActivity.class);
                        intent.putExtra("type",1);
                        // The cast requires ShouHuoDiZhiBean to implement Serializable; otherwise
                        // putExtra is never reached and a ClassCastException is thrown.
                        intent.putExtra("bena", (Serializable)shouHuoDiZhiAdapter.getData().get(position));
                        break;
                    case R.id.ll:
                        if (type != 1) {
                            intent = new Intent(ShouHuoDiZhiActivity.this, AddShouHuoDiZhiActivity.class);
                            intent.putExtra("type",1);
                            intent.putExtra("bena", (Serializable) shouHuoDiZhiAdapter.getData().get(position));
                        } else {
                            // Subscribers receive the ShouHuoDiZhiBean itself, then this screen
                            // finishes without starting anything.
                            EventBus.getDefault().post(shouHuoDiZhiAdapter.getData().get(position));
                            finish();
                        }
                        break;
                }
                // intent stays null on the EventBus path and for any other child id, so no
                // activity is started then.
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TreeMap keeps the keys sorted, so token comes before uid whatever order they are put in.
        Map<String,String> map=new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        presenter.useraddress(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_tianjiadizhi:
                // Starts the editor with no extras, so it gets neither type nor bean, unlike the
                // two edit paths.
                startActivity(new Intent(this,AddShouHuoDiZhiActivity.class));
                break;
        }
    }

    @Override
    public void useraddressSuccess(ArrayList<ShouHuoDiZhiBean> useraddressBean) {
        // Replaces the whole list rather than appending, so repeated resumes do not duplicate
        // rows.
        shouHuoDiZhiAdapter.setNewData(useraddressBean);
    }

    @Override
    public void useraddressFail(String msg) {
        showToast(msg);
    }

    @Override
    public void doNext(long now) {

    }
}
