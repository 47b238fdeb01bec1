/*
 * Hands ButterKnife a YingSiActivity_ViewBinding for the activity, which does all lookups and
 * click wiring in its constructor.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YingSiActivity_ViewBinder implements ViewBinder<YingSiActivity> {
  @Override
  public Unbinder bind(Finder finder, YingSiActivity target, Object source) {
    return new YingSiActivity_ViewBinding<>(target, finder, source);
  }
}
