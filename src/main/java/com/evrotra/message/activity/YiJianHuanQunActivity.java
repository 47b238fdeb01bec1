/*
 * Shows a selectable list of ten placeholder YiJianHuanQunBean rows and opens FenLiYongHuActivity
 * once at least one row is selected. intView fills the list through add before the adapter is
 * built. Taps come back through YiJianHuanQun, which flips the row's isxz flag, and the tv_xiayibu
 * handler counts the flags before navigating.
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

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.YiJianHuanQunCallBack;
import com.evrotra.message.adapter.YiJianHuanQunAdapter;
import com.evrotra.message.bean.YiJianHuanQunBean;
import com.evrotra.prsenter.YiJianHuanQunPrsenter;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;

public class YiJianHuanQunActivity extends BaseActivity<YiJianHuanQunCallBack, YiJianHuanQunPrsenter> implements YiJianHuanQunAdapter.YiJianHuanQunAdapterInterface {
    ImageView imageFanhui;
    RelativeLayout rltitle;
    RecyclerView recyclerview;
    TextView tvXiayibu;
    private YiJianHuanQunAdapter adapter;
    private ArrayList<YiJianHuanQunBean> arrayList;

    @Override
    public YiJianHuanQunPrsenter initPresenter() {
        return new YiJianHuanQunPrsenter();
    }

    @Override
    protected void intView() {
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.addItemDecoration(new RecycleViewDivider(this,0,0,getResources().getColor(R.color.white)));
        arrayList=new ArrayList<>();
        // Fills the list with ten new beans, so the list always holds positions 0 through 9 and
        // the adapter receives this same list.
        add();
        adapter=new YiJianHuanQunAdapter(this,arrayList);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setYiJianHuanQunAdapterInterface(this);

    }
    private void add() {
        for (int i = 0; i <10 ; i++) {
            YiJianHuanQunBean bean=new YiJianHuanQunBean();
            arrayList.add(bean);
        }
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
            case R.id.tv_xiayibu:
                // Counts flagged rows; with none, a toast is shown and no screen opens, so
                // navigation needs at least one selection.
                int se=0;
                for (int i = 0; i < arrayList.size(); i++) {
                    if(arrayList.get(i).isxz){
                        se++;
                    }
                }
                if(se==0){
                    showToast("请选择要操作的群");
                    return;
                }
                // The selection is not put in the Intent; FenLiYongHuActivity starts with no
                // extras.
                startActivity(new Intent(this,FenLiYongHuActivity.class));
                break;
        }

    }
    @Override
    protected int getResLayout() {
        return R.layout.activity_yijianhuanqun;
    }

    @Override
    public void YiJianHuanQun(View view, int i) {
        // Flips the row's flag and redraws the whole list rather than one row.
        arrayList.get(i).isxz=!arrayList.get(i).isxz;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void doNext(long l) {
    }
}
