/*
 * Butter Knife binder for LeiBieLiebiaoActivity that constructs its view binding and returns it as
 * the Unbinder for later release.
 */
package com.evrotra.home.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeiBieLiebiaoActivity_ViewBinder implements ViewBinder<LeiBieLiebiaoActivity> {
  @Override
  public Unbinder bind(Finder finder, LeiBieLiebiaoActivity target, Object source) {
    return new LeiBieLiebiaoActivity_ViewBinding<>(target, finder, source);
  }
}
