// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), which no registry serves: only the members this app calls.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Switches the server of Retrofit calls at run time. with(builder) adds an interceptor to the
 * OkHttp client; once setGlobalDomain has been given an address, every request made through
 * that client goes to its scheme, host and port, with the address's path (if any) put before the
 * request's own path. Until then requests pass unchanged.
 */
public class RetrofitUrlManager {

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private volatile HttpUrl globalDomain;

    private final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl domain = globalDomain;
            if (domain == null) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder().url(rewrite(domain, request.url())).build());
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the rewriting interceptor to this client builder and returns the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /** The address every request is sent to from now on, e.g. "http://127.0.0.1:8080/". */
    public void setGlobalDomain(String globalDomain) {
        HttpUrl url = HttpUrl.parse(globalDomain);
        if (url == null) {
            // The library throws its own InvalidUrlException for such an address, not
            // IllegalArgumentException.
            throw new IllegalArgumentException("not an http(s) address: " + globalDomain);
        }
        this.globalDomain = url;
    }

    static HttpUrl rewrite(HttpUrl domain, HttpUrl url) {
        String prefix = domain.encodedPath();
        if (prefix.endsWith("/")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        return url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .encodedPath(prefix + url.encodedPath())
                .build();
    }
}
