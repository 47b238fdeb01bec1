/*
 * Builds the ShouRuFragment binding for a target and source and returns it as the Unbinder that
 * later clears it.
 */
package com.evrotra.personalcenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShouRuFragment_ViewBinder implements ViewBinder<ShouRuFragment> {
  @Override
  public Unbinder bind(Finder finder, ShouRuFragment target, Object source) {
    return new ShouRuFragment_ViewBinding<>(target, finder, source);
  }
}
