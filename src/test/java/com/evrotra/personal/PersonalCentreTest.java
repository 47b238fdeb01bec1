package com.evrotra.personal;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evrotra.R;
import com.evrotra.personalcenter.activity.WalletOpeningShuoMingActivity;
import com.evrotra.personalcenter.fragment.PersonaCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "me" tab: the profile, wallet sum and the rows that lead on. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest extends PersonalTest {

    @Test
    public void showsTheStandInsProfileAndBalance() throws Exception {
        PersonaCenterFragment me = Me.open("13800110001");
        View root = me.getView();
        await(() -> !Me.text(root, R.id.tv_zhanghuyue_number).isEmpty());
        // no nickname yet: the mobile stands for it
        assertEquals("13800110001", Me.text(root, R.id.tv_name));
        assertEquals("小鱼号：无", Me.text(root, R.id.tv_duoduohao));
        assertEquals("0.00", Me.text(root, R.id.tv_zhanghuyue_number));
    }

    @Test
    public void rechargeWithoutAnOpenWalletLeadsToOpeningIt() throws Exception {
        View root = Me.open("13800110002").getView();
        Me.click(root, R.id.tv_gerenzhongxinchongzhi, WalletOpeningShuoMingActivity.class);
    }
}
