/*
 * Constructs a QiangHongBaoActivity_ViewBinding for the given target and source and returns it as
 * the Unbinder that later clears those bindings.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QiangHongBaoActivity_ViewBinder implements ViewBinder<QiangHongBaoActivity> {
  @Override
  public Unbinder bind(Finder finder, QiangHongBaoActivity target, Object source) {
    return new QiangHongBaoActivity_ViewBinding<>(target, finder, source);
  }
}
