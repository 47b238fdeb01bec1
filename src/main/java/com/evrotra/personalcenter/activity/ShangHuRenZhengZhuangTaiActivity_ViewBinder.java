/*
 * Butter Knife entry point for ShangHuRenZhengZhuangTaiActivity: bind creates the ViewBinding that
 * fills and later clears its views.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShangHuRenZhengZhuangTaiActivity_ViewBinder implements ViewBinder<ShangHuRenZhengZhuangTaiActivity> {
  @Override
  public Unbinder bind(Finder finder, ShangHuRenZhengZhuangTaiActivity target, Object source) {
    return new ShangHuRenZhengZhuangTaiActivity_ViewBinding<>(target, finder, source);
  }
}
