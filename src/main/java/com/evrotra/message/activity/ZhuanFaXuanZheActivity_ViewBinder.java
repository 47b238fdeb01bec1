/*
 * Supplies the binding entry point for ZhuanFaXuanZheActivity by constructing a
 * ZhuanFaXuanZheActivity_ViewBinding, which is also the returned Unbinder.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhuanFaXuanZheActivity_ViewBinder implements ViewBinder<ZhuanFaXuanZheActivity> {
  @Override
  public Unbinder bind(Finder finder, ZhuanFaXuanZheActivity target, Object source) {
    return new ZhuanFaXuanZheActivity_ViewBinding<>(target, finder, source);
  }
}
