/*
 * Returns a new BangZhuActivity_ViewBinding that fills the activity's view fields from the given
 * source.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BangZhuActivity_ViewBinder implements ViewBinder<BangZhuActivity> {
  @Override
  public Unbinder bind(Finder finder, BangZhuActivity target, Object source) {
    return new BangZhuActivity_ViewBinding<>(target, finder, source);
  }
}
