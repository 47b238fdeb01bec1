/*
 * Factory that creates a WoDeShouChangActivity_ViewBinding for a target and its view source; the
 * returned Unbinder releases it.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoDeShouChangActivity_ViewBinder implements ViewBinder<WoDeShouChangActivity> {
  @Override
  public Unbinder bind(Finder finder, WoDeShouChangActivity target, Object source) {
    return new WoDeShouChangActivity_ViewBinding<>(target, finder, source);
  }
}
