/*
 * Supplies the binding entry point for YongHuZiLiaoActivity: bind just constructs a
 * YongHuZiLiaoActivity_ViewBinding, which is also the returned Unbinder.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YongHuZiLiaoActivity_ViewBinder implements ViewBinder<YongHuZiLiaoActivity> {
  @Override
  public Unbinder bind(Finder finder, YongHuZiLiaoActivity target, Object source) {
    return new YongHuZiLiaoActivity_ViewBinding<>(target, finder, source);
  }
}
