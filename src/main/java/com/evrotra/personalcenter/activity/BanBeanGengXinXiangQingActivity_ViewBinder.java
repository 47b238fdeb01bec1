/*
 * Returns a new BanBeanGengXinXiangQingActivity_ViewBinding for the activity and view source,
 * which performs the lookups and click wiring.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BanBeanGengXinXiangQingActivity_ViewBinder implements ViewBinder<BanBeanGengXinXiangQingActivity> {
  @Override
  public Unbinder bind(Finder finder, BanBeanGengXinXiangQingActivity target, Object source) {
    return new BanBeanGengXinXiangQingActivity_ViewBinding<>(target, finder, source);
  }
}
