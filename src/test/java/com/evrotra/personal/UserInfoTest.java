/*
 * Drives the profile screen under Robolectric, using a separate mobile number in each test so no
 * test sees another's edits. Each test opens the profile from the "me" tab, acts on a dialog or
 * row, and waits for the success toast. It then checks both the profile screen and what the server
 * returns once the tab is opened again. The head picture test hands two activity results back by
 * hand, first from the gallery and then from the crop screen. The QR test waits for both code
 * images to be drawn before checking them.
 */
package com.evrotra.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.evrotra.AppContent;
import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.base.ClipImageActivity;
import com.evrotra.personalcenter.activity.UserInfoActivity;
import com.evrotra.personalcenter.activity.WoDeErWeiMaActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile screen: nickname, sex, head picture and the personal QR code. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest extends AppTest {

    /**
     * Opens the "me" tab for the given number, then clicks the profile row and returns the
     * UserInfoActivity it starts.
     */
    private static UserInfoActivity openProfile(String mobile) throws Exception {
        View me = Me.open(mobile).getView();
        return Me.click(me, R.id.rl_gerenzhongxi, UserInfoActivity.class);
    }

    @Test
    public void nicknameChangesWhatTheStandInHolds() throws Exception {
        UserInfoActivity screen = openProfile("13800110101");
        // The latest dialog is read straight after the click, so no other dialog may open in
        // between.
        screen.findViewById(R.id.et_nickname).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText nick = dialog.findViewById(R.id.et_nick);
        // an empty name is not sent
        nick.setText("  ");
        dialog.findViewById(R.id.tv_queding).performClick();
        assertEquals("请输入要修改的昵称", ShadowToast.getTextOfLatestToast());

        nick.setText("小明");
        dialog.findViewById(R.id.tv_queding).performClick();
        // The save goes over the network, so the toast is polled rather than read directly.
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小明", Me.text(screen.getWindow().getDecorView(), R.id.et_nickname));
        // the "me" tab shows the stand-in's new name
        View me = Me.open("13800110101").getView();
        assertEquals("小明", Me.text(me, R.id.tv_name));
    }

    @Test
    public void sexPickedOnTheWheelIsSaved() throws Exception {
        UserInfoActivity screen = openProfile("13800110102");
        screen.findViewById(R.id.ll_xinbei).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View wheel = dialog.findViewById(R.id.pvPickView);
        // All three events share this down time; the move and up at 50 and 100 ms later make one
        // short upward drag.
        long t = SystemClock.uptimeMillis();
        // drag the wheel up past its last row: 女
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 600, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 0, 0));
        dialog.findViewById(R.id.tv_sexdialog_sure).performClick();
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("女", Me.text(screen.getWindow().getDecorView(), R.id.et_sex));
        // the picker opens again at 女, so confirming it unmoved keeps 女
        ShadowToast.reset();
        screen.findViewById(R.id.ll_xinbei).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sexdialog_sure).performClick();
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("女", Me.text(screen.getWindow().getDecorView(), R.id.et_sex));
        // Reopening the tab refreshes AppContent.userInfoBean, whose sex code must now be 2, the
        // value the last wheel row saves.
        Me.open("13800110102");
        assertEquals(2, AppContent.userInfoBean.getSex());
    }

    @Test
    public void headPictureGoesThroughTheCropScreenToTheStandIn() throws Exception {
        UserInfoActivity screen = openProfile("13800110103");
        // Read access is granted before the tap, so the photo row can go straight to the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.findViewById(R.id.image_touxaing).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_photograph).performClick();
        // The chooser is started for a result, and this intent is the key that receiveResult
        // matches back to its request.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());

        // the gallery hands back a picture
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // A 40 by 30 red PNG in the cache directory serves as the picked picture; its file URI is
        // returned as the result data.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivering the result must make the profile start the crop screen, read as the next
        // activity started for a result.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // the crop screen cuts it and hands it back
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ClipImageActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen is built from the exact intent the profile started, so it sees the same
        // extras.
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, crop).setup().get();
        clip.findViewById(R.id.tv_queding).performClick();
        // The crop activity's own result code and intent are passed back as the profile's activity
        // result, which starts the upload.
        shadowOf(screen).receiveResult(crop, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());

        await(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        Me.open("13800110103");
        // The stored path is also the failure message, so a failing run shows what the server
        // saved.
        assertTrue(AppContent.userInfoBean.getHead_img(), AppContent.userInfoBean.getHead_img().contains("/upload/head-"));
    }

    @Test
    public void personalQrCodeShowsTheCodeTheStandInMade() throws Exception {
        UserInfoActivity screen = openProfile("13800110104");
        ImageView small = screen.findViewById(R.id.image_erweima);
        // The small QR image is drawn asynchronously, so the test waits for a drawable before
        // going on.
        await(() -> small.getDrawable() != null);
        screen.findViewById(R.id.tv_fuzhi).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Idling the main looper runs any work posted by the copy before the next row is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        WoDeErWeiMaActivity card = Me.click(screen.getWindow().getDecorView(), R.id.rl_wodeerweima, WoDeErWeiMaActivity.class);
        // the row hands on the code the stand-in gave
        assertTrue(card.getIntent().getStringExtra("message").startsWith("evrotra:user:"));
        ImageView big = card.findViewById(R.id.image_erweima);
        await(() -> big.getDrawable() != null);
        // The card's name field shows the account's mobile number, as this test never sets a
        // nickname.
        assertEquals("13800110104", Me.text(card.getWindow().getDecorView(), R.id.tv_name));
        assertNotNull(big.getDrawable());
    }
}
