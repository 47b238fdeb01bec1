/*
 * Uploads an image for a complaint and submits the complaint itself. uploadimg builds a signed
 * multipart request from the stored user's uid and token and returns the uploaded file's URL;
 * complaints sends the caller's map. Both decrypt a 200-code reply with AESRandomKey into a
 * ResJson and route on its status. Status 1 succeeds, -1 ends without a callback, and anything
 * else fails with the server message.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.TouSuCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加投诉/上传文件
 */
public class TouSuPrsenter extends BasePresenter<TouSuCallBack> {


    /**
     * 上传图片
     */
    public void uploadimg(File file) {

        // AppContent.userBean must already be set, for example by a successful mobile_login,
        // before this runs.
        Map<String, String> map = new TreeMap<>();
        map.put("token", AppContent.userBean.getToken());
        map.put("uid", AppContent.userBean.getUid());
        // getMap's result must contain "sign" and "data" keys; the get calls below throw if either
        // key is missing.
        Map<String, String> map1 = MapProcessingUtils.getInstance().getMap(map);

        // The file part's body is created with the multipart form media type and reads from the
        // given file.
        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //添加体参数数据

        builder.addFormDataPart("sign", map1.get("sign").toString());
        builder.addFormDataPart("data", map1.get("data").toString());
        // The file part's Content-Disposition header is written by hand with addUnsafeNonAscii.
        // This lets OkHttp accept a file name with non-ASCII characters in the header value.
        builder.addPart(new Headers.Builder().addUnsafeNonAscii("Content-Disposition", "form-data; name=\"file\";filename=\"" + file.getName() + "\"").build(), requestBody);

        MultipartBody multipartBody = builder.build();

        HttpMethod.getStringInstance().uploadimg(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.uploadimgFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String decrypt = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("上传文件结果======" + decrypt);
                    ResJson json = JSON.parseObject(decrypt, ResJson.class);
                    // Status -1 returns with no callback, so the screen shows neither success nor
                    // failure for the upload.
                    if (json.getStatus() == -1) {
                        return;
                    }
                    if (json.getStatus() == 1) {
                        try {
                            JSONObject jsonObject = new JSONObject(json.getData());
                            // optString returns an empty string when "url" is absent, so
                            // uploadimgSuccess can receive "".
                            String url = jsonObject.optString("url");
                            mView.uploadimgSuccess(url);
                        } catch (JSONException e) {
                            // If data is not a JSON object, the error is only printed and the view
                            // gets no callback.
                            e.printStackTrace();
                        }
                    } else {
                        mView.uploadimgFail(json.getMsg());
                    }
                }
            }
        }, context), multipartBody);
    }

    /**
     * 投诉
     */
    public void complaints(Map<String, String> map) {

        // The map goes out as given, so the caller supplies every request field.
        HttpMethod.getStringInstance().complaints(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.complaintsFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    ResJson json = JSON.parseObject(AESRandomKey.getInstance().decrypt(codeBean.getData()), ResJson.class);
                    if (json.getStatus() == -1) {
                        return;
                    }
                    L.i("添加投诉结果=====" + json.getData());
                    if (json.getStatus() == 1) {
                        // Success reports only the server message; the data is just logged.
                        mView.complaintsSuccess(json.getMsg());
                    } else {
                        mView.complaintsFail(json.getMsg());
                    }
                }
            }
        }, context), map);
    }
}
