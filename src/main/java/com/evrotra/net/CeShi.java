/*
 * OkHttp interceptor that times each call and hands L.i the URL, status code and elapsed
 * milliseconds, returning the response unchanged.
 */
package com.evrotra.net;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 测试: logs how long each call took and the status it came back with.
 */
public class CeShi implements Interceptor {
    private Context context;

    public CeShi(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The clock is read before proceed, so the figure covers the rest of the chain and the
        // network round trip.
        long start = System.currentTimeMillis();
        Response response = chain.proceed(chain.request());
        L.i(chain.request().url() + " " + response.code() + " " + (System.currentTimeMillis() - start) + "ms");
        return response;
    }
}
