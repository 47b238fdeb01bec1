/*
 * Factory that gives ButterKnife a MingPianXiangQingActivity_ViewBinding for the given target
 * activity and view source.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MingPianXiangQingActivity_ViewBinder implements ViewBinder<MingPianXiangQingActivity> {
  @Override
  public Unbinder bind(Finder finder, MingPianXiangQingActivity target, Object source) {
    return new MingPianXiangQingActivity_ViewBinding<>(target, finder, source);
  }
}
