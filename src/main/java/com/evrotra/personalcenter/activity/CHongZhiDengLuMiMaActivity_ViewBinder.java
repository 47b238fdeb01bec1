/*
 * Gives ButterKnife this activity's binding factory: bind builds a
 * CHongZhiDengLuMiMaActivity_ViewBinding, which performs every lookup and is returned as the
 * Unbinder.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CHongZhiDengLuMiMaActivity_ViewBinder implements ViewBinder<CHongZhiDengLuMiMaActivity> {
  @Override
  public Unbinder bind(Finder finder, CHongZhiDengLuMiMaActivity target, Object source) {
    return new CHongZhiDengLuMiMaActivity_ViewBinding<>(target, finder, source);
  }
}
