package com.evrotra.message.yuyin;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.File;
import java.util.UUID;

/**
 * The hold-to-talk button. Pressing starts recording to an .amr file in the app's cache; while
 * held, the elapsed whole seconds go to showtime and the finger hint to shouzhizhuangtai (sliding
 * off the button means cancel). Releasing sends the file and its length in seconds to onFinish,
 * or reports tooShort under one second; a cancelled or too short recording is deleted. Recording
 * stops by itself at 60 seconds.
 */
public class AudioRecorderImageView extends ImageView {
    private static final long MIN_MILLIS = 1000L;
    private static final long MAX_MILLIS = 60000L;
    private static final int CANCEL_DISTANCE_DP = 50;

    private static final String HINT_IDLE = "按住说话";
    private static final String HINT_RECORDING = "松开发送，上滑取消";
    private static final String HINT_CANCEL = "松开手指，取消发送";

    private AudioFinishRecorderListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private File file;
    private boolean recording;
    private boolean wantCancel;
    private long startMillis;
    private int shownSeconds;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            long elapsed = SystemClock.elapsedRealtime() - startMillis;
            if (elapsed >= MAX_MILLIS) {
                finish(false);
                return;
            }
            int seconds = (int) (elapsed / 1000L);
            if (seconds != shownSeconds) {
                shownSeconds = seconds;
                if (listener != null) listener.showtime(seconds);
            }
            handler.postDelayed(this, 100L);
        }
    };

    public AudioRecorderImageView(Context context) {
        this(context, null);
    }

    public AudioRecorderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                start();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    boolean cancel = isOutside(event.getX(), event.getY());
                    if (cancel != wantCancel) {
                        wantCancel = cancel;
                        hint(cancel ? HINT_CANCEL : HINT_RECORDING);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (recording) finish(wantCancel);
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (recording) finish(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean isOutside(float x, float y) {
        float limit = CANCEL_DISTANCE_DP * getResources().getDisplayMetrics().density;
        return x < -limit || x > getWidth() + limit || y < -limit || y > getHeight() + limit;
    }

    private void start() {
        File dir = new File(getContext().getCacheDir(), "yuyin");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        file = new File(dir, UUID.randomUUID().toString() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // No microphone or no permission: nothing is recorded.
            releaseRecorder();
            file.delete();
            file = null;
            hint("无法录音，请检查麦克风权限");
            return;
        }
        recording = true;
        wantCancel = false;
        startMillis = SystemClock.elapsedRealtime();
        shownSeconds = 0;
        if (listener != null) listener.showtime(0);
        hint(HINT_RECORDING);
        handler.postDelayed(ticker, 100L);
    }

    private void finish(boolean cancel) {
        recording = false;
        handler.removeCallbacks(ticker);
        long elapsed = SystemClock.elapsedRealtime() - startMillis;
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopping right after starting fails and leaves no usable file.
            stopped = false;
        }
        releaseRecorder();
        hint(HINT_IDLE);
        if (cancel || (!stopped && elapsed >= MIN_MILLIS)) {
            deleteFile();
            if (listener != null) listener.showtime(0);
            return;
        }
        if (elapsed < MIN_MILLIS) {
            deleteFile();
            if (listener != null) {
                listener.showtime(0);
                listener.tooShort();
            }
            return;
        }
        if (listener != null) listener.onFinish(elapsed / 1000f, file.getAbsolutePath());
        file = null;
    }

    private void deleteFile() {
        if (file != null) {
            file.delete();
            file = null;
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }
    }

    private void hint(String text) {
        if (listener != null) listener.shouzhizhuangtai(text);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (recording) finish(true);
        super.onDetachedFromWindow();
    }

    /** What the voice screen is told about a recording. */
    public interface AudioFinishRecorderListener {
        /** A finished recording: its length in seconds and its file. */
        void onFinish(float seconds, String filePath);

        /** The whole seconds recorded so far. */
        void showtime(int time);

        /** The recording was released before one second. */
        void tooShort();

        /** The hint for the finger: recording, about to cancel, or idle. */
        void shouzhizhuangtai(String shouzhizhuangtai);
    }
}
