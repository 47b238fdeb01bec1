/*
 * Creates a WoDeFaBuActivity_ViewBinding for the target; the returned Unbinder clears its fields
 * and listener.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoDeFaBuActivity_ViewBinder implements ViewBinder<WoDeFaBuActivity> {
  @Override
  public Unbinder bind(Finder finder, WoDeFaBuActivity target, Object source) {
    return new WoDeFaBuActivity_ViewBinding<>(target, finder, source);
  }
}
