/*
 * Adapts Android's CountDownTimer to a screen callback. Each tick's milliseconds left become whole
 * seconds as text, and the end is forwarded as onFinish. Ticks that arrive while no callback is
 * set are dropped, so set it before start().
 */
package com.evrotra.utils;

import android.os.CountDownTimer;

/**
 * Verification-code countdown: every interval it hands the whole seconds left (as text, e.g.
 * "59") to the screen, which shows them on its "resend" TextView, then reports the end.
 * start() may be called again to restart from the full time.
 */
public class MyCountDownTimer extends CountDownTimer {

    /** The screen showing the countdown. */
    public interface MyCountDownTimerInterface {
        void onTick(String secondsLeft);

        void onFinish();
    }

    /**
     * May stay null, in which case ticks and the end are ignored.
     */
    private MyCountDownTimerInterface myCountDownTimerInterface;

    /**
     * @param millisInFuture    total time, e.g. 60000
     * @param countDownInterval time between ticks, e.g. 1000
     */
    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setMyCountDownTimerInterface(MyCountDownTimerInterface myCountDownTimerInterface) {
        this.myCountDownTimerInterface = myCountDownTimerInterface;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks arrive slightly late: 58995 ms left gives (58995 + 999) / 1000 = 59, where plain
        // division would show 58. No "0" is sent; the end comes as onFinish instead.
        if (myCountDownTimerInterface != null) {
            // Rounded up, so a fresh 60 s timer shows "60" rather than "59".
            myCountDownTimerInterface.onTick(String.valueOf((millisUntilFinished + 999) / 1000));
        }
    }

    @Override
    public void onFinish() {
        if (myCountDownTimerInterface != null) {
            myCountDownTimerInterface.onFinish();
        }
    }
}
