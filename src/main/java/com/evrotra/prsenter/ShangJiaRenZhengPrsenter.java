/*
 * Handles merchant certification by uploading a file as multipart form data and by submitting the
 * certification application. upload signs its own parameters from AppContent.userBean plus the
 * given name and type, and on success gives the view only the url field of the reply. merchant
 * sends a map the caller has built. Both replies go through the CodeBean/AESRandomKey/ResJson
 * envelope, and neither makes a callback when the code is not 200 or the status is -1.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ShangJiaRenZhengCallBack;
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

/**
 * 商家认证的相关P
 */

public class ShangJiaRenZhengPrsenter extends BasePresenter<ShangJiaRenZhengCallBack> {


    /**
     * 上传图片
     */



    public void upload(String type, File file,String fileName) {
        // The TreeMap sorts the four keys as name, token, type, uid before getMap processes them.
        Map<String, String> map = new TreeMap<>();
        map.put("token", AppContent.userBean.getToken());
        map.put("uid", AppContent.userBean.getUid());
        map.put("name", fileName);
        map.put("type", type);
        // Only the sign and data entries of the processed map are sent as form fields; the plain
        // name, token, type and uid are not added separately.
        Map<String, String> paramsMap = MapProcessingUtils.getInstance().getMap(map);

        // The file content becomes the body of the single file part, typed as MultipartBody.FORM.
        RequestBody imageBody = RequestBody.create(MultipartBody.FORM, file);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //map里面是请求中所需要的key和value
        builder.addFormDataPart("sign", paramsMap.get("sign").toString());
        builder.addFormDataPart("data", paramsMap.get("data").toString());
        // addUnsafeNonAscii lets fileName carry non-ASCII characters in the Content-Disposition
        // header, which the checked add method of Headers.Builder rejects; the part is named file.
        builder.addPart(
                new Headers.Builder().addUnsafeNonAscii("Content-Disposition",
                        "form-data; name=\"file\";filename=\""+fileName+"\"").build(),
                imageBody);

        MultipartBody mb = builder.build();

        // This request sends the built multipart body through personalDatas instead of a parameter
        // map.
        HttpMethod.getStringInstance().personalDatas(new NoStringPorogressSubcxriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)){
                    mView.uploadFail("失败");
                }else {
                    CodeBean cbean= JSON.parseObject(s,CodeBean.class);
                    if (cbean.getCode()==200){
                        String jieMi= AESRandomKey.getInstance().decrypt(cbean.getData());
                        L.i("上传文件结果======"+jieMi);
                        ResJson rjson=JSON.parseObject(jieMi,ResJson.class);
                        // Status -1 produces no callback; status 1 reads the upload URL, and any
                        // other status passes the server message to uploadFail.
                        if (rjson.getStatus()==-1){

                        }else if (rjson.getStatus()==1){
                            try {
                                // The data string is read as a JSON object and only its url field
                                // is forwarded; optString yields "" when url is absent, so
                                // uploadSuccess can receive an empty string.
                                JSONObject jsonObject= new JSONObject(rjson.getData());
                                String url_path=jsonObject.optString("url");
                                mView.uploadSuccess(url_path);
                            } catch (JSONException e) {
                                // If data is not valid JSON, the exception is printed and the view
                                // gets no callback.
                                e.printStackTrace();
                            }
                        }else {
                            mView.uploadFail(rjson.getMsg());
                        }
                    }

                }
            }
        },context),mb);
    }


    /**
     * 认证申请
     */


    public void merchant(Map<String, String> map) {
        // Sends the caller's map unchanged; status 1 passes the server message to
        // MerchantsCertificationSuccess, and any status other than 1 or -1 passes it to
        // MerchantsCertificationFail.
        HttpMethod.getStringInstance().MerchantsCertification(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    mView.MerchantsCertificationFail("失败");
                } else {
                    CodeBean cbean = JSON.parseObject(s, CodeBean.class);
                    if (cbean.getCode() == 200) {
                        String jieMiResu = AESRandomKey.getInstance().decrypt(cbean.getData());
                        ResJson rjson = JSON.parseObject(jieMiResu, ResJson.class);


                        if (rjson.getStatus() == -1) {
                        } else {
                            // The string passed to L.i comes from decrypting cbean.getData() a
                            // second time instead of reusing jieMiResu.
                            L.i("商户认证返回结果====" + AESRandomKey.getInstance().decrypt(cbean.getData()));
                            if (rjson.getStatus() == 1) {
                                mView.MerchantsCertificationSuccess(rjson.getMsg());
                            }else {
                                mView.MerchantsCertificationFail(rjson.getMsg());
                            }
                        }
                    }
                }
            }
        }, context), map);
    }

}
