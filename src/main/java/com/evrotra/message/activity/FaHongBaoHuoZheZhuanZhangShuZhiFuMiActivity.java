/*
 * Collects a six-digit payment password on an on-screen keypad and, if the balance covers the
 * amount, verifies the password and then requests a transfer. The intent supplies the amount, a
 * type value and the recipient bean; intView shows the trimmed balance and the amount and sets up
 * the buffer and six display slots. Key presses go through onViewClicked into buffer, and the
 * sixth digit triggers presenter.verify_pwd, whose success callback calls
 * presenter.financetransfer. Any failure clears the entered digits so the user can type again.
 */
package com.evrotra.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.FaHongBaoHuoZheZhuanZhangShuZhiFuMiCallBack;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.message.bean.ZhuanZhangChengGong;
import com.evrotra.message.bean.ZhuanZhangChengGongBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.SheZhiJiaoYiMIMaActivity;
import com.evrotra.prsenter.FaHongBaoHuoZheZhuanZhangShuZhiFuMiPrsenter;

import java.math.BigDecimal;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity extends BaseActivity<FaHongBaoHuoZheZhuanZhangShuZhiFuMiCallBack, FaHongBaoHuoZheZhuanZhangShuZhiFuMiPrsenter> implements FaHongBaoHuoZheZhuanZhangShuZhiFuMiCallBack {


    ImageView image;

    RelativeLayout rlShanchu;
    TextView tv0;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView tv8;
    TextView tv9;

    TextView tvO;

    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;
    TextView tvFour;
    TextView tvFive;
    TextView tvYue;
    TextView tvMoney;
    TextView tvWangjizhifumima;
    TextView tvGenghuan;

    private StringBuffer buffer;
    private TextView[] textViews;
    private String password;
    /**
     * Sent as the type parameter of verify_pwd; replaced by the intent's type extra whenever
     * extras exist, becoming 0 if that entry is absent.
     */
    private int type = 2;
    /**
     * Only a value of 1 lets a full buffer be submitted; nothing in this class changes it.
     */
    private int method = 1;
    private String money;
    private VerifFriendBean verifFriendBean;
    /**
     * False while a verify or transfer request is pending, so more key presses on a full buffer do
     * not resend; qingkongzifuchuan sets it back to true.
     */
    private boolean isdianji = true;

    @Override
    public FaHongBaoHuoZheZhuanZhangShuZhiFuMiPrsenter initPresenter() {
        return new FaHongBaoHuoZheZhuanZhangShuZhiFuMiPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_faongbaohuozhezhuanzhuangshuruzhifumima;
    }

    @Override
    protected void intView() {
        if (getIntent().getExtras()!=null) {
            type = getIntent().getExtras().getInt("type");
            money = getIntent().getExtras().getString("money");
            verifFriendBean = (VerifFriendBean) getIntent().getExtras().get("verifFriendBean");
        }

        // This local shadows the money field: it holds the account balance, while the field holds
        // the transfer amount.
        String money = AppContent.userInfoBean.getBalance();
        // Trimming runs only when a decimal point follows the first character, so "100" keeps its
        // zeros; "12.500" becomes "12.5", and "12.000" becomes "12." then "12".
        if (money.indexOf(".") > 0) {
            money = money.replaceAll("0+?$", "");//去掉多余的0
            money = money.replaceAll("[.]$", "");//如最后一位是.则去掉
        }


        tvYue.setText(money);
        tvMoney.setText(this.money);


        buffer = new StringBuffer();

        textViews = new TextView[]{tvO, tvOne, tvTwo, tvThree, tvFour, tvFive};

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.image:
                finish();
                return;
            // Cases ending in break go on to the submit check below; closing, the
            // forgotten-password link and tv_genghuan return before it.
            case R.id.rl_shanchu:
                deleteChar();
                break;
            case R.id.tv_wangjizhifumima:
                startActivity(new Intent(FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity.this, SheZhiJiaoYiMIMaActivity.class));
                return;
            case R.id.tv_genghuan:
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
        }



        // Reached after a digit or a delete; after a delete the length is below six, so only the
        // sixth digit can submit.
        if(buffer.length()==6 && method==1 && isdianji){
            isdianji=false;
            BigDecimal money = new BigDecimal(AppContent.userInfoBean.getBalance());
            BigDecimal lq = new BigDecimal(this.money);
            // Balance and amount are compared as doubles, so balance "50.00" with amount "50"
            // passes (50.0 >= 50.0).
            if(money.doubleValue()>=lq.doubleValue()){
                Map map = new TreeMap<>();
                map.put("uid",""+ AppContent.userBean.getUid());
                map.put("token",AppContent.userBean.getToken());
                map.put("pwd",buffer.toString());
                map.put("type",""+type);
                presenter.verify_pwd(MapProcessingUtils.getInstance().getMap(map));
            }else{
                showToast("余额不足");
                isdianji=true;
                qingkongzifuchuan();
            }
        }


    }

    private void getText(TextView tv) {
        // Presses beyond the sixth are ignored; the loop repaints every filled slot with a dot,
        // not only the new one.
        if (buffer.length() < 6) {
            buffer.append(tv.getText().toString());
            for (int i = 0; i < buffer.length(); i++) {
                textViews[i].setText("•");
            }
        }
    }

    private void qingkongzifuchuan(){
        isdianji=true;
        //清空字符串
        for (int i = 0; i < buffer.length(); i++) {
            textViews[i].setText("");
        }
        buffer.setLength(0);
    }

    private void deleteChar() {
        if (buffer.length() == 0) return;
        // The last digit's slot is blanked before the character is removed, since its index comes
        // from the length before deletion.
        textViews[buffer.length() - 1].setText("");
        buffer.deleteCharAt(buffer.length() - 1);
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void verify_pwdSuccess(String pwd) {
        Map map = new TreeMap<>();
        map.put("uid",AppContent.userBean.getUid());
        map.put("token",AppContent.userBean.getToken());
        map.put("touid",""+verifFriendBean.getFuid());
        map.put("amount",money);
        map.put("method","1");
        map.put("key",pwd);

        presenter.financetransfer(MapProcessingUtils.getInstance().getMap(map));
    }


    @Override
    public void verify_pwdFail(String errMsg) {
        qingkongzifuchuan();
        showToast(errMsg);
    }

    @Override
    public void financetransferSuccess(ZhuanZhangChengGongBean zhuanZhangChengGongBean) {
        EventBus.getDefault().post(zhuanZhangChengGongBean);
        EventBus.getDefault().post(new ZhuanZhangChengGong());
        finish();

    }

    @Override
    public void financetransferFail(String errMsg) {
        qingkongzifuchuan();
        showToast(errMsg);
    }
}
