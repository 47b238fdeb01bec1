/*
 * Helpers shared by the group tests. They sign an account in together with the static profile the
 * app reads, open screens, follow taps to the activities those taps start, and read or tap views
 * once lists have filled. Waits go through AppTest.await, and row access first calls
 * AppTest.laidOut, so view holders exist before findViewHolderForAdapterPosition. started() takes
 * one entry off the application's list of started activities, so an earlier start that was never
 * taken can get in the way. signIn writes static fields of AppContent, so the latest sign-in
 * decides which account every screen built afterwards acts for.
 */
package com.evrotra.groups;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.AppContent;
import com.evrotra.AppTest;
import com.evrotra.db.CardService;
import com.evrotra.login.bean.UserBean;
import com.evrotra.personalcenter.bean.UserInfoBean;

/** Signing a group member in, as the app holds them after logging in, and tapping list rows. */
final class Members {

    /**
     * Only static helpers, so there are no instances.
     */
    private Members() {
    }

    /**
     * Signs the account in and sets what the app keeps of its profile (AppContent.userInfoBean)
     * and the local store, as the start page does.
     */
    static UserBean signIn(Context context, String mobile) throws Exception {
        // AppTest.signIn handles the account; its uid string is parsed to an int, so a non-numeric
        // uid throws NumberFormatException.
        UserBean user = AppTest.signIn(context, mobile);
        UserInfoBean info = new UserInfoBean();
        info.setUid(Integer.parseInt(user.getUid()));
        // Nick and account are both set to the mobile number, and the head image is left empty.
        info.setNick(mobile);
        info.setAccount(mobile);
        info.setHead_img("");
        AppContent.userInfoBean = info;
        // A new CardService is created on every sign-in.
        AppContent.cardServicel = new CardService(context);
        return user;
    }

    /** The text of the screen's own view of that id (not one in a list's rows). */
    static String text(android.app.Activity screen, int id) {
        // The search starts at the decor view and skips lists, so an id that rows also use, such
        // as tv_name, resolves to the screen's own view; a missing view ends in a
        // NullPointerException.
        return ((android.widget.TextView) own(screen.getWindow().getDecorView(), id)).getText().toString();
    }

    private static View own(View view, int id) {
        // Depth-first search; the first match wins.
        if (view.getId() == id) {
            return view;
        }
        // A RecyclerView's children are its rows, so the search does not go into them.
        if (view instanceof android.view.ViewGroup && !(view instanceof RecyclerView)) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = own(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The group's chat of the signed-in member, their main screen's chat connection open. */
    static com.evrotra.message.activity.QunLiaoActivity chat(int group) throws InterruptedException {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The main screen is built first so its chat connection is open; the wait holds until
        // WebSocketManager reports it connected.
        org.robolectric.Robolectric.buildActivity(com.evrotra.MainActivity.class).setup();
        AppTest.await(() -> com.evrotra.utils.WebSocketManager.getInstance().isConnect());
        // The group id travels as "touid" here, where the information screen takes "id".
        android.content.Intent intent = new android.content.Intent(app, com.evrotra.message.activity.QunLiaoActivity.class).putExtra("touid", group).putExtra("ctype", "1").putExtra("name", "群");
        com.evrotra.message.activity.QunLiaoActivity chat = org.robolectric.Robolectric.buildActivity(com.evrotra.message.activity.QunLiaoActivity.class, intent).setup().get();
        // Waits until tv_name ends with a closing parenthesis, the sign that the chat has filled
        // its header.
        AppTest.await(() -> text(chat, com.evrotra.R.id.tv_name).endsWith(")"));
        return chat;
    }

    /** The group's information screen, once it shows that title. */
    static android.app.Activity information(int group, String title) throws InterruptedException {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.Intent info = new android.content.Intent(app, com.evrotra.message.activity.QunZiLiaoActivity.class).putExtra("id", group).putExtra("ctype", "1");
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(com.evrotra.message.activity.QunZiLiaoActivity.class, info).setup().get();
        // The same title wait as GroupInformationTest.show, so callers can tap straight away.
        AppTest.await(() -> title.equals(text(screen, com.evrotra.R.id.tv_title)));
        return screen;
    }

    /** The screen a tap on that view of the screen opens. */
    static <T extends android.app.Activity> T follow(android.app.Activity screen, int id, Class<T> type) throws InterruptedException {
        // The tap must start an activity; started() waits for that intent and builds the screen
        // from it.
        AppTest.click(screen.findViewById(id));
        return org.robolectric.Robolectric.buildActivity(type, started(screen.getApplication())).setup().get();
    }

    /** The item count of the screen's list of that id, once it is that. */
    static RecyclerView rows(android.app.Activity screen, int id, int count) throws InterruptedException {
        RecyclerView list = screen.findViewById(id);
        // Waits for an exact count, so a list that holds more rows than expected never passes.
        AppTest.await(() -> list.getAdapter().getItemCount() == count);
        AppTest.laidOut(list);
        return list;
    }

    /** The list (R.id.recyclerview) of the screen's fragment of that type, once it has that many rows. */
    static RecyclerView rows(androidx.fragment.app.FragmentActivity screen, Class<?> fragment, int count) throws InterruptedException {
        // Only the first fragment of the type counts; before its view or adapter exists, the check
        // simply fails and is retried.
        AppTest.await(() -> {
            for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (fragment.isInstance(f) && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(com.evrotra.R.id.recyclerview);
                    return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
                }
            }
            return false;
        });
        // After the wait, the same fragment's list is laid out and returned; null only if no
        // fragment of that type is present.
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                RecyclerView list = f.getView().findViewById(com.evrotra.R.id.recyclerview);
                AppTest.laidOut(list);
                return list;
            }
        }
        return null;
    }

    /** The texts of the list's row at that position (its own lists' rows included), one a line. */
    static String rowText(RecyclerView list, int position) {
        AppTest.laidOut(list);
        StringBuilder text = new StringBuilder();
        // Each TextView's text is appended with a newline, depth-first, so the lines follow the
        // row's view order.
        texts(list.findViewHolderForAdapterPosition(position).itemView, text);
        return text.toString();
    }

    private static void texts(View view, StringBuilder text) {
        // A nested list is laid out first so its rows exist as children when the walk descends.
        if (view instanceof RecyclerView) {
            AppTest.laidOut((RecyclerView) view);
        }
        if (view instanceof android.widget.TextView) {
            text.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Taps that view of the list's row. */
    static void tapIn(RecyclerView list, int position, int id) {
        AppTest.laidOut(list);
        // findViewById on the row's item view finds the view within that row only.
        AppTest.click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /** Waits until the screen's call has been answered (its loading dialog has closed). */
    static void answered() throws InterruptedException {
        AppTest.await(() -> {
            android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // Passes when the latest dialog is not a ProgressDialog, including when there is no
            // dialog at all, or when it has closed.
            return !(latest instanceof android.app.ProgressDialog) || !latest.isShowing();
        });
    }

    /** The next activity the app started, once it has. */
    static android.content.Intent started(android.app.Application app) throws InterruptedException {
        // peek waits without taking the intent; get then takes it off the list.
        AppTest.await(() -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        return org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
    }

    /** Whether the switch image shows on (kaiguankai). */
    static boolean on(android.app.Activity screen, int id) {
        android.widget.ImageView image = screen.findViewById(id);
        // On means the drawable was created from mipmap kaiguankai; any other image, or none,
        // reads as off.
        return image.getDrawable() != null && org.robolectric.Shadows.shadowOf(image.getDrawable()).getCreatedFromResId() == com.evrotra.R.mipmap.kaiguankai;
    }

    /** Lays the list out and taps its row at that position. */
    static void tapRow(RecyclerView list, int position) {
        AppTest.laidOut(list);
        // Taps the row's item view itself, not a view inside it.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
