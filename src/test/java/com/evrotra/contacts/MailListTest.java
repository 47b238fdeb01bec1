/*
 * Robolectric tests that seed friendships for a signed-in account through the Contacts helpers,
 * then build MainActivity and check the friends shown in group_list. One test reads the list on
 * the contacts tab; the other reaches TongXunLuActivity from the messages tab. In each test the
 * data is seeded before the activity is built, so the first load already has it. Search is driven
 * by typing into et_sousuo and clicking tv_sousuo, and the rows are read back as their tv_name
 * texts.
 */
package com.evrotra.contacts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.AppContent;
import com.evrotra.MainActivity;
import com.evrotra.R;
import com.evrotra.login.bean.UserBean;
import com.evrotra.maillist.fragment.MailListFragment;
import com.evrotra.message.activity.TongXunLuActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contact list (mailList), on the contacts tab and on the contacts screen. */
@RunWith(RobolectricTestRunner.class)
public class MailListTest extends ContactsTest {
    /**
     * The one application every Contacts call is given, and whose shadow later yields the started
     * intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void contactsTabListsTheFriendsOfTheStandIn() throws Exception {
        UserBean friend = Contacts.other("13900000101");
        UserBean other = Contacts.other("13900000102");
        UserBean me = Contacts.signedIn(app, "13900000100");
        // befriend is called with me second here and with me first on the next line, and both
        // friends are expected on the list.
        Contacts.befriend(app, friend, me);
        Contacts.befriend(app, me, other);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab switch posts work to the main looper, so the looper is idled before group_list
        // is looked up.
        main.findViewById(R.id.rl_tongxunlu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.group_list);
        // the header row, then the friends
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Two names are expected against a count of three, because the header row has no tv_name;
        // the names follow the order the friends were made.
        assertEquals(Arrays.asList(Contacts.nick(friend.getMobile()), Contacts.nick(other.getMobile())), Contacts.texts(list, R.id.tv_name));

        // the search box keeps the friends whose account matches
        View tab = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MailListFragment).findFirst().get().getView();
        // The box and its button are looked up in the MailListFragment's own view.
        EditText search = tab.findViewById(R.id.et_sousuo);
        // Only other's uid is typed, so the filter leaves just that friend's row under the header.
        search.setText(other.getUid());
        tab.findViewById(R.id.tv_sousuo).performClick();
        assertEquals(Arrays.asList(Contacts.nick(other.getMobile())), Contacts.texts(list, R.id.tv_name));
        // a bracket is searched for as plain text
        search.setText("(");
        shadowOf(Looper.getMainLooper()).idle();
        tab.findViewById(R.id.tv_sousuo).performClick();
        // A count of 1 is the header row alone: no friend matches "(", and the search does not
        // fail on it.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void contactsScreenCachesTheListAndSearchesIt() throws Exception {
        UserBean first = Contacts.other("13900000111");
        UserBean second = Contacts.other("13900000112");
        UserBean me = Contacts.signedIn(app, "13900000110");
        Contacts.befriend(app, me, first);
        Contacts.befriend(app, second, me);
        // first gets the nick "xiaoming" through the nickname call, so that contact's name no
        // longer comes from Contacts.nick.
        Contacts.call(app, first, "nickname", "nick", "xiaoming");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_xiaoxi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.image_tonguxnlu).performClick();
        // The click only records the intent, so the screen is built from that intent by hand.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TongXunLuActivity.class.getName(), next.getComponent().getClassName());
        TongXunLuActivity screen = Robolectric.buildActivity(TongXunLuActivity.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.group_list);
        // Three rows are the header plus the two friends.
        await(() -> list.getAdapter().getItemCount() == 3);
        // Loading the screen also fills the cached mail list with both friends.
        assertEquals(2, AppContent.cardServicel.getMailList().size());

        // typing shows the search button; the search keeps the contacts whose mobile matches
        EditText search = screen.findViewById(R.id.et_sousuo);
        // "0112" occurs in second's mobile 13900000112 but not in first's 13900000111.
        search.setText("0112");
        screen.findViewById(R.id.tv_sousuo).performClick();
        assertEquals(Arrays.asList(Contacts.nick(second.getMobile())), Contacts.texts(list, R.id.tv_name));
        // an all-lowercase query finds a nick stored in lowercase
        shadowOf(Looper.getMainLooper()).idle();
        search.setText("xiaoming");
        screen.findViewById(R.id.tv_sousuo).performClick();
        // The nick is shown in place of the default name.
        assertEquals(Arrays.asList("xiaoming"), Contacts.texts(list, R.id.tv_name));
        // clearing the box brings them all back
        search.setText("");
        // No click is needed here; emptying the box alone restores the header and both friends.
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
