/*
 * Creates the binding object for a target activity; that object's constructor does all view
 * lookups and click wiring, and the returned Unbinder later releases them.
 */
package com.evrotra.login.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BenJiHaoMaYiJianLoginActivity_ViewBinder implements ViewBinder<BenJiHaoMaYiJianLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, BenJiHaoMaYiJianLoginActivity target, Object source) {
    return new BenJiHaoMaYiJianLoginActivity_ViewBinding<>(target, finder, source);
  }
}
