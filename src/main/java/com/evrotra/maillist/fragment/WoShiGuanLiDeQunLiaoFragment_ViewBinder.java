/*
 * Returns a new WoShiGuanLiDeQunLiaoFragment_ViewBinding, which binds the target's views and later
 * unbinds them.
 */
package com.evrotra.maillist.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoShiGuanLiDeQunLiaoFragment_ViewBinder implements ViewBinder<WoShiGuanLiDeQunLiaoFragment> {
  @Override
  public Unbinder bind(Finder finder, WoShiGuanLiDeQunLiaoFragment target, Object source) {
    return new WoShiGuanLiDeQunLiaoFragment_ViewBinding<>(target, finder, source);
  }
}
