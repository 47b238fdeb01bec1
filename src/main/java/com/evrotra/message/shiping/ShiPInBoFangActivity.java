package com.evrotra.message.shiping;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.BasePresenter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 视频播放: plays the chat video whose address is the "url" extra in a JCVideoPlayerStandard; the
 * player's own start button starts it. Leaving the screen releases the player.
 */
public class ShiPInBoFangActivity extends BaseActivity {
    ImageView imageFanhui;
    JCVideoPlayerStandard videoplayer;

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_shipinbofang;
    }

    @Override
    protected void intView() {
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            showToast("该视频已失效");
            finish();
            return;
        }
        videoplayer.setUp(url, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A full-screen player goes back to normal first.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }
}
