/*
 * Files a complaint about a group as an ordinary member. From the group's information, the report
 * row opens the category list, and a category starts TouSuActvivty with the group id in targer_id.
 * The form is submitted three times: the first two are refused by its checks, phone before
 * content. The picture is handed to onActivityResult directly, and the last submit succeeds and
 * finishes the activity.
 */
package com.evrotra.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.message.activity.TouSuActvivty;
import com.evrotra.message.activity.TouSuJuBaoActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A complaint about a group: its category (TouSuJuBao), then the text, phone and a picture (TouSu). */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aComplaintWithAPictureIsFiled() throws Exception {
        int group = server().setUpGroup("13800000841", "13800000842");
        // The second mobile, an ordinary member, files the complaint.
        Members.signIn(app, "13800000842");
        TouSuJuBaoActivity categories = Members.follow(Members.information(group, "聊天信息(2)"), R.id.rl_qun_jubaotousu, TouSuJuBaoActivity.class);
        // Waits for the five categories, then picks the one at row 1.
        Members.tapRow(Members.rows(categories, R.id.recyclerview, 5), 1);
        Intent form = Members.started(app);
        // The form receives the group id under the key spelled targer_id.
        assertEquals(group, form.getIntExtra("targer_id", 0));
        TouSuActvivty complaint = Robolectric.buildActivity(TouSuActvivty.class, form).setup().get();

        click(complaint.findViewById(R.id.tv_tijiao));
        // The checks run in a fixed order: with nothing filled in, the phone is asked for first;
        // the toast is checked without await.
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        ((EditText) complaint.findViewById(R.id.et_phone)).setText("13800000842");
        click(complaint.findViewById(R.id.tv_tijiao));
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());

        // The gallery's answer (its permission request needs the support library's PermissionChecker,
        // which the build lacks), as the picker hands it back: the picture is uploaded and listed.
        Members.rows(complaint, R.id.recyclerview, 1);
        // A small file with a .jpg name is written so there is something to upload.
        File picture = File.createTempFile("proof", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The gallery result is delivered by calling onActivityResult with the request code and
        // the file's uri.
        complaint.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload adds the picture as a second row.
        Members.rows(complaint, R.id.recyclerview, 2);

        ((EditText) complaint.findViewById(R.id.et_context)).setText("群里发广告");
        click(complaint.findViewById(R.id.tv_tijiao));
        // Polls because filing completes after a network round trip; success then finishes the
        // form.
        await(() -> "投诉成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(complaint.isFinishing());
    }
}
