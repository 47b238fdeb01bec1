/*
 * Builds Retrofit clients for BASE_URL, each kept as a lazily created singleton, and passes RxJava
 * requests from NetWrokInterface to the caller's subscriber. getInstance gives a client with only
 * the RxJava call adapter, while getStringInstance also registers StringConverterFactory so bodies
 * can be declared as strings; both use the same timeouts and WeiXinLogInterceptor.
 * clientTokenCreate hands its map to the interface and routes the Observable through toSubscribe,
 * which does the network work on the io scheduler and delivers on the Android main thread.
 * getFromAssets reads a text asset and has no part in the network path.
 */
package com.evrotra.net.DiSanFangQingQiu;

import android.os.Parcelable;

import com.evrotra.AppContent;
import com.evrotra.base.BaseResult;
import com.evrotra.net.ApiException;
import com.evrotra.net.NetWrokInterface;
import com.evrotra.net.StringConverterFactory;
import com.evrotra.net.WeiXinLogInterceptor;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GetToken {
    /**
     * BASE_URL is public and not final, but each constructor reads it only once, so changing it
     * after a singleton exists does not move that instance to a new base URL.
     */
    public static String BASE_URL     = "https://sdk.5upay.com/";


    /**
     * 单位为秒
     */
    private static final int           DEFAULT_TIMEOUT = 5;
    private              Retrofit      retrofit;
    private              NetWrokInterface netWrokInterface;


    private GetToken() {
        //创建OkHttpClient并设置超时，拦截器之类的
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // With retries off, a failed connection goes to the subscriber's onError instead of being
        // tried again silently by OkHttp.
        httpClient.retryOnConnectionFailure(false);
        httpClient.addInterceptor(new WeiXinLogInterceptor(AppContent.context));
        OkHttpClient mOkHttpClient = httpClient.build();
        //这里采用的是Java的动态代理模式
        retrofit = new Retrofit.Builder()
                .client(httpClient.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//RxJava
                .baseUrl(BASE_URL)
                .build();

        // Retrofit builds a dynamic proxy that implements NetWrokInterface, and every request
        // method here calls through that proxy.
        netWrokInterface = retrofit.create(NetWrokInterface.class);
    }

    /**
     * Joins every line of the asset with no line separators, so "a\nb" comes back as "ab". Any
     * failure, such as a missing asset, is printed and returns an empty string, so a caller cannot
     * tell a failure from an empty asset.
     */
    public String getFromAssets(String fileName) {
        try {
            InputStreamReader inputReader = new InputStreamReader(AppContent.context.getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            String Result = "";
            while ((line = bufReader.readLine()) != null) {
                Result += line;
            }
            return Result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Only the overload is chosen by buPing and its value is never read, which is why
     * StringSingletonHolder can pass false.
     */
    private GetToken(boolean buPing) {
        //创建OkHttpClient并设置超时，拦截器之类的
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.retryOnConnectionFailure(false);
        httpClient.addInterceptor(new WeiXinLogInterceptor(AppContent.context));

        OkHttpClient mOkHttpClient = httpClient.build();
        //这里采用的是Java的动态代理模式
        retrofit = new Retrofit.Builder()
                .client(httpClient.build())
                .addConverterFactory(StringConverterFactory.create())//设置String转换器
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//RxJava
                .baseUrl(BASE_URL)
                .build();
        netWrokInterface = retrofit.create(NetWrokInterface.class);
    }


    /**
     * 重新设置url
     */
    public void qiehuanyuming(String n) {
        // Sets the domain on the shared RetrofitUrlManager instance, which is global state also
        // changed by WXHttpMethod.qiehuanyuming.
        RetrofitUrlManager.getInstance().setGlobalDomain(n);
    }

    /**
     * 获取单例
     *
     * @return GetToken 单例
     */
    public static GetToken getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 在访问HttpService时创建单例
     */
    private static class SingletonHolder {
        /**
         * The JVM initializes SingletonHolder on the first getInstance call, so the instance is
         * created lazily and thread-safely without explicit locking.
         */
        private static final GetToken INSTANCE = new GetToken();
    }

    /**
     * 获取单例
     *
     * @return GetToken 单例
     */
    public static GetToken getStringInstance() {
        return StringSingletonHolder.STRINGINSTANCE;
    }

    /**
     * 在访问HttpService时创建单例
     */
    private static class StringSingletonHolder {
        /**
         * Using a separate holder means that asking for the string-converting instance never
         * builds the plain instance, and the reverse.
         */
        private static final GetToken STRINGINSTANCE = new GetToken(false);
    }

    /**
     * 用于加入序列和取消序列重复的代码
     *
     * @param observable 这是加入序列的Observable参数。
     * @param s          这是加入序列的Subscriber参数。
     */
    private <T> void toSubscribe(Observable<T> observable, Subscriber<T> s) {
        // subscribeOn(io) keeps the HTTP call off the main thread, observeOn(mainThread) lets the
        // subscriber touch views in onNext or onError, and unsubscribeOn(io) keeps cancellation
        // work off the main thread.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * 获取token
     *
     * @param subscriber 由调用者传过来的观察者对象
     * @param map
     */
    public void clientTokenCreate(Subscriber<String> subscriber, Map<String, String> map) {
        // The raw Observable skips generic checks, so the subscriber's String type must match what
        // the interface method emits under this instance's converters.
        Observable observable = netWrokInterface.clientTokenCreate(map);
        toSubscribe(observable, subscriber);
    }

    /*
     * 取出 BaseResult 中的数据, 出错时抛出 ApiException
     * */
    private class HttpResultFunc<T extends Parcelable> implements Func1<BaseResult<T>, T> {
        @Override
        public T call(BaseResult<T> tBaseResult) {
            // Any error value other than 0, for example 1 or -1, throws ApiException with the
            // server's message; inside an Observable map, this ends the chain in onError instead
            // of emitting the data.
            if (tBaseResult.getError() != 0) {
                throw new ApiException(tBaseResult.getMsg());
            }
            return tBaseResult.getData();
        }
    }
}
