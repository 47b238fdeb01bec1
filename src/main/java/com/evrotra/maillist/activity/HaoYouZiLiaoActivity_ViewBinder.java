/*
 * Entry point that binds a HaoYouZiLiaoActivity by creating a HaoYouZiLiaoActivity_ViewBinding and
 * returning it as the Unbinder.
 */
package com.evrotra.maillist.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HaoYouZiLiaoActivity_ViewBinder implements ViewBinder<HaoYouZiLiaoActivity> {
  @Override
  public Unbinder bind(Finder finder, HaoYouZiLiaoActivity target, Object source) {
    return new HaoYouZiLiaoActivity_ViewBinding<>(target, finder, source);
  }
}
