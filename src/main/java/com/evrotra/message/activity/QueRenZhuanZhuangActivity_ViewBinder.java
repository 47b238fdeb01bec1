/*
 * Constructs a QueRenZhuanZhuangActivity_ViewBinding from the target, finder and source and
 * returns it typed as the Unbinder the caller keeps.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QueRenZhuanZhuangActivity_ViewBinder implements ViewBinder<QueRenZhuanZhuangActivity> {
  @Override
  public Unbinder bind(Finder finder, QueRenZhuanZhuangActivity target, Object source) {
    return new QueRenZhuanZhuangActivity_ViewBinding<>(target, finder, source);
  }
}
