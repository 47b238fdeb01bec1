/*
 * Supports putting up an item through a ChuRangXianWUCallBack view: addgoods submits the item
 * fields from a prepared map, and uploadimg sends one image file. uploadimg builds its own
 * multipart body from sign and data parts, made from the stored user's token and uid, plus a file
 * part. Replies in both go through the usual empty check, CodeBean code 200, AES decryption and
 * ResJson status check. The position given to uploadimg comes back with the uploaded url.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ChuRangXianWUCallBack;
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

public class ChuRangXianWUPrsenter extends BasePresenter<ChuRangXianWUCallBack> {


    /**
     * 添加商品
     */
    public void addgoods(Map<String, String> map) {
        // Posts the caller's map as is; success reports only the server's msg.
        HttpMethod.getStringInstance().addgoods(
                new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String resulte) {
                        if (TextUtils.isEmpty(resulte)) {
                            mView.addgoodsFail("失败");
                            return;
                        }
                        CodeBean bean = JSON.parseObject(resulte, CodeBean.class);
                        if (bean.getCode() == 200) {
                            String mresulte = bean.getData();
                            mresulte = AESRandomKey.getInstance().decrypt(mresulte);
                            ResJson resJson = JSON.parseObject(mresulte, ResJson.class);
                            // Status -1 is ignored; 1 calls addgoodsSuccesss and anything else
                            // calls addgoodsFail, both with msg.
                            if (resJson.getStatus() == -1) {// 状态 -1 不处理
                            } else {
                                if (resJson.getStatus() == 1) {
                                   mView.addgoodsSuccesss(resJson.getMsg());
                                } else {
                                    mView.addgoodsFail(resJson.getMsg());
                                }
                            }
                        }
                    }
                }, context), map);
    }

    /**
     * 上传图片
     */
    public void uploadimg(File file,int position) {
        Map<String, String> params = null;
        // The TreeMap keeps token and uid in sorted key order before MapProcessingUtils turns them
        // into the sign and data values read below; AppContent.userBean must be non-null.
        Map<String, String> DataMap = new TreeMap<>();
        DataMap.put("token", AppContent.userBean.getToken());
        DataMap.put("uid", AppContent.userBean.getUid());
        //获取 data 和 sign
        params = MapProcessingUtils.getInstance().getMap(DataMap);
        // The file's bytes form the body of the file part, typed with the multipart/form-data
        // media type.
        RequestBody reqFile = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        //封装参数和文件
        builder.addFormDataPart("sign", params.get("sign").toString());
        // sign and data travel as plain form fields beside the file; both keys must exist in
        // params, since a missing one makes get return null and toString throw.
        builder.addFormDataPart("data", params.get("data").toString());
        // The file part gets an explicit Content-Disposition naming the field "file" and carrying
        // the file's own name; addUnsafeNonAscii lets that name hold non-ASCII characters.
        builder.addPart(
                new Headers.Builder().addUnsafeNonAscii("Content-Disposition", "form-data; name=\"file\";filename=\"" + file.getName() + "\"").build(),
                reqFile);
        MultipartBody arr = builder.build();
        HttpMethod.getStringInstance().uploadimg(
                new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String resulte) {
                        if (TextUtils.isEmpty(resulte)) {
                            mView.uploadimgFail("上传失败");
                            return;
                        }
                        CodeBean bean = JSON.parseObject(resulte, CodeBean.class);
                        if (bean.getCode() == 200) {
                            String mresulte = bean.getData();
                            mresulte = AESRandomKey.getInstance().decrypt(mresulte);
                            L.i("上传文件结果======" + mresulte);
                            ResJson resJson = JSON.parseObject(mresulte, ResJson.class);
                            if (resJson.getStatus() == -1) {// 状态 -1 不处理
                            } else {
                                // On status 1 the data is a JSON object whose url field is read;
                                // if data is not valid JSON the exception is only printed and
                                // neither callback runs.
                                if (resJson.getStatus() == 1) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(resJson.getData());
                                        // position is passed back unchanged so the view knows
                                        // which slot the url belongs to.
                                        mView.uploadimgSuccess(jsonObject.optString("url"),position);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    mView.uploadimgFail(resJson.getMsg());
                                }
                            }
                        }
                    }
                }, context), arr);
    }
}
