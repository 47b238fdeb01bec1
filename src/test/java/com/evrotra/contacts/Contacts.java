package com.evrotra.contacts;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppContent;
import com.evrotra.AppTest;
import com.evrotra.base.CodeBean;
import com.evrotra.base.ResJson;
import com.evrotra.db.CardService;
import com.evrotra.login.bean.UserBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.UserInfoBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Helpers of the contacts tests: a user signed in as the app keeps one, and the app's own calls
 * sent as another user (encrypted and signed the app's way) to set up friendships.
 */
final class Contacts {
    private Contacts() {
    }

    /** Signs the mobile's account in, with the local store and the profile the screens read. */
    static UserBean signedIn(Context context, String mobile) throws Exception {
        UserBean user = AppTest.signIn(context, mobile);
        AppContent.cardServicel = new CardService(context);
        UserInfoBean info = new UserInfoBean();
        info.setUid(Integer.parseInt(user.getUid()));
        info.setNick("用户" + mobile.substring(mobile.length() - 4));
        AppContent.userInfoBean = info;
        return user;
    }

    /** The texts of the views of that id in the list's rows, laid out on a phone-sized screen. */
    static List<String> texts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** Another user, signed in at the stand-in only (the app keeps its own user). */
    static UserBean other(String mobile) throws Exception {
        return JSON.parseObject(AppTest.server().signIn(mobile), UserBean.class);
    }

    /** The call's decrypted answer, sent as the user with these parameters. */
    static ResJson call(Context context, UserBean as, String name, String... keysAndValues) throws Exception {
        Map<String, String> params = new TreeMap<>();
        params.put("uid", as.getUid());
        params.put("token", as.getToken());
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : MapProcessingUtils.getInstance().getMap(params).entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        String url = AppTest.configure(context).getDomain().get(0) + "/api/" + name;
        String body = new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute().body().string();
        CodeBean code = JSON.parseObject(body, CodeBean.class);
        return JSON.parseObject(AESRandomKey.getInstance().decrypt(code.getData()), ResJson.class);
    }

    /** The two become friends as the app makes them: a request, then its acceptance. */
    static void befriend(Context context, UserBean from, UserBean to) throws Exception {
        ResJson apply = call(context, from, "apply", "touid", to.getUid(), "add_type", "4", "content", "hi");
        int applyId = JSON.parseObject(apply.getData()).getIntValue("applyid");
        call(context, to, "ty_or_jj_friend", "apply_id", String.valueOf(applyId), "status", "1", "reason", "ok");
    }
}
