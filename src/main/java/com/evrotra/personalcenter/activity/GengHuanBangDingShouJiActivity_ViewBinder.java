/*
 * Creates a GengHuanBangDingShouJiActivity_ViewBinding for the target and returns it as the
 * Unbinder that ButterKnife.bind hands back.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GengHuanBangDingShouJiActivity_ViewBinder implements ViewBinder<GengHuanBangDingShouJiActivity> {
  @Override
  public Unbinder bind(Finder finder, GengHuanBangDingShouJiActivity target, Object source) {
    return new GengHuanBangDingShouJiActivity_ViewBinding<>(target, finder, source);
  }
}
