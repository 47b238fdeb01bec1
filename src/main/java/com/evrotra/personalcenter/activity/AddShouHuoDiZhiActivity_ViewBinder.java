/*
 * Creates the AddShouHuoDiZhiActivity_ViewBinding for the given activity and source and returns it
 * as the Unbinder.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddShouHuoDiZhiActivity_ViewBinder implements ViewBinder<AddShouHuoDiZhiActivity> {
  @Override public Unbinder bind(Finder finder, AddShouHuoDiZhiActivity target, Object source) {
    return new AddShouHuoDiZhiActivity_ViewBinding<>(target, finder, source);
  }
}
