/*
 * Gives ButterKnife a FaHuoActivity_ViewBinding for the target; it looks up the views and serves
 * as the Unbinder for later cleanup.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaHuoActivity_ViewBinder implements ViewBinder<FaHuoActivity> {
  @Override
  public Unbinder bind(Finder finder, FaHuoActivity target, Object source) {
    return new FaHuoActivity_ViewBinding<>(target, finder, source);
  }
}
