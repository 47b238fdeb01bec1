/*
 * Shows a six-slot payment password pad: digit keys append to a buffer, a delete key removes the
 * last digit, and each filled slot shows a dot. intView reads the mode from the intent and builds
 * the slot array that onViewClicked, getText and deleteChar all index by buffer length. The views
 * must be bound before intView runs, or the slot array holds nulls. Once six digits are entered,
 * onViewClicked shows a toast and closes the screen.
 */
package com.evrotra.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.ChongZhiShuRuZhiFuMiMaCallBack;
import com.evrotra.prsenter.ChongZhiShuRuZhiFuMiMaPrsenter;

public class ChongZhiShuRuZhiFuMiMaActivity extends BaseActivity<ChongZhiShuRuZhiFuMiMaCallBack, ChongZhiShuRuZhiFuMiMaPrsenter>  {
    ImageView image;
    TextView tvMoney;
    TextView tv_0;
    TextView tv_1;
    TextView tv_2;
    TextView tv_3;
    TextView tv_4;
    TextView tv_5;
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
    private int type=2;//1提现   2充值
    TextView tvName;
    private TextView[] textViews;
    private StringBuffer buffer;
    private String password;

    @Override
    public ChongZhiShuRuZhiFuMiMaPrsenter initPresenter() {
        return new ChongZhiShuRuZhiFuMiMaPrsenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the views and click listeners declared in
        // ChongZhiShuRuZhiFuMiMaActivity_ViewBinding to this activity's fields.
        ButterKnife.bind(this);

    }


    @Override
    protected int getResLayout() {
        return R.layout.activity_chongzhishurumima;
    }


    @Override
    public void doNext(long time) {

    }

    @Override
    protected void intView() {
        // If extras are present but have no "type" key, getInt yields 0, which takes the else
        // branch like 2; with no extras at all, the field keeps 2.
        if (getIntent().getExtras()!=null){
            type = getIntent().getExtras().getInt("type");
        }
        buffer = new StringBuffer();
        // Slot order matters: slot i masks the i-th entered digit, so getText and deleteChar index
        // this array by buffer length.
        textViews = new TextView[]{tv_0,tv_1, tv_2, tv_3, tv_4, tv_5};
        if (type==1){
            tvName.setText("提现到***");

        }else {
            tvName.setText("充值到示例钱包");
        }
    }

    public void onViewClicked(View view) {
        // The back and forgot-password cases return early, so only digit and delete presses reach
        // the six-digit check below.
        switch (view.getId()) {
            case R.id.image:
                finish();
                return;
            case R.id.tv_wangjizhifumima:
                Intent i =new Intent(this,SheZhiJiaoYiMIMaActivity.class);
                startActivity(i);
                return;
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
            case R.id.tv0:
                getText(tv0);
                break;
            case R.id.rl_shanchu:
                deleteChar();
                break;
        }
        // Example: with five digits in the buffer, a press on tv7 makes it six, so the toast shows
        // and the activity finishes.
        if (buffer.length() == 6) {
            showToast("支付成功");
            finish();
        }
    }

    private void getText(TextView text) {
            // Presses beyond six are ignored, which keeps buffer.length() a valid bound for
            // indexing textViews.
            if (buffer.length() < 6) {
                buffer.append(text.getText().toString());
                // Redraws every filled slot; for example, after a third digit, slots 0 to 2 show
                // the dot.
                for (int i=0;i<buffer.length();i++)

                    textViews[i].setText("•");
            }


    }

    /**
     * 删除最后一个字符
     */
    private void deleteChar() {
        // Example: with buffer "123", slot 2 is blanked and the buffer becomes "12"; on an empty
        // buffer nothing happens.
        if (buffer.length() != 0) {
            textViews[buffer.length() - 1].setText("");
            buffer.deleteCharAt(buffer.length() - 1);
        }

    }
}
