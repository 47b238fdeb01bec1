/*
 * A non-cancellable dialog showing download progress as a bar and a percentage label, fed through
 * setNumberProgressBar.
 */
package com.evrotra.progressdialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrotra.R;

/**
 * The download progress of a new app version: a bar and a percentage, set with
 * setNumberProgressBar(0..100). It can't be cancelled; the screen dismisses it at 100.
 */
public class XiaZaidialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView percent;

    public XiaZaidialog(Context context) {
        super(context, R.style.views_dialog);
        setContentView(R.layout.dialog_xiazai);
        // Neither back nor outside touches close it, so only code can dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The content view is set first, so these lookups find the inflated views.
        progressBar = findViewById(R.id.xiazai_progress);
        percent = findViewById(R.id.xiazai_percent);
    }

    /** Shows the progress in percent, kept within 0..100. */
    public void setNumberProgressBar(int progress) {
        // Out-of-range values are clamped before display: 120 shows as 100%, and -5 shows as 0%.
        int value = Math.max(0, Math.min(100, progress));
        progressBar.setProgress(value);
        percent.setText(value + "%");
    }
}
