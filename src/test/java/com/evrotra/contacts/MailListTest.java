package com.evrotra.contacts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.AppContent;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.message.activity.TongXunLuActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contact list (mailList), on the contacts tab and on the contacts screen. */
@RunWith(RobolectricTestRunner.class)
public class MailListTest extends com.evrotra.AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void contactsTabListsTheFriendsOfTheStandIn() throws Exception {
        UserBean friend = Contacts.other("13900000101");
        UserBean me = Contacts.signedIn(app, "13900000100");
        Contacts.befriend(app, friend, me);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_tongxunlu).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.group_list);
        // the header row, then the friend
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList(friend.getUid()), Contacts.texts(list, R.id.tv_name));
    }
}
