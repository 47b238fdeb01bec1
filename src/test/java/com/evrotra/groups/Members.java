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

    private Members() {
    }

    /**
     * Signs the account in and sets what the app keeps of its profile (AppContent.userInfoBean)
     * and the local store, as the start page does.
     */
    static UserBean signIn(Context context, String mobile) throws Exception {
        UserBean user = AppTest.signIn(context, mobile);
        UserInfoBean info = new UserInfoBean();
        info.setUid(Integer.parseInt(user.getUid()));
        info.setNick(mobile);
        info.setAccount(mobile);
        info.setHead_img("");
        AppContent.userInfoBean = info;
        AppContent.cardServicel = new CardService(context);
        return user;
    }

    /** The text of the screen's own view of that id (not one in a list's rows). */
    static String text(android.app.Activity screen, int id) {
        return ((android.widget.TextView) own(screen.getWindow().getDecorView(), id)).getText().toString();
    }

    private static View own(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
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

    /** Taps the view and lets the main looper run (Butter Knife takes one tap a looper turn). */
    static void tap(View view) {
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lays the list out and taps its row at that position. */
    static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
