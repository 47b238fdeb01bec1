/*
 * Creates the ButterKnife binding for YiChuQunChengYuanActivity: bind hands the target, finder and
 * source to YiChuQunChengYuanActivity_ViewBinding, whose constructor does every view lookup.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YiChuQunChengYuanActivity_ViewBinder implements ViewBinder<YiChuQunChengYuanActivity> {
  @Override
  public Unbinder bind(Finder finder, YiChuQunChengYuanActivity target, Object source) {
    return new YiChuQunChengYuanActivity_ViewBinding<>(target, finder, source);
  }
}
