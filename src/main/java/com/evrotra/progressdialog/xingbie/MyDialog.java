/*
 * A dialog pinned to the bottom edge at full screen width that shows a view supplied by the
 * caller, sized to that view's height.
 */
package com.evrotra.progressdialog.xingbie;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evrotra.R;

/**
 * A dialog that shows the given view across the bottom of the screen (the sex picker of the
 * profile screen). A touch outside closes it.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, View view) {
        super(context, R.style.views_dialog);
        // These params size the view inside the window; the window's own size is set below.
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // The window is null-checked before its gravity and size are changed; without a window
        // only the content params apply.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window is widened to the full screen so the view can stretch edge to edge.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}
