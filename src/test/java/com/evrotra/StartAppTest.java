/*
 * Drives the app the way a user would. The first test goes from the launcher intent through the
 * agreement dialog to login; the second goes on into the main screen and two screens behind it.
 * touch turns each step into real DOWN and UP events at a view's centre, after asserting that the
 * view is shown, has a size and lies within its window, so a control that is hidden, off-window or
 * covered fails the test. find locates dialog buttons by their exact text. write renders a decor
 * view into target/screens as a PNG, which needs the native graphics mode set on the class,
 * together with a text file of the shown texts.
 */
package com.evrotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;

import com.evrotra.account.Ui;
import com.evrotra.home.activity.ChuRangXianWUActivity;
import com.evrotra.home.fragment.MuchFragment;
import com.evrotra.login.activity.LogInActivity;
import com.evrotra.login.activity.TianXieYanZhengMaActivity;
import com.evrotra.maillist.fragment.MailListFragment;
import com.evrotra.message.fragment.MessageFragment;
import com.evrotra.personalcenter.activity.SetUpTheActivity;
import com.evrotra.personalcenter.fragment.PersonaCenterFragment;
import com.evrotra.startpage.StartPageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): the backend stand-in, then the app from its launcher; each screen
 * reached is written under target/screens as its visible texts and a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends AppTest {
    /**
     * This test's Robolectric application; field initializers run for each test instance, after
     * the runner has created it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final File dir = new File("target/screens");

    @Test
    public void startsAndReachesLoginAfterTheAgreement() throws Exception {
        // Called for its side effect: the system properties point at this sandbox's server before
        // the app starts.
        server();
        // Confirms that the application Robolectric built is AppContent.
        assertTrue(app instanceof AppContent);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class comes from the launcher intent rather than being named, so this
        // follows whatever the manifest marks as the launcher; setup() runs it to resumed.
        Activity start = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        write("1-start", start.getWindow().getDecorView());

        // The dialog appears only after the start page's own work has run, so it is awaited rather
        // than expected right after setup.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog agreement = ShadowDialog.getLatestDialog();
        write("2-agreement", agreement.getWindow().getDecorView());
        View agree = find(agreement.getWindow().getDecorView(), "同意");
        assertNotNull("agreement dialog has no 同意", agree);
        // performClick here rather than a touch: this test checks only that the button leads on.
        agree.performClick();

        Intent[] next = new Intent[1];
        // A lambda cannot assign a local variable, so the started intent is kept in a one-slot
        // array. getNextStartedActivity removes the intent from the queue, so it is read only
        // once.
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("com.evrotra.login.activity.LogInActivity", next[0].getComponent().getClassName());
        // Built from the captured intent, so the login screen gets any extras the start page put
        // on it.
        Activity login = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
        write("3-login", login.getWindow().getDecorView());
    }

    /**
     * A new user's way in on a phone of 360 by 740 dp, each step a touch where the control shows:
     * the agreement, the sign-in by a code, the main screen's tabs, the publish screen and, from
     * the personal centre, the settings.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void aNewUserWalksInByTouchOnAPhone() throws Exception {
        server();
        // StartPageActivity is named directly here; the first test already covers that it is the
        // launcher.
        Activity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Unlike the first test's performClick, a touch also fails if the agree button is
        // off-window or has no size at this screen size.
        touch(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意"));

        LogInActivity login = Ui.awaitOpened(LogInActivity.class);
        // The agreement box is ticked before the code is requested, because the login screen
        // refuses to send a code without it.
        touch(login.findViewById(R.id.image_shifoutongyi));
        touch(login.findViewById(R.id.er_phone));
        ((EditText) login.findViewById(R.id.er_phone)).setText("13900000009");
        touch(login.findViewById(R.id.tv_huoquyanzhengma));
        TianXieYanZhengMaActivity code = Ui.awaitOpened(TianXieYanZhengMaActivity.class);
        View codeView = code.findViewById(R.id.verifycodeview);
        touch(codeView);
        // The code comes from the server's record for this number, so it matches whatever was
        // sent.
        Ui.typeCode(codeView, server().smsCode("13900000009"));
        View[] ok = new View[1];
        // Waits until a dialog shows a view with exactly this text, and keeps that view in the
        // array for the touch below.
        await(() -> ShadowDialog.getLatestDialog() != null && (ok[0] = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定")) != null);
        touch(ok[0]);

        MainActivity main = Ui.awaitOpened(MainActivity.class);
        // tabs and shown are paired by index: tapping tabs[i] must leave a visible fragment of
        // class shown[i].
        int[] tabs = {R.id.rl_xiaoxi, R.id.rl_tongxunlu, R.id.rl_my, R.id.rl_xiaoxian};
        Class<?>[] shown = {MessageFragment.class, MailListFragment.class, PersonaCenterFragment.class, MuchFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            touch(main.findViewById(tabs[i]));
            // Copied to a local because the lambda cannot capture the changing i.
            Class<?> tab = shown[i];
            await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> tab.isInstance(f) && f.isVisible()));
        }
        write("4-main", main.getWindow().getDecorView());
        // The publish button is looked up in the tab bar that holds rl_xiaoxi, not across the
        // whole window.
        touch(((ViewGroup) main.findViewById(R.id.rl_xiaoxi).getParent()).findViewById(R.id.rl_fabu));
        Ui.awaitOpened(ChuRangXianWUActivity.class);
        // The personal centre tab is selected again, so its settings row is on screen for the
        // touch.
        touch(main.findViewById(R.id.rl_my));
        // get() throws NoSuchElementException if no PersonaCenterFragment was added.
        Fragment centre = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PersonaCenterFragment).findFirst().get();
        touch(centre.getView().findViewById(R.id.ll_shezhi));
        Ui.awaitOpened(SetUpTheActivity.class);
    }

    /**
     * Taps the view as a finger does, at its middle: it must show, have a size and lie whole on
     * its window, and the tap goes to whatever lies on top there.
     */
    private static void touch(View view) {
        assertNotNull("no such control", view);
        // Used only in failure messages: the id's resource entry name, or the view's toString when
        // it has no id.
        String name = view.getId() == View.NO_ID ? String.valueOf(view) : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " does not show", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // In window coordinates: the view must fit entirely inside the root's bounds.
        assertTrue(name + " lies off the screen at " + at[0] + "," + at[1],
                at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        // Example: a view 280 by 48 px at 40,600 in its window is touched at 180,624.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatched to the root rather than to the view, so the framework's hit testing picks the
        // target, and a view covering the control takes the tap instead.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP comes 50 ms of event time after the DOWN, a short press.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view whose text is exactly text, or null. */
    static View find(View view, String text) {
        // Only shown TextViews can match, buttons included as subclasses. contentEquals compares
        // the whole text, so a longer label that contains it does not match.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth first, in child order, returning the first match. Children of a hidden group are
        // visited but cannot match, because isShown is false under a hidden ancestor.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void write(String name, View root) throws Exception {
        dir.mkdirs();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        Files.write(new File(dir, name + ".txt").toPath(), texts, StandardCharsets.UTF_8);
        // At least 1 by 1 px, because Bitmap.createBitmap rejects a zero size and a decor view may
        // not have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painted white first, so areas the views leave transparent show white in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view ends the walk for its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
