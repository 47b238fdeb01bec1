/*
 * Gives ButterKnife the binding for ZhiFuMiMaActivity. bind constructs a
 * ZhiFuMiMaActivity_ViewBinding, whose constructor does all lookups and listener setup, and
 * returns it for a later unbind.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhiFuMiMaActivity_ViewBinder implements ViewBinder<com.evrotra.personalcenter.activity.ZhiFuMiMaActivity> {
  @Override
  public Unbinder bind(Finder finder, com.evrotra.personalcenter.activity.ZhiFuMiMaActivity target,
      Object source) {
    return new ZhiFuMiMaActivity_ViewBinding<>(target, finder, source);
  }
}
