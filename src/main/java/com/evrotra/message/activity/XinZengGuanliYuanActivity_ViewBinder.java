/*
 * ButterKnife entry point for XinZengGuanliYuanActivity: bind creates the
 * XinZengGuanliYuanActivity_ViewBinding that finds the views, and returns it as the Unbinder for
 * later cleanup.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XinZengGuanliYuanActivity_ViewBinder implements ViewBinder<XinZengGuanliYuanActivity> {
    public XinZengGuanliYuanActivity_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, XinZengGuanliYuanActivity target, Object source) {
        return (Unbinder)(new XinZengGuanliYuanActivity_ViewBinding<>(target, finder, source));
    }
}
