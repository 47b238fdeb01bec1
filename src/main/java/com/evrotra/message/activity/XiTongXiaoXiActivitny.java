/*
 * Lists stored system messages and opens a screen that depends on the type of the tapped message.
 * intView styles the status bar and loads page 1 from AppContent.cardServicel. It parses each
 * record's message JSON into a XiTongXiaoXiYeMianBean, tags the bean with the record's mtype as a
 * string, and hands the list to XiTongXiaoXiAdapter. The adapter calls dianjishijian with a
 * position in that same list, and the mtype picks the activity to open.
 */
package com.evrotra.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.BasePresenter;
import com.evrotra.maillist.activity.NewFriendActivity;
import com.evrotra.message.adapter.XiTongXiaoXiAdapter;
import com.evrotra.message.bean.QunLiaoBean;
import com.evrotra.message.bean.XiTongXiaoXiYeMianBean;
import com.evrotra.net.L;
import com.evrotra.personalcenter.activity.TheWalletActivity;
import com.evrotra.personalcenter.activity.WoDeFanKuiXiangQingActivity;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;

public class XiTongXiaoXiActivitny extends BaseActivity implements XiTongXiaoXiAdapter.Dianjishijian {

    ImageView imageFanhui;
    RelativeLayout rlFanhui;
    RelativeLayout rltitle;
    RecyclerView recyclerview;
    /**
     * Page number passed to getXiTongXiaoXiData; only page 1 is ever requested here.
     */
    private int page = 1;

    private XiTongXiaoXiAdapter xiTongXiaoXiAdapter;
    /**
     * Shared with the adapter, so adapter positions index this list directly in dianjishijian.
     */
    private ArrayList<XiTongXiaoXiYeMianBean> xiTongXiaoXiYeMianBeans;


    @Override
    public BasePresenter initPresenter() {
        BasePresenter basePresenter = new BasePresenter() {
        };
        return basePresenter;
    }


    @Override
    protected int getResLayout() {
        return R.layout.activity_xitongxiaoxi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void intView() {
        // Configures the status bar: white background, dark icons, padding for system windows, and
        // pan mode for the soft keyboard.
        immersionBar
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        xiTongXiaoXiYeMianBeans=new ArrayList<>();
        ArrayList<QunLiaoBean> dataList = AppContent.cardServicel.getXiTongXiaoXiData(page);
        for (int i = 0; i < dataList.size(); i++) {
            // fastjson maps the message string onto the bean, and the mtype is copied separately
            // from the record. For example, an mtype of 42 becomes the string "42" that
            // dianjishijian compares.
            XiTongXiaoXiYeMianBean xiTongXiaoXiYeMianBean = JSON.parseObject(dataList.get(i).getMessage(), XiTongXiaoXiYeMianBean.class);
            L.i("数据是多少======================"+dataList.get(i).getMessage());
            xiTongXiaoXiYeMianBean.setMtype(""+dataList.get(i).getMtype());
            xiTongXiaoXiYeMianBeans.add(xiTongXiaoXiYeMianBean);
        }

        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        xiTongXiaoXiAdapter=new XiTongXiaoXiAdapter(this,xiTongXiaoXiYeMianBeans);
        recyclerview.setAdapter(xiTongXiaoXiAdapter);
        xiTongXiaoXiAdapter.notifyDataSetChanged();
        xiTongXiaoXiAdapter.setDianjishijian(this);
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void dianjishijian(View view, int position) {
        // position must fall within xiTongXiaoXiYeMianBeans; get throws otherwise.
        XiTongXiaoXiYeMianBean xiTongXiaoXiYeMianBean = xiTongXiaoXiYeMianBeans.get(position);
        Intent intent = null;
        // Types 30 to 35 open the wallet with no extras.
        if(xiTongXiaoXiYeMianBean.getMtype().equals("30")||
                xiTongXiaoXiYeMianBean.getMtype().equals("31")||
                xiTongXiaoXiYeMianBean.getMtype().equals("32")||
                xiTongXiaoXiYeMianBean.getMtype().equals("33")||
                xiTongXiaoXiYeMianBean.getMtype().equals("34")||
                xiTongXiaoXiYeMianBean.getMtype().equals("35")){
            intent=new Intent(this, TheWalletActivity.class);

        }else if(xiTongXiaoXiYeMianBean.getMtype().equals("36")||xiTongXiaoXiYeMianBean.getMtype().equals("37")){
            intent=new Intent(this, WoDeFanKuiXiangQingActivity.class);
            // The feedback screen receives a numeric id; an id string that is not an integer
            // throws NumberFormatException here.
            intent.putExtra("id",Integer.parseInt(xiTongXiaoXiYeMianBean.getId()));
        }else if(xiTongXiaoXiYeMianBean.getMtype().equals("39")||xiTongXiaoXiYeMianBean.getMtype().equals("40")){
            // these types open nothing
        }else if(xiTongXiaoXiYeMianBean.getMtype().equals("42")){
            intent=new Intent(this, ShenQingJinQunChengYuanLieBiaoActivity.class);
            // Type 42 forwards the bean's gid as the "gid" extra.
            intent.putExtra("gid",xiTongXiaoXiYeMianBean.getGid());
        }else if(xiTongXiaoXiYeMianBean.getMtype().equals("43")){
            intent=new Intent(this, NewFriendActivity.class);

        }

        // Any type not listed leaves intent null, so the tap starts nothing.
        if(intent!=null){
            startActivity(intent);
        }
    }

    @Override
    public void doNext(long id) {

    }
}
