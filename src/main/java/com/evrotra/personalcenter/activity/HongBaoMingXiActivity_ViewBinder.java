/*
 * Entry point that builds a HongBaoMingXiActivity_ViewBinding for the given target and view source
 * and returns it as the Unbinder that later releases those bindings.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HongBaoMingXiActivity_ViewBinder implements ViewBinder<HongBaoMingXiActivity> {
  @Override
  public Unbinder bind(Finder finder, HongBaoMingXiActivity target, Object source) {
    return new HongBaoMingXiActivity_ViewBinding<>(target, finder, source);
  }
}
