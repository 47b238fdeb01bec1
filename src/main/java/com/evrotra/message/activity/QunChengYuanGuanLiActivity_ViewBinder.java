package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Lets ButterKnife build a QunChengYuanGuanLiActivity_ViewBinding for a target and source, and
 * returns it as the Unbinder.
 */
public final class QunChengYuanGuanLiActivity_ViewBinder implements ViewBinder<QunChengYuanGuanLiActivity> {
  @Override
  public Unbinder bind(Finder finder, QunChengYuanGuanLiActivity target, Object source) {
    return new QunChengYuanGuanLiActivity_ViewBinding<>(target, finder, source);
  }
}
