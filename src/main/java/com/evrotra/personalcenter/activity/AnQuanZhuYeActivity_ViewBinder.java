/*
 * Gives Butter Knife a factory that binds an AnQuanZhuYeActivity by creating an
 * AnQuanZhuYeActivity_ViewBinding for the given finder and view source.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnQuanZhuYeActivity_ViewBinder implements ViewBinder<AnQuanZhuYeActivity> {
    public AnQuanZhuYeActivity_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, AnQuanZhuYeActivity target, Object source) {
        return new AnQuanZhuYeActivity_ViewBinding<>(target, finder, source);
    }
}
