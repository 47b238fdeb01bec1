/*
 * Builds a non-cancellable agreement dialog whose message always ends with two tappable links.
 * builder() inflates the views, makes the message text clickable and sets an empty message, so the
 * links appear even if setMsg is never called. Tapping a link looks up the current API domain and
 * starts WebViewActivity with a help URL. show() turns the title and button flags into visibility,
 * falling back to a single positive button.
 */
package com.evrotra.progressdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.WebViewActivity;
import com.evrotra.startpage.IPBean;

/**
 * The service agreement dialog of the first start, built like AlertDialog:
 * {@code new FuWuXieYiAlertDialog(context).builder().setTitle(..).setMsg(..)
 * .setPositiveButton(..).setNegativeButton(..).show()}. The message is followed by the links
 * 《用户服务协议》 and 《隐私政策》, which open the help pages 47 and 48 of the API domain in
 * WebViewActivity (as the login screen does). It can only be closed with its buttons; a button
 * press closes it, then runs its listener.
 */
public class FuWuXieYiAlertDialog {
    /**
     * An opaque ARGB colour for the link text; updateDrawState also turns off the underline.
     */
    private static final int LINK_COLOR = 0xFF3A8DFF;

    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View line;
    private boolean showTitle;
    /**
     * There is no message flag, because the message, with at least the links, is always shown.
     */
    private boolean showPosBtn;
    private boolean showNegBtn;

    public FuWuXieYiAlertDialog(Context context) {
        this.context = context;
    }

    /** Makes the dialog; call before the setters. */
    public FuWuXieYiAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_fuwuxieyi_alert, null);
        txtTitle = view.findViewById(R.id.xieyi_title);
        txtMsg = view.findViewById(R.id.xieyi_msg);
        btnNeg = view.findViewById(R.id.xieyi_btn_neg);
        btnPos = view.findViewById(R.id.xieyi_btn_pos);
        line = view.findViewById(R.id.xieyi_line);
        // Without LinkMovementMethod the ClickableSpans would be drawn but taps on them would not
        // reach onClick.
        txtMsg.setMovementMethod(LinkMovementMethod.getInstance());
        // Each setMsg call rebuilds the whole text, so a later call replaces this one instead of
        // adding a second pair of links.
        setMsg("");

        dialog = new Dialog(context, R.style.views_dialog);
        // Back presses and outside touches are both ignored, so only the buttons can close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (metrics.widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public FuWuXieYiAlertDialog setTitle(String title) {
        showTitle = true;
        txtTitle.setText(title);
        return this;
    }

    /** The message, followed by the two agreement links. */
    public FuWuXieYiAlertDialog setMsg(String msg) {
        // Null becomes an empty message, which leaves only the two links; for example, "请阅读" gives
        // "请阅读《用户服务协议》和《隐私政策》".
        SpannableStringBuilder text = new SpannableStringBuilder(msg == null ? "" : msg);
        appendLink(text, "《用户服务协议》", 47);
        text.append("和");
        appendLink(text, "《隐私政策》", 48);
        txtMsg.setText(text);
        return this;
    }

    private void appendLink(SpannableStringBuilder text, String label, final int helpId) {
        // The span start is taken before appending, so the span covers exactly the label.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openHelpPage(helpId);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(LINK_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void openHelpPage(int helpId) {
        IPBean bean = AppContent.getBean();
        // With no bean or no domain the tap does nothing: no page opens and no error is shown.
        if (bean == null || bean.getDomain() == null || bean.getDomain().isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        // Only the first domain is used; the URL is that domain followed by "/help?id=" and the
        // id, for example "/help?id=47".
        intent.putExtra("url", bean.getDomain().get(0) + "/help?id=" + helpId);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public FuWuXieYiAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        // Null or empty text falls back to "同意".
        btnPos.setText(text == null || text.length() == 0 ? "同意" : text);
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) listener.onClick(v);
            }
        });
        return this;
    }

    public FuWuXieYiAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(text == null || text.length() == 0 ? "取消" : text);
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) listener.onClick(v);
            }
        });
        return this;
    }

    public void show() {
        txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        txtMsg.setVisibility(View.VISIBLE);
        if (!showPosBtn && !showNegBtn) {
            // With no button set, a lone "同意" button is added whose press only closes the dialog.
            setPositiveButton("同意", null);
        }
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        line.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }
}
