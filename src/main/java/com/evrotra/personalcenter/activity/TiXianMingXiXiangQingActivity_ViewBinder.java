/*
 * Lets ButterKnife bind a TiXianMingXiXiangQingActivity by building a
 * TiXianMingXiXiangQingActivity_ViewBinding, which finds its views and is returned as the Unbinder
 * that undoes them.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TiXianMingXiXiangQingActivity_ViewBinder implements ViewBinder<TiXianMingXiXiangQingActivity> {
  @Override
  public Unbinder bind(Finder finder, TiXianMingXiXiangQingActivity target, Object source) {
    return new TiXianMingXiXiangQingActivity_ViewBinding<>(target, finder, source);
  }
}
