/*
 * Lets ButterKnife bind a TiXianMingXiActivity by building a TiXianMingXiActivity_ViewBinding,
 * which finds the views and is returned as the Unbinder that undoes them.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TiXianMingXiActivity_ViewBinder implements ViewBinder<TiXianMingXiActivity> {
  @Override
  public Unbinder bind(Finder finder, TiXianMingXiActivity target, Object source) {
    return new TiXianMingXiActivity_ViewBinding<>(target, finder, source);
  }
}
