/*
 * Gives ButterKnife the binding for ZhuXiaoZhangHaoActivity. bind constructs a
 * ZhuXiaoZhangHaoActivity_ViewBinding, which binds both views in its constructor, and returns it
 * as the Unbinder.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhuXiaoZhangHaoActivity_ViewBinder implements ViewBinder<com.evrotra.personalcenter.activity.ZhuXiaoZhangHaoActivity> {
  @Override
  public Unbinder bind(Finder finder, com.evrotra.personalcenter.activity.ZhuXiaoZhangHaoActivity target,
      Object source) {
    return new ZhuXiaoZhangHaoActivity_ViewBinding<>(target, finder, source);
  }
}
