/*
 * Creates a ShangJingGuanLiActivity_ViewBinding for the target activity when ButterKnife binds it,
 * and returns it as the Unbinder.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShangJingGuanLiActivity_ViewBinder implements ViewBinder<ShangJingGuanLiActivity> {
  @Override
  public Unbinder bind(Finder finder, ShangJingGuanLiActivity target, Object source) {
    return new ShangJingGuanLiActivity_ViewBinding<>(target, finder, source);
  }
}
