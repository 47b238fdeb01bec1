/*
 * Hands ButterKnife a ZhangDanMingXiActivity_ViewBinding, whose constructor finds the views and
 * attaches both click listeners for the activity.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhangDanMingXiActivity_ViewBinder implements ViewBinder<ZhangDanMingXiActivity> {
  @Override
  public Unbinder bind(Finder finder, ZhangDanMingXiActivity target, Object source) {
    return new ZhangDanMingXiActivity_ViewBinding<>(target, finder, source);
  }
}
