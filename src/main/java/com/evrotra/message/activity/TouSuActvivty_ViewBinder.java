/*
 * Hooks TouSuActvivty into ButterKnife by creating the binding that looks up its views and wires
 * its click handler.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TouSuActvivty_ViewBinder implements ViewBinder<TouSuActvivty> {
  @Override
  public Unbinder bind(Finder finder, TouSuActvivty target, Object source) {
    return new TouSuActvivty_ViewBinding<>(target, finder, source);
  }
}
