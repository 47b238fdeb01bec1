package com.evrotra.base;

/**
 * Base of the chat panel fragments; set up as BaseFragment.
 */
public abstract class RxBaseFrgment<V, P extends BasePresenter<V>> extends BaseFragment<V, P> {
}
