/*
 * Gives ButterKnife a factory that binds a YanZhengShouShiMiMaActivity by creating its
 * ViewBinding, which is returned as the Unbinder.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YanZhengShouShiMiMaActivity_ViewBinder implements ViewBinder<YanZhengShouShiMiMaActivity> {
  @Override public Unbinder bind(Finder finder, YanZhengShouShiMiMaActivity target, Object source) {
    return new YanZhengShouShiMiMaActivity_ViewBinding<>(target, finder, source);
  }
}
