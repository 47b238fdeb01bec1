/*
 * Lets ButterKnife bind FaQiQunLiaoActivity: bind builds a FaQiQunLiaoActivity_ViewBinding for the
 * target and source and returns it as the Unbinder.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaQiQunLiaoActivity_ViewBinder implements ViewBinder<FaQiQunLiaoActivity> {
  @Override
  public Unbinder bind(Finder finder, FaQiQunLiaoActivity target, Object source) {
    return new FaQiQunLiaoActivity_ViewBinding<>(target, finder, source);
  }
}
