/*
 * Lets ButterKnife bind this fragment: bind wraps the fragment and its view source in a new
 * ViewBinding, which is returned to be unbound later.
 */
package com.evrotra.personalcenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoMaiDaoDeDaiShouHuoFragment_ViewBinder implements ViewBinder<WoMaiDaoDeDaiShouHuoFragment> {
  @Override
  public Unbinder bind(Finder finder, WoMaiDaoDeDaiShouHuoFragment target, Object source) {
    return new WoMaiDaoDeDaiShouHuoFragment_ViewBinding<>(target, finder, source);
  }
}
