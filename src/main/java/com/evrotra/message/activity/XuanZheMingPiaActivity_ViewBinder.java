/*
 * ButterKnife entry point for XuanZheMingPiaActivity: bind creates a
 * XuanZheMingPiaActivity_ViewBinding for the target and source, and returns it as the Unbinder
 * used for cleanup.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XuanZheMingPiaActivity_ViewBinder implements ViewBinder<XuanZheMingPiaActivity> {
    public XuanZheMingPiaActivity_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, XuanZheMingPiaActivity target, Object source) {
        return (Unbinder)(new XuanZheMingPiaActivity_ViewBinding<>(target, finder, source));
    }
}
