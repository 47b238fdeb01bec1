/*
 * Factory that ButterKnife calls to create a WoDeYinHangKaAcivity_ViewBinding for a target and its
 * view source. The returned Unbinder undoes the binding.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoDeYinHangKaAcivity_ViewBinder implements ViewBinder<WoDeYinHangKaAcivity> {
  @Override
  public Unbinder bind(Finder finder, WoDeYinHangKaAcivity target, Object source) {
    return new WoDeYinHangKaAcivity_ViewBinding<>(target, finder, source);
  }
}
