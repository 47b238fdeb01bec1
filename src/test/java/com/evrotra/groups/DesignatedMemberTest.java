/*
 * Picks the red packet's designated receiver on ZhiDingRenYuanActivity and catches the choice the
 * screen posts on the default EventBus. The test class subscribes itself, and on() stores the
 * posted bean in picked. Registration comes after the empty-confirm check and is undone in
 * finally, so a failing assertion leaves no subscriber on the shared bus.
 */
package com.evrotra.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.message.activity.ZhiDingRenYuanActivity;
import com.evrotra.message.bean.ZhiDingRenYuanBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** ZhiDingRenYuan: the red packet's designated receiver, picked from the group's members. */
@RunWith(RobolectricTestRunner.class)
public class DesignatedMemberTest extends AppTest {
    /**
     * Null until the screen posts a choice; set only by on().
     */
    private ZhiDingRenYuanBean picked;

    @Subscribe
    public void on(ZhiDingRenYuanBean bean) {
        picked = bean;
    }

    @Test
    public void theChosenMemberIsHandedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int group = server().setUpGroup("13800000895", "13800000896", "13800000897");
        Members.signIn(app, "13800000895");
        // target_id carries the group id as an int, and touid is the string "0".
        Intent intent = new Intent(app, ZhiDingRenYuanActivity.class).putExtra("target_id", group).putExtra("touid", "0");
        ZhiDingRenYuanActivity screen = Robolectric.buildActivity(ZhiDingRenYuanActivity.class, intent).setup().get();
        click(screen.findViewById(R.id.tv_queding));
        assertEquals("请先选择人员", ShadowToast.getTextOfLatestToast());
        EventBus.getDefault().register(this);
        try {
            // A group of three lists two rows, the other members, and the test taps the ll_xuanze
            // control of row 1.
            Members.tapIn(Members.rows(screen, R.id.group_list, 2), 1, R.id.ll_xuanze);
            click(screen.findViewById(R.id.tv_queding));
            assertTrue(screen.isFinishing());
            // Either other member may be at row 1, so both nicknames are accepted; no await is
            // used, so the bean was posted by the time the screen finishes.
            assertTrue(picked.getNick_name().matches("用户089[67]"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
