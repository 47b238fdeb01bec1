/*
 * Creates the binding object for a target activity; that object's constructor does all view
 * lookups and click wiring, and the returned Unbinder later releases them.
 */
package com.evrotra.login.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FengKongTiShiJingYongActivity_ViewBinder implements ViewBinder<FengKongTiShiJingYongActivity> {
  @Override
  public Unbinder bind(Finder finder, FengKongTiShiJingYongActivity target, Object source) {
    return new FengKongTiShiJingYongActivity_ViewBinding<>(target, finder, source);
  }
}
