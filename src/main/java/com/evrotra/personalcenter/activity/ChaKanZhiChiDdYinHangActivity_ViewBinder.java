/*
 * Entry point ButterKnife uses for this activity: bind only builds the ViewBinding, and that class
 * does every lookup and listener wiring.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChaKanZhiChiDdYinHangActivity_ViewBinder implements ViewBinder<ChaKanZhiChiDdYinHangActivity> {
  @Override
  public Unbinder bind(Finder finder, ChaKanZhiChiDdYinHangActivity target, Object source) {
    return new ChaKanZhiChiDdYinHangActivity_ViewBinding<>(target, finder, source);
  }
}
