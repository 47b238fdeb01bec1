/*
 * Supplies the binding entry point for ZhiDingRenYuanActivity by constructing a
 * ZhiDingRenYuanActivity_ViewBinding, which is also the returned Unbinder.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhiDingRenYuanActivity_ViewBinder implements ViewBinder<ZhiDingRenYuanActivity> {
  @Override
  public Unbinder bind(Finder finder, ZhiDingRenYuanActivity target, Object source) {
    return new ZhiDingRenYuanActivity_ViewBinding<>(target, finder, source);
  }
}
