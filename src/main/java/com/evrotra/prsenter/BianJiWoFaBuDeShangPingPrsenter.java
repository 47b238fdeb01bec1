/*
 * Loads a posted item for editing, saves the edits and uploads images for it, reporting each
 * result to the view. goodsinfo and updategoods forward the caller's map through HttpMethod and
 * unwrap the reply as a CodeBean, an AES-decrypted payload and a ResJson. uploadimg instead builds
 * the signed fields itself from AppContent.userBean and puts them with the file into a multipart
 * body. It returns the image URL together with the caller's place value, passed back unchanged.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.BianJiWoFaBuDeShangPingCallBack;
import com.evrotra.home.bean.ShangPingXiangQingBean;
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
 * 编辑我发布的商品
 */
public class BianJiWoFaBuDeShangPingPrsenter extends BasePresenter<BianJiWoFaBuDeShangPingCallBack> {


    /**
     * 编辑商品详情
     */
    public void goodsinfo(Map<String, String> map) {
        HttpMethod.getStringInstance().goodsinfo(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

                // A null or empty reply fails with a fixed message before parsing.
                if (TextUtils.isEmpty(s)) {

                    mView.goodsinfoFail("获取数据失败");

                } else {

                    CodeBean codeBean = JSON.parseObject(s, CodeBean.class);

                    if (codeBean.getCode() == 200) {

                        String data = AESRandomKey.getInstance().decrypt(codeBean.getData());

                        ResJson json = JSON.parseObject(data, ResJson.class);

                        if (json.getStatus() == -1) {

                        } else {

                            // Status 1 is success. Other statuses except -1 report the server
                            // message through goodsinfoFail.
                            if (json.getStatus() == 1) {

                                L.i("获取优惠券详情成功======" + json.getData());

                                // On success the data is parsed as a single ShangPingXiangQingBean
                                // object, not as an array.
                                ShangPingXiangQingBean bean = JSON.parseObject(json.getData(), ShangPingXiangQingBean.class);

                                mView.goodsinfoSuccesss(bean);

                            } else {

                                mView.goodsinfoFail(json.getMsg());

                            }

                        }

                    }

                }

            }
        }, context), map);
    }

    /**
     * 修改优惠券
     */
    public void updategoods(Map<String, String> map) {
        HttpMethod.getStringInstance().updategoods(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

                if (TextUtils.isEmpty(s)) {

                    mView.updategoodsFail("修改失败");

                } else {

                    CodeBean codeBean = JSON.parseObject(s, CodeBean.class);

                    if (codeBean.getCode() == 200) {

                        String data = AESRandomKey.getInstance().decrypt(codeBean.getData());

                        ResJson json = JSON.parseObject(data, ResJson.class);

                        // updategoods has no separate -1 branch. The data is logged, and every
                        // status other than 1, -1 included, goes to updategoodsFail.
                        L.i("修改优惠券结果======" + json.getData());

                        if (json.getStatus() == 1) {
                            mView.updategoodsSuccess(json.getMsg());
                        } else {
                            mView.updategoodsFail(json.getMsg());
                        }

                    }

                }

            }
        }, context), map);
    }

    /**
     * uid
     * token
     * sign
     * data
     * 上传图片
     *
     * @param file
     * @param place
     */
    public void uploadimg(File file, int place) {
        // AppContent.userBean must already be set, for example by phonelogin, because its token
        // and uid are read here. The map that MapProcessingUtils returns is then read for its sign
        // and data entries.
        Map<String, String> map = new TreeMap<>();

        map.put("token", AppContent.userBean.getToken());
        map.put("uid", AppContent.userBean.getUid());

        Map<String, String> map1 = MapProcessingUtils.getInstance().getMap(map);

        // The file is wrapped as a request body whose content type is the multipart form type.
        RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // sign and data become plain form fields alongside the file part.
        builder.addFormDataPart("sign", map1.get("sign").toString());
        builder.addFormDataPart("data", map1.get("data").toString());
        String fileNamePre = file.getName();
        // The Content-Disposition header is built by hand so that the part is named file and
        // carries the local file name.
        String headerValue = "form-data; name=\"file\";filename=\"" + fileNamePre + "\"";

        // addUnsafeNonAscii lets the file name contain non-ASCII characters, which OkHttp's plain
        // add would reject.
        builder.addPart(new Headers.Builder().addUnsafeNonAscii("Content-Disposition", headerValue).build(),
                requestFile);

        MultipartBody requestBody = builder.build();

        // The request goes out as a prepared MultipartBody rather than as a parameter map.
        HttpMethod.getStringInstance().uploadimg(new StringProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {

                    mView.uploadimgFail("失败");

                } else {

                    CodeBean codeBean = JSON.parseObject(s, CodeBean.class);

                    if (codeBean.getCode() == 200) {

                        String data = AESRandomKey.getInstance().decrypt(codeBean.getData());

                        L.i("上传文件结果======" + data);

                        ResJson json = JSON.parseObject(data, ResJson.class);

                        // There is no -1 branch here. Status 1 reads the url field from the data
                        // JSON, and any other status reports failure.
                        if (json.getStatus() == 1) {

                            try {
                                // A missing url field yields optString's default instead of an
                                // exception. If data is not a JSON object, the exception is only
                                // printed and no view callback runs.
                                JSONObject jsonObject = new JSONObject(json.getData());
                                mView.uploadimgSuccess(jsonObject.optString("url"), place);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {

                            mView.uploadimgFail(json.getMsg());

                        }

                    }

                }
            }
        }, context), requestBody);
    }

}
