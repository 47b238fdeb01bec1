/*
 * Hosts the four-tab main screen and acts as the hub for the chat socket. Tab clicks go through
 * showFragment, which creates any missing fragment in id_content and then only hides and shows
 * them. Frames from WebSocketManager arrive in onMessage and xiaoxichuli, which decrypts the
 * payload, stores it through AppContent.cardServicel, acknowledges it over the socket with
 * huichuan and fans the result out on EventBus. Results of MainPrsenter requests come back through
 * the MainCallBack methods: host-address refresh, scanned codes, order delivery and version checks
 * with APK download. Badge refreshes and session teardown requested from the socket path go
 * through Handler messages, and session data lives in static AppContent fields shared with the
 * rest of the app.
 */
package com.evrotra;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.base.ShiForJinRuQianDuanBean;
import com.evrotra.callback.MainCallBack;
import com.evrotra.home.activity.ChuRangXianWUActivity;
import com.evrotra.home.bean.ChongXinDengLuBean;
import com.evrotra.home.fragment.MuchFragment;
import com.evrotra.login.activity.LogInActivity;
import com.evrotra.maillist.fragment.MailListFragment;
import com.evrotra.message.activity.AddGroupActivity;
import com.evrotra.message.activity.FriendDetailsActivity;
import com.evrotra.message.activity.QunLiaoActivity;
import com.evrotra.message.bean.AddFriendBean;
import com.evrotra.message.bean.AddGroupBean;
import com.evrotra.message.bean.DanLiaoFaSongZhiHouZijiHuidiao;
import com.evrotra.message.bean.DanLiaoMessageBean;
import com.evrotra.message.bean.FaBuQunGongGaoBean;
import com.evrotra.message.bean.FriendDetailsBean;
import com.evrotra.message.bean.HaoYouBean;
import com.evrotra.message.bean.MessageListBean;
import com.evrotra.message.bean.QunGongGaoBean;
import com.evrotra.message.bean.QunLiaoFaSongZhiHouZijiHuidiao;
import com.evrotra.message.bean.SaoMaBean;
import com.evrotra.message.bean.SaoMiaoXiangCeerWeiMaBean;
import com.evrotra.message.bean.XiTongXiaoXiBean;
import com.evrotra.message.bean.XiaoXiHaoYouShenQinBean;
import com.evrotra.message.fragment.MessageFragment;
import com.evrotra.net.DownloadUtil;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.websocket.IReceiveMessage;
import com.evrotra.personalcenter.bean.BanBeanGengXinBean;
import com.evrotra.personalcenter.bean.XiaoFeiQuanCodeBean;
import com.evrotra.personalcenter.fragment.PersonaCenterFragment;
import com.evrotra.progressdialog.AlertDialog;
import com.evrotra.progressdialog.XiaZaidialog;
import com.evrotra.prsenter.MainPrsenter;
import com.evrotra.startpage.IPBean;
import com.evrotra.utils.ActivityUtils;
import com.evrotra.utils.Aes.AES;
import com.evrotra.utils.Aes.AESRandomKey;
import com.evrotra.utils.HuanCunXingXi;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.Utils;
import com.evrotra.utils.WebSocketManager;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;

/**
 * Serves both as the view callback MainPrsenter reports to and as the IReceiveMessage listener
 * handed to WebSocketManager.init(this), so presenter results and socket frames all land on this
 * one instance.
 */
public class MainActivity extends BaseActivity<MainCallBack, MainPrsenter> implements IReceiveMessage, MainCallBack {
    /**
     * Container that showFragment targets: every fragment is added to id_content and switching
     * tabs only toggles visibility, so a fragment keeps its state across switches.
     */
    @BindView(R.id.id_content)
    FrameLayout idContent;
    /**
     * Icons and labels come in one pair per tab; setbeijingyanse repaints all four pairs on every
     * switch, so a new tab needs an entry there as well as in qiehuan and showFragment.
     */
    @BindView(R.id.image_xiaoxian)
    ImageView imageXiaoxian;
    @BindView(R.id.image_xiaoxi)
    ImageView imageXiaoxi;
    @BindView(R.id.image_tonguxnlu)
    ImageView imageTonguxnlu;
    @BindView(R.id.image_my)
    ImageView imageMy;
    @BindView(R.id.tvXiaoxian)
    TextView tvXiaoxian;
    @BindView(R.id.tvXiaoxi)
    TextView tvXiaoxi;
    @BindView(R.id.tvTongxunlu)
    TextView tvTongxunlu;
    @BindView(R.id.tvMy)
    TextView tvMy;
    /**
     * The ids onViewClicked recognises are the rl_* containers, not these ll_* layouts.
     */
    @BindView(R.id.ll_xiaoxian)
    LinearLayout llXiaoxian;
    @BindView(R.id.ll_xiaoxi)
    LinearLayout llXiaoxi;
    @BindView(R.id.ll_tongxunlu)
    LinearLayout llTongxunlu;
    @BindView(R.id.ll_my)
    LinearLayout llMy;
    @BindView(R.id.im_xianyu)
    ImageView imagexianyu;
    @BindView(R.id.rl_my)
    RelativeLayout rlMy;
    /**
     * Badge written by setnum from cardServicel.getcontxt(); it is hidden when that count is 0.
     */
    @BindView(R.id.tvHaoyoushenqingNumber)
    TextView tvHaoyoushenqingNumber;
    /**
     * Badge written by both setxiaoxinum and setnum; in onResume setxiaoxinum runs last, so its
     * result is what stays on screen.
     */
    @BindView(R.id.tvXiaoxiNumber)
    TextView tvXiaoxiNumber;
    @BindView(R.id.rl_xiaoxian)
    RelativeLayout rlXiaoxian;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout rlXiaoxi;
    @BindView(R.id.rl_tongxunlu)
    RelativeLayout rlTongxunlu;
    @BindView(R.id.rl_fabu)
    RelativeLayout rlFabu;

    /**
     * Static, so one Ringtone is shared by every MainActivity instance and every playSound call;
     * it is built from the application context, so it holds no reference to a particular activity.
     */
    private static Ringtone mRingtone;
    /**
     * Plays the notification tone unless muted. The map loaded as music holds Boolean flags: the
     * entry under the logged-in user's uid is a master switch where false means silent, and the
     * entry under uid (a sender uid or a gid) mutes that chat when true. Example: {own uid → true,
     * "42" → true} with uid "42" returns without sound; {own uid → false} silences every chat.
     * synchronized keeps two callers from creating the ringtone at the same time.
     */
    public synchronized void playSound(Context context, String uid) {
        try {
            Map<String, Boolean> music = Utils.getHashMapData(MainActivity.this, "music");
            boolean soundOff = false;
            // A missing entry for the own uid counts as sound on; only an explicit false turns it
            // off.
            if (music.containsKey(AppContent.userBean.getUid())) {
                soundOff = !music.get(AppContent.userBean.getUid());
            }
            if (soundOff) {
                return;
            }
            boolean chatMuted = false;
            // A chat without an entry is treated as not muted.
            if (music.containsKey(uid)) {
                chatMuted = music.get(uid);
            }
            if (chatMuted) {
                return;
            }

            // Lazy creation: the tone is the raw resource tishiyin, addressed through an
            // android.resource URI built from the package name.
            if (mRingtone == null) {
                Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.tishiyin);
                mRingtone = RingtoneManager.getRingtone(context.getApplicationContext(), uri);
            }
            // Skipping play while the tone is already sounding keeps a burst of messages from
            // restarting it again and again.
            if (!mRingtone.isPlaying()) {
                mRingtone.play();
            }
        } catch (Exception ex) {
            // Any failure, such as a null map or a null AppContent.userBean, is logged and
            // dropped, so the message handling that called this keeps going.
            L.i("播放声音问题====" + ex.toString());

        }
    }

    /**
     * Created during field initialisation on the main thread with no explicit Looper, so it runs
     * there; its only job is clearing isExit when the delayed message posted by exit() arrives.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    /**
     * The fragment references are cached so showFragment can show and hide the same instances;
     * intView refills them from the FragmentManager after a recreation, so restored fragments are
     * reused instead of added a second time.
     */
    private FragmentManager fragmentManager;
    private MuchFragment muchFragment;
    private MessageFragment messageFragment;
    private MailListFragment mailListFragment;
    private PersonaCenterFragment personaCenterFragment;
    /**
     * Holds the subscription of the most recent acknowledgement timer started by huichuan; each
     * call replaces it.
     */
    private Subscription disposable;
    private AlertDialog alertDialog;
    private Animation mAnimation;


    @Override
    public MainPrsenter initPresenter() {
        return new MainPrsenter();
    }

    /**
     * Startup sequence: request the contact list, point WebSocketManager at the first ws address
     * from HuanCunXingXi's cached bean and connect with this activity as listener, register on
     * EventBus, recover fragments the FragmentManager restored, then show tab 1. EventBus.register
     * delivers pending sticky events for the subscribed types at once, so those handlers can run
     * before the first tab is shown. Example: after a process restart the manager already holds a
     * MuchFragment, so muchFragment is taken from it and showFragment only shows it.
     */
    @Override
    protected void intView() {
        //发送通讯录
        Map<String, String> map2 = new TreeMap<>();
        // uid and token go into a TreeMap, so the map handed to MapProcessingUtils.getMap is
        // ordered by key; every request map built in this class follows the same pattern.
        map2.put("uid", AppContent.userBean.getUid());
        map2.put("token", AppContent.userBean.getToken());
        presenter.mailList(MapProcessingUtils.getInstance().getMap(map2));
        // get(0) takes the first ws address; an empty list throws here before any socket is
        // created.
        WebSocketManager.getInstance().setWSURL(HuanCunXingXi.getInstance().getBean().getWs().get(0));
        WebSocketManager.getInstance().init(this);
        AppContent.finishqiyuActivity(MainActivity.class);
        EventBus.getDefault().register(this);//注册
        fragmentManager = getSupportFragmentManager();
        // getFragments() lists fragments the manager already holds; on a fresh start it is empty
        // and every field stays null until hideFragments creates them.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof MuchFragment) {
                muchFragment = (MuchFragment) fragment;
            } else if (fragment instanceof MessageFragment) {
                messageFragment = (MessageFragment) fragment;
            } else if (fragment instanceof MailListFragment) {
                mailListFragment = (MailListFragment) fragment;
            } else if (fragment instanceof PersonaCenterFragment) {
                personaCenterFragment = (PersonaCenterFragment) fragment;
            }
        }
        showFragment(1);
    }

    private void huichuan(JSONObject jsonObject) {
        // Acknowledges a received item to the server with a frame of type notice, the item's msgid
        // and smsid copied from the payload, and the session token and uid, passed through
        // MapProcessingUtils.getMap and serialised with fastjson. A missing msgid or smsid becomes
        // the text null, because opt returns null and string concatenation prints it.
        // Observable.timer with zero delay hands the send to RxJava's default timer scheduler
        // instead of running it inside the caller.
        disposable = Observable.timer(0, TimeUnit.SECONDS)
                .subscribe(aLong -> {
                    Map<String, String> map1 = new TreeMap<>();
                    map1.put("type", "notice");
                    map1.put("msgid", jsonObject.opt("msgid") + "");
                    map1.put("smsid", jsonObject.opt("smsid") + "");
                    map1.put("token", AppContent.userBean.getToken());
                    map1.put("uid", AppContent.userBean.getUid());
                    String s3 = JSON.toJSON(MapProcessingUtils.getInstance().getMap(map1)).toString();
                    WebSocketManager.getInstance().sendMessage(s3);
                });
    }

    /**
     * Splits a pipe-separated payload. The pattern [|] is a character class because a bare | is
     * regex alternation and would split between every character. Example: "a|b|c" gives [a, b, c];
     * "abc" has no pipe and gives null; "a|" gives [a], since split drops trailing empty strings.
     */
    private String[] panduanshidoubaohan(String message) {
        String[] sj = null;
        if (message.indexOf("|") != -1) {
            sj = message.split("[|]");
        }
        return sj;
    }

    /**
     * Switches to tab p (1 MuchFragment, 2 MessageFragment, 3 MailListFragment, 4
     * PersonaCenterFragment) in one transaction. hideFragments runs first and creates and adds any
     * missing fragment, so by the time the switch runs the chosen fragment exists and is shown,
     * and the hide and show operations land in a single commit. A p outside 1–4 leaves every
     * fragment hidden and the tab bar unchanged.
     */
    public void showFragment(int p) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //先隐藏所有Fragment
        hideFragments(transaction);
        qiehuan(p);
        switch (p) {
            case 1:
                if (muchFragment == null) { //新创建
                    muchFragment = new MuchFragment();
                    transaction.add(R.id.id_content, muchFragment);
                } else {//显示已创建
                    transaction.show(muchFragment);
                }
                break;
            case 2:
                if (messageFragment == null) {//新创建
                    messageFragment = new MessageFragment();
                    transaction.add(R.id.id_content, messageFragment);
                } else {//显示已创建
                    transaction.show(messageFragment);
                }
                break;
            case 3:
                if (mailListFragment == null) {//新创建
                    mailListFragment = new MailListFragment();
                    transaction.add(R.id.id_content, mailListFragment);
                } else {//显示已创建
                    transaction.show(mailListFragment);
                }
                break;
            case 4:
                if (personaCenterFragment == null) {//新创建
                    personaCenterFragment = new PersonaCenterFragment();
                    transaction.add(R.id.id_content, personaCenterFragment);
                } else {//显示已创建
                    transaction.show(personaCenterFragment);
                }
                break;
        }
        // commit only schedules the transaction; the add, hide and show operations are applied
        // later on the main thread, not before this method returns.
        transaction.commit();
    }

    /**
     * Ensures all four fragments exist, adding any missing one to id_content, then hides all of
     * them. On a fresh start the first call therefore adds all four at once, and later calls only
     * hide.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (muchFragment == null) {
            muchFragment = new MuchFragment();
            transaction.add(R.id.id_content, muchFragment);
        }
        if (messageFragment == null) {
            messageFragment = new MessageFragment();
            transaction.add(R.id.id_content, messageFragment);
        }
        if (mailListFragment == null) {
            mailListFragment = new MailListFragment();
            transaction.add(R.id.id_content, mailListFragment);
        }
        if (personaCenterFragment == null) {
            personaCenterFragment = new PersonaCenterFragment();
            transaction.add(R.id.id_content, personaCenterFragment);
        }
        transaction.hide(muchFragment);
        transaction.hide(messageFragment);
        transaction.hide(mailListFragment);
        transaction.hide(personaCenterFragment);
    }

    /**
     * Maps a tab index to the icon and label to highlight; any other value does nothing, so the
     * previous highlight stays.
     */
    private void qiehuan(int position) {
        switch (position) {
            case 1:
                setbeijingyanse(imageXiaoxian, tvXiaoxian, position);
                break;
            case 2:
                setbeijingyanse(imageXiaoxi, tvXiaoxi, position);
                break;
            case 3:
                setbeijingyanse(imageTonguxnlu, tvTongxunlu, position);
                break;
            case 4:
                setbeijingyanse(imageMy, tvMy, position);
                break;

        }
    }

    /**
     * Highlights one tab. Every icon is first reset to its normal drawable and every label to
     * black, then the given label gets the selected colour and the given ImageView gets the _pre
     * drawable for position. The reset must come first: the final Glide load into the selected
     * view replaces the normal-icon request issued for that same view a few lines earlier.
     * Example: position 2 resets all four, then loads tab_message_pre into imageXiaoxi.
     */
    private void setbeijingyanse(ImageView view, TextView textView, int position) {
        Glide.with(this).load(R.mipmap.tab_home).apply(RequestOptionsUtils.getchuoyichuo(this, imageXiaoxian)).into(imageXiaoxian);
        Glide.with(this).load(R.mipmap.tab_message).apply(RequestOptionsUtils.getchuoyichuo(this, imageXiaoxi)).into(imageXiaoxi);
        Glide.with(this).load(R.mipmap.tab_tongxunlu).apply(RequestOptionsUtils.getchuoyichuo(this, imageTonguxnlu)).into(imageTonguxnlu);
        Glide.with(this).load(R.mipmap.tab_gerenzhongxin).apply(RequestOptionsUtils.getchuoyichuo(this, imageMy)).into(imageMy);
        tvXiaoxian.setTextColor(getResources().getColor(R.color.black));
        tvXiaoxi.setTextColor(getResources().getColor(R.color.black));
        tvTongxunlu.setTextColor(getResources().getColor(R.color.black));
        tvMy.setTextColor(getResources().getColor(R.color.black));
        textView.setTextColor(getResources().getColor(R.color.shouyedaohanglaxuanzhong));
        // The default keeps a valid drawable if position is outside 1–4, though qiehuan only calls
        // this with 1–4.
        int id = R.mipmap.tab_home_pre;
        switch (position) {
            case 1:
                id = R.mipmap.tab_home_pre;
                break;
            case 2:
                id = R.mipmap.tab_message_pre;
                break;
            case 3:
                id = R.mipmap.tab_tongxunlu_pre;
                break;
            case 4:
                id = R.mipmap.tab_gerenzhongxin_pre;
                break;
        }
        Glide.with(this).load(id).apply(RequestOptionsUtils.getchuoyichuo(this, view)).into(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; until this runs every view field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering to a destroyed
        // activity; it pairs with the register call in intView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Static, so the double-press window is shared across MainActivity instances.
     */
    private static boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to exit(); the method returns false for every key and super.onKeyDown is
        // not called, so no base-class key handling runs here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return false;
    }

    /**
     * Two-press exit within 2 seconds. The first press sets isExit and posts message 0 to handler
     * with a 2000 ms delay, and that handler clears isExit. Example: press at t=0 and again at
     * t=1500 → second branch; if the second press comes at t=2500, isExit was already cleared, so
     * the toast shows again and a new window starts.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            showToast("再按一次退出程序");
            // 利用handler延迟发送更改状态信息
            handler.sendEmptyMessageDelayed(0, 2000);
        } else {
            // Sends the user to the home screen first; System.exit(0) then ends the whole process,
            // not just this activity.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            System.exit(0);
        }
    }

    /**
     * Reached after presenter.getHostIP, which xiaoxichuli triggers on a code 0 frame. sign is an
     * encrypted payload: AES decrypts it into the IPBean stored in AppContent, and its aesdatakey
     * becomes the AESRandomKey key that xiaoxichuli later uses to decrypt the data field of each
     * frame. The still-encrypted sign is persisted under ip in the IP preferences, then the socket
     * is closed and reopened.
     */
    @Override
    public void getHostIPSuccess(String sign) {
        AppContent.setBean(JSON.parseObject(AES.getInstance().decrypt(sign), IPBean.class));
        //设置aes加密随机密钥
        AESRandomKey.getInstance().setsKey(AppContent.getBean().getAesdatakey());
        //保存加密后的数据
        SharedPreferences sp = this.getSharedPreferences("IP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("ip", sign);
        // commit writes to disk synchronously before returning, on the main thread.
        editor.commit();
        // Closing first makes the reconnection start from a fresh socket; the new URL is read from
        // HuanCunXingXi's cached bean, not from the IPBean just stored.
        WebSocketManager.getInstance().close();
        //websocket重连
        WebSocketManager.getInstance().setWSURL(HuanCunXingXi.getInstance().getBean().getWs().get(0));
        WebSocketManager.getInstance().init(this);

    }

    @Override
    public void getHostIPFail(String msg) {
        showToast(msg);
    }

    /**
     * Routes a scanned-code result by json.getAct(), with data parsed by fastjson into the bean
     * type for that act: 3 opens FriendDetailsActivity with add_type 3, 4 opens a group screen, 6
     * redeems a code through orderdelivery. Any other act value does nothing.
     */
    @Override
    public void getcodeSuccess(ResJson json) {
        if (json.getAct() == 3) {
            AddFriendBean bean = JSON.parseObject(json.getData(), AddFriendBean.class);
            Intent intent = new Intent(this, FriendDetailsActivity.class);
            intent.putExtra("add_type", "3");
            intent.putExtra("bean", bean);
            startActivity(intent);
        } else if (json.getAct() == 4) {
            AddGroupBean bean = JSON.parseObject(json.getData(), AddGroupBean.class);
            Intent intent;
            // is_group 1 goes straight into QunLiaoActivity with ctype 1 and the group's id and
            // name; any other value opens AddGroupActivity with the whole bean.
            if (bean.getIs_group() == 1) {
                intent = new Intent(this, QunLiaoActivity.class);
                intent.putExtra("ctype", "1");
                intent.putExtra("touid", bean.getId());
                intent.putExtra("name", bean.getName());
            } else {
                intent = new Intent(this, AddGroupActivity.class);
                intent.putExtra("bean", bean);
            }
            startActivity(intent);
        } else if (json.getAct() == 6) {
            XiaoFeiQuanCodeBean bean = JSON.parseObject(json.getData(), XiaoFeiQuanCodeBean.class);
            Map<String, String> map = new TreeMap<>();
            map.put("uid", AppContent.userBean.getUid());
            map.put("token", AppContent.userBean.getToken());
            map.put("order_id", bean.getOrder_id() + "");
            map.put("code", bean.getCode());
            // The outcome comes back through orderdeliverySuccess or orderdeliveryFail, each of
            // which only shows a toast.
            presenter.orderdelivery(MapProcessingUtils.getInstance().getMap(map));
        }


    }

    @Override
    public void getcodeFaile(String erro) {
        showToast(erro);
    }

    @Override
    public void orderdeliverySuccess(String msg) {
        showToast(msg);
    }

    @Override
    public void orderdeliveryFail(String msg) {
        showToast(msg);
    }

    /**
     * Compares the installed version code with the first entry of the list.
     * Utils.getAppVersionCode returns a string, which goes through BigDecimal to a double.
     * Example: installed "12" and server version_code 13 → 12.0 < 13, dialog shown; an equal or
     * higher installed code does nothing. An empty list makes get(0) throw, and a non-numeric
     * version string makes the BigDecimal constructor throw NumberFormatException.
     */
    @Override
    public void versionSuccess(ArrayList<BanBeanGengXinBean> banBean) {
        final BanBeanGengXinBean bean = banBean.get(0);
        String app = Utils.getAppVersionCode(this);
        L.i("版本号=====" + app);
        BigDecimal bigDecimal2 = new BigDecimal(app);
        if (bigDecimal2.doubleValue() < bean.getVersion_code()) {
            alertDialog = new AlertDialog(this)
                    .builder()
                    .setTitle("发现新版本")
                    .setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The button set through setNegativeButton starts the download of
                            // download_url and then opens the progress dialog.
                            DownloadUtil.get().download(bean.getDownload_url(), "星河", new DownloadUtil.DownloadListener() {
                                @Override
                                public void onDownloadSuccess(String path) {
                                    // installAPK is called directly from the callback, on whatever
                                    // thread DownloadUtil uses for it.
                                    installAPK(path);
                                }

                                @Override
                                public void onDownloading(int progress) {
                                    L.i("progress=====" + progress);
                                    Message m = new Message();
                                    m.what = 10;
                                    m.obj = progress;
                                    handlersss.sendMessage(m);
                                }

                                @Override
                                public void onDownloadFailed(Exception e) {
                                    // A failure posts what 11, which closes the progress dialog
                                    // and shows a toast.
                                    L.i("progress=====" + "报错了" + e.toString());
                                    handlersss.sendEmptyMessage(11);
                                }
                            });
                            xianshixiazaikuang();
                        }
                    });
            // When the update is optional a second button with an empty listener is added; when it
            // is forced only the download button exists and outside-touch cancelling is switched
            // off.
            if (bean.getIs_force_update() == 0) {//0是不强制更新，1是强制更新
                alertDialog.setMsg("是否更新?");
                alertDialog.setPositiveButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                alertDialog.setCanceledOnTouchOutside(false);
            }
            alertDialog.show();
        }


    }

    /**
     * Reused across downloads; progress mirrors the last value the handler applied to the bar.
     */
    private XiaZaidialog xiaZaidialog;
    private int progress;

    /**
     * Resets the bar to 0 before showing, so a second download does not start from the previous
     * run's value.
     */
    private void xianshixiazaikuang() {
        if (xiaZaidialog == null) {
            xiaZaidialog = new XiaZaidialog(this);
        }
        xiaZaidialog.setNumberProgressBar(0);
        progress = 0;
        xiaZaidialog.show();
    }

    /**
     * Main-thread handler for download events. what 10 sets the bar to the Integer in obj and
     * dismisses at exactly 100; what 11 dismisses and shows a failure toast. Example: values 98
     * and 99 keep the dialog open, 100 closes it. Returning false lets Handler.handleMessage run
     * afterwards, which does nothing by default.
     */
    private Handler handlersss = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 10) {
                progress = (int) msg.obj;
                xiaZaidialog.setNumberProgressBar(progress);
                if (progress == 100) {
                    xiaZaidialog.dismiss();
                }
            } else if (msg.what == 11) {
                xiaZaidialog.dismiss();
                showToast("下载失败");
            }
            return false;
        }
    });

    /**
     * Version-check failures are ignored: no dialog and no toast.
     */
    @Override
    public void versionFali(String msg) {

    }

    /***
     * 安装下载好的APK
     */
    public void installAPK(String apkPath) {
        // Refuses to install any archive whose package name differs from this app's, so a
        // mismatched or unreadable download is only logged.
        if (!isOwnPackageArchive(apkPath)) {
            L.i("安装包与当前应用不一致=====" + apkPath);
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) { //适配android7.0
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(apkPath));
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(uri, "application/vnd.android.package-archive");//设置Uri和类型
        } else {
            Uri uri = Uri.fromFile(new File(apkPath));
            // Below API 24 a plain file URI is used; setFlags replaces earlier flags, so only
            // NEW_TASK is set in this branch.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * getPackageArchiveInfo returns null when the file cannot be parsed as an APK, which counts as
     * not ours. Example: an archive whose manifest names another package gives false.
     */
    private boolean isOwnPackageArchive(String apkPath) {
        PackageInfo info = getPackageManager().getPackageArchiveInfo(apkPath, 0);
        return info != null && getPackageName().equals(info.packageName);
    }

    /**
     * Any request code counts: every OK result with data has its code extra sent to
     * presenter.getcode, whose result arrives in getcodeSuccess or getcodeFaile. A cancelled
     * result or null data sends nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        L.i("requestCode-===" + requestCode + "......resultCode====" + resultCode);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("code");
                Map<String, String> map2 = new TreeMap<>();
                map2.put("uid", "" + AppContent.userBean.getUid());
                map2.put("token", AppContent.userBean.getToken());
                map2.put("code", content);
                presenter.getcode(MapProcessingUtils.getInstance().getMap(map2));
            }
        }
    }

    /**
     * Sticky subscription: EventBus keeps the last posted event of this type and hands it to every
     * later registration unless it is removed, so a new MainActivity forwards it again. The text
     * is passed on as a SaoMaBean.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SaoMiaoXiangCeerWeiMaBean bean) {
        EventBus.getDefault().post(new SaoMaBean(bean.getMessage()));
    }

    /**
     * Reconnects only when the socket reports it is not connected: close, reset the URL to the
     * first ws address from HuanCunXingXi, init again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ShiForJinRuQianDuanBean bean) {
        if (!WebSocketManager.getInstance().isConnect()) {
            WebSocketManager.getInstance().close();
            WebSocketManager.getInstance().setWSURL(HuanCunXingXi.getInstance().getBean().getWs().get(0));
            WebSocketManager.getInstance().init(this);
        }
    }


    /**
     * Runs on every resume: a version check, so an outdated install sees the dialog again each
     * time the screen returns; a reconnect from AppContent.getBean()'s first ws address if the
     * socket is down; a contact-list reload from cardServicel when the cached list is null or
     * empty; then the badge refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Map<String, String> map3 = new TreeMap<>();
        map3.put("app_type", "android");
        presenter.version(MapProcessingUtils.getInstance().getMap(map3));
        if (!WebSocketManager.getInstance().isConnect()) {
            WebSocketManager.getInstance().close();
            WebSocketManager.getInstance().setWSURL(AppContent.getBean().getWs().get(0));
            WebSocketManager.getInstance().init(this);
        }
        //判断通讯录列表是否有数据
        if (AppContent.arrayList == null||AppContent.arrayList.size()==0) {
            AppContent.arrayList = AppContent.cardServicel.getMailList();//获取通讯录列表
        }
        L.i("通讯录长度是多少==============" + AppContent.arrayList.size());
        //设置数量
        setnum();
        // setxiaoxinum runs after setnum, so its decision about tvXiaoxiNumber overrides the one
        // setnum made.
        setxiaoxinum();
    }

    /**
     * Posts XiaoXiHaoYouShenQinBean, then shows cardServicel.getcontxt() on
     * tvHaoyoushenqingNumber, hidden at 0. A nonzero count also sets tvXiaoxiNumber to new and
     * makes it visible. Example: count 3 → tvHaoyoushenqingNumber shows 3 and tvXiaoxiNumber shows
     * new.
     */
    private void setnum() {
        L.i("消息数量");
        EventBus.getDefault().post(new XiaoXiHaoYouShenQinBean());
        int count = AppContent.cardServicel.getcontxt();
        tvHaoyoushenqingNumber.setText(String.valueOf(count));
        if (count == 0) {
            tvHaoyoushenqingNumber.setVisibility(View.GONE);
        } else {
            tvHaoyoushenqingNumber.setVisibility(View.VISIBLE);
            tvXiaoxiNumber.setText("new");
            if (count == 0) {
                tvXiaoxiNumber.setVisibility(View.GONE);
            } else {
                tvXiaoxiNumber.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows cardServicel.getweiducontxt() on tvXiaoxiNumber. A nonzero count makes the badge
     * visible with that number, e.g. 5 → 5; a zero count hides it.
     */
    private void setxiaoxinum() {
        int count = AppContent.cardServicel.getweiducontxt();
        int smsCount = AppContent.cardServicel.getcontxt();
        tvXiaoxiNumber.setText(String.valueOf(count));
        if (count == 0) {
            tvXiaoxiNumber.setVisibility(View.GONE);
            if (smsCount == 0) {
                tvXiaoxiNumber.setVisibility(View.GONE);
            } else {
                tvXiaoxiNumber.setText("new");
                tvXiaoxiNumber.setVisibility(View.GONE);
            }
        } else {
            tvXiaoxiNumber.setVisibility(View.VISIBLE);
        }
    }


    /****
     * 账号在其他设备登录
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    synchronized public void onEvent(ChongXinDengLuBean bean) {
        // Ends the session: clears the JPush alias, shows a toast, wipes the USER preferences,
        // clears both AppContent session beans, closes the socket and opens LogInActivity before
        // finishing. The null check turns a second delivery into a no-op once userBean has been
        // cleared, including after handlers case 3 ran first; synchronized keeps two deliveries
        // from running at once.
        if (AppContent.userBean == null) {
            return;
        }
        JPushInterface.setAlias(getApplicationContext(), 0, "0");
        showToast("你的账号已在其他设备上登录");
        SharedPreferences sp1 = context.getSharedPreferences("USER", Context.MODE_APPEND);
        SharedPreferences.Editor editor = sp1.edit();
        editor.clear();
        editor.commit();
        AppContent.userBean = null;
        AppContent.userInfoBean = null;
        WebSocketManager.getInstance().close();
        startActivity(new Intent(this, LogInActivity.class));
        finish();
    }


    @Override
    public void onConnectSuccess() {
        L.i("链接成功");
        AppContent.mHandler.removeCallbacks(AppContent.heartBeatRunnable);
        AppContent.mHandler.post(AppContent.heartBeatRunnable);
    }

    @Override
    public void onConnectFailed() {
        L.i("链接失败");
    }

    @Override
    public void onClose() {
        L.i("链接去哪儿了");
    }

    @Override
    public void onMessage(String message) {
        // Every text frame from the socket goes through xiaoxichuli.
        xiaoxichuli(message);
    }

    @Override
    public void doNext(long t) {

    }

    /**
     * Parses one socket frame. A top-level code of 0 stops the heartbeat and asks for a new host
     * address, which ends in getHostIPSuccess reconnecting. Any other code means the data field
     * holds a payload encrypted with the AESRandomKey key; after decryption its type selects the
     * path: logout, ping (ignored), notice (updates to stored items by msgid), friend, or anything
     * else treated as an incoming chat item that is stored, acknowledged, broadcast and announced
     * with the tone. Only JSONException is caught; a failed parseInt or a short pipe split
     * propagates to the caller.
     */
    private void xiaoxichuli(String message) {
        L.i("回调消息ssss====" + message);
        CodeBean codeBean = JSON.parseObject(message, CodeBean.class);
        if (codeBean.getCode() == 0) {
            //停止心跳包
            AppContent.mHandler.removeCallbacks(AppContent.heartBeatRunnable);
            presenter.getHostIP();
        } else {
            try {
                JSONObject jsonObject = new JSONObject(message);
                String js = jsonObject.optString("data");
                L.i("回调消息aaaaa====" + AESRandomKey.getInstance().decrypt(js));
                js = AESRandomKey.getInstance().decrypt(js);
                JSONObject jsonObject1 = new JSONObject(js);
                // logout is handed to handlers as what 3, which runs the same session teardown as
                // onEvent(ChongXinDengLuBean) on the main thread.
                if (jsonObject1.optString("type").equals("logout")) {
                    Message m = new Message();
                    m.what = 3;
                    handlers.sendMessage(m);
                } else if (jsonObject1.optString("type").equals("ping")) {

                } else if (jsonObject1.optString("type").equals("notice")) {


                    // A notice without sendtype passes msgid and smsid to
                    // fasongchenggongzhihouxiugaibendishuju; a return of 1 posts an empty HashMap
                    // as the signal for subscribers of that type.
                    if (!jsonObject1.has("sendtype")) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("msgid", jsonObject1.opt("msgid"));
                        map.put("smsid", jsonObject1.opt("smsid"));
                        int updateResult = AppContent.cardServicel.fasongchenggongzhihouxiugaibendishuju(map);
                        if (updateResult == 1) {
                            HashMap<String, String> maps2 = new HashMap<>();
                            EventBus.getDefault().post(maps2);
                        }
                    } else {
                        if (jsonObject1.optString("sendtype").equals("friend")) {
                            // sendtype friend: msgid and smsid are copied into a HaoYouBean as
                            // add_id and smsid and passed to fasonghaoyoushenqingzhihouxiugai.
                            HaoYouBean haoYouBean = new HaoYouBean();
                            haoYouBean.setAdd_id(jsonObject1.optLong("msgid"));
                            haoYouBean.setSmsid(jsonObject1.optInt("smsid"));
                            AppContent.cardServicel.fasonghaoyoushenqingzhihouxiugai(haoYouBean);
                        } else if (jsonObject1.optString("sendtype").equals("chat")) {
                            //判断是不是公告
                            if (AppContent.cardServicel.getMtype(jsonObject1.opt("msgid").toString()).equals("22")) {
                                // A locally stored mtype of 22 for this msgid only posts
                                // FaBuQunGongGaoBean; nothing is updated.
                                L.i("公告发消息===========================放大法大大的");
                                EventBus.getDefault().post(new FaBuQunGongGaoBean());
                            } else {
                                // Other chat notices update the stored row, and the return value
                                // picks the event: 0 → DanLiaoFaSongZhiHouZijiHuidiao, 1 →
                                // QunLiaoFaSongZhiHouZijiHuidiao, any other value → no event. Both
                                // carry msgid as an int and smsid as a string.
                                Map<String, Object> map = new HashMap<>();
                                map.put("msgid", jsonObject1.opt("msgid"));
                                map.put("smsid", jsonObject1.opt("smsid"));
                                int updateResult = AppContent.cardServicel.fasongchenggongzhihouxiugaibendishuju(map);
                                if (updateResult == 0) {
                                    DanLiaoFaSongZhiHouZijiHuidiao bean2 = new DanLiaoFaSongZhiHouZijiHuidiao();
                                    bean2.setMsgid(jsonObject1.optInt("msgid"));
                                    bean2.setSmsid(jsonObject1.optString("smsid"));
                                    EventBus.getDefault().post(bean2);
                                } else if (updateResult == 1) {
                                    QunLiaoFaSongZhiHouZijiHuidiao bean2 = new QunLiaoFaSongZhiHouZijiHuidiao();
                                    bean2.setMsgid(jsonObject1.optInt("msgid"));
                                    bean2.setSmsid(jsonObject1.optString("smsid"));
                                    EventBus.getDefault().post(bean2);
                                }
                            }

                        }
                    }
                } else if (jsonObject1.optString("type").equals("friend")) {
                    //如果是好友就保存到数据库并且设置ui角标

                    if (jsonObject1.optString("atype").equals("apply")) {
                        // atype apply: the request is stored through jiahaoyou with uid and touid
                        // swapped relative to the payload (payload uid 7, touid 9 → bean uid "9",
                        // touid 7). isbeidianji starts at 0, time becomes addtime and message
                        // becomes content.
                        HaoYouBean bean1 = new HaoYouBean();
                        bean1.setNick(jsonObject1.optString("nick"));
                        bean1.setHead_img(jsonObject1.optString("head_img"));
                        bean1.setMobile(jsonObject1.optString("mobile"));
                        bean1.setSmsid(jsonObject1.optInt("smsid"));
                        bean1.setAddtime(jsonObject1.optLong("time"));
                        bean1.setContent(jsonObject1.optString("message"));
                        bean1.setUid(jsonObject1.optInt("touid") + "");
                        bean1.setTouid(jsonObject1.optInt("uid"));
                        bean1.setApplyid(jsonObject1.optInt("applyid"));
                        bean1.setAtype(jsonObject1.optString("atype"));
                        bean1.setIsbeidianji(0);
                        AppContent.cardServicel.jiahaoyou(bean1);
                        // Subscribers are told before the acknowledgement goes out; the badge
                        // update follows through handlers.
                        EventBus.getDefault().post(new XiaoXiHaoYouShenQinBean());
                        //发送回传
                        huichuan(jsonObject1);
                        // The thread only posts what 1 to handlers; setnum itself runs on the main
                        // thread, where handlers was created.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Message m = new Message();
                                m.what = 1;
                                handlers.sendMessage(m);
                            }
                        }).start();
                    } else if (jsonObject1.optString("atype").equals("agree")) {
                        // atype agree: acknowledges, plays the tone keyed by the sender's uid,
                        // updates the request through hy_ty_or_jj with atype agree, then stores
                        // and broadcasts a first chat entry built below.
                        huichuan(jsonObject1);
                        playSound(MainActivity.this, jsonObject1.optString("uid"));

                        HaoYouBean bean1 = new HaoYouBean();
                        bean1.setAdd_id(jsonObject1.optLong("msgid"));
                        bean1.setSmsid(jsonObject1.optInt("smsid"));
                        bean1.setUid(jsonObject1.optInt("touid") + "");
                        bean1.setTouid(jsonObject1.optInt("uid"));
                        bean1.setAtype("agree");
                        AppContent.cardServicel.hy_ty_or_jj(bean1);
                        //设置消息页
                        DanLiaoMessageBean dfs = new DanLiaoMessageBean();
                        // The map becomes the row for jieshouchauru and is keyed from the
                        // receiver's side: uid is the payload's touid, touid the payload's uid,
                        // and the head and nick fields are swapped to match. Example: payload uid
                        // 7, touid 9 → map uid 9, touid 7.
                        Map<String, String> map = new HashMap<>();
                        dfs.setCtype(0);
                        dfs.setUid(jsonObject1.optInt("uid"));
                        dfs.setType("chat");
                        map.put("type", "chat");
                        map.put("uid", jsonObject1.optString("touid"));
                        map.put("ctype", "0");
                        // Only a ctype of 0 builds and stores the entry; any other ctype ends the
                        // agree path after the request update.
                        if (jsonObject1.optInt("ctype") == 0) {
                            map.put("touid", jsonObject1.optString("uid"));
                            map.put("uhead", jsonObject1.optString("tohead"));
                            map.put("tohead", jsonObject1.optString("uhead"));
                            map.put("unick", jsonObject1.optString("tonick"));
                            dfs.setTouid(jsonObject1.optInt("touid"));
                            dfs.setUhead(jsonObject1.optString("uhead"));
                            dfs.setTohead(jsonObject1.optString("tohead"));
                            dfs.setUnick(jsonObject1.optString("unick"));
                            dfs.setTonick(jsonObject1.optString("tonick"));
                            //查询通讯录
                            AppContent.arrayList = AppContent.cardServicel.getMailList();
                            L.i("接收消息的时候通讯录数组长度=======================" + AppContent.arrayList.size());
                            if (AppContent.arrayList.size() != 0) {
                                for (int i = 0; i < AppContent.arrayList.size(); i++) {
                                    L.i("通讯录好友ID======" + AppContent.arrayList.get(i).getFuid() + "=====" + jsonObject1.optString("uid"));
                                    if (AppContent.arrayList.get(i).getFuid() == Integer.parseInt(jsonObject1.optString("uid"))) {
                                        if (!TextUtils.isEmpty(AppContent.arrayList.get(i).getFname())) {
                                            map.put("tonick", AppContent.arrayList.get(i).getFname());
                                        } else if (!TextUtils.isEmpty(AppContent.arrayList.get(i).getNick())) {
                                            map.put("tonick", AppContent.arrayList.get(i).getNick());
                                        } else if (!TextUtils.isEmpty(AppContent.arrayList.get(i).getMobile())) {
                                            map.put("tonick", AppContent.arrayList.get(i).getMobile());
                                        } else if (!TextUtils.isEmpty(AppContent.arrayList.get(i).getAccount())) {
                                            map.put("tonick", AppContent.arrayList.get(i).getAccount());
                                        }
                                        break;
                                    } else {
                                        map.put("tonick", jsonObject1.optString("unick"));
                                    }
                                }
                            } else {
                                map.put("tonick", jsonObject1.optString("unick"));
                            }
                            map.put("time", jsonObject1.optLong("time") + "");
                            map.put("applyid", jsonObject1.optString("applyid"));
                            map.put("smsid", jsonObject1.optString("smsid"));
                            map.put("isjs_orfs", "0");
                            // The payload's message is itself JSON; only its isfive is kept, and
                            // the stored text is the fixed literal on the next line, not anything
                            // from the payload.
                            JSONObject mess = new JSONObject(jsonObject1.optString("message"));
                            map.put("message", "我们已经是好友了,一起聊天吧");
                            map.put("isfive", mess.optString("isfive"));
                            dfs.setMessage("我们已经是好友了,一起聊天吧");
                            dfs.setIsfive(Integer.parseInt(mess.opt("isfive").toString()));
                            // isd is 1 when ActivityUtils.isForegrounds reports DanLiaoActivity in
                            // front at the moment of receipt, otherwise 0.
                            if (ActivityUtils.isForegrounds(context, "DanLiaoActivity")) {
                                map.put("isd", "1");
                            } else {
                                map.put("isd", "0");
                            }
                            map.put("mtype", "0");
                            // A return of -1 stops here with nothing posted and no badge refresh;
                            // otherwise the returned id becomes msgid for the per-chat event.
                            long chatId = AppContent.cardServicel.jieshouchauru(map);
                            if (chatId == -1) {
                                return;
                            }
                            MessageListBean bean = new MessageListBean();
                            bean.setMessageBean(map);
                            EventBus.getDefault().post(bean);


                            map.put("msgid", chatId + "");
                            if (jsonObject1.optInt("ctype") == 0) {
                                dfs.setMsgid(chatId + "");
                                EventBus.getDefault().post(dfs);
                            } else {
                                AppContent.cardServicel.xiugaitouxiang(map);
                                EventBus.getDefault().post(map);
                            }
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Message m = new Message();
                                    m.what = 0;
                                    handlers.sendMessage(m);
                                }
                            }).start();
                        }
                    } else if (jsonObject1.optString("atype").equals("refuse")) {
                        // atype refuse: updates the request through hy_ty_or_jj with atype refuse
                        // and acknowledges; no tone, event or badge refresh follows.
                        HaoYouBean bean2 = new HaoYouBean();
                        bean2.setAdd_id(jsonObject1.optLong("msgid"));
                        bean2.setSmsid(jsonObject1.optInt("smsid"));
                        bean2.setUid(jsonObject1.optInt("touid") + "");
                        bean2.setTouid(jsonObject1.optInt("uid"));
                        bean2.setAtype("refuse");
                        AppContent.cardServicel.hy_ty_or_jj(bean2);
                        //发送回传
                        huichuan(jsonObject1);
                    }
                } else {
                    //发送回传
                    huichuan(jsonObject1);
                    // Chat path, with the acknowledgement already queued by huichuan. The
                    // decrypted payload is used twice: parsed by fastjson into the
                    // DanLiaoMessageBean for the per-chat event, and copied field by field into
                    // the string map that jieshouchauru stores and list subscribers receive; both
                    // must be kept in step when a field is added.
                    DanLiaoMessageBean bean = JSON.parseObject(js, DanLiaoMessageBean.class);
                    Map<String, String> map = new HashMap<>();
                    map.put("type", jsonObject1.optString("type"));
                    map.put("uid", jsonObject1.optString("touid"));
                    // ctype 0: the map is keyed from the receiver's side as in the agree path. The
                    // name lookup here tries fname, nick and account, without mobile, and isat is
                    // always 0.
                    if (jsonObject1.optInt("ctype") == 0) {
                        map.put("touid", jsonObject1.optString("uid"));
                        map.put("uhead", jsonObject1.optString("tohead"));
                        map.put("tohead", jsonObject1.optString("uhead"));
                        map.put("unick", jsonObject1.optString("tonick"));
                        //查询通讯录
                        AppContent.arrayList = AppContent.cardServicel.getMailList();
                        L.i("接收消息的时候通讯录数组长度=======================" + AppContent.arrayList.size());
                        if (AppContent.arrayList.size() != 0) {
                            for (int i = 0; i < AppContent.arrayList.size(); i++) {
                                L.i("通讯录好友ID======" + AppContent.arrayList.get(i).getFuid() + "=====" + jsonObject1.optString("uid"));
                                if (AppContent.arrayList.get(i).getFuid() == Integer.parseInt(jsonObject1.optString("uid"))) {
                                    if (!TextUtils.isEmpty(AppContent.arrayList.get(i).getFname())) {
                                        map.put("tonick", AppContent.arrayList.get(i).getFname());
                                    } else if (!TextUtils.isEmpty(AppContent.arrayList.get(i).getNick())) {
                                        map.put("tonick", AppContent.arrayList.get(i).getNick());
                                    } else if (!TextUtils.isEmpty(AppContent.arrayList.get(i).getAccount())) {
                                        map.put("tonick", AppContent.arrayList.get(i).getAccount());
                                    }
                                    break;
                                } else {
                                    map.put("tonick", jsonObject1.optString("unick"));
                                }
                            }
                        } else {
                            map.put("tonick", jsonObject1.optString("unick"));
                        }
                        map.put("isat", "0");
                    } else {
                        // Any ctype other than 0: touid is the gid, and qunyuanid and
                        // qunyuannicheng carry the sending member's uid and name; the name is that
                        // member's fname from the contact list when set, otherwise the payload's
                        // unick.
                        map.put("touid", jsonObject1.optString("gid"));//群ID
                        map.put("uhead", jsonObject1.optString("tohead"));
                        map.put("tohead", jsonObject1.optString("uhead"));
                        map.put("ghead", jsonObject1.optString("ghead"));//群头像
                        map.put("unick", jsonObject1.optString("tonick"));
                        map.put("tonick", jsonObject1.optString("unick"));
                        map.put("gname", jsonObject1.optString("gname"));//群名称
                        map.put("qunyuanid", jsonObject1.optString("uid"));//群员id

                        map.put("qunyuannicheng", jsonObject1.optString("unick"));//群员昵称
                        AppContent.arrayList = AppContent.cardServicel.getMailList();
                        if (AppContent.arrayList.size() != 0) {
                            for (int i = 0; i < AppContent.arrayList.size(); i++) {
                                if (AppContent.arrayList.get(i).getFuid() == Integer.parseInt(jsonObject1.optString("uid"))) {
                                    if (!TextUtils.isEmpty(AppContent.arrayList.get(i).getFname())) {
                                        L.i("名字改了没=========");
                                        map.put("qunyuannicheng", AppContent.arrayList.get(i).getFname());
                                    }
                                    break;
                                } else {
                                    map.put("qunyuannicheng", jsonObject1.optString("unick"));
                                }
                            }
                        } else {
                            map.put("qunyuannicheng", jsonObject1.optString("unick"));
                        }
                        map.put("gid", jsonObject1.optString("gid"));
                        String message1 = jsonObject1.optString("message");
                        // isat is 1 when the text contains @ followed by this user's nick, or the
                        // fixed group-wide mention literal. Example: own nick Ann and message "hi
                        // @Ann" → 1.
                        if (message1.indexOf("@" + AppContent.userInfoBean.getNick()) == -1 && message1.indexOf("@所有人") == -1) {
                            map.put("isat", "0");
                        } else {
                            map.put("isat", "1");
                        }
                    }
                    map.put("ctype", jsonObject1.optString("ctype"));
                    // mtype, which may arrive as a number or a string and is unified by toString,
                    // selects how message is unpacked. Most formats are pipe-separated and each
                    // branch reads fixed positions, so a payload with fewer fields throws
                    // ArrayIndexOutOfBoundsException. mtype 10 replaces the text with a fixed
                    // literal.
                    if (jsonObject1.opt("mtype").toString().equals("10")) {
                        map.put("message", "公告");
                    } else if (jsonObject1.opt("mtype").toString().equals("23")) {
                        // mtype 23: the stored text is the resolved tonick plus a fixed suffix,
                        // and shanchumoutiaoxiaoxis receives the payload message, touid, the chat
                        // id (uid for ctype 0, gid for ctype 1) and ctype. For any other ctype the
                        // text and the id stay empty strings.
                        String message2 = "";
                        String zhuangtai = "";
                        if (jsonObject1.optInt("ctype") == 0) {
                            message2 = map.get("tonick") + "撤回了一条消息";
                            zhuangtai = jsonObject1.optString("uid");
                        } else if (jsonObject1.optInt("ctype") == 1) {
                            message2 = map.get("tonick") + "撤回了一条消息";
                            zhuangtai = jsonObject1.optString("gid");
                        }
                        //删除被撤回的消息
                        AppContent.cardServicel.shanchumoutiaoxiaoxis(jsonObject1.optString("message"), jsonObject1.optString("touid"), zhuangtai, jsonObject1.optString("ctype"));
                        map.put("message", message2);
                        map.put("isfive", "0");
                        bean.setMessage(message2);
                        bean.setIsfive(0);
                    } else if (jsonObject1.opt("mtype").toString().equals("5") || jsonObject1.opt("mtype").toString().equals("14")) {
                        // mtype 5 and 14: flag|tran_id|amount|isfive. tran_id and amount become a
                        // JSON object stored as the message; a flag of 0 is stored as 1, other
                        // flags are kept. Example: "0|T88|12.50|1" → zhuanzhangislingqu 1, a
                        // message holding tran_id T88 and amount 12.50, isfive 1. Without a pipe
                        // nothing is set and message stays absent from the map.
                        if (jsonObject1.optString("message").indexOf("|") != -1) {
                            String[] shutong = jsonObject1.optString("message").split("[|]");
                            JSONObject jsonObject2 = new JSONObject();
                            jsonObject2.put("tran_id", shutong[1].trim());
                            jsonObject2.put("amount", shutong[2].trim());
                            if (Integer.parseInt(shutong[0].trim()) == 0) {
                                map.put("zhuanzhangislingqu", "1");
                                bean.setZhuanzhangislingqu(1);
                            } else {
                                map.put("zhuanzhangislingqu", shutong[0].trim());
                                bean.setZhuanzhangislingqu(Integer.parseInt(shutong[0].trim()));
                            }
                            map.put("message", jsonObject2.toString());
                            map.put("isfive", shutong[3].trim());
                            map.put("tran_id", shutong[1].trim());
                            bean.setMessage(jsonObject2.toString());
                            bean.setTran_id(shutong[1].trim());
                            bean.setIsfive(Integer.parseInt(shutong[3].trim()));
                        }
                    } else if (jsonObject1.opt("mtype").toString().equals("13")) {
                        // mtype 13: text|red_id|isfive. The map gets the text, the untrimmed
                        // red_id and isfive, while the bean keeps the whole raw string as its
                        // message.
                        if (jsonObject1.optString("message").indexOf("|") != -1) {
                            String[] shutong = jsonObject1.optString("message").split("[|]");
                            map.put("message", shutong[0].trim());
                            map.put("isfive", shutong[2].trim());
                            map.put("red_id", shutong[1]);
                            bean.setMessage(jsonObject1.optString("message"));
                            bean.setIsfive(Integer.parseInt(shutong[2].trim()));
                        }
                    } else if (jsonObject1.opt("mtype").toString().equals("3")) {
                        // mtype 3: red_type|red_id|red_total_price|text|isfive, each trimmed;
                        // red_type and isfive must parse as int for the bean.
                        if (jsonObject1.optString("message").indexOf("|") != -1) {
                            String[] shutong = jsonObject1.optString("message").split("[|]");
                            map.put("red_id", shutong[1].trim());
                            map.put("red_total_price", shutong[2].trim());
                            map.put("red_type", shutong[0].trim());
                            map.put("message", shutong[3].trim());
                            map.put("isfive", shutong[4].trim());
                            bean.setMessage(shutong[3].trim());
                            bean.setRed_id(shutong[1].trim());
                            bean.setRed_total_price(shutong[2].trim());
                            bean.setRed_type(Integer.parseInt(shutong[0].trim()));
                            bean.setIsfive(Integer.parseInt(shutong[4].trim()));
                        }
                    } else if (jsonObject1.opt("mtype").toString().equals("6")) {
                        // mtype 6: head|name|account|fuid|isfive packed into a JSON object; a
                        // JSONException here is caught locally, which leaves message unset while
                        // processing continues.
                        if (jsonObject1.optString("message").indexOf("|") != -1) {
                            String[] shutong = jsonObject1.optString("message").split("[|]");
                            JSONObject jsonObject2 = new JSONObject();
                            try {
                                jsonObject2.put("head", shutong[0].trim());//名片头像
                                jsonObject2.put("name", shutong[1].trim());//名字
                                jsonObject2.put("account", shutong[2].trim());//账号
                                jsonObject2.put("fuid", shutong[3].trim());//用户id
                                map.put("message", jsonObject2.toString());
                                map.put("isfive", shutong[4].trim());
                                bean.setMessage(jsonObject2.toString());
                                bean.setIsfive(Integer.parseInt(shutong[4].trim()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (jsonObject1.opt("mtype").toString().equals("0")) {
                        // mtype 0: message is a JSON object that carries its own message and
                        // isfive.
                        JSONObject jsonObject2 = new JSONObject(jsonObject1.optString("message"));
                        map.put("message", jsonObject2.optString("message"));
                        map.put("isfive", jsonObject2.optString("isfive"));
                        bean.setMessage(jsonObject2.opt("message").toString());
                        bean.setIsfive(Integer.parseInt(jsonObject2.opt("isfive").toString()));
                    } else if (jsonObject1.opt("mtype").toString().equals("2")) {
                        // mtype 2: path|seconds|isfive, with no pipe check first, so a string
                        // without pipes throws at shutong[1].
                        String[] shutong = jsonObject1.optString("message").split("[|]");
                        JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("path", shutong[0]);
                        jsonObject2.put("seconds", shutong[1]);
                        map.put("message", jsonObject2.toString());
                        map.put("isfive", shutong[2].trim());
                        bean.setMessage(jsonObject2.toString());
                        bean.setIsfive(Integer.parseInt(shutong[2].trim()));
                    } else if (jsonObject1.opt("mtype").toString().equals("1")) {
                        // mtype 1: value|height|width|isfive; position 1 goes to imageHeight and
                        // position 2 to imageWidth. Example: "u|300|200|0" → imageHeight 300,
                        // imageWidth 200, isfive 0.
                        String[] shutong = jsonObject1.optString("message").split("[|]");
                        JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("message", shutong[0]);
                        jsonObject2.put("imageWidth", shutong[2]);
                        jsonObject2.put("imageHeight", shutong[1]);
                        map.put("message", jsonObject2.toString());
                        map.put("isfive", shutong[3].trim());
                        bean.setMessage(jsonObject2.toString());
                        bean.setIsfive(Integer.parseInt(shutong[3].trim()));
                    } else if (jsonObject1.opt("mtype").toString().equals("4")) {
                        // mtype 4: same positions as mtype 1, under the keys height and width.
                        String[] shutong = jsonObject1.optString("message").split("[|]");
                        JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("message", shutong[0]);
                        jsonObject2.put("width", shutong[2]);
                        jsonObject2.put("height", shutong[1]);
                        map.put("message", jsonObject2.toString());
                        map.put("isfive", shutong[3].trim());
                        bean.setMessage(jsonObject2.toString());
                        bean.setIsfive(Integer.parseInt(shutong[3].trim()));
                    } else if (jsonObject1.optString("message").indexOf("|") != -1) {
                        // Any other mtype with a pipe: two fields are text|isfive and four fields
                        // are text, two skipped fields, isfive; other lengths leave message unset.
                        // Example: "hello|1" → message hello, isfive 1.
                        String[] shutong = jsonObject1.optString("message").split("[|]");
                        if (shutong != null && shutong.length == 2) {
                            map.put("message", shutong[0].trim());
                            map.put("isfive", shutong[1].trim());
                            bean.setMessage(shutong[0].trim());
                            bean.setIsfive(Integer.parseInt(shutong[1].trim()));
                        }
                        if (shutong != null && shutong.length == 4) {
                            map.put("message", shutong[0].trim());
                            map.put("isfive", shutong[3].trim());
                            bean.setMessage(shutong[0].trim());
                            bean.setIsfive(Integer.parseInt(shutong[3].trim()));
                        }

                    } else {
                        // No pipe: the raw text is stored with isfive 0; the bean keeps what
                        // fastjson parsed.
                        map.put("message", jsonObject1.optString("message"));
                        map.put("isfive", "0");
                    }
                    // Fields written for every chat item; isjs_orfs is 0 on every row stored from
                    // this path.
                    map.put("time", jsonObject1.optLong("time") + "");
                    map.put("applyid", jsonObject1.optString("applyid"));
                    map.put("smsid", jsonObject1.optString("smsid"));
                    map.put("isjs_orfs", "0");
                    // isd depends on ctype: 2 checks XiTongXiaoXiActivitny, 0 DanLiaoActivity, 1
                    // QunLiaoActivity; any other ctype leaves isd out of the map.
                    if (jsonObject1.optString("ctype").equals("2")) {
                        if (ActivityUtils.isForegrounds(context, "XiTongXiaoXiActivitny")) {
                            map.put("isd", "1");
                        } else {
                            map.put("isd", "0");
                        }
                    } else if (jsonObject1.optString("ctype").equals("0")) {
                        if (ActivityUtils.isForegrounds(context, "DanLiaoActivity")) {
                            map.put("isd", "1");
                        } else {
                            map.put("isd", "0");
                        }
                    } else if (jsonObject1.optString("ctype").equals("1")) {
                        if (ActivityUtils.isForegrounds(context, "QunLiaoActivity")) {
                            map.put("isd", "1");
                        } else {
                            map.put("isd", "0");
                        }
                    }
                    // The original mtype is what gets stored; the rewrite of 14 to 5 further down
                    // happens after the insert, so only subscribers see 5.
                    map.put("mtype", jsonObject1.optString("mtype"));

                    // -1 from jieshouchauru stops processing: no event, badge refresh or tone.
                    long chatId = AppContent.cardServicel.jieshouchauru(map);
                    if (chatId == -1) {
                        return;
                    }
                    map.put("chat_id", chatId + "");
                    //是否是系统消息
                    if (jsonObject1.optString("ctype").equals("2")) {
                        XiTongXiaoXiBean bean1 = new XiTongXiaoXiBean();
                        bean1.setJieshouxiaoxi(map);
                        EventBus.getDefault().post(bean1);

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Message m = new Message();
                                m.what = 0;
                                handlers.sendMessage(m);
                            }
                        }).start();
                        if (jsonObject1.optInt("ctype") == 0) {
                            playSound(MainActivity.this, jsonObject1.optString("uid"));
                        } else {
                            playSound(MainActivity.this, jsonObject1.optString("gid"));
                        }
                        return;
                    }
                    //转账的特殊处理
                    if (jsonObject1.opt("mtype").toString().equals("14")) {
                        map.put("mtype", "5");
                        bean.setMtype(5);
                    } else {
                        map.put("mtype", jsonObject1.optString("mtype"));
                    }

                    // This same map instance later gets msgid and, for group items, is posted
                    // again as itself, so subscribers share one mutable object.
                    MessageListBean bean1 = new MessageListBean();
                    bean1.setMessageBean(map);
                    EventBus.getDefault().post(bean1);

                    //判断是不是公告
                    if (jsonObject1.opt("mtype").toString().equals("22")) {
                        SharedPreferences sharedPreferences = getSharedPreferences("QUNGONGGAO", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean(jsonObject1.optString("gid"), false);
                        editor.commit();
                        QunGongGaoBean bean2 = new QunGongGaoBean();
                        bean2.setGonggao(jsonObject1.opt("message").toString());
                        EventBus.getDefault().post(bean2);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Message m = new Message();
                                m.what = 0;
                                handlers.sendMessage(m);
                            }
                        }).start();
                        if (jsonObject1.optInt("ctype") == 0) {
                            playSound(MainActivity.this, jsonObject1.optString("uid"));
                        } else {
                            playSound(MainActivity.this, jsonObject1.optString("gid"));
                        }
                        return;
                    }
                    // Remaining items: the insert id becomes msgid. ctype 0 posts the
                    // DanLiaoMessageBean; other ctypes pass the map to xiugaitouxiang and post the
                    // map itself, so their subscribers listen for Map events.
                    map.put("msgid", chatId + "");
                    if (jsonObject1.optInt("ctype") == 0) {
                        bean.setMsgid(chatId + "");
                        EventBus.getDefault().post(bean);
                    } else {
                        AppContent.cardServicel.xiugaitouxiang(map);
                        EventBus.getDefault().post(map);
                    }
                    // The badge refresh goes through handlers so setxiaoxinum runs on the main
                    // thread; the tone is keyed by uid for ctype 0 and by gid otherwise, which is
                    // the key playSound checks in the mute map.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Message m = new Message();
                            m.what = 0;
                            handlers.sendMessage(m);
                        }
                    }).start();
                    if (jsonObject1.optInt("ctype") == 0) {
                        playSound(MainActivity.this, jsonObject1.optString("uid"));
                    } else {
                        playSound(MainActivity.this, jsonObject1.optString("gid"));
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Main-thread dispatcher for work requested from the socket path: 0 refreshes tvXiaoxiNumber,
     * 1 runs setnum, 3 tears down the session exactly as onEvent(ChongXinDengLuBean) does, and 300
     * sends the same notice acknowledgement as huichuan from the JSONObject in obj. Other what
     * values are ignored.
     */
    private Handler handlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    setxiaoxinum();
                    break;
                case 1:
                    setnum();
                    break;
                case 3:
                    // return inside the switch ends handleMessage; a null userBean means the
                    // teardown has already run.
                    if (AppContent.userBean == null) {
                        return;
                    }
                    JPushInterface.setAlias(getApplicationContext(), 0, "0");
                    showToast("你的账号已在其他设备上登录");
                    SharedPreferences sp1 = context.getSharedPreferences("USER", Context.MODE_APPEND);
                    SharedPreferences.Editor editor = sp1.edit();
                    editor.clear();
                    editor.commit();
                    AppContent.userBean = null;
                    AppContent.userInfoBean = null;
                    WebSocketManager.getInstance().close();
                    Intent intent = new Intent(MainActivity.this, LogInActivity.class);
                    startActivity(intent);
                    MainActivity.this.finish();
                    break;
                case 300:
                    // obj must be the decrypted JSONObject payload; the frame is built and sent
                    // directly on this thread, without huichuan's timer.
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    Map<String, String> map1 = new TreeMap<>();
                    map1.put("type", "notice");
                    map1.put("msgid", jsonObject.opt("msgid") + "");
                    map1.put("smsid", jsonObject.opt("smsid") + "");
                    map1.put("token", AppContent.userBean.getToken());
                    map1.put("uid", AppContent.userBean.getUid());
                    String s3 = JSON.toJSON(MapProcessingUtils.getInstance().getMap(map1)).toString();
                    WebSocketManager.getInstance().sendMessage(s3);
                    break;
            }

        }
    };

    /**
     * Maps tab container ids to showFragment indices 1–4; rl_fabu opens ChuRangXianWUActivity and
     * leaves the current tab selected.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_xiaoxian:
                showFragment(1);
                break;
            case R.id.rl_xiaoxi:
                showFragment(2);
                break;
            case R.id.rl_tongxunlu:
                showFragment(3);
                break;
            case R.id.rl_my:
                showFragment(4);
                break;
            case R.id.rl_fabu:
                startActivity(new Intent(this, ChuRangXianWUActivity.class));
                break;
        }
    }

    /**
     * Sticky FriendDetailsBean events only refresh tvXiaoxiNumber; the event's content is not
     * read.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FriendDetailsBean bean) {
        setxiaoxinum();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_main;
    }


    /**
     * Runs xiaoxichuli on the main thread for a what 100 message whose obj is a raw frame string;
     * any other what is ignored.
     */
    private Handler handlersssss = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                String hit = (String) msg.obj;
                xiaoxichuli(hit);
            }
            return false;
        }
    });
}
