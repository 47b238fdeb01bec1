/*
 * Creates a WoDeFanKuiActivity_ViewBinding for the target; the returned Unbinder clears its fields
 * and listener.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoDeFanKuiActivity_ViewBinder implements ViewBinder<WoDeFanKuiActivity> {
  @Override
  public Unbinder bind(Finder finder, WoDeFanKuiActivity target, Object source) {
    return new WoDeFanKuiActivity_ViewBinding<>(target, finder, source);
  }
}
