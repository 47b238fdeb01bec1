/*
 * Builds a YiXiaJiaFragment_ViewBinding for the target and returns it as the Unbinder that clears
 * those views.
 */
package com.evrotra.personalcenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YiXiaJiaFragment_ViewBinder implements ViewBinder<YiXiaJiaFragment> {
  @Override
  public Unbinder bind(Finder finder, YiXiaJiaFragment target, Object source) {
    return new YiXiaJiaFragment_ViewBinding<>(target, finder, source);
  }
}
