/*
 * Entry point that binds a WangJiMiMaActivity by creating a WangJiMiMaActivity_ViewBinding and
 * returning it as the Unbinder.
 */
package com.evrotra.login.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WangJiMiMaActivity_ViewBinder implements ViewBinder<WangJiMiMaActivity> {
  @Override
  public Unbinder bind(Finder finder, WangJiMiMaActivity target, Object source) {
    return new WangJiMiMaActivity_ViewBinding<>(target, finder, source);
  }
}
