/*
 * Plain holder that links a presenter to its screen, filled by attach from BaseActivity.onCreate
 * or BaseFragment.onCreateView.
 */
package com.evrotra.base;

import android.content.Context;

/**
 * Base of every presenter: holds the screen's view interface and its context;
 * the screen attaches itself when it is created.
 */
public class BasePresenter<V> {
    protected V mView;
    protected Context context;

    /**
     * Each call replaces the earlier view and context.
     */
    public void attach(V view, Context context) {
        this.mView = view;
        this.context = context;
    }
}
