/*
 * Walks from settings to the version list and from the "me" tab to the help list, each with a
 * fresh account. versionDetail opens settings, then the version list, taps its first row and
 * returns the detail screen. The update test raises the version published on the server and always
 * restores it to 1. row polls until the list has an item at the position and a holder laid out for
 * it, then returns that holder's view.
 */
package com.evrotra.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.message.activity.BangZhuWenDangXiangQingActivity;
import com.evrotra.personalcenter.activity.BanBeanGengXinActivity;
import com.evrotra.personalcenter.activity.BanBeanGengXinXiangQingActivity;
import com.evrotra.personalcenter.activity.BangZhuActivity;
import com.evrotra.personalcenter.activity.SetUpTheActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The version list with its detail and download, and the help documents. */
@RunWith(RobolectricTestRunner.class)
public class VersionAndHelpTest extends AppTest {

    /**
     * Both conditions are polled because the item count rises before layout; until then
     * findViewHolderForAdapterPosition gives null and the return would throw.
     */
    static View row(RecyclerView list, int position) throws Exception {
        await(() -> list.getAdapter().getItemCount() > position && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static BanBeanGengXinXiangQingActivity versionDetail(String mobile) throws Exception {
        // Starts from the "me" tab for the given number and clicks through to settings and then to
        // the version list.
        SetUpTheActivity settings = Me.click(Me.open(mobile).getView(), R.id.ll_shezhi, SetUpTheActivity.class);
        BanBeanGengXinActivity versions = Me.click(settings.getWindow().getDecorView(), R.id.ll_banbengengxin, BanBeanGengXinActivity.class);
        RecyclerView list = versions.findViewById(R.id.recyclerview);
        row(list, 0).performClick();
        return Me.click(versions.getWindow().getDecorView(), View.NO_ID, BanBeanGengXinXiangQingActivity.class);
    }

    @Test
    public void newerVersionIsDownloadedFromTheStandInAndInstalled() throws Exception {
        // Publishing 2, above the running version 1, is what makes the update button visible.
        server().publishVersion(2);
        try {
            BanBeanGengXinXiangQingActivity detail = versionDetail("13800110301");
            View root = detail.getWindow().getDecorView();
            // The heading is built from the version number, here 2.
            assertEquals("鱼八九2更新情况", Me.text(root, R.id.tv_banbenhao));
            View update = detail.findViewById(R.id.tv_genxinbanben);
            assertEquals(View.VISIBLE, update.getVisibility());
            update.performClick();
            // The download runs off the main thread and the install intent is started through the
            // application, so the application's shadow is polled.
            await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The data URI must point at the downloaded package for version 2.
            assertTrue(install.getData().toString().endsWith("evrotra-2.apk"));
        } finally {
            // Restored even when an assertion fails, since the no-update test needs version 1
            // published.
            server().publishVersion(1);
        }
    }

    @Test
    public void theVersionRunningOffersNoUpdate() throws Exception {
        // Set explicitly so this test does not depend on the order in which tests run.
        server().publishVersion(1);
        BanBeanGengXinXiangQingActivity detail = versionDetail("13800110302");
        assertEquals(View.GONE, detail.findViewById(R.id.tv_genxinbanben).getVisibility());
    }

    @Test
    public void helpDocumentsOpenTheirDetail() throws Exception {
        BangZhuActivity help = Me.click(Me.open("13800110303").getView(), R.id.ll_bangzhu, BangZhuActivity.class);
        RecyclerView list = help.findViewById(R.id.recyclerview);
        View first = row(list, 0);
        // The first row's title is kept so it can be compared with the title on the detail screen.
        String title = Me.text(first, R.id.tv_title);
        first.performClick();
        BangZhuWenDangXiangQingActivity detail = Me.click(help.getWindow().getDecorView(), View.NO_ID, BangZhuWenDangXiangQingActivity.class);
        assertEquals(title, Me.text(detail.getWindow().getDecorView(), R.id.tv_title));
        // The detail body must be non-empty, which shows the document's content was loaded and not
        // just its title.
        assertTrue(Me.text(detail.getWindow().getDecorView(), R.id.tv_context).length() > 0);
    }
}
