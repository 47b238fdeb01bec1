/*
 * Base subscriber for the string calls: onNext forwards each answer to the listener, errors go
 * only to the log, and completion does nothing. StringProgressSubscriber builds on it by adding a
 * dialog.
 */
package com.evrotra.net.subscribers;

import android.content.Context;

import com.evrotra.net.L;

import rx.Subscriber;

/**
 * Hands an answer to its listener without showing anything while the call runs; a failed call
 * is only logged.
 */
public class NoStringPorogressSubcxriber<T> extends Subscriber<T> {
    protected SubscriberOnNextListener<T> listener;
    protected Context context;

    public NoStringPorogressSubcxriber(SubscriberOnNextListener<T> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onNext(T t) {
        // With a null listener the answer is dropped without notice.
        if (listener != null) {
            listener.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The listener is never told of a failure, so a screen waiting on it stays as it was.
        L.i("请求失败====" + e);
    }

    @Override
    public void onCompleted() {
    }
}
