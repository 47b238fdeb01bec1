/*
 * Splash screen that decides where the app goes next. intView applies the saved push preference,
 * sizes the splash image to the screen and gets a config string. A cached encrypted copy is
 * decrypted; otherwise the presenter fetches it, and getHostIPSuccess caches the encrypted form
 * and decrypts it. jinruyemian parses the config into a shared bean, sets the data key and, on
 * first run, shows an agreement dialog. Every path that gets a bean reaches xiayibu, which after a
 * delay opens login or the main screen, optionally followed by the gesture-password check.
 */
package com.evrotra.startpage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.BarHide;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.evrotra.AppContent;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.StartPageCallBack;
import com.evrotra.db.CardService;
import com.evrotra.login.activity.LogInActivity;
import com.evrotra.login.bean.UserBean;
import com.evrotra.net.L;
import com.evrotra.personalcenter.activity.YanZhengShouShiMiMaActivity;
import com.evrotra.personalcenter.bean.UserInfoBean;
import com.evrotra.progressdialog.FuWuXieYiAlertDialog;
import com.evrotra.prsenter.StartPagePrsenter;
import com.evrotra.utils.Aes.AES;
import com.evrotra.utils.Aes.AESRandomKey;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.SPUtilsT;
import com.evrotra.view.FullScreenImageView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public class StartPageActivity extends BaseActivity<StartPageCallBack, StartPagePrsenter> implements StartPageCallBack {
    private Subscription disposable;
    FullScreenImageView image;
    LinearLayout ll;

    @Override
    public StartPagePrsenter initPresenter() {
        return new StartPagePrsenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_starpath;
    }


    @Override
    protected void intView() {
        // The flag defaults to true, so push stays on until the key is stored as false.
        boolean islaqi = getSharedPreferences("XinXiaoXI", Context.MODE_PRIVATE).getBoolean("islaqi", true);
        if (islaqi) {
            JPushInterface.resumePush(getApplicationContext());
        } else {
            JPushInterface.stopPush(getApplicationContext());
        }

        ViewGroup.LayoutParams params = image.getLayoutParams();
        // Uses the display metrics so the image covers the whole screen whatever the layout says.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // 为ImageView设置自定义大小
        params.width = width;
        params.height = height;
        image.setLayoutParams(params);
        Glide.with(this).load(R.mipmap.splash).apply(RequestOptionsUtils.getchuoyichuo(this)).into(image);
        AppContent.cardServicel = new CardService(this);
        immersionBar.fullScreen(true).
                hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .transparentNavigationBar()
                .reset()
                .init();


        // When a launcher MAIN intent lands in an already running task, this extra instance closes
        // instead of restarting the startup flow.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        String ipaddress = getSharedPreferences("IP", Context.MODE_PRIVATE).getString("ip", "");

        // An empty cached value or a failed decryption both fall back to fetching from the server,
        // and the fetched value then overwrites the cache.
        if (TextUtils.isEmpty(ipaddress))
            presenter.getHostIP();
        else {
            String decrypt = AES.getInstance().decrypt(ipaddress);
            if (TextUtils.isEmpty(decrypt)) {
                presenter.getHostIP();
            } else {
                jinruyemian(decrypt);
            }

        }


    }


    @Override
    public void getHostIPSuccess(String ip) {
        String decrypt = AES.getInstance().decrypt(ip);
        // 解密结果含数据密钥，不写入日志
        L.i("f返回的结果地址=================");
        SharedPreferences.Editor edit = getSharedPreferences("IP", Context.MODE_PRIVATE).edit();
        // The encrypted string is cached, not the decrypted one; intView decrypts it again on each
        // later launch.
        edit.putString("ip", ip);
        edit.commit();

        jinruyemian(decrypt);
    }

    private void jinruyemian(String s) {
        AppContent.setBean(JSON.parseObject(s, IPBean.class));

        // A null parse result means the config is unusable: an error toast is shown, and after one
        // second System.exit is called.
        if (AppContent.getBean() == null) {
            showToast("网络错误");
            disposable = Observable.timer(1, TimeUnit.SECONDS).subscribe(aLong -> {
                System.exit(0);
                L.i("获取结果====" + s);
                startActivity(new Intent(this, LogInActivity.class));
                this.finish();
            });
            return;
        }
        // Reached only with a non-null bean, since the key is read from it.
        AESRandomKey.getInstance().setsKey(AppContent.getBean().getAesdatakey());

        SharedPreferences shera = getSharedPreferences("ISFRIST", Context.MODE_PRIVATE);
        // Defaults to true on first run. Both buttons store false and continue the same way, so
        // the dialog appears once whichever is chosen.
        boolean isfrist = shera.getBoolean("isfrist", true);
        if (isfrist) {

            new FuWuXieYiAlertDialog(this).builder().setTitle("服务协议与隐私政策").setMsg("请你务必审慎阅读,充分理解“用户服务协议”和“隐私政策”各条款。\n你可阅读").setPositiveButton("同意", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences.Editor edit = shera.edit();
                    edit.putBoolean("isfrist", false);
                    edit.commit();
                    xiayibu();
                }
            }).setNegativeButton("暂不使用", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences.Editor edit = shera.edit();
                    edit.putBoolean("isfrist", false);
                    edit.commit();
                    xiayibu();
                }
            }).show();
        } else {
            xiayibu();
        }


    }

    private void xiayibu() {
        // The three-second delay keeps the splash visible; everything below runs when the timer
        // fires.
        disposable = Observable.timer(3, TimeUnit.SECONDS).subscribe(aLong -> {
            if (SPUtilsT.getareas(context)) {
                presenter.areas();
            }
            SharedPreferences sp = context.getSharedPreferences("USER", Context.MODE_APPEND);
            String userinfo = sp.getString("userinfo", "");
            String userInfoDetails = sp.getString("userinfoDetails", "");
            Intent intent;
            boolean isshoushimima = false;
            // An empty stored user means login opens. Otherwise the saved user and any details are
            // restored into AppContent, and the uid is registered as the alias with each of the
            // three push clients.
            if (TextUtils.isEmpty(userinfo)) {
                intent = new Intent(this, LogInActivity.class);

            } else {
                UserBean userBean = JSON.parseObject(userinfo, UserBean.class);
                if (!TextUtils.isEmpty(userInfoDetails)) {
                    AppContent.userInfoBean = JSON.parseObject(userInfoDetails, UserInfoBean.class);
                }
                AppContent.userBean = userBean;
                isshoushimima = true;
                intent = new Intent(this, MainActivity.class);
                JPushInterface.setAlias(getApplicationContext(), 0, AppContent.userBean.getUid());
                com.xiaomi.mipush.sdk.MiPushClient.setAlias(getApplication(), AppContent.userBean.getUid(), null);
                PushClient.getInstance(getApplicationContext()).bindAlias(AppContent.userBean.getUid(),null);
            }
            startActivity(intent);
            // The gesture check applies only to a restored user with the lock option on; it is
            // started 200 ms after the main screen.
            if (isshoushimima) {
                boolean yingyongsuo = getSharedPreferences("logintext", Context.MODE_PRIVATE).getBoolean("yingyongsuo", false);
                if (yingyongsuo) {
                    Observable.timer(200, TimeUnit.MILLISECONDS).subscribe(t -> {
                        startActivity(new Intent(this, YanZhengShouShiMiMaActivity.class));
                    });
                }
            }

            // Finishing right after starting the next screen keeps back navigation from returning
            // to the splash.
            this.finish();
        });
    }


    @Override
    public void getHostIPFail(String s) {

    }

    @Override
    public void doNext(long s) {

    }

}
