/*
 * Records voice clips through an AudioRecorderImageView and hands each finished clip on to the
 * rest of the app. intView registers this fragment as the recorder's listener. The callbacks
 * showtime and shouzhizhuangtai update the elapsed-time and status text, and tooShort shows a
 * warning. onFinish wraps the clip's length and file path in a YuYingBean, posts it on the default
 * EventBus and resets the timer text.
 */
package com.evrotra.message.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrotra.R;
import com.evrotra.base.RxBaseFrgment;
import com.evrotra.callback.YuYinCallBack;
import com.evrotra.message.bean.YuYingBean;
import com.evrotra.message.yuyin.AudioRecorderImageView;
import com.evrotra.prsenter.YuYinPrsenter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class YuYinFragment extends RxBaseFrgment<YuYinCallBack, YuYinPrsenter> implements AudioRecorderImageView.AudioFinishRecorderListener {
    TextView tvTime;
    AudioRecorderImageView image;
    TextView tvZhuangtai;
    RelativeLayout rlChanganshuohua;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_yuying;
    }

    @Override
    protected void intView() {
        image.setAudioFinishRecorderListener(this);
    }

    @Override
    public YuYinPrsenter initPresenter() {
        return new YuYinPrsenter();
    }

    @Override
    public void doNext(long number) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onFinish(float seconds, String filePath) {
        YuYingBean yuYingBean = new YuYingBean();
        // Locale.US fixes the decimal separator as a dot so BigDecimal can parse the text. 3.5f
        // formats as "3.50" and ends as "3.5", and 2f ends as "2". 10f ends as "10", because
        // toPlainString avoids the "1E+1" form that stripTrailingZeros produces.
        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        BigDecimal b1 = new BigDecimal(decimalFormat.format(seconds));
        yuYingBean.setSeconds(b1.stripTrailingZeros().toPlainString());
        yuYingBean.setFilePath(filePath);
        EventBus.getDefault().post(yuYingBean);
        // Resets the timer display once the clip has been posted.
        tvTime.setText("00:00");
    }

    @Override
    public void showtime(int time) {
        // Shows seconds as mm:ss: 7 gives "00:07", 75 splits into 1 minute and 15 seconds for
        // "01:15", and 605 gives "10:05". Minutes are not capped at 59.
        if (time < 60) {
            if (time < 10) {
                tvTime.setText("00:0" + time);
            } else {
                tvTime.setText("00:" + time);
            }
        } else {
            int i = time / 60;
            int j = time % 60;
            if (i >= 10) {
                if (j < 10) {
                    tvTime.setText(i + ":0" + j);
                } else {
                    tvTime.setText(i + ":" + j);
                }
            } else {
                if (j < 10) {
                    tvTime.setText("0" + i + ":0" + j);
                } else {
                    tvTime.setText("0" + i + ":" + j);
                }
            }

        }
    }


    @Override
    public void tooShort() {
        showToast("说话时间太短");
    }

    @Override
    public void shouzhizhuangtai(String shouzhizhuangtai) {
        tvZhuangtai.setText(shouzhizhuangtai);
    }
}
