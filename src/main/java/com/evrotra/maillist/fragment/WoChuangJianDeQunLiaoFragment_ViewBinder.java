/*
 * Hands Butter Knife a WoChuangJianDeQunLiaoFragment_ViewBinding for the target, which fills its
 * views and serves as the Unbinder.
 */
package com.evrotra.maillist.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WoChuangJianDeQunLiaoFragment_ViewBinder implements ViewBinder<WoChuangJianDeQunLiaoFragment> {
  @Override
  public Unbinder bind(Finder finder, WoChuangJianDeQunLiaoFragment target, Object source) {
    return new WoChuangJianDeQunLiaoFragment_ViewBinding<>(target, finder, source);
  }
}
