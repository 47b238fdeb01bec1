/*
 * Implements ButterKnife's ViewBinder for HongBaoXiangQingActivity. bind hands target and source
 * to a new HongBaoXiangQingActivity_ViewBinding and returns it as the Unbinder.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HongBaoXiangQingActivity_ViewBinder implements ViewBinder<HongBaoXiangQingActivity> {
  @Override
  public Unbinder bind(Finder finder, HongBaoXiangQingActivity target, Object source) {
    return new HongBaoXiangQingActivity_ViewBinding<>(target, finder, source);
  }
}
