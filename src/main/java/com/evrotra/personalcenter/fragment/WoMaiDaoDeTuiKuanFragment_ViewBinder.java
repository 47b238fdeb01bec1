/*
 * Butter Knife entry point that builds a WoMaiDaoDeTuiKuanFragment_ViewBinding for the given
 * fragment and view source, and returns it as the Unbinder.
 */
package com.evrotra.personalcenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoMaiDaoDeTuiKuanFragment_ViewBinder implements ViewBinder<WoMaiDaoDeTuiKuanFragment> {
  @Override
  public Unbinder bind(Finder finder, WoMaiDaoDeTuiKuanFragment target, Object source) {
    return new WoMaiDaoDeTuiKuanFragment_ViewBinding<>(target, finder, source);
  }
}
