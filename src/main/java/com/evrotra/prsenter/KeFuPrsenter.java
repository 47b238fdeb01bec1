/*
 * Handles four requests: addcollection, verify_chat, verif_friend and a multipart file upload.
 * Each reply is a JSON CodeBean whose data, on code 200, is AES-decrypted and read as ResJson.
 * Status 1 leads to the success callback and other statuses lead to failure with the server
 * message. Non-200 codes produce no callback. Caller values such as type, position and posinn are
 * captured by each listener and handed back so the view can match a reply to its request.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.KeFuCallBack;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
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

public class KeFuPrsenter extends BasePresenter<KeFuCallBack> {
    /**
     * This method has no status -1 check, so -1 falls into the failure branch like any other
     * status that is not 1.
     */
    public void addcollection(Map<String, String> map) {
        HttpMethod.getStringInstance().addcollection(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                if (TextUtils.isEmpty(json)) {
                    mView.addcollectionFail("失败");
                    return;
                }

                CodeBean data = JSON.parseObject(json, CodeBean.class);
                if (data.getCode() == 200) {
                    String jsonData = AESRandomKey.getInstance().decrypt(data.getData());
                    L.i("添加收藏结果======" + jsonData);
                    ResJson resJson = JSON.parseObject(jsonData, ResJson.class);

                    if (resJson.getStatus() == 1) {
                        try {
                            // The new id is read with org.json from the decrypted text's top-level
                            // data field. optInt gives 0 if that field is missing or not numeric.
                            // A JSONException is only printed, leaving the view with no callback.
                            JSONObject jsonObject = new JSONObject(jsonData);
                            mView.addcollectionSuccess(resJson.getMsg(), jsonObject.optInt("data"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        mView.addcollectionFail(resJson.getMsg());
                    }
                }
            }
        }, context), map);
    }

    /**
     * type is not part of the request. It is echoed to every callback, including the empty-reply
     * one.
     */
    public void verify_chat(Map<String, String> map, final String type) {
        HttpMethod.getStringInstance().verify_chat(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                if (TextUtils.isEmpty(json)) {
                    mView.verify_chatFail("失败", type);
                    return;
                }

                CodeBean data = JSON.parseObject(json, CodeBean.class);
                if (data.getCode() == 200) {
                    String jsonData = AESRandomKey.getInstance().decrypt(data.getData());
                    L.i("聊天验证结果======" + jsonData);
                    ResJson resJson = JSON.parseObject(jsonData, ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }

                    if (resJson.getStatus() == 1) {
                        mView.verify_chatSuccess(type);
                    } else {
                        mView.verify_chatFail(resJson.getMsg(), type);
                    }
                }
            }
        }, context), map);
    }

    /**
     * posinn is returned only with success. The failure callbacks get just a message.
     */
    public void verif_friend(Map<String, String> map, final int posinn) {
        HttpMethod.getStringInstance().verif_friend(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                if (TextUtils.isEmpty(json)) {
                    mView.verif_friendFail("失败");
                    return;
                }

                CodeBean data = JSON.parseObject(json, CodeBean.class);
                if (data.getCode() == 200) {
                    String jsonData = AESRandomKey.getInstance().decrypt(data.getData());
                    L.i("判断是否是好友结果======" + jsonData);
                    ResJson resJson = JSON.parseObject(jsonData, ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }

                    // The friend bean is parsed before the status check and reaches the view only
                    // when the status is 1.
                    VerifFriendBean userBean = JSON.parseObject(resJson.getData(), VerifFriendBean.class);
                    if (resJson.getStatus() == 1) {
                        mView.verif_friendSuccess(userBean, posinn);
                    } else {
                        mView.verif_friendFail(resJson.getMsg());
                    }
                }
            }
        }, context), map);
    }

    /**
     * Requires AppContent.userBean to be set, since the token and uid are read from it. The
     * TreeMap holds the fields sorted by key when handed to MapProcessingUtils, whose result
     * supplies the sign and data form parts.
     */
    public void upload(final String type, File file, String fileName, final int position) {
        Map<String, String> map = new TreeMap<>();
        map.put("token", AppContent.userBean.getToken());
        map.put("uid", AppContent.userBean.getUid());
        map.put("name", fileName);
        map.put("type", type);
        L.i("name====" + fileName);
        Map<String, String> responseBodyMap = MapProcessingUtils.getInstance().getMap(map);
        // The whole file becomes one request body, typed with the multipart form media type.
        RequestBody fileBody = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        multipartBuilder.addFormDataPart("sign", responseBodyMap.get("sign"));
        // 设置数据部份
        multipartBuilder.addFormDataPart("data", responseBodyMap.get("data"));
        // addUnsafeNonAscii allows a file name with non-ASCII characters in this header, which
        // Headers.Builder.add would reject.
        multipartBuilder.addPart(new Headers.Builder().addUnsafeNonAscii("Content-Disposition", "form-data; name=\"file\";" + "filename=\"" + file.getName() + "\"").build(), fileBody);
        MultipartBody requestBody = multipartBuilder.build();

        // Unlike the other calls, this one sends the prebuilt multipart body instead of a
        // parameter map.
        HttpMethod.getStringInstance().personalDatas(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String json) {
                if (TextUtils.isEmpty(json)) {
                    mView.uploadFail("失败", position);
                    return;
                }

                CodeBean data = JSON.parseObject(json, CodeBean.class);
                if (data.getCode() == 200) {
                    String jsonData = AESRandomKey.getInstance().decrypt(data.getData());
                    L.i("上传文件结果======" + jsonData);
                    ResJson resJson = JSON.parseObject(jsonData, ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    JSONObject jsonObject = null;

                    if (resJson.getStatus() == 1) {
                        try {
                            // The URL comes from the url field of the decrypted data object, and
                            // optString gives an empty string if it is missing. A parse error is
                            // only printed, so the view gets no callback.
                            jsonObject = new JSONObject(resJson.getData());
                            mView.uploadSuccess(jsonObject.optString("url"), type, position);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        mView.uploadFail(resJson.getMsg(), position);
                    }
                }
            }
        }, context), requestBody);
    }


}
