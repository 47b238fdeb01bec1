/*
 * Factory that creates a WoDeFanKuiXiangQingActivity_ViewBinding for a target and its view source;
 * the returned Unbinder later releases it.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoDeFanKuiXiangQingActivity_ViewBinder implements ViewBinder<WoDeFanKuiXiangQingActivity> {
  @Override
  public Unbinder bind(Finder finder, WoDeFanKuiXiangQingActivity target, Object source) {
    return new WoDeFanKuiXiangQingActivity_ViewBinding<>(target, finder, source);
  }
}
