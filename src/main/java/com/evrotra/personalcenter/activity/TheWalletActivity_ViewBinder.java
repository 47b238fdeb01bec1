/*
 * Lets ButterKnife bind the wallet activity: each bind call returns a new
 * TheWalletActivity_ViewBinding for the target and source as the Unbinder.
 */
package com.evrotra.personalcenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TheWalletActivity_ViewBinder implements ViewBinder<TheWalletActivity> {
  @Override public Unbinder bind(Finder finder, TheWalletActivity target, Object source) {
    return new TheWalletActivity_ViewBinding<>(target, finder, source);
  }
}
