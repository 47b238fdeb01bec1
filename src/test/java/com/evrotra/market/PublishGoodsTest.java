/*
 * Drives the publish-goods screen: picture upload, category choice, field validation and the
 * ship-from area. Pictures are delivered through onActivityResult as the gallery would deliver
 * them. Each upload is awaited by the growth of its list, and the uploaded address is fetched back
 * and compared byte for byte. The category screen is followed through its started intent. Invalid
 * fields are checked by toasts shown before any request. Finally myrelease confirms what the
 * server stored, including the exact picture address and the area string. picture() and pick() are
 * also used by other tests in the package.
 */
package com.evrotra.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evrotra.R;
import com.evrotra.home.activity.ChuRangXianWUActivity;
import com.evrotra.home.activity.XuanZheShangPIngFenLeiActivity;
import com.evrotra.login.bean.UserBean;
import com.evrotra.utils.SPUtilsT;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Publishing goods (ChuRangXianWU): pictures uploaded to the stand-in, a category, the fields. */
@RunWith(RobolectricTestRunner.class)
public class PublishGoodsTest extends MarketTest {

    @Test
    public void publishesGoodsWithPicturesAndACategory() throws Exception {
        UserBean seller = as("13900000101");
        // Stores an area tree with one province, one city and one district, so confirming the area
        // picker without scrolling gives "广东省 深圳市 福田区".
        SPUtilsT.putareas(app, "[{\"code\":\"440000\",\"name\":\"广东省\",\"children\":[{\"code\":\"440300\",\"name\":\"深圳市\","
                + "\"children\":[{\"code\":\"440304\",\"name\":\"福田区\",\"children\":[]}]}]}]");
        File picture = picture();
        ChuRangXianWUActivity screen = Robolectric.buildActivity(ChuRangXianWUActivity.class).setup().get();

        // Publishing with no cover picture is refused before any request.
        click(screen.findViewById(R.id.tv_fabu));
        assertEquals("请添加封面滚动图", toast());

        RecyclerView covers = screen.findViewById(R.id.recyclerview);
        // Counts are taken before each pick, so the wait checks that exactly one item was added
        // whatever the list already held.
        int before = covers.getAdapter().getItemCount();
        pick(screen, R.id.image_fengmian_jia, 101, picture);
        await(() -> covers.getAdapter().getItemCount() == before + 1);
        RecyclerView details = screen.findViewById(R.id.jieshaotu_recyclerview);
        int detailsBefore = details.getAdapter().getItemCount();
        pick(screen, R.id.image_jieshao_fengmian_jia, 103, picture);
        await(() -> details.getAdapter().getItemCount() == detailsBefore + 1);

        // The uploaded picture is served by the stand-in at the address it answered.
        String url = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) covers.getAdapter()).getData().get(0).toString();
        // The address in the adapter's first cover item is fetched with a plain request; the bytes
        // must equal the file's, so the upload kept the content unchanged.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(picture.toPath()), served));

        // The category screen (type 2) hands the chosen category back.
        click(screen.findViewById(R.id.ll_xuanzefenlei));
        Intent next = shadowOf(app).getNextStartedActivity();
        XuanZheShangPIngFenLeiActivity categories = Robolectric.buildActivity(XuanZheShangPIngFenLeiActivity.class, next).setup().get();
        RecyclerView main = categories.findViewById(R.id.zhufenlei_recyclerview);
        // Waiting for 5 items and for laid-out children is needed before getChildAt(1) returns a
        // row to click.
        await(() -> main.getAdapter().getItemCount() == 5 && main.getChildCount() > 0);
        // The second main category is clicked; choosing it closes the category screen and sets
        // "服饰" on the publish screen.
        click(main.getChildAt(1));
        assertTrue(categories.isFinishing());
        assertEquals("服饰", ((android.widget.TextView) screen.findViewById(R.id.tv_fenlei)).getText().toString());

        ((EditText) screen.findViewById(R.id.et_shop_name)).setText("旧外套");
        ((EditText) screen.findViewById(R.id.et_shop_miaoshu)).setText("穿过两次");
        ((EditText) screen.findViewById(R.id.et_shoujia)).setText("300");
        ((EditText) screen.findViewById(R.id.et_danjia)).setText(".");
        // "." as the price is refused before the stock and area are checked.
        click(screen.findViewById(R.id.tv_fabu));
        assertEquals("请填写正确的现价", toast());
        ((EditText) screen.findViewById(R.id.et_danjia)).setText("120.50");
        ((EditText) screen.findViewById(R.id.et_kucun)).setText("2");
        click(screen.findViewById(R.id.ll_xuanzefahuodi));
        Dialog areas = ShadowDialog.getLatestDialog();
        // Confirming right away keeps the picker's first entries, taken from the stored area tree.
        click(areas.findViewById(R.id.areas_picker_confirm));
        click(screen.findViewById(R.id.tv_fabu));
        // Publishing is awaited because it goes to the server; success closes the screen.
        awaitToast("发布成功");
        assertTrue(screen.isFinishing());

        JSONObject mine = api(seller, "myrelease", "status", "1", "page", "1", "limit", "20");
        JSONObject goods = JSON.parseArray(mine.getString("data")).getJSONObject(0);
        assertEquals("旧外套", goods.getString("name"));
        // The price is stored as the exact string typed, "120.50".
        assertEquals("120.50", goods.getString("goods_price"));
        // The cover is stored as the same address the upload answered.
        assertEquals(url, goods.getString("first_img"));
        assertEquals("广东省 深圳市 福田区", goods.getString("ship_address"));
    }

    /**
     * Taps the add-picture view (its dialog offers 相册), and answers as the gallery does with the
     * file: the permission request and the gallery are the device's.
     */
    static void pick(ChuRangXianWUActivity screen, int addView, int requestCode, File picture) {
        // The add view opens a dialog, and the assert checks that it offers the rl_photograph
        // entry.
        click(screen.findViewById(addView));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rl_photograph));
        // The dialog is dismissed and the result is delivered directly with the given request
        // code, 101 for covers and 103 for details in the test above.
        ShadowDialog.getLatestDialog().dismiss();
        screen.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    static File picture() throws Exception {
        File file = File.createTempFile("goods", ".png");
        // An 8 by 8 bitmap filled with one colour keeps the file small; each call creates a new
        // temp file with its own name.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
