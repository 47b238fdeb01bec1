/*
 * Checks what AddFriendActivity does with a scanned code. scan() taps the scan row, checks that
 * ScanActivity was started for a result and hands the code back as the "code" extra. started()
 * then waits for whatever screen the activity opens next. The first test walks a user's code, a
 * group the user is not in, a group the user is in, an unknown string and a code its owner has
 * switched off. The second ships a paid order by scanning its code twice. Users, groups, wallet
 * and order are all set up through Contacts.call and server() before the screen is built.
 */
package com.evrotra.contacts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.AddFriendActivity;
import com.evrotra.message.activity.AddGroupActivity;
import com.evrotra.message.activity.FriendDetailsActivity;
import com.evrotra.message.activity.QunLiaoActivity;
import com.evrotra.message.activity.ScanActivity;
import com.evrotra.message.bean.AddFriendBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Scanning a code on the add-friend screen (getcode): a user's, a group's, an unknown one. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest extends ContactsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** 扫一扫, the camera finds this code, the screen asks the stand-in what it is. */
    private void scan(AddFriendActivity add, String code) {
        // Both permissions are granted before the tap, so the tap goes straight to starting
        // ScanActivity.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        add.findViewById(R.id.ll_saoyisao).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The start for a result also sits in the application's queue of started activities;
        // taking it here keeps started() from returning the scan screen.
        shadowOf(app).getNextStartedActivity();
        // Answers as if the camera had read the code, with RESULT_OK and the "code" extra.
        shadowOf(add).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("code", code));
    }

    private Intent started() throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local; each poll takes the next
        // start, and the first non-null one is returned.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void codesOpenWhatTheyStandFor() throws Exception {
        UserBean her = Contacts.other("13900000601");
        UserBean me = Contacts.signedIn(app, "13900000600");
        // setcode returns her code in the "code" field of its data.
        String herCode = JSON.parseObject(Contacts.call(app, her, "setcode").getData()).getString("code");
        // theirs has her and another mobile but not the signed-in user; mine includes the
        // signed-in user.
        int theirs = server().setUpGroup(her.getMobile(), "13900000602");
        int mine = server().setUpGroup(me.getMobile(), "13900000603");
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();

        scan(add, herCode);
        Intent details = started();
        assertEquals(FriendDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets add_type "3" and the scanned user as an AddFriendBean; the uid
        // is concatenated to a string so it compares with getUid().
        assertEquals("3", details.getStringExtra("add_type"));
        assertEquals(her.getUid(), "" + ((AddFriendBean) details.getSerializableExtra("bean")).getUid());

        // A group code is "group:" plus the id; for a group the user is not in, the join screen
        // opens.
        scan(add, "group:" + theirs);
        assertEquals(AddGroupActivity.class.getName(), started().getComponent().getClassName());
        scan(add, "group:" + mine);
        // For the user's own group the chat opens directly, with the group id as the int touid.
        Intent chat = started();
        assertEquals(QunLiaoActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(mine, chat.getIntExtra("touid", 0));

        scan(add, "nothing we know");
        // An unknown string only shows a toast, which await polls for.
        await(() -> ShadowToast.showedToast("无效的二维码"));
        // she turns off being found by her code
        Contacts.call(app, her, "is_code", "is_code", "0");
        // The same code as before now ends in the refusal toast instead of the details screen.
        scan(add, herCode);
        await(() -> ShadowToast.showedToast("对方已关闭通过二维码添加"));
    }

    @Test
    public void buyersConsumerCodeShipsTheSellersOrder() throws Exception {
        UserBean buyer = Contacts.other("13900000611");
        UserBean me = Contacts.signedIn(app, "13900000610");
        // I sell something; the buyer pays for it from the wallet and shows the order's code
        Contacts.call(app, me, "addgoods", "type_id", "1", "name", "旧台灯", "goods_price", "10", "stock", "1");
        // myrelease with status 1 lists the seller's goods; the first entry is the item just
        // added.
        String gid = JSON.parseArray(Contacts.call(app, me, "myrelease", "status", "1").getData()).getJSONObject(0).getString("id");
        // Gives the buyer a wallet of 100 with pay password 123456, enough for one item at 10.
        server().setWallet(buyer.getMobile(), "100", "123456");
        // verify_pwd exchanges the pay password for the key that pay_order requires.
        String key = JSON.parseObject(Contacts.call(app, buyer, "verify_pwd", "pwd", "123456").getData()).getString("key");
        Contacts.call(app, buyer, "pay_order", "key", key, "gid", gid, "num", "1", "method", "1", "address", "路1号", "username", "买家", "usermobile", buyer.getMobile(), "remark", "");
        // buyorder with status 0 lists the buyer's orders; the first one's code is what gets
        // scanned.
        String code = JSON.parseArray(Contacts.call(app, buyer, "buyorder", "status", "0").getData()).getJSONObject(0).getString("code");

        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        scan(add, code);
        await(() -> ShadowToast.showedToast("发货成功"));
        // A second scan of the same code is refused, because the first scan moved the order out of
        // awaiting shipment.
        scan(add, code);
        await(() -> ShadowToast.showedToast("订单不是待发货状态"));
    }
}
