/*
 * Collects a six-digit transaction password twice on an on-screen number pad. Each key appends a
 * digit to buffer and shows a dot in the matching box. When the sixth digit arrives, the first
 * entry is stored as psw1 and the prompt changes; the second entry is compared with it. If they
 * match, the presenter sends a code request for the user's mobile, and success opens
 * SheZhiXiuGaiZhiFuMiMa with the password; if not, both entries are reset. The activity registers
 * with EventBus in intView and unregisters in onDestroy, and a SheZhiXiuGaiZhiFuMiMaBean event
 * closes it.
 */
package com.evrotra.personalcenter.activity;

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
import com.evrotra.callback.SheZhiJiaoYiMIMaCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.SheZhiXiuGaiZhiFuMiMaBean;
import com.evrotra.prsenter.SheZhiJiaoYiMIMaPrsenter;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SheZhiJiaoYiMIMaActivity extends BaseActivity<SheZhiJiaoYiMIMaCallBack, SheZhiJiaoYiMIMaPrsenter> implements SheZhiJiaoYiMIMaCallBack {

    /**
     * Holds the digits typed for the current entry; getText keeps its length between 0 and 6.
     */
    private StringBuffer buffer;
    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;
    TextView tvFour;
    TextView tvFive;
    TextView tvSix;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView tv8;
    TextView tv9;
    RelativeLayout rlShanchu;
    TextView tv0;
    ImageView imageFanhui;
    RelativeLayout rlTitle;
    TextView tvTixing;
    /**
     * The six display boxes, in order; box i shows the dot for digit i, so the index math in
     * getText and deleteChar depends on this order.
     */
    private TextView[] textViews;
    private String psw1;
    private String psw2;
    /**
     * Entry step: 1 for the first password, 2 for the confirmation.
     */
    private int index = 1;

    @Override
    public SheZhiJiaoYiMIMaPrsenter initPresenter() {
        return new SheZhiJiaoYiMIMaPrsenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in intView, so the destroyed activity stops
        // receiving events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void intView() {
        // buffer and textViews are only created here, so key handling before intView would fail on
        // null.
        EventBus.getDefault().register(this);
        buffer = new StringBuffer();
        textViews = new TextView[]{tvOne, tvTwo, tvThree, tvFour, tvFive, tvSix};
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back returns early so the six-digit check below is skipped.
            case R.id.image_fanhui:
                finish();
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
        // The check runs after every key, including delete; only the sixth digit can make the
        // length 6, because getText ignores digits beyond that.
        if (buffer.length() == 6) {
            if (index == 1) {
                psw1 = buffer.toString();
                // The buffer is emptied for the confirmation entry, and qiongshuju below clears
                // the dots.
                buffer.delete(0, buffer.length());
                tvTixing.setText("请再次输入，确认交易密码");
                index = 2;
                qiongshuju();
            } else if (index == 2) {
                psw2 = buffer.toString();
                // The buffer is emptied whether or not the two entries match.
                buffer.delete(0, buffer.length());
                if (psw1.equals(psw2)) {
                    // TreeMap orders the keys before the map is passed to MapProcessingUtils.
                    Map<String, String> map = new TreeMap<>();
                    map.put("mobile", AppContent.userInfoBean.getMobile());
                    map.put("type", "1");
                    // The response comes back through getCodeSuccesss or getCodeFail.
                    presenter.send(MapProcessingUtils.getInstance().getMap(map));
                } else {
                    // On a mismatch, the screen returns to step 1 with both stored entries
                    // emptied, e.g. 123456 then 123457 asks for the first password again.
                    index = 1;
                    showToast("两次密码不一致请重新输入");
                    psw1 = "";
                    psw2 = "";
                    qiongshuju();
                    tvTixing.setText("请输入交易密码");
                }
            }
        }
    }

    // 按下数字键盘上的键触发事件
    private void getText(TextView tv) {
        // Digits beyond six are ignored; the loop repaints every filled box, e.g. a third digit
        // sets boxes 0, 1 and 2 to dots.
        if (buffer.length() < 6) {
            buffer.append(tv.getText().toString());
            for (int i = 0; i < buffer.length(); i++) {
                textViews[i].setText("•");
            }
        }
    }

    // 键盘删除时删除一个字符的事件
    private void deleteChar() {
        // Delete on an empty buffer does nothing; otherwise the last filled box is blanked before
        // its digit is removed, e.g. length 4 clears box 3.
        if (buffer.length() != 0) {
            textViews[buffer.length() - 1].setText("");
            buffer.deleteCharAt(buffer.length() - 1);
        }
    }

    // 清空密码显示框
    private void qiongshuju() {
        // Blanks all six boxes, whatever the buffer length.
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setText("");
        }
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void getCodeSuccesss(String msg) {
        showToast("信验证码已发送");
        Intent intent = new Intent(this, SheZhiXiuGaiZhiFuMiMa.class);
        // psw1 equals psw2 at this point, since the request is only sent after they match.
        intent.putExtra("password", psw1);
        startActivity(intent);
    }

    @Override
    public void getCodeFail(String msg) {
        showToast(msg);
    }

    /**
     * Because the event is sticky, one posted before this activity registered is still delivered,
     * and it closes the screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SheZhiXiuGaiZhiFuMiMaBean sheZhiXiuGaiZhiFuMiMaBean) {
        this.finish();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_shezhijiaoyimima;
    }
}
