/*
 * Gives ButterKnife an entry point for this activity: bind creates a
 * ShangJiaRenZhengYIRenZhengActivity_ViewBinding over the given target, finder and source.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShangJiaRenZhengYIRenZhengActivity_ViewBinder implements ViewBinder<ShangJiaRenZhengYIRenZhengActivity> {
  @Override
  public Unbinder bind(Finder finder, ShangJiaRenZhengYIRenZhengActivity target, Object source) {
    return new ShangJiaRenZhengYIRenZhengActivity_ViewBinding<>(target, finder, source);
  }
}
