package com.evrotra.personal;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.personalcenter.activity.DanChunLuJInChaKanTuPianActivity;
import com.evrotra.personalcenter.activity.WoDeFanKuiActivity;
import com.evrotra.personalcenter.activity.WoDeFanKuiXiangQingActivity;
import com.evrotra.personalcenter.activity.WoDeShouChangActivity;
import com.evrotra.personalcenter.fragment.WodeShouchangTupianFragent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My feedback with its detail and withdrawing, and my collections with deleting. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndCollectionsTest extends PersonalTest {

    @Test
    public void feedbackIsListedAndWithdrawnWhileBeingHandled() throws Exception {
        View me = Me.open("13800110401").getView();
        WoDeFanKuiActivity none = Me.click(me, R.id.ll_wodefankui, WoDeFanKuiActivity.class);
        await(() -> none.findViewById(R.id.tv_kong).getVisibility() == View.VISIBLE);

        server().fileComplaint("13800110401", "这个人发广告");
        WoDeFanKuiActivity list = Me.click(me, R.id.ll_wodefankui, WoDeFanKuiActivity.class);
        View row = VersionAndHelpTest.row(list.findViewById(R.id.recyclerview), 0);
        assertEquals("这个人发广告", Me.text(row, R.id.tv_neirong));
        assertEquals("处理中", Me.text(row, R.id.tv_zhuangtai));
        row.performClick();
        WoDeFanKuiXiangQingActivity detail = Me.click(list.getWindow().getDecorView(), View.NO_ID, WoDeFanKuiXiangQingActivity.class);
        View root = detail.getWindow().getDecorView();
        View withdraw = detail.findViewById(R.id.tv_chexiao);
        await(() -> withdraw.getVisibility() == View.VISIBLE);
        assertEquals("暂无回复", Me.text(root, R.id.tv_huifu));

        withdraw.performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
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
        View newest = VersionAndHelpTest.row(texts, 0);
        assertEquals("带上合同", Me.text(newest, R.id.tv_context));

        newest.findViewById(R.id.tv_shanchu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_neg).performClick();
        await(() -> texts.getAdapter().getItemCount() == 1);
        // the stand-in no longer holds it
        WoDeShouChangActivity again = Me.click(me, R.id.ll_wodeshoucang, WoDeShouChangActivity.class);
        RecyclerView left = again.findViewById(R.id.recyclerview);
        await(() -> left.getAdapter().getItemCount() == 1);
        assertEquals("明天九点开会", Me.text(VersionAndHelpTest.row(left, 0), R.id.tv_context));
    }

    private static Fragment pictureTab(WoDeShouChangActivity collections) {
        for (Fragment fragment : collections.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WodeShouchangTupianFragent) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void collectedPictureOpensTheViewer() throws Exception {
        View me = Me.open("13800110403").getView();
        server().collect("13800110403", 3, "{\"message\":\"http://127.0.0.1/none.png\"}");
        WoDeShouChangActivity collections = Me.click(me, R.id.ll_wodeshoucang, WoDeShouChangActivity.class);
        ((RadioButton) collections.findViewById(R.id.rb2)).setChecked(true);
        await(() -> pictureTab(collections) != null && pictureTab(collections).getView() != null);
        RecyclerView pictures = pictureTab(collections).getView().findViewById(R.id.recyclerview);
        View row = VersionAndHelpTest.row(pictures, 0);
        row.findViewById(R.id.image).performClick();
        Me.click(collections.getWindow().getDecorView(), View.NO_ID, DanChunLuJInChaKanTuPianActivity.class);
    }
}
