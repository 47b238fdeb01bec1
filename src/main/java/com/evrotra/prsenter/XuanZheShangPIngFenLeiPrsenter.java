/*
 * Presenter for picking a product category: category loads main categories as ZhuFenLeiBean and
 * categoryS loads sub-categories as ZiFenLeiBean. Both call the same HttpMethod category endpoint,
 * so they differ in the caller's map, the bean type the array is parsed into, and which pair of
 * view callbacks receives the result. The reply path is the shared one: empty check, outer code
 * 200, AES decryption, then an inner status where -1 ends quietly, 1 succeeds and anything else
 * fails with the server's message.
 */
package com.evrotra.prsenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evrotra.base.BasePresenter;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.callback.XuanZheShangPIngFenLeiCallBack;
import com.evrotra.home.bean.ZhuFenLeiBean;
import com.evrotra.home.bean.ZiFenLeiBean;
import com.evrotra.net.HttpMethod;
import com.evrotra.net.L;
import com.evrotra.net.subscribers.StringProgressSubscriber;
import com.evrotra.net.subscribers.SubscriberOnNextListener;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.Map;

public class XuanZheShangPIngFenLeiPrsenter extends BasePresenter<XuanZheShangPIngFenLeiCallBack>{
    //主分类
    public void category(Map<String,String>map){
        HttpMethod.getStringInstance().category(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // An empty reply fails with a fixed message; a code other than 200 ends with no
                // callback.
                if(TextUtils.isEmpty(s)){
                    mView.categoryFail("获取数据失败");
                    return;
                }
                CodeBean code = JSON.parseObject(s, CodeBean.class);
                if(code.getCode() == 200){
                    String decrypt = AESRandomKey.getInstance().decrypt(code.getData());
                    ResJson resJson = JSON.parseObject(decrypt, ResJson.class);
                    // Status -1 returns before the log line; every other status is logged and then
                    // split into success for 1 and failure otherwise.
                    if(resJson.getStatus() == -1){
                        return;
                    }else {
                        L.i("获取优惠券类型=================="+resJson.getData());
                        if(resJson.getStatus() == 1){
                            // Status 1 carries a JSON array of main categories; the cast assumes
                            // parseArray returned an ArrayList.
                            ArrayList<ZhuFenLeiBean> zhuFenLeiBeans = (ArrayList<ZhuFenLeiBean>) JSON.parseArray(resJson.getData(), ZhuFenLeiBean.class);
                            mView.categorySuccesss(zhuFenLeiBeans);
                        }else {
                            mView.categoryFail(resJson.getMsg());
                        }
                    }
                }
            }
        },context),map);
    }

    //子分类
    public void categoryS(Map<String,String>map){
        // This goes to the same category endpoint as the main-category method; the map supplied by
        // the caller is the only request input that differs.
        HttpMethod.getStringInstance().category(new StringProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if(TextUtils.isEmpty(s)){
                    mView.categorySFail("获取数据失败");
                    return;
                }
                CodeBean code = JSON.parseObject(s, CodeBean.class);
                if(code.getCode() == 200){
                    String decrypt = AESRandomKey.getInstance().decrypt(code.getData());
                    ResJson resJson = JSON.parseObject(decrypt, ResJson.class);
                    // Same status handling as the main-category call: -1 returns before logging.
                    if(resJson.getStatus() == -1){
                        return;
                    }else {
                        L.i("获取优惠券类型=================="+resJson.getData());
                        if(resJson.getStatus() == 1){
                            // Here the same kind of array is parsed into ZiFenLeiBean and sent to
                            // the sub-category success callback.
                            ArrayList<ZiFenLeiBean> ziFenLeiBeans = (ArrayList<ZiFenLeiBean>) JSON.parseArray(resJson.getData(), ZiFenLeiBean.class);
                            mView.categorySSuccesss(ziFenLeiBeans);
                        }else {
                            mView.categorySFail(resJson.getMsg());
                        }
                    }
                }
            }
        },context),map);
    }
}
