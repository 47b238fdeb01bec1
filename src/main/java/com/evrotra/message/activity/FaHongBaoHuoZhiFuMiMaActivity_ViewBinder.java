/*
 * Butter Knife binder whose bind call builds a FaHongBaoHuoZhiFuMiMaActivity_ViewBinding for the
 * activity, returning it as the Unbinder that later clears those bindings.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaHongBaoHuoZhiFuMiMaActivity_ViewBinder
    implements ViewBinder<FaHongBaoHuoZhiFuMiMaActivity> {

  @Override
  public Unbinder bind(final Finder finder, final FaHongBaoHuoZhiFuMiMaActivity target,
      Object source) {
    return new FaHongBaoHuoZhiFuMiMaActivity_ViewBinding<>(target, finder, source);
  }
}
