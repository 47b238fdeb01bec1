/*
 * Builds the binding for a ChongZhiShuRuZhiFuMiMaActivity and returns it as the Unbinder that
 * later clears that binding.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChongZhiShuRuZhiFuMiMaActivity_ViewBinder implements ViewBinder<ChongZhiShuRuZhiFuMiMaActivity> {
  @Override
  public Unbinder bind(Finder finder, ChongZhiShuRuZhiFuMiMaActivity target, Object source) {
    return new ChongZhiShuRuZhiFuMiMaActivity_ViewBinding<>(target, finder, source);
  }
}
