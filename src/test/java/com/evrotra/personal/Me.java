package com.evrotra.personal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evrotra.AppContent;
import com.evrotra.AppTest;
import com.evrotra.personalcenter.fragment.PersonaCenterFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The "me" tab as MainActivity hosts it, for the personal centre's tests. */
final class Me {
    private Me() {
    }

    /** Signs that mobile in, shows the "me" tab and waits until it shows the stand-in's profile. */
    static PersonaCenterFragment open(String mobile) throws Exception {
        AppContent.userInfoBean = null;
        AppTest.signIn(RuntimeEnvironment.getApplication(), mobile);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PersonaCenterFragment fragment = new PersonaCenterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppTest.await(() -> AppContent.userInfoBean != null);
        return fragment;
    }

    /**
     * Clicks the view of that id in the screen (none for View.NO_ID: the click was made) and
     * returns the activity it starts, created and resumed.
     */
    static <T extends Activity> T click(View root, int id, Class<T> next) throws Exception {
        if (id != View.NO_ID) {
            root.findViewById(id).performClick();
        }
        AppTest.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(next.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
