/*
 * Gives Butter Knife the binding for XiTongXiaoXiActivitny by constructing
 * XiTongXiaoXiActivitny_ViewBinding with the target, finder and source.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XiTongXiaoXiActivitny_ViewBinder implements ViewBinder<XiTongXiaoXiActivitny> {
  @Override
  public Unbinder bind(Finder finder, final XiTongXiaoXiActivitny target, Object source) {
    return new XiTongXiaoXiActivitny_ViewBinding<>(target, finder, source);
  }
}
