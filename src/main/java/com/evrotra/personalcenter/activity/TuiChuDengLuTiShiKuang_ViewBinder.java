/*
 * Creates the binding object that ButterKnife uses to attach TuiChuDengLuTiShiKuang's views and
 * click handler; the returned Unbinder undoes it.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TuiChuDengLuTiShiKuang_ViewBinder implements ViewBinder<TuiChuDengLuTiShiKuang> {
  @Override
  public Unbinder bind(Finder finder, TuiChuDengLuTiShiKuang target, Object source) {
    return new TuiChuDengLuTiShiKuang_ViewBinding<>(target, finder, source);
  }
}
