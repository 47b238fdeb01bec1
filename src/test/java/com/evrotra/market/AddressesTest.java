/*
 * Adds a delivery address through AddShouHuoDiZhiActivity, hitting each validation toast in order,
 * then checks it in the ShouHuoDiZhiActivity list and edits it. The list screen stays open under
 * one controller. Pausing and resuming it makes the list load again, and the same RecyclerView
 * reference sees the new rows. The add and edit screens are the same activity, each built from the
 * intent the list screen started last.
 */
package com.evrotra.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.personalcenter.activity.AddShouHuoDiZhiActivity;
import com.evrotra.personalcenter.activity.ShouHuoDiZhiActivity;
import com.evrotra.utils.SPUtilsT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Delivery addresses: adding one (with the checks its screen makes), the list, editing it. */
@RunWith(RobolectricTestRunner.class)
public class AddressesTest extends MarketTest {

    @Test
    public void addsListsAndEditsAnAddress() throws Exception {
        // The address list and saves belong to this account.
        as("13900000801");
        // An area tree with one province, one city and one district, so the picker's confirm can
        // only select 广东省 / 深圳市 / 福田区, the text later checked in the list.
        SPUtilsT.putareas(app, "[{\"code\":\"440000\",\"name\":\"广东省\",\"children\":[{\"code\":\"440300\",\"name\":\"深圳市\","
                + "\"children\":[{\"code\":\"440304\",\"name\":\"福田区\",\"children\":[]}]}]}]");
        ActivityController<ShouHuoDiZhiActivity> controller = Robolectric.buildActivity(ShouHuoDiZhiActivity.class).setup();
        // This reference stays valid across the pause and resume below because the activity is not
        // rebuilt.
        RecyclerView list = controller.get().findViewById(R.id.recyclerview);
        click(controller.get().findViewById(R.id.tv_tianjiadizhi));

        AddShouHuoDiZhiActivity add = Robolectric.buildActivity(AddShouHuoDiZhiActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The checks run in order: name, then phone, then area, so each save fixes one field and
        // shows the next toast.
        click(add.findViewById(R.id.tv_baocun));
        assertEquals("请输入收货人姓名", toast());
        ((EditText) add.findViewById(R.id.et_shouhuoren)).setText("李四");
        ((EditText) add.findViewById(R.id.et_shoujihao)).setText("12345");
        click(add.findViewById(R.id.tv_baocun));
        assertEquals("请输入正确的手机号", toast());
        ((EditText) add.findViewById(R.id.et_shoujihao)).setText("13900000801");
        click(add.findViewById(R.id.tv_baocun));
        assertEquals("请选择地区", toast());
        click(add.findViewById(R.id.ll_xunzediqu));
        // Confirming the picker without scrolling takes the only entry at each level.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.areas_picker_confirm));
        ((EditText) add.findViewById(R.id.et_xiangxidizhi)).setText("深南大道2号");
        // The default mark is set here, so the list row shows tvshifoumoren as visible.
        click(add.findViewById(R.id.image_sheweimorendizhi));
        click(add.findViewById(R.id.tv_baocun));
        awaitToast("添加成功");
        // A successful save closes the add screen.
        assertTrue(add.isFinishing());

        // Resuming the list screen reloads it; without this the new address would not appear.
        controller.pause().resume();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("广东省深圳市福田区", ((TextView) inRow(list, 0, R.id.tvshengshiqu)).getText().toString());
        assertEquals(View.VISIBLE, inRow(list, 0, R.id.tvshifoumoren).getVisibility());

        // Tapping a row opens the same add activity, filled with that address for editing.
        click(inRow(list, 0, R.id.ll));
        AddShouHuoDiZhiActivity edit = Robolectric.buildActivity(AddShouHuoDiZhiActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        EditText street = edit.findViewById(R.id.et_xiangxidizhi);
        assertEquals("深南大道2号", street.getText().toString());
        street.setText("深南大道8号");
        click(edit.findViewById(R.id.tv_baocun));
        awaitToast("修改成功");

        controller.pause().resume();
        await(() -> "深南大道8号".equals(((TextView) inRow(list, 0, R.id.tv_xiangxidizhi)).getText().toString()));
        // Still one row: saving the edit replaced the address and did not add a second one.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
