/*
 * Entry point ButterKnife uses for ShangPingTuPianXianShiActivity: bind returns a new
 * ShangPingTuPianXianShiActivity_ViewBinding, which does all the lookups in its constructor and
 * serves as the Unbinder.
 */
package com.evrotra.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShangPingTuPianXianShiActivity_ViewBinder implements ViewBinder<ShangPingTuPianXianShiActivity> {
  @Override
  public Unbinder bind(Finder finder, ShangPingTuPianXianShiActivity target, Object source) {
    return new ShangPingTuPianXianShiActivity_ViewBinding<>(target, finder, source);
  }
}
