/*
 * Entry point that creates a KeFuActivity_ViewBinding for the target and source and hands it back
 * as the Unbinder for releasing those views.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KeFuActivity_ViewBinder implements ViewBinder<KeFuActivity> {
  @Override
  public Unbinder bind(Finder finder, KeFuActivity target, Object source) {
    return new KeFuActivity_ViewBinding<>(target, finder, source);
  }
}
