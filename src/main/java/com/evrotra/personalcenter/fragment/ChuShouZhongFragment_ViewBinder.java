/*
 * Implements ButterKnife's ViewBinder for ChuShouZhongFragment by building a
 * ChuShouZhongFragment_ViewBinding, which does the view lookups and serves as the Unbinder.
 */
package com.evrotra.personalcenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChuShouZhongFragment_ViewBinder implements ViewBinder<ChuShouZhongFragment> {
  @Override
  public Unbinder bind(Finder finder, ChuShouZhongFragment target, Object source) {
    return new ChuShouZhongFragment_ViewBinding<>(target, finder, source);
  }
}
