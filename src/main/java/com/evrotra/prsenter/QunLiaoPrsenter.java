/*
 * Sends group-chat requests to the server and reports each outcome to the attached view, mView.
 * Each public request method passes the caller's params and a listener to the matching HttpMethod
 * call. The listener's onNext decodes every reply in the same order: it checks for empty text,
 * parses a CodeBean whose code must be 200, decrypts its data through AESRandomKey, and parses a
 * ResJson whose status picks the callback. Status 1 is success. Status -1 is dropped without a
 * callback, except in addcollection. A non-200 code ends with no callback at all. getMimeType and
 * getSuffix are static helpers that map a file's extension to a MIME type.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.QunLiaoCallBack;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.net.subscribers.NoStringPorogressSubcxriber;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mView and context are inherited from BasePresenter and are read both when each subscriber is
 * built and when its reply arrives, so they must be set before any request method runs.
 */
public class QunLiaoPrsenter extends BasePresenter<QunLiaoCallBack> {
    /**
     * 添加收藏
     */
    public void addcollection(Map<String, String> params){
        // params are passed through untouched; only upload builds and processes its own parameter
        // map in this class.
        HttpMethod.getStringInstance().addcollection(new NoStringPorogressSubcxriber<>(
       new SubscriberOnNextListener<String>() {

        @Override
        public void onNext(String s) {
            // An empty reply still produces an answer for the view, using the fixed failure text.
            if (TextUtils.isEmpty(s)) {
                mView.addcollectionFail("失败");
                return;
            }
            CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
            // Only code 200 carries an encrypted payload; any other code ends here and the view is
            // never told.
            if (codeBean.getCode() == 200) {

                String deCodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());
                L.i("添加收藏结果======" + deCodeData);
                ResJson resJson = JSON.parseObject(deCodeData, ResJson.class);
                // This method has no -1 filter, so status -1 falls into the fail branch together
                // with the server message.
                if (resJson.getStatus() == 1) {
                    try {
                        // The decrypted text is parsed a second time with org.json to read the
                        // top-level data as an int; optInt gives 0 when data is missing or not
                        // numeric, e.g. {"status":1,"data":"12"} yields 12 and "abc" yields 0.
                        JSONObject jsonObject=new JSONObject(deCodeData);
                        mView.addcollectionSuccess(resJson.getMsg(),jsonObject.optInt("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mView.addcollectionFail(resJson.getMsg());
                }
            }
        }
    }, context), params);

    }

    /**
     * 判断红包是否可以领取
     */
    public void financeverifyred(Map<String, String> params, final int positon,final int zy){
        // positon and zy are not sent to the server; they are captured and handed back unchanged
        // so the view can match the answer to the item that asked.
        HttpMethod.getStringInstance().financeverifyred(new NoStringPorogressSubcxriber<>(
                new SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {
                        // An empty reply is ignored here, so the view gets no failure callback for
                        // it.
                        if (TextUtils.isEmpty(s)) {
                            return;
                        }
                        CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                        if (codeBean.getCode() == 200) {

                            String deCodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("判断红包是否可以领取结果======" + deCodeData);
                            ResJson resJson = JSON.parseObject(deCodeData, ResJson.class);
                            // Status -1 is dropped silently, before the success/fail split.
                            if (resJson.getStatus() == -1) {
                                return;
                            }
                            if (resJson.getStatus() == 1) {//成功
                                // Both branches pass act rather than msg, leaving the view to
                                // interpret the action code.
                                mView.financeverifyredtSuccess(resJson.getAct(),positon,zy);
                            } else {//失败
                                mView.financeverifyredtFail(resJson.getAct(),positon,zy);
                            }
                        }
                    }
                }, context), params);

    }

    /**
     * 聊天信息验证
     */
    public void verify_chat(Map<String, String> params, final String tag){
        // Calls the same endpoint as verify_chats; tag is captured and returned in both callbacks,
        // and success reports nothing but the tag.
        HttpMethod.getStringInstance().verify_chat(new NoStringPorogressSubcxriber<>(
                new SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {
                        if (TextUtils.isEmpty(s)) {
                            mView.verify_chatFail("获取数据失败",tag);
                            return;
                        }
                        CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                        if (codeBean.getCode() == 200) {

                            String deCodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("聊天信息验证结果======" + deCodeData);
                            ResJson resJson = JSON.parseObject(deCodeData, ResJson.class);
                            if (resJson.getStatus() == -1) {
                                return;
                            }
                            if (resJson.getStatus() == 1) {
                                mView.verify_chatSuccess(tag);
                            } else {
                                mView.verify_chatFail(resJson.getMsg(),tag);
                            }
                        }
                    }
                }, context), params);

    }

    /**
     * 聊天信息验证
     */
    public void verify_chats(Map<String, String> params){
        // Same verify_chat endpoint as the method above, but results go to the tagless
        // verify_chatSuccesss/verify_chatFails pair, and the server message is passed on success
        // as well.
        HttpMethod.getStringInstance().verify_chat(new NoStringPorogressSubcxriber<>(
                new SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {
                        if (TextUtils.isEmpty(s)) {
                            mView.verify_chatFails("获取数据失败");
                            return;
                        }
                        CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                        if (codeBean.getCode() == 200) {

                            String deCodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("聊天信息验证结果======" + deCodeData);
                            ResJson resJson = JSON.parseObject(deCodeData, ResJson.class);
                            if (resJson.getStatus() == -1) {
                                return;
                            }
                            if (resJson.getStatus() == 1) {
                                mView.verify_chatSuccesss(resJson.getMsg());
                            } else {
                                mView.verify_chatFails(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);

    }

    /**
     * 发送红包
     */
    public void financered(Map<String, String> params){
        // Uses StringProgressSubscriber instead of NoStringPorogressSubcxriber; the reply handling
        // otherwise follows the shared pattern.
        HttpMethod.getStringInstance().financered(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {
                        if (TextUtils.isEmpty(s)) {
                            mView.financeredFail("失败");
                            return;
                        }
                        CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                        if (codeBean.getCode() == 200) {

                            String deCodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());

                            L.i("发送红包结果======" + deCodeData);
                            ResJson resJson = JSON.parseObject(deCodeData, ResJson.class);
                            if (resJson.getStatus() == -1) {
                                return;
                            }
                            if (resJson.getStatus() == 1) {//发送成功
                                // On success the view receives the decrypted data field as a raw
                                // string; no parsing happens here.
                                mView.financeredSuccess(resJson.getData());
                            } else {//失败
                                mView.financeredFail(resJson.getMsg());
                            }
                        }
                    }
                }, context), params);

    }


    /**
     * 判断是否是好友
     */
    public void verif_friend(Map<String, String> params, final int poson){
        // poson is echoed into both callbacks to identify which item made the request.
        HttpMethod.getStringInstance().verif_friend(new StringProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {
                        if (TextUtils.isEmpty(s)) {
                            mView.verif_friendFail("获取数据失败",poson);
                            return;
                        }
                        CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                        if (codeBean.getCode() == 200) {

                            String deCodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("判断是否是好友结果======" + deCodeData);
                            ResJson resJson = JSON.parseObject(deCodeData, ResJson.class);
                            if (resJson.getStatus() == -1) {
                                return;
                            }
                            if (resJson.getStatus() == 1) {
                                // The data string is parsed into VerifFriendBean only when status
                                // is 1; other statuses pass only msg.
                                VerifFriendBean verifFriendBean=JSON.parseObject(resJson.getData(),VerifFriendBean.class);
                                mView.verif_friendSuccess(verifFriendBean,poson);
                            } else {
                                mView.verif_friendFail(resJson.getMsg(),poson);
                            }
                        }
                    }
                }, context), params);

    }

    /**
     * 群资料查询
     */
    public void GroupInformation(Map<String, String> params, final int posion){
        // posion is captured for both callbacks; an empty reply returns with no callback.
        HttpMethod.getStringInstance().GroupInformation(new NoStringPorogressSubcxriber<>(
                new SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {
                        if (TextUtils.isEmpty(s)) {
                            return;
                        }
                        CodeBean codeBean = JSON.parseObject(s, CodeBean.class);
                        if (codeBean.getCode() == 200) {

                            String deCodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());
                            L.i("群资料查询结果结果======" + deCodeData);
                            ResJson resJson = JSON.parseObject(deCodeData, ResJson.class);
                            if (resJson.getStatus() == -1) {
                                return;
                            }
                            if (resJson.getStatus() == 1) {
                                JSONObject jsonObject=null;
                                try {
                                    // If data is not a JSON object, the constructor throws, and
                                    // the catch below ends the call without any callback.
                                    jsonObject=new JSONObject(resJson.getData());
                                    // optString returns "" for a missing or empty key; putting
                                    // null then removes the key in org.json, so
                                    // {"user":"","reward":{...}} becomes {"reward":{...}} and
                                    // fastjson leaves user unset in GroupBean instead of meeting
                                    // an empty string.
                                    if(TextUtils.isEmpty(jsonObject.optString("user"))){
                                        jsonObject.put("user",null);
                                    }
                                    if(TextUtils.isEmpty(jsonObject.optString("reward"))){
                                        jsonObject.put("reward",null);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    return;
                                }

                                L.i("群资料查询结果结果======" + jsonObject.toString());
                                // The cleaned object is serialized back to text because
                                // JSON.parseObject reads the bean from a string.
                                GroupBean groupBean= JSON.parseObject(jsonObject.toString(),GroupBean.class);
                                mView.GroupInformationSuccess(groupBean,posion);
                            } else {
                                if(resJson.getAct()==1){
                                    // The fail callback receives the whole ResJson, so the view
                                    // reads act and msg itself.
                                    mView.GroupInformationFali(resJson,posion);
                                }else {
                                    mView.GroupInformationFali(resJson,posion);
                                }
                            }
                        }
                    }
                }, context), params);
    }

    /**
     * Builds the multipart request itself. token and uid come from AppContent.userBean, which must
     * be non-null. The four text fields go into a TreeMap, whose keys iterate in sorted order.
     * MapProcessingUtils turns them into a map carrying sign and data, and those two are sent as
     * form fields ahead of the file part.
     */
    public void upload(String type,File file,String tag,int position){
        Map<String, String> params = new TreeMap<>();
        params.put("token", AppContent.userBean.getToken());
        params.put("uid", AppContent.userBean.getUid());
        params.put("name",tag);
        params.put("type",type);
        // params is replaced by the processed map, which must contain both sign and data because
        // the next lines read them without a null check.
        params = MapProcessingUtils.getInstance().getMap(params);
        // The file part's own content type is MultipartBody.FORM, i.e. multipart/form-data.
        RequestBody imgBody=RequestBody.create(MultipartBody.FORM,file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("sign",params.get("sign").toString());
        builder.addFormDataPart("data", params.get("data").toString());
        // addUnsafeNonAscii lets the Content-Disposition value carry non-ASCII characters, so a
        // tag such as a Chinese filename is accepted; tag serves both as the name field and as the
        // filename.
        builder.addPart(new Headers.Builder().addUnsafeNonAscii("Content-Disposition", "form-data; name=\"file\";filename=\"" + tag + "\"").build(), imgBody);
        //生成MultipartBody
        MultipartBody multipartBody=builder.build();
        // The body is sent through personalDatas; type and position stay in the listener and are
        // returned with the result.
        HttpMethod.getStringInstance().personalDatas(new NoStringPorogressSubcxriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if(TextUtils.isEmpty(s)){
                    mView.uploadFail("失败",position);
                    return;
                }
                CodeBean codeBean= JSON.parseObject(s,CodeBean.class);
                if(codeBean.getCode()==200){
                    String deCodeData = AESRandomKey.getInstance().decrypt(codeBean.getData());
                    L.i("上传文件结果======" + deCodeData);
                    ResJson resJson = JSON.parseObject(deCodeData, ResJson.class);
                    if (resJson.getStatus() == -1) {
                        return;
                    }
                    if (resJson.getStatus() == 1) {
                        try {
                            JSONObject jsonObject=new JSONObject(resJson.getData());
                            // Success returns the url from the decrypted data object; optString
                            // gives "" if url is absent.
                            mView.uploadSuccess(jsonObject.optString("url"),type,position);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        mView.uploadFail(resJson.getMsg(),position);
                    }
                }
            }
        },context),multipartBody);
    }

    /**
     * 获取文件类型
     */
    public static String getMimeType(File file) {
        String suffix = getSuffix(file);
        if (suffix == null) {
            return "file/*";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        if (type != null && !type.isEmpty()) {
            return type;
        }
        return "file/*";
    }

    private static String getSuffix(File file) {
        // null, a missing file and a directory all count as having no extension.
        if (file == null || !file.exists() || file.isDirectory()) {
            return null;
        }
        String fileName = file.getName();
        // A name ending in a dot, such as notes., has an empty extension and is treated as having
        // none.
        if (fileName.equals("") || fileName.endsWith(".")) {
            return null;
        }
        // lastIndexOf keeps only the final part, so archive.tar.gz gives gz and .nomedia gives
        // nomedia; Locale.US keeps the lower-casing independent of the device locale.
        int index = fileName.lastIndexOf(".");
        if (index != -1) {
            return fileName.substring(index + 1).toLowerCase(Locale.US);
        } else {
            return null;
        }
    }
}
