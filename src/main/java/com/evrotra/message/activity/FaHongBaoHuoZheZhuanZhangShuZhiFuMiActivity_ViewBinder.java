/*
 * Implements ButterKnife's ViewBinder for the payment password activity: bind returns a new
 * binding for the target and source, which is also its Unbinder.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity_ViewBinder implements ViewBinder<FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity> {
  @Override
  public Unbinder bind(Finder finder, FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity target, Object source) {
    return new FaHongBaoHuoZheZhuanZhangShuZhiFuMiActivity_ViewBinding<>(target, finder, source);
  }
}
