/*
 * Creates the ShouZhiMingXiActivity_ViewBinding that binds the activity's views and returns it as
 * the Unbinder that releases them.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShouZhiMingXiActivity_ViewBinder implements ViewBinder<ShouZhiMingXiActivity> {
  @Override
  public Unbinder bind(Finder finder, ShouZhiMingXiActivity target, Object source) {
    return new ShouZhiMingXiActivity_ViewBinding<>(target, finder, source);
  }
}
