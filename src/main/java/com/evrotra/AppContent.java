/*
 * Application subclass that keeps process-wide static state: the app context, a list of open
 * activities, the signed-in user, a cached server-address bean and a websocket heartbeat task.
 * onCreate registers the instance with AppFrontBackHelper and sets up push, Glide's tag id,
 * MultiDex and analytics. Activities call addActivity and removeActivity so that getTopActivity
 * and the finish helpers see the current stack. onBack records when the app left the foreground.
 * onFront opens YanZhengShouShiMiMaActivity when the "yingyongsuo" preference is on and the app
 * has been away for more than five minutes.
 */
package com.evrotra;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.target.ViewTarget;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.evrotra.base.ShiForJinRuQianDuanBean;
import com.evrotra.db.CardService;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.bean.MailListBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.websocket.RxWebSocket;
import com.evrotra.net.websocket.RxWebSocketUtil;
import com.evrotra.personalcenter.activity.YanZhengShouShiMiMaActivity;
import com.evrotra.personalcenter.bean.UserInfoBean;
import com.evrotra.startpage.IPBean;
import com.evrotra.startpage.StartPageActivity;
import com.evrotra.utils.Aes.AES;
import com.evrotra.utils.AppFrontBackHelper;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class AppContent  extends Application implements  AppFrontBackHelper.OnAppStatusListener {
    /**
     * Assigned in onCreate; getBean reads preferences through it, so calling getBean before
     * onCreate throws a NullPointerException.
     */
    public static Context context;
    /**
     * Kept in the order activities were added, so the last element is the top activity; it is only
     * correct if every addActivity is matched by a removeActivity.
     */
    static ArrayList<Activity> list = new ArrayList<>();
    public static long  Infacttime=0;
    public static long lastTime=0;
    /**
     * Starts true, and runInBackgroundTime starts at 0, so the first onFront after launch sees an
     * elapsed time of currentTimeMillis minus 0, which exceeds 300000, and shows the lock activity
     * if the preference is on.
     */
    public static boolean isRunInBackground=true;
    public static   CardService cardServicel;
    public static UserInfoBean userInfoBean;
    public static  String uid;
    private AppFrontBackHelper appFrontBackHelper;
    private static IPBean bean;
    public static UserBean userBean;
    private long runInBackgroundTime=0;
    public static   int  type=0;
    /**
     * Time of the last pong; 0 at start, so the first heartbeat run always sends.
     */
    private static  long sendTime=0;
    public static ArrayList<MailListBean> arrayList;
    public static  Handler mHandler=new Handler();
    /**
     * While true the heartbeat keeps reposting itself; setting it false stops the loop on its next
     * run.
     */
    public static  boolean ischonglian=true;
    /**
     * Reads the "ip" string from the "IP" preferences, decrypts it with AES and parses the JSON
     * into an IPBean, storing it in the static field. It returns null when the decrypted text is
     * empty, and it re-reads preferences on every call instead of returning the stored bean.
     */
    public static IPBean getBean() {
        String ip = context.getSharedPreferences("IP",0).getString("ip","");
        String decrypt = AES.getInstance().decrypt(ip);
        if(TextUtils.isEmpty(decrypt)){
            return null;
        }
        bean = JSON.parseObject(decrypt, IPBean.class);
        return bean;
    }

    public static void setBean(IPBean bean) {
        AppContent.bean = bean;
    }

    /**
     * Sends a pong only when the time since the last send reaches the client's ping interval. For
     * example, with a 30000 ms interval and a last send at t=0, a run at t=29000 skips sending and
     * a run at t=30000 sends. It needs userBean and getBean() to be non-null, and the ws list must
     * have at least one entry.
     */
    public static Runnable heartBeatRunnable=new Runnable() {
        @Override
        public void run() {
            long l = System.currentTimeMillis() - sendTime;
            if (l>=RxWebSocketUtil.getInstance().getClient().pingIntervalMillis()){
                sendTime=System.currentTimeMillis();
                Map<String,String> map=new TreeMap<>();
                map.put("type","pong");
                map.put("uid",userBean.getUid());
                map.put("token",userBean.getToken());
                RxWebSocket.asyncSend(getBean().getWs().get(0),JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
            }
            if (ischonglian){
                mHandler.postDelayed(this, 6);
            } else {
                // Also drops any post still queued for this runnable.
                mHandler.removeCallbacks(heartBeatRunnable);
            }
        }
    };
    @Override
    public void onCreate() {
        super.onCreate();
        appFrontBackHelper = new AppFrontBackHelper();
        // Passes this instance as the listener, which routes foreground and background changes to
        // onFront and onBack.
        appFrontBackHelper.register(this,this);
        // 设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(true);
        // 初始化 JPush
        JPushInterface.init(this);
        ViewTarget.setTagId(R.id.tag_glide);
        context = this;
        MultiDex.install(this);
        //在应用程序入口Application 调用
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng",
                UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

    }

    public static void removeActivity(Activity activity){
        list.remove(activity);
    }
    public static  void addActivity(Activity activity){
        list.add(activity);
    }

    public static  Activity getTopActivity(){
        if(list.size()!=0){
            return list.get(list.size()-1);
        }else {
            return null;
        }

    }
    public static void finishActivity(){
        for(Activity  mActivity : list){
            if(mActivity != null){
                mActivity.finish();
            }
        }
    }
    /**
     * Finishes every listed activity whose exact class differs from mClass, so subclasses of
     * mClass are finished too.
     */
    public static void finishqiyuActivity(Class mClass){
        for(Activity  mActivity : list){
            if(mActivity .getClass()!= mClass){
                mActivity.finish();
            }
        }
    }
    /**
     * Finishes only activities whose runtime class is exactly mClass.
     */
    public  static  void finishActivity(Class mClass){
        for(Activity  mActivity : list){
            if(mActivity.getClass() == mClass){
                mActivity.finish();
            }
        }
    }

    @Override
    public void onFront(Activity activity) {
        // Returns before the flag reset, so isRunInBackground stays true until some other activity
        // comes to the front.
        if (activity instanceof StartPageActivity)return;
        // Posted each time a non-start activity reaches the front, whether or not the app was in
        // the background.
        EventBus.getDefault().post(new ShiForJinRuQianDuanBean());
        if(isRunInBackground){
            isRunInBackground=false;
            boolean yingyongsuo = getSharedPreferences("logintext", Context.MODE_PRIVATE).getBoolean("yingyongsuo", false);
            //如果离开app的时间超时5分钟
            if (System.currentTimeMillis()-runInBackgroundTime>300000&&yingyongsuo){
                activity.startActivity(new Intent(activity,YanZhengShouShiMiMaActivity.class));
            }
        }
    }



    @Override
    public void onBack(Activity activity) {
        isRunInBackground=true;
        // This timestamp is what onFront compares against to decide whether to show the lock
        // activity.
        runInBackgroundTime=System.currentTimeMillis();
    }
}
