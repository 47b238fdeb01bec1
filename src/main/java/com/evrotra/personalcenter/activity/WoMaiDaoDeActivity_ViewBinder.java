/*
 * Factory that ButterKnife calls to create a WoMaiDaoDeActivity_ViewBinding for a target and its
 * view source. The returned Unbinder undoes the binding.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoMaiDaoDeActivity_ViewBinder implements ViewBinder<WoMaiDaoDeActivity> {
  @Override
  public Unbinder bind(Finder finder, WoMaiDaoDeActivity target, Object source) {
    return new WoMaiDaoDeActivity_ViewBinding<>(target, finder, source);
  }
}
