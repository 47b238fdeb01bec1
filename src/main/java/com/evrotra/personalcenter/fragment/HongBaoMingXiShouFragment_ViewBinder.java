/*
 * Butter Knife entry point for HongBaoMingXiShouFragment: bind passes the fragment, finder and
 * source to a new HongBaoMingXiShouFragment_ViewBinding and returns it as the Unbinder.
 */
package com.evrotra.personalcenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class HongBaoMingXiShouFragment_ViewBinder implements ViewBinder<HongBaoMingXiShouFragment> {
  @Override
  public Unbinder bind(final Finder finder, final HongBaoMingXiShouFragment target, Object source) {
    return new HongBaoMingXiShouFragment_ViewBinding<>(target, finder, source);
  }
}
