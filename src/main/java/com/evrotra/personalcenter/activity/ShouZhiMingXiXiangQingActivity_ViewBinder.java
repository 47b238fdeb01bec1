/*
 * Lets ButterKnife bind the transaction detail activity: each bind call creates a new
 * ShouZhiMingXiXiangQingActivity_ViewBinding for the target and view source and returns it as the
 * Unbinder.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShouZhiMingXiXiangQingActivity_ViewBinder implements ViewBinder<ShouZhiMingXiXiangQingActivity> {
  @Override public Unbinder bind(Finder finder, ShouZhiMingXiXiangQingActivity target,
      Object source) {
    return new ShouZhiMingXiXiangQingActivity_ViewBinding<>(target, finder, source);
  }
}
