/*
 * Drives a group member's profile screen and the privacy page's black list under Robolectric, with
 * real calls to the test server through Contacts. Each test signs one user in as the app's own
 * user and creates the others only at the server. It then builds the profile from verif_friend's
 * answer, clicks through the screens, and checks both the views and what the server's apply_list,
 * mailList and blacklist calls return afterwards. The second test deletes the friend before
 * opening the privacy page, so the black-list entry must outlive the friendship for the list to
 * show a row.
 */
package com.evrotra.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.YongHuZiLiaoActivity;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.personalcenter.activity.HeiMingDanActiviy;
import com.evrotra.personalcenter.activity.YingSiActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A group member's profile (YongHuZiLiaoActivity) and the black list of the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class BlackListTest extends ContactsTest {
    /**
     * The Robolectric application passed to every Contacts.call; the call uses it to look up the
     * configured server domain.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The member's profile as a group screen opens it: with verif_friend's answer. */
    private YongHuZiLiaoActivity memberProfile(UserBean me, UserBean member) throws Exception {
        // Asks the server, as me, how the member stands to me, with group_id sent as "0"; the
        // answer's data is parsed straight into the bean the profile screen takes as its extra.
        VerifFriendBean bean = JSON.parseObject(Contacts.call(app, me, "verif_friend", "fuid", member.getUid(), "group_id", "0").getData(), VerifFriendBean.class);
        // add_type "1" goes along as the screen's second extra; setup() runs the activity through
        // create, start and resume, so its views are ready to click.
        Intent intent = new Intent(app, YongHuZiLiaoActivity.class).putExtra("verifFriendBean", bean).putExtra("add_type", "1");
        return Robolectric.buildActivity(YongHuZiLiaoActivity.class, intent).setup().get();
    }

    /**
     * Reads the text of the view with that id under root; a missing id gives a
     * NullPointerException and a non-TextView gives a ClassCastException.
     */
    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void memberWhoIsNoFriendCanBeAsked() throws Exception {
        UserBean member = Contacts.other("13900000401");
        UserBean me = Contacts.signedIn(app, "13900000400");
        YongHuZiLiaoActivity screen = memberProfile(me, member);
        // The two were never befriended, so the friend-only block stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_ishaoyou).getVisibility());

        screen.findViewById(R.id.tv_tianjiahaoyou).performClick();
        // The request goes out asynchronously, so the toast is polled for rather than checked
        // once.
        await(() -> ShadowToast.showedToast("好友申请已发送"));
        // My request must be first in the member's apply_list; an empty list makes
        // getJSONObject(0) throw instead of failing the assertion.
        assertEquals(me.getUid(), JSON.parseArray(Contacts.call(app, member, "apply_list").getData()).getJSONObject(0).getString("uid"));
    }

    @Test
    public void friendIsBlackListedDeletedThenTakenOffFromThePrivacyPage() throws Exception {
        UserBean friend = Contacts.other("13900000411");
        UserBean me = Contacts.signedIn(app, "13900000410");
        Contacts.befriend(app, me, friend);
        YongHuZiLiaoActivity screen = memberProfile(me, friend);
        View root = screen.getWindow().getDecorView();
        assertEquals("加入黑名单", text(root, R.id.tv_shifoujiaruheimingdan));

        screen.findViewById(R.id.ll_jiaruheimingdan).performClick();
        // The label changes only after the server answers, hence the wait instead of a direct
        // check.
        await(() -> "已加入黑名单".equals(text(root, R.id.tv_shifoujiaruheimingdan)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvjiechu).getVisibility());
        // deleting the friend keeps them on the black list
        screen.findViewById(R.id.ll_shanchuhaoyou).performClick();
        // Confirms the delete in the dialog the click just opened; the latest dialog must be that
        // one.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos).performClick();
        await(screen::isFinishing);
        // An empty mailList shows the friendship is gone on my side, while the black-list entry
        // stays for the privacy page below.
        assertEquals("[]", Contacts.call(app, me, "mailList").getData());

        // privacy page, then its black list
        YingSiActivity privacy = Robolectric.buildActivity(YingSiActivity.class).setup().get();
        privacy.findViewById(R.id.ll_heimingdan).performClick();
        // getNextStartedActivity removes the intent the click recorded; Robolectric does not
        // launch it, so the list activity is built by hand from that same intent.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HeiMingDanActiviy.class.getName(), next.getComponent().getClassName());
        HeiMingDanActiviy list = Robolectric.buildActivity(HeiMingDanActiviy.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The rows come from a server call, so the count is polled; exactly one row is expected,
        // the deleted friend.
        await(() -> rows.getAdapter().getItemCount() == 1);
        // Rows show the friend's registered nickname, which nick rebuilds from the mobile.
        assertEquals(Arrays.asList(Contacts.nick(friend.getMobile())), Contacts.texts(rows, R.id.tv_name));

        // The tap on the row's tv_shenfen view opens the confirm dialog whose positive button
        // removes the entry.
        Contacts.row(rows, 0).findViewById(R.id.tv_shenfen).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos).performClick();
        await(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(ShadowToast.showedToast("已移出黑名单"));
        // Once no rows remain, the empty view tv_kong is shown.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_kong).getVisibility());
        // The server's blacklist for me must now be an empty array as well.
        assertEquals("[]", Contacts.call(app, me, "blacklist").getData());
    }
}
