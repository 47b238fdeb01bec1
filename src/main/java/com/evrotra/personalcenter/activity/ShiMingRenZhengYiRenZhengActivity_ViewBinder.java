/*
 * Creates the ShiMingRenZhengYiRenZhengActivity_ViewBinding that does the activity's view lookups
 * and returns it as the Unbinder that later clears them.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShiMingRenZhengYiRenZhengActivity_ViewBinder implements ViewBinder<ShiMingRenZhengYiRenZhengActivity> {
  @Override
  public Unbinder bind(Finder finder, ShiMingRenZhengYiRenZhengActivity target, Object source) {
    return new ShiMingRenZhengYiRenZhengActivity_ViewBinding<>(target, finder, source);
  }
}
