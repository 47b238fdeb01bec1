/*
 * Builds one lazily created Retrofit client whose only call downloads the configuration text from
 * an absolute URL. The constructor wires the timeouts, LogInterceptor then CeShi, the string
 * converter and the RxJava adapter. getHostIP runs the request on an io thread and hands the raw
 * text to the given Subscriber on the main thread. Decrypting and parsing that text is left to the
 * subscriber.
 */
package com.evrotra.net.subscribers;

import com.evrotra.AppContent;
import com.evrotra.net.CeShi;
import com.evrotra.net.LogInterceptor;
import com.evrotra.net.StringConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches the startup configuration: an AES-encrypted IPBean (API domains, WebSocket addresses,
 * data key).
 */
public class HttpMethods {
    public static final String HOST_IP_URL = "https://app-testoss.example/oss.txt";
    /**
     * In seconds; used for both the connect timeout and the read timeout.
     */
    private static final int DEFAULT_TIMEOUT = 60;
    private final HostIP hostIP;

    /** The configuration file's address is absolute, so it stands outside NetWrokInterface. */
    interface HostIP {
        @GET
        Observable<String> getHostIP(@Url String url);
    }

    private HttpMethods() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // AppContent.context is read here, so it must be set before the first getStringInstance
        // call, since that call runs this constructor.
        httpClient.addInterceptor(new LogInterceptor(AppContent.context));
        httpClient.addInterceptor(new CeShi(AppContent.context));
        hostIP = new Retrofit.Builder()
                .client(httpClient.build())
                .addConverterFactory(StringConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(HOST_IP_URL.substring(0, HOST_IP_URL.lastIndexOf('/') + 1))
                .build()
                .create(HostIP.class);
    }

    public static HttpMethods getStringInstance() {
        return StringSingletonHolder.STRINGINSTANCE;
    }

    /**
     * The nested holder makes construction lazy and thread-safe: the JVM initialises
     * STRINGINSTANCE exactly once, on the first getStringInstance call.
     */
    private static class StringSingletonHolder {
        private static final HttpMethods STRINGINSTANCE = new HttpMethods();
    }

    /** The configuration's address: HOST_IP_URL, unless the system property evrotra.config names another. */
    public static String hostIpUrl() {
        return System.getProperty("evrotra.config", HOST_IP_URL);
    }

    public void getHostIP(Subscriber subscriber) {
        // An absolute @Url overrides the base URL, so evrotra.config may name any host.
        // unsubscribeOn keeps cancellation work off the main thread as well.
        hostIP.getHostIP(hostIpUrl())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
