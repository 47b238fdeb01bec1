/*
 * Shows a web page inside the app. intView reads the url and title extras, turns on scripting and
 * fit-to-screen layout, and installs two clients: one keeps navigation inside this WebView and
 * shows the progress bar between page start and finish, the other fills in the progress and the
 * page title. Back first walks the WebView history and closes the screen only at the first page;
 * the back image closes the screen at once. onDestroy stops and destroys the WebView before the
 * activity goes.
 */
package com.evrotra.base;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrotra.R;

/**
 * Shows the page named by the "url" extra (agreements, help pages). Links open inside the
 * screen; the title follows the page's title, and back goes back in the page history first.
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Bound by WebViewActivity_ViewBinding before intView runs.
     */
    ImageView imageFanhui;
    TextView tvTitle;
    ProgressBar pbLoad;
    WebView webview;

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void intView() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // A title given by the caller wins; the page's own title is used only when this extra is
        // empty.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        WebSettings settings = webview.getSettings();
        // Pages that need scripts or DOM storage do not work without these two settings.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lays the page out at its own viewport width and zooms out so the whole width fits on
        // screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps it in this WebView instead of
                // handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown again at every page start, including links followed inside the page.
                pbLoad.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pbLoad.setVisibility(View.GONE);
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, matching the progress bar's default maximum.
                pbLoad.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Checks the extra again on every title, so a title the caller gave is never
                // replaced.
                if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                    tvTitle.setText(title);
                }
            }
        });
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        } else {
            // Without a URL the screen stays blank and only shows this toast.
            showToast("链接无效");
        }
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
        // At the first page canGoBack is false, so back closes the screen.
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            // Done before super.onDestroy so loading stops and the WebView's resources are freed
            // while the activity still exists.
            webview.stopLoading();
            webview.destroy();
        }
        super.onDestroy();
    }
}
