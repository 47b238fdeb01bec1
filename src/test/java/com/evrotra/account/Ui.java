/*
 * Static helpers that drive the app's screens under Robolectric for the account tests: opening
 * activities, typing into views, tapping dialog text, and waiting on toasts and started activities
 * through AppTest.await. The waiting helpers read Robolectric's shadow of the application, so
 * awaitStarted takes the next started intent from one shared queue, and awaitOpened builds the
 * activity from that same intent. signInWithProfile fills the shared AppContent profile that the
 * screens read. resetPassword builds on it, so the sign-in always comes before the reset screen is
 * opened.
 */
package com.evrotra.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evrotra.AppContent;
import com.evrotra.AppTest;
import com.evrotra.R;
import com.evrotra.personalcenter.activity.CHongZhiDengLuMiMaActivity;
import com.evrotra.login.bean.UserBean;
import com.evrotra.personalcenter.bean.UserInfoBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What a user does on a screen, for the account tests. */
public final class Ui {
    private Ui() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Types the code into a VerifyCodeView (its hidden field). */
    public static void typeCode(View codeView, String code) {
        // Sets the same text on every EditText that is a direct child of the view; nested fields
        // are not searched, and the cast requires the view to be a ViewGroup.
        for (int i = 0; i < ((ViewGroup) codeView).getChildCount(); i++) {
            if (((ViewGroup) codeView).getChildAt(i) instanceof EditText) {
                ((EditText) ((ViewGroup) codeView).getChildAt(i)).setText(code);
            }
        }
    }

    /** Waits until that text is the latest toast. */
    static void awaitToast(String text) throws InterruptedException {
        // Only the latest toast is compared, so an earlier toast with the same text that is still
        // the latest passes at once.
        AppTest.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the next activity the app starts, and returns its intent. */
    static Intent awaitStarted() throws InterruptedException {
        // A one-element array lets the lambda hand the intent out, since a captured local must be
        // effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call waits for a different
        // start; the assignment inside the condition keeps the first non-null one.
        AppTest.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the next started activity, checks it is of that class, and opens it. */
    public static <T extends Activity> T awaitOpened(Class<T> type) throws InterruptedException {
        Intent intent = awaitStarted();
        // Compares by the class name in the intent's component, so a start of any other screen
        // fails with both names in the message.
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        // setup runs the activity through create, start and resume with the started intent, so it
        // sees the extras the app put in it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type) {
        // Builds the activity with an explicit intent for that class and no extras.
        return Robolectric.buildActivity(type, new Intent(app(), type)).setup().get();
    }

    /** Waits for a shown dialog holding that text, and taps the view showing it. */
    static void clickInDialog(String text) throws InterruptedException {
        View[] found = new View[1];
        // Each poll looks at the latest dialog again, so a dialog that appears or replaces another
        // during the wait is still found.
        AppTest.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && (found[0] = find(dialog.getWindow().getDecorView(), text)) != null;
        });
        AppTest.click(found[0]);
    }

    /**
     * Depth-first search that returns the first shown TextView whose whole text equals the given
     * text; isShown skips views under hidden parents, and buttons match because Button extends
     * TextView.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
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

    /** Signs in as AppTest does, with the profile the personal centre loads (uid, mobile). */
    static UserBean signInWithProfile(String mobile) throws Exception {
        UserBean user = AppTest.signIn(app(), mobile);
        UserInfoBean info = new UserInfoBean();
        // UserInfoBean holds the uid as a number, so the string uid is parsed; a non-numeric uid
        // throws NumberFormatException.
        info.setUid(Integer.parseInt(user.getUid()));
        info.setMobile(mobile);
        // Replaces any profile left by an earlier sign-in in the shared state.
        AppContent.userInfoBean = info;
        return user;
    }

    /** Signs in and sets that login password through the reset screen (code by SMS). */
    static void resetPassword(String mobile, String password) throws Exception {
        signInWithProfile(mobile);
        Activity reset = open(CHongZhiDengLuMiMaActivity.class);
        // The code is requested first, because the SMS code read two steps later is the one the
        // server issued for this mobile.
        AppTest.click(reset, R.id.tv_getcode);
        awaitToast("验证码已发送");
        AppTest.type(reset, R.id.et_yanzhengma, AppTest.server().smsCode(mobile));
        AppTest.type(reset, R.id.et_xinmima, password);
        AppTest.type(reset, R.id.et_querenxinmima, password);
        AppTest.click(reset, R.id.tv_querexiugai);
        // Waiting for the success toast is what ensures the password is set when this method
        // returns.
        awaitToast("密码重置成功");
    }

    /** The "USER" preferences' saved uid, or null. */
    static String savedUid() {
        // Reads the private "USER" preferences file; null when no uid was saved.
        return app().getSharedPreferences("USER", Context.MODE_PRIVATE).getString("uid", null);
    }
}
