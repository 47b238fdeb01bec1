/*
 * Runs identity-verification requests: submitting the verification form and uploading a file.
 * verified sends the caller's map as is. upload builds its own signed multipart body from the
 * logged-in user's token and uid. Both read the reply the same way: CodeBean code 200, then data
 * decrypted with the AESRandomKey singleton and parsed as a ResJson, whose status 1, -1 or other
 * decides success, silence or failure.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ShiMingRenZhengCallBack;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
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

public class ShiMingRenZhengPrsenter extends BasePresenter<ShiMingRenZhengCallBack> {
    /**
     * On status 1 only the server message is passed to verifiedSuccess; any status other than 1 or
     * -1 passes it to verifiedFail.
     */
    public void verified(Map<String, String> mapAll) {
        StringProgressSubscriber subscriber = new StringProgressSubscriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.verifiedFail("失败");
                    return;
                }
                CodeBean bean = JSON.parseObject(s, CodeBean.class);
                if (bean.getCode() == 200) {
                    String str1 = bean.getData();
                    String decrypt = AESRandomKey.getInstance().decrypt(str1);
                    ResJson json = JSON.parseObject(decrypt, ResJson.class);
                    if (json.getStatus() == -1) {
                        return;
                    }
                    if (json.getStatus() == 1) {
                        mView.verifiedSuccess(json.getMsg());
                    } else {
                        mView.verifiedFail(json.getMsg());
                    }
                }
            }
        }, context);
        HttpMethod.getStringInstance().verified(subscriber, mapAll);

    }

    public void upload(String type, File file, String fileName,int types) {
        // The fields to be signed go into a TreeMap, so their keys are kept sorted as name, token,
        // type, uid before MapProcessingUtils turns them into the map read below.
        // AppContent.userBean must already be set before this call, since its token and uid are
        // read here.
        Map unitInfo =new TreeMap<String,String>();
        unitInfo.put("token", AppContent.userBean.getToken());
        unitInfo.put("uid", AppContent.userBean.getUid());
        unitInfo.put("name",fileName);
        unitInfo.put("type",type);
        Map<String, String> mapAll = MapProcessingUtils.getInstance().getMap(unitInfo);
        // The file is sent as its raw contents, tagged with the multipart/form-data media type.
        RequestBody requestFile =  RequestBody.create(MultipartBody.FORM, file);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Only the sign and data entries of the processed map are sent as text fields, so the map
        // returned by getMap must contain both.
        builder.addFormDataPart("sign", mapAll.get("sign").toString());
        builder.addFormDataPart("data", mapAll.get("data").toString());
        // The file part's Content-Disposition is written by hand and added with addUnsafeNonAscii,
        // which lets OkHttp accept a file name containing non-ASCII characters.
        builder.addPart(new Headers.Builder().addUnsafeNonAscii("Content-Disposition",
                "form-data; name=\"file\";filename=\""+fileName+"\"").build(),requestFile);
        MultipartBody multipartBody = builder.build();
        NoStringPorogressSubcxriber subscriber = new NoStringPorogressSubcxriber(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.uploadFail("失败");
                    return;
                }
                CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String str1 = codeBean.getData();
                    String decrypt = AESRandomKey.getInstance().decrypt(str1);
                    L.i("上传文件结果======" + decrypt);
                    ResJson json = JSON.parseObject(decrypt, ResJson.class);
                    if (json.getStatus() == -1) {
                        return;
                    }
                    if (json.getStatus() == 1) {
                        try {
                            // Here data is itself a JSON object, parsed with org.json to read url.
                            // optString gives an empty string when url is absent, and types is
                            // echoed back so the caller knows which upload finished. A parse error
                            // is only printed and sends nothing to the view.
                            JSONObject jsonObject = new JSONObject(json.getData());
                            mView.uploadSuccess(jsonObject.optString("url"), types);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        mView.uploadFail(json.getMsg());
                    }

                }
            }
        }, context);
            HttpMethod.getStringInstance().personalDatas(subscriber, multipartBody);

    }
}
