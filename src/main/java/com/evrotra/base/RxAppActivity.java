package com.evrotra.base;

/**
 * Base of the chat screens that run Rx timers and uploads; set up as BaseActivity.
 */
public abstract class RxAppActivity<V, P extends BasePresenter<V>> extends BaseActivity<V, P> {
}
