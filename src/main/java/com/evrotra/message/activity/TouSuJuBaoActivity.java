/*
 * Lists complaint types for a friend or a group and forwards the user's choice to TouSuActvivty.
 * intView reads the target type and id from the extras and requests the types through
 * presenter.complaints_type with the user's uid and token. The success callback fills the adapter,
 * and tapping a row starts the complaint screen with that type and the same target extras.
 */
package com.evrotra.message.activity;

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
import com.evrotra.callback.TouSuJuBaoCallBack;
import com.evrotra.message.adapter.TouSuJuBaoAdapter;
import com.evrotra.message.bean.TouSuJuBaoBan;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.TouSuJuBaoPrsenter;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class TouSuJuBaoActivity extends BaseActivity<TouSuJuBaoCallBack, TouSuJuBaoPrsenter> implements TouSuJuBaoCallBack {

    ImageView imageFanhui;
    TextView tvTitle;
    RelativeLayout rltitle;
    RecyclerView recyclerview;
    private int targer_type;
    private int targer_id;
    private TouSuJuBaoAdapter touSuJuBaoAdapter;

    @Override
    public TouSuJuBaoPrsenter initPresenter() {
        return new TouSuJuBaoPrsenter();
    }

    @Override
    public void doNext(long n) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_tousujubao;
    }

    @Override
    protected void intView() {

        // Both extras must be present as Integer values; this screen does not use them except to
        // pass them on to the next one.
        targer_type = (int) getIntent().getExtras().get("targer_type");
        targer_id = (int) getIntent().getExtras().get("targer_id");

        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        touSuJuBaoAdapter = new TouSuJuBaoAdapter(this);
        recyclerview.setAdapter(touSuJuBaoAdapter);
        touSuJuBaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(TouSuJuBaoActivity.this, TouSuActvivty.class);
                // The chosen type is passed as a Serializable, so TouSuJuBaoBan must implement
                // Serializable for this cast to succeed.
                intent.putExtra("bean", (Serializable) touSuJuBaoAdapter.getData().get(position));
                intent.putExtra("targer_type", targer_type);
                intent.putExtra("targer_id", targer_id);
                startActivity(intent);
            }
        });

        // Parameters go into a TreeMap ordered by key, as the complaint screen also does before
        // calling MapProcessingUtils.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        presenter.complaints_type(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Closes the screen; unlike the complaint screen's handler, it takes no View argument.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void complaints_typeSuccess(ArrayList<TouSuJuBaoBan> data) {
        // Replaces the whole list with the types returned by the server.
        touSuJuBaoAdapter.setNewData(data);
    }

    @Override
    public void complaints_typeFail(String msg) {
        showToast(msg);
    }
}
