/*
 * Lets ButterKnife bind GouMaiShangPingZhiFuMiMaActivity by returning a new
 * GouMaiShangPingZhiFuMiMaActivity_ViewBinding for the given target and view source.
 */
package com.evrotra.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GouMaiShangPingZhiFuMiMaActivity_ViewBinder implements ViewBinder<GouMaiShangPingZhiFuMiMaActivity> {
  @Override
  public Unbinder bind(Finder finder, GouMaiShangPingZhiFuMiMaActivity target, Object source) {
    return new GouMaiShangPingZhiFuMiMaActivity_ViewBinding<>(target, finder, source);
  }
}
