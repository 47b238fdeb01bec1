/*
 * A builder-style confirm dialog where builder() must run first, because it inflates the layout
 * and creates the Dialog that every setter then writes to. The setters only record which parts
 * were asked for; show() turns those flags into view visibility, adding a default title and button
 * when none were set, and only then shows the dialog.
 */
package com.evrotra.progressdialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrotra.R;

/**
 * The app's confirm dialog, used builder style:
 * {@code new AlertDialog(context).builder().setTitle(..).setMsg(..).setPositiveButton(..).show()}.
 * Title and message show only when set (with neither, the title reads "提示"). The negative
 * button sits on the left and the positive on the right; with one of them it takes the whole
 * width, with none a "确定" closes the dialog. A button press closes the dialog, then runs its
 * listener.
 */
public class AlertDialog {
    /**
     * Used for inflating, for creating the Dialog and for reading the screen width in builder().
     */
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View line;
    /**
     * The four show flags start false and are set only by the matching setters; setLayout reads
     * them once, when show() is called.
     */
    private boolean showTitle;
    private boolean showMsg;
    private boolean showPosBtn;
    private boolean showNegBtn;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /** Makes the dialog; call before the setters. */
    public AlertDialog builder() {
        // Inflated without a parent; the real width and height are given to setContentView below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        txtTitle = view.findViewById(R.id.alert_title);
        txtMsg = view.findViewById(R.id.alert_msg);
        btnNeg = view.findViewById(R.id.alert_btn_neg);
        btnPos = view.findViewById(R.id.alert_btn_pos);
        line = view.findViewById(R.id.alert_line);

        // Created here, not in the constructor, so any setter called before builder() fails on a
        // null view or dialog.
        dialog = new Dialog(context, R.style.views_dialog);
        // 80% of the screen width.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, a screen 1080 px wide gives a content width of (int) (1080 * 0.8) = 864 px,
        // and the height follows the content.
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (metrics.widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialog setTitle(String title) {
        showTitle = true;
        txtTitle.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        showMsg = true;
        txtMsg.setText(msg);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        // Null and empty text both fall back to the default label.
        btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, and a null listener only
                // closes it.
                dialog.dismiss();
                if (listener != null) listener.onClick(v);
            }
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) listener.onClick(v);
            }
        });
        return this;
    }

    private void setLayout() {
        // The placeholder title is used only when neither a title nor a message was set, so the
        // dialog is never empty.
        if (!showTitle && !showMsg) {
            txtTitle.setText("提示");
        }
        // The title shows when it was set, or when nothing was set and it carries the placeholder;
        // with only a message it is hidden.
        txtTitle.setVisibility(showTitle || !showMsg ? View.VISIBLE : View.GONE);
        txtMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);

        // With no buttons set, the positive button becomes a plain close button with no caller
        // listener.
        if (!showPosBtn && !showNegBtn) {
            btnPos.setText("确定");
            btnPos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Marked as shown so that the visibility lines below treat it like a set button.
            showPosBtn = true;
        }
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        // The divider appears only when both buttons are shown; a single button fills the row
        // without it.
        line.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
    }

    public void show() {
        // Visibility is decided here, so setters called after show() change text and listeners but
        // not what is visible until show() runs again.
        setLayout();
        dialog.show();
    }
}
