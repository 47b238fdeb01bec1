/*
 * Gives ButterKnife the binding for ZhuXiaoZhangHaoDuanXinQueRenActivity. bind constructs its
 * ZhuXiaoZhangHaoDuanXinQueRenActivity_ViewBinding from the finder and source, and returns it as
 * the Unbinder that later releases the views.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhuXiaoZhangHaoDuanXinQueRenActivity_ViewBinder implements ViewBinder<com.evrotra.personalcenter.activity.ZhuXiaoZhangHaoDuanXinQueRenActivity> {
  @Override
  public Unbinder bind(Finder finder,
      com.evrotra.personalcenter.activity.ZhuXiaoZhangHaoDuanXinQueRenActivity target,
      Object source) {
    return new ZhuXiaoZhangHaoDuanXinQueRenActivity_ViewBinding<>(target, finder, source);
  }
}
