package com.evrotra.contacts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.maillist.fragment.SuoYouQunLiaoFragment;
import com.evrotra.maillist.fragment.WoChuangJianDeQunLiaoFragment;
import com.evrotra.maillist.fragment.WoShiGuanLiDeQunLiaoFragment;
import com.evrotra.message.activity.QunLiaoActivity;
import com.evrotra.message.activity.WoDeQunLiaoActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My group chats (my_group): created by me, managed by me, all; from the contacts tab. */
@RunWith(RobolectricTestRunner.class)
public class GroupListTest extends ContactsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private String name(UserBean as, int groupId) throws Exception {
        // The group's name from the group object in GroupInformation's answer, read as the given
        // user.
        return JSON.parseObject(Contacts.call(app, as, "GroupInformation", "id", "" + groupId).getData()).getJSONObject("group").getString("name");
    }

    private RecyclerView list(WoDeQunLiaoActivity screen, Class<? extends Fragment> type) {
        // Returns the list of the first attached fragment of that class, so later tabs are looked
        // up only after their button has been checked.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerview);
            }
        }
        // Raised when no fragment of that class is attached yet.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void threeTabsListTheGroupsByMyPlaceInThem() throws Exception {
        UserBean owner = Contacts.other("13900000501");
        // Created at the server so the joined group below can be set up with this mobile first.
        Contacts.other("13900000502");
        UserBean me = Contacts.signedIn(app, "13900000500");
        // The created tab lists only this group, which shows that setUpGroup takes the creator's
        // mobile first and a member's second.
        int mine = server().setUpGroup(me.getMobile(), "13900000503");
        int managed = server().setUpGroup(owner.getMobile(), me.getMobile());
        int joined = server().setUpGroup("13900000502", me.getMobile());
        // The owner sends user_type 2 for me in the managed group, and that group is the one the
        // second tab must list.
        Contacts.call(app, owner, "group_manage", "group_id", "" + managed, "muid", me.getUid(), "user_type", "2");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_tongxunlu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The header row's group-chat entry opens WoDeQunLiaoActivity.
        Contacts.row(main.findViewById(R.id.group_list), 0).findViewById(R.id.ll_qunliao).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WoDeQunLiaoActivity.class.getName(), next.getComponent().getClassName());
        WoDeQunLiaoActivity screen = Robolectric.buildActivity(WoDeQunLiaoActivity.class, next).setup().get();

        RecyclerView created = list(screen, WoChuangJianDeQunLiaoFragment.class);
        await(() -> created.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList(name(me, mine)), Contacts.texts(created, R.id.tv_name));

        ((RadioGroup) screen.findViewById(R.id.rg)).check(R.id.rb2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView managing = list(screen, WoShiGuanLiDeQunLiaoFragment.class);
        await(() -> managing.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList(name(me, managed)), Contacts.texts(managing, R.id.tv_name));

        ((RadioGroup) screen.findViewById(R.id.rg)).check(R.id.rb3);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView all = list(screen, SuoYouQunLiaoFragment.class);
        await(() -> all.getAdapter().getItemCount() == 3);
        List<String> names = Contacts.texts(all, R.id.tv_name);
        // The all tab lists the three groups in the order mine, managed, joined.
        assertEquals(Arrays.asList(name(me, mine), name(me, managed), name(me, joined)), names);

        // a row opens its group chat
        Contacts.row(all, 2).performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(QunLiaoActivity.class.getName(), chat.getComponent().getClassName());
        // Row 2 is the joined group, so the chat intent's touid extra carries that group id; 0
        // would mean the extra is missing.
        assertEquals(joined, chat.getIntExtra("touid", 0));
    }
}
