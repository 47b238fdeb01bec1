/*
 * Builds a ZhiChuFragment_ViewBinding for the target and returns it as the Unbinder that clears
 * those views.
 */
package com.evrotra.personalcenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhiChuFragment_ViewBinder implements ViewBinder<ZhiChuFragment> {
  @Override
  public Unbinder bind(Finder finder, ZhiChuFragment target, Object source) {
    return new ZhiChuFragment_ViewBinding<>(target, finder, source);
  }
}
