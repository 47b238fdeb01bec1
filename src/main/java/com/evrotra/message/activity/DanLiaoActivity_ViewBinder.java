/*
 * Gives ButterKnife a DanLiaoActivity_ViewBinding for the target; that constructor performs every
 * lookup and all the click wiring.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DanLiaoActivity_ViewBinder implements ViewBinder<DanLiaoActivity> {
    @Override
    public Unbinder bind(Finder finder, DanLiaoActivity target, Object source) {
        return new DanLiaoActivity_ViewBinding<>(target, finder, source);
    }
}
