/*
 * Lets ButterKnife bind GouMaiShangPingChengGongActivity by returning a new
 * GouMaiShangPingChengGongActivity_ViewBinding for the given target and source.
 */
package com.evrotra.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GouMaiShangPingChengGongActivity_ViewBinder implements ViewBinder<GouMaiShangPingChengGongActivity> {
  @Override
  public Unbinder bind(Finder finder, GouMaiShangPingChengGongActivity target, Object source) {
    return new GouMaiShangPingChengGongActivity_ViewBinding<>(target, finder, source);
  }
}
