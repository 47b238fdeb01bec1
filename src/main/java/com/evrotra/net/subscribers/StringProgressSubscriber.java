/*
 * Adds a ProgressDialog to the base subscriber's flow. RxJava calls onStart before the request is
 * sent, and it opens the dialog; onCompleted or onError closes it through dismiss. onNext is
 * inherited and runs before onCompleted, so the listener works while the dialog is still showing.
 */
package com.evrotra.net.subscribers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.evrotra.net.L;

/**
 * Hands an answer to its listener, showing a loading dialog over the screen while the call
 * runs; a failed call closes it and says so.
 */
public class StringProgressSubscriber<T> extends NoStringPorogressSubcxriber<T> {
    private ProgressDialog dialog;

    public StringProgressSubscriber(SubscriberOnNextListener<T> listener, Context context) {
        super(listener, context);
    }

    @Override
    public void onStart() {
        // Only a live Activity can host a dialog window. An application Context or a finishing
        // screen gets no dialog, and the field stays null.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.show();
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        L.i("请求失败====" + e);
        if (context != null) {
            // The toast needs only a non-null Context, so it is shown even when no dialog could
            // be.
            Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    private void dismiss() {
        // The null check covers the no-dialog case, and isShowing skips a dialog that is already
        // closed, for instance one the user cancelled with back.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
