/*
 * OkHttp interceptor that logs each call: the request URL, the request headers and form fields,
 * the round-trip time with the response headers, and the response body. Reading the body consumes
 * it, so intercept rebuilds the response with a new body that holds the same text and media type
 * before returning it.
 */
package com.evrotra.net;

import android.content.Context;

import java.io.IOException;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class WeiXinLogInterceptor implements Interceptor {

    private static final String TAG = "NetWork";
    private Context context;

    public WeiXinLogInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Intercepts a request, prints request and response.
     *
     * @param chain Interceptor Chain
     * @return Response
     * @throws IOException
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = request.newBuilder()
                .addHeader("Connection", "close")
                .build();
        // The nanoTime readings around proceed are turned into milliseconds by dividing by 1e6, so
        // 12,500,000 ns is logged as "12.5ms".
        long t1 = System.nanoTime();
        Response response = chain.proceed(chain.request());
        long t2 = System.nanoTime();
        StringBuilder sb = new StringBuilder();
        // Headers come from response.request(), which is the request as it was actually sent after
        // the interceptors that follow this one.
        Headers headerlist = response.request().headers();
        int headerlen = headerlist.size();//头字段个数
        for (int j = 0; j <headerlen; j++){
            String HeaderName = headerlist.name(j);//name
            String HeaderValue = headerlist.value(j);//value
            // headerlist.get returns the last value for a name, so a header that repeats logs that
            // last value once per occurrence.
            sb.append(HeaderName + ":" + headerlist.get(HeaderName)+"\n");
        }
        L.i("Request Url:" + request.url().toString());
        L.i("Request Headers: " + sb.toString());
        RequestBody body = response.request().body();
        StringBuffer sb2=new StringBuffer();
        if (body instanceof FormBody) {
            FormBody fbody = (FormBody) body;
            int sizep = fbody.size();
            for (int j = 0; j < sizep; j++) {
                String key = fbody.encodedName(j);
                String value = fbody.encodedValue(j);
                // The last field gets no trailing &, so two fields log as "a=1&b=2". Only FormBody
                // bodies are logged; multipart and other bodies are skipped.
                if (j == sizep - 1){
                    sb2.append(key + "=" + value);
                }else {
                    sb2.append(key + "=" + value + "&");
                }
            }
            L.i("Request Body: " + sb2.toString());
        }
        L.i(String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6d, response.headers()));
        MediaType mediaType = response.body().contentType();
        // string() reads the whole body into memory as text and closes it, so large or binary
        // bodies are fully buffered here.
        String content = response.body().string();
        L.i("response body:" + content);
        // 响应体已被读取, 需要重新创建一个 response 交给上层
        return response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
    }

}
