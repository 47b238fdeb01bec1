/*
 * Callback that receives a successful answer; the subscribers never pass failures to it.
 */
package com.evrotra.net.subscribers;

/**
 * What a presenter does with an answer's text.
 */
public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
