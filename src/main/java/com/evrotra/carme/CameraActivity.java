/*
 * Camera screen that only shows a notice and a back button. intView sets the notice text, and the
 * back image, the only control, closes the screen through onViewClicked.
 */
package com.evrotra.carme;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.BasePresenter;

/**
 * 拍摄: stand-in for the camera screen. The camera is a device this build does not drive, so the
 * screen only says so and closes; it posts no CameraBean, and the chat that opened it sends
 * nothing.
 */
public class CameraActivity extends BaseActivity {
    ImageView imageFanhui;
    TextView tvTishi;

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_camera;
    }

    @Override
    protected void intView() {
        // Only the notice is set here; nothing else on the screen changes.
        tvTishi.setText("相机不可用");
    }

    /**
     * The only id handled is the back image; taps from any other view are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
        }
    }
}
