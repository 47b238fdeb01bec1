/*
 * Hands binding of the assistant activity to a new XiaoXianXianZhuShouActivity_ViewBinding built
 * from the given finder, target and source.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XiaoXianXianZhuShouActivity_ViewBinder implements ViewBinder<com.evrotra.message.activity.XiaoXianXianZhuShouActivity> {
  @Override
  public Unbinder bind(Finder finder, com.evrotra.message.activity.XiaoXianXianZhuShouActivity target,
      Object source) {
    return new XiaoXianXianZhuShouActivity_ViewBinding<>(target, finder, source);
  }
}
