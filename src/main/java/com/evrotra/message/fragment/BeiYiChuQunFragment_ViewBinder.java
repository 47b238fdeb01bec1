/*
 * ButterKnife factory that binds a BeiYiChuQunFragment by returning a new
 * BeiYiChuQunFragment_ViewBinding for it.
 */
package com.evrotra.message.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BeiYiChuQunFragment_ViewBinder implements ViewBinder<BeiYiChuQunFragment> {
  @Override
  public Unbinder bind(Finder finder, BeiYiChuQunFragment target, Object source) {
    return new BeiYiChuQunFragment_ViewBinding<>(target, finder, source);
  }
}
