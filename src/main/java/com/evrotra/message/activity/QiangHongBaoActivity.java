/*
 * Shows the state of the entry keyed by red_id and lets the user claim it through the presenter.
 * intView reads the launching Intent's extras, paints a first state from the "message" extra and
 * sends a verify request. The verify callbacks store the returned status code in the message field
 * and repaint through shezhibeijing. A tap on ll_linghongbao sends a receive request only while
 * that stored code is 0. A successful receive repaints as claimed, then handler opens
 * HongBaoXiangQingActivity and closes this screen after a 100 ms sleep on a worker thread; a
 * failed receive repaints from the reply's act value.
 */
package com.evrotra.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.ResJson;
import com.evrotra.callback.QiangHongBaoCallBack;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.QiangHongBaoPrsenter;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.Utils;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class QiangHongBaoActivity extends BaseActivity<QiangHongBaoCallBack, QiangHongBaoPrsenter> implements QiangHongBaoCallBack {
    /**
     * Filled from the launching Intent in intView. red_id keys every presenter request and both
     * HongBaoXiangQingActivity Intents, while id and ctype are only forwarded to cardServicel and
     * those Intents.
     */
    private String red_id, touxiang, name,hongbaoshuoming, id;
    /**
     * type holds the int stored under the "message" extra and is used only for the first repaint
     * in intView.
     */
    private int type, ctype;
    @BindView(R.id.image_touxiang)
    ImageView imageTouxiang;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_hongbaoxiangqing)
    TextView tvHongbaoxiangqing;
    @BindView(R.id.ll_linghongbao)
    LinearLayout llLinghongbao;
    @BindView(R.id.image_fanhui)
    ImageView imageFanhui;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Status code from the latest verify callback. It starts at 0, so a tap on ll_linghongbao
     * before any reply already sends a receive request.
     */
    private int message;

    @Override
    public QiangHongBaoPrsenter initPresenter() {
        return new QiangHongBaoPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_qianghongbao;
    }
    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast, e.g. 10 dp at density 2.75 is
     * 27.5, plus 0.5 truncates to 28.
     */
    public int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    protected void intView() {
       llLinghongbao.getLayoutParams();
        // Every read goes through getExtras(), so the activity must be started with an extras
        // bundle; a missing string key yields null and a missing int key yields 0.
        red_id = getIntent().getExtras().getString("red_id");
        touxiang = getIntent().getExtras().getString("touxiang");
        name = getIntent().getExtras().getString("name");
        hongbaoshuoming = getIntent().getExtras().getString("hongbaoshuoming");
        ctype=getIntent().getExtras().getInt("ctype");
        type= getIntent().getExtras().getInt("message");
        id=getIntent().getExtras().getString("id");
        L.i("id====" + id);
        shezhibeijing(type);
        Glide.with(this).load(touxiang).apply(RequestOptionsUtils.geyYuanRequestOptions(this, imageTouxiang)).into(imageTouxiang);
        tvUserName.setText(name + "的红包");
        // TreeMap keeps the keys sorted as red_id, token, uid when the map reaches
        // MapProcessingUtils, and the receive request below builds the same three keys.
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("red_id", red_id);
        presenter.financeverifyred(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.image_fanhui,R.id.ll, R.id.ll_linghongbao, R.id.tv_hongbaoxiangqing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.ll:
                finish();
                break;
            case R.id.ll_linghongbao:
                // Any other stored code makes this tap a no-op.
                if (message == 0) {
                    //0，未领完，1，未找到红包，2个人红包不能领取，3已领取，4手慢了，已领完，5已过期
                    Map<String, String> map = new TreeMap<>();
                    map.put("uid", AppContent.userBean.getUid());
                    map.put("token", AppContent.userBean.getToken());
                    map.put("red_id", red_id);
                    presenter.financeredreceive(MapProcessingUtils.getInstance().getMap(map));
                }
                break;
            case R.id.tv_hongbaoxiangqing:
                Intent intent = new Intent(QiangHongBaoActivity.this, HongBaoXiangQingActivity.class);
                // chongnageyemianguolai is 1 here and 2 in handler's Intent, which also carries
                // id.
                intent.putExtra("chongnageyemianguolai", 1);
                intent.putExtra("red_id", red_id);
                intent.putExtra("ctype",ctype);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void financeverifyredtSuccess(int message) {
        this.message = message;
        shezhibeijing(message);

    }

    /**
     * Code 0 gets the open background with the detail link hidden; every other value gets the
     * finished background with the link shown. Code 2 only toasts and keeps the current tvMessage
     * text, and values outside 0 to 5 change only the background and link.
     */
    private void shezhibeijing(int message) {
        //0，未领完，1，未找到红包，2个人红包不能领取，3已领取，4手慢了，已领完，5已过期
        if (message == 0) {
            llLinghongbao.setBackgroundResource(R.mipmap.qianghongbaobeijing);
            tvHongbaoxiangqing.setVisibility(View.INVISIBLE);
        } else {
            llLinghongbao.setBackgroundResource(R.mipmap.qianghongbaobeijinwan);
            tvHongbaoxiangqing.setVisibility(View.VISIBLE);
        }
        switch (message) {
            case 0:
                tvMessage.setText(hongbaoshuoming);
                break;
            case 1:
                tvMessage.setText("未找到红包");
                break;
            case 2:
                showToast("个人红包不能领取");


                break;
            case 3:
                tvMessage.setText("已领取");

                break;
            case 4:
                tvMessage.setText("手慢了,已领完");
                break;
            case 5:
                tvMessage.setText("已过期");
                break;
        }
    }

    @Override
    public void doNext(long number) {
    }

    @Override
    public void financeverifyredtFail(int message) {
        this.message = message;

        switch (message) {
            case 0:
                tvMessage.setText(hongbaoshuoming);
                break;
            case 1:
                tvMessage.setText("未找到红包");
                break;
            case 2:
                showToast("个人红包不能领取");
                break;
            case 3:
                tvMessage.setText("已领取");
                break;
            case 4:
                tvMessage.setText("手慢了,已领完");
                break;
            case 5:
                tvMessage.setText("已过期");
                break;
        }
        shezhibeijing(message);
    }

    @Override
    public void financeredreceiveSuccess(String msg) {
        AppContent.cardServicel.gaibianhongbaozhuangtai(""+AppContent.userBean.getUid(),id,""+ctype,red_id);
        llLinghongbao.setBackgroundResource(R.mipmap.qianghongbaobeijinwan);
        tvHongbaoxiangqing.setVisibility(View.VISIBLE);
        tvUserName.setText("已领取");
        Utils.playRingTone();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
            }

        }).start();
    }
    /**
     * Built at field initialisation with no Looper argument, so it is bound to the thread that
     * creates the activity, and handleMessage runs there. Only what 0 is acted on, and returning
     * false lets Handler also run its own handleMessage.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what==0){
                Intent intent = new Intent(QiangHongBaoActivity.this, HongBaoXiangQingActivity.class);
                intent.putExtra("red_id", red_id);
                intent.putExtra("id",id);
                intent.putExtra("ctype",ctype);
                intent.putExtra("chongnageyemianguolai", 2);
                startActivity(intent);
                finish();
            }
            return false;
        }
    });

    @Override
    public void financeredreceiveFail(String msg) {
        // fastjson maps the reply to ResJson for the toast and the act value. act 1 reports 3 and
        // act 2 reports 5 to cardServicel, matching the claimed and expired codes in the status
        // comment.
        ResJson json = JSON.parseObject(msg, ResJson.class);
        showToast(json.getMsg());
        try {
            // This org.json parse sits inside the try, so if it throws, the act handling and the
            // repaint below are skipped after the toast has shown.
            JSONObject jsonObject = new JSONObject(msg);
            if (json.getAct() == 1) {
                tvMessage.setText("已抢完");
                AppContent.cardServicel.gaibianhongbaozhuangtais(""+AppContent.userBean.getUid(),id,""+ctype,red_id,3);
            } else if (json.getAct() == 2) {
                tvMessage.setText("已过期");
                AppContent.cardServicel.gaibianhongbaozhuangtais(""+AppContent.userBean.getUid(),id,""+ctype,red_id,5);
            }
            llLinghongbao.setBackgroundResource(R.mipmap.qianghongbaobeijinwan);
            tvHongbaoxiangqing.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
