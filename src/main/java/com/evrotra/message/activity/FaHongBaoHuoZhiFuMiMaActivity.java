/*
 * Collects a six-digit payment password and submits a red-envelope payment. intView reads the
 * envelope details from the Intent extras and shows the amount and the balance. Each digit click
 * passes through onViewClicked into buffer, with one dot per digit in the six textViews. When the
 * sixth digit arrives and the balance covers the amount, presenter.verify_pwd is called. On
 * success, verify_pwdSuccess passes the returned key to presenter.financered. financeredSuccess
 * then posts the created envelope and a FaHongBaoHuoZhiFuMiMa event on EventBus and closes the
 * screen. Either failure callback clears the input for a new try.
 */
package com.evrotra.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.FaHongBaoHuoZhiFuMiMaCallBack;
import com.evrotra.message.bean.FaHongBaoHuoZhiFuMiMa;
import com.evrotra.message.bean.GeRenRedEnvelopeBean;
import com.evrotra.message.bean.QunRedEnvelopeBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.SheZhiJiaoYiMIMaActivity;
import com.evrotra.prsenter.FaHongBaoHuoZhiFuMiMaPrsenter;

import java.math.BigDecimal;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class FaHongBaoHuoZhiFuMiMaActivity extends BaseActivity<FaHongBaoHuoZhiFuMiMaCallBack, FaHongBaoHuoZhiFuMiMaPrsenter>
        implements FaHongBaoHuoZhiFuMiMaCallBack {


    ImageView image;
    TextView tvMoney;
    TextView tvYue;
    /*切换按钮*/
    TextView tvGenghuan;
    TextView tvO;
    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;
    TextView tvFour;
    TextView tvFive;


    TextView tvWangjizhifumima;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView tv8;
    TextView tv9;
    TextView tv0;
    RelativeLayout rlShanchu;

    /*拼接密码*/
    private StringBuffer buffer;
    /**
     * Sent unchanged as "method" in the financered request; nothing in this class changes it.
     */
    private int  method=1;
    private String message;

    /*群id或者个人id*/
    private int target_id;
    /*1群发红包，2个人红包*/
    private int target_type;
    private int red_type;
    private String red_price;
    private String red_num;
    private String password;

    /**
     * The six password boxes, in order; index i shows the dot for buffer character i.
     */
    private TextView[] textViews;
    /**
     * Guards against submitting twice. It is set false when a six-digit submission starts and set
     * back to true only by qingkongzifuchuan or a failed balance check.
     */
    private boolean isdianji=true;

    @Override
    public FaHongBaoHuoZhiFuMiMaPrsenter initPresenter() {
        return new FaHongBaoHuoZhiFuMiMaPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_fahongbaozhifumima;
    }

    @Override
    protected void intView() {
        // Every extra is read with getExtras(), so the launching Intent must carry a Bundle.
        // red_price must be a decimal string, because it is later parsed with BigDecimal.
        target_id=getIntent().getExtras().getInt("target_id");
        target_type=getIntent().getExtras().getInt("target_type");
        red_type=getIntent().getExtras().getInt("red_type");
        red_price=getIntent().getExtras().getString("red_price");
        red_num=getIntent().getExtras().getString("red_num");
        message=getIntent().getExtras().getString("message");

        tvMoney.setText(red_price);
        tvYue.setText(AppContent.userInfoBean.getBalance());

        /*拼接密码*/
        buffer=new StringBuffer();

        textViews=new TextView[]{
                tvO,tvOne,tvTwo,tvThree,tvFour,tvFive,
        };
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the view fields from the layout; onViewClicked is the handler wired to the
        // clickable views.
        ButterKnife.bind(this);

    }

    @Override
    public void doNext(long number) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:
                finish();
                return;

            case R.id.tv_wangjizhifumima:
                startActivity(new Intent(this,SheZhiJiaoYiMIMaActivity.class));
                return;

            case R.id.tv_genghuan:
                // Returns without touching the buffer, so it never reaches the six-digit check
                // below.
                return;

            case R.id.tv0:
                getText(tv0);
                break;
            case R.id.tv1:
                getText(tv1);
                break;
            case R.id.tv2:
                getText(tv2);
                break;
            case R.id.tv3:
                getText(tv3);
                break;
            case R.id.tv4:
                getText(tv4);
                break;
            case R.id.tv5:
                getText(tv5);
                break;
            case R.id.tv6:
                getText(tv6);
                break;

            case R.id.tv7:
                getText(tv7);
                break;

            case R.id.tv8:
                getText(tv8);
                break;
            case R.id.tv9:
                getText(tv9);
                break;
            case R.id.rl_shanchu:
                deleteChar();
                break;
        }

        // Runs after every key and after delete. Example: after pressing 1-2-3-4-5-6, buffer is
        // "123456" (length 6) and isdianji is true, so exactly one submission starts.
        if (buffer.length()==6){
            if (isdianji){
                isdianji=false;
                // Both strings must parse as decimals, or BigDecimal throws NumberFormatException.
                // Example: balance "10.00" against red_price "12.5" gives 10.0 < 12.5, so the
                // input is cleared and the insufficient-balance toast is shown.
                BigDecimal bigDecimal=new BigDecimal(AppContent.userInfoBean.getBalance());
                BigDecimal bigDecimal1=new BigDecimal(red_price);
                if (bigDecimal.doubleValue() >= bigDecimal1.doubleValue()) {
                    /*执行密码*/
                    Map map = new TreeMap<>();
                    map.put("uid", AppContent.userBean.getUid() + "");
                    map.put("token", AppContent.userBean.getToken());
                    map.put("pwd", buffer.toString());
                    map.put("type", "2");

                    presenter.verify_pwd(MapProcessingUtils.getInstance().getMap(map));
                }else {
                    isdianji=true;
                    qingkongzifuchuan();
                    showToast("余额不足");
                }
            }
        }



    }
    /**
     * Appends the key's label text, so each digit key's label must be its digit. Example: buffer
     * "12" plus tv3 gives "123" and dots in boxes 0 to 2. Once six characters are stored, further
     * keys are ignored, which keeps indexes inside textViews.
     */
    private void getText(TextView dynamicbq3) {
        if (buffer.length()<6){
            buffer.append(dynamicbq3.getText().toString());
            for (int i = 0; i < buffer.length(); i++) {
                textViews[i].setText("•");
            }
        }
    }
    private void deleteChar() {
        // Does nothing on an empty buffer. Otherwise it blanks the box for the last character,
        // then removes that character.
        if (buffer.length() != 0) {
            textViews[buffer.length() - 1].setText("");
            buffer.deleteCharAt(buffer.length() - 1);
        }
    }
    /**
     * Resets isdianji as well as the input, so the next six digits can be submitted again.
     */
    private void qingkongzifuchuan(){
        isdianji=true;
        for (int i = 0; i < buffer.length(); i++) {
            textViews[i].setText("");
        }
        buffer.setLength(0);
    }


    @Override
    public void verify_pwdSuccess(String data) {
        // The data returned by password verification is sent as "key" alongside the envelope
        // details taken from the extras.
        Map map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("target_id", target_id+"");
        map.put("red_price", red_price);
        map.put("method", method+"");
        map.put("key", data);
        map.put("target_type", target_type+"");
        map.put("red_num", red_num);
        map.put("red_type", red_type+"");

        presenter.financered(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void verify_pwdFail(String error) {
        qingkongzifuchuan();
        showToast(error);
    }

    @Override
    public void financeredSuccess(String data) {

        // target_type 1 parses a group envelope; any other value parses a personal one. Both carry
        // the message taken from the extras.
        if (target_type==1){
            QunRedEnvelopeBean qunRedEnvelopeBean=JSON.parseObject(data,QunRedEnvelopeBean.class);
            qunRedEnvelopeBean.setMessage(message);
            EventBus.getDefault().post(qunRedEnvelopeBean);
        }else {
            GeRenRedEnvelopeBean geRenRedEnvelopeBean=JSON.parseObject(data,GeRenRedEnvelopeBean.class);
            geRenRedEnvelopeBean.setMessage(message);
            EventBus.getDefault().post(geRenRedEnvelopeBean);
        }
        // The extra FaHongBaoHuoZhiFuMiMa event is posted after the envelope, then the screen
        // closes.
        EventBus.getDefault().post(new FaHongBaoHuoZhiFuMiMa());
        finish();
    }

    @Override
    public void financeredFail(String error) {
        // Clearing lets the user re-enter the password and submit again.
        qingkongzifuchuan();
        showToast(error);
    }
}
