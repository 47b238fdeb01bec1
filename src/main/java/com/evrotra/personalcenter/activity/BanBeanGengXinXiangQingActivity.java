/*
 * Shows the details of a version-update record passed in the "bean" extra and lets the user
 * download and install the package. intView fills the title and content and shows the update
 * button only when the installed version code is lower than the record's version code. A click on
 * that button opens the progress dialog and starts a download. The download listener posts
 * messages to handlersss, which updates or closes the dialog. A finished download goes straight to
 * installAPK, which hands the file to the system installer.
 */
package com.evrotra.personalcenter.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.BanBeanGengXinXiangQingCallBack;
import com.evrotra.net.DownloadUtil;
import com.evrotra.net.L;
import com.evrotra.personalcenter.bean.BanBeanGengXinBean;
import com.evrotra.progressdialog.XiaZaidialog;
import com.evrotra.prsenter.BanBeanGengXinXiangQingPrsenter;
import com.evrotra.utils.Utils;

import java.io.File;
import java.math.BigDecimal;

public class BanBeanGengXinXiangQingActivity extends BaseActivity<BanBeanGengXinXiangQingCallBack, BanBeanGengXinXiangQingPrsenter> {

    ImageView imageFanhui;
    RelativeLayout rltitle;
    TextView tvBanbenhao;
    TextView tvContext;
    TextView tvGenxinbanben;
    RelativeLayout rlFanhui;
    /**
     * Update record read from the launching intent; later clicks use its download URL.
     */
    private BanBeanGengXinBean banBeanGengXinBean;
    /**
     * Created lazily by xianshixiazaikuang and reused for every later download.
     */
    private XiaZaidialog xiaZaidialog;
    /**
     * Last percentage received from the download listener, reset to 0 whenever the dialog is
     * reopened.
     */
    private int progress;

    @Override
    public BanBeanGengXinXiangQingPrsenter initPresenter() {
        return new BanBeanGengXinXiangQingPrsenter();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_banbengengxinxiangqin;
    }

    @Override
    protected void intView() {
        Bundle extras = getIntent().getExtras();
        banBeanGengXinBean = (BanBeanGengXinBean) extras.get("bean");
        tvBanbenhao.setText("鱼八九" + banBeanGengXinBean.getVersion_no() + "更新情况");
        tvContext.setText(banBeanGengXinBean.getContent());
        String appVersionCode = Utils.getAppVersionCode(this);
        L.i("版本号=====" + appVersionCode);
        // BigDecimal throws NumberFormatException if the version string is not a plain number, so
        // a non-numeric version code stops the view setup here.
        BigDecimal bigDecimal = new BigDecimal(appVersionCode);
        double v = bigDecimal.doubleValue();
        // Example: installed "12" gives 12.0, and a record version_code of 13 shows the button; 13
        // or lower hides it.
        if (v < banBeanGengXinBean.getVersion_code()) {
            tvGenxinbanben.setVisibility(View.VISIBLE);
        } else {
            tvGenxinbanben.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void doNext(long number) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.tv_genxinbanben:
                // Runs before the download starts, so xiaZaidialog already exists when the first
                // progress message reaches handlersss.
                xianshixiazaikuang();
                DownloadUtil.get().download(banBeanGengXinBean.getDownload_url(), "鱼八九", new DownloadUtil.DownloadListener() {
                    @Override
                    public void onDownloadSuccess(String paths) {
                        String path = paths;
                        installAPK(path);
                    }

                    @Override
                    public void onDownloading(int progresss) {
                        L.i("progress=====" + progresss);

                        // Progress goes through the handler rather than straight to the dialog, so
                        // the dialog is only touched on the main thread, whichever thread calls
                        // the listener.
                        Message message = new Message();
                        message.what = 10;
                        message.obj = progresss;
                        handlersss.sendMessage(message);
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        L.i("progress=====报错了" + e.toString());
                        handlersss.sendEmptyMessage(11);

                    }
                });
                break;
        }
    }

    /**
     * Has no explicit Looper, so it binds to the thread that builds the activity. What 10 carries
     * an Integer percentage; what 11 reports failure. Returning false lets Handler's own
     * handleMessage run afterwards.
     */
    private Handler handlersss = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            int what = message.what;
            switch (what) {
                case 10:
                    Integer progresss = (Integer) message.obj;
                    progress = progresss;
                    xiaZaidialog.setNumberProgressBar(progress);
                    // Only an exact 100 closes the dialog. For example, 99 leaves it open with the
                    // bar at 99.
                    if (progress == 100) {
                        xiaZaidialog.dismiss();
                    }
                    break;
                case 11:
                    // Guards against a failure message arriving when the dialog was never created.
                    if (xiaZaidialog != null) {
                        xiaZaidialog.dismiss();
                    }
                    showToast("下载失败");
                    break;
            }
            return false;
        }
    });

    private void xianshixiazaikuang() {
        if (xiaZaidialog == null) {
            xiaZaidialog = new XiaZaidialog(this);
        }
        // Resetting the bar and the field keeps a second download from starting at the previous
        // percentage.
        xiaZaidialog.setNumberProgressBar(0);
        progress = 0;
        xiaZaidialog.show();
    }

    /**
     * 安装方法
     */

    public void installAPK(String paths) {
        String path = paths;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //参数三 清单文件中provider的authorities属性
            Uri apkuri = FileProvider.getUriForFile(context,
                    context.getApplicationContext().getPackageName() + ".provider",
                    new File(path));
            intent.setDataAndType(apkuri, "application/vnd.android.package-archive");
        } else {
            Uri uri = Uri.fromFile(new File(path));
            // setFlags replaces all flags, so this branch carries NEW_TASK and no URI grant. A
            // plain file URI needs no grant.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri,
                    "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }
}
