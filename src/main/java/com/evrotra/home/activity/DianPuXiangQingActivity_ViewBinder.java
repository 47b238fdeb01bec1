/*
 * Lets ButterKnife bind DianPuXiangQingActivity by creating a DianPuXiangQingActivity_ViewBinding
 * for the given target and view source.
 */
package com.evrotra.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DianPuXiangQingActivity_ViewBinder implements ViewBinder<DianPuXiangQingActivity> {
  @Override
  public Unbinder bind(Finder finder, DianPuXiangQingActivity target, Object source) {
    return new DianPuXiangQingActivity_ViewBinding<>(target, finder, source);
  }
}
