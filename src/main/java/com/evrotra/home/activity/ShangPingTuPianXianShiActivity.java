/*
 * Full-screen view of one product image: it reads an image URL and a product bean from the
 * launching intent and loads the URL into the large image view with Glide. ButterKnife fills the
 * view fields and wires their clicks to onViewClicked during onCreate. Tapping the image or its
 * container just closes the screen. The back control first posts a ShangPingTuPianXianShiBean
 * event on the default EventBus, then closes.
 */
package com.evrotra.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.BasePresenter;
import com.evrotra.home.bean.ShangPingTuPianXianShiBean;
import com.evrotra.home.bean.ShangPingXiangQingBean;
import com.evrotra.utils.RequestOptionsUtils;

import org.greenrobot.eventbus.EventBus;

public class ShangPingTuPianXianShiActivity extends BaseActivity {
    RelativeLayout imageFanhui;
    TextView tvName;
    RelativeLayout rlShangpingfenxiang;
    RelativeLayout rltitle;
    ImageView imageDatu;
    RelativeLayout rlDatu;
    ImageView imageShifoushouchang;
    TextView tvShifousouchang;
    LinearLayout llShifoushoucang;
    TextView tvLianximaijia;
    TextView tvManggou;
    LinearLayout llButom;
    private String url;
    private ShangPingXiangQingBean shangPingXiangQingBean;

    /**
     * Returns an empty anonymous presenter because the screen loads no data through one.
     */
    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    public void doNext(long tag) {

    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_shangpingxiangqingtupian;
    }

    @Override
    protected void intView() {
        // Requires the intent to carry extras; getExtras returning null would throw here.
        url = getIntent().getExtras().getString("url");
        shangPingXiangQingBean = (ShangPingXiangQingBean) getIntent().getExtras().get("bean");
        // The request options come from RequestOptionsUtils and are applied before the image is
        // loaded into imageDatu.
        Glide.with((Context) context).load(url).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageDatu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, and it fills the fields and attaches the debounced
        // click listeners.
        ButterKnife.bind(this);
    }

    /**
     * Seven views route here, but only the three ids below act; share, favourite, contact and buy
     * clicks fall through with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_datu:
            case R.id.rl_datu:
                finish();
                break;
            case R.id.image_fanhui:
                EventBus.getDefault().post(new ShangPingTuPianXianShiBean());
                finish();
                break;
        }
    }
}
