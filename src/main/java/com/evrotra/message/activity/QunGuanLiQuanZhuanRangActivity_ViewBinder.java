/*
 * Creates a new QunGuanLiQuanZhuanRangActivity_ViewBinding on every bind call; its unbind later
 * releases those views and the back-button listener.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QunGuanLiQuanZhuanRangActivity_ViewBinder implements ViewBinder<QunGuanLiQuanZhuanRangActivity> {
  @Override
  public Unbinder bind(Finder finder, QunGuanLiQuanZhuanRangActivity target, Object source) {
    return new QunGuanLiQuanZhuanRangActivity_ViewBinding<>(target, finder, source);
  }
}
