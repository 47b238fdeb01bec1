/*
 * Creates the binding object for a target activity; that object's constructor does all view
 * lookups and click wiring, and the returned Unbinder later releases them.
 */
package com.evrotra.login.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FengXianTiShiFengHaoActivity_ViewBinder implements ViewBinder<FengXianTiShiFengHaoActivity> {
  @Override
  public Unbinder bind(Finder finder, FengXianTiShiFengHaoActivity target, Object source) {
    return new FengXianTiShiFengHaoActivity_ViewBinding<>(target, finder, source);
  }
}
