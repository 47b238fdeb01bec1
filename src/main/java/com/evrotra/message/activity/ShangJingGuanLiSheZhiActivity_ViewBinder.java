/*
 * Creates a ShangJingGuanLiSheZhiActivity_ViewBinding for the target activity when ButterKnife
 * binds it, and returns it as the Unbinder.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShangJingGuanLiSheZhiActivity_ViewBinder implements ViewBinder<ShangJingGuanLiSheZhiActivity> {
  @Override
  public Unbinder bind(Finder finder, ShangJingGuanLiSheZhiActivity target, Object source) {
    return new ShangJingGuanLiSheZhiActivity_ViewBinding<>(target, finder, source);
  }
}
