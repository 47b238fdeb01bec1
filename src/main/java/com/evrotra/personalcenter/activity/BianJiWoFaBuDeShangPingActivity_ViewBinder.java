/*
 * Returns a new BianJiWoFaBuDeShangPingActivity_ViewBinding for the target activity, which
 * receives the finder and view source.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BianJiWoFaBuDeShangPingActivity_ViewBinder implements ViewBinder<BianJiWoFaBuDeShangPingActivity> {
  @Override
  public Unbinder bind(Finder finder, BianJiWoFaBuDeShangPingActivity target, Object source) {
    return new BianJiWoFaBuDeShangPingActivity_ViewBinding<>(target, finder, source);
  }
}
