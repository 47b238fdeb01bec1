/*
 * OkHttp interceptor that reads every response body and, when its JSON code is 0, refreshes the
 * app configuration and sends the request once more. intercept buffers the body without consuming
 * it, isTokenExpired parses it as CodeBean, and getNewToken makes a blocking GET to
 * HttpMethods.hostIpUrl() and AES-decrypts the reply. That reply is parsed into IPBean and stored
 * through AppContent.setBean. For form requests, the data field is then decrypted with the current
 * AESRandomKey key, the key is switched to getAesdatakey, and the field is encrypted again before
 * the retry.
 */
package com.evrotra.net;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.CodeBean;
import com.evrotra.net.subscribers.HttpMethods;
import com.evrotra.startpage.IPBean;
import com.evrotra.utils.Aes.AES;
import com.evrotra.utils.Aes.AESRandomKey;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class TokenInterceptor implements Interceptor {
    /**
     * Holds the last decrypted refresh reply; it is instance state, so concurrent refreshes
     * through one interceptor overwrite each other's value.
     */
    private String token;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        // 这里获取请求返回的数据
        Response originalResponse = chain.proceed(oldRequest);

        String url = oldRequest.url().toString();

        ResponseBody responseBody = originalResponse.body();
        BufferedSource source = responseBody.source();
        // The whole body is pulled into the buffer, and reading from a clone leaves those bytes in
        // place, so the caller still receives the full body when no retry happens.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();

        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            // Falls back to UTF-8 when the Content-Type header has no charset parameter.
            charset = contentType.charset(Charset.forName("UTF-8"));
        }
        String result = buffer.clone().readString(charset);

        if (isTokenExpired(result)) {
            // 重新获取配置, 然后用新的 key 重新加密旧请求中的 data 参数并再次请求
            AppContent.setBean(JSON.parseObject(getNewToken(), IPBean.class));

            if (oldRequest.body() instanceof FormBody) {
                FormBody.Builder builder = new FormBody.Builder();
                FormBody formBody1 = (FormBody) oldRequest.body();
                StringBuffer sb = new StringBuffer();
                // Every field named data is appended in order, so duplicate data fields end up
                // joined into one string.
                for (int i = 0; i < formBody1.size(); i++) {
                    if ("data".equals(formBody1.encodedName(i))) {
                        sb.append(formBody1.encodedValue(i));
                        L.i("结果是啥====" + sb.toString());
                    }
                }

                // FormBody keeps values percent-encoded, so the value is decoded before
                // decrypting. The decrypt must run before setsKey because it needs the key the
                // request was first encrypted with.
                String str = URLDecoder.decode(sb.toString(), "UTF-8");
                L.i("结果是啥====" + str);
                String s = AESRandomKey.getInstance().decrypt(str);
                L.i("结果是啥====" + s);
                AESRandomKey.getInstance().setsKey(AppContent.getBean().getAesdatakey());
                // The payload is parsed into a Map and written out again as JSON before
                // encryption. The result is URL-encoded and added with addEncoded, so it is
                // encoded exactly once.
                Map map = JSON.parseObject(s, Map.class);
                String bString = JSON.toJSON(map).toString();
                String datas = AESRandomKey.getInstance().encrypt(bString);
                L.i("datas===" + datas);
                String encodedString2 = URLEncoder.encode(datas, "UTF-8");
                L.i("datas===" + encodedString2);
                for (int i = 0; i < formBody1.size(); i++) {
                    Log.d("ASd_token", formBody1.encodedName(i));

                    // Every field and its position are kept; only the value of data is replaced.
                    if ("data".equals(formBody1.encodedName(i))) {
                        builder.addEncoded(formBody1.encodedName(i), encodedString2);
                    } else {
                        builder.addEncoded(formBody1.encodedName(i), formBody1.encodedValue(i));
                    }
                }
                Request.Builder r = oldRequest.newBuilder();
                r.url(url);
                r.method(oldRequest.method(), builder.build());
                oldRequest = r.build();
            }
            // 关闭旧的响应, 然后用新的请求重新请求一次
            originalResponse.body().close();
            // The retry's response is returned without being checked again, so each call triggers
            // at most one refresh.
            return chain.proceed(oldRequest);
        }
        return originalResponse;
    }

    /**
     * 把参数拼接成 key=value&key=value 形式的字符串
     *
     * @param parame
     * @return
     */
    public String key_sort(Map<String, Object> parame) {
        // Joins entries in the map's iteration order, so {a=1, b=2} becomes "a=1&b=2" once the
        // trailing & is cut. An empty map makes substring(0, -1) throw
        // StringIndexOutOfBoundsException.
        String key_sort = "";
        for (String key : parame.keySet()) {
            key_sort += key + "=" + parame.get(key) + "&";
        }
        key_sort = key_sort.substring(0, key_sort.length() - 1);
        return key_sort;
    }

    /**
     * 判断code码
     *
     * @param result 返回的json
     * @return true 过期
     * false 没有过期
     */
    private boolean isTokenExpired(String result) {
        CodeBean codeBean;
        try {
            // A body that is not JSON makes the parser throw; it then counts as not expired, and
            // the response passes through unchanged.
            codeBean = JSON.parseObject(result, CodeBean.class);
        } catch (RuntimeException e) {
            return false;
        }
        if (codeBean == null) {
            return false;
        }
        L.i("getCode===" + codeBean.getCode());
        L.i("getData====" + codeBean.getData());
        // Only a code of exactly 0 starts the refresh; every other code returns false.
        if (codeBean.getCode() == 0) {
            return true;
        }
        return false;

    }

    /**
     * 同步请求方式，获取最新的Token，注意：和普通的异步请求不同。
     * 返回的就是最新的token
     *
     * @return
     * @throws IOException
     */
    private String getNewToken() throws IOException {
        // 创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(999999, TimeUnit.SECONDS);
        httpClient.writeTimeout(999999, TimeUnit.SECONDS);
        httpClient.readTimeout(999999, TimeUnit.SECONDS);
        httpClient.retryOnConnectionFailure(false);
        httpClient.addInterceptor(new LogInterceptor(AppContent.context));
        httpClient.addInterceptor(new CeShi(AppContent.context));

        // 构造请求的表单body
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("client_id", "mvc")
                .addFormDataPart("client_secret", "secret")
                .addFormDataPart("scope", "api1")
                .addFormDataPart("grant_type", "client_credentials");
        // 这里没有使用body  直接使用get方式请求
        builder.build();
        // The refresh is a bodyless GET to HttpMethods.hostIpUrl() that goes through
        // LogInterceptor and CeShi.
        Request request = new Request.Builder().url(HttpMethods.hostIpUrl()).get().build();
        // execute() is synchronous and blocks the interceptor's thread; requireNonNull throws
        // NullPointerException when the response has no body.
        String string = Objects.requireNonNull(httpClient.build().newCall(request).execute().body()).string();
        L.i("string====" + string);
        // The decrypted text is JSON that intercept parses into IPBean.
        token = AES.getInstance().decrypt(string);
        // 返回的是新的token
        return token;
    }

}
