/*
 * Presenter for the one-to-one chat screen, covering five server requests: add to collection, chat
 * verification, friend check, red-packet eligibility and file upload. Each response is decoded the
 * same way: an empty body, then CodeBean code 200, then AES decryption, then the ResJson status.
 * The result is reported through the inherited mView. Values the caller passes in (type, posinn,
 * types, position) are never sent; they are returned to the matching callback so the view can
 * relate the result to its request. upload differs from the others because it builds its own
 * signed multipart body instead of taking a ready parameter map.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.DanLiaoCallBack;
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

/**
 * 功能 ：单聊界面的P
 */

public class DanLiaoPrsenter  extends BasePresenter<DanLiaoCallBack> {
    //添加收藏
    public void addcollection(Map<String,String> parmars){
        // Unlike the other methods, this one has no status -1 check, so a -1 status falls through
        // to addcollectionFail.
        HttpMethod.getStringInstance().addcollection(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String t) {
                if (TextUtils.isEmpty(t)){
                    mView.addcollectionFail("失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(t,CodeBean.class);
                if (codeBean.getCode()==200){
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("添加收藏结果======"+data);
                    ResJson resJson=JSON.parseObject(data,ResJson.class);
                    if (resJson.getStatus()==1){
                        try {
                            // The whole decrypted payload is parsed again with org.json to read
                            // the integer field "data"; optInt yields 0 when that field is missing
                            // or not numeric. If org.json throws, the exception is only printed
                            // and the view gets no callback.
                            JSONObject jsonObject=new JSONObject(data);
                            mView.addcollectionSuccess(resJson.getMsg(),jsonObject.optInt("data"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }else {
                        mView.addcollectionFail(resJson.getMsg());
                    }

                }
            }
        },context),parmars);

    }


    //聊天验证
    public void verify_chat(Map<String,String> parmars,final String type){
        // type is returned to both verify_chatSuccess and verify_chatFail, but not to
        // verif_friendNoFail.
        HttpMethod.getStringInstance().verify_chat(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String t) {
                if (TextUtils.isEmpty(t)){
                    mView.verify_chatFail("失败",type);
                    return;
                }
                CodeBean codeBean= JSON.parseObject(t,CodeBean.class);
                if (codeBean.getCode()==200){
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("聊天验证结果======"+data);
                    ResJson resJson=JSON.parseObject(data,ResJson.class);
                    if (resJson.getStatus()==-1){
                        return;
                    }
                    if (resJson.getStatus()==1){
                        mView.verify_chatSuccess(type);
                    }else {
                        // A failed status is split by act. For example, status 0 with act 1 calls
                        // verif_friendNoFail(msg), while status 0 with act 0 calls
                        // verify_chatFail(msg, type).
                        if (resJson.getAct()==1){
                            mView.verif_friendNoFail(resJson.getMsg());
                        }else {
                            mView.verify_chatFail(resJson.getMsg(),type);
                        }

                    }
                }
            }
        },context),parmars);

    }

    //判断是否是好友
    public void verif_friend(Map<String,String> parmars,final int posinn){
        // posinn is only echoed back to verif_friendSuccess; the failure callback receives just
        // the message.
        HttpMethod.getStringInstance().verif_friend(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String t) {
                if (TextUtils.isEmpty(t)){
                    mView.verif_friendFail("获取数据失败");
                    return;
                }
                CodeBean codeBean= JSON.parseObject(t,CodeBean.class);
                if (codeBean.getCode()==200){
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("判断是否是好友结果======"+data);
                    ResJson resJson=JSON.parseObject(data,ResJson.class);
                    if (resJson.getStatus()==-1){
                        return;
                    }
                    // The bean is parsed before the status is checked, so failure responses are
                    // parsed too, but the bean is used only when status is 1.
                    VerifFriendBean verifFriendBean=JSON.parseObject(resJson.getData(),VerifFriendBean.class);
                    if (resJson.getStatus()==1){
                        mView.verif_friendSuccess(verifFriendBean,posinn);
                    }else {
                        mView.verif_friendFail(resJson.getMsg());
                    }
                }
            }

        },context),parmars);

    }


//红包详情判断用户是否可以领取
    public void financeverifyred(Map<String,String> parmars, final int types){
        // Unlike its siblings, this method makes no view call for an empty body; it simply
        // returns.
        HttpMethod.getStringInstance().financeverifyred(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String t) {
                if (TextUtils.isEmpty(t)){
                    return;
                }
                CodeBean codeBean= JSON.parseObject(t,CodeBean.class);
                if (codeBean.getCode()==200){
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("判断红包是否可以领取结果======"+data);
                    ResJson resJson=JSON.parseObject(data,ResJson.class);
                    if (resJson.getStatus()==-1){
                        return;
                    }
                    // Both outcomes pass act and the caller's types rather than msg, so the view
                    // tells the cases apart by act.
                    if (resJson.getStatus()==1){
                        mView.financeverifyredtSuccess(resJson.getAct(),types);
                    }else {
                        mView.financeverifyredtFail( resJson.getAct(),types);
                    }


                }
            }
        },context),parmars);
    }


    /**
     * Reads token and uid from AppContent.userBean, so a logged-in user must be set before this is
     * called. The position is returned to uploadSuccess or uploadFail.
     */
    public void upload(String type, File file, String filUrl,int position) {
        // In a TreeMap the keys iterate in sorted order: name, token, type, uid.
        Map<String, String> mapParams = new TreeMap<>();
        mapParams.put("token", AppContent.userBean.getToken());
        mapParams.put("uid", AppContent.userBean.getUid());
        mapParams.put("name", filUrl);
        mapParams.put("type", type);
        L.i("name===="+filUrl);
        // Only the "sign" and "data" entries of the processed map are read and sent as form
        // fields; the raw parameters are not posted directly.
        Map<String, String> map = MapProcessingUtils.getInstance().getMap(mapParams);
        RequestBody bodys = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Builder builders = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builders.addFormDataPart("sign", map.get("sign"));
        builders.addFormDataPart("data", map.get("data"));
        // The file goes in a part named "file". addUnsafeNonAscii lets the Content-Disposition
        // header carry a filename with non-ASCII characters, which OkHttp's plain add would
        // reject.
        builders.addPart(new Headers.Builder().addUnsafeNonAscii("Content-Disposition", "form-data; name=\"file\";filename=\"" + file.getName() + "\"").build(), bodys);
        MultipartBody bodysMultipartBody = builders.build();
        // The multipart body is sent through the personalDatas call, with no parameter map.
        HttpMethod.getStringInstance().personalDatas(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String resultString) {
                if (TextUtils.isEmpty(resultString)) {
                    mView.uploadFail("上传文件失败", position);
                    return;
                }
                CodeBean codeBean = JSON.parseObject(resultString, CodeBean.class);
                if (codeBean.getCode() == 200) {
                    String data = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("上传文件结果======" + data);
                    ResJson resJson = JSON.parseObject(data, ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    if (resJson.getStatus() == 1) {
                        try {
                            // The url is read from the nested data JSON; optString does not throw
                            // when url is absent. A JSONException is only printed, and no callback
                            // fires.
                            JSONObject jsonObject = new JSONObject(resJson.getData());
                            mView.uploadSuccess(jsonObject.optString("url"), type, position);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        mView.uploadFail(resJson.getMsg(), position);
                    }

                }


            }
        }, context), bodysMultipartBody);

    }

}
