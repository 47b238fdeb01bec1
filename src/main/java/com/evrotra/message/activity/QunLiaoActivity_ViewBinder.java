/*
 * Binds QunLiaoActivity's views through ButterKnife's Finder and returns the binding as an
 * Unbinder, so the caller can release it later.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Each bind call creates a new QunLiaoActivity_ViewBinding for the given target.
 */
public final class QunLiaoActivity_ViewBinder implements ViewBinder<QunLiaoActivity> {
  @Override
  public Unbinder bind(Finder finder, QunLiaoActivity target, Object source) {
    return new QunLiaoActivity_ViewBinding<>(target, finder, source);
  }
}
