/*
 * Helpers shared by the marketplace tests. They sign in a user, make server calls the way the app
 * makes them so a test can set up its starting state (goods, orders), and lay out and search
 * views. as() has to run first: it puts the signed-in user into the global
 * AppContent.userInfoBean, and a test switches sides by calling it again. api() builds the form
 * from the user's uid and token, and publish() and buy() chain several api() calls. row() and
 * shownList() run the main looper until idle so the views they return reflect pending posts.
 */
package com.evrotra.market;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evrotra.AppContent;
import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.base.CodeBean;
import com.evrotra.login.bean.UserBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.UserInfoBean;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The marketplace tests' helpers: a call to the stand-in as the app makes it (for the state a
 * test starts from, e.g. a seller's goods), and finding views by text.
 */
abstract class MarketTest extends AppTest {
    /**
     * The Robolectric application, shared by signIn, configure and the activity-start checks in
     * subclasses.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /** Signs in as that mobile, with what the personal centre would have loaded. */
    UserBean as(String mobile) throws Exception {
        // The returned UserBean holds the uid and token that api() later sends.
        UserBean user = signIn(app, mobile);
        UserInfoBean info = new UserInfoBean();
        info.setUid(Integer.parseInt(user.getUid()));
        // The nick is "用户" plus everything from index 7 on, so "13900000901" gives "用户0901"; a
        // mobile shorter than 7 characters throws StringIndexOutOfBoundsException.
        info.setNick("用户" + mobile.substring(7));
        info.setMobile(mobile);
        // This is a static field, so the last as() call decides which user every screen built
        // afterwards acts for; the uid must parse as an int or this step throws.
        AppContent.userInfoBean = info;
        return user;
    }

    /** One call as the app sends it, signed and encrypted; the decrypted ResJson. */
    JSONObject api(UserBean user, String call, String... keyValues) throws Exception {
        // A TreeMap hands the entries to getMap in sorted key order, and a later put with the same
        // key replaces the earlier one, so a "uid" or "token" pair in keyValues overrides the
        // signed-in values.
        Map<String, String> params = new TreeMap<>();
        params.put("uid", user.getUid());
        params.put("token", user.getToken());
        // keyValues is read as key, value, key, value; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        FormBody.Builder form = new FormBody.Builder();
        // The params go through MapProcessingUtils.getMap, and its entries, not the raw params,
        // become the form fields.
        for (Map.Entry<String, String> e : MapProcessingUtils.getInstance().getMap(params).entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        // Requests go to the first domain of the configuration, e.g. call "addgoods" posts to that
        // domain plus "/api/addgoods".
        String base = configure(app).getDomain().get(0);
        String body = new OkHttpClient().newCall(new Request.Builder().url(base + "/api/" + call).post(form.build()).build()).execute().body().string();
        CodeBean code = JSON.parseObject(body, CodeBean.class);
        // The transport code must be 200 before the data is decrypted; the app-level result sits
        // in "status" and "msg" inside the decrypted object, which callers check themselves.
        assertEquals(200, code.getCode());
        return JSON.parseObject(AESRandomKey.getInstance().decrypt(code.getData()));
    }

    /** The seller publishes goods (category 1, delivery by pick-up); their id. */
    int publish(UserBean seller, String name, String price, int stock) throws Exception {
        // Every field the publish form sends is filled; stock is the only number taken from the
        // caller besides the price string.
        JSONObject res = api(seller, "addgoods", "type_id", "1", "name", name, "content", name + "，九成新",
                "first_img", "http://img/" + name + ".png,", "detail_img", "http://img/" + name + "-1.png,",
                "is_new", "0", "original_price", "99", "goods_price", price, "delivery_type", "1", "is_query", "0",
                "logistics_price", "0", "stock", String.valueOf(stock), "ship_address", "广东省 深圳市 福田区",
                "is_spike", "0", "latitude", "0.0", "longitude", "0.0");
        assertEquals(res.getString("msg"), 1, res.getIntValue("status"));
        JSONObject mine = api(seller, "myrelease", "status", "1", "page", "1", "limit", "1");
        // The id is taken from the first row of page 1 of the seller's on-sale list with limit 1,
        // which the tests treat as the goods just published.
        return JSON.parseArray(mine.getString("data")).getJSONObject(0).getIntValue("id");
    }

    /** The row view of that adapter position (a header counts as one), laid out when not yet. */
    static View row(RecyclerView list, int position) {
        // Running the looper first applies any adapter updates posted by network callbacks, so the
        // position exists before scrolling.
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        // An unlaid-out list reports width and height 0, so 1080 by 1920 is used instead; a list
        // that is already sized keeps its own size.
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        int height = list.getHeight() > 0 ? list.getHeight() : 1920;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + height);
        // If the position was not bound during that layout, findViewHolderForAdapterPosition
        // returns null and this throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of that id in the row of that adapter position. */
    static <V extends View> V inRow(RecyclerView list, int position, int id) {
        return row(list, position).findViewById(id);
    }

    /** The buyer pays for one of the goods from the wallet, as the pay screen does; the order list's newest row. */
    JSONObject buy(UserBean buyer, int goods) throws Exception {
        // Checking the wallet password "123456" with type 5 returns a key that pay_order needs, so
        // the buyer's wallet must already have that password.
        JSONObject key = api(buyer, "verify_pwd", "pwd", "123456", "type", "5");
        assertEquals(key.getString("msg"), 1, key.getIntValue("status"));
        // Method 1 pays from the wallet for one unit, with a fixed address and contact.
        JSONObject paid = api(buyer, "pay_order", "gid", String.valueOf(goods), "num", "1", "method", "1", "remark", "",
                "address", "广东省深圳市福田区华强北路1号", "username", "买家", "usermobile", "13900000000",
                "key", JSON.parseObject(key.getString("data")).getString("key"));
        assertEquals(paid.getString("msg"), 1, paid.getIntValue("status"));
        // Returns the first row of the buyer's all-orders list (status 0, limit 1), which includes
        // the "id" and "code" fields the tests read.
        return JSON.parseArray(api(buyer, "buyorder", "status", "0", "page", "1", "limit", "1").getString("data")).getJSONObject(0);
    }

    /** The list of the shown fragment of a tabbed screen. */
    static RecyclerView shownList(androidx.fragment.app.FragmentActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment that is not hidden and has a view wins, in the order the fragment
        // manager lists them; its list is looked up by R.id.recyclerview, which gives null if that
        // fragment has none.
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError("no fragment shown");
    }

    /** Waits for that toast; fails naming the latest one. */
    static void awaitToast(String text) throws InterruptedException {
        try {
            // Success means the latest toast's text equals text.
            await(() -> text.equals(toast()));
        } catch (AssertionError e) {
            // If await fails with AssertionError, this repeats the comparison so the failure shows
            // the expected text beside the latest toast (possibly null); it passes if the toast
            // matched in the meantime.
            assertEquals(text, toast());
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The shown view whose text is exactly text, or null. */
    static View find(View view, String text) {
        // contentEquals compares characters, so styled or spanned text still matches, and isShown
        // excludes views that are gone, invisible or inside a hidden ancestor.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first, the parent before its children and children in index
            // order, and returns the first match.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
