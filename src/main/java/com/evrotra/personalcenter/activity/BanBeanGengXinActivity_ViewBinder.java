/*
 * Gives Butter Knife a factory that binds a BanBeanGengXinActivity by constructing a
 * BanBeanGengXinActivity_ViewBinding from the finder, target and view source.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BanBeanGengXinActivity_ViewBinder implements ViewBinder<BanBeanGengXinActivity> {
    public BanBeanGengXinActivity_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, BanBeanGengXinActivity target, Object source) {
        return new BanBeanGengXinActivity_ViewBinding<>(target, finder, source);
    }
}
