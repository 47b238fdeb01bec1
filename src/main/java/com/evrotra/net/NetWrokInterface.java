/*
 * Declares each server call as one Retrofit method, and every method returns the raw answer text
 * as Observable<String> for StringConverterFactory to fill. The POST methods send their map as an
 * application/x-www-form-urlencoded body. The three WeChat methods send theirs as query
 * parameters, and two upload methods take a prebuilt multipart body. Nothing is sent until a
 * subscriber attaches, and each subscription makes a fresh request.
 */
package com.evrotra.net;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Every call the app makes. The app server's calls post the form that MapProcessingUtils makes
 * ("data" and "sign") to api/<name>; WeChat's are GETs with their query.
 */
public interface NetWrokInterface {

    /**
     * The methods are kept in ASCII order of their names, capitals first, which is why
     * GroupInformation and MerchantsCertification lead the list; new calls should go in at their
     * place in that order. For every POST the method name matches the path after api/. The URL
     * comes only from the annotation, though, so renaming a method leaves its path unchanged.
     */
    @FormUrlEncoded
    @POST("api/GroupInformation")
    Observable<String> GroupInformation(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/MerchantsCertification")
    Observable<String> MerchantsCertification(@FieldMap Map<String, String> map);

    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's own path. With a
     * base whose path is /v1/, abort goes to /v1/api/abort; a leading slash would instead replace
     * /v1/ and send it to /api/abort.
     */
    @FormUrlEncoded
    @POST("api/abort")
    Observable<String> abort(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/active")
    Observable<String> active(@FieldMap Map<String, String> map);

    /**
     * With a synchronous adapter such as the RxJavaCallAdapterFactory.create() used in
     * HttpMethods, the request runs on the subscribing thread. Callers therefore add
     * subscribeOn(Schedulers.io()) to keep it off the main thread.
     */
    @FormUrlEncoded
    @POST("api/add_group")
    Observable<String> add_group(@FieldMap Map<String, String> map);

    /**
     * A non-2xx answer never reaches onNext: the RxJava adapter signals an HttpException through
     * onError. NoStringPorogressSubcxriber only logs it, and StringProgressSubscriber also shows a
     * toast.
     */
    @FormUrlEncoded
    @POST("api/addaddress")
    Observable<String> addaddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/addcollection")
    Observable<String> addcollection(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/addgoods")
    Observable<String> addgoods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/aide_use")
    Observable<String> aide_use(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/aidedel")
    Observable<String> aidedel(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/aideinfo")
    Observable<String> aideinfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/aidereset")
    Observable<String> aidereset(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/allredreceive")
    Observable<String> allredreceive(@FieldMap Map<String, String> map);

    /**
     * apply and group_apply further down are separate paths with separate methods.
     */
    @FormUrlEncoded
    @POST("api/apply")
    Observable<String> apply(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/apply_list")
    Observable<String> apply_list(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/assentrefund")
    Observable<String> assentrefund(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/bindingwx")
    Observable<String> bindingwx(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/blacklist")
    Observable<String> blacklist(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/buddy_nick")
    Observable<String> buddy_nick(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/buyorder")
    Observable<String> buyorder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/card_list")
    Observable<String> card_list(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/category")
    Observable<String> category(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/changesex")
    Observable<String> changesex(@FieldMap Map<String, String> map);

    /**
     * URL paths are case-sensitive, so the capitals in clientTokenCreate, getAreas, mailList,
     * orderInfo, searchFriend and tradeRecordId are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("api/clientTokenCreate")
    Observable<String> clientTokenCreate(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/complaints")
    Observable<String> complaints(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/complaints_type")
    Observable<String> complaints_type(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/complaintsinfo")
    Observable<String> complaintsinfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/complaintslist")
    Observable<String> complaintslist(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/complaintsrevoke")
    Observable<String> complaintsrevoke(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/confirmorder")
    Observable<String> confirmorder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/contact_account")
    Observable<String> contact_account(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/contact_mobile")
    Observable<String> contact_mobile(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/del_friend")
    Observable<String> del_friend(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/delcollection")
    Observable<String> delcollection(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/delorder")
    Observable<String> delorder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/disband")
    Observable<String> disband(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/financereceiverecord")
    Observable<String> financereceiverecord(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/financered")
    Observable<String> financered(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/financeredreceive")
    Observable<String> financeredreceive(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/financetransfer")
    Observable<String> financetransfer(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/financeverifyred")
    Observable<String> financeverifyred(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/forbid")
    Observable<String> forbid(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/gesture")
    Observable<String> gesture(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getAreas")
    Observable<String> getAreas(@FieldMap Map<String, String> map);

    /**
     * getCode and the getcode method below post to two paths that differ only in case. Pick the
     * one whose path matches the call wanted.
     */
    @FormUrlEncoded
    @POST("api/getCode")
    Observable<String> getCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getCollection")
    Observable<String> getCollection(@FieldMap Map<String, String> map);

    @GET("sns/oauth2/access_token")
    Observable<String> getaccess_token(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getamount")
    Observable<String> getamount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getbank")
    Observable<String> getbank(@FieldMap Map<String, String> map);

    /**
     * The lowercase twin of getCode, at its own path.
     */
    @FormUrlEncoded
    @POST("api/getcode")
    Observable<String> getcode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getinfo")
    Observable<String> getinfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getmerchant")
    Observable<String> getmerchant(@FieldMap Map<String, String> map);

    /**
     * This is also a relative path, so it reaches WeChat only through a Retrofit built on WeChat's
     * base URL. Against any other base it would go to that host.
     */
    @GET("sns/auth")
    Observable<String> getoauth(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/getreward")
    Observable<String> getreward(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/gettianqi")
    Observable<String> gettianqi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/gettransfer")
    Observable<String> gettransfer(@FieldMap Map<String, String> map);

    @GET("sns/userinfo")
    Observable<String> getweuxinuserinfo(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/goods")
    Observable<String> goods(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/goodsad")
    Observable<String> goodsad(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/goodsdel")
    Observable<String> goodsdel(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/goodsinfo")
    Observable<String> goodsinfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/goodstatus")
    Observable<String> goodstatus(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/group_aide")
    Observable<String> group_aide(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/group_apply")
    Observable<String> group_apply(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/group_apply_list")
    Observable<String> group_apply_list(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/group_apply_verify")
    Observable<String> group_apply_verify(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/group_chat")
    Observable<String> group_chat(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/group_head")
    Observable<String> group_head(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/group_manage")
    Observable<String> group_manage(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/group_member")
    Observable<String> group_member(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/group_name")
    Observable<String> group_name(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/group_nick")
    Observable<String> group_nick(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/group_out")
    Observable<String> group_out(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/group_placard")
    Observable<String> group_placard(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/group_privacy")
    Observable<String> group_privacy(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/group_verify")
    Observable<String> group_verify(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/is_black")
    Observable<String> is_black(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/is_card")
    Observable<String> is_card(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/is_code")
    Observable<String> is_code(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/is_mute")
    Observable<String> is_mute(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/is_take")
    Observable<String> is_take(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/logout")
    Observable<String> logout(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/mailList")
    Observable<String> mailList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/merchant")
    Observable<String> merchant(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/mobile_login")
    Observable<String> mobile_login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/mute")
    Observable<String> mute(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/my_group")
    Observable<String> my_group(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/myrelease")
    Observable<String> myrelease(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/nickname")
    Observable<String> nickname(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/orderInfo")
    Observable<String> orderInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/out_list")
    Observable<String> out_list(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/passworflogin")
    Observable<String> passworflogin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/pay_order")
    Observable<String> pay_order(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/pay_pwd")
    Observable<String> pay_pwd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/pay_wallet")
    Observable<String> pay_wallet(@FieldMap Map<String, String> map);

    /**
     * This posts a form, while personalDatas below posts a multipart body; the two names share a
     * prefix but take different bodies.
     */
    @FormUrlEncoded
    @POST("api/personalData")
    Observable<String> personalData(@FieldMap Map<String, String> map);

    @POST("api/personalDatas")
    Observable<String> personalDatas(@Body MultipartBody body);

    @FormUrlEncoded
    @POST("api/phonelogin")
    Observable<String> phonelogin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/receivetransfer")
    Observable<String> receivetransfer(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/recharge")
    Observable<String> recharge(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/refundorder")
    Observable<String> refundorder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/refundtransfer")
    Observable<String> refundtransfer(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/refusalrefund")
    Observable<String> refusalrefund(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/relievecard")
    Observable<String> relievecard(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/reminders")
    Observable<String> reminders(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/reset_pwd")
    Observable<String> reset_pwd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/resetdisturb")
    Observable<String> resetdisturb(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/searchFriend")
    Observable<String> searchFriend(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/sellorder")
    Observable<String> sellorder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/setcode")
    Observable<String> setcode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/setdisturb")
    Observable<String> setdisturb(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/setnraq")
    Observable<String> setnraq(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/setreward")
    Observable<String> setreward(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/take")
    Observable<String> take(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/tiedcard")
    Observable<String> tiedcard(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/tradeRecordId")
    Observable<String> tradeRecordId(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/transfer")
    Observable<String> transfer(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/ty_or_jj_friend")
    Observable<String> ty_or_jj_friend(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/undonered")
    Observable<String> undonered(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/update_mobile")
    Observable<String> update_mobile(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/update_pwd")
    Observable<String> update_pwd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/updateaddress")
    Observable<String> updateaddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/updategoods")
    Observable<String> updategoods(@FieldMap Map<String, String> map);

    /**
     * Takes the same kind of prebuilt multipart body as personalDatas, and the answer still
     * arrives as plain text.
     */
    @POST("api/uploadimg")
    Observable<String> uploadimg(@Body MultipartBody body);

    @FormUrlEncoded
    @POST("api/user_verify")
    Observable<String> user_verify(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/useraddress")
    Observable<String> useraddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/userreceivered")
    Observable<String> userreceivered(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/verif_friend")
    Observable<String> verif_friend(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/verified")
    Observable<String> verified(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/verify_chat")
    Observable<String> verify_chat(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/verify_pwd")
    Observable<String> verify_pwd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/verifyorder")
    Observable<String> verifyorder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/version")
    Observable<String> version(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/wallet")
    Observable<String> wallet(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/walletrecord")
    Observable<String> walletrecord(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/weixin_login")
    Observable<String> weixin_login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/withdraw")
    Observable<String> withdraw(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/withdrawrecord")
    Observable<String> withdrawrecord(@FieldMap Map<String, String> map);

    /**
     * StringConverterFactory declines every return type except String and Object. Changing a
     * method to return a bean would need a converter that accepts that type.
     */
    @FormUrlEncoded
    @POST("api/xiaoxianxianzhusho")
    Observable<String> xiaoxianxianzhusho(@FieldMap Map<String, String> map);
}
