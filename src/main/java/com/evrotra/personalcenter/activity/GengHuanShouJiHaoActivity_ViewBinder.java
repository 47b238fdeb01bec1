/*
 * Butter Knife entry point for GengHuanShouJiHaoActivity: bind creates the ViewBinding that fills
 * its views and later clears them.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GengHuanShouJiHaoActivity_ViewBinder implements ViewBinder<GengHuanShouJiHaoActivity> {
  @Override
  public Unbinder bind(Finder finder, GengHuanShouJiHaoActivity target, Object source) {
    return new GengHuanShouJiHaoActivity_ViewBinding<>(target, finder, source);
  }
}
