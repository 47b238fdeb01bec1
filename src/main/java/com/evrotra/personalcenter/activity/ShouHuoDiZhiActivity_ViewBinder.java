/*
 * Creates the ShouHuoDiZhiActivity_ViewBinding that binds the address screen's views and returns
 * it as the Unbinder that releases them.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShouHuoDiZhiActivity_ViewBinder implements ViewBinder<ShouHuoDiZhiActivity> {
  @Override
  public Unbinder bind(Finder finder, ShouHuoDiZhiActivity target, Object source) {
    return new ShouHuoDiZhiActivity_ViewBinding<>(target, finder, source);
  }
}
