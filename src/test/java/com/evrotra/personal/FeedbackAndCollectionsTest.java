/*
 * Exercises the personal centre's feedback list and the three collection tabs (text, picture and
 * goods) through the real screens. Data is seeded with server() calls or, for goods, by posting
 * signed and encrypted requests through api the way the app does. Each screen is then opened from
 * the same "me" view with Me.click and checked row by row. Deletions and withdrawals are confirmed
 * in their dialog and then verified by reopening the screen or by querying goodsinfo. This shows
 * the change reached the server and not just the adapter.
 */
package com.evrotra.personal;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evrotra.AppContent;
import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.base.CodeBean;
import com.evrotra.home.activity.ShangPingXiangQingActivity;
import com.evrotra.login.bean.UserBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.DanChunLuJInChaKanTuPianActivity;
import com.evrotra.personalcenter.activity.WoDeFanKuiActivity;
import com.evrotra.personalcenter.activity.WoDeFanKuiXiangQingActivity;
import com.evrotra.personalcenter.activity.WoDeShouChangActivity;
import com.evrotra.personalcenter.fragment.WoDeShouCahngShangPingFragment;
import com.evrotra.personalcenter.fragment.WodeShouchangTupianFragent;
import com.evrotra.utils.Aes.AESRandomKey;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My feedback with its detail and withdrawing, and my collections with deleting. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndCollectionsTest extends AppTest {

    @Test
    public void feedbackIsListedAndWithdrawnWhileBeingHandled() throws Exception {
        View me = Me.open("13800110401").getView();
        WoDeFanKuiActivity none = Me.click(me, R.id.ll_wodefankui, WoDeFanKuiActivity.class);
        // With no feedback filed yet, the list's empty-state view becomes visible once loading
        // ends.
        await(() -> none.findViewById(R.id.tv_kong).getVisibility() == View.VISIBLE);

        server().fileComplaint("13800110401", "这个人发广告");
        WoDeFanKuiActivity list = Me.click(me, R.id.ll_wodefankui, WoDeFanKuiActivity.class);
        View row = VersionAndHelpTest.row(list.findViewById(R.id.recyclerview), 0);
        assertEquals("这个人发广告", Me.text(row, R.id.tv_neirong));
        assertEquals("处理中", Me.text(row, R.id.tv_zhuangtai));
        // Tapping the row starts the detail screen. Me.click with View.NO_ID only collects that
        // start, because the click has already been made.
        row.performClick();
        WoDeFanKuiXiangQingActivity detail = Me.click(list.getWindow().getDecorView(), View.NO_ID, WoDeFanKuiXiangQingActivity.class);
        View root = detail.getWindow().getDecorView();
        View withdraw = detail.findViewById(R.id.tv_chexiao);
        // The withdraw button appears only after the detail of a feedback still being handled has
        // loaded. Waiting on it therefore also waits for tv_huifu to be filled.
        await(() -> withdraw.getVisibility() == View.VISIBLE);
        assertEquals("暂无回复", Me.text(root, R.id.tv_huifu));

        withdraw.performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        // In this confirm dialog, the positive button is the one that withdraws.
        sure.findViewById(R.id.alert_btn_pos).performClick();
        await(() -> "已撤销".equals(Me.text(root, R.id.tv_zhuangtai)));
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, withdraw.getVisibility());
        // the list shows it withdrawn
        WoDeFanKuiActivity after = Me.click(me, R.id.ll_wodefankui, WoDeFanKuiActivity.class);
        assertEquals("已撤销", Me.text(VersionAndHelpTest.row(after.findViewById(R.id.recyclerview), 0), R.id.tv_zhuangtai));
    }

    @Test
    public void collectedTextIsListedAndDeleted() throws Exception {
        View me = Me.open("13800110402").getView();
        server().collect("13800110402", 2, "明天九点开会");
        server().collect("13800110402", 2, "带上合同");
        WoDeShouChangActivity collections = Me.click(me, R.id.ll_wodeshoucang, WoDeShouChangActivity.class);
        RecyclerView texts = collections.findViewById(R.id.recyclerview);
        await(() -> texts.getAdapter().getItemCount() == 2);
        // Row 0 holds the text collected last, so the list shows the newest first.
        View newest = VersionAndHelpTest.row(texts, 0);
        assertEquals("带上合同", Me.text(newest, R.id.tv_context));

        newest.findViewById(R.id.tv_shanchu).performClick();
        // Here the dialog's negative button is the one that deletes, as the count falling to 1
        // shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_neg).performClick();
        await(() -> texts.getAdapter().getItemCount() == 1);
        // the stand-in no longer holds it
        WoDeShouChangActivity again = Me.click(me, R.id.ll_wodeshoucang, WoDeShouChangActivity.class);
        RecyclerView left = again.findViewById(R.id.recyclerview);
        await(() -> left.getAdapter().getItemCount() == 1);
        assertEquals("明天九点开会", Me.text(VersionAndHelpTest.row(left, 0), R.id.tv_context));
    }

    /**
     * Returns the first fragment of that class held by the activity's fragment manager, or null
     * while that tab has not been added yet.
     */
    private static Fragment tab(WoDeShouChangActivity collections, Class<? extends Fragment> kind) {
        for (Fragment fragment : collections.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void collectedPictureOpensTheViewer() throws Exception {
        View me = Me.open("13800110403").getView();
        // Type 3 content is JSON carrying the image URL under message, which the picture tab's row
        // is built from.
        server().collect("13800110403", 3, "{\"message\":\"http://127.0.0.1/none.png\"}");
        WoDeShouChangActivity collections = Me.click(me, R.id.ll_wodeshoucang, WoDeShouChangActivity.class);
        ((RadioButton) collections.findViewById(R.id.rb2)).setChecked(true);
        // Checking the radio button adds the tab asynchronously, so the wait needs both the
        // fragment and its view before the list can be looked up.
        await(() -> tab(collections, WodeShouchangTupianFragent.class) != null && tab(collections, WodeShouchangTupianFragent.class).getView() != null);
        RecyclerView pictures = tab(collections, WodeShouchangTupianFragent.class).getView().findViewById(R.id.recyclerview);
        View row = VersionAndHelpTest.row(pictures, 0);
        row.findViewById(R.id.image).performClick();
        Me.click(collections.getWindow().getDecorView(), View.NO_ID, DanChunLuJInChaKanTuPianActivity.class);
    }

    @Test
    public void collectedGoodsAreListedOpenedAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The goods belong to 13800110404, while 13800110405 opens and collects them and becomes
        // AppContent.userBean.
        int chair = publish(signIn(app, "13800110404"), "木椅");
        View me = Me.open("13800110405").getView();
        ShangPingXiangQingActivity goods = Robolectric.buildActivity(ShangPingXiangQingActivity.class,
                new Intent().putExtra("id", chair)).setup().get();
        await(() -> "木椅".equals(Me.text(goods.getWindow().getDecorView(), R.id.tv_shangpinmiaoshu)));
        // Idling the main looper runs the detail screen's pending work before the collect button
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        goods.findViewById(R.id.ll_shifoushoucang).performClick();
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        WoDeShouChangActivity collections = Me.click(me, R.id.ll_wodeshoucang, WoDeShouChangActivity.class);
        ((RadioButton) collections.findViewById(R.id.rb3)).setChecked(true);
        await(() -> tab(collections, WoDeShouCahngShangPingFragment.class) != null && tab(collections, WoDeShouCahngShangPingFragment.class).getView() != null);
        RecyclerView list = tab(collections, WoDeShouCahngShangPingFragment.class).getView().findViewById(R.id.recyclerview);
        View row = VersionAndHelpTest.row(list, 0);
        // The goods tab's row shows the goods id in tv_context. Tapping the row starts the detail
        // screen with that id as the int extra named id.
        assertEquals(String.valueOf(chair), Me.text(row, R.id.tv_context));
        row.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ShangPingXiangQingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(chair, opened.getIntExtra("id", 0));

        row.findViewById(R.id.tv_shanchu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_neg).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        // the stand-in no longer holds it collected
        JSONObject info = JSON.parseObject(api(AppContent.userBean, "goodsinfo", "id", String.valueOf(chair)).getString("data"));
        assertEquals(0, info.getIntValue("collect"));
    }

    /** The seller publishes goods as the market's publish screen sends them (addgoods); their id. */
    private static int publish(UserBean seller, String name) throws Exception {
        // Right after adding, the seller's release list (status 1, page 1, limit 1) is read and
        // its only entry is taken as the new goods. This relies on the newest release being listed
        // first.
        api(seller, "addgoods", "type_id", "1", "name", name, "content", name + "，九成新",
                "first_img", "http://img/" + name + ".png,", "detail_img", "http://img/" + name + "-1.png,",
                "is_new", "0", "original_price", "99", "goods_price", "88", "delivery_type", "1", "is_query", "0",
                "logistics_price", "0", "stock", "1", "ship_address", "广东省 深圳市 福田区",
                "is_spike", "0", "latitude", "0.0", "longitude", "0.0");
        JSONObject mine = api(seller, "myrelease", "status", "1", "page", "1", "limit", "1");
        return JSON.parseArray(mine.getString("data")).getJSONObject(0).getIntValue("id");
    }

    /** One call signed and encrypted as the app sends it; the decrypted answer. */
    private static JSONObject api(UserBean user, String call, String... keyValues) throws Exception {
        // The TreeMap sorts the parameters by key. uid and token come from the user, and a later
        // pair with the same key replaces them.
        Map<String, String> params = new TreeMap<>();
        params.put("uid", user.getUid());
        params.put("token", user.getToken());
        // keyValues is read in pairs, so an odd count throws ArrayIndexOutOfBoundsException on the
        // last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : MapProcessingUtils.getInstance().getMap(params).entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        // The base URL is the first domain in the configuration that configure returns.
        String base = configure(RuntimeEnvironment.getApplication()).getDomain().get(0);
        String body = new OkHttpClient().newCall(new Request.Builder().url(base + "/api/" + call).post(form.build()).build()).execute().body().string();
        // The response parses as a CodeBean whose data is decrypted with AESRandomKey into a JSON
        // object holding status and msg.
        JSONObject answer = JSON.parseObject(AESRandomKey.getInstance().decrypt(JSON.parseObject(body, CodeBean.class).getData()));
        // Any status other than 1 fails the test, with the server's msg as the failure message.
        assertEquals(answer.getString("msg"), 1, answer.getIntValue("status"));
        return answer;
    }
}
