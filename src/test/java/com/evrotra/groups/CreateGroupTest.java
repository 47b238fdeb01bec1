/*
 * Creates groups from chosen friends and checks the result as another member would see it. The
 * first test uses FaQiQunLiaoActivity: confirming with nothing chosen is refused, then one friend
 * is chosen, the group chat starts, and the chosen friend signs in and sees a two-member group
 * they can only leave. The other two tests use DanLiaoYaoQingHaoYouJiaRuQunLiaoActivity: one makes
 * a group with one friend, the other checks that a choice survives a pause and resume that reloads
 * the list.
 */
package com.evrotra.groups;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.message.activity.DanLiaoYaoQingHaoYouJiaRuQunLiaoActivity;
import com.evrotra.message.activity.FaQiQunLiaoActivity;
import com.evrotra.message.activity.QunLiaoActivity;
import com.evrotra.message.activity.QunZiLiaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** FaQiQunLiao: a group made of chosen friends, which each member then sees. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupTest extends AppTest {

    @Test
    public void chosenFriendsMakeAGroupThatMembersSee() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Three mobiles, so the first one's screen lists two friends, the other two.
        server().setUpGroup("13800000711", "13800000712", "13800000713");
        Members.signIn(app, "13800000711");
        FaQiQunLiaoActivity screen = Robolectric.buildActivity(FaQiQunLiaoActivity.class).setup().get();
        RecyclerView friends = screen.findViewById(R.id.group_list);
        await(() -> friends.getAdapter().getItemCount() == 2);

        click(screen.findViewById(R.id.tv_queding));
        // Confirming with nothing chosen is refused at once, with no request made.
        assertEquals("请选择好友", ShadowToast.getTextOfLatestToast());

        Members.tapRow(friends, 1);
        // The confirm label counts the chosen friends.
        assertEquals("确定(1)", ((TextView) screen.findViewById(R.id.tv_queding)).getText().toString());
        click(screen.findViewById(R.id.tv_queding));
        // peek waits without taking the start; the next line then takes it.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(QunLiaoActivity.class.getName(), chat.getComponent().getClassName());

        // Signing in as the third mobile shows it was the friend at row 1, now a member.
        Members.signIn(app, "13800000713");
        // The new group's id comes from the chat intent's touid; ctype "1" marks a group for the
        // information screen.
        Intent info = new Intent(app, QunZiLiaoActivity.class).putExtra("id", chat.getIntExtra("touid", 0)).putExtra("ctype", "1");
        QunZiLiaoActivity members = Robolectric.buildActivity(QunZiLiaoActivity.class, info).setup().get();
        TextView title = members.findViewById(R.id.tv_title);
        // Two members are the creator and the one chosen friend.
        await(() -> "聊天信息(2)".equals(title.getText().toString()));
        // A member who did not create the group sees the leave label on this button.
        assertEquals("退出群聊", ((TextView) members.findViewById(R.id.tv_jiesanbenqun)).getText().toString());
    }

    @Test
    public void fromASingleChatAGroupIsMadeWithTheChosenFriend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server().setUpGroup("13800000714", "13800000715", "13800000716");
        Members.signIn(app, "13800000714");
        DanLiaoYaoQingHaoYouJiaRuQunLiaoActivity screen = Robolectric.buildActivity(DanLiaoYaoQingHaoYouJiaRuQunLiaoActivity.class).setup().get();
        Members.tapRow(Members.rows(screen, R.id.group_list, 2), 0);
        click(screen.findViewById(R.id.tv_queding));
        Intent chat = Members.started(app);
        assertEquals(QunLiaoActivity.class.getName(), chat.getComponent().getClassName());
        // The two-member title again means the creator plus the friend chosen at row 0.
        Members.information(chat.getIntExtra("touid", 0), "聊天信息(2)");
    }

    @Test
    public void friendsChosenBeforeLeavingForAMomentStayChosen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server().setUpGroup("13800000717", "13800000718", "13800000719");
        Members.signIn(app, "13800000717");
        ActivityController<DanLiaoYaoQingHaoYouJiaRuQunLiaoActivity> controller = Robolectric.buildActivity(DanLiaoYaoQingHaoYouJiaRuQunLiaoActivity.class).setup();
        RecyclerView friends = Members.rows(controller.get(), R.id.group_list, 2);
        Members.tapRow(friends, 0);
        // A one-element array, so the anonymous observer can set the flag.
        boolean[] reloaded = {false};
        friends.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        // Pause then resume makes the screen reload its list, seen through onChanged.
        controller.pause().resume();
        await(() -> reloaded[0]);
        // Confirming after the reload still starts the group chat, so the choice made before it
        // was kept.
        click(controller.get().findViewById(R.id.tv_queding));
        assertEquals(QunLiaoActivity.class.getName(), Members.started(app).getComponent().getClassName());
    }
}
