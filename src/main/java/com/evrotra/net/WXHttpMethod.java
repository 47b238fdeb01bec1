/*
 * Provides two lazily created Retrofit singletons for the WeChat API: one converts bodies with
 * Gson and the other with StringConverterFactory, and both send requests through NetWrokInterface.
 * Their OkHttp builders are wrapped by RetrofitUrlManager.with, so the global domain set by
 * qiehuanyuming can redirect requests while the app runs. Each request method passes the caller's
 * map to the interface and gives the Observable to toSubscribe. toSubscribe runs the call on the
 * io scheduler and delivers the result to the subscriber on the main thread.
 */
package com.evrotra.net;

import com.evrotra.AppContent;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 封装单例类
 * 适配存在多个baseUrl的情况
 * 提供分别的RetrofitService和OkHttpClient配置
 */

public class WXHttpMethod {

    /**
     * 单位为秒
     */
    private static final int DEFAULT_TIMEOUT = 999999;
    /**
     * BASE_URL is only the default. The constructors call baseUrl() once, so the system property
     * must be set before the first getInstance or getStringInstance call to have any effect.
     */
    public static final String BASE_URL = "https://api.weixin.qq.com/";
    private Retrofit retrofit;
    private NetWrokInterface netWrokInterface;


    /** WeChat's address: BASE_URL, unless the system property evrotra.wechat names another. */
    public static String baseUrl() {
        return System.getProperty("evrotra.wechat", BASE_URL);
    }

    private WXHttpMethod() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // With retries off, a connection failure reaches the subscriber instead of being retried
        // inside OkHttp.
        httpClient.retryOnConnectionFailure(false);
        httpClient.addInterceptor(new WeiXinLogInterceptor(AppContent.context));
        // Interceptors run in the order they were added: WeiXinLogInterceptor first, then CeShi.
        httpClient.addInterceptor(new CeShi(AppContent.context));
        //这里采用的是Java的动态代理模式
        retrofit = new Retrofit.Builder()
                .client(RetrofitUrlManager.getInstance().with(httpClient).build())
                .addConverterFactory(GsonConverterFactory.create())//设置Json转换器
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//RxJava
                .baseUrl(baseUrl())
                .build();

        //创建网络请求接口实例
        netWrokInterface = retrofit.create(NetWrokInterface.class);

    }

    /**
     * The buPing value is never read; it only selects this overload for StringSingletonHolder.
     */
    private WXHttpMethod(boolean buPing) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.retryOnConnectionFailure(false);
        httpClient.addInterceptor(new WeiXinLogInterceptor(AppContent.context));
        httpClient.addInterceptor(new CeShi(AppContent.context));

        //这里采用的是Java的动态代理模式
        retrofit = new Retrofit.Builder()
                .client(RetrofitUrlManager.getInstance().with(httpClient).build())
                .addConverterFactory(StringConverterFactory.create())//设置String转换器
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//RxJava
                .baseUrl(baseUrl())
                .build();

        //创建网络请求接口实例
        netWrokInterface = retrofit.create(NetWrokInterface.class);

    }

    /**
     * 重新设置url
     */
    public void qiehuanyuming(String n) {
        // The global domain lives on the shared RetrofitUrlManager instance, so it also affects
        // every other client wrapped with it, not only this class.
        RetrofitUrlManager.getInstance().setGlobalDomain(n);
    }

    /**
     * 获取单例
     *
     * @return WXHttpMethod 单例
     */
    public static WXHttpMethod getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 在访问HttpService时创建单例
     */
    private static class SingletonHolder {
        /**
         * The holder class is initialized on the first getInstance call, giving lazy, thread-safe
         * creation without explicit locking.
         */
        private static final WXHttpMethod INSTANCE = new WXHttpMethod();
    }

    /**
     * 用于加入序列和取消序列重复的代码
     *
     * @param observable 这是加入序列的Observable参数。
     * @param s          这是加入序列的Subscriber参数。
     */
    private <T> void toSubscribe(Observable<T> observable, Subscriber<T> s) {
        // Subscribing on io keeps the HTTP call off the main thread, and observing on mainThread
        // delivers onNext and onError where views can be updated.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * 获取单例
     *
     * @return WXHttpMethod 单例
     */
    public static WXHttpMethod getStringInstance() {
        return StringSingletonHolder.STRINGINSTANCE;
    }

    /**
     * 在访问HttpService时创建单例
     */
    private static class StringSingletonHolder {
        /**
         * Kept separate from SingletonHolder so that using one instance never builds the other.
         */
        private static final WXHttpMethod STRINGINSTANCE = new WXHttpMethod(false);
    }


    /**
     * 获取access_token
     *
     * @param subscriber 由调用者传过来的观察者对象
     * @param map
     */
    public void getaccess_token(Subscriber<String> subscriber, Map<String, String> map) {

        // The raw Observable skips generic checks, so the subscriber's String type must match what
        // the interface method emits under the converter of the instance being used.
        Observable observable = netWrokInterface.getaccess_token(map);
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取用户信息
     *
     * @param subscriber 由调用者传过来的观察者对象
     * @param map
     */
    public void getweuxinuserinfo(Subscriber<String> subscriber, Map<String, String> map) {

        Observable observable = netWrokInterface.getweuxinuserinfo(map);
        toSubscribe(observable, subscriber);
    }

    /**
     * oauth 请求
     *
     * @param subscriber 由调用者传过来的观察者对象
     * @param map
     */
    public void getoauth(Subscriber<String> subscriber, Map<String, String> map) {

        Observable observable = netWrokInterface.getoauth(map);
        toSubscribe(observable, subscriber);
    }
}
