/*
 * Hands binding of the detail activity to a new XiaoZhuShouXiangQingActivity_ViewBinding built
 * from the given finder, target and source.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XiaoZhuShouXiangQingActivity_ViewBinder implements ViewBinder<com.evrotra.message.activity.XiaoZhuShouXiangQingActivity> {
  @Override
  public Unbinder bind(Finder finder, com.evrotra.message.activity.XiaoZhuShouXiangQingActivity target,
      Object source) {
    return new XiaoZhuShouXiangQingActivity_ViewBinding<>(target, finder, source);
  }
}
