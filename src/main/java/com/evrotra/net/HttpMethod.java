/*
 * Builds one Retrofit client on first use and routes every endpoint of NetWrokInterface through
 * it. The private constructor sets 60-second timeouts, turns off OkHttp's retry on connection
 * failure, and chains LogInterceptor then TokenInterceptor ahead of the network. The holder class
 * makes getStringInstance create that object once, even under concurrent first calls. Each public
 * method takes a caller's Subscriber plus a parameter map or multipart body, asks the interface
 * for a cold Observable, and hands both to toSubscribe, which runs the request on the io scheduler
 * and delivers the result on the main thread.
 */
package com.evrotra.net;

import com.evrotra.AppContent;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app server's calls, on the API address of the startup configuration (its first domain).
 * Answers come back as text, on the main thread, to the presenter's subscriber; TokenInterceptor
 * fetches the configuration again when the server asks for it.
 */
public class HttpMethod {

    /**
     * 单位为秒
     */
    private static final int DEFAULT_TIMEOUT = 60;
    /**
     * The Retrofit-generated implementation is assigned once in the constructor and only read
     * afterwards, so every wrapper shares its client, base URL and interceptors.
     */
    private NetWrokInterface netWrokInterface;

    /**
     * Runs once, inside StringSingletonHolder's initialiser, and AppContent.context and
     * AppContent.getBean() must already be set up by then. If anything here throws, the first
     * getStringInstance call gets an ExceptionInInitializerError and later calls get
     * NoClassDefFoundError.
     */
    private HttpMethod() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Each timeout applies separately to connecting, to each write and to each wait between
        // reads, so one slow call can last well over a minute in total.
        httpClient.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // With retry off, a dropped connection or unreachable route goes straight to the
        // subscriber's onError, and the client does not silently resend the request after a
        // connection failure.
        httpClient.retryOnConnectionFailure(false);
        // Application interceptors run in the order added, so LogInterceptor sees the request
        // before TokenInterceptor and sees the response after it.
        httpClient.addInterceptor(new LogInterceptor(AppContent.context));
        httpClient.addInterceptor(new TokenInterceptor());
        // Retrofit requires a base URL that ends in a slash, hence the appended '/'. Because it is
        // read once here, later changes to the configured domain list never reach this client.
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient.build())
                .addConverterFactory(StringConverterFactory.create())//设置String转换器
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//RxJava
                .baseUrl(AppContent.getBean().getDomain().get(0) + "/")
                .build();
        // create returns a proxy; calling an interface method only builds an Observable, and no
        // request leaves until something subscribes.
        netWrokInterface = retrofit.create(NetWrokInterface.class);
    }

    /**
     * The first call triggers StringSingletonHolder's class initialisation, which the JVM performs
     * exactly once, so no locking is needed here.
     */
    public static HttpMethod getStringInstance() {
        return StringSingletonHolder.STRINGINSTANCE;
    }

    /**
     * 在访问HttpService时创建单例
     */
    private static class StringSingletonHolder {
        private static final HttpMethod STRINGINSTANCE = new HttpMethod();
    }

    /**
     * subscribeOn moves the subscription, and with it the blocking HTTP execution, onto the io
     * pool. observeOn switches onNext, onError and onCompleted to the Android main thread so the
     * subscriber may touch views. unsubscribeOn keeps cancellation work off the main thread.
     */
    private <T> void toSubscribe(Observable<T> observable, Subscriber<T> s) {
        // The request starts as soon as subscribe runs. Once its call ends, a Subscriber is left
        // unsubscribed, so every call needs a new one.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * Like every wrapper below, this only pairs the subscriber with the same-named interface
     * method; the map passes through untouched, so its keys and values are entirely the caller's
     * to get right.
     */
    public void GroupInformation(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.GroupInformation(map), subscriber);
    }

    /**
     * The map is kept by reference and read when the request is built on the io thread, so it must
     * not be changed after this call returns.
     */
    public void MerchantsCertification(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.MerchantsCertification(map), subscriber);
    }

    /**
     * Returns before any network work; the answer text arrives later through onNext on the main
     * thread, followed by onCompleted.
     */
    public void abort(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.abort(map), subscriber);
    }

    public void active(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.active(map), subscriber);
    }

    /**
     * A reply with a non-2xx status never reaches onNext; the RxJava call adapter turns it into an
     * HttpException passed to onError.
     */
    public void add_group(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.add_group(map), subscriber);
    }

    public void addaddress(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.addaddress(map), subscriber);
    }

    /**
     * A dropped connection reaches onError as an IOException after the first attempt, because
     * retry on connection failure is off.
     */
    public void addcollection(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.addcollection(map), subscriber);
    }

    public void addgoods(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.addgoods(map), subscriber);
    }

    /**
     * Unsubscribing the subscriber passed in cancels the underlying OkHttp call, after which none
     * of its callbacks run.
     */
    public void aide_use(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.aide_use(map), subscriber);
    }

    public void aidedel(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.aidedel(map), subscriber);
    }

    public void aideinfo(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.aideinfo(map), subscriber);
    }

    public void aidereset(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.aidereset(map), subscriber);
    }

    /**
     * May be called from any thread, the main one included, because toSubscribe moves the blocking
     * work to the io scheduler.
     */
    public void allredreceive(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.allredreceive(map), subscriber);
    }

    public void apply(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.apply(map), subscriber);
    }

    public void apply_list(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.apply_list(map), subscriber);
    }

    public void assentrefund(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.assentrefund(map), subscriber);
    }

    /**
     * Passing a Subscriber that an earlier call already used yields no events, because it was
     * unsubscribed when that call finished.
     */
    public void bindingwx(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.bindingwx(map), subscriber);
    }

    public void blacklist(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.blacklist(map), subscriber);
    }

    public void buddy_nick(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.buddy_nick(map), subscriber);
    }

    /**
     * Each call is independent: two quick calls start two requests, since nothing here merges or
     * queues them.
     */
    public void buyorder(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.buyorder(map), subscriber);
    }

    public void card_list(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.card_list(map), subscriber);
    }

    public void category(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.category(map), subscriber);
    }

    public void changesex(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.changesex(map), subscriber);
    }

    /**
     * The answer is passed on as raw text, so parsing it is the subscriber's job.
     */
    public void clientTokenCreate(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.clientTokenCreate(map), subscriber);
    }

    public void complaints(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.complaints(map), subscriber);
    }

    public void complaints_type(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.complaints_type(map), subscriber);
    }

    public void complaintsinfo(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.complaintsinfo(map), subscriber);
    }

    /**
     * A stalled server surfaces in onError as a SocketTimeoutException after 60 seconds without
     * progress on connect, write or read.
     */
    public void complaintslist(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.complaintslist(map), subscriber);
    }

    public void complaintsrevoke(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.complaintsrevoke(map), subscriber);
    }

    public void confirmorder(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.confirmorder(map), subscriber);
    }

    /**
     * Uses the base address fixed when the singleton was built, so a later change to the
     * configured domains does not redirect this call.
     */
    public void contact_account(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.contact_account(map), subscriber);
    }

    public void contact_mobile(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.contact_mobile(map), subscriber);
    }

    public void del_friend(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.del_friend(map), subscriber);
    }

    public void delcollection(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.delcollection(map), subscriber);
    }

    /**
     * onNext and onError always run on the main thread, never on the io thread, because observeOn
     * queues them onto the main looper; a busy main thread delays them.
     */
    public void delorder(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.delorder(map), subscriber);
    }

    public void disband(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.disband(map), subscriber);
    }

    public void financereceiverecord(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.financereceiverecord(map), subscriber);
    }

    public void financered(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.financered(map), subscriber);
    }

    /**
     * Nothing is retried at this level; a caller wanting a second attempt must subscribe again
     * with a new Subscriber.
     */
    public void financeredreceive(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.financeredreceive(map), subscriber);
    }

    public void financetransfer(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.financetransfer(map), subscriber);
    }

    public void financeverifyred(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.financeverifyred(map), subscriber);
    }

    public void forbid(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.forbid(map), subscriber);
    }

    /**
     * Method names here mirror the interface one for one, so renaming one side without the other
     * breaks compilation rather than the request.
     */
    public void gesture(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.gesture(map), subscriber);
    }

    public void getAreas(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.getAreas(map), subscriber);
    }

    /**
     * getCode and getcode differ only in letter case and call two distinct interface methods, so
     * pick by exact spelling.
     */
    public void getCode(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.getCode(map), subscriber);
    }

    public void getCollection(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.getCollection(map), subscriber);
    }

    public void getamount(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.getamount(map), subscriber);
    }

    public void getbank(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.getbank(map), subscriber);
    }

    /**
     * Separate from getCode above despite the near-identical name; both share the same client and
     * threading.
     */
    public void getcode(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.getcode(map), subscriber);
    }

    public void getinfo(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.getinfo(map), subscriber);
    }

    public void getmerchant(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.getmerchant(map), subscriber);
    }

    public void getreward(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.getreward(map), subscriber);
    }

    /**
     * The answer text arrives once through onNext, because a Retrofit body Observable emits a
     * single item and then completes.
     */
    public void gettianqi(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.gettianqi(map), subscriber);
    }

    public void gettransfer(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.gettransfer(map), subscriber);
    }

    public void goods(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.goods(map), subscriber);
    }

    public void goodsad(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.goodsad(map), subscriber);
    }

    /**
     * An exception thrown inside the subscriber's onNext is caught by RxJava and delivered to its
     * onError, so handlers there must cope with both kinds of failure.
     */
    public void goodsdel(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.goodsdel(map), subscriber);
    }

    public void goodsinfo(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.goodsinfo(map), subscriber);
    }

    public void goodstatus(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.goodstatus(map), subscriber);
    }

    public void group_aide(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.group_aide(map), subscriber);
    }

    /**
     * This class holds no per-call state; every subscription gets its own copy of the Retrofit
     * call from the shared client.
     */
    public void group_apply(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.group_apply(map), subscriber);
    }

    public void group_apply_list(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.group_apply_list(map), subscriber);
    }

    public void group_apply_verify(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.group_apply_verify(map), subscriber);
    }

    public void group_chat(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.group_chat(map), subscriber);
    }

    /**
     * Runs on Schedulers.io, a growing thread pool, and executes synchronously, so OkHttp's
     * dispatcher limits on queued calls don't cap how many run at once.
     */
    public void group_head(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.group_head(map), subscriber);
    }

    public void group_manage(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.group_manage(map), subscriber);
    }

    public void group_member(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.group_member(map), subscriber);
    }

    public void group_name(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.group_name(map), subscriber);
    }

    /**
     * If the subscriber unsubscribes before the answer arrives, the answer text is dropped.
     */
    public void group_nick(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.group_nick(map), subscriber);
    }

    public void group_out(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.group_out(map), subscriber);
    }

    public void group_placard(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.group_placard(map), subscriber);
    }

    public void group_privacy(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.group_privacy(map), subscriber);
    }

    /**
     * The map's entries are the only per-request data supplied here; any headers come from the
     * interceptors or the interface.
     */
    public void group_verify(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.group_verify(map), subscriber);
    }

    public void is_black(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.is_black(map), subscriber);
    }

    public void is_card(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.is_card(map), subscriber);
    }

    public void is_code(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.is_code(map), subscriber);
    }

    /**
     * The method returns void and the Subscription from subscribe is discarded, so the subscriber
     * passed in is the caller's only handle for cancelling.
     */
    public void is_mute(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.is_mute(map), subscriber);
    }

    public void is_take(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.is_take(map), subscriber);
    }

    public void logout(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.logout(map), subscriber);
    }

    public void mailList(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.mailList(map), subscriber);
    }

    public void merchant(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.merchant(map), subscriber);
    }

    /**
     * The client was built without a cookie jar, so any cookie the server sets on this answer is
     * not kept for later calls.
     */
    public void mobile_login(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.mobile_login(map), subscriber);
    }

    public void mute(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.mute(map), subscriber);
    }

    public void my_group(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.my_group(map), subscriber);
    }

    public void myrelease(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.myrelease(map), subscriber);
    }

    /**
     * An HTTP 200 whose text reports an error still arrives through onNext; recognising it is the
     * subscriber's job.
     */
    public void nickname(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.nickname(map), subscriber);
    }

    public void orderInfo(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.orderInfo(map), subscriber);
    }

    public void out_list(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.out_list(map), subscriber);
    }

    /**
     * passworflogin, mobile_login and phonelogin are three separate interface methods, each taking
     * its own map.
     */
    public void passworflogin(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.passworflogin(map), subscriber);
    }

    public void pay_order(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.pay_order(map), subscriber);
    }

    public void pay_pwd(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.pay_pwd(map), subscriber);
    }

    public void pay_wallet(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.pay_wallet(map), subscriber);
    }

    public void personalData(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.personalData(map), subscriber);
    }

    /**
     * Unlike personalData above, this sends a MultipartBody the caller has built, for parts that a
     * string map cannot carry.
     */
    public void personalDatas(Subscriber<String> subscriber, MultipartBody body) {
        toSubscribe(netWrokInterface.personalDatas(body), subscriber);
    }

    public void phonelogin(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.phonelogin(map), subscriber);
    }

    public void receivetransfer(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.receivetransfer(map), subscriber);
    }

    /**
     * With retry off, a timeout after the request was written leaves the caller not knowing
     * whether the server acted on it.
     */
    public void recharge(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.recharge(map), subscriber);
    }

    public void refundorder(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.refundorder(map), subscriber);
    }

    public void refundtransfer(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.refundtransfer(map), subscriber);
    }

    public void refusalrefund(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.refusalrefund(map), subscriber);
    }

    /**
     * Main-thread delivery means the subscriber's callbacks must not block; a slow onNext holds up
     * the UI and every later main-thread callback.
     */
    public void relievecard(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.relievecard(map), subscriber);
    }

    public void reminders(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.reminders(map), subscriber);
    }

    public void reset_pwd(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.reset_pwd(map), subscriber);
    }

    public void resetdisturb(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.resetdisturb(map), subscriber);
    }

    /**
     * Overlapping calls may answer in either order, since each runs on its own io thread.
     */
    public void searchFriend(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.searchFriend(map), subscriber);
    }

    public void sellorder(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.sellorder(map), subscriber);
    }

    public void setcode(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.setcode(map), subscriber);
    }

    public void setdisturb(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.setdisturb(map), subscriber);
    }

    /**
     * A subscriber's onStart, if overridden, runs on the calling thread during subscribe, before
     * the io scheduler takes over.
     */
    public void setnraq(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.setnraq(map), subscriber);
    }

    public void setreward(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.setreward(map), subscriber);
    }

    public void take(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.take(map), subscriber);
    }

    public void tiedcard(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.tiedcard(map), subscriber);
    }

    /**
     * Everything after this method runs asynchronously, so work that needs the result belongs
     * inside onNext.
     */
    public void tradeRecordId(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.tradeRecordId(map), subscriber);
    }

    public void transfer(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.transfer(map), subscriber);
    }

    public void ty_or_jj_friend(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.ty_or_jj_friend(map), subscriber);
    }

    public void undonered(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.undonered(map), subscriber);
    }

    /**
     * The map becomes the request's parameters as the interface's annotations define them; this
     * class adds no default keys.
     */
    public void update_mobile(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.update_mobile(map), subscriber);
    }

    public void update_pwd(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.update_pwd(map), subscriber);
    }

    public void updateaddress(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.updateaddress(map), subscriber);
    }

    public void updategoods(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.updategoods(map), subscriber);
    }

    /**
     * The second multipart endpoint besides personalDatas; the body goes out as built, with its
     * own boundary and parts.
     */
    public void uploadimg(Subscriber<String> subscriber, MultipartBody body) {
        toSubscribe(netWrokInterface.uploadimg(body), subscriber);
    }

    public void user_verify(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.user_verify(map), subscriber);
    }

    public void useraddress(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.useraddress(map), subscriber);
    }

    public void userreceivered(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.userreceivered(map), subscriber);
    }

    /**
     * An HttpException in onError still carries the response code, so a server rejection can be
     * told apart from a network failure, which arrives as an IOException.
     */
    public void verif_friend(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.verif_friend(map), subscriber);
    }

    public void verified(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.verified(map), subscriber);
    }

    public void verify_chat(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.verify_chat(map), subscriber);
    }

    public void verify_pwd(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.verify_pwd(map), subscriber);
    }

    public void verifyorder(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.verifyorder(map), subscriber);
    }

    /**
     * Bound by the same 60-second limits as every other call, so on a dead network onError can
     * take a minute or more per phase to arrive.
     */
    public void version(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.version(map), subscriber);
    }

    public void wallet(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.wallet(map), subscriber);
    }

    public void walletrecord(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.walletrecord(map), subscriber);
    }

    /**
     * No authentication state lives in this class: anything the answer returns must be kept by the
     * subscriber for later calls to use.
     */
    public void weixin_login(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.weixin_login(map), subscriber);
    }

    public void withdraw(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.withdraw(map), subscriber);
    }

    public void withdrawrecord(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.withdrawrecord(map), subscriber);
    }

    /**
     * The same pattern as all the others: one interface method and one toSubscribe call, with
     * nothing cached.
     */
    public void xiaoxianxianzhusho(Subscriber<String> subscriber, Map<String, String> map) {
        toSubscribe(netWrokInterface.xiaoxianxianzhusho(map), subscriber);
    }
}
