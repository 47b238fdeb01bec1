/*
 * Creates the ShangPingXiangQingActivity_ViewBinding that connects the activity's views, handing
 * it the target, finder and source object.
 */
package com.evrotra.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShangPingXiangQingActivity_ViewBinder implements ViewBinder<ShangPingXiangQingActivity> {
  @Override
  public Unbinder bind(Finder finder, ShangPingXiangQingActivity target, Object source) {
    return new ShangPingXiangQingActivity_ViewBinding<>(target, finder, source);
  }
}
