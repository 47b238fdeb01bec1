/*
 * Displays a help document passed in the "bean" extra. Its title goes into tvTitle, and its
 * content is shown twice: as rich HTML in tvContext and as an HTML page in the WebView. The
 * presenter is an empty anonymous BasePresenter, so no request is made, and the back view only
 * closes the activity.
 */
package com.evrotra.message.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.BasePresenter;
import com.evrotra.message.bean.XiaoXianXianZhuShouBean;
import com.evrotra.utils.RichTextUtils;

public class BangZhuWenDangXiangQingActivity extends BaseActivity {


    RelativeLayout imageFanhui;
    TextView tvTitle;
    RelativeLayout rltitle;
    TextView tvContext;
    WebView webview;
    private XiaoXianXianZhuShouBean xiaoXianXianZhuShouBean;

    @Override
    public void doNext(long number) {

    }

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_bangzhuwendangxiangqing;
    }

    @Override
    protected void intView() {

        // Precondition: the Intent must carry the "bean" extra and its content must be non-null,
        // since trim() is called on the content twice.
        xiaoXianXianZhuShouBean = (XiaoXianXianZhuShouBean) getIntent().getExtras().get("bean");
        tvTitle.setText(xiaoXianXianZhuShouBean.getTitle());

        RichTextUtils.showRichHtmlWithImageContent(tvContext, xiaoXianXianZhuShouBean.getContent().trim());

        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }


        });
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With a null base URL, the trimmed content is loaded as an HTML string in UTF-8 with no
        // history URL.
        webview.loadDataWithBaseURL(null, xiaoXianXianZhuShouBean.getContent().trim(), "text/html", "utf-8", null);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        finish();
    }
}
