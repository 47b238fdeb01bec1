/*
 * Connects ButterKnife's binder lookup to QunGuanLiActivity_ViewBinding, which binds the
 * activity's annotated views and click handler.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QunGuanLiActivity_ViewBinder implements ViewBinder<QunGuanLiActivity> {
  @Override
  public Unbinder bind(Finder finder, QunGuanLiActivity target, Object source) {
    return new QunGuanLiActivity_ViewBinding<>(target, finder, source);
  }
}
