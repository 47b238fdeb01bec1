/*
 * Links ButterKnife to DanLiaoHaoYouZiLiaoActivity by returning a new ViewBinding built from the
 * given target, finder and source.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DanLiaoHaoYouZiLiaoActivity_ViewBinder implements ViewBinder<DanLiaoHaoYouZiLiaoActivity> {
    @Override
    public Unbinder bind(Finder finder, DanLiaoHaoYouZiLiaoActivity target, Object source) {
        return new DanLiaoHaoYouZiLiaoActivity_ViewBinding<>(target, finder, source);
    }
}
