/*
 * Drives the merchant-certification screens end to end. The first test fills the form and delivers
 * a licence picture through onActivityResult, as the gallery would. It submits, follows the
 * started intent to the status screen, and checks that the server refuses a second application. It
 * then approves the merchant through server() and checks the certified page and the shop data. The
 * second test delivers a file with a non-ASCII name and waits only until its upload finishes.
 */
package com.evrotra.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.personalcenter.activity.ShangHuRenZhengZhuangTaiActivity;
import com.evrotra.personalcenter.activity.ShangJiaRenZhengActivity;
import com.evrotra.personalcenter.activity.ShangJiaRenZhengYIRenZhengActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Merchant certification: submitting with the licence picture, its state under review, the certified page. */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest extends MarketTest {

    @Test
    public void submitsIsReviewedAndShowsTheCertifiedPage() throws Exception {
        UserBean user = as("13900000901");
        ShangJiaRenZhengActivity form = Robolectric.buildActivity(ShangJiaRenZhengActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.er_shanghumingcheng)).setText("小鱼杂货");
        ((TextView) form.findViewById(R.id.tv_dizhi)).setText("深圳市福田区1号");
        ((TextView) form.findViewById(R.id.et_lianxiren)).setText("王五");
        ((TextView) form.findViewById(R.id.et_phone)).setText("13900000901");
        // The licence picture, as the gallery answers it (the gallery is the device's).
        form.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(PublishGoodsTest.picture())));
        // The delete icon of the picture becomes visible only after the picture has been taken in,
        // so submitting before this point would go without the licence.
        await(() -> form.findViewById(R.id.image_shanchu).getVisibility() == android.view.View.VISIBLE);

        // On this screen tv_huoquyanzhengma is the submit button.
        click(form.findViewById(R.id.tv_huoquyanzhengma));
        awaitToast("提交成功，请等待审核");
        // Submitting starts the status screen, and its intent is replayed into a real activity
        // here.
        Intent next = shadowOf(app).getNextStartedActivity();
        ShangHuRenZhengZhuangTaiActivity state = Robolectric.buildActivity(ShangHuRenZhengZhuangTaiActivity.class, next).setup().get();
        TextView shop = state.findViewById(R.id.tv_shanghumingcheng);
        await(() -> "小鱼杂货".equals(shop.getText().toString()));
        // Checked right after the shop name arrives, so the state text comes from the same load.
        assertEquals("审核中", ((TextView) state.findViewById(R.id.tv_zhuangtai)).getText().toString());
        // While the first application is under review, another application with different details
        // is refused with the msg "认证审核中".
        assertEquals("认证审核中", api(user, "MerchantsCertification", "shop", "又一家", "address", "x", "name", "y",
                "phone", "13900000901", "certificates", "").getString("msg"));

        // The review must report success before the certified page can show the stored details.
        assertTrue(server().reviewMerchant("13900000901", true));
        // The certified page loads the stored application itself, without an intent.
        ShangJiaRenZhengYIRenZhengActivity certified = Robolectric.buildActivity(ShangJiaRenZhengYIRenZhengActivity.class).setup().get();
        TextView name = certified.findViewById(R.id.er_shanghumingcheng);
        await(() -> "小鱼杂货".equals(name.getText().toString()));
        assertEquals("王五", ((TextView) certified.findViewById(R.id.et_lianxiren)).getText().toString());
        // The shop page now shows the seller as certified.
        assertTrue(JSON.parseObject(api(user, "merchant", "user_id", user.getUid(), "page", "1", "limit", "20")
                .getString("data")).containsKey("card"));
    }

    @Test
    public void uploadsAPictureWithAChineseName() throws Exception {
        as("13900000902");
        ShangJiaRenZhengActivity form = Robolectric.buildActivity(ShangJiaRenZhengActivity.class).setup().get();
        File picture = PublishGoodsTest.picture();
        File named = new File(picture.getParentFile(), "营业执照.png");
        // The temp file is renamed in place; renameTo returns false instead of throwing, hence the
        // assert.
        assertTrue(picture.renameTo(named));
        form.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(named)));
        // The delete icon appearing shows the file with the name "营业执照.png" was taken in.
        await(() -> form.findViewById(R.id.image_shanchu).getVisibility() == android.view.View.VISIBLE);
    }
}
