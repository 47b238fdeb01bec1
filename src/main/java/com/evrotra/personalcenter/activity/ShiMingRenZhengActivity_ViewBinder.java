/*
 * Creates a ShiMingRenZhengActivity_ViewBinding for the target, which looks up its views and
 * attaches click listeners; the returned Unbinder undoes that.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShiMingRenZhengActivity_ViewBinder implements ViewBinder<ShiMingRenZhengActivity> {
  @Override
  public Unbinder bind(Finder finder, ShiMingRenZhengActivity target, Object source) {
    return new ShiMingRenZhengActivity_ViewBinding<>(target, finder, source);
  }
}
