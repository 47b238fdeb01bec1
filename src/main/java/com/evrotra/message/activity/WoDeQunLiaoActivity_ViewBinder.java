/*
 * Gives Butter Knife the binding for WoDeQunLiaoActivity; constructing
 * WoDeQunLiaoActivity_ViewBinding does every lookup and the back-click wiring immediately.
 */
package com.evrotra.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoDeQunLiaoActivity_ViewBinder implements ViewBinder<WoDeQunLiaoActivity> {
  @Override
  public Unbinder bind(Finder finder, final WoDeQunLiaoActivity target, Object source) {
    return new WoDeQunLiaoActivity_ViewBinding<>(target, finder, source);
  }
}
